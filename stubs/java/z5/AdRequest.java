/* Stand-in for the ad service's ad request (the ad service is not part of this build). */
package z5;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
