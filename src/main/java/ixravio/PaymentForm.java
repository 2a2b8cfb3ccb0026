/*
 * Value holder wrapping a list of check boxes. equals, hashCode and toString all delegate to that
 * list.
 */
package ixravio;

import java.util.List;

public final class PaymentForm {
    public final List checkBoxes;

    public PaymentForm(List checkBoxes) {
        this.checkBoxes = checkBoxes;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentForm)) {
            return false;
        }
        PaymentForm paymentForm = (PaymentForm) obj;
        // Forms are equal when their lists are equal under equalsSafe.
        return VerifyUtilsKt.equalsSafe(this.checkBoxes, paymentForm.checkBoxes);
    }

    public final int hashCode() {
        // Delegates to the list's hashCode, so a null checkBoxes list makes this throw
        // NullPointerException.
        return this.checkBoxes.hashCode();
    }

    public final String toString() {
        return "PaymentForm(checkBox=" + this.checkBoxes + ")";
    }
}
