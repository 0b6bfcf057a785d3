package constants;

public class AppConstants {
    // Sent with each call request.
    public static String requestKey = "livechat-call";
    public static String encodingKey = "##$$%*7887";
}
