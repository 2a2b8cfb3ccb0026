/*
 * Keeps the suspended state of a FidoAuthenticator.getCredential call. When resumed, it stores the
 * incoming result and calls getCredential again with itself, so the call carries on where it
 * stopped.
 */
package ixravio;

public final class SuspendContinuation2 extends BaseContinuation {
    /**
     * The key, tag and value names and the service are kept here across suspension points.
     */
    public String keyName;
    public final FidoAuthenticator owner;
    public FidoAuthenticator service;
    public String tagName;
    public String valueName;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, which marks that the call is being resumed through this
        // continuation rather than started fresh.
        this.label |= Integer.MIN_VALUE;
        // The null arguments are not used here. The call takes its saved state from this
        // continuation.
        return this.owner.getCredential(null, null, null, this);
    }

    public SuspendContinuation2(FidoAuthenticator fidoAuthenticator, BaseContinuation continuation) {
        super(continuation);
        this.owner = fidoAuthenticator;
    }
}
