package ixravio;

import com.welnotix.mid.cert.MidCertTask;
import com.welnotix.mid.core.Function;
import com.welnotix.mid.core.PluginRequest;

/**
 * The two steps of a MidCertTask: kind 0 takes the mobile-ID check's outcome (onCertResult, which
 * starts the certificate step), kind 1 the certificate step's outcome (onMidResult, which ends it).
 */
public final class MidCertCallback implements Function {
    public final MidCertTask task;
    public final int kind;

    public MidCertCallback(MidCertTask task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        return kind == 0 ? task.onCertResult((PluginRequest) input) : task.onMidResult((PluginRequest) input);
    }

    @Override
    public Function andThen(Function after) {
        return FunctionUtils.andThen(this, after);
    }

    @Override
    public Function compose(Function before) {
        return FunctionUtils.compose(this, before);
    }
}
