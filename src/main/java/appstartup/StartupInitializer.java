/*
 * Run this once, with any context, before the first Picasso.get(). Picasso rejects a second
 * singleton, and setSingletonInstance also fails once get() has created a default one. The
 * application context keeps both singletons from holding an activity.
 */
package appstartup;

import android.content.Context;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.squareup.picasso.Picasso;

/**
 * Starts at app start the libraries that would otherwise need a manifest provider: the process
 * lifecycle (so ProcessLifecycleOwner reports ON_START / ON_STOP) and Picasso's singleton.
 */
public class StartupInitializer {
    public static void initialize(Context context) {
        Context app = context.getApplicationContext();
        // attachInfo runs the initializer's onCreate with this context, as Android does for a provider.
        new ProcessLifecycleOwnerInitializer().attachInfo(app, null);
        Picasso.setSingletonInstance(new Picasso.Builder(app).build());
    }
}
