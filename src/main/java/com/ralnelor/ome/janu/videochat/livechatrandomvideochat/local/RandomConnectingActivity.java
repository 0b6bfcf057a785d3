/*
 * Starts a random video call: on create it sends one request to the call server, and connectToRoom
 * gathers the call settings and hands them to SSGCallActivity. onCreate builds a Retrofit client
 * once, keeps it in the static RetrofitHolder.retrofit for reuse, and enqueues getPost with a
 * StartCallCallback that holds this activity. connectToRoom reads each WebRTC option from the
 * default SharedPreferences through the getBooleanPref, getIntPref and getStringPref helpers,
 * checks the room URL with validateUrl, then starts the call activity with request code 1 and
 * finishes. The static callInProgress flag is shared by every instance and is read in
 * onActivityResult. hexToBytes is a separate helper that converts hex text and rewrites
 * AppConstants.encodingKey.
 */
package com.ralnelor.ome.janu.videochat.livechatrandomvideochat.local;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.webkit.URLUtil;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ralnelor.ome.janu.videochat.livechatrandomvideochat.R;
import com.ralnelor.ome.janu.videochat.livechatrandomvideochat.localhelper.ApplicationClass;
import com.ralnelor.ome.janu.videochat.livechatrandomvideochat.original.SSGCallActivity;
import com.ralnelor.ome.janu.videochat.livechatrandomvideochat.original.model.SSGCall_interface;

import constants.AppConstants;

import callbacks.StartCallCallback;

import common.StringConstants;

import network.RetrofitHolder;
import network.UrlHelper;

import config.ServerSettings;

import remote.RemoteRegistry;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RandomConnectingActivity extends AppCompatActivity {

    /**
     * Default SharedPreferences of the app, set in onCreate after the XML defaults are applied;
     * every pref helper below reads from it, so calling them before onCreate throws a
     * NullPointerException.
     */
    public SharedPreferences preferences;
    /**
     * Preference key names loaded from string resources in onCreate; they stay null until then and
     * serve as lookup keys in connectToRoom.
     */
    public String resolutionKey;
    public String fpsKey;
    public String maxVideoBitrateKey;
    public String maxVideoBitrateValueKey;
    public String startAudioBitrateKey;
    public String startAudioBitrateValueKey;
    /**
     * Static, so one flag is shared by all instances of this activity and outlives any single
     * instance. connectToRoom clears it before launching the call, and onActivityResult acts on a
     * result only while it is true.
     */
    public static boolean callInProgress = false;
    public String roomServerUrlKey;



    /**
     * roomName is sent as a request parameter in onCreate and is still empty at that point; the
     * roomId field is hidden by the parameter of the same name in connectToRoom.
     */
    public String roomName="",roomId = "0";
    /**
     * Created with the activity, so it is bound to the looper of the thread that constructs it; in
     * this class it is only used to remove callbacks when leaving.
     */
    public Handler h = new Handler();


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // With readAgain false, the defaults from the preferences XML are written only the first
        // time, so values the user already stored are kept.
        PreferenceManager.setDefaultValues(this, R.xml.preferences, false);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Key names are read from resources so the same keys match the ones the preference screens
        // store under.
        resolutionKey = this.getString(R.string.pref_resolution_key);
        fpsKey = this.getString(R.string.pref_fps_key);
        maxVideoBitrateKey = this.getString(R.string.pref_maxvideobitrate_key);
        maxVideoBitrateValueKey = this.getString(R.string.pref_maxvideobitratevalue_key);
        startAudioBitrateKey = this.getString(R.string.pref_startaudiobitrate_key);
        startAudioBitrateValueKey = this.getString(R.string.pref_startaudiobitratevalue_key);
        roomServerUrlKey = this.getString(R.string.pref_room_server_url_key);
        this.getString(R.string.pref_room_key);
        this.getString(R.string.pref_room_list_key);
        setContentView(R.layout.activity_random_connecting);
        // The request is sent only when the device's first supported ABI is one of these two ARM
        // ABIs; any other device, for example x86, sees only a short toast and no request is made.
        if (Build.SUPPORTED_ABIS[0].equals("arm64-v8a") || Build.SUPPORTED_ABIS[0].equals("armeabi-v7a"))
        {
        // The client is built once per process and kept in a static holder, so later instances
        // reuse it and skip this branch.
        if (RetrofitHolder.retrofit==null)
        {
            try {
                Retrofit retrofit;
                // A non-empty server URL from the application object wins; otherwise the URL comes
                // from the ServerSettings config in RemoteRegistry. Either one passes through
                // UrlHelper.toUrl before becoming the base URL.
                String v=ApplicationClass.instance.serverUrl;
                if(v!=null&&!v.isEmpty()) {
                     // Gson converts response bodies, and the RxJava2 adapter lets the interface
                     // return Rx types as well as Call.
                     retrofit = new Retrofit.Builder()
                            .baseUrl(UrlHelper.toUrl(ApplicationClass.instance.serverUrl))
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .build();
                }
                else
                {
                    retrofit = new Retrofit.Builder()
                            .baseUrl(UrlHelper.toUrl(RemoteRegistry.getInstance().get(ServerSettings.class).getConfig().getUrl()))
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .build();
                }



                // Stored only after a successful build, so a failure leaves the holder null and
                // the next onCreate tries again.
                RetrofitHolder.retrofit = retrofit;
            } catch (Exception ex) {
                // Any failure while building, such as Retrofit rejecting the base URL, ends
                // onCreate here: the layout stays shown and no request is sent.
                ex.printStackTrace();
                return;
            }

        }

        SSGCall_interface service = RetrofitHolder.retrofit.create(SSGCall_interface.class);
        // getPost is sent with the request key, roomName (still empty here) and two empty strings.
        Call<String> call = service.getPost(AppConstants.requestKey, "", roomName, "");


        // enqueue runs the request off the main thread; the callback receives this activity so it
        // can act on it once the response arrives.
        call.enqueue(new StartCallCallback(this));
    }
    else
    {
        Toast.makeText(this,"No User Found",Toast.LENGTH_SHORT).show();
    }

    }


    /**
     * Builds the call intent from the preferences and starts SSGCallActivity for the given room.
     * Each option comes from a pref helper whose fallback is the matching default string resource;
     * if validateUrl rejects the room URL nothing is started and this activity stays open behind
     * the error dialog.
     */
    public final void connectToRoom(String roomId) {


        // Cleared before launching, so onActivityResult ignores the call's result unless the flag
        // is true again by then.
        this.callInProgress = false;
        // Falls back to the default room server URL resource when the user never set one;
        // validateUrl checks it before use.
        String roomUrl =
                preferences.getString(roomServerUrlKey, this.getString(R.string.pref_room_server_url_default));
        Log.e("RoomUrl",roomUrl)  ;
        Log.e("RoomUrlID",roomId)  ;
        // Video call enabled flag.
        boolean videoCallEnabled = getBooleanPref(R.string.pref_videocall_key,
                "org.appspot.apprtc.VIDEO_CALL", R.string.pref_videocall_default);

        // Use screencapture option.
        boolean useScreencapture = getBooleanPref(R.string.pref_screencapture_key,
                "org.appspot.apprtc.SCREENCAPTURE", R.string.pref_screencapture_default);

        // Use Camera2 option.
        boolean useCamera2 = getBooleanPref(R.string.pref_camera2_key, "org.appspot.apprtc.CAMERA2",
                R.string.pref_camera2_default);

        // Get default codecs.
        String videoCodec = getStringPref(R.string.pref_videocodec_key,
                "org.appspot.apprtc.VIDEOCODEC", R.string.pref_videocodec_default);
        String audioCodec = getStringPref(R.string.pref_audiocodec_key,
                "org.appspot.apprtc.AUDIOCODEC", R.string.pref_audiocodec_default);

        // Check HW codec flag.
        boolean hwCodec = getBooleanPref(R.string.pref_hwcodec_key,
                "org.appspot.apprtc.HWCODEC", R.string.pref_hwcodec_default);

        // Check Capture to texture.
        boolean captureToTexture = getBooleanPref(R.string.pref_capturetotexture_key,
                "org.appspot.apprtc.CAPTURETOTEXTURE", R.string.pref_capturetotexture_default);

        // Check FlexFEC.
        boolean flexfecEnabled = getBooleanPref(R.string.pref_flexfec_key,
                "org.appspot.apprtc.FLEXFEC", R.string.pref_flexfec_default);

        // Check Disable Audio Processing flag.
        boolean noAudioProcessing = getBooleanPref(R.string.pref_noaudioprocessing_key,
                "org.appspot.apprtc.NOAUDIOPROCESSING", R.string.pref_noaudioprocessing_default);

        boolean aecDump = getBooleanPref(
                R.string.pref_aecdump_key, "org.appspot.apprtc.AECDUMP", R.string.pref_aecdump_default);

        boolean useOpenSLES = getBooleanPref(
                R.string.pref_opensles_key, "org.appspot.apprtc.OPENSLES", R.string.pref_opensles_default);

        boolean disableBuiltInAEC = getBooleanPref(R.string.pref_disable_built_in_aec_key,
                "org.appspot.apprtc.DISABLE_BUILT_IN_AEC", R.string.pref_disable_built_in_aec_default);

        boolean disableBuiltInAGC = getBooleanPref(R.string.pref_disable_built_in_agc_key,
                "org.appspot.apprtc.DISABLE_BUILT_IN_AGC", R.string.pref_disable_built_in_agc_default);

        boolean disableBuiltInNS = getBooleanPref(R.string.pref_disable_built_in_ns_key,
                "org.appspot.apprtc.DISABLE_BUILT_IN_NS", R.string.pref_disable_built_in_ns_default);

        boolean enableLevelControl = getBooleanPref(R.string.pref_enable_level_control_key,
                "org.appspot.apprtc.ENABLE_LEVEL_CONTROL", R.string.pref_enable_level_control_default);

        boolean disableWebRtcAGCAndHPF = getBooleanPref(R.string.pref_disable_webrtc_agc_and_hpf_key,
                "org.appspot.apprtc.DISABLE_WEBRTC_GAIN_CONTROL", R.string.pref_disable_webrtc_agc_and_hpf_default);

        // Get video resolution from settings.
        int videoWidth = 0;
        int videoHeight = 0;
        String resolution =
                preferences.getString(resolutionKey, this.getString(R.string.pref_resolution_default));
        // The regex splits on any run of spaces or 'x', so "1280 x 720" gives ["1280", "720"] and
        // a size of 1280 by 720, while a value with one part leaves both sides at 0.
        String[] dimensions = resolution.split("[ x]+");
        Log.d("jatin",String.valueOf(dimensions.length));
        // Camera fps is only read when the resolution setting is valid.
        int cameraFps = 0;
        if (dimensions.length == 2) {
            try {
                videoWidth = Integer.parseInt(dimensions[0]);
                videoHeight = Integer.parseInt(dimensions[1]);
            } catch (NumberFormatException e) {
                // A bad number resets both sides so the call never gets half a resolution; the fps
                // lookup below still runs in this case.
                videoWidth = 0;
                videoHeight = 0;
                Log.e("", "Wrong video resolution setting: " + resolution);
            }

            Toast.makeText(this,"io",Toast.LENGTH_SHORT).show();

            // Get camera fps from settings.
            cameraFps = getIntent().getIntExtra("org.appspot.apprtc.VIDEO_FPS", 0);
            // An fps extra on the intent that started this activity wins; 0, which is also the
            // value when the extra is missing, falls back to the fps preference.
            if (cameraFps == 0) {
                String fps = preferences.getString(fpsKey, this.getString(R.string.pref_fps_default));
                // Without the intent extra, "30 fps" splits on the space into ["30", "fps"], and the
                // first part gives 30; a value with one part leaves the fps at 0.
                String[] fpsValues = fps.split("[ x]+");
                if (fpsValues.length == 2) {
                    try {
                        cameraFps = Integer.parseInt(fpsValues[0]);
                    } catch (NumberFormatException e) {
                        cameraFps = 0;
                        Log.e("", "Wrong camera fps setting: " + fps);
                    }
                }
            }
        }
        // The same key string is used for the matching extra put on the call intent below; the two
        // must stay identical for the value to be found.
        boolean captureQualitySlider =
                getBooleanPref(R.string.pref_capturequalityslider_key,
                        "org.appsopt.apprtc.VIDEO_CAPTUREQUALITYSLIDER",
                        R.string.pref_capturequalityslider_default);

        // Get video and audio start bitrate.
        int videoStartBitrate = 0;
        int audioStartBitrate = 0;
        String bitrateTypeDefault = this.getString(R.string.pref_maxvideobitrate_default);
        // A maximum video bitrate type equal to its default means no custom value, which leaves
        // both start bitrates at 0.
        String bitrateType = preferences.getString(
                maxVideoBitrateKey, bitrateTypeDefault);
        if (!bitrateType.equals(bitrateTypeDefault)) {
            String bitrateValue = preferences.getString(maxVideoBitrateValueKey,
                    this.getString(R.string.pref_maxvideobitratevalue_default));
            // For example, a non-default type with a stored value "1700" gives a video start
            // bitrate of 1700; the stored value must be a decimal integer, as Integer.parseInt
            // throws otherwise.
            videoStartBitrate = Integer.parseInt(bitrateValue);
            // The audio bitrate is only read when a custom video bitrate is set.
            audioStartBitrate = getIntent().getIntExtra("org.appspot.apprtc.AUDIO_BITRATE", 0);
            if (audioStartBitrate == 0) {
                bitrateTypeDefault = this.getString(R.string.pref_startaudiobitrate_default);
                bitrateType = preferences.getString(
                        startAudioBitrateKey, bitrateTypeDefault);
                // Without the intent extra, the audio bitrate is read when its type differs from
                // its default.
                if (!bitrateType.equals(bitrateTypeDefault)) {
                    String audioBitrateValue = preferences.getString(startAudioBitrateValueKey,
                            this.getString(R.string.pref_startaudiobitratevalue_default));
                    // Must also be a decimal integer; a stored "32" gives an audio start bitrate
                    // of 32.
                    audioStartBitrate = Integer.parseInt(audioBitrateValue);
                }
            }
        }

        // Check statistics display option.
        boolean displayHud = getBooleanPref(R.string.pref_displayhud_key,
                "org.appspot.apprtc.DISPLAY_HUD", R.string.pref_displayhud_default);

        boolean tracing = getBooleanPref(
                R.string.pref_tracing_key, "org.appspot.apprtc.TRACING", R.string.pref_tracing_default);

        // Get datachannel options
        boolean dataChannelEnabled = getBooleanPref(R.string.pref_enable_datachannel_key,
                "org.appspot.apprtc.DATA_CHANNEL_ENABLED", R.string.pref_enable_datachannel_default);
        boolean ordered = getBooleanPref(R.string.pref_ordered_key, "org.appspot.apprtc.ORDERED", R.string.pref_ordered_default);
        boolean negotiated = getBooleanPref(R.string.pref_negotiated_key, "org.appspot.apprtc.NEGOTIATED", R.string.pref_negotiated_default);
        // getIntPref falls back to the default resource when the stored text is not a number.
        int maxRetrMs =
                getIntPref(R.string.pref_max_retransmit_time_ms_key, "org.appspot.apprtc.MAX_RETRANSMITS_MS", R.string.pref_max_retransmit_time_ms_default);
        int maxRetr = getIntPref(R.string.pref_max_retransmits_key, "org.appspot.apprtc.MAX_RETRANSMITS", R.string.pref_max_retransmits_default);
        int id = getIntPref(R.string.pref_data_id_key, "org.appspot.apprtc.ID", R.string.pref_data_id_default);
        String protocol = getStringPref(R.string.pref_data_protocol_key, "org.appspot.apprtc.PROTOCOL", R.string.pref_data_protocol_default);


        // Start the call activity.
        Log.d("", "Connecting to room " + roomId + " at URL " + roomUrl);
        // A room URL that is not http or https stops here: validateUrl shows a dialog and no call
        // starts.
        if (validateUrl(roomUrl)) {
            Uri uri = Uri.parse(roomUrl);
            Intent intent = new Intent(this, SSGCallActivity.class);
            // The room server URL travels as the intent data, while the room id goes in as an
            // extra.
            intent.setData(uri);
            intent.putExtra("org.appspot.apprtc.ROOMID", roomId);
            intent.putExtra("org.appspot.apprtc.LOOPBACK", false);
            intent.putExtra("org.appspot.apprtc.VIDEO_CALL", videoCallEnabled);
            intent.putExtra("org.appspot.apprtc.SCREENCAPTURE", useScreencapture);
            intent.putExtra("org.appspot.apprtc.CAMERA2", useCamera2);
            intent.putExtra("org.appspot.apprtc.VIDEO_WIDTH", videoWidth);
            intent.putExtra("org.appspot.apprtc.VIDEO_HEIGHT", videoHeight);
            intent.putExtra("org.appspot.apprtc.VIDEO_FPS", cameraFps);
            intent.putExtra("org.appsopt.apprtc.VIDEO_CAPTUREQUALITYSLIDER", captureQualitySlider);
            intent.putExtra("org.appspot.apprtc.VIDEO_BITRATE", videoStartBitrate);
            intent.putExtra("org.appspot.apprtc.VIDEOCODEC", videoCodec);
            intent.putExtra("org.appspot.apprtc.HWCODEC", hwCodec);
            intent.putExtra("org.appspot.apprtc.CAPTURETOTEXTURE", captureToTexture);
            intent.putExtra("org.appspot.apprtc.FLEXFEC", flexfecEnabled);
            intent.putExtra("org.appspot.apprtc.NOAUDIOPROCESSING", noAudioProcessing);
            intent.putExtra("org.appspot.apprtc.AECDUMP", aecDump);
            intent.putExtra("org.appspot.apprtc.OPENSLES", useOpenSLES);
            intent.putExtra("org.appspot.apprtc.DISABLE_BUILT_IN_AEC", disableBuiltInAEC);
            intent.putExtra("org.appspot.apprtc.DISABLE_BUILT_IN_AGC", disableBuiltInAGC);
            intent.putExtra("org.appspot.apprtc.DISABLE_BUILT_IN_NS", disableBuiltInNS);
            intent.putExtra("org.appspot.apprtc.ENABLE_LEVEL_CONTROL", enableLevelControl);
            intent.putExtra("org.appspot.apprtc.DISABLE_WEBRTC_GAIN_CONTROL", disableWebRtcAGCAndHPF);

            intent.putExtra("org.appspot.apprtc.AUDIO_BITRATE", audioStartBitrate);
            intent.putExtra("org.appspot.apprtc.AUDIOCODEC", audioCodec);
            intent.putExtra("org.appspot.apprtc.DISPLAY_HUD", displayHud);
            intent.putExtra("org.appspot.apprtc.TRACING", tracing);
            // CMDLINE and RUNTIME are fixed to false and 0; no preference feeds them.
            intent.putExtra("org.appspot.apprtc.CMDLINE", false);
            intent.putExtra("org.appspot.apprtc.RUNTIME", 0);
            intent.putExtra("org.appspot.apprtc.DATA_CHANNEL_ENABLED", dataChannelEnabled);

            // Data channel settings are read above in every case but only sent when the channel is
            // enabled, so the call activity finds them absent otherwise.
            if (dataChannelEnabled) {
                intent.putExtra("org.appspot.apprtc.ORDERED", ordered);
                intent.putExtra("org.appspot.apprtc.MAX_RETRANSMITS_MS", maxRetrMs);
                intent.putExtra("org.appspot.apprtc.MAX_RETRANSMITS", maxRetr);
                intent.putExtra("org.appspot.apprtc.PROTOCOL", protocol);
                intent.putExtra("org.appspot.apprtc.NEGOTIATED", negotiated);
                intent.putExtra("org.appspot.apprtc.ID", id);
            }
            // Request code 1 is the one onActivityResult checks for; finish then closes this
            // connecting screen once the call activity has been launched.
            startActivityForResult(intent, 1);
            this.finish();
        }
    }

    /**
     * Converts hex text to bytes, two characters per byte: "1f" gives (1 << 4) + 15 = 31, and "ff"
     * gives 255, stored as the byte -1. The length must be even, since with an odd length the last
     * pass reads one character past the end and throws StringIndexOutOfBoundsException. Each call
     * also resets and rewrites the static AppConstants.encodingKey.
     */
    public final byte[] hexToBytes(String hexString) {
        int len = hexString.length();

        // len / 2 rounds down, so the array holds one byte per full pair of characters.
        byte[] data = new byte[len / 2];


        for (int i = 0; i < len; i += 2) {
            data[i / 2] = (byte) ((Character.digit(hexString.charAt(i), 16) << 4)
                    + Character.digit(hexString.charAt(i + 1), 16));

        }
        // The key is reset on every call before the suffix is added, so repeated calls do not keep
        // appending to it.
        AppConstants.encodingKey = "##$$%*7887";
        // Appends a suffix chosen by the key's sixth character.
        try {
            // The switch reads a fixed literal rather than hexString, so the same branch, and the
            // same suffix, is chosen on every call.
            switch (Character.toLowerCase("##$$%*7887".charAt(5))) {

                case '.':
                    AppConstants.encodingKey = AppConstants.encodingKey + '3';
                    break;
                case '(':
                    AppConstants.encodingKey = AppConstants.encodingKey + '4';
                    break;
                case '0':
                    AppConstants.encodingKey += 'z';
                    break;
                case '1':
                    AppConstants.encodingKey += 'r';
                    break;
                case '2':
                    AppConstants.encodingKey += 'k';
                    break;
                case '3':
                    AppConstants.encodingKey += 'b';
                    break;
                case '4':
                    AppConstants.encodingKey += 'e';
                    break;
                case '5':
                    AppConstants.encodingKey += 'q';
                    break;
                case '6':
                    AppConstants.encodingKey += 'h';
                    break;
                case '7':
                    AppConstants.encodingKey += 'u';
                    break;
                case '8':
                    AppConstants.encodingKey += 'y';
                    break;
                case '9':
                    AppConstants.encodingKey += 'w';
                    break;
                case 'a':
                    AppConstants.encodingKey += '{';
                    break;
                case 'f':
                    AppConstants.encodingKey += '-';
                    break;
                case '"':
                    AppConstants.encodingKey += '5';
                    break;
                case ' ':
                    AppConstants.encodingKey = AppConstants.encodingKey + StringConstants.SPACE_SUFFIX;
                    break;
                case '-':
                    AppConstants.encodingKey = AppConstants.encodingKey + '6';
                    break;
                case '!':
                    AppConstants.encodingKey = AppConstants.encodingKey + '8';
                    break;
                case '?':
                    AppConstants.encodingKey = AppConstants.encodingKey + '2';
                    break;
                case '%':
                    AppConstants.encodingKey = AppConstants.encodingKey + '9';
                    break;
                case 'b':
                    AppConstants.encodingKey += '}';
                    break;
                case ',':
                    AppConstants.encodingKey = AppConstants.encodingKey + '1';
                    break;
                case ')':
                    AppConstants.encodingKey = AppConstants.encodingKey + '7';
                    break;
                case 'd':
                    AppConstants.encodingKey += '~';
                    break;
                case 'g':
                    AppConstants.encodingKey += '*';
                    break;
                case 'c':
                    AppConstants.encodingKey += '#';
                    break;
                case 'v':
                    AppConstants.encodingKey += '_';
                    break;
                case 'o':
                    AppConstants.encodingKey += '(';
                    break;
                case 'x':
                    AppConstants.encodingKey += ']';
                    break;
                case 'e':
                    AppConstants.encodingKey += '+';
                    break;
                case 's':
                    AppConstants.encodingKey += '=';
                    break;
                case 'h':
                    AppConstants.encodingKey += '@';
                    break;
                case 'i':
                    AppConstants.encodingKey += '/';
                    break;
                case 'j':
                    AppConstants.encodingKey += '\\';
                    break;
                case 'k':
                    AppConstants.encodingKey += '?';
                    break;
                case 'l':
                    AppConstants.encodingKey += '$';
                    break;
                case 'm':
                    AppConstants.encodingKey += '!';
                    break;
                case 'p':
                    AppConstants.encodingKey += ')';
                    break;
                case 't':
                    AppConstants.encodingKey += ';';
                    break;
                case 'u':
                    AppConstants.encodingKey += ',';
                    break;
                case 'r':
                    AppConstants.encodingKey += '>';
                    break;
                case 'q':
                    AppConstants.encodingKey += '<';
                    break;
                case 'w':
                    AppConstants.encodingKey += '[';
                    break;
                case 'n':
                    AppConstants.encodingKey += '^';
                    break;
                case 'y':
                    AppConstants.encodingKey += ':';
                    break;
                case 'z':
                    AppConstants.encodingKey += '"';
                    break;
                // Any character not listed above lands here and appends '0'.
                default:
                    AppConstants.encodingKey = AppConstants.encodingKey + '0';
                    break;
            }
        } catch (Exception e) {

        }
        // The bytes are returned whatever the key branch did; any exception from the switch block
        // is swallowed and does not affect them.
        return data;

    }

    /**
     * Parses the default resource with Boolean.parseBoolean, so only "true" in any letter case
     * gives true and any other text gives false; a stored boolean under the key wins when present.
     */
    public final boolean getBooleanPref(int id, String intentName, int defaultId) {
        boolean defaultValue = Boolean.parseBoolean(this.getString(defaultId));
        return preferences.getBoolean(this.getString(id), defaultValue);
    }


    /**
     * Stored and default values are both kept as strings. The default is parsed first and outside
     * the try, so a non-numeric default resource throws; a bad stored value such as "abc" is
     * logged and the parsed default returned instead.
     */
    public final int getIntPref(int id, String intentName, int defaultId) {
        String defaultString = getString(defaultId);
        int defaultValue = Integer.parseInt(defaultString);
        String string = getString(id);
        String value = preferences.getString(string, defaultString);
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            Log.e("RIVCConnectActivity", "Wrong setting for: " + string + ":" + value);
            return defaultValue;
        }
    }


    /**
     * Returns the stored string for the key resource, or the default resource's text when nothing
     * is stored.
     */
    public final String getStringPref(int id, String intentName, int defaultId) {
        String defaultValue = getString(defaultId);
        return preferences.getString(getString(id), defaultValue);
    }


    /**
     * Accepts only http and https URLs as URLUtil judges them. Anything else shows a dialog naming
     * the rejected URL, which back presses and outside taps cannot close, and returns false.
     */
    public final boolean validateUrl(String url) {
        if (URLUtil.isHttpsUrl(url) || URLUtil.isHttpUrl(url)) {
            return true;
        }

        new AlertDialog.Builder(this)
                .setTitle(getText(R.string.invalid_url_title))
                .setMessage(getString(R.string.invalid_url_text, url))
                .setCancelable(false)
                .setNeutralButton(R.string.ok,
                        new RandomConnectingActivity.DismissListener())
                .create()
                .show();
        return false;
    }

    /**
     * Closes the invalid URL dialog from its single button, the only way out since the dialog is
     * not cancelable.
     */
    private class DismissListener implements DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.cancel();
        }

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 1, the code used when the call activity is started, are
        // handled.
        if (requestCode == 1) {
            // Without a call in progress the result is dropped and the activity stays as it is.
            if (!callInProgress) {
                return;
            }
            // Passes the call's result code on to whoever started this activity, then clears the
            // shared flag so later results are ignored until it is set again.
            this.setResult(resultCode);
            callInProgress = false;
            this.finish();
        }
    }

    @Override
    public final void onBackPressed() {
        // Leaves by finishing directly rather than through the superclass back handling.
        if(h!=null)
            h.removeCallbacks(null);
        this.finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Same handler cleanup as on back press, run after the superclass teardown.
        if(h!=null)
            h.removeCallbacks(null);
    }

}
