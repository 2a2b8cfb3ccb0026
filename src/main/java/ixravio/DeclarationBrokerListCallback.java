/*
 * Takes a list of broker types for a DeclarationBrokerListActivity, stores it in the activity's
 * brokerTypes, and calls initBrokerList to rebuild the screen. Both branches of the kind switch do
 * the same work, so the kind value does not change the outcome.
 */
package ixravio;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import com.dalverix.android.forms.ui.activity.declaration.DeclarationBrokerListActivity;

import java.util.List;

public final class DeclarationBrokerListCallback extends Lambda implements ListInvoker {
    public final int kind;
    public final DeclarationBrokerListActivity activity;

    public DeclarationBrokerListCallback(DeclarationBrokerListActivity declarationBrokerListActivity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = declarationBrokerListActivity;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                List list = (List) arg;
                // A null list fails this check before brokerTypes is replaced. The list is stored
                // as passed in, and initBrokerList runs only after the field holds it.
                VerifyUtilsKt.checkParameterNotNull(list, "it");
                DeclarationBrokerListActivity declarationBrokerListActivity = this.activity;
                declarationBrokerListActivity.brokerTypes = list;
                declarationBrokerListActivity.initBrokerList();
                return Unit.INSTANCE;
            default:
                List list2 = (List) arg;
                VerifyUtilsKt.checkParameterNotNull(list2, "it");
                DeclarationBrokerListActivity declarationBrokerListActivity2 = this.activity;
                declarationBrokerListActivity2.brokerTypes = list2;
                declarationBrokerListActivity2.initBrokerList();
                return Unit.INSTANCE;
        }
    }
}
