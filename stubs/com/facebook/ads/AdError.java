// Stand-in for the Facebook Audience Network SDK: no ads are fetched or shown.
package com.facebook.ads;

/** Passed to InterstitialAdListener.onError; the stand-in never fails. */
public class AdError {
}
