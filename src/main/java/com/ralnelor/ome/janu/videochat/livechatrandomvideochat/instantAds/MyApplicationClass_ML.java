/*
 * An Application subclass that creates one AppOpenManager, passing itself, right after the
 * platform's own onCreate runs.
 */
package com.ralnelor.ome.janu.videochat.livechatrandomvideochat.instantAds;

import android.app.Application;

public class MyApplicationClass_ML extends Application {
    public AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        appOpenManager = new AppOpenManager(this);
    }
}
