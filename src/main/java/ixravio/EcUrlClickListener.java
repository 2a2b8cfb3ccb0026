/*
 * Click listener for the customs confirmation screen. It takes the EC URL from a customs detail
 * response, parses it into a Uri, and asks the activity to open that Uri with the EC request code.
 */
package ixravio;

import android.net.Uri;
import android.view.View;

import com.dalverix.android.forms.network.dataModule.ResponseQueryCustomsDetail;
import com.dalverix.android.forms.ui.activity.customs.CustomsConfirmActivity;
import com.dalverix.android.forms.util.EzwayConstant;

// 點擊後開啟報關明細的 EC 網址
public final class EcUrlClickListener implements View.OnClickListener {
    public final int variant;
    public final CustomsConfirmActivity activity;
    public final ResponseQueryCustomsDetail detail;

    public EcUrlClickListener(CustomsConfirmActivity activity, ResponseQueryCustomsDetail detail, int variant) {
        this.variant = variant;
        this.activity = activity;
        this.detail = detail;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Both branches are identical, so any variant value gives the same behavior.
        switch (this.variant) {
            case 0:
                CustomsConfirmActivity confirmActivity = this.activity;
                ResponseQueryCustomsDetail customsVerified = this.detail;
                // These named checks fail fast if the captured activity or detail is null, before
                // the URL is read.
                VerifyUtilsKt.checkParameterNotNull(confirmActivity, "this$0");
                VerifyUtilsKt.checkParameterNotNull(customsVerified, "$customsVerified");
                // Uri.parse builds a Uri without validating the text, so a malformed EC URL still
                // yields a Uri, and openUri decides what happens with it.
                Uri parse = Uri.parse(customsVerified.getEcURL());
                VerifyUtilsKt.checkNotNullNamed(parse, "parse(...)");
                confirmActivity.openUri(parse, EzwayConstant.REQUEST_EC);
                return;
            default:
                CustomsConfirmActivity confirmActivity2 = this.activity;
                ResponseQueryCustomsDetail customsVerified2 = this.detail;
                VerifyUtilsKt.checkParameterNotNull(confirmActivity2, "this$0");
                VerifyUtilsKt.checkParameterNotNull(customsVerified2, "$customsVerified");
                Uri parse2 = Uri.parse(customsVerified2.getEcURL());
                VerifyUtilsKt.checkNotNullNamed(parse2, "parse(...)");
                confirmActivity2.openUri(parse2, EzwayConstant.REQUEST_EC);
                return;
        }
    }
}
