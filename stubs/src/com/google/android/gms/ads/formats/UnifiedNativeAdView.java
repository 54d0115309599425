// Stand-in for the Google Mobile Ads SDK (an ad service, not served here): the view that holds a
// native ad's asset views.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class UnifiedNativeAdView extends FrameLayout {

    public UnifiedNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Does nothing here, unlike the SDK, which ties the ad to this view.
     */
    public void setNativeAd(UnifiedNativeAd ad) {
    }
}
