/* Stand-in for appcompat's AppCompatActivity (appcompat is not served here): a plain Activity. */
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
