/*
 * Sends process lifecycle events to KrnlApp.AppLifecycleObserver: ON_START calls onEnterForeground
 * and ON_STOP calls onEnterBackground, and other events are ignored.
 */
package evraro.neonanimalswallpaper.wildanimalwallpapers;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class KrnlApp_AppLifecycleObserver_LifecycleAdapter implements GeneratedAdapter {
  final KrnlApp.AppLifecycleObserver observer;

  KrnlApp_AppLifecycleObserver_LifecycleAdapter(KrnlApp.AppLifecycleObserver observer) {
    this.observer = observer;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // The observer handles no ON_ANY events, so the any-event pass returns at once.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      // When a logger is given, it must approve the call by name, so a method it has already
      // recorded is not called twice.
      if (!hasLogger || logger.approveCall("onEnterForeground", 1)) {
        observer.onEnterForeground();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_STOP) {
      if (!hasLogger || logger.approveCall("onEnterBackground", 1)) {
        observer.onEnterBackground();
      }
      return;
    }
  }
}
