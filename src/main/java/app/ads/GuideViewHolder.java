/*
 * Inflates the guide_item row and keeps its container, image and title views, so binding does not
 * have to search the view tree each time. The image id comes from AppLovin's generated R class,
 * not the app's own.
 */
package app.ads;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.okestream.infotv.R;

/**
 * For Guide layout
 */
public class GuideViewHolder extends RecyclerView.ViewHolder {
    public RelativeLayout itemLayout;
    public ImageView image;
    public TextView titleView;

    public GuideViewHolder(LayoutInflater inflater, ViewGroup parent) {
        super(inflater.inflate(R.layout.guide_item, parent, false));

        itemLayout = itemView.findViewById(R.id.guideItem);
        image = itemView.findViewById(com.applovin.sdk.R.id.image);
        titleView = itemView
                .findViewById(R.id.title);

    }
}
