/*
 * Wraps a DeclarationNccActivity as a one-argument callback that passes its String argument to
 * downloadPdf.
 */
package ixravio;

import com.dalverix.android.forms.ui.activity.declaration.DeclarationNccActivity;

public final class DeclarationNccTextHandler extends kotlin.jvm.internal.Lambda<Object> implements ListInvoker {
    /**
     * Chooses the switch branch in invoke, though both branches do the same thing.
     */
    public final int kind;
    public final DeclarationNccActivity activity;

    public DeclarationNccTextHandler(DeclarationNccActivity declarationNccActivity, int kind) {
        // Arity 1: invoke takes the single String argument.
        super(1);
        this.kind = kind;
        this.activity = declarationNccActivity;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                String str = (String) arg;
                VerifyUtilsKt.checkParameterNotNull(str, "it");
                // A null argument is rejected before downloadPdf runs. kotlin.Unit.INSTANCE is
                // returned as the empty result.
                DeclarationNccActivity.downloadPdf(this.activity, str);
                return kotlin.Unit.INSTANCE;
            // Every kind other than 0 runs the same download as kind 0.
            default:
                String str2 = (String) arg;
                VerifyUtilsKt.checkParameterNotNull(str2, "it");
                DeclarationNccActivity.downloadPdf(this.activity, str2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
