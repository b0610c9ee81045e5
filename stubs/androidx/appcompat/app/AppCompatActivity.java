// Stand-in for androidx AppCompatActivity (not served by the registries reached here): the
// framework Activity, which the generated activities extend.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
