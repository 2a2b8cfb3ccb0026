package ixravio;

import android.content.Intent;
import android.widget.CheckBox;

import com.dalverix.android.forms.network.dataModule.ResponseQueryPaymentTool;
import com.dalverix.android.forms.ui.activity.BaseActivity;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentSelectActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class PaymentSelectInitializer extends LambdaBase implements ValueSupplier {
    public final int kind;
    public final QueryPaymentSelectActivity activity;

    public PaymentSelectInitializer(QueryPaymentSelectActivity queryPaymentSelectActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = queryPaymentSelectActivity;
    }

    @Override
    public final Object invoke() {
        List result = EmptyItemList.EMPTY;
        int i = 0;
        QueryPaymentSelectActivity queryPaymentSelectActivity = this.activity;
        switch (kind) {
            case 0: {
                ComponentHolder componentHolder = queryPaymentSelectActivity.accountBinding;
                if (componentHolder == null) {
                    VerifyUtilsKt.throwUninitialized("accountBinding");
                    throw null;
                }
                ValuePair accountPair = new ValuePair("Account", new PaymentCheckState(MathUtils2.asList((CheckBox) componentHolder.second)));
                if (queryPaymentSelectActivity.binding == null) {
                    VerifyUtilsKt.throwUninitialized("binding");
                    throw null;
                }
                ValuePair pair01 = new ValuePair("01", new PaymentCheckState(MathUtils2.asList((CheckBox) queryPaymentSelectActivity.binding.checkJkosAgree)));
                if (queryPaymentSelectActivity.binding == null) {
                    VerifyUtilsKt.throwUninitialized("binding");
                    throw null;
                }
                ValuePair pair02 = new ValuePair("02", new PaymentCheckState(MathUtils2.asList((CheckBox) queryPaymentSelectActivity.binding.checkJkosAgree)));
                if (queryPaymentSelectActivity.binding == null) {
                    VerifyUtilsKt.throwUninitialized("binding");
                    throw null;
                }
                ValuePair pair03 = new ValuePair("03", new PaymentCheckState(MathUtils2.asList((CheckBox) queryPaymentSelectActivity.binding.checkJkosAgree)));
                if (queryPaymentSelectActivity.binding == null) {
                    VerifyUtilsKt.throwUninitialized("binding");
                    throw null;
                }
                ValuePair pair04 = new ValuePair("04", new PaymentCheckState(MathUtils2.asList((CheckBox) queryPaymentSelectActivity.binding.checkJkosAgree)));
                if (queryPaymentSelectActivity.binding == null) {
                    VerifyUtilsKt.throwUninitialized("binding");
                    throw null;
                }
                return MapUtils.mapOf(accountPair, pair01, pair02, pair03, pair04, new ValuePair("05", new PaymentCheckState(MathUtils2.asList((CheckBox) queryPaymentSelectActivity.binding.checkJkosAgree))));
            }
            case 1: {
                ResponseQueryPaymentTool responseQueryPaymentTool = queryPaymentSelectActivity.activePayment;
                if (responseQueryPaymentTool != null) {
                    String paymentCode = responseQueryPaymentTool.getPaymentCode();
                    if (VerifyUtilsKt.equalsSafe(paymentCode, "03")) {
                        BaseActivity.requestAnnouncementDefault(queryPaymentSelectActivity, "", new QueryPaymentSelectCallback(queryPaymentSelectActivity, 3));
                    } else if (VerifyUtilsKt.equalsSafe(paymentCode, "06")) {
                        BaseActivity.requestAnnouncementDefault(queryPaymentSelectActivity, "", new QueryPaymentSelectCallback(queryPaymentSelectActivity, 4));
                    } else {
                        // The first non-empty id is required; none at all is an error
                        Iterator iterator = ((Iterable) (List) queryPaymentSelectActivity.transactionIds.getValue()).iterator();
                        String str;
                        do {
                            if (!iterator.hasNext()) {
                                throw new NoSuchElementException("Collection contains no element matching the predicate.");
                            }
                            str = (String) iterator.next();
                        } while (str.length() <= 0);
                        queryPaymentSelectActivity.verifyIfRequired(str);
                    }
                    return UnitSingleton.instance;
                } else {
                    VerifyUtilsKt.throwUninitialized("activePayment");
                    throw null;
                }
            }
            case 2: {
                Intent intent = queryPaymentSelectActivity.getIntent();
                if (intent != null) {
                    String[] stringArrayExtra = intent.getStringArrayExtra("paymentNo");
                    if (stringArrayExtra != null) {
                        result = ArrayUtils.toList(stringArrayExtra);
                    }
                }
                return result;
            }
            case 3: {
                String[] arrays = queryPaymentSelectActivity.getResources().getStringArray(ArrayIds.payment_receipt);
                VerifyUtilsKt.checkNotNullNamed(arrays, "getStringArray(...)");
                List arrayList = new ArrayList(arrays.length);
                int length = arrays.length;
                while (i < length) {
                    String item = arrays[i];
                    VerifyUtilsKt.checkNotNull(item);
                    arrayList.add(new PaymentType2(item));
                    i++;
                }
                return arrayList;
            }
            case 4: {
                Intent intent = queryPaymentSelectActivity.getIntent();
                if (intent != null) {
                    String stringExtra = intent.getStringExtra("totalAmount");
                    if (stringExtra != null) {
                        return stringExtra;
                    }
                }
                return "";
            }
            case 5: {
                Integer parseIntOrNull = NumberParsingKt.parseIntOrNull((String) StringTrimmer.split((String) queryPaymentSelectActivity.paymentAmount.getValue(), new String[]{""}).get(1));
                if (parseIntOrNull != null) {
                    return Integer.valueOf(parseIntOrNull.intValue());
                }
                return i;
            }
            default: {
                Intent intent = queryPaymentSelectActivity.getIntent();
                if (intent != null) {
                    String[] stringArrayExtra = intent.getStringArrayExtra("transactionIds");
                    if (stringArrayExtra != null) {
                        result = ArrayUtils.toList(stringArrayExtra);
                    }
                }
                return result;
            }
        }
    }
}
