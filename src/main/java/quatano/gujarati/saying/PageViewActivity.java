package quatano.gujarati.saying;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Pager over the same 150 images, with buttons that share the image on the current page.
 */
public class PageViewActivity extends ActionBarActivity {
    static ViewPager mViewPager ;
    PagerAdapter adapter;
    private AdView adView;
    Button btnOther;
    Button btnWhatsapp;
    Button btnFacebook;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.viewpager_main);

        mViewPager = (ViewPager) findViewById(R.id.pager);
        adapter = new PageViewAdapter(PageViewActivity.this);
        mViewPager.setAdapter(adapter);

        // Opens at the page picked in the grid. Without the extra it starts at page 0, and
        // currentIndex keeps its old value.
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("currentIndex")) {
            CommonUtilites.currentIndex = extras.getInt("currentIndex");
            mViewPager.setCurrentItem(CommonUtilites.currentIndex);
        }

        // Fades pages by their distance from the centre. At offset 0.25 alpha is 0.75, and at ±1
        // or beyond it is 0. setAlpha needs API 11, so older devices get no fade.
        mViewPager.setPageTransformer(false, new ViewPager.PageTransformer() {
            @TargetApi(Build.VERSION_CODES.HONEYCOMB)
            @Override
            public void transformPage(View page, float position) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    if (position <= -1 || position >= 1) {
                        page.setAlpha(0);
                    } else if (position == 0) {
                        page.setAlpha(1);
                    } else {
                        // position is between -1 and 1
                        page.setAlpha(1 - Math.abs(position));
                    }
                }
            }
        });

        btnOther = (Button)findViewById(R.id.btnOther) ;
        // Each button is one twelfth of the stored screen height, for example 160 px on a 1920 px
        // screen.
        btnOther.getLayoutParams().height = CommonUtilites.screenHeight /12;
        btnOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each share first tries to show the interstitial. The page index is passed
                // 1-based to match image_N.
                CommonUtilites.DisplayInterstitialAdd();
                shareOther(mViewPager.getCurrentItem()+1);
            }
        });

        btnWhatsapp = (Button)findViewById(R.id.btnWhatsapp) ;
        btnWhatsapp.getLayoutParams().height = CommonUtilites.screenHeight /12;
        btnWhatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtilites.DisplayInterstitialAdd();
                shareWhatsapp(mViewPager.getCurrentItem()+1);
            }
        });

        btnFacebook = (Button)findViewById(R.id.btnFacebook) ;
        btnFacebook.getLayoutParams().height = CommonUtilites.screenHeight /12;
        btnFacebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtilites.DisplayInterstitialAdd();
                shareFacebook(mViewPager.getCurrentItem()+1);
            }
        });

        try {
            CommonUtilites.CreateAd(PageViewActivity.this);
            adView = (AdView) findViewById(R.id.adView);
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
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

    /**
     * Shares drawable image_N with one fixed app package, along with a text extra.
     */
    private void shareWhatsapp(int index) {
        Uri bmpUri = null;
        int drawableId = getResources().getIdentifier("image_" + index, "drawable", getPackageName());
        try {
            Resources resources = getResources();
            bmpUri = Uri.parse(
                    ContentResolver.SCHEME_ANDROID_RESOURCE + "://"
                            + resources.getResourcePackageName(drawableId) + '/'
                            + resources.getResourceTypeName(drawableId) + '/'
                            + resources.getResourceEntryName(drawableId));
        } catch (NullPointerException e) {

        }

        // setPackage restricts delivery to that single app. If it is not installed, startActivity
        // throws ActivityNotFoundException and a toast is shown instead.
        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        share.setPackage("com.whatsapp"); // specify which app to open
        share.putExtra(Intent.EXTRA_TEXT, "Sample Apps");
        share.putExtra(Intent.EXTRA_STREAM, bmpUri);
        share.setType("image/*");
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivity(share);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(this, "Whatsapp have not been installed.",
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same flow as shareWhatsapp, aimed at a different app package.
     */
    private void shareFacebook(int index) {
        Uri bmpUri = null;
        int drawableId = getResources().getIdentifier("image_" + index, "drawable", getPackageName());
        try {
            Resources resources = getResources();
            bmpUri = Uri.parse(
                    ContentResolver.SCHEME_ANDROID_RESOURCE + "://"
                            + resources.getResourcePackageName(drawableId) + '/'
                            + resources.getResourceTypeName(drawableId) + '/'
                            + resources.getResourceEntryName(drawableId));
        } catch (NullPointerException e) {

        }

        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        share.setPackage("com.facebook.katana"); // specify which app to open
        share.putExtra(Intent.EXTRA_TEXT, "Sample Apps");
        share.putExtra(Intent.EXTRA_STREAM, bmpUri);
        share.setType("image/*");
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivity(share);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(this, "Facebook have not been installed.",
                    Toast.LENGTH_SHORT).show();
        }
    }

    private void shareOther(int index) {
        try {
            Uri bmpUri = null;
            int drawableId = getResources().getIdentifier("image_" + index, "drawable", getPackageName());
            try {
                Resources resources = getResources();
                bmpUri = Uri.parse(
                        ContentResolver.SCHEME_ANDROID_RESOURCE + "://"
                                + resources.getResourcePackageName(drawableId) + '/'
                                + resources.getResourceTypeName(drawableId) + '/'
                                + resources.getResourceEntryName(drawableId));
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

            Intent intent = new Intent(android.content.Intent.ACTION_SEND);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, bmpUri);

            // ActivityNotFoundException is caught around the whole block and reported with a long
            // toast.
            startActivity(Intent.createChooser(intent, "Share"));
        }
        catch (ActivityNotFoundException e)
        {
            Toast.makeText(PageViewActivity.this,"No Compitable Apps to Share Photo", Toast.LENGTH_LONG).show();
        }
    }
}
