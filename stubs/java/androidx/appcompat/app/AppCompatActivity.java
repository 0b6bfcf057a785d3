package androidx.appcompat.app;

import android.app.Activity;

/** Stand-in for appcompat's AppCompatActivity (appcompat is not served here): a plain Activity. */
public class AppCompatActivity extends Activity {
}
