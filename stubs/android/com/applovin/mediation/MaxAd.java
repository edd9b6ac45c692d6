// Stand-in for the AppLovin MAX SDK, which no package registry serves: a loaded ad.
package com.applovin.mediation;

public interface MaxAd {
}
