/*
 * Continuation-backed function base that always reports arity two. Its toString renders the lambda
 * through LambdaRenderer when getCompletion() is null, and otherwise falls back to the base class
 * text.
 */
package ixravio;

public abstract class LambdaContinuation extends ContinuationBase implements ArityFunction {
    private final int arity;

    public LambdaContinuation(Continuation2 continuation2) {
        super(continuation2);
        this.arity = 2;
    }

    @Override // ixravio.ArityFunction
    public int getArity() {
        return this.arity;
    }

    @Override
    public String toString() {
        if (getCompletion() == null) {
            KClassReference.factory.getClass();
            String rendered = LambdaRenderer.renderLambdaToString(this);
            VerifyUtilsKt.checkNotNullNamed(rendered, "renderLambdaToString(...)");
            return rendered;
        }
        return super.toString();
    }
}
