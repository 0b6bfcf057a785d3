package com.ralnelor.ome.janu.videochat.livechatrandomvideochat.original;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The call screen for one room. The camera and the WebRTC media (a device and a renderer) are not
 * part of this build: it shows the room it was started for.
 */
public class SSGCallActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        TextView view = new TextView(this);
        view.setText("Room " + getIntent().getStringExtra("org.appspot.apprtc.ROOMID") + " at " + getIntent().getData());
        setContentView(view);
    }
}
