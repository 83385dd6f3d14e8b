// Stand-in for the AdMob SDK's banner view: an empty view that loads and shows no ad and fires no
// callback.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
    }

    /**
     * Drops the listener; the SDK's AdView keeps it and calls onAdFailedToLoad when a load fails.
     */
    public void setAdListener(AdListener listener) {
    }
}
