package ixravio;

import com.dalverix.android.forms.ui.activity.BrokersActivity;
import com.dalverix.android.forms.ui.activity.moreFunction.MoreFunctionBrokerContactActivity;
import com.dalverix.android.forms.ui.activity.register.RegisterBaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * One class for several small actions, picked by kind; the types of target and value depend on it.
 * Kind 1: after a new client token, the broker search screen (target) asks for its brokers again
 * (value the list callback).
 * Kind 3: the spoken text of the message center's person tab (target the screen, value the text).
 * Kind 5: after a new client token, the broker contact screen (target) asks for its brokers again
 * (value the list callback).

 * Kind 11: after a new client token, the register screen (target) asks for the user's verified type
 * again, value getting the two flags.
 * Kind 12: after a new client token, the register screen (target) sends its ID card image again, value
 * running once all are sent.
 * The other kinds come in with their screens.
 */
public final class ActionDispatcher extends Lambda<Object> implements ValueSupplier {
    public final int kind;
    public final Object target;
    public final Object value;

    public ActionDispatcher(int kind, Object target, Object value) {
        super(0);
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 1:
                ((BrokersActivity) target).loadBrokers((ActivityCallback2) value);
                return Unit.INSTANCE;
            case 5:
                ((MoreFunctionBrokerContactActivity) target).loadBrokerContacts((BrokerContactListCallback) value);
                return Unit.INSTANCE;
            case 10:
                ((RegisterBaseActivity) target).fetchCardRecognitionType((ListInvoker) value);
                return Unit.INSTANCE;
            case 11:
                ((RegisterBaseActivity) target).fetchUserVerifiedType((Function2) value);
                return Unit.INSTANCE;
            case 12:
                ((RegisterBaseActivity) target).uploadIdCardImage((Function0) value);
                return Unit.INSTANCE;
            default:
                return (String) value;
        }
    }
}
