/*
 * Callbacks for the wallpaper list task. onEnd carries the raw response and the parsed items, and
 * a failed fetch or bad JSON gives an empty list.
 */
package listeners;

import java.util.ArrayList;

import models.WallpaperItem;

public interface SearchWallListener {
    void onStart();

    void onEnd(String response, ArrayList<WallpaperItem> items);
}
