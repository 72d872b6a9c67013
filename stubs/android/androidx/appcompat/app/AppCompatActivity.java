// Stand-in for AndroidX AppCompat's AppCompatActivity (not served here): a framework Activity
// that adds the support fragment manager, the one member the app calls.
package androidx.appcompat.app;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

public class AppCompatActivity extends Activity {
    private final FragmentManager fragmentManager = new FragmentManager(this);

    public FragmentManager getSupportFragmentManager() {
        return fragmentManager;
    }
}
