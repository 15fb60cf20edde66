// Stand-in for the ad service's AdRequest (the real SDK is not served here): a plain value that
// the banner and the interstitial take.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
