/*
 * Zero-argument callback whose classId picks one of eleven numbered cases or a default, all acting
 * on one confirm activity. The cases read an intent extra, request a permission, click a button in
 * one of two view bindings, or choose an accessibility label. The activity and classId are fixed
 * at construction, so an instance does the same thing on every invoke. Value cases return a String
 * and action cases return Unit.
 */
package ixravio;

import android.view.View;

import com.dalverix.android.forms.ui.activity.customs.CustomsConfirmActivity;
import com.dalverix.android.forms.util.EzwayConstant;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * The confirm screen's lazy values, the answers it repeats after the NHI check, and (case 2) the
 * phone-state permission that the telecom mobile-ID check asks first.
 */
public final class CustomsConfirmAction2 extends Lambda<Object> implements ValueSupplier {
    /**
     * Selects the branch in invoke. Values 0 to 10 have their own case, and any other value,
     * including a negative one, falls to the default branch, which reads the stored verifyType.
     */
    public final int classId;
    public final CustomsConfirmActivity activity;

    public CustomsConfirmAction2(CustomsConfirmActivity customsConfirmActivity, int classId) {
        // Arity 0 tells the Kotlin Lambda base that invoke takes no arguments.
        super(0);
        this.classId = classId;
        this.activity = customsConfirmActivity;
    }

    // Each classId selects one of the activity's callbacks.
    @Override
    public final Object invoke() {
        // Fallback for absent extras, so cases 0 and 1 never return null.
        String empty = "";
        Unit unit = Unit.INSTANCE;
        CustomsConfirmActivity activity = this.activity;
        switch (this.classId) {
            case 0: {
                // getStringExtra returns null when the extra is missing, so an intent started
                // without authorizeDocTransactionId yields the empty string.
                String transactionId = activity.getIntent().getStringExtra("authorizeDocTransactionId");
                return transactionId != null ? transactionId : empty;
            }
            case 1: {
                String declType = activity.getIntent().getStringExtra("declType");
                return declType != null ? declType : empty;
            }
            case 2: {
                // Requests READ_PHONE_STATE; once it is granted MultiHandler kind 9
                // sends the telecom mobile-ID check.
                activity.requestPermissions("android.permission.READ_PHONE_STATE", EzwayConstant.REQUEST_PHONE_STATE, new MultiHandler(activity, 9));
                return unit;
            }
            case 3: {
                // Either the binding or its button may be null; then nothing is clicked and Unit
                // is still returned.
                CustomsConfirmAltBinding primaryPanel = activity.authBinding;
                if (primaryPanel != null) {
                    View button = primaryPanel.firstButton;
                    if (button != null) {
                        button.performClick();
                    }
                }
                return unit;
            }
            case 4: {
                // Cases 4, 8 and 10 mirror 3, 5 and 9 but act on confirmBinding, clicking its
                // first, second and third button in turn.
                CustomsConfirmBinding secondaryPanel = activity.confirmBinding;
                if (secondaryPanel != null) {
                    View button = secondaryPanel.firstButton;
                    if (button != null) {
                        button.performClick();
                    }
                }
                return unit;
            }
            case 5: {
                CustomsConfirmAltBinding primaryPanel = activity.authBinding;
                if (primaryPanel != null) {
                    View button = primaryPanel.secondButton;
                    if (button != null) {
                        button.performClick();
                    }
                }
                return unit;
            }
            case 6: {
                // A true hasPendingResult picks the expand label and a false one picks the
                // collapse label; case 7 repeats this exactly.
                String string = activity.getString(activity.hasPendingResult ? R.string.accessibility_customs_expand
                        : R.string.accessibility_customs_collapse);
                // Checks the platform return before it is handed back as a non-null value.
                VerifyUtilsKt.checkNotNullNamed(string, "getString(...)");
                return string;
            }
            case 7: {
                String string = activity.getString(activity.hasPendingResult ? R.string.accessibility_customs_expand
                        : R.string.accessibility_customs_collapse);
                VerifyUtilsKt.checkNotNullNamed(string, "getString(...)");
                return string;
            }
            case 8: {
                CustomsConfirmBinding secondaryPanel = activity.confirmBinding;
                if (secondaryPanel != null) {
                    View button = secondaryPanel.secondButton;
                    if (button != null) {
                        button.performClick();
                    }
                }
                return unit;
            }
            case 9: {
                CustomsConfirmAltBinding primaryPanel = activity.authBinding;
                if (primaryPanel != null) {
                    View button = primaryPanel.thirdButton;
                    if (button != null) {
                        button.performClick();
                    }
                }
                return unit;
            }
            case 10: {
                CustomsConfirmBinding secondaryPanel = activity.confirmBinding;
                if (secondaryPanel != null) {
                    View button = secondaryPanel.thirdButton;
                    if (button != null) {
                        button.performClick();
                    }
                }
                return unit;
            }
            default: {
                // Reached for classId 11 and above or below 0. An absent verifyType yields the
                // empty default.
                return activity.getSecureValue("verifyType", "");
            }
        }
    }
}
