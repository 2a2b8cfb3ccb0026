/*
 * Static helpers that attach click listeners to views: one wraps a ValueSupplier callback, and the
 * other masks password fields and wires a listener to an ImageView.
 */
package ixravio;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import java.util.Iterator;
import java.util.List;

public abstract class ViewActions {
    public static long lastClickTime;

    public static final void setClickAction(final View view, final ValueSupplier callback) {
        VerifyUtilsKt.checkParameterNotNull(view, "<this>");
        view.setOnClickListener(new CallbackClickListener(9, callback));
    }

    public static final void bindPasswordToggle(final int iconRes, final int altIconRes, final ImageView imageView, List passwordFields) {
        VerifyUtilsKt.checkParameterNotNull(imageView, "<this>");
        // Every field is masked before the listener is attached, so the fields start hidden. An
        // empty list leaves only the listener attached, and a null list throws
        // NullPointerException at iterator().
        Iterator iterator = passwordFields.iterator();
        while (iterator.hasNext()) {
            ((EditText) iterator.next()).setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // The listener receives altIconRes before iconRes, the reverse of this method's parameter
        // order.
        imageView.setOnClickListener(new PasswordVisibilityListener(altIconRes, iconRes, imageView, passwordFields));
    }
}
