/*
 * reset runs before KrnlApp.onCreate, so the app's own setup finds its static flags cleared and
 * the manifest's providers already created. Reflection reaches private statics of Picasso,
 * LifecycleDispatcher and FileProvider, and fields of the ProcessLifecycleOwner instance, which
 * belongs to the process and is shared across apps.
 */
package evraro.neonanimalswallpaper.wildanimalwallpapers;

import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.robolectric.Robolectric;

/**
 * Robolectric's Application for every test ("Test" + the manifest's class name). It does what
 * Android does and Robolectric doesn't: creates the manifest's providers before onCreate. It also
 * drops the statics that one sandbox keeps from the previous test's app.
 */
public class TestKrnlApp extends KrnlApp {
    @Override
    public void onCreate() {
        try {
            reset();
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            // onCreate cannot throw checked exceptions, so a failure of reset is rethrown
            // unchecked and stops the app from starting.
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }

    /** Drops what the previous test's app left in statics, and creates the manifest's providers. */
    protected void reset() throws ReflectiveOperationException, PackageManager.NameNotFoundException {
        // The no-fill and show-failure flags return to success, so a test that sets one, such as
        // banners, does not affect the next.
        MobileAds.noFill = false;
        AppOpenAd.showFails = false;
        MaxInterstitialAd.noFill = false;
        KrnlApp.setCurrentActivity(null);
        KrnlApp.adReady = false;
        // Clearing the singleton makes the next Picasso use build a new instance around this app
        // instead of the previous one.
        setField(null, com.squareup.picasso.Picasso.class, "singleton", null);
        ((AtomicBoolean) getField(Class.forName("androidx.lifecycle.LifecycleDispatcher"), "sInitialized")).set(false);
        ((Map<?, ?>) getField(androidx.core.content.FileProvider.class, "sCache")).clear();
        // Zero counters with pause and stop marked as sent put the owner in the state of no
        // started activity. The new registry drops observers that earlier apps registered.
        Object owner = ProcessLifecycleOwner.get();
        setField(owner, owner.getClass(), "mStartedCounter", 0);
        setField(owner, owner.getClass(), "mResumedCounter", 0);
        setField(owner, owner.getClass(), "mPauseSent", true);
        setField(owner, owner.getClass(), "mStopSent", true);
        setField(owner, owner.getClass(), "mRegistry", new LifecycleRegistry((LifecycleOwner) owner));
        // Creates every provider listed for the package, in the order the manifest gives, passing
        // its ProviderInfo; create(info) attaches it and runs onCreate.
        for (ProviderInfo info : getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.buildContentProvider(Class.forName(info.name).asSubclass(ContentProvider.class)).create(info);
        }
    }

    /**
     * Reads static fields only, since it passes a null target to get.
     */
    private static Object getField(Class<?> type, String name) throws ReflectiveOperationException {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(null);
    }

    /**
     * A null target sets a static field; otherwise it sets that object's field as declared on
     * `type`.
     */
    private static void setField(Object target, Class<?> type, String name, Object value) throws ReflectiveOperationException {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        f.set(target, value);
    }
}
