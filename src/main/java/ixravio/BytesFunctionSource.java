/*
 * Abstract coroutine-support type whose subclasses supply a bytes value and a function type.
 */
package ixravio;

public abstract class BytesFunctionSource extends CoroutineSupport {
    public abstract BytesValue getBytes();

    public abstract FunctionType getFunction();
}
