// Stand-in for AndroidX's viewbinding ViewBinding (not served here).
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
