/*
 * Stores ad unit ids, ad counters, flags, a list of static ads and a few screen values in the
 * private SharedPreferences file named "USER PREFS". Each private String field holds the key for
 * one entry. Every getter reads its key with a fixed default, and every setter writes through one
 * Editor created in the constructor and commits at once. String getters pass the result through
 * String.valueOf, and the static ad list is kept as Gson JSON text. New instances open the same
 * file, so a value committed by one instance can be read by any other.
 */
package com.ralnelor.ome.janu.videochat.livechatrandomvideochat.instantAds;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import com.google.gson.Gson;

/**
 * Silences the lint warning about an Editor obtained without a commit; the constructor creates the
 * Editor, and each setter commits later.
 */
@SuppressLint("CommitPrefEdits")
public final class AppPreference {
    @NotNull
    private String Admob_Interstitial;
    @NotNull
    private String Admob_OpenApp;
    @NotNull
    private String Admob_Native_Banner;
    @NotNull
    private String Admob_Banner;
    @NotNull
    private String Facebook_Native_Banner;
    @NotNull
    private String Facebook_Banner;
    @NotNull
    private String Facebook_Interstitial;
    @NotNull
    private String Facebook_Native;
    @NotNull
    private String USER_PREFS;
    private SharedPreferences appSharedPref;
    /**
     * One Editor is reused by every setter. Because each setter commits right after its put, no
     * change is left pending for another setter's commit to write.
     */
    private SharedPreferences.Editor prefEditor;

    /**
     * Its key text is "Ad_Status", which differs only in case from the AD_Status key.
     * SharedPreferences keys are case-sensitive, so the two are separate entries.
     */
    @NotNull
    private String Ad_Flag_On_Off;
    @NotNull
    private String Back_Click;
    @NotNull
    private String Native_Counter;
    @NotNull
    private String Native_Banner_Counter;
    @NotNull
    private String Front_Click;
    @NotNull
    private String StaticAdList;
    @NotNull
    private String Qureka_Flag_On_Off;
    @NotNull
    private String Qureka_Link;
    @NotNull
    private String Admob_Native;

    @NotNull
    private String AD_Status;
    @NotNull
    private String Privacy_policy;

    @NotNull
    private String qurekaNativeAds;
    @NotNull
    private String qurekaNativeBannerAds;

    @NotNull
    private String skip_page;
    @NotNull
    private String thank_you;
    @NotNull
    private String contains_list;

    @NotNull
    private String screen_remove;

    @NotNull
    private String home_page;
    @NotNull
    private String isFirstTime;
    @NotNull
    private String selected_language;

    @NotNull
    public final String getContains() {
        // getString returns the given default when the key is missing, and String.valueOf keeps
        // the declared non-null return type.
        return String.valueOf(this.appSharedPref.getString(this.contains_list, ""));
    }

    /**
     * Any string can be stored here; it goes under contains_list and is read back by getContains.
     */
    public final void SetContains(@NotNull String color) {
        // checkNotNullParameter throws at once on a null argument, before anything is written. The
        // same check guards every String setter.
        Intrinsics.checkNotNullParameter(color, "color");
        this.prefEditor.putString(this.contains_list, color);
        this.prefEditor.commit();
    }

    @NotNull
    public final String getNativeLoadCount() {
        // Counters are kept as text and read "1" until a value has been saved.
        return String.valueOf(this.appSharedPref.getString(this.Native_Counter, "1"));
    }

    public final void setNativeLoadCount(@NotNull String nativeCounter) {
        Intrinsics.checkNotNullParameter(nativeCounter, "nativeCounter");
        // commit writes synchronously and returns whether it succeeded; the result is ignored here
        // and in every other setter.
        this.prefEditor.putString(this.Native_Counter, nativeCounter).commit();
    }

    @NotNull
    public final String getNativeBannerLoadCount() {
        return String.valueOf(this.appSharedPref.getString(this.Native_Banner_Counter, "1"));
    }

    public final void setNativeBannerLoadCount(@NotNull String nativeCounter) {
        Intrinsics.checkNotNullParameter(nativeCounter, "nativeCounter");
        this.prefEditor.putString(this.Native_Banner_Counter, nativeCounter).commit();
    }

    @NotNull
    public final String getADStatus() {
        return String.valueOf(this.appSharedPref.getString(this.AD_Status, ""));
    }

    public final void setADStatus(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "str");
        this.prefEditor.putString(this.AD_Status, str).commit();
    }

    @NotNull
    public final String getPrivacyPolicy() {
        return String.valueOf(this.appSharedPref.getString(this.Privacy_policy, ""));
    }

    public final void setPrivacypolicy(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "str");
        this.prefEditor.putString(this.Privacy_policy, str).commit();
    }

    @NotNull
    public final String getQurekaNativeAds1() {
        // The only string getter whose default is "2"; the banner variant below defaults to "1".
        return String.valueOf(this.appSharedPref.getString(this.qurekaNativeAds, "2"));
    }

    public final void setQurekaNativeAds1(@NotNull String qurekaNativeAds1) {
        Intrinsics.checkNotNullParameter(qurekaNativeAds1, "qurekaNativeAds1");
        this.prefEditor.putString(this.qurekaNativeAds, qurekaNativeAds1).commit();
    }

    @NotNull
    public final String getQurekaBannerNativeAds1() {
        return String.valueOf(this.appSharedPref.getString(this.qurekaNativeBannerAds, "1"));
    }

    public final void setQurekaBannerNativeAds1(@NotNull String qurekaNativeAds1) {
        Intrinsics.checkNotNullParameter(qurekaNativeAds1, "qurekaNativeAds1");
        this.prefEditor.putString(this.qurekaNativeBannerAds, qurekaNativeAds1).commit();
    }

    @NotNull
    public final String getAdFlagOnOff() {
        return String.valueOf(this.appSharedPref.getString(this.Ad_Flag_On_Off, ""));
    }

    public final void setAdFlagOnOff(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "str");
        this.prefEditor.putString(this.Ad_Flag_On_Off, str).commit();
    }

    @NotNull
    public final String getBackClick() {
        return String.valueOf(this.appSharedPref.getString(this.Back_Click, ""));
    }

    public final void setBackClick(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "str");
        this.prefEditor.putString(this.Back_Click, str).commit();
    }

    @NotNull
    public final String getFrontClick() {
        return String.valueOf(this.appSharedPref.getString(this.Front_Click, ""));
    }

    public final void setFrontClick(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "str");
        this.prefEditor.putString(this.Front_Click, str).commit();
    }

    @NotNull
    public final String getQurekaFlagOnOff() {
        return String.valueOf(this.appSharedPref.getString(this.Qureka_Flag_On_Off, ""));
    }

    public final void setQurekaFlagOnOff(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "str");
        this.prefEditor.putString(this.Qureka_Flag_On_Off, str).commit();
    }


    @NotNull
    public final String getQurekaLink() {
        return String.valueOf(this.appSharedPref.getString(this.Qureka_Link, ""));
    }

    public final void setQurekaLink(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "str");
        this.prefEditor.putString(this.Qureka_Link, str).commit();
    }




    @NotNull
    public final String getAdmobNative() {
        return String.valueOf(this.appSharedPref.getString(this.Admob_Native, ""));
    }

    public final void setAdmobNative(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "str");
        this.prefEditor.putString(this.Admob_Native, str).commit();
    }

    @NotNull
    public final String getAdmobInterstitial() {
        return String.valueOf(this.appSharedPref.getString(this.Admob_Interstitial, ""));
    }

    public final void setAdmobInterstitial(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "str");
        this.prefEditor.putString(this.Admob_Interstitial, str).commit();
    }

    @NotNull
    public final String getAdmobNativeBanner() {
        return String.valueOf(this.appSharedPref.getString(this.Admob_Native_Banner, ""));
    }

    public final void setAdmobNativeBanner(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "str");
        this.prefEditor.putString(this.Admob_Native_Banner, str).commit();
    }

    @NotNull
    public final String getAdmobBanner() {
        return String.valueOf(this.appSharedPref.getString(this.Admob_Banner, ""));
    }

    public final void setAdmobBanner(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "str");
        this.prefEditor.putString(this.Admob_Banner, str).commit();
    }

    @NotNull
    public final String getAdmobOpenApp() {
        // Read by AppOpenManager.fetchAd for each app open ad request, so the unit id last saved
        // here is the one used.
        return String.valueOf(this.appSharedPref.getString(this.Admob_OpenApp, ""));
    }

    public final void setAdmobOpenApp(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "str");
        this.prefEditor.putString(this.Admob_OpenApp, str).commit();
    }

    @NotNull
    public final String getFacebookNative() {
        return String.valueOf(this.appSharedPref.getString(this.Facebook_Native, ""));
    }

    public final void setFacebookNative(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "str");
        this.prefEditor.putString(this.Facebook_Native, str).commit();
    }

    @NotNull
    public final String getFacebookInterstitial() {
        return String.valueOf(this.appSharedPref.getString(this.Facebook_Interstitial, ""));
    }

    public final void setFacebookInterstitial(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "str");
        this.prefEditor.putString(this.Facebook_Interstitial, str).commit();
    }

    @NotNull
    public final String getFacebookNativeBanner() {
        return String.valueOf(this.appSharedPref.getString(this.Facebook_Native_Banner, ""));
    }

    public final void setFacebookNativeBanner(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "str");
        this.prefEditor.putString(this.Facebook_Native_Banner, str).commit();
    }

    @NotNull
    public final String getFacebookBanner() {
        return String.valueOf(this.appSharedPref.getString(this.Facebook_Banner, ""));
    }

    public final void setFacebookBanner(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "str");
        this.prefEditor.putString(this.Facebook_Banner, str).commit();
    }

    public final boolean getFirstTime() {
        // Defaults to true, so a fresh install reports a first run until setFirstTime(false) is
        // saved.
        return this.appSharedPref.getBoolean(this.isFirstTime, true);
    }

    public final void setFirstTime(boolean isFirstTime) {
        this.prefEditor.putBoolean(this.isFirstTime, isFirstTime).commit();
    }

    @NotNull
    public final String getLanguage() {
        return String.valueOf(this.appSharedPref.getString(this.selected_language, ""));
    }

    public final void setLanguage(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "str");
        this.prefEditor.putString(this.selected_language, str).commit();
    }

    @NotNull
    public final ArrayList<StaticAd> getStaticAds() {


        // The default "[]" parses to an empty list, so a fresh install gets an empty ArrayList
        // rather than null.
        String str = String.valueOf(this.appSharedPref.getString(this.StaticAdList, "[]"));
        // The anonymous TypeToken subclass keeps the generic element type, which Gson needs to
        // build StaticAd objects instead of generic maps.
        Type type = new TypeToken<ArrayList<StaticAd>>() {
        }.getType();
        Object fromJson = new Gson().fromJson(str, type);
        // Throws if the stored text parses to null, for example the JSON "null". Text written by
        // setStaticAds from a non-null list parses to a list.
        Intrinsics.checkNotNullExpressionValue(fromJson, "Gson().fromJson(str, itemType)");
        return (ArrayList<StaticAd>) fromJson;
    }

    public final void setStaticAds(@NotNull ArrayList<StaticAd> str) {
        Intrinsics.checkNotNullParameter(str, "str");
        // The whole list is serialized and replaces the previous JSON. An empty list is stored as
        // "[]", the same as the getter's default.
        this.prefEditor.putString(this.StaticAdList, new Gson().toJson(str)).commit();
    }

    public final int getSkipPage() {
        // Unset int entries read 0; the same holds for the other int getters below.
        return this.appSharedPref.getInt(this.skip_page, 0);
    }

    public final void setSkipPage(int skipPage) {
        this.prefEditor.putInt(this.skip_page, skipPage).commit();
    }

    public final int getScreenRemove() {
        return this.appSharedPref.getInt(this.screen_remove, 0);
    }

    /**
     * Writes and commits in two statements, with the same effect as the chained form used by the
     * other setters.
     */
    public final void setScreenRemove(int screen_remove) {
        this.prefEditor.putInt(this.screen_remove, screen_remove);
        this.prefEditor.commit();
    }

    public final int getThankYou() {
        return this.appSharedPref.getInt(this.thank_you, 0);
    }

    public final void setThankYou(int thankYou) {
        this.prefEditor.putInt(this.thank_you, thankYou).commit();
    }

    public final int getHomePage() {
        return this.appSharedPref.getInt(this.home_page, 0);
    }

    public final void setHomePage(int homePage) {
        this.prefEditor.putInt(this.home_page, homePage);
        this.prefEditor.commit();
    }

    public AppPreference(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Keys are assigned first because the file name comes from USER_PREFS and every getter and
        // setter reads these fields. Changing any key text leaves values saved under the old key
        // unreachable.
        this.USER_PREFS = "USER PREFS";
        this.Ad_Flag_On_Off = "Ad_Status";
        this.Back_Click = "back_click";
        this.Native_Counter = "native_counter";
        this.Native_Banner_Counter = "native_banner_counter";
        this.Front_Click = "front_click";
        this.StaticAdList = "staticAdList";
        this.Qureka_Flag_On_Off = "qureka_flag_on_off";
        this.Qureka_Link = "qureka_link";
        this.Admob_Native = "admob_native";
        this.Admob_Interstitial = "admob_interstitial";
        this.Admob_OpenApp = "admob_open_app";
        this.Admob_Native_Banner = "Admob_Native_Banner";
        this.Admob_Banner = "admob_banner";
        this.Facebook_Native = "facebook_native";
        this.Facebook_Interstitial = "facebook_interstitial";
        this.Facebook_Banner = "facebook_banner";
        this.Facebook_Native_Banner = "facebook_native_banner";
        this.AD_Status = "AD_Status";
        this.Privacy_policy = "privacy_policy";
        this.qurekaNativeAds = "qurekaNativeAds";
        this.qurekaNativeBannerAds = "qurekaNativeBannerAds";
        this.skip_page = "skip_page";
        this.thank_you = "thank_you";
        this.contains_list = "contains_list";
        this.screen_remove = "screen_remove";
        this.home_page = "home_page";
        this.isFirstTime = "isFirstTime";
        this.selected_language = "selected_language";
        // MODE_PRIVATE limits the file to this app's own user id.
        SharedPreferences sharedPreferences = context.getSharedPreferences(this.USER_PREFS, Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…FS, Context.MODE_PRIVATE)");
        this.appSharedPref = sharedPreferences;
        // edit() creates the Editor that this object keeps for its lifetime.
        SharedPreferences.Editor edit = this.appSharedPref.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "appSharedPref.edit()");
        this.prefEditor = edit;
    }
}
