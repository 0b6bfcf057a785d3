/*
 * Interface declaring one no-argument reset method for implementers to define.
 */
package app.ads;

public interface Resettable {
    void reset();
}
