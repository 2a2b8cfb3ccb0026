package ixravio;

import android.view.View;
import android.view.ViewTreeObserver;
import com.dalverix.android.forms.ui.activity.BaseScanActivity;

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
            case 14:
                BarcodeScannerController barcodeScannerController = (BarcodeScannerController) obj;
                Intrinsics.checkNotNullParameter(barcodeScannerController, "this$0");
                barcodeScannerController.activity.finish();
                return;
            case 2:
                String[] permissions = BaseScanActivity.PERMISSIONS;
                BaseScanActivity baseScanActivity = (BaseScanActivity) obj;
                Intrinsics.checkNotNullParameter(baseScanActivity, "this$0");
                ScanIncludedBinding scanIncludedBinding = baseScanActivity.binding;
                if (scanIncludedBinding != null) {
                    View view = scanIncludedBinding.cameraMask;
                    Intrinsics.checkNotNullExpressionValue(view, "cameraMask");
                    // The setup is attached to cameraMask's global layout listener, so it is
                    // deferred until layout runs instead of being done here.
                    ScanViewSetupAction setupAction = new ScanViewSetupAction(baseScanActivity);
                    ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
                    if (viewTreeObserver != null) {
                        viewTreeObserver.addOnGlobalLayoutListener(new MultiModeLayoutListener(view, setupAction));
                    }
                    return;
                }
                // Reached only when binding has not been set yet.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                return;
        }
    }
}
