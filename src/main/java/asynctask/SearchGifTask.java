/*
 * Takes the full request URL as the first argument to execute and parses each HD_WALLPAPER entry
 * into a GifItem. It then hands the raw response and the list to the listener on the main thread;
 * the list is empty when fetching or parsing failed.
 */
package asynctask;

import org.json.JSONException;
import org.json.JSONObject;

import listeners.SearchGifListener;
import models.GifItem;

/** Loads the GIFs at the URL given to execute. */
public class SearchGifTask extends ItemListTask<GifItem> {
    private final SearchGifListener listener;

    public SearchGifTask(SearchGifListener listener) {
        this.listener = listener;
    }

    @Override
    protected GifItem parse(JSONObject json) throws JSONException {
        return new GifItem(json);
    }

    @Override
    protected void onPreExecute() {
        listener.onStart();
    }

    @Override
    protected String doInBackground(String... urls) {
        return fetchItems(urls[0]);
    }

    @Override
    protected void onPostExecute(String response) {
        listener.onEnd(response, items);
    }
}
