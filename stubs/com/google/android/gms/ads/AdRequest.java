// Stand-in for the AdMob SDK's ad request: it carries nothing.
package com.google.android.gms.ads;

/**
 * The SDK makes requests with AdRequest.Builder; this stub has a plain public constructor.
 */
public class AdRequest {
}
