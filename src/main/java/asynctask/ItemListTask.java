/*
 * Base for the list-loading tasks: a subclass's doInBackground calls fetchItems, which fills the
 * shared items list through the subclass's parse, and onPostExecute then reads that list on the
 * main thread.
 */
package asynctask;

import android.os.AsyncTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import evraro.neonanimalswallpaper.wildanimalwallpapers.wall_utils.WindowHelper;

/** Fetches an API answer in the background and parses its HD_WALLPAPER array into items. */
abstract class ItemListTask<T> extends AsyncTask<String, Void, String> {
    protected final ArrayList<T> items = new ArrayList<>();

    protected abstract T parse(JSONObject json) throws JSONException;

    /** Returns the response; a failed fetch or bad JSON leaves items empty. */
    protected String fetchItems(String url) {
        String response = WindowHelper.fetchContent(url);
        try {
            JSONArray array = new JSONObject(response).getJSONArray("HD_WALLPAPER");
            for (int i = 0; i < array.length(); i++) {
                items.add(parse(array.getJSONObject(i)));
            }
        } catch (JSONException e) {
            // Parsing is all or nothing: if the third of ten entries lacks a field, the two
            // already parsed are dropped too. A failed fetch ends here as well, because its empty
            // body is not a JSON object.
            items.clear();
        }
        return response;
    }
}
