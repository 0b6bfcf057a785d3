/*
 * Gathers experiment id strings from client flags into one list. collect first reads the value of
 * each flag held in adUnitIds and keeps only the non-empty ones. It then appends ids from a fixed
 * sequence of experiment flags, each passed through ExperimentIdLists.addIfPresent. Each call
 * builds a fresh list, so callers can change the result without affecting later calls.
 */
package app.ads;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ExperimentIds {
    public final ArrayList experimentIdList = new ArrayList();
    /**
     * collect casts each element to Flag and each flag value to String, so any other element or
     * value type throws ClassCastException.
     */
    public final ArrayList adUnitIds = new ArrayList();
    public final ArrayList signalIds = new ArrayList();

    public final List collect() {
        ArrayList arrayList = new ArrayList();
        Iterator it = this.adUnitIds.iterator();
        while (it.hasNext()) {
            // TextUtils.isEmpty drops both null and empty values, so a flag with no value adds
            // nothing.
            String str = (String) app.client.ClientConfig.INSTANCE.flags.get((Flag) it.next());
            if (!TextUtils.isEmpty(str)) {
                arrayList.add(str);
            }
        }
        ArrayList arrayList2 = new ArrayList();
        // This flag object is created anew on every call rather than held as a constant.
        app.common.ExperimentIdLists.addIfPresent(arrayList2, ExperimentFlag.create("gad:dynamite_module:experiment_id", ""));
        app.common.ExperimentIdLists.addIfPresent(arrayList2, ExperimentIdFlags.CORE_EXPERIMENT_ID);
        app.common.ExperimentIdLists.addIfPresent(arrayList2, ExperimentIdFlags.BANNER_EXPERIMENT_ID);
        app.common.ExperimentIdLists.addIfPresent(arrayList2, ExperimentIdFlags.INTERSTITIAL_EXPERIMENT_ID);
        app.common.ExperimentIdLists.addIfPresent(arrayList2, ExperimentIdFlags.REWARDED_EXPERIMENT_ID);
        app.common.ExperimentIdLists.addIfPresent(arrayList2, ExperimentIdFlags.NATIVE_EXPERIMENT_ID);
        app.common.ExperimentIdLists.addIfPresent(arrayList2, ExperimentIdFlags.APP_OPEN_EXPERIMENT_ID);
        app.common.ExperimentIdLists.addIfPresent(arrayList2, ExperimentIdFlags.MEDIATION_EXPERIMENT_ID);
        app.common.ExperimentIdLists.addIfPresent(arrayList2, ExperimentIdFlags.OFFLINE_EXPERIMENT_ID);
        app.common.ExperimentIdLists.addIfPresent(arrayList2, ExperimentIdFlags.PRELOAD_EXPERIMENT_ID);
        app.common.ExperimentIdLists.addIfPresent(arrayList2, ExperimentIdFlags.CONSENT_EXPERIMENT_ID);
        app.common.ExperimentIdLists.addIfPresent(arrayList2, ExperimentIdFlags.NETWORK_EXPERIMENT_ID);
        app.common.ExperimentIdLists.addIfPresent(arrayList2, ExperimentIdFlags.LOGGING_EXPERIMENT_ID);
        app.common.ExperimentIdLists.addIfPresent(arrayList2, ExperimentIdFlags.THREADING_EXPERIMENT_ID);
        app.common.ExperimentIdLists.addIfPresent(arrayList2, ExperimentIdFlags.GMSG_EXPERIMENT_ID);
        app.common.ExperimentIdLists.addIfPresent(arrayList2, ExperimentIdFlags.LOCATION_EXPERIMENT_ID);
        app.common.ExperimentIdLists.addIfPresent(arrayList2, ExperimentIdFlags.CACHE_EXPERIMENT_ID);
        app.common.ExperimentIdLists.addIfPresent(arrayList2, ExperimentIdFlags.SIGNALS_EXPERIMENT_ID);
        app.common.ExperimentIdLists.addIfPresent(arrayList2, ExperimentIdFlags.RENDERING_EXPERIMENT_ID);
        app.common.ExperimentIdLists.addIfPresent(arrayList2, ExperimentIdFlags.VIDEO_EXPERIMENT_ID);
        app.common.ExperimentIdLists.addIfPresent(arrayList2, ExperimentIdFlags.WEBVIEW_EXPERIMENT_ID);
        app.common.ExperimentIdLists.addIfPresent(arrayList2, ExperimentIdFlags.MEASUREMENT_EXPERIMENT_ID);
        // Values from adUnitIds come first, followed by the fixed experiment ids in the order
        // listed above. Nothing removes duplicates across the two parts.
        arrayList.addAll(arrayList2);
        return arrayList;
    }
}
