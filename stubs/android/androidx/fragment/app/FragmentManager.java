// Stand-in for AndroidX's FragmentManager (not served here): keeps the fragment shown in each
// container and swaps fragments' views when a transaction is committed.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;
import java.util.Map;

public class FragmentManager {
    private final AppCompatActivity activity;
    private final Map<Integer, Fragment> shown = new HashMap<>();

    public FragmentManager(AppCompatActivity activity) {
        this.activity = activity;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    /**
     * The old fragment's onDestroyView runs while it is still attached, then its view leaves the
     * container and the new fragment's view is created, added and handed to onViewCreated.
     */
    void replace(int containerViewId, Fragment fragment) {
        ViewGroup container = activity.findViewById(containerViewId);
        Fragment old = shown.remove(containerViewId);
        if (old != null) {
            old.onDestroyView();
            container.removeView(old.view);
            old.view = null;
            old.activity = null;
        }
        fragment.activity = activity;
        View view = fragment.onCreateView(activity.getLayoutInflater(), container, null);
        fragment.view = view;
        shown.put(containerViewId, fragment);
        if (view != null) {
            container.addView(view);
            fragment.onViewCreated(view, null);
        }
    }
}
