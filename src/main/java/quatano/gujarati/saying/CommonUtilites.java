package quatano.gujarati.saying;

import android.content.Context;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Shared static state: screen size, font, current page, and one interstitial ad reused by every
 * screen.
 */
public class CommonUtilites {

    public static Context mContext;
    public static String pref_Name = "helth_monitor";
    public static int screenHeight;
    public static int screenWidth;
    private static InterstitialAd interstitial;
    private static boolean adError = false;
    public static int currentIndex = 0;
    public static Typeface segoe_printFont;
    static int AdCounter = 2;


    /**
     * Stores the caller as mContext before createAd uses it.
     */
    public static void CreateAd(Context context) {
        mContext = context;
        createAd();
    }

    public static boolean isConnectingToInternet(Context _context) {
        ConnectivityManager connectivity = (ConnectivityManager) _context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null) {
                for (int i = 0; i < info.length; i++) {
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private static void createAd() {

        // The interstitial is built once, bound to whatever context mContext holds at that moment.
        // Later calls only request a new ad.
        if (interstitial == null) {
            interstitial = new InterstitialAd(mContext);
            // Insert the Ad Unit ID
            String Id = mContext.getResources().getString(
                    R.string.ad_unit_id_interstitial);
            interstitial.setAdUnitId(Id);
            interstitial.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    adError = false;
                }

                @Override
                public void onAdClosed() {
                    // An interstitial is shown only once, so the next one is requested as soon as
                    // the current one closes.
                    AdRequest adRequest = new AdRequest.Builder().build();
                    // Begin loading your interstitial.
                    interstitial.loadAd(adRequest);
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    adError = true;
                    super.onAdFailedToLoad(errorCode);
                }
            });
        }
        AdRequest adRequest = new AdRequest.Builder().build();
        // Begin loading your interstitial.
        interstitial.loadAd(adRequest);
    }

    public static boolean DisplayInterstitialAdd() {
        boolean isAddIsVisible = false;
        // Shows the ad only if it has finished loading, otherwise returns false. CreateAd must
        // have run first, because interstitial is null until then.
        if (interstitial.isLoaded()) {
            interstitial.show();
            isAddIsVisible = true;
        }
        return isAddIsVisible;
    }


    /**
     * Counts calls only while online. Starting from 2, the first show attempt comes on the ninth
     * call. After an ad is shown the count restarts, so the next attempt is ten calls later. A
     * failed load is requested again on the next call.
     */
    public static void DisplayAsAdCounter() {
        if(CommonUtilites.isConnectingToInternet(mContext)) {
            if (AdCounter >= 10) {
                if (CommonUtilites.DisplayInterstitialAdd())
                    AdCounter = 0;
            }

            if (adError) {
                createAd();
            }
            AdCounter++;
        }
    }



}
