/*
 * Platform Fragment that relays its start, stop and destroy callbacks to the listeners in a
 * LifecycleObserverSet, setting the set's started and destroyed flags before calling them. On
 * attach it links to the fragment FragmentRetriever returns for the activity, registering as that
 * fragment's child unless it is that fragment, and unlinks on detach. Memory callbacks trim the
 * caches reached through the held GlideRequestManager when one is set.
 */
package ixravio;

import android.app.Activity;
import android.app.Fragment;

import java.util.HashSet;
import java.util.Iterator;

public final class LifecycleFragment2 extends Fragment {
    public final LifecycleObserverSet lifecycle;
    /**
     * Null until assigned elsewhere; both memory callbacks do nothing while it is null.
     */
    public GlideRequestManager holder;
    public LifecycleFragment2 parentFragment;
    public final HashSet childFragments = new HashSet();

    public LifecycleFragment2() {
        this.lifecycle = new LifecycleObserverSet();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.parentFragment = FragmentRetriever.instance.getFragment(this.getActivity().getFragmentManager());
        // The fragment returned may be this one, and it must not list itself as its own child.
        if (this.parentFragment != this) {
            this.parentFragment.childFragments.add(this);
        }

    }

    @Override
    public void onLowMemory() {
        if (this.holder != null) {
            RegistryViewBinding glide = this.holder.glide;
            AndroidUtils.assertMainThread();
            ((ObjectRecyclerPool)glide.thirdView).trimToSize(0);
            ((BitmapPool)glide.secondView).clearMemory();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (this.parentFragment != null) {
            this.parentFragment.childFragments.remove(this);
            this.parentFragment = null;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.lifecycle.destroyed = true;
        // Iterates a copy, so a listener that adds or removes observers during its callback does
        // not disturb the loop.
        Iterator iterator = AndroidUtils.copyToList(this.lifecycle.observers).iterator();

        while(iterator.hasNext()) {
            LifecycleListener obj = (LifecycleListener)iterator.next();
            obj.onDestroy();
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        this.lifecycle.started = true;
        Iterator iterator = AndroidUtils.copyToList(this.lifecycle.observers).iterator();

        while(iterator.hasNext()) {
            LifecycleListener obj = (LifecycleListener)iterator.next();
            obj.onStart();
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        this.lifecycle.started = false;
        Iterator iterator = AndroidUtils.copyToList(this.lifecycle.observers).iterator();

        while(iterator.hasNext()) {
            LifecycleListener obj = (LifecycleListener)iterator.next();
            obj.onStop();
        }

    }

    @Override
    public void onTrimMemory(int level) {
        if (this.holder != null) {
            RegistryViewBinding glide = this.holder.glide;
            AndroidUtils.assertMainThread();
            BitReaderLruCache cache = (ObjectRecyclerPool)glide.thirdView;
            // Level 60 or above empties the cache, 40 to 59 halves it (bitOffset 100 trims to 50),
            // and below 40 leaves it; the bitmap pool gets the raw level in every case.
            if (level >= 60) {
                cache.trimToSize(0);
            } else if (level >= 40) {
                cache.trimToSize(cache.bitOffset / 2);
            }

            ((BitmapPool)glide.secondView).trimMemory(level);
        }

    }
    }
