/*
 * Abstract base that passes receiver, owner class, name, signature and flags unchanged to
 * PropertyReferenceBridge and adds no behavior of its own.
 */
package ixravio;

public abstract class FunctionReferenceBase extends PropertyReferenceBridge {
    public FunctionReferenceBase(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
