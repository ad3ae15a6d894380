// Stand-in for the Facebook Audience Network SDK: no ads are fetched or shown.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {

    /** The stand-in has nothing to set up. */
    public static void initialize(Context context) {
    }
}
