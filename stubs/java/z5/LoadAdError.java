/* Stand-in for the ad service's load error (the ad service is not part of this build). */
package z5;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
