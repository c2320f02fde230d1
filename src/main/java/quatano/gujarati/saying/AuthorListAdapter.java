package quatano.gujarati.saying;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * Grid over a fixed 150 items. Position p shows drawable image_(p+1) and a round badge numbered
 * p+1.
 */
public class AuthorListAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    public Context mContext;

    public AuthorListAdapter(Context ctx) {
        this.inflater = LayoutInflater.from(ctx);
        this.mContext = ctx;
    }

    public class ViewHolder {
        ImageView imgView = null;
        ImageView imgDrawable = null;
    }

    public int getCount() {
        return 150;
    }

    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView,
                        ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();

            convertView = inflater.inflate(R.layout.list_row, parent, false);

            // Child views are cached as view tags keyed by their own ids, so recycled rows skip
            // findViewById. A fresh ViewHolder is filled from these tags on every call.
            convertView.setTag(R.id.imgView, convertView.findViewById(R.id.imgView));
            convertView.setTag(R.id.imgDrawable, convertView.findViewById(R.id.imgDrawable));

            holder.imgView = (ImageView) convertView.getTag(R.id.imgView);
            holder.imgDrawable = (ImageView) convertView.getTag(R.id.imgDrawable);

        } else {
            holder = new ViewHolder();
            holder.imgView = (ImageView) convertView.getTag(R.id.imgView);
            holder.imgDrawable = (ImageView) convertView.getTag(R.id.imgDrawable);
        }

        // Sizes follow the stored screen height. With 1920 px the image is 640 px tall and the
        // badge is 106 px square, since integer division drops the fraction.
        holder.imgView.getLayoutParams().height = CommonUtilites.screenHeight / 3;
        holder.imgDrawable.getLayoutParams().height = CommonUtilites.screenHeight / 18;
        holder.imgDrawable.getLayoutParams().width = CommonUtilites.screenHeight / 18;

        int index = position + 1;
        // If a drawable or color lookup throws, the exception is only logged, and a recycled row
        // keeps the images it showed before.
        try {
            Drawable myDrawable = mContext.getResources().getDrawable(mContext.getResources().getIdentifier("image_" + index, "drawable", mContext.getPackageName()));
            holder.imgView.setImageDrawable(myDrawable);

            TextDrawable txtDrawable = TextDrawable.builder()
                    .buildRound(String.valueOf(index), mContext.getResources().getColor(R.color.theme_color));
            holder.imgDrawable.setImageDrawable(txtDrawable);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return convertView;

    }

}
