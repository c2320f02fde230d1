package quatano.gujarati.saying;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowView;

/**
 * The start: launches the manifest's launcher activity as a user's tap would, and goes on until
 * the grid shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherSplashFadesInThenOpensTheGrid() throws Exception {
        // Keep the splash's fade-in running, as a device does, so that the test can see it.
        ShadowView.setUseRealViewAnimations(true);
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        assertNotNull(splash.findViewById(R.id.imgLogo));
        assertEquals(app.getString(R.string.app_name),
                ((TextView) splash.findViewById(R.id.txtName)).getText().toString());

        // The splash waits 3 s of real time.
        long deadline = System.currentTimeMillis() + 15000;
        Intent next;
        while ((next = shadowOf(splash).peekNextStartedActivity()) == null
                && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
        }
        assertNotNull("the splash opened nothing", next);
        // The fade is started on the UI thread.
        shadowOf(splash.getMainLooper()).idle();
        assertNotNull(splash.findViewById(R.id.layoutLogo).getAnimation());
        assertEquals(AuthorListActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        Activity grid = Robolectric.buildActivity(AuthorListActivity.class, next).setup().get();
        GridView gridView = grid.findViewById(R.id.gridview);
        assertEquals(View.VISIBLE, gridView.getVisibility());
        assertTrue(gridView.getChildCount() > 0);
    }
}
