/*
 * Success state that wraps a notification-count response. Equality and hash code depend only on
 * the wrapped value and treat null safely, so two results with equal values are interchangeable as
 * map keys.
 */
package ixravio;

import com.dalverix.android.forms.network.dataModule.ResponseNotificationCount;

public final class SuccessResult2
implements ResultState {
    public final Object value;

    public SuccessResult2(ResponseNotificationCount value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object object) {
        // Same instance, or another SuccessResult2 whose value is equal by a null-safe comparison;
        // any other type is unequal.
        if (this != object) {
            if (!(object instanceof SuccessResult2)) {
                return false;
            }
            if (!KotlinIntrinsics.equalsSafe(this.value, ((SuccessResult2)object).value)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object t = this.value;
        // A null value hashes to 0, consistent with equals treating two null values as equal.
        if (t == null) {
            return 0;
        }
        return t.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(value=" + this.value + ")";
    }
}
