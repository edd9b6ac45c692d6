/*
 * Helpers for the tests. startServer binds port 8080 only once per JVM, with a system property
 * recording that it ran. goOffline removes the active network. waitFor runs the main looper in 100
 * ms steps of looper time while sleeping briefly in real time, so results from background threads
 * can reach the main thread.
 */
package evraro.neonanimalswallpaper.wildanimalwallpapers;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import stubserver.ApiServer;

/** Shared by the tests: the API server stand-in, the network switch and waiting for background work. */
public final class TestSupport {
    private TestSupport() {
    }

    /** Starts the stub server once per JVM on the port of the app's base_url. */
    public static void startServer() throws IOException {
        // A system property is shared by the whole JVM, so later tests and classes see it and
        // never bind the port a second time.
        if (System.getProperty("stubserver.running") == null) {
            ApiServer.start(8080);
            System.setProperty("stubserver.running", "8080");
        }
    }

    public static void goOffline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, getActiveNetworkInfo returns null, which the app's
        // connectivity checks read as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    /** Runs the main looper (moving its clock) until the condition holds, for at most 10 s. */
    public static void waitFor(BooleanSupplier condition) {
        // The deadline is real time, and the condition is checked before each step, so one that
        // already holds returns at once. Every round moves the looper 100 ms and sleeps 20 ms, so
        // up to about 500 rounds, roughly 50 s of looper time, fit in the 10 s.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                fail("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as an unchecked exception, because callers do not
                // declare InterruptedException.
                throw new IllegalStateException(e);
            }
        }
    }
}
