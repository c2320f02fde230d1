/*
 * Checks the banner on three screens and the counting rule in CommonUtilites that decides when the
 * interstitial shows. The counter is a static field shared by all callers, so the test sets it
 * before counting and reads it after each call.
 */
package quatano.gujarati.saying;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Banners show once loaded; the shared interstitial is shown on the ninth call, then every tenth. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Test
    public void bannersShowOnceLoaded() {
        for (Class<? extends Activity> screen : List.of(
                AuthorListActivity.class, PageViewActivity.class, AboutActivity.class)) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            // The stub AdView calls onAdLoaded inside loadAd, so the banner's load result is
            // already known when setup returns.
            assertEquals(screen.getSimpleName(), View.VISIBLE,
                    activity.findViewById(R.id.adView).getVisibility());
        }
    }

    @Test
    public void interstitialShowsOnTheNinthCallThenEveryTenthWhileOnline() {
        Activity grid = Robolectric.buildActivity(AuthorListActivity.class).setup().get();
        assertTrue(CommonUtilites.DisplayInterstitialAdd());
        // Starting from 2, eight online calls add one each to reach 10; the ninth call shows the
        // ad and resets the count to 1, after which nine calls climb back to 10 and the tenth
        // shows again.
        CommonUtilites.AdCounter = 2; // its value when the app starts
        for (int call = 1; call <= 8; call++) {
            CommonUtilites.DisplayAsAdCounter();
        }
        assertEquals(10, CommonUtilites.AdCounter);
        CommonUtilites.DisplayAsAdCounter();
        assertEquals("shown on the ninth call, the count restarts", 1, CommonUtilites.AdCounter);
        for (int call = 1; call <= 9; call++) {
            CommonUtilites.DisplayAsAdCounter();
        }
        assertEquals(10, CommonUtilites.AdCounter);
        CommonUtilites.DisplayAsAdCounter();
        assertEquals("shown again on the tenth call after", 1, CommonUtilites.AdCounter);

        // Marks the default network inactive, so the next call is made while offline.
        shadowOf((ConnectivityManager) grid.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setDefaultNetworkActive(false);
        CommonUtilites.DisplayAsAdCounter();
        assertEquals("nothing counts offline", 1, CommonUtilites.AdCounter);
    }
}
