/*
 * Callback with two behaviours picked by containerWidth. Any value other than 0 takes a broker
 * record and asks the activity to request contact details, passing a new callback with selector 0.
 * That callback then receives the contact and hands it to the activity's sendEmail. Both paths
 * return Unit.
 */
package ixravio;

import com.dalverix.android.forms.network.dataModule.ResponseBrokerData;
import com.dalverix.android.forms.network.dataModule.ResponseContact;
import com.dalverix.android.forms.ui.activity.moreFunction.MoreFunctionBrokerContactActivity;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BrokerContactCallback extends Lambda<Unit> implements ListInvoker {
    public final int containerWidth;
    public final MoreFunctionBrokerContactActivity activity;

    public BrokerContactCallback(MoreFunctionBrokerContactActivity moreFunctionBrokerContactActivity, int n) {
        super(1);
        this.containerWidth = n;
        this.activity = moreFunctionBrokerContactActivity;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.containerWidth) {
            case 0: {
                object = (ResponseContact)object;
                Intrinsics.checkNotNullParameter(object, "contact");
                String string = ((ResponseContact)object).getEMail();
                CharSequence charSequence = ((ResponseContact)object).getCc();
                // A null cc becomes an empty string before sendEmail; email and subject pass
                // through unchanged.
                charSequence = charSequence == null ? "" : charSequence;
                object = ((ResponseContact)object).getSubject();
                this.activity.sendEmail(string, (String)charSequence, (String)object);
                break;
            }
            default: {
                object = (ResponseBrokerData)object;
                Intrinsics.checkNotNullParameter(object, "it");
                String string = ((ResponseBrokerData)object).getBrokerBan();
                String string2 = string == null ? "" : string;
                MoreFunctionBrokerContactActivity contactActivity = this.activity;
                int n = contactActivity.getContactMode().ordinal();
                // Maps the contact mode's ordinal: 0 gives "I" and 1 gives "E". Any other ordinal
                // leaves null and throws NoWhenBranchMatchedException.
                String string3 = n != 0 ? (n != 1 ? null : "E") : "I";
                if (string3 == null) {
                    throw new NoWhenBranchMatchedException();
                }
                // The new callback with selector 0 is what later turns the returned contact into
                // an email; a null broker ban is sent as an empty string.
                contactActivity.requestContact("D", string2, string3, new BrokerContactCallback(contactActivity, 0));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
