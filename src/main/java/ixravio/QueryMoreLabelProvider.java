/*
 * For each kind, either runs an action or returns a text label for QueryMoreActivity's filter
 * options, reading the activity's current state on every call. Kind 0 runs queryOrder. Every other
 * kind returns a label: the option text formatted through accessibility_selected when that option
 * is currently selected, or the plain text when it is not. Selection comes from the payment
 * status, query type, declaration type and direction, or from a button's tag or a layout's
 * visibility in binding. Each read of binding throws UninitializedPropertyAccessException while it
 * is null, so invoke must not run before the activity sets binding.
 */
package ixravio;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import com.dalverix.android.forms.databinding.ActivityQueryMoreBinding;
import com.dalverix.android.forms.util.DeclarationType;
import com.dalverix.android.forms.util.IEType;
import com.dalverix.android.forms.util.PaymentType;
import com.dalverix.android.forms.util.QueryType;

import com.dalverix.android.forms.ui.activity.query.QueryMoreActivity;

public final class QueryMoreLabelProvider extends Lambda<Object> implements ValueSupplier {
    /**
     * Picks the switch case. Any value other than 0–9 falls to default and yields the paid label.
     */
    public final int kind;
    /**
     * Read fresh on every invoke, so a label reflects the state at call time, not at construction.
     */
    public final QueryMoreActivity activity;

    public QueryMoreLabelProvider(QueryMoreActivity queryMoreActivity, int kind) {
        // An arity of 0 matches the no-argument invoke.
        super(0);
        this.kind = kind;
        this.activity = queryMoreActivity;
    }

    @Override
    public final Object invoke() {
        CharSequence label;
        CharSequence paymentLabel;
        QueryMoreActivity queryMoreActivity = this.activity;
        int i = this.kind;
        switch (i) {
            case 0: {
                // Kind 0 is an action, not a label, and returns Unit.INSTANCE so callers always
                // get a non-null Object.
                queryMoreActivity.queryOrder();
                return Unit.INSTANCE;
            }
            case 1: {
                // Kind 1 is the not-paid option. For example, when the status is NOT_PAID the
                // result is getString(accessibility_selected, text of btnQueryNonPaid); for any
                // other status it is that button's plain text.
                if (queryMoreActivity.getPaymentStatus() == PaymentType.NOT_PAID) {
                    int accessibility_selected = StringIds2.accessibility_selected;
                    ActivityQueryMoreBinding binding = queryMoreActivity.binding;
                    if (binding != null) {
                        paymentLabel = queryMoreActivity.getString(accessibility_selected, ((Button) binding.btnQueryNonPaid).getText());
                        Intrinsics.checkNotNull(paymentLabel);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        // The helper above always throws, so this throw is never reached; it only
                        // ends the branch for the compiler.
                        throw null;
                    }
                } else {
                    ActivityQueryMoreBinding binding = queryMoreActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // toString turns the button's CharSequence into a String, so both branches
                    // return String values.
                    paymentLabel = ((Button) binding.btnQueryNonPaid).getText().toString();
                }
                return paymentLabel;
            }
            case 2: {
                // Kind 2 stands for the NCC declaration type in declaration queries and for the
                // import direction in other queries. It is marked selected when the declaration
                // type is NCC or the direction is IMPORT, respectively.
                if (queryMoreActivity.getQueryType() == QueryType.DECLARATION) {
                    if (queryMoreActivity.getDeclarationType() == DeclarationType.NCC) {
                        label = queryMoreActivity.getString(StringIds2.accessibility_selected, queryMoreActivity.getString(StringIds2.query_declaration_type_ncc));
                    } else {
                        // The unselected form is the option's own string resource, with no
                        // formatting.
                        label = queryMoreActivity.getString(StringIds2.query_declaration_type_ncc);
                    }
                    Intrinsics.checkNotNull(label);
                } else {
                    if (queryMoreActivity.getDirection() == IEType.IMPORT) {
                        label = queryMoreActivity.getString(StringIds2.accessibility_selected, queryMoreActivity.getString(StringIds2.appoint_type_import));
                    } else {
                        label = queryMoreActivity.getString(StringIds2.appoint_type_import);
                    }
                    Intrinsics.checkNotNull(label);
                }
                return label;
            }
            case 3: {
                // Kind 3 uses the query_declaration_type_person text in declaration queries but
                // counts as selected when the declaration type is NONHUMAN. In other queries it
                // uses the export text, selected when the direction is EXPORT.
                if (queryMoreActivity.getQueryType() == QueryType.DECLARATION) {
                    if (queryMoreActivity.getDeclarationType() == DeclarationType.NONHUMAN) {
                        label = queryMoreActivity.getString(StringIds2.accessibility_selected, queryMoreActivity.getString(StringIds2.query_declaration_type_person));
                    } else {
                        label = queryMoreActivity.getString(StringIds2.query_declaration_type_person);
                    }
                    Intrinsics.checkNotNull(label);
                } else {
                    if (queryMoreActivity.getDirection() == IEType.EXPORT) {
                        label = queryMoreActivity.getString(StringIds2.accessibility_selected, queryMoreActivity.getString(StringIds2.appoint_type_export));
                    } else {
                        label = queryMoreActivity.getString(StringIds2.appoint_type_export);
                    }
                    Intrinsics.checkNotNull(label);
                }
                return label;
            }
            case 4: {
                ActivityQueryMoreBinding binding = queryMoreActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Kind 4 is the today button. It counts as selected only when its view tag equals
                // Boolean.TRUE; areEqual treats a null or any other tag as unselected.
                if (Intrinsics.areEqual(binding.btnQueryTimeToday.getTag(), Boolean.TRUE)) {
                    int accessibility_selected = StringIds2.accessibility_selected;
                    // binding is read and null-checked again for the text, matching the pattern
                    // used in every case.
                    ActivityQueryMoreBinding labelBinding = queryMoreActivity.binding;
                    if (labelBinding != null) {
                        label = queryMoreActivity.getString(accessibility_selected, labelBinding.btnQueryTimeToday.getText());
                        Intrinsics.checkNotNull(label);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    ActivityQueryMoreBinding labelBinding = queryMoreActivity.binding;
                    if (labelBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    label = labelBinding.btnQueryTimeToday.getText().toString();
                }
                return label;
            }
            case 5: {
                ActivityQueryMoreBinding binding = queryMoreActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Kind 5 applies the same tag rule to the week button.
                if (Intrinsics.areEqual(binding.btnQueryTimeWeek.getTag(), Boolean.TRUE)) {
                    int accessibility_selected = StringIds2.accessibility_selected;
                    ActivityQueryMoreBinding labelBinding = queryMoreActivity.binding;
                    if (labelBinding != null) {
                        label = queryMoreActivity.getString(accessibility_selected, labelBinding.btnQueryTimeWeek.getText());
                        Intrinsics.checkNotNull(label);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    ActivityQueryMoreBinding labelBinding = queryMoreActivity.binding;
                    if (labelBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    label = labelBinding.btnQueryTimeWeek.getText().toString();
                }
                return label;
            }
            case 6: {
                ActivityQueryMoreBinding binding = queryMoreActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Kind 6 applies the same tag rule to the month button.
                if (Intrinsics.areEqual(binding.btnQueryTimeMonth.getTag(), Boolean.TRUE)) {
                    int accessibility_selected = StringIds2.accessibility_selected;
                    ActivityQueryMoreBinding labelBinding = queryMoreActivity.binding;
                    if (labelBinding != null) {
                        label = queryMoreActivity.getString(accessibility_selected, labelBinding.btnQueryTimeMonth.getText());
                        Intrinsics.checkNotNull(label);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    ActivityQueryMoreBinding labelBinding = queryMoreActivity.binding;
                    if (labelBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    label = labelBinding.btnQueryTimeMonth.getText().toString();
                }
                return label;
            }
            case 7: {
                ActivityQueryMoreBinding binding = queryMoreActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Kind 7 ties the date button's state to whether layoutDate is VISIBLE; INVISIBLE
                // and GONE both give the plain text.
                if (binding.layoutDate.getVisibility() == View.VISIBLE) {
                    int accessibility_selected = StringIds2.accessibility_selected;
                    ActivityQueryMoreBinding labelBinding = queryMoreActivity.binding;
                    if (labelBinding != null) {
                        label = queryMoreActivity.getString(accessibility_selected, ((Button) labelBinding.btnQueryDate).getText());
                        Intrinsics.checkNotNull(label);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    ActivityQueryMoreBinding labelBinding = queryMoreActivity.binding;
                    if (labelBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    label = ((Button) labelBinding.btnQueryDate).getText().toString();
                }
                return label;
            }
            case 8: {
                ActivityQueryMoreBinding binding = queryMoreActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Kind 8 ties the hawbno button's state to whether layoutHawbno is VISIBLE, in the
                // same way.
                if (binding.layoutHawbno.getVisibility() == View.VISIBLE) {
                    int accessibility_selected = StringIds2.accessibility_selected;
                    ActivityQueryMoreBinding labelBinding = queryMoreActivity.binding;
                    if (labelBinding != null) {
                        label = queryMoreActivity.getString(accessibility_selected, ((Button) labelBinding.btnQueryHawbno).getText());
                        Intrinsics.checkNotNull(label);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    ActivityQueryMoreBinding labelBinding = queryMoreActivity.binding;
                    if (labelBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    label = ((Button) labelBinding.btnQueryHawbno).getText().toString();
                }
                return label;
            }
            case 9: {
                // Kind 9 is the all option, selected when the payment status is ALL.
                if (queryMoreActivity.getPaymentStatus() == PaymentType.ALL) {
                    int accessibility_selected = StringIds2.accessibility_selected;
                    ActivityQueryMoreBinding binding = queryMoreActivity.binding;
                    if (binding != null) {
                        paymentLabel = queryMoreActivity.getString(accessibility_selected, ((Button) binding.btnQueryAll).getText());
                        Intrinsics.checkNotNull(paymentLabel);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    ActivityQueryMoreBinding binding = queryMoreActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    paymentLabel = ((Button) binding.btnQueryAll).getText().toString();
                }
                return paymentLabel;
            }
            default: {
                // Covers kind 10 and every unlisted value, including negatives: the paid option,
                // selected when the status is PAID.
                if (queryMoreActivity.getPaymentStatus() == PaymentType.PAID) {
                    int accessibility_selected = StringIds2.accessibility_selected;
                    ActivityQueryMoreBinding binding = queryMoreActivity.binding;
                    if (binding != null) {
                        paymentLabel = queryMoreActivity.getString(accessibility_selected, ((Button) binding.btnQueryPaid).getText());
                        Intrinsics.checkNotNull(paymentLabel);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    ActivityQueryMoreBinding binding = queryMoreActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    paymentLabel = ((Button) binding.btnQueryPaid).getText().toString();
                }
                return paymentLabel;
            }
        }
    }
}
