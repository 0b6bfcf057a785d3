/*
 * An Application subclass that stores itself in a static field before calling the parent's
 * onCreate, so instance is already non-null while MyApplicationClass_ML builds its AppOpenManager.
 */
package com.ralnelor.ome.janu.videochat.livechatrandomvideochat.localhelper;

import com.ralnelor.ome.janu.videochat.livechatrandomvideochat.instantAds.MyApplicationClass_ML;

public class ApplicationClass extends MyApplicationClass_ML {
    public static ApplicationClass instance;
    // Overrides the server URL setting when not empty.
    public String serverUrl = "";

    @Override
    public void onCreate() {
        instance = this;
        super.onCreate();
    }
}
