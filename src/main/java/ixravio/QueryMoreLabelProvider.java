package ixravio;

import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalverix.android.forms.ui.activity.query.QueryMoreActivity;

public final class QueryMoreLabelProvider extends LambdaBase implements ValueSupplier {
    public final int kind;
    public final QueryMoreActivity activity;

    public QueryMoreLabelProvider(QueryMoreActivity queryMoreActivity, int i) {
        super(0);
        this.kind = i;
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
                int initialValue = QueryMoreActivity.INITIAL_VALUE;
                queryMoreActivity.queryOrder();
                return UnitSingleton.instance;
            }
            case 1: {
                if (queryMoreActivity.paymentStatus == PaymentStatus.NOT_PAID) {
                    int accessibility_selected = StringIds2.accessibility_selected;
                    PaymentReceiptBinding binding = queryMoreActivity.binding;
                    if (binding != null) {
                        paymentLabel = queryMoreActivity.getString(accessibility_selected, ((Button) binding.codeLayout).getText());
                        VerifyUtilsKt.checkNotNull(paymentLabel);
                    } else {
                        VerifyUtilsKt.throwUninitialized("binding");
                        throw null;
                    }
                } else {
                    PaymentReceiptBinding binding = queryMoreActivity.binding;
                    if (binding == null) {
                        VerifyUtilsKt.throwUninitialized("binding");
                        throw null;
                    }
                    paymentLabel = ((Button) binding.codeLayout).getText().toString();
                }
                return paymentLabel;
            }
            case 2: {
                if (queryMoreActivity.queryType == QueryType.DECLARATION) {
                    if (queryMoreActivity.declarationType == DeclarationType.NCC) {
                        label = queryMoreActivity.getString(StringIds2.accessibility_selected, queryMoreActivity.getString(StringIds2.query_declaration_type_ncc));
                    } else {
                        label = queryMoreActivity.getString(StringIds2.query_declaration_type_ncc);
                    }
                    VerifyUtilsKt.checkNotNull(label);
                } else {
                    if (queryMoreActivity.direction == AppointmentMode.IMPORT) {
                        label = queryMoreActivity.getString(StringIds2.accessibility_selected, queryMoreActivity.getString(StringIds2.appoint_type_import));
                    } else {
                        label = queryMoreActivity.getString(StringIds2.appoint_type_import);
                    }
                    VerifyUtilsKt.checkNotNull(label);
                }
                return label;
            }
            case 3: {
                if (queryMoreActivity.queryType == QueryType.DECLARATION) {
                    if (queryMoreActivity.declarationType == DeclarationType.NONHUMAN) {
                        label = queryMoreActivity.getString(StringIds2.accessibility_selected, queryMoreActivity.getString(StringIds2.query_declaration_type_person));
                    } else {
                        label = queryMoreActivity.getString(StringIds2.query_declaration_type_person);
                    }
                    VerifyUtilsKt.checkNotNull(label);
                } else {
                    if (queryMoreActivity.direction == AppointmentMode.EXPORT) {
                        label = queryMoreActivity.getString(StringIds2.accessibility_selected, queryMoreActivity.getString(StringIds2.appoint_type_export));
                    } else {
                        label = queryMoreActivity.getString(StringIds2.appoint_type_export);
                    }
                    VerifyUtilsKt.checkNotNull(label);
                }
                return label;
            }
            case 4: {
                PaymentReceiptBinding binding = queryMoreActivity.binding;
                if (binding == null) {
                    VerifyUtilsKt.throwUninitialized("binding");
                    throw null;
                }
                if (VerifyUtilsKt.equalsSafe(binding.saveButton.getTag(), Boolean.TRUE)) {
                    int accessibility_selected = StringIds2.accessibility_selected;
                    PaymentReceiptBinding labelBinding = queryMoreActivity.binding;
                    if (labelBinding != null) {
                        label = queryMoreActivity.getString(accessibility_selected, labelBinding.saveButton.getText());
                        VerifyUtilsKt.checkNotNull(label);
                    } else {
                        VerifyUtilsKt.throwUninitialized("binding");
                        throw null;
                    }
                } else {
                    PaymentReceiptBinding labelBinding = queryMoreActivity.binding;
                    if (labelBinding == null) {
                        VerifyUtilsKt.throwUninitialized("binding");
                        throw null;
                    }
                    label = labelBinding.saveButton.getText().toString();
                }
                return label;
            }
            case 5: {
                PaymentReceiptBinding binding = queryMoreActivity.binding;
                if (binding == null) {
                    VerifyUtilsKt.throwUninitialized("binding");
                    throw null;
                }
                if (VerifyUtilsKt.equalsSafe(binding.cancelButton.getTag(), Boolean.TRUE)) {
                    int accessibility_selected = StringIds2.accessibility_selected;
                    PaymentReceiptBinding labelBinding = queryMoreActivity.binding;
                    if (labelBinding != null) {
                        label = queryMoreActivity.getString(accessibility_selected, labelBinding.cancelButton.getText());
                        VerifyUtilsKt.checkNotNull(label);
                    } else {
                        VerifyUtilsKt.throwUninitialized("binding");
                        throw null;
                    }
                } else {
                    PaymentReceiptBinding labelBinding = queryMoreActivity.binding;
                    if (labelBinding == null) {
                        VerifyUtilsKt.throwUninitialized("binding");
                        throw null;
                    }
                    label = labelBinding.cancelButton.getText().toString();
                }
                return label;
            }
            case 6: {
                PaymentReceiptBinding binding = queryMoreActivity.binding;
                if (binding == null) {
                    VerifyUtilsKt.throwUninitialized("binding");
                    throw null;
                }
                if (VerifyUtilsKt.equalsSafe(binding.queryButton.getTag(), Boolean.TRUE)) {
                    int accessibility_selected = StringIds2.accessibility_selected;
                    PaymentReceiptBinding labelBinding = queryMoreActivity.binding;
                    if (labelBinding != null) {
                        label = queryMoreActivity.getString(accessibility_selected, labelBinding.queryButton.getText());
                        VerifyUtilsKt.checkNotNull(label);
                    } else {
                        VerifyUtilsKt.throwUninitialized("binding");
                        throw null;
                    }
                } else {
                    PaymentReceiptBinding labelBinding = queryMoreActivity.binding;
                    if (labelBinding == null) {
                        VerifyUtilsKt.throwUninitialized("binding");
                        throw null;
                    }
                    label = labelBinding.queryButton.getText().toString();
                }
                return label;
            }
            case 7: {
                PaymentReceiptBinding binding = queryMoreActivity.binding;
                if (binding == null) {
                    VerifyUtilsKt.throwUninitialized("binding");
                    throw null;
                }
                if (((ConstraintLayout) binding.rootView).getVisibility() == 0) {
                    int accessibility_selected = StringIds2.accessibility_selected;
                    PaymentReceiptBinding labelBinding = queryMoreActivity.binding;
                    if (labelBinding != null) {
                        label = queryMoreActivity.getString(accessibility_selected, ((Button) labelBinding.tripleGroup).getText());
                        VerifyUtilsKt.checkNotNull(label);
                    } else {
                        VerifyUtilsKt.throwUninitialized("binding");
                        throw null;
                    }
                } else {
                    PaymentReceiptBinding labelBinding = queryMoreActivity.binding;
                    if (labelBinding == null) {
                        VerifyUtilsKt.throwUninitialized("binding");
                        throw null;
                    }
                    label = ((Button) labelBinding.tripleGroup).getText().toString();
                }
                return label;
            }
            case 8: {
                PaymentReceiptBinding binding = queryMoreActivity.binding;
                if (binding == null) {
                    VerifyUtilsKt.throwUninitialized("binding");
                    throw null;
                }
                if (((ConstraintLayout) binding.donateEdit).getVisibility() == 0) {
                    int accessibility_selected = StringIds2.accessibility_selected;
                    PaymentReceiptBinding labelBinding = queryMoreActivity.binding;
                    if (labelBinding != null) {
                        label = queryMoreActivity.getString(accessibility_selected, ((Button) labelBinding.carrierLayout).getText());
                        VerifyUtilsKt.checkNotNull(label);
                    } else {
                        VerifyUtilsKt.throwUninitialized("binding");
                        throw null;
                    }
                } else {
                    PaymentReceiptBinding labelBinding = queryMoreActivity.binding;
                    if (labelBinding == null) {
                        VerifyUtilsKt.throwUninitialized("binding");
                        throw null;
                    }
                    label = ((Button) labelBinding.carrierLayout).getText().toString();
                }
                return label;
            }
            case 9: {
                if (queryMoreActivity.paymentStatus == PaymentStatus.ALL) {
                    int accessibility_selected = StringIds2.accessibility_selected;
                    PaymentReceiptBinding binding = queryMoreActivity.binding;
                    if (binding != null) {
                        paymentLabel = queryMoreActivity.getString(accessibility_selected, ((Button) binding.codeDetailGroup).getText());
                        VerifyUtilsKt.checkNotNull(paymentLabel);
                    } else {
                        VerifyUtilsKt.throwUninitialized("binding");
                        throw null;
                    }
                } else {
                    PaymentReceiptBinding binding = queryMoreActivity.binding;
                    if (binding == null) {
                        VerifyUtilsKt.throwUninitialized("binding");
                        throw null;
                    }
                    paymentLabel = ((Button) binding.codeDetailGroup).getText().toString();
                }
                return paymentLabel;
            }
            default: {
                if (queryMoreActivity.paymentStatus == PaymentStatus.PAID) {
                    int accessibility_selected = StringIds2.accessibility_selected;
                    PaymentReceiptBinding binding = queryMoreActivity.binding;
                    if (binding != null) {
                        paymentLabel = queryMoreActivity.getString(accessibility_selected, ((Button) binding.memberLayout).getText());
                        VerifyUtilsKt.checkNotNull(paymentLabel);
                    } else {
                        VerifyUtilsKt.throwUninitialized("binding");
                        throw null;
                    }
                } else {
                    PaymentReceiptBinding binding = queryMoreActivity.binding;
                    if (binding == null) {
                        VerifyUtilsKt.throwUninitialized("binding");
                        throw null;
                    }
                    paymentLabel = ((Button) binding.memberLayout).getText().toString();
                }
                return paymentLabel;
            }
        }
    }
}
