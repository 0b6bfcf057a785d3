package i;

public class StringHelper {
    public static String concat(String text, Object value) {
        return text + value;
    }
}
