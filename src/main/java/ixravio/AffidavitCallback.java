package ixravio;

import com.dalverix.android.forms.ui.activity.declaration.DeclarationPersonInfoActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * The answer of a sent (kind 1) or updated (kind 0) person declaration: both hand the received
 * transaction number to downloadAffidavitPdf, whose preview the user confirms. ApiCallback2 kinds
 * 8 and 9 also hand it back to the resend after a token refresh.
 */
public final class AffidavitCallback extends Lambda<Object> implements ListInvoker {
    public final int kind;
    public final DeclarationPersonInfoActivity activity;

    public AffidavitCallback(DeclarationPersonInfoActivity activity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object arg) {
        String transactionNo = (String) arg;
        VerifyUtilsKt.checkParameterNotNull(transactionNo, "it");
        DeclarationPersonInfoActivity.downloadAffidavitPdf(this.activity, transactionNo);
        return Unit.INSTANCE;
    }
}
