/*
 * Tree callback that visits a root view with a processor and JSON state.
 */
package app.ads;

import android.view.View;

import org.json.JSONObject;

public interface ViewTreeWalker extends ViewTreeCallback {
    void visit(View rootView, ViewStateProcessor processor, JSONObject state, boolean deep);
}
