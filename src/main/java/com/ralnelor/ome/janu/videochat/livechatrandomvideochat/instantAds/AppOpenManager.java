/*
 * Loads and shows a full-screen app open ad through the Google Mobile Ads SDK whenever the whole
 * process comes to the foreground. The constructor registers for per-activity callbacks, which
 * track the activity the ad is shown in, and for the process lifecycle, whose ON_START event calls
 * showAdIfAvailable. A loaded ad is kept with its load time and counts as available for under 4
 * hours. After the ad is dismissed or fails to show, the reference is cleared and a new ad is
 * fetched. The ad unit id is read from AppPreference on each load.
 */
package com.ralnelor.ome.janu.videochat.livechatrandomvideochat.instantAds;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.appopen.AppOpenAd;

import androidx.lifecycle.LifecycleObserver;

import java.util.Date;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    private final MyApplicationClass_ML myApplicationVC;
    private Activity currentActivity;
    private AppOpenAd appOpenAd = null;
    private long loadTime = 0;
    /**
     * Static, so it is shared by every instance. It is set only when the SDK reports the ad on
     * screen and cleared on dismissal, which stops a second ON_START from showing another ad over
     * it.
     */
    private static boolean isShowingAd = false;

    public AppOpenManager(MyApplicationClass_ML myApplication) {
        this.myApplicationVC = myApplication;
        this.myApplicationVC.registerActivityLifecycleCallbacks(this);
        // ProcessLifecycleOwner dispatches ON_START once when the first activity starts after all
        // had stopped, not once per activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Shows the ad if one is available and none is already showing; otherwise requests a new one.
     */
    public void showAdIfAvailable() {

        if (!isShowingAd && isAdAvailable()) {
            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Set the reference to null so isAdAvailable() returns false.
                            appOpenAd = null;
                            isShowingAd = false;
                            fetchAd();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            appOpenAd = null;
                            fetchAd();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            isShowingAd = true;
                        }
                    };
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            // currentActivity is the last activity started or resumed, and the ad is shown in it.
            appOpenAd.show(currentActivity);

        } else {
            fetchAd();
        }
    }

    /**
     * Request an ad.
     */
    public void fetchAd() {
        // Skipping the load while a fresh ad is held keeps at most one ad. An ad older than 4
        // hours counts as absent and is replaced.
        if (isAdAvailable()) return;
        AppOpenAd.AppOpenAdLoadCallback loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        super.onAdLoaded(ad);
                        appOpenAd = ad;
                        // Load time is in epoch milliseconds and feeds the age check in
                        // wasLoadTimeLessThanNHoursAgo.
                        loadTime = (new Date()).getTime();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // On failure appOpenAd is left unchanged, so the next foreground start
                        // tries another load.
                        super.onAdFailedToLoad(loadAdError);

                    }
                };
        AdRequest request = getAdRequest();
        AppOpenAd.load(
                myApplicationVC,
                new AppPreference(myApplicationVC).getAdmobOpenApp(),
                request,
                loadCallback);

    }

    /** Creates and returns ad request. */
    private AdRequest getAdRequest() {
        AdRequest.Builder builder = new AdRequest.Builder();
        return builder.build();
    }

    /** Utility method to check if ad was loaded less than n hours ago. */
    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        // Example: an ad loaded 3 hours ago gives 10,800,000 ms, which is under 3,600,000 × 4 =
        // 14,400,000, so it is still available; at 5 hours it is not.
        long dateDifference = (new Date()).getTime() - loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    /** Check if ad exists and can be shown. */
    public boolean isAdAvailable() {
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) { }

    @Override
    public void onActivityPaused(Activity activity) { }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared when any activity is destroyed, even one that was not current, until another
        // activity starts or resumes.
        currentActivity = null;
    }

    /**
     * LifecycleObserver method that shows the app open ad when the app moves to foreground.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        showAdIfAvailable();
    }
}
