/*
 * Value holder for a successful result whose toString, hashCode and equals all depend only on the
 * wrapped ResponseVerifiedType.
 */
package ixravio;

import com.dalverix.android.forms.network.dataModule.ResponseVerifiedType;

/**
 * Successful result carrying a {@link ResponseVerifiedType}.
 */
public final class SuccessResult3 extends ReusableBase {

    public final ResponseVerifiedType data;

    public SuccessResult3(ResponseVerifiedType data) {
        this.data = data;
    }

    @Override
    public final String toString() {
        // For example, it prints as "Success(data=" followed by the data's own toString and ")".
        return "Success(data=" + data + ")";
    }

    @Override
    public final int hashCode() {
        return data.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof SuccessResult3)) return false;

      final SuccessResult3 that = (SuccessResult3) other;
      // Equality looks only at data, which keeps equals consistent with hashCode above.
      if (!VerifyUtilsKt.equalsSafe(data, that.data)) return false;

      return true;
    }
}
