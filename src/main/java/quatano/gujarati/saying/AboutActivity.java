package quatano.gujarati.saying;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class AboutActivity extends Activity {
    TextView txtDescription;
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        txtDescription = (TextView) findViewById(R.id.txtDescription);
        txtDescription.setTypeface(CommonUtilites.segoe_printFont);

        // CreateAd must run before DisplayInterstitialAdd, because it sets mContext and creates
        // the shared interstitial. Any exception in this block is only logged, so the screen still
        // opens without ads.
        try {
            CommonUtilites.CreateAd(this);
            adView = (AdView) this.findViewById(R.id.adView);
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // The banner is made visible only after an ad has actually loaded.
                    adView.setVisibility(View.VISIBLE);
                    super.onAdLoaded();
                }
            });
            AdRequest adrequest = new AdRequest.Builder().build();
            adView.loadAd(adrequest);
            CommonUtilites.DisplayInterstitialAdd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
