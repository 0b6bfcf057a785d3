/* Stand-in for the ad service's ad request (the ad service is not part of this build). */
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
