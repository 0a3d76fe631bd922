/*
 * Renders one ContentItem into the Details screen once BaseLoader delivers the list. It fills the
 * title, image and description, and applies the optional colours, text size, action button and
 * background. The item is picked by the screen's position field. The image and the button each
 * open an ACTION_VIEW intent through a helper that logs before starting it. An empty result leaves
 * the screen untouched.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import com.android.volley.Request;
import com.bumptech.glide.Glide;
import com.okestream.infotv.Details;
import com.okestream.infotv.MyApp;
import com.okestream.infotv.R;
import com.safedk.android.utils.Logger;

import java.util.List;

import loader.BaseLoader;
import model.ContentItem;

/**
 * Fills the Details screen from the loaded content list. It passes POST to BaseLoader, where
 * GuideLoadCallback passes GET.
 */
public class DetailsLoadCallback extends BaseLoader<ContentItem> {
    public final Details details;

    public DetailsLoadCallback(Details details, Context context, String address) {
        super(context, address, Request.Method.POST);
        this.details = details;
    }

    // Logs the launch and skips a null intent.
    private static void startActivityLogged(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }

    @Override
    public void populate(List<ContentItem> items, String category) {
        // The position must index into the loaded list; if it is out of range, List.get throws
        // before anything is drawn.
        final ContentItem item = items.get(this.details.position);
        details.titleView.setText(item.title);
        Glide.with(details).load(item.imageUrl).placeholder(R.mipmap.ic_launcher).into(details.imageView);
        details.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty link leaves the image click without effect.
                if (!item.linkUrl.isEmpty()) {
                    startActivityLogged(details, new Intent(Intent.ACTION_VIEW, Uri.parse(item.linkUrl)));
                }
            }
        });
        details.descriptionView.setText(item.description);
        // Colours go through Color.parseColor, so "#FF0000" turns both texts red; an unparsable
        // value throws IllegalArgumentException.
        if (!item.textColor.isEmpty()) {
            details.titleView.setTextColor(Color.parseColor(item.textColor));
            details.descriptionView.setTextColor(Color.parseColor(item.textColor));
        }
        if (!item.textSize.isEmpty()) {
            // The size string is parsed as an integer and applied in scaled pixels, so "18" gives
            // 18sp; a non-numeric value throws NumberFormatException.
            details.descriptionView.setTextSize(Integer.parseInt(item.textSize));
        }
        if (item.showButton) {
            details.actionButton.setVisibility(View.VISIBLE);
            if (!item.buttonText.isEmpty()) {
                details.actionButton.setText(item.buttonText);
            }
            details.actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The button opens the configured MyApp.cpaUrl, not the item's own link.
                    startActivityLogged(details, new Intent(Intent.ACTION_VIEW, Uri.parse(MyApp.cpaUrl)));
                }
            });
        } else {
            details.actionButton.setVisibility(View.GONE);
        }
        if (!item.backgroundColor.isEmpty()) {
            details.rootLayout.setBackgroundColor(Color.parseColor(item.backgroundColor));
        }
    }

    @Override
    public void onEmpty() {}
}
