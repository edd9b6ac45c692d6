// Stand-in for the Google Mobile Ads SDK, which no package registry serves: the (empty) result of initialization.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
