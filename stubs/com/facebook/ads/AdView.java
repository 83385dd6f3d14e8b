// Stand-in for Facebook Audience Network's banner view: an empty view that loads and shows no ad.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    /**
     * Placement id and size are ignored here; the real view requests its banner with them.
     */
    public AdView(Context context, String placementId, AdSize size) {
        super(context);
    }

    public void loadAd() {
    }
}
