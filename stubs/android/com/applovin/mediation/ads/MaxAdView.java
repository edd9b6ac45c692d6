// Stand-in for the AppLovin MAX SDK, which no package registry serves: a banner view that shows a placeholder "Ad" strip.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.google.android.gms.ads.AdView;

public class MaxAdView extends FrameLayout {
    private final MaxAd ad;
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, Activity activity) {
        super(activity);
        ad = new MaxAd() {
        };
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            removeAllViews();
            addView(AdView.strip(getContext(), 0xFF6A1B9A));
            if (listener != null) {
                listener.onAdLoaded(ad);
            }
        });
    }

    public void destroy() {
        removeAllViews();
        listener = null;
    }
}
