// Stand-in for AndroidX's FragmentTransaction (not served here): collects replace operations and
// carries them out on commit.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class FragmentTransaction {
    private final FragmentManager manager;
    private final List<Runnable> operations = new ArrayList<>();

    FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment) {
        operations.add(() -> manager.replace(containerViewId, fragment));
        return this;
    }

    public int commit() {
        for (Runnable operation : operations) {
            operation.run();
        }
        operations.clear();
        return 0;
    }
}
