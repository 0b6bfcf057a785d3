/*
 * Flag subtype for string experiment ids, built only through create because the constructor is
 * private.
 */
package app.ads;

public final class ExperimentFlag extends Flag {
    private ExperimentFlag(String name, String defaultValue) {
        super(name, defaultValue);
    }

    public static ExperimentFlag create(String name, String defaultValue) {
        return new ExperimentFlag(name, defaultValue);
    }
}
