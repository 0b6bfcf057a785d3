/*
 * Single-method contract for clearing the current session.
 */
package app.ads;

public interface SessionCloser {
    void clearSession();
}
