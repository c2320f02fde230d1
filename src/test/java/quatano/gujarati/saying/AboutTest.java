/*
 * Drives the grid's options menu to open the About screen, then checks that screen's description
 * text and typeface.
 */
package quatano.gujarati.saying;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

/** The grid's menu opens About, which shows the description in the stored font. */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    @Test
    public void gridMenuOpensAboutInTheAppFont() {
        AuthorListActivity grid = Robolectric.buildActivity(AuthorListActivity.class).setup().get();
        assertNotNull("the grid keeps an action bar for its menu", grid.getActionBar());
        // A RoboMenu stands in for the menu the framework would pass to onCreateOptionsMenu, so
        // the item can be found and selected directly.
        Menu menu = new RoboMenu(grid);
        assertTrue(grid.onCreateOptionsMenu(menu));
        MenuItem item = menu.findItem(R.id.about);
        assertEquals(grid.getString(R.string.about), item.getTitle().toString());
        assertTrue(grid.onOptionsItemSelected(item));
        // getNextStartedActivity pops the intent that the item's handler started, and the About
        // screen is then built from that very intent.
        Intent intent = shadowOf(grid).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), intent.getComponent().getClassName());

        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();
        TextView description = about.findViewById(R.id.txtDescription);
        assertEquals(about.getString(R.string.description), description.getText().toString());
        // assertSame checks identity: the view must hold the exact Typeface instance kept in the
        // shared static field, not merely an equal one.
        assertSame(CommonUtilites.segoe_printFont, description.getTypeface());
    }
}
