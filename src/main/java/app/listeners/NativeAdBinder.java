/*
 * Binds a received native ad into MainActivity's UnifiedNativeAdView once the activity's ad loader
 * reports a() as false. Each asset view is looked up by id and registered on the ad view, then
 * populateAdView fills them from the ad.
 */
package app.listeners;

import c.d.b.a.a.n.j;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.lorreto.hdvideos.hdstatus.R;
import com.lorreto.hdvideos.hdstatus.activities.MainActivity;

public class NativeAdBinder implements j.b_2 {

    public final MainActivity activity;
    public final UnifiedNativeAdView adView;

    public NativeAdBinder(MainActivity activity, UnifiedNativeAdView adView) {
        this.activity = activity;
        this.adView = adView;
    }

    @Override
    public void a(j nativeAd) {
        // An ad that arrives while a() is true is dropped without being bound.
        if (!activity.adLoader.a()) {
            // Every asset view is registered before populateAdView runs, so the ad view knows
            // which child shows each asset.
            adView.setMediaView(adView.findViewById(R.id.ad_media));
            adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
            adView.setBodyView(adView.findViewById(R.id.ad_body));
            adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
            adView.setIconView(adView.findViewById(R.id.ad_icon));
            adView.setPriceView(adView.findViewById(R.id.ad_price));
            adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
            adView.setStoreView(adView.findViewById(R.id.ad_store));
            adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
            activity.populateAdView(nativeAd, adView);
        }
    }
}
