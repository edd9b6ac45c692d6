/*
 * Bundles small per-screen services: a connectivity check, click forwarding that first asks the
 * application to show an ad, a blocking HTTP GET used by the list tasks, and system-bar colouring.
 * handleClick needs the constructor that takes a ClickListener. fetchContent is static and must
 * run off the main thread, as the AsyncTasks run it.
 */
package evraro.neonanimalswallpaper.wildanimalwallpapers.wall_utils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.apache.commons.io.IOUtils;

import evraro.neonanimalswallpaper.wildanimalwallpapers.KrnlApp;
import evraro.neonanimalswallpaper.wildanimalwallpapers.R;
import listeners.ClickListener;

/** Network checks, ad-gated clicks and system-bar styling for the screens. */
public class WindowHelper {
    private final Context context;
    private ClickListener clickListener;

    public WindowHelper(Context context) {
        this.context = context;
    }

    public WindowHelper(Context context, ClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network gives null, which is reported as offline.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Shows an ad when one is ready, then hands the click on to the listener. */
    public void handleClick(int position, String type, Activity activity) {
        ((KrnlApp) activity.getApplication()).showAd(activity);
        // The activity's application must be KrnlApp, or the cast in the line above fails before
        // the listener is reached.
        clickListener.onClick(position, type);
    }

    /** The body of a GET of url, or "" when the request fails. */
    public static String fetchContent(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // Each timeout is 15 seconds, so an unresponsive server can hold a background task for
            // up to about 30 seconds before the fetch fails.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            // An HTTP error status makes getInputStream throw IOException, so error responses come
            // back as failures too.
            try (InputStream in = connection.getInputStream()) {
                return IOUtils.toString(in, StandardCharsets.UTF_8);
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            return "";
        }
    }

    /** Lets the window draw its own system-bar backgrounds. */
    public void prepareWindow(Window window) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    public void styleWindow(Window window) {
        // The colour takes effect only with the flags prepareWindow sets, so call prepareWindow
        // first.
        window.setStatusBarColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));
    }

    public void completeWindowSetup(Window window) {
        window.setNavigationBarColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));
    }
}
