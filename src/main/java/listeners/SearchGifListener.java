/*
 * Callbacks for the GIF list task. ItemGridFragment shows its spinner on onStart and the parsed
 * GIFs on onEnd, which also carries the raw response.
 */
package listeners;

import java.util.ArrayList;

import models.GifItem;

public interface SearchGifListener {
    void onStart();

    void onEnd(String response, ArrayList<GifItem> items);
}
