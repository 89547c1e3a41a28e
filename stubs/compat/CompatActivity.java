// Stand-in for appcompat's AppCompatActivity: a plain Activity here.
package compat;

import android.app.Activity;

public class CompatActivity extends Activity {
}
