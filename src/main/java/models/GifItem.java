/*
 * Reads a GIF from the same JSON shape as a wallpaper, except that the image URL is under
 * gif_image. Grids and the details screen can therefore treat it as a WallpaperItem.
 */
package models;

import org.json.JSONException;
import org.json.JSONObject;

/** A GIF of the API: a wallpaper item whose image comes from gif_image. */
public class GifItem extends WallpaperItem {
    public GifItem(String id, String catId, String imageUrl, String downloadCount, String likeCount) {
        super(id, catId, imageUrl, downloadCount, likeCount);
    }

    public GifItem(JSONObject json) throws JSONException {
        super(json, "gif_image");
    }
}
