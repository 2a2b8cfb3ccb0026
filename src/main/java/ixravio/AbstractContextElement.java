/*
 * Base for an element that acts as a one-entry context. It stores its key. fold applies the given
 * operation to itself, while get, minusKey and plus pass this element to helpers in VerifyUtilsKt.
 */
package ixravio;

public abstract class AbstractContextElement implements ContextElement {
    private final ContextKey key;

    public AbstractContextElement(ContextKey key) {
        this.key = key;
    }

    @Override // ixravio.ContextElement
    public <R> R fold(R initial, BinaryFunction operation) {
        VerifyUtilsKt.checkParameterNotNull(operation, "operation");
        // Folding a single element takes one step: the operation receives the initial accumulator
        // and this element, and its result is returned.
        return (R) operation.invoke(initial, this);
    }

    @Override // ixravio.ContextElement
    public ContextElement get(ContextKey key) {
        return VerifyUtilsKt.getElementOrNull(this, key);
    }

    @Override // ixravio.ContextElement
    public ContextKey getKey() {
        return this.key;
    }

    @Override // ixravio.ContextElement
    public CoroutineContext minusKey(ContextKey key) {
        return VerifyUtilsKt.minusKey(this, key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return VerifyUtilsKt.plusContext(this, context);
    }
}
