/*
 * Follows the same flow as the GIF search but builds WallpaperItem entries. execute's first
 * argument is the URL, onStart fires before the background fetch, and onEnd receives the raw
 * response with the parsed list, which is empty on any failure.
 */
package asynctask;

import org.json.JSONException;
import org.json.JSONObject;

import listeners.SearchWallListener;
import models.WallpaperItem;

/** Loads the wallpapers at the URL given to execute. */
public class SearchWallTask extends ItemListTask<WallpaperItem> {
    private final SearchWallListener listener;

    public SearchWallTask(SearchWallListener listener) {
        this.listener = listener;
    }

    @Override
    protected WallpaperItem parse(JSONObject json) throws JSONException {
        return new WallpaperItem(json);
    }

    @Override
    protected void onPreExecute() {
        listener.onStart();
    }

    @Override
    protected String doInBackground(String... urls) {
        // Only urls[0] is used, so execute must be given at least one URL.
        return fetchItems(urls[0]);
    }

    @Override
    protected void onPostExecute(String response) {
        listener.onEnd(response, items);
    }
}
