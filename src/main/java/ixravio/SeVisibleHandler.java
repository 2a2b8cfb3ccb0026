/*
 * Toggles whether the biometric verify screen's PIN input shows its text. Each call swaps the
 * input's transformation method from the value it gets, then moves the cursor to the end of the
 * text.
 */
package ixravio;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import com.dalverix.android.forms.ui.activity.BiometricVerifyActivity;

/**
 * Kind 0: the biometric verify screen's secret shown as typed (seVisible true) or hidden, the
 * cursor kept at its end.
 */
public final class SeVisibleHandler extends kotlin.jvm.internal.Lambda<Object> implements ListInvoker {
    public final BiometricVerifyActivity activity;
    public final int kind;

    public SeVisibleHandler(BiometricVerifyActivity activity, int kind) {
        // The arity 1 matches invoke taking one argument.
        super(1);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        EditText secret = this.activity.binding.pinInput;
        // Only Boolean.TRUE shows the text; false, null or any non-Boolean value masks it.
        secret.setTransformationMethod(Boolean.TRUE.equals(value)
                ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        // The cursor goes after the last character, e.g. to 6 for a six-character entry.
        secret.setSelection(secret.getText().length());
        return kotlin.Unit.INSTANCE;
    }
}
