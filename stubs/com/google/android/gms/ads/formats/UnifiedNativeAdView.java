// Stand-in for Google Mobile Ads' UnifiedNativeAdView, plain (no ad service): a frame that keeps its
// headline, body and call-to-action views and the ad handed to it.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import c.d.b.a.a.n.j;

public class UnifiedNativeAdView extends FrameLayout {

    private View headlineView;
    private View bodyView;
    private View callToActionView;
    private j nativeAd;

    public UnifiedNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeadlineView(View view) {
        headlineView = view;
    }

    public View getHeadlineView() {
        return headlineView;
    }

    public void setBodyView(View view) {
        bodyView = view;
    }

    public View getBodyView() {
        return bodyView;
    }

    public void setCallToActionView(View view) {
        callToActionView = view;
    }

    public View getCallToActionView() {
        return callToActionView;
    }

    public void setNativeAd(j nativeAd) {
        // Only stores the ad; the library also registers it for click and impression tracking.
        this.nativeAd = nativeAd;
    }

    public j getNativeAd() {
        return nativeAd;
    }

    // The views below are not used by this plain stand-in.
    public void setMediaView(MediaView view) {
    }

    /**
     * Dropped, so unlike the library no getter can return it.
     */
    public void setIconView(View view) {
    }

    public void setPriceView(View view) {
    }

    public void setStarRatingView(View view) {
    }

    public void setStoreView(View view) {
    }

    public void setAdvertiserView(View view) {
    }
}
