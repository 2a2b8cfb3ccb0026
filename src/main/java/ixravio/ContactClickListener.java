/*
 * Click listener for the contact screen whose type picks the action: 0 starts a contact request,
 * and any other value opens the broker contact screen.
 */
package ixravio;

import android.content.Intent;
import android.view.View;

import com.dalverix.android.forms.ui.activity.moreFunction.MoreFunctionBrokerContactActivity;
import com.dalverix.android.forms.ui.activity.moreFunction.MoreFunctionContactActivity;

public final class ContactClickListener implements View.OnClickListener {
    public final int type;
    public final MoreFunctionContactActivity activity;

    public ContactClickListener(MoreFunctionContactActivity moreFunctionContactActivity, int type) {
        this.type = type;
        this.activity = moreFunctionContactActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MoreFunctionContactActivity moreFunctionContactActivity = this.activity;
        switch (this.type) {
            case 0: {
                VerifyUtilsKt.checkParameterNotNull(moreFunctionContactActivity, "this$0");
                // A new ActivityCallback2 with code 16 on the same activity is made for each click
                // and passed along with the request.
                moreFunctionContactActivity.requestContact("S", "", "", new ActivityCallback2(moreFunctionContactActivity, 16));
                return;
            }
            default: {
                VerifyUtilsKt.checkParameterNotNull(moreFunctionContactActivity, "this$0");
                // Opens the broker contact screen on top of this one; the current screen is not
                // finished, so back returns to it.
                moreFunctionContactActivity.startActivity(new Intent(moreFunctionContactActivity, MoreFunctionBrokerContactActivity.class));
                return;
            }
        }
    }
}
