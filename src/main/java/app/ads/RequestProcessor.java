/*
 * Declares an empty final class with no state or behavior.
 */
package app.ads;

public final class RequestProcessor {
}
