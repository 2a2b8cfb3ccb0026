/*
 * Builds a label string for one selector button on the customs query screen, with kind choosing
 * the button: import (0), export (1), the first to third filter buttons (2 to 4), the left tab (5)
 * and the right tab (any other kind). Each invoke reads the activity's binding and state when it
 * runs, so the label follows the selection at call time, not at construction. A selected button
 * yields the accessibility_selected string formatted with the button's text, and an unselected one
 * yields its bare text. A binding that is still null when invoke runs ends in throwUninitialized
 * instead of a label.
 */
package ixravio;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalverix.android.forms.ui.activity.customs.CustomsQueryActivity;
import com.dalverix.android.forms.util.IEType;

public final class AccessibilityLabelProvider extends kotlin.jvm.internal.Lambda<Object> implements ValueSupplier {
    /**
     * Branch selector fixed at construction: 0 import, 1 export, 2 to 4 the first to third filter
     * button, 5 the left tab; every other value, negative ones included, falls through to the
     * right tab.
     */
    public final int kind;
    /**
     * Read again on every invoke, so its binding field must be set before any label is requested.
     */
    public final CustomsQueryActivity activity;

    public AccessibilityLabelProvider(CustomsQueryActivity customsQueryActivity, int kind) {
        // Arity 0 matches invoke, which takes no arguments.
        super(0);
        this.kind = kind;
        this.activity = customsQueryActivity;
    }

    @Override
    public final Object invoke() {
        CustomsQueryActivity customsQueryActivity = this.activity;
        switch (this.kind) {
            case 0: {
                String string;
                // Import selection comes from the activity's query type, not from the button
                // itself, so only a query type of IMPORT gives this button the selected form.
                if (customsQueryActivity.getQueryType() == IEType.IMPORT) {
                    QueryPaymentSelectBinding binding = customsQueryActivity.binding;
                    if (binding == null) {
                        // If throwUninitialized ever returned, the throw null after it would still
                        // end the call with a NullPointerException, so a null binding never
                        // reaches the button read.
                        VerifyUtilsKt.throwUninitialized("binding");
                        throw null;
                    }
                    // The button's CharSequence text fills the format argument of
                    // accessibility_selected.
                    string = customsQueryActivity.getString(StringIds2.accessibility_selected, ((Button) binding.importButton).getText());
                    VerifyUtilsKt.checkNotNullNamed(string, "getString(...)");
                } else {
                    QueryPaymentSelectBinding binding = customsQueryActivity.binding;
                    if (binding == null) {
                        VerifyUtilsKt.throwUninitialized("binding");
                        throw null;
                    }
                    // Unselected: the bare text, converted to String so that both branches return
                    // the same type.
                    string = ((Button) binding.importButton).getText().toString();
                }
                return string;
            }
            case 1: {
                String string;
                // Mirror of kind 0: only EXPORT gives the export button the selected form, and any
                // other query type, IMPORT included, gives its bare text.
                if (customsQueryActivity.getQueryType() == IEType.EXPORT) {
                    QueryPaymentSelectBinding binding = customsQueryActivity.binding;
                    if (binding == null) {
                        VerifyUtilsKt.throwUninitialized("binding");
                        throw null;
                    }
                    string = customsQueryActivity.getString(StringIds2.accessibility_selected, ((Button) binding.exportButton).getText());
                    VerifyUtilsKt.checkNotNullNamed(string, "getString(...)");
                } else {
                    QueryPaymentSelectBinding binding = customsQueryActivity.binding;
                    if (binding == null) {
                        VerifyUtilsKt.throwUninitialized("binding");
                        throw null;
                    }
                    string = ((Button) binding.exportButton).getText().toString();
                }
                return string;
            }
            case 2: {
                // The filter buttons keep their selected state in the view tag, so the binding is
                // read once for the test and once more for the text.
                QueryPaymentSelectBinding binding = customsQueryActivity.binding;
                if (binding == null) {
                    VerifyUtilsKt.throwUninitialized("binding");
                    throw null;
                }
                String string;
                // Only a tag that compares equal to Boolean.TRUE counts as selected; any other tag
                // value reads as not selected.
                if (VerifyUtilsKt.equalsSafe(((Button) binding.firstFilterButton).getTag(), Boolean.TRUE)) {
                    QueryPaymentSelectBinding binding2 = customsQueryActivity.binding;
                    if (binding2 == null) {
                        VerifyUtilsKt.throwUninitialized("binding");
                        throw null;
                    }
                    string = customsQueryActivity.getString(StringIds2.accessibility_selected, ((Button) binding2.firstFilterButton).getText());
                    VerifyUtilsKt.checkNotNull(string);
                } else {
                    QueryPaymentSelectBinding binding2 = customsQueryActivity.binding;
                    if (binding2 == null) {
                        VerifyUtilsKt.throwUninitialized("binding");
                        throw null;
                    }
                    string = ((Button) binding2.firstFilterButton).getText().toString();
                }
                return string;
            }
            case 3: {
                QueryPaymentSelectBinding binding = customsQueryActivity.binding;
                if (binding == null) {
                    VerifyUtilsKt.throwUninitialized("binding");
                    throw null;
                }
                String string;
                // The same tag rule as kind 2, applied to the second filter button.
                if (VerifyUtilsKt.equalsSafe(((Button) binding.secondFilterButton).getTag(), Boolean.TRUE)) {
                    QueryPaymentSelectBinding binding2 = customsQueryActivity.binding;
                    if (binding2 == null) {
                        VerifyUtilsKt.throwUninitialized("binding");
                        throw null;
                    }
                    string = customsQueryActivity.getString(StringIds2.accessibility_selected, ((Button) binding2.secondFilterButton).getText());
                    VerifyUtilsKt.checkNotNull(string);
                } else {
                    QueryPaymentSelectBinding binding2 = customsQueryActivity.binding;
                    if (binding2 == null) {
                        VerifyUtilsKt.throwUninitialized("binding");
                        throw null;
                    }
                    string = ((Button) binding2.secondFilterButton).getText().toString();
                }
                return string;
            }
            case 4: {
                QueryPaymentSelectBinding binding = customsQueryActivity.binding;
                if (binding == null) {
                    VerifyUtilsKt.throwUninitialized("binding");
                    throw null;
                }
                String string;
                // The same tag rule, applied to the third filter button.
                if (VerifyUtilsKt.equalsSafe(((Button) binding.thirdFilterButton).getTag(), Boolean.TRUE)) {
                    QueryPaymentSelectBinding binding2 = customsQueryActivity.binding;
                    if (binding2 == null) {
                        VerifyUtilsKt.throwUninitialized("binding");
                        throw null;
                    }
                    string = customsQueryActivity.getString(StringIds2.accessibility_selected, ((Button) binding2.thirdFilterButton).getText());
                    VerifyUtilsKt.checkNotNull(string);
                } else {
                    QueryPaymentSelectBinding binding2 = customsQueryActivity.binding;
                    if (binding2 == null) {
                        VerifyUtilsKt.throwUninitialized("binding");
                        throw null;
                    }
                    string = ((Button) binding2.thirdFilterButton).getText().toString();
                }
                return string;
            }
            case 5: {
                // The tabs take their state from a separate mark view's visibility instead of from
                // a tag.
                QueryPaymentSelectBinding binding = customsQueryActivity.binding;
                if (binding == null) {
                    VerifyUtilsKt.throwUninitialized("binding");
                    throw null;
                }
                String string;
                // An INVISIBLE or GONE mark both read as not selected.
                if (binding.leftSelectedMark.getVisibility() == View.VISIBLE) {
                    QueryPaymentSelectBinding binding2 = customsQueryActivity.binding;
                    if (binding2 == null) {
                        VerifyUtilsKt.throwUninitialized("binding");
                        throw null;
                    }
                    // Selected tab: the accessibility_selected string built around the left tab's
                    // text.
                    string = customsQueryActivity.getString(StringIds2.accessibility_selected, ((Button) binding2.leftTabButton).getText());
                    VerifyUtilsKt.checkNotNullNamed(string, "getString(...)");
                } else {
                    QueryPaymentSelectBinding binding2 = customsQueryActivity.binding;
                    if (binding2 == null) {
                        VerifyUtilsKt.throwUninitialized("binding");
                        throw null;
                    }
                    string = ((Button) binding2.leftTabButton).getText().toString();
                }
                return string;
            }
            // Reached by every kind outside 0 to 5, so an unexpected kind labels the right tab
            // instead of failing.
            default: {
                QueryPaymentSelectBinding binding = customsQueryActivity.binding;
                if (binding == null) {
                    VerifyUtilsKt.throwUninitialized("binding");
                    throw null;
                }
                String string;
                // rightSelectedMark is cast to ConstraintLayout before its visibility is read, and
                // only VISIBLE yields the selected form.
                if (((ConstraintLayout) binding.rightSelectedMark).getVisibility() == View.VISIBLE) {
                    QueryPaymentSelectBinding binding2 = customsQueryActivity.binding;
                    if (binding2 == null) {
                        VerifyUtilsKt.throwUninitialized("binding");
                        throw null;
                    }
                    string = customsQueryActivity.getString(StringIds2.accessibility_selected, ((Button) binding2.rightTabButton).getText());
                    VerifyUtilsKt.checkNotNullNamed(string, "getString(...)");
                } else {
                    QueryPaymentSelectBinding binding2 = customsQueryActivity.binding;
                    if (binding2 == null) {
                        VerifyUtilsKt.throwUninitialized("binding");
                        throw null;
                    }
                    string = ((Button) binding2.rightTabButton).getText().toString();
                }
                return string;
            }
        }
    }

}
