/*
 * Initialization contract taking an enabled switch, an Android Context and a callback, and failing
 * with AdapterException.
 */
package app.ads;

import android.content.Context;

public interface AdapterInitializer {
    void initialize(boolean enabled, Context context, InitCallback initCallback) throws AdapterException;
}
