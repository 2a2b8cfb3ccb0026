package ixravio;

import com.welnotix.mid.cert.BaseCertTask;
import com.welnotix.mid.core.Function;
import com.welnotix.mid.core.PluginRequest;

/**
 * Implements several unrelated callback interfaces; each method serves one of them and they share
 * no state. The other interfaces wait in MultiCallback.2.java.
 */
public final class MultiCallback implements Function {
    @Override
    public Function andThen(Function function) {
        return FunctionUtils.andThen(this, function);
    }

    @Override
    public Object apply(Object obj) {
        return BaseCertTask.discard((PluginRequest) obj);
    }
    @Override
    public Function compose(Function function) {
        return FunctionUtils.compose(this, function);
    }
}
