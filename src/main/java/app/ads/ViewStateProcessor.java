/*
 * Contract for turning a View into JSON state and collecting its root views through a tree
 * callback.
 */
package app.ads;

import android.view.View;

import org.json.JSONObject;

public interface ViewStateProcessor {
    void collectRootViews(View view, JSONObject state, ViewTreeCallback treeCallback, boolean isMainFrame, boolean deep);

    JSONObject getJson(View view);
}
