/*
 * Stand-in for Google Mobile Ads, which is not served here (see README). An ad service is not
 * rebuilt: loads answer later on the main looper, an empty ad unit id fails and any other id
 * loads a blank ad.
 */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }
}
