/*
 * Exercises the picture grid and the pager it opens: cell and page contents, the index passed
 * between them, the scroll back on return, and the share buttons. Helpers tap a cell, check the
 * pager intent it starts and build the pager from that intent.
 */
package quatano.gujarati.saying;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The grid, the pager, back to the grid and sharing. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * JUnit makes a new instance for each test method, so every test starts from its own resumed
     * grid.
     */
    private final AuthorListActivity grid =
            Robolectric.buildActivity(AuthorListActivity.class).setup().get();

    /** Checks that a cell or page shows image_n and a badge "n" of the given height. */
    private void assertShows(View item, int n, int pictureId, int badgeId, int badgeHeight) {
        ImageView picture = item.findViewById(pictureId);
        ImageView badge = item.findViewById(badgeId);
        // getIdentifier resolves the drawable by name, and getCreatedFromResId gives the resource
        // the shown drawable came from, so the two ids must match.
        assertEquals(grid.getResources().getIdentifier("image_" + n, "drawable", grid.getPackageName()),
                shadowOf(picture.getDrawable()).getCreatedFromResId());
        assertEquals(String.valueOf(n), ((TextDrawable) badge.getDrawable()).text);
        assertEquals(badgeHeight, badge.getLayoutParams().height);
    }

    private Intent tapCell(int position) {
        GridView gridView = grid.findViewById(R.id.gridview);
        // Even with a null view, performItemClick still calls the grid's item listener with this
        // position and id.
        gridView.performItemClick(null, position, position);
        Intent intent = shadowOf(grid).getNextStartedActivity();
        assertEquals(PageViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(position, intent.getIntExtra("currentIndex", -1));
        return intent;
    }

    private PageViewActivity openPager(int position) {
        return Robolectric.buildActivity(PageViewActivity.class, tapCell(position)).setup().get();
    }

    @Test
    public void gridShowsEveryPictureWithItsNumberedBadge() {
        GridView gridView = grid.findViewById(R.id.gridview);
        int height = grid.getResources().getDisplayMetrics().heightPixels;
        assertEquals(height, CommonUtilites.screenHeight);
        assertNotNull(CommonUtilites.segoe_printFont);
        // 150 cells; positions 0 and 149 check the first and last, and badge numbers start at 1.
        assertEquals(150, gridView.getCount());
        for (int position : new int[] {0, 149}) {
            View cell = gridView.getAdapter().getView(position, null, gridView);
            // Sizes use integer division of the screen height: on an 800 px screen the badge is 44
            // px and the picture 266 px.
            assertShows(cell, position + 1, R.id.imgView, R.id.imgDrawable, height / 18);
            assertEquals(height / 3, cell.findViewById(R.id.imgView).getLayoutParams().height);
        }
    }

    @Test
    public void tappedCellOpensThePagerAtItsPageFadingTheNeighbours() {
        // Pager position 5 holds image_6 with badge 6.
        PageViewActivity pager = openPager(5);
        ViewPager viewPager = (ViewPager) pager.findViewById(R.id.pager);
        assertEquals(5, viewPager.getCurrentItem());
        View page = null;
        for (int i = 0; i < viewPager.getChildCount(); i++) {
            View child = viewPager.getChildAt(i);
            // Offset in page widths from the visible area: 0 for the page on screen, non-zero for
            // its neighbours, whose alpha must be 0.
            float offset = (child.getLeft() - viewPager.getScrollX()) / (float) viewPager.getWidth();
            assertEquals(offset == 0 ? 1f : 0f, child.getAlpha(), 0f);
            if (offset == 0) {
                page = child;
            }
        }
        // On a page the badge is a tenth of the screen height, against an eighteenth in the grid.
        assertShows(page, 6, R.id.imgView, R.id.imgCounter, CommonUtilites.screenHeight / 10);
    }

    @Test
    public void backFromThePagerScrollsTheGridToTheCurrentIndex() {
        // The static index differs from the tapped cell 3, so the scroll target shows that the
        // grid reads the shared index, not the intent's extra.
        CommonUtilites.currentIndex = 120;
        shadowOf(grid).receiveResult(tapCell(3), Activity.RESULT_OK, null);
        GridView gridView = grid.findViewById(R.id.gridview);
        assertEquals(120, shadowOf(gridView).getSmoothScrolledPosition());
    }

    @Test
    public void shareButtonsSendThePictureOnScreenOrToastWhenNoAppTakesIt() {
        PageViewActivity pager = openPager(5);
        String uri = "android.resource://quatano.gujarati.saying/drawable/image_6";
        int[] buttons = {R.id.btnWhatsapp, R.id.btnFacebook, R.id.btnOther};
        // null marks the Other button, whose send intent is wrapped in a chooser and taken out of
        // EXTRA_INTENT before the shared checks.
        String[] packages = {"com.whatsapp", "com.facebook.katana", null};
        for (int i = 0; i < buttons.length; i++) {
            pager.findViewById(buttons[i]).performClick();
            Intent sent = shadowOf(pager).getNextStartedActivity();
            if (packages[i] == null) {
                assertEquals(Intent.ACTION_CHOOSER, sent.getAction());
                sent = sent.getParcelableExtra(Intent.EXTRA_INTENT);
            }
            assertEquals(Intent.ACTION_SEND, sent.getAction());
            assertEquals(packages[i], sent.getPackage());
            assertEquals("image/*", sent.getType());
            assertEquals(Uri.parse(uri), sent.getParcelableExtra(Intent.EXTRA_STREAM));
        }

        // With checkActivities on, starting an intent that no activity resolves fails, so each
        // button shows its toast instead.
        shadowOf(pager.getApplication()).checkActivities(true);
        String[] toasts = {"Whatsapp have not been installed.", "Facebook have not been installed.",
                "No Compitable Apps to Share Photo"};
        for (int i = 0; i < buttons.length; i++) {
            pager.findViewById(buttons[i]).performClick();
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
        }
    }
}
