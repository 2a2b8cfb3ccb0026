package ixravio;

import android.content.Intent;

import com.dalverix.android.forms.ui.activity.register.RegisterIdCardActivity;
import com.dalverix.android.forms.ui.activity.register.RegisterNhiCardActivity;
import com.dalverix.android.forms.ui.activity.register.RegisterSelfieActivity;
import com.dalverix.android.forms.ui.activity.register.RegisterVerifyActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RegisterIdCardIntentHandler extends Lambda<Object> implements ListInvoker {
    public final int kind;
    public final RegisterIdCardActivity activity;
    /** The next step of the phone check (the three-argument form); null in the two-argument form. */
    public final ListInvoker next;

    public RegisterIdCardIntentHandler(RegisterIdCardActivity registerIdCardActivity, int kind) {
        this(registerIdCardActivity, null, kind);
    }

    /**
     * The phone check's steps (checkPhoneAndContinue): kind 1 gets checkPhone's answer (true when the
     * ID's phone is another ID's) and hands next "Y" or "N"; kind 0 takes that flag, keeps it as
     * "flagAbnormal" and opens the NHI card step on "Y" (the selfie step for an MRZ card) and the
     * verify screen's SMS step on "N", the intent filled by fillVerifyIntent and started by next.
     */
    public RegisterIdCardIntentHandler(RegisterIdCardActivity registerIdCardActivity, ListInvoker next, int kind) {
        super(1);
        this.kind = kind;
        this.activity = registerIdCardActivity;
        this.next = next;
    }

    @Override
    public final Object invoke(Object o) {
        if (next != null && kind == 1) {
            next.invoke(Boolean.TRUE.equals(o) ? "Y" : "N");
            return Unit.INSTANCE;
        }
        if (next != null) {
            String abnormalFlag = (String) o;
            activity.putSecureValue("flagAbnormal", abnormalFlag);
            Intent intent = new Intent(activity, "Y".equals(abnormalFlag) ? RegisterNhiCardActivity.class : RegisterVerifyActivity.class);
            if ("Y".equals(abnormalFlag) && activity.isUpdateName()) {
                intent.setClass(activity, RegisterSelfieActivity.class);
            }
            RegisterIdCardActivity.fillVerifyIntent(activity, intent, next);
            return Unit.INSTANCE;
        }
        // Both branches start the intent with the activity's animation, so kind does not change
        // the behavior. The result is always the unit instance.
        switch (kind) {
            case 0:
                {
                    Intent intent2 = (Intent) o;
                    Intrinsics.checkNotNullParameter(intent2, "it");
                    this.activity.startActivityWithAnim(intent2);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Intent intent2 = (Intent) o;
                    Intrinsics.checkNotNullParameter(intent2, "it");
                    this.activity.startActivityWithAnim(intent2);
                    return Unit.INSTANCE;
                }
        }
    }
}
