// Stand-in for Google Mobile Ads' banner AdView, plain (no ad service): an empty view that keeps the
// request it was asked to load.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    /** The last request loaded, or null. */
    public AdRequest request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads a banner. */
    public void a(AdRequest request) {
        // Keeps the request; the library fetches a banner.
        this.request = request;
    }
}
