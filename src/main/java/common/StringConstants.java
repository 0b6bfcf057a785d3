/*
 * Holds a single character constant whose value is the underscore.
 */
package common;

public class StringConstants {
    public static final char SPACE_SUFFIX = '_';
}
