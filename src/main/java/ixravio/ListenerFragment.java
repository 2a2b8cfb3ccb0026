/*
 * Base fragment that keeps DelegatingRunnable listeners in insertion order; adding an equal
 * listener again keeps one entry.
 */
package ixravio;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashSet;

public abstract class ListenerFragment extends Fragment {
    public final LinkedHashSet<DelegatingRunnable> listeners = new LinkedHashSet<>();

    public void addListener(final DelegatingRunnable listener) {
        this.listeners.add(listener);
    }
}
