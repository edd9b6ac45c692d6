// Stand-in for the Google Mobile Ads SDK, which no package registry serves: a banner size (320 x 50 dp).
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize BANNER = new AdSize();
}
