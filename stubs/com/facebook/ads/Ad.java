// Stand-in for the Facebook Audience Network SDK: no ads are fetched or shown.
package com.facebook.ads;

/** What the listener callbacks receive. */
public interface Ad {
}
