/*
 * Adds nothing to ReflectiveFieldBase; its constructor forwards all five arguments unchanged.
 */
package ixravio;

public abstract class AbstractReflectiveField extends ReflectiveFieldBase {
    public AbstractReflectiveField(Object target, Class<?> owner, String name, String methodDesc, int flags) {
        super(target, owner, name, methodDesc, flags);
    }
}
