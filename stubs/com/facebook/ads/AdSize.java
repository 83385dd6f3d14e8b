// Stand-in for Facebook Audience Network's banner sizes: one size, which the stand-in views ignore.
package com.facebook.ads;

public class AdSize {

    public static final AdSize BANNER_HEIGHT_50 = new AdSize();
}
