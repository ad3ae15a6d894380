// Stand-in for the Facebook Audience Network SDK: no ads are fetched or shown.
package com.facebook.ads;

/** A banner size: its height in dp. */
public class AdSize {

    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);

    final int height;

    private AdSize(int height) {
        this.height = height;
    }
}
