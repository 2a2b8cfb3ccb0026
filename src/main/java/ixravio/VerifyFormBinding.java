/*
 * Abstract data binding for a verification form with six EditText fields: name, email, phone,
 * code, password and password confirmation. It also has a checked flag that subclasses set through
 * setChecked.
 */
package ixravio;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

public abstract class VerifyFormBinding extends ViewDataBinding {
    /**
     * Nullable, so null means the value is unset, as opposed to true or false.
     */
    public Boolean mChecked;
    public final EditText codeInput;
    public final EditText confirmInput;
    public final EditText emailInput;
    public final EditText nameInput;
    public final EditText passwordInput;
    public final EditText phoneInput;

    public VerifyFormBinding(Object bindingComponent, View view, EditText nameInput, EditText emailInput, EditText phoneInput, EditText codeInput, EditText passwordInput, EditText confirmInput) {
        // Passes 0 as the local field count, so this binding observes no local fields itself.
        super(bindingComponent, view, 0);
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.codeInput = codeInput;
        this.passwordInput = passwordInput;
        this.confirmInput = confirmInput;
    }

    /**
     * Subclasses store the value in mChecked and update the bound views.
     */
    public abstract void setChecked(Boolean checked);
}
