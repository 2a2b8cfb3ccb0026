/*
 * A zero-argument function bound to a RegisterIdCardActivity, whose index, fixed at construction,
 * picks what invoke does. Indexes 0 to 12 trigger an activity action and return Unit. Index 13 and
 * above read a value from the activity, its intent or its cache directory and return it. Any
 * throwable, checked or not, leaves invoke unchanged through sneakyThrow.
 */
package ixravio;

import com.dalverix.android.forms.ui.activity.register.RegisterIdCardActivity;

import com.dalverix.android.forms.util.MsgFuncCode;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class RegisterIdCardAction extends Lambda<Object> implements ValueSupplier {
    public final int index;

    public final RegisterIdCardActivity activity;

    public RegisterIdCardAction(final RegisterIdCardActivity activity, final int index) {
        // Arity 0 marks this as a no-argument Kotlin function.
        super(0);
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        try {
            Unit unit = Unit.INSTANCE;
            // Several indexes share one action: 0, 1, 3 and 4 open the name-change setting, and 5
            // and 7 request the front MRZ. Callers can therefore hold separate instances that
            // behave alike.
            switch (index) {
                case 0: {
                    RegisterIdCardActivity.openChangeNameSetting(activity);
                    return unit;
                }

                case 1: {
                    RegisterIdCardActivity.openChangeNameSetting(activity);
                    return unit;
                }


                case 2: {
                    activity.dismissDialog();
                    return unit;
                }

                case 3: {
                    RegisterIdCardActivity.openChangeNameSetting(activity);
                    return unit;
                }

                case 4: {
                    RegisterIdCardActivity.openChangeNameSetting(activity);
                    return unit;
                }

                case 5: {
                    RegisterIdCardActivity.requestMrzFront(activity);
                    return unit;
                }

                case 6: {
                    RegisterIdCardActivity.requestIdNoFront(activity);
                    return unit;
                }


                case 7: {
                    RegisterIdCardActivity.requestMrzFront(activity);
                    return unit;
                }

                case 8: {
                    RegisterIdCardActivity.requestIdNoFront(activity);
                    return unit;
                }

                case 9: {
                    RegisterIdCardActivity.requestMrzBack(activity);
                    return unit;
                }

                case 10: {
                    RegisterIdCardActivity.requestIdNoBack(activity);
                    return unit;
                }

                case 11: {
                    RegisterIdCardActivity.requestMrzBack(activity);
                    return unit;
                }

                case 12: {
                    RegisterIdCardActivity.requestIdNoBack(activity);
                    return unit;
                }

                case 13: {
                    String funcCode = activity.getIntent().getStringExtra("msgFuncCode");
                    MsgFuncCode newRegister = MsgFuncCode.NEW_REGISTER;
                    // Returns a Boolean that is true when the msgFuncCode intent extra is the text
                    // "2".
                    return VerifyUtilsKt.equalsSafe(funcCode, String.valueOf(2));
                }

                case 14: {
                    int flag = RegisterIdCardActivity.DEFAULT_FLAG;
                    // Returns true only when the activity's verify mode equals "NONE".
                    return VerifyUtilsKt.equalsSafe(activity.getVerifyMode(), "NONE");
                }

                case 15: {
                    // Yields false when the extra is absent.
                    return activity.getIntent().getBooleanExtra("skipUploadIdCard", false);
                }

                case 16: {
                    String verifyState = activity.getIntent().getStringExtra("verifyState");
                    // A missing extra falls back to "NORMAL", so this branch never returns null.
                    if (verifyState == null) {
                        verifyState = "NORMAL";
                    }

                    return verifyState;
                }

                case 17: {
                    VerifyUtilsKt.checkParameterNotNull(activity, "context");
                    File directory = new File(activity.getCacheDir(), "userTemp");
                    // The mkdir result is ignored, and createNewFile does nothing when the file
                    // exists, so repeated calls return the same userTemp/photo path in the cache
                    // directory. An IOException from createNewFile propagates through the catch
                    // below.
                    directory.mkdir();
                    File file = new File(directory, "photo");
                    file.createNewFile();
                    return file;
                }

                default: {
                    int flag = RegisterIdCardActivity.DEFAULT_FLAG;
                    // A name update takes precedence over an account update; with neither flag
                    // set, the register string is returned.
                    return activity.isUpdateName() ? activity.getString(StringIds2.setting_name_update) : (activity.isUpdateAccount() ? activity.getString(StringIds2.verify_SMS) : activity.getString(StringIds2.register));
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as createNewFile's IOException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
