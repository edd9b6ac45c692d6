// Stand-in for the Google Mobile Ads SDK, which no package registry serves: the callback run when initialization is done.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
