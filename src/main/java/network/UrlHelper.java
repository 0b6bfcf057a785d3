package network;

public class UrlHelper {
    // Retrofit takes a base URL that ends in "/".
    public static String toUrl(String url) {
        return url.endsWith("/") ? url : url + "/";
    }
}
