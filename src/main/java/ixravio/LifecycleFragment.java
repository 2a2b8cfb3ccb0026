/*
 * Passes its own lifecycle on to registered listeners and records parent and child links between
 * fragments of this type. onStart, onStop and onDestroy update flags on the shared
 * LifecycleObserverSet and then call each observer. onAttach finds the fragment registered for the
 * activity's fragment manager and adds itself as its child, and onDetach removes that link.
 * onLowMemory trims the request manager's pools when a request manager has been set.
 */
package ixravio;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashSet;

public class LifecycleFragment extends Fragment {
    public final HashSet childFragments;
    public final LifecycleObserverSet lifecycle;
    public GlideRequestManager requestManager;
    public LifecycleFragment parentFragment;

    public LifecycleFragment() {
        LifecycleObserverSet lifecycleObserverSet = new LifecycleObserverSet();
        this.childFragments = new HashSet();
        this.lifecycle = lifecycleObserverSet;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The retriever returns the fragment for this activity's fragment manager. When that
        // fragment is this one, it is not added to its own children.
        LifecycleFragment lifecycleFragment = ImageLoader.retriever.get(getActivity().getSupportFragmentManager());
        this.parentFragment = lifecycleFragment;
        if (lifecycleFragment != this) {
            lifecycleFragment.childFragments.add(this);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        LifecycleObserverSet lifecycleObserverSet = this.lifecycle;
        lifecycleObserverSet.destroyed = true;
        // The destroyed flag is set before any observer runs. The loop walks the list returned by
        // AndroidUtils.copyToList, not observers itself.
        for (LifecycleListener lifecycleListener : (ArrayList<LifecycleListener>) AndroidUtils.copyToList(lifecycleObserverSet.observers)) {
            lifecycleListener.onDestroy();
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // parentFragment is null if onAttach never ran, and then detaching does nothing. Otherwise
        // the link is cleared on both sides.
        LifecycleFragment lifecycleFragment = this.parentFragment;
        if (lifecycleFragment != null) {
            lifecycleFragment.childFragments.remove(this);
            this.parentFragment = null;
        }
    }

    @Override
    public final void onLowMemory() {
        super.onLowMemory();
        GlideRequestManager glideRequestManager = this.requestManager;
        if (glideRequestManager != null) {
            RegistryViewBinding registryViewBinding = glideRequestManager.glide;
            registryViewBinding.getClass();
            // The pools are changed only after AndroidUtils.assertMainThread. trimToSize is given
            // 0, and then clearMemory is called on the bitmap pool.
            AndroidUtils.assertMainThread();
            ((ObjectRecyclerPool) registryViewBinding.thirdView).trimToSize(0);
            ((BitmapPool) registryViewBinding.secondView).clearMemory();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        LifecycleObserverSet lifecycleObserverSet = this.lifecycle;
        // started becomes true before observers are called, and onStop sets it back to false the
        // same way.
        lifecycleObserverSet.started = true;
        for (LifecycleListener lifecycleListener : (ArrayList<LifecycleListener>) AndroidUtils.copyToList(lifecycleObserverSet.observers)) {
            lifecycleListener.onStart();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        LifecycleObserverSet lifecycleObserverSet = this.lifecycle;
        lifecycleObserverSet.started = false;
        for (LifecycleListener lifecycleListener : (ArrayList<LifecycleListener>) AndroidUtils.copyToList(lifecycleObserverSet.observers)) {
            lifecycleListener.onStop();
        }
    }
}
