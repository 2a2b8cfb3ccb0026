/*
 * Builds a new object on each get call from three providers. The same kind chooses which two
 * static providers the constructor wires in beside the given context, and which object get
 * assembles from their values.
 */
package ixravio;

import android.content.Context;

public final class DependencyProviderFactory implements ValueProvider2 {
    public final ValueProvider2 contextProvider;

    public final int kind;
    public final ValueProvider2 secondProvider;

    public final ValueProvider2 firstProvider;

    public DependencyProviderFactory(ValueSupplier2 context, int kind) {
        this.kind = kind;
        // Only kind 1 gets the pool and the limiter; every other kind, 0 included, takes the
        // default factory and the escaper.
        switch (kind) {

            default:
                ComponentFactory firstProv = DialogUtil.DEFAULT_FACTORY;
                BufferPool secondProv = CEscaper.ESCAPER;
                this.contextProvider = context;
                this.firstProvider = firstProv;
                this.secondProvider = secondProv;
                break;
            case 1:
                BufferPool firstProv2 = BitmapUtils.DEFAULT_POOL;
                Limiter secondProv2 = AsyncExecutor.DEFAULT_LIMITER;
                this.contextProvider = context;
                this.firstProvider = firstProv2;
                this.secondProvider = secondProv2;
                break;
        }
    }

    @Override
    public final Object get() {
        // Each call pulls fresh values from all three providers in order and casts them, so a
        // provider returning another type makes that cast throw ClassCastException.
        switch (this.kind) {
            default:
                Context context = (Context)this.contextProvider.get();
                String secondProv = (String)this.firstProvider.get();
                int intValue = ((Integer)this.secondProvider.get()).intValue();
                return new ClockSource(context, intValue, secondProv);
            case 0:
                Context contextProv = (Context)this.contextProvider.get();
                TimeSource clockProv = (TimeSource)this.firstProvider.get();
                TimeSource limiterProv = (TimeSource)this.secondProvider.get();
                return new PrefixedIdProvider(contextProv, clockProv, limiterProv);
        }
    }
}
