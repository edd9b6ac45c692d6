/*
 * Runs the cat_list request against the configured base URL and turns each entry into a
 * CategoryItem. On the main thread it replaces the shared AdConfig.categories with the result,
 * then tells the listener whether anything came back. DatabaseHelper.updateData can then save that
 * list, or fall back to its cache when the list is empty.
 */
package asynctask;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import evraro.neonanimalswallpaper.wildanimalwallpapers.wall_utils.AdConfig;
import evraro.neonanimalswallpaper.wildanimalwallpapers.wall_utils.UrlHelper;
import listeners.LoadListener;
import models.CategoryItem;

/** Loads the category list into AdConfig.categories; it ends empty when the load fails. */
public class LoadDataTask extends ItemListTask<CategoryItem> {
    private final String url;
    private final LoadListener listener;

    public LoadDataTask(Context context, LoadListener listener) {
        this.url = UrlHelper.getBaseUrl(context) + "api.php?cat_list";
        this.listener = listener;
    }

    @Override
    protected CategoryItem parse(JSONObject json) throws JSONException {
        return new CategoryItem(json.getString("cid"), json.getString("category_name"), json.getString("category_image"));
    }

    @Override
    protected void onPreExecute() {
        listener.onStart();
    }

    @Override
    protected String doInBackground(String... params) {
        return fetchItems(url);
    }

    @Override
    protected void onPostExecute(String response) {
        AdConfig.categories.clear();
        AdConfig.categories.addAll(items);
        // onEnd(false) covers both a failed request and a server answer that holds no categories.
        listener.onEnd(!items.isEmpty());
    }
}
