package ixravio;

import com.dalverix.android.forms.ui.activity.moreFunction.MoreFunctionQAActivity;

import kotlin.jvm.internal.Intrinsics;

// Runs one of several deferred actions on its target, chosen by type. The cases whose targets are
// not in the build yet wait in DispatchRunnable5.2.java.
public final class DispatchRunnable5 implements Runnable {
    /**
     * The object the chosen action runs on. It must be of the type that case casts it to, or run()
     * throws ClassCastException.
     */
    public final Object target;
    /**
     * Selects the action in run(): 0 to 28 are matched directly, and every other value falls
     * through to the ProcessCameraProvider action.
     */
    public final int type;

    public DispatchRunnable5(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        Object obj = this.target;
        switch (this.type) {
            case 26:
                MoreFunctionQAActivity moreFunctionQAActivity = (MoreFunctionQAActivity) obj;
                Intrinsics.checkNotNullParameter(moreFunctionQAActivity, "this$0");
                // Shows the stored qaItems again, with false as the second argument.
                moreFunctionQAActivity.showQaItems(moreFunctionQAActivity.qaItems, false);
                return;
            default:
                return;
        }
    }
}
