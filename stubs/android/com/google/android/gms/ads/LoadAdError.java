// Stand-in for the Google Mobile Ads SDK, which no package registry serves: an error reported when an ad load fails.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
