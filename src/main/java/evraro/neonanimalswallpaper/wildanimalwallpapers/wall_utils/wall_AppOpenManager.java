/*
 * Registers itself with the process lifecycle on construction. On each ON_START of the whole app,
 * it asks KrnlApp to show its ad over the activity KrnlApp reports as current.
 * ProcessLifecycleOwner must already be initialised, as StartupInitializer does.
 */
package evraro.neonanimalswallpaper.wildanimalwallpapers.wall_utils;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import evraro.neonanimalswallpaper.wildanimalwallpapers.KrnlApp;

/** Shows the loaded app-open ad over the current activity whenever the app comes to the foreground. */
public class wall_AppOpenManager implements LifecycleEventObserver {
    private final KrnlApp app;

    public wall_AppOpenManager(KrnlApp app) {
        this.app = app;
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        Activity activity = KrnlApp.getCurrentActivity();
        // Other events, and a start with no current activity, are ignored.
        if (event == Lifecycle.Event.ON_START && activity != null) {
            app.showAd(activity);
        }
    }
}
