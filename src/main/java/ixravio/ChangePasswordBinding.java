/*
 * Holds nine untyped slots plus a variant number. Views from the layout constructor fill them, or
 * lookup tables from the five-argument constructor. For variant 0, root holds a ByteBufferKey with
 * encoder factories keyed by model class and then data class, fifthView holds a SingletonCache of
 * transcoders, and sixthView holds a ComponentRegistry of decoders, the last two keyed by
 * TypePair2. The lookup methods reuse a static TypePair2 as a probe key and lock on it, so
 * concurrent callers cannot overwrite each other's types. getInstance lazily builds one shared
 * instance through RegistryBuilder.
 */
package ixravio;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dalverix.android.forms.ui.view.BaselineDrawableTextView;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * One class serves three shapes chosen by variant: 1 for the forgotten-login layout
 * (RegistryViewBinding.inflateLoginForget now builds that one), 2 for the
 * appointment query layout (RegistryViewBinding.inflateQueryAppoint now builds that one), and 0
 * for the instance built by the five-argument constructor. Fields are held as Object and cast
 * where used, so each method works only for the variant whose constructor stored the matching types.
 */
public final class ChangePasswordBinding implements ViewBinding {
    /**
     * Volatile so the unlocked first check in getInstance sees a fully built object once another
     * thread has published it.
     */
    public static volatile ChangePasswordBinding instance;
    /**
     * 0 for the five-argument constructor; otherwise whatever the caller passes.
     */
    public final int variant;
    /**
     * A ConstraintLayout in the view variants, a ByteBufferKey in variant 0.
     */
    public final Object root;
    public final Object firstView;
    public final Object secondView;
    public final Object thirdView;
    public final Object fourthView;
    /**
     * A SingletonCache of transcoders in variant 0.
     */
    public final Object fifthView;
    /**
     * A ComponentRegistry of decoders in variant 0.
     */
    public final Object sixthView;
    /**
     * In variant 0 this and the next slot hold CompositeTransformation objects built over
     * BitmapPoolAdapter modes 0 and 1.
     */
    public final Object seventhView;
    public final Object eighthView;

    /**
     * Stores each argument as given without checks; fifthView alone is typed Object.
     */
    public ChangePasswordBinding(ConstraintLayout root, View firstView, View secondView, View thirdView, View fourthView, Object fifthView, View sixthView, View seventhView, View eighthView, int variant) {
        this.variant = variant;
        this.root = root;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.sixthView = sixthView;
        this.seventhView = seventhView;
        this.eighthView = eighthView;
    }

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check handles a thread that waited while another one built it.
     */
    public static ChangePasswordBinding getInstance(Context context) {
        if (instance == null) {
            synchronized (ChangePasswordBinding.class) {
                if (instance == null) {
                    // The application context is used, so the shared instance does not keep the
                    // caller's own context alive.
                    Context applicationContext = context.getApplicationContext();
                    ComponentScanner scanner = new ComponentScanner();
                    scanner.context = applicationContext;
                    ArrayList modules = scanner.scan();
                    RegistryBuilder builder = new RegistryBuilder(applicationContext);
                    // Any scanned entry aborts the initialization
                    Iterator iterator = modules.iterator();
                    if (iterator.hasNext()) {
                        FormHelpers.rejectNonNull(iterator.next());
                        throw null;
                    }
                    // Writing the volatile field publishes the instance to later unlocked reads.
                    instance = builder.build();
                    Iterator afterBuildIterator = modules.iterator();
                    if (afterBuildIterator.hasNext()) {
                        FormHelpers.rejectNonNull(afterBuildIterator.next());
                        throw null;
                    }
                }
            }
        }
        return instance;
    }

    @Override
    public View getRoot() {
        switch (this.variant) {
            case 2:
            default:
                return (ConstraintLayout)this.root;
            case 1:
                return (ConstraintLayout)this.root;
        }
    }

    /**
     * Returns EmptyDecoder.instance instead of null when no decoder matches the pair.
     */
    public ComponentProvider findResourceDecoder(final Class from, final Class to) {
        final ComponentRegistry registry = (ComponentRegistry) this.sixthView;
        final TypePair2 key;
        // Setting both types and the get happen under one lock, because the probe key is a single
        // static object shared by all callers.
        synchronized (key = ComponentRegistry.lookupKey) {
            key.firstType = from;
            key.secondType = to;
            ComponentProvider res = (ComponentProvider)((HashMap)registry.decoders).get(key);
            return res == null ? EmptyDecoder.instance : res;
        }
    }

    /**
     * An identical source and target type returns NoOpTransformer without a lookup, so Bitmap to
     * Bitmap succeeds with nothing registered, while Bitmap to BitmapResource finds the transcoder
     * the constructor stored.
     */
    public Transformation getTranscoder(final Class from, final Class to) {
        final SingletonCache cache = (SingletonCache) this.fifthView;
        if (from.equals(to)) {
            return NoOpTransformer.INSTANCE;
        } else {
            final TypePair2 key;
            Transformation res;
            synchronized (key = SingletonCache.lock) {
                key.firstType = from;
                key.secondType = to;
                res = (Transformation)cache.cache.get(key);
            }
            // The result was copied out inside the lock, so this check runs after the lock is
            // released; a missing pair throws rather than returning null.
            if (res == null) {
                throw new IllegalArgumentException("No transcoder registered for " + from + " and " + to);
            }
            return res;
        }
    }

    /**
     * Clears the cached lookups before each change, so no cached answer outlives a registration.
     * It keeps a map per model class that is created on first use, and registering the same model
     * and data pair again replaces the earlier factory.
     */
    public void registerEncoder(final Class modelClass, final Class dataClass, final ComponentFactory2 factory) {
        final ByteBufferKey registry = (ByteBufferKey) this.root;
        // Locking the registry makes the clear and the nested update one step for concurrent
        // registrations.
        synchronized (registry) {
            ((HashMap)registry.cachedEncoders).clear();
            Map<Class, ComponentFactory2> factories = (Map)((HashMap)registry.encoders).get(modelClass);
            if (factories == null) {
                factories = new HashMap();
                ((HashMap)registry.encoders).put(modelClass, factories);
            }

            ComponentFactory2 previous = factories.put(dataClass, factory);
            if (previous != null) {
                // Looks for another registration that still holds the replaced factory
                Iterator iterator = ((HashMap)registry.encoders).values().iterator();
                while (iterator.hasNext() && !((Map)iterator.next()).containsValue(previous)) {
                }
            }
        }
    }

    /**
     * Builds variant 0: it creates the lookup tables and then fills them with decoders, encoder
     * factories and transcoders for several source types.
     */
    public ChangePasswordBinding(final BitmapPool2 cacheKey, final ObjectRecyclerPool decoder, final BitmapPool provider, final Context context, final int option) {
        super();
        this.variant = 0;
        this.fourthView = new ComponentFactory(13);
        final SingletonCache cache = new SingletonCache();
        cache.cache = new HashMap();
        this.fifthView = cache;
        this.firstView = cacheKey;
        this.secondView = provider;
        this.thirdView = decoder;
        // Must be assigned before the registerEncoder calls below, which cast root to
        // ByteBufferKey.
        this.root = new ByteBufferKey(context, 0);
        new Handler(Looper.getMainLooper());
        new Handler(Looper.getMainLooper());
        // Must exist before the register calls that follow.
        this.sixthView = new ComponentRegistry(1);
        final Class<InputStream> streamClass = InputStream.class;
        final Class<Bitmap> bitmapClass = Bitmap.class;
        final ComponentBundle innerDecoder = new ComponentBundle(provider, option, 4);
        ((ComponentRegistry)this.sixthView).register(streamClass, bitmapClass, innerDecoder);
        final Class<ParcelFileDescriptor> descriptorClass = ParcelFileDescriptor.class;
        final Class<Bitmap> descriptorBitmapClass = Bitmap.class;
        final ComponentBundle innerDecoder2 = new ComponentBundle(provider, option, 0);
        ((ComponentRegistry)this.sixthView).register(descriptorClass, descriptorBitmapClass, innerDecoder2);
        final Class<ByteBufferSource> sourceClass = ByteBufferSource.class;
        final Class<Bitmap> sourceBitmapClass = Bitmap.class;
        // This decoder is built from the two decoders above, and the ImageResourceHolder decoder
        // below reuses it, so the same instances are shared.
        final ComponentBundle innerDecoder3 = new ComponentBundle(innerDecoder, innerDecoder2);
        ((ComponentRegistry)this.sixthView).register(sourceClass, sourceBitmapClass, innerDecoder3);
        final Class<InputStream> c2 = InputStream.class;
        final Class<BitmapDrawableImpl> clazz2 = BitmapDrawableImpl.class;
        final ComponentBundle innerDecoder4 = new ComponentBundle(context, provider);
        ((ComponentRegistry)this.sixthView).register(c2, clazz2, innerDecoder4);
        ((ComponentRegistry)this.sixthView).register(ByteBufferSource.class, ImageResourceHolder.class, new ComponentBundle(innerDecoder3, innerDecoder4, provider));
        ((ComponentRegistry)this.sixthView).register(InputStream.class, File.class, new BufferPoolModule());
        this.registerEncoder(File.class, ParcelFileDescriptor.class, new ModelLoaderFactoryProvider(0));
        this.registerEncoder(File.class, InputStream.class, new ModelLoaderFactoryProvider(5));
        // Integer.TYPE is the primitive int class, a different key from Integer.class, so both get
        // the same provider codes.
        final Class<Integer> type = Integer.TYPE;
        this.registerEncoder(type, ParcelFileDescriptor.class, new ModelLoaderFactoryProvider(1));
        this.registerEncoder(type, InputStream.class, new ModelLoaderFactoryProvider(6));
        this.registerEncoder(Integer.class, ParcelFileDescriptor.class, new ModelLoaderFactoryProvider(1));
        this.registerEncoder(Integer.class, InputStream.class, new ModelLoaderFactoryProvider(6));
        this.registerEncoder(String.class, ParcelFileDescriptor.class, new ModelLoaderFactoryProvider(2));
        this.registerEncoder(String.class, InputStream.class, new ModelLoaderFactoryProvider(7));
        this.registerEncoder(Uri.class, ParcelFileDescriptor.class, new ModelLoaderFactoryProvider(3));
        this.registerEncoder(Uri.class, InputStream.class, new ModelLoaderFactoryProvider(8));
        this.registerEncoder(URL.class, InputStream.class, new ModelLoaderFactoryProvider(9));
        this.registerEncoder(HttpRequestSpec.class, InputStream.class, new ViewBehaviorFactory());
        this.registerEncoder(byte[].class, InputStream.class, new ModelLoaderFactoryProvider(4));
        final BitmapDrawableTranscoder transcoder = new BitmapDrawableTranscoder(context.getResources(), provider);
        ((SingletonCache)this.fifthView).cache.put(new TypePair2(Bitmap.class, BitmapResource.class), transcoder);
        // The wrapper gets its own second BitmapDrawableTranscoder rather than the one stored just
        // above.
        final GifBitmapWrapperDrawableTranscoder value = new GifBitmapWrapperDrawableTranscoder(new BitmapDrawableTranscoder(context.getResources(), provider));
        ((SingletonCache)this.fifthView).cache.put(new TypePair2(ImageResourceHolder.class, AnimatedDrawableBase.class), value);
        final BitmapPoolAdapter originalDecoder = new BitmapPoolAdapter(provider, 0);
        this.seventhView = new CompositeTransformation(provider, originalDecoder);
        this.eighthView = new CompositeTransformation(provider, new BitmapPoolAdapter(provider, 1));
    }
}
