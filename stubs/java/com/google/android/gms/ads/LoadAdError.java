/* Stand-in for the ad service's load error (the ad service is not part of this build). */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
