/*
 * A stateless singleton emitter that ignores each value and continuation and returns
 * UnitSingleton.INSTANCE.
 */
package ixravio;

public final class EmptyEmitter implements wb0 {
    public static final EmptyEmitter INSTANCE = new EmptyEmitter();

    @Override
    public final Object emit(Object obj, ht continuation) {
        return UnitSingleton.INSTANCE;
    }
}
