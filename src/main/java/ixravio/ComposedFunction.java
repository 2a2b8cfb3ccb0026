/*
 * Function that pairs two other functions. When applied, it hands both plus the input to a
 * FunctionUtils helper chosen by mode: applyAndThen for mode 0 and applyCompose for every other
 * mode. Chaining further through andThen or compose wraps this whole object and behaves the same
 * in every mode.
 */
package ixravio;

import com.welnotix.mid.core.Function;

public final class ComposedFunction implements Function {
    public final int mode;
    public final Function first;
    public final Function second;

    public ComposedFunction(Function function, Function function2, int mode) {
        this.mode = mode;
        this.first = function;
        this.second = function2;
    }

    /**
     * Both switch branches make the identical call, so mode has no effect on chaining.
     */
    @Override // com.welnotix.mid.core.Function
    public final Function andThen(Function function) {
        switch (this.mode) {
            case 0:
                return FunctionUtils.andThen(this, function);
            default:
                return FunctionUtils.andThen(this, function);
        }
    }

    @Override // com.welnotix.mid.core.Function
    public final Object apply(Object input) {
        switch (this.mode) {
            case 0:
                return FunctionUtils.applyAndThen(this.first, this.second, input);
            default:
                return FunctionUtils.applyCompose(this.first, this.second, input);
        }
    }

    @Override // com.welnotix.mid.core.Function
    public final Function compose(Function function) {
        switch (this.mode) {
            case 0:
                return FunctionUtils.compose(this, function);
            default:
                return FunctionUtils.compose(this, function);
        }
    }
}
