// Stand-in for the AppLovin MAX SDK, which no package registry serves: SDK initialization, which has nothing to do here.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {
    public static void initializeSdk(Context context) {
        // Nothing to set up: there is no ad server.
    }
}
