// Stand-in for the Meta Audience Network SDK, which no package registry serves: initialization, which has nothing to do here.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
        // Nothing to set up: there is no ad server.
    }
}
