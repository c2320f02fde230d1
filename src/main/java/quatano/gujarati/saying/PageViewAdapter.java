package quatano.gujarati.saying;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Pager over 150 pages. Page p shows image_(p+1) and a round badge numbered p+1.
 */
public class PageViewAdapter extends PagerAdapter {
    // Declare Variables
    Context mContext;
    LayoutInflater inflater;

    public PageViewAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        return 150;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are matched by identity, so instantiateItem must return the root view itself.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = inflater.inflate(R.layout.viewpager_item, container,false);
        ImageView imgView = (ImageView) itemView.findViewById(R.id.imgView);

        int index = position +1 ;
        Drawable myDrawable = mContext.getResources().getDrawable(mContext.getResources().getIdentifier("image_"+ index, "drawable", mContext.getPackageName()));
        imgView.setImageDrawable(myDrawable);

        ImageView imgCounter = (ImageView) itemView.findViewById(R.id.imgCounter);
        TextDrawable drawable = TextDrawable.builder()
                .buildRound(String.valueOf(index), mContext.getResources().getColor(R.color.theme_color));
        imgCounter.setImageDrawable(drawable);

        // The badge is a square one tenth of the screen height, for example 192 px on a 1920 px
        // screen.
        imgCounter.getLayoutParams().height = CommonUtilites.screenHeight / 10;
        imgCounter.getLayoutParams().width = CommonUtilites.screenHeight / 10;

        // Add viewpager_item.xml to ViewPager
        container.addView(itemView);


        // This records the last page built, not the page on screen. The pager also builds
        // neighbouring pages, so the value can be one off from the visible page.
        CommonUtilites.currentIndex = position;

        return itemView;
    }

    /**
     * Removes the view that instantiateItem returned.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Remove viewpager_item.xml from ViewPager
        container.removeView((View) object);

    }
}
