/*
 * Loads the guide document once per instance: the constructor queues a Volley request, and its
 * callbacks, delivered on the main thread, either pass every entry of GuideData.Guides with the
 * Category string to populate or call onEmpty. Each construction therefore ends in one of the two,
 * never both.
 */
package loader;

import android.content.Context;

import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import model.ContentItem;

/**
 * Fetches the remote document with the given Volley method (0 GET, 1 POST) and hands its guide
 * entries, one ContentItem each, to populate on the main thread; onEmpty when there is no entry or
 * the request fails.
 */
public abstract class BaseLoader<T> {

    @SuppressWarnings("unchecked")
    public BaseLoader(Context context, String address, int method) {
        Volley.newRequestQueue(context).add(new JsonObjectRequest(method, address, null, response -> {
            // A missing GuideData or Guides array yields no entries, so such a document ends in
            // onEmpty instead of failing.
            JSONObject data = response.optJSONObject("GuideData");
            JSONArray entries = data == null ? null : data.optJSONArray("Guides");
            List<ContentItem> items = new ArrayList<>();
            for (int i = 0; entries != null && i < entries.length(); i++) {
                JSONObject entry = entries.optJSONObject(i);
                ContentItem item = new ContentItem();
                // Absent keys fall back to "" (false for showButton), so a sparse entry still
                // produces a full item.
                item.title = entry.optString("title", "");
                item.imageUrl = entry.optString("image", "");
                item.linkUrl = entry.optString("link", "");
                item.description = entry.optString("description", "");
                item.textColor = entry.optString("textColor", "");
                item.textSize = entry.optString("textSize", "");
                item.buttonText = entry.optString("buttonText", "");
                item.backgroundColor = entry.optString("backgroundColor", "");
                item.showButton = entry.optBoolean("showButton", false);
                items.add(item);
            }
            if (items.isEmpty()) {
                onEmpty();
            } else {
                // The double cast only relabels the list; its elements stay ContentItem, so T must
                // accept them. data is non-null here because items is non-empty.
                populate((List<T>) (List<?>) items, data.optString("Category", ""));
            }
        }, error -> onEmpty()));
    }

    public abstract void populate(List<T> items, String category);

    public abstract void onEmpty();
}
