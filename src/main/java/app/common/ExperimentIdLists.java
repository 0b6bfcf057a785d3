/*
 * Adds a flag's current value to a raw list only when it is a non-null, non-empty String.
 */
package app.common;

import app.ads.ExperimentFlag;

import java.util.List;

public final class ExperimentIdLists {
    public static void addIfPresent(List list, ExperimentFlag flag) {
        String value = (String) flag.currentValue();
        if (value != null && !value.isEmpty()) {
            list.add(value);
        }
    }
}
