/*
 * Holds a FunctionSpec and a BytesValue payload and returns them through the ServiceScope getters.
 * Returning functionSpec as a FunctionType requires FunctionSpec to be a FunctionType.
 */
package ixravio;

public final class FunctionPayloadHolder extends ServiceScope {
    public final FunctionSpec functionSpec;
    public final BytesValue payload;

    public FunctionPayloadHolder(FunctionSpec functionSpec, BytesValue bytesValue) {
        this.functionSpec = functionSpec;
        this.payload = bytesValue;
    }

    @Override
    public final BytesValue getPayload() {
        return this.payload;
    }

    @Override
    public final FunctionType getFunction() {
        return this.functionSpec;
    }
}
