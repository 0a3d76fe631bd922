/*
 * Opens Details through an intent with a position extra and checks, against the served sample, how
 * an entry's fields style the screen, where its two clickable views lead, and that admob fills the
 * native template.
 */
package com.okestream.infotv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class DetailsTest extends AppTestBase {

    private static ActivityController<Details> open(String network, int position) {
        useNetwork(network);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Details.class).putExtra("position", position);
        ActivityController<Details> controller = Robolectric.buildActivity(Details.class, intent).setup();
        // Entries arrive asynchronously; a non-empty title shows that the callback has filled the
        // views.
        idleUntil(() -> controller.get().titleView.length() > 0);
        return controller;
    }

    @Test
    public void showsAnEntryWithEveryField() throws Exception {
        JSONObject entry = sample().getJSONObject("GuideData").getJSONArray("Guides").getJSONObject(0);
        ActivityController<Details> controller = open("admob", 0);
        Details details = controller.get();
        // textColor and backgroundColor are parsed as colour strings and applied to both text
        // views and to the root background.
        int textColor = Color.parseColor(entry.getString("textColor"));
        assertEquals(entry.getString("title"), details.titleView.getText().toString());
        assertEquals(entry.getString("description"), details.descriptionView.getText().toString());
        assertEquals(textColor, details.titleView.getCurrentTextColor());
        assertEquals(textColor, details.descriptionView.getCurrentTextColor());
        // The description size is expected to equal the textSize number as getTextSize reports it.
        assertEquals(Float.parseFloat(entry.getString("textSize")), details.descriptionView.getTextSize(), 0.01f);
        assertEquals(Color.parseColor(entry.getString("backgroundColor")), ((ColorDrawable) details.rootLayout.getBackground()).getColor());
        assertEquals(View.VISIBLE, details.actionButton.getVisibility());
        assertEquals(entry.getString("buttonText"), details.actionButton.getText().toString());

        // The action button opens MyApp.cpaUrl, not the entry's link; the image opens the link.
        details.actionButton.performClick();
        assertEquals(Uri.parse(MyApp.cpaUrl), nextStarted(controller).getData());
        details.imageView.performClick();
        assertEquals(Uri.parse(entry.getString("link")), nextStarted(controller).getData());

        TextView headline = (TextView) details.nativeAdView.nativeAdView.getHeadlineView();
        idleUntil(() -> headline.length() > 0);
    }

    @Test
    public void emptyOptionalFieldsKeepTheLayoutDefaults() {
        // Position 1 of the sample is the entry with empty optional fields; network "other" avoids
        // the native ad.
        Details details = open("other", 1).get();
        // 14 is the layout's own size, kept when textSize is empty; an empty link makes the image
        // click start nothing.
        assertEquals(14f, details.descriptionView.getTextSize(), 0.01f);
        assertNull(details.rootLayout.getBackground());
        assertEquals(View.GONE, details.actionButton.getVisibility());
        details.imageView.performClick();
        assertNull(shadowOf(details).getNextStartedActivity());
    }
}
