// Stand-in for the AppLovin MAX SDK, which no package registry serves: an ad error.
package com.applovin.mediation;

public interface MaxError {
}
