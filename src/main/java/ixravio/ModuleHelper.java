/*
 * Bundles many unrelated callback and factory interfaces in one class. The integer kind fixed at
 * construction only steers create, and six shared instances cover kinds 1 to 6. The other methods
 * ignore kind: they obtain key-pair generators, rewrap component definitions, add system-window
 * insets to view padding, log failures and unwrap task results.
 */
package ixravio;

import android.util.Log;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.components.ComponentRegistrar;

import java.lang.ref.ReferenceQueue;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

public class ModuleHelper implements ContextKey, ValueProvider, Continuation, WindowInsetsListener, StateCallback, CipherFactory,
        ValueProvider2, RegistrarProcessor, OnFailureListener {
    public static final ModuleHelper KIND_1 = new ModuleHelper(1);

    public static final ModuleHelper KIND_2 = new ModuleHelper(2);

    public static final ModuleHelper KIND_3 = new ModuleHelper(3);

    public static final ModuleHelper KIND_4 = new ModuleHelper(4);

    public static final ModuleHelper KIND_5 = new ModuleHelper(5);

    public static final ModuleHelper KIND_6 = new ModuleHelper(6);

    public final int kind;

    public ModuleHelper(int kind) {
        this.kind = kind;
    }

    /**
     * A null provider falls back to the default provider lookup, and an unknown algorithm surfaces
     * as NoSuchAlgorithmException.
     */
    @Override
    public Object getInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException {

        if(provider != null) {
            return KeyPairGenerator.getInstance(algorithm, provider);
        } else {
            return KeyPairGenerator.getInstance(algorithm);
        }
    }

    /**
     * Returns a new list in the same order. Components without a name pass through unchanged, and
     * named ones are rebuilt with their factory replaced by a WrappingFactory around the original
     * component.
     */
    @Override
    public List processRegistrar(ComponentRegistrar listContainer) {

        ArrayList wrapped = new ArrayList<>();

        for(ComponentDefinition component : (List<ComponentDefinition>) listContainer.getComponents()) {
            String str = component.name;

            if(str != null) {
                WrappingFactory corefacystory = new WrappingFactory(component, str, 3);

                int i = component.instantiation;
                Set clsset = component.eventTypes;
                Set clsset2 = component.providedTypes;
                Set clsset3 = component.requiredTypes;
                int j = component.type;

                // The constructor takes its arguments in a different order from the reads above:
                // name, provided, required, type, instantiation, factory, then event types.
                ComponentDefinition component2 = new ComponentDefinition(str, clsset2, clsset3, j, i, corefacystory, clsset);
                component = component2;
            }
            wrapped.add(component);
        }
        return wrapped;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onComplete() {

    }

    /**
     * Mutates the passed PaddingState in place, so calling twice with the same object adds the
     * insets twice. The top padding is left as it was.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat, PaddingState relativePadding) {

        relativePadding.bottom = relativePadding.bottom + windowInsetsCompat.getSystemWindowInsetBottom();

        // Layout direction 1 is right-to-left, where start takes the right inset and end takes the
        // left. With a left inset of 10 and a right inset of 20 in right-to-left, start grows by
        // 20 and end by 10; in left-to-right it is the reverse.
        boolean bool = (ViewCompat.getLayoutDirection(view) == 1);
        int i = windowInsetsCompat.getSystemWindowInsetLeft();
        int j = windowInsetsCompat.getSystemWindowInsetRight();
        relativePadding.start = relativePadding.start + (bool ? j : i);
        int l = relativePadding.end;
        if(bool) {
            j = i;
        }

        relativePadding.end = l + j;
        ViewCompat.setPaddingRelative(view, relativePadding.start, relativePadding.top, relativePadding.end, relativePadding.bottom);

        return windowInsetsCompat;
    }

    @Override
    public Object create(ComponentHolder componentHolder) {
        // Kinds 2 and 3 wrap an Executor looked up under different qualifier annotations. Kind 6
        // gathers a component set into a ProviderFactory.
        switch(kind) {
            case 2: {

                ClassPairKey qualified = new ClassPairKey(MarkerAnnotation3.class, Executor.class);
                Object object = componentHolder.getObject(qualified);

                Executor executor = (Executor) object;

                return AppUtilsKt.asCoroutineDispatcher(executor);
            }
            case 3: {

                ClassPairKey qualified = new ClassPairKey(Tag.class, Executor.class);
                Object object = componentHolder.getObject(qualified);

                Executor executor = (Executor) object;

                return AppUtilsKt.asCoroutineDispatcher(executor);
            }
            case 6:

                Set set = componentHolder.getSetFor(ComponentSetType.class);

                return new ProviderFactory(set);
            case 18:
                return new DefaultComponent();
        }

        // Every other kind, including 1, 4 and 5, builds a new cleaner and starts its own
        // background thread on each call.
        ResourceCleaner resourceCleaner = new ResourceCleaner();
        EmptyRunnable emptyRunnable = new EmptyRunnable();
        ReferenceQueue referenceQueue = resourceCleaner.referenceQueue;
        Set set = resourceCleaner.cleanupRefs;
        CleanupPhantomRef cleanupPhantomReference = new CleanupPhantomRef(resourceCleaner, referenceQueue, set, emptyRunnable);

        // The phantom reference is registered in the cleaner's set before the dispatch thread is
        // started with that same queue and set.
        set.add(cleanupPhantomReference);
        DispatchTask dispathcTask = new DispatchTask(referenceQueue, set, 19, false);
        Thread thread = new Thread(dispathcTask, "MlKitCleaner");
        // Daemon status keeps this thread from holding the JVM open at exit.
        thread.setDaemon(true);
        thread.start();

        return resourceCleaner;
    }

    @Override
    public void setScale(float scale) {

    }

    /**
     * Always yields the boxed Integer 4.
     */
    @Override
    public Object get() {
        List list = StaticListHolder.items;

        return 4;
    }

    @Override
    public void onFailure(Exception e) {
        Log.e("OptionalModuleUtils", "Failed to check feature availability", e);
    }

    /**
     * Assumes the task result is a TextHolder and returns only its text.
     */
    @Override
    public Object then(Task textHolderTask) {
        return ((TextHolder) textHolderTask.getResult()).text;
    }
}
