// Stand-in for the Google Mobile Ads SDK, which no package registry serves: full-screen ad show/dismiss callbacks.
package com.google.android.gms.ads;

public class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
