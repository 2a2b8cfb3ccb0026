/*
 * Groups two SizedImageLoader parts, a ComponentSettings and a StreamEncoder. It exposes them
 * through ComponentProvider getters, each of which switches on variant to choose which field to
 * return and how to cast it. Each constructor fixes variant: 1 from a Context, the caller's value
 * from the size constructor, and 2 or 3 when combining existing bundles. The combining
 * constructors read other bundles' fields, so those inputs must be built first and must have the
 * shapes their casts expect.
 */
package ixravio;

import android.content.Context;

public final class ComponentBundle implements ComponentProvider {
    /**
     * Variant 4 matches no getter case, so bundles of that variant take the default branches.
     */
    public final int variant;

    public ComponentBundle(Context context, BitmapPool bitmapPool) {
        variant = 1;
        this.primary = new GifDecoder(context, bitmapPool);
        this.secondary = new MultiHandler(this.primary, 2);
        this.store = new GaloisPoly(bitmapPool);
        this.cache = new ComponentFactory(15);
    }

    @Override // ixravio.ComponentProvider
    public final StreamEncoder getRegistry() {
        switch (variant) {
            case 0:
                return (ComponentFactory3) cache;
            case 1:
                return (ComponentFactory) cache;
            case 2:
                return (ByteBufferKey) cache;
            case 3:
                return cache;
            default:
                return (ComponentFactory) cache;
        }
    }

    @Override // ixravio.ComponentProvider
    public final ComponentSettings getSettings() {
        switch (variant) {
            case 0:
                return (Validators) store;
            case 1:
                return (GaloisPoly) store;
            case 2:
                return store;
            case 3:
                return (ByteBufferKey) store;
            default:
                return (Validators) store;
        }
    }

    @Override // ixravio.ComponentProvider
    public final SizedImageLoader getOutput() {
        switch (variant) {
            case 0:
                return (GaloisPoly) primary;
            case 1:
                return (GifDecoder) primary;
            case 2:
                // Variant 2 bundles hand out secondary as output and primary as input, the reverse
                // of every other variant.
                return (GaloisPoly) secondary;
            case 3:
                return (ComponentHolder) primary;
            default:
                return (HmacMacEngine) primary;
        }
    }

    @Override // ixravio.ComponentProvider
    public final SizedImageLoader getInput() {
        switch (variant) {
            case 0:
                return (MultiHandler) secondary;
            case 1:
                return (MultiHandler) secondary;
            case 2:
                return primary;
            case 3:
                return (MultiHandler) secondary;
            default:
                return (MultiHandler) secondary;
        }
    }

    public final SizedImageLoader primary;
    public final SizedImageLoader secondary;
    public final ComponentSettings store;
    public final StreamEncoder cache;

    public ComponentBundle(BitmapPool bitmapPool, int size, int variant) {
        this.variant = variant;
        switch (variant) {
            // Variant 4 uses one HmacMacEngine both as primary and as the part wrapped by
            // secondary. Other values build a separate engine for secondary, a GaloisPoly primary
            // and the ComponentFactory3.KIND_4 cache.
            case 4: {
                this.cache = new ComponentFactory(15);
                HmacMacEngine hmacMacEngine = new HmacMacEngine(bitmapPool, size);
                this.primary = hmacMacEngine;
                this.store = new Validators(7);
                this.secondary = new MultiHandler(hmacMacEngine, 2);
                return;
            }
            default:
                this.secondary = new MultiHandler(new HmacMacEngine(bitmapPool, size), 2);
                this.primary = new GaloisPoly(bitmapPool, size);
                this.store = new Validators(7);
                this.cache = ComponentFactory3.KIND_4;
                return;
        }
    }

    public ComponentBundle(ComponentBundle firstBundle, ComponentBundle secondBundle) {
        variant = 2;
        // The casts require firstBundle to be shaped like a variant-4 bundle: Validators store,
        // ComponentFactory cache, MultiHandler secondary and HmacMacEngine primary. secondBundle
        // must hold a ComponentFactory3 cache and a GaloisPoly primary, as the size constructor's
        // non-4 branch assigns.
        this.store = (Validators) firstBundle.store;
        this.cache = new ByteBufferKey((ComponentFactory) firstBundle.cache, (ComponentFactory3) secondBundle.cache, 23);
        this.primary = (MultiHandler) firstBundle.secondary;
        this.secondary = new GaloisPoly(28, (HmacMacEngine) firstBundle.primary, (GaloisPoly) secondBundle.primary);
    }

    public ComponentBundle(ComponentBundle firstBundle, ComponentBundle secondBundle, BitmapPool bitmapPool) {
        variant = 3;
        // The casts expect firstBundle from the two-bundle constructor, whose secondary is a
        // GaloisPoly and cache a ByteBufferKey. They expect secondBundle from the Context
        // constructor, with a GifDecoder primary and a GaloisPoly store.
        ComponentHolder componentHolder = new ComponentHolder((GaloisPoly) firstBundle.secondary, (GifDecoder) secondBundle.primary, bitmapPool);
        this.secondary = new MultiHandler(new AppointClickListener(componentHolder, 12), 2);
        this.primary = componentHolder;
        this.store = new ByteBufferKey(firstBundle.store, (GaloisPoly) secondBundle.store, 21);
        this.cache = (ByteBufferKey) firstBundle.cache;
    }
}
