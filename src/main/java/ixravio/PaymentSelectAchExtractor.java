package ixravio;

import android.content.Intent;
import android.widget.CheckBox;

import com.dalverix.android.forms.network.dataModule.ResponseQueryPaymentTool;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentSelectAchActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class PaymentSelectAchExtractor extends LambdaBase implements ValueSupplier {
    public final QueryPaymentSelectAchActivity activity;
    public final int selector;

    @Override
    public final Object invoke() {
        int i = 0;
        int i2 = this.selector;
        QueryPaymentSelectAchActivity queryPaymentSelectAchActivity = this.activity;
        switch (i2) {
            case 0:
                Intent intent = queryPaymentSelectAchActivity.getIntent();
                if (intent != null) {
                    return (ResponseQueryPaymentTool) intent.getParcelableExtra("paymentTool");
                }
                return null;
            case 1:
                Intent intent2 = queryPaymentSelectAchActivity.getIntent();
                String bankAccount;
                return (intent2 == null || (bankAccount = intent2.getStringExtra("bankAccount")) == null) ? "" : bankAccount;
            case 2:
                Intent intent3 = queryPaymentSelectAchActivity.getIntent();
                String bankCode;
                return (intent3 == null || (bankCode = intent3.getStringExtra("bankCode")) == null) ? "" : bankCode;
            case 3:
                if (queryPaymentSelectAchActivity.accountBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("accountBinding");
                    throw null;
                }
                PaymentForm paymentForm = new PaymentForm(AsyncExecutor.singletonList((CheckBox) queryPaymentSelectAchActivity.accountBinding.second));
                ValuePair valuePair = new ValuePair("Account", paymentForm);
                PaymentOption paymentOption = PaymentOption.DONATE;
                if (queryPaymentSelectAchActivity.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                PaymentForm paymentForm2 = new PaymentForm(AsyncExecutor.singletonList((CheckBox) queryPaymentSelectAchActivity.binding.checkJkosAgree));
                ValuePair valuePair2 = new ValuePair("01", paymentForm2);
                if (queryPaymentSelectAchActivity.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                PaymentForm paymentForm3 = new PaymentForm(AsyncExecutor.singletonList((CheckBox) queryPaymentSelectAchActivity.binding.checkJkosAgree));
                ValuePair valuePair3 = new ValuePair("02", paymentForm3);
                if (queryPaymentSelectAchActivity.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                PaymentForm paymentForm4 = new PaymentForm(AsyncExecutor.singletonList((CheckBox) queryPaymentSelectAchActivity.binding.checkJkosAgree));
                ValuePair valuePair4 = new ValuePair("03", paymentForm4);
                if (queryPaymentSelectAchActivity.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                PaymentForm paymentForm5 = new PaymentForm(AsyncExecutor.singletonList((CheckBox) queryPaymentSelectAchActivity.binding.checkJkosAgree));
                ValuePair valuePair5 = new ValuePair("04", paymentForm5);
                if (queryPaymentSelectAchActivity.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                PaymentForm paymentForm6 = new PaymentForm(AsyncExecutor.singletonList((CheckBox) queryPaymentSelectAchActivity.binding.checkJkosAgree));
                return MapUtils.mapOf(valuePair, valuePair2, valuePair3, valuePair4, valuePair5, new ValuePair("05", paymentForm6));
            case 4:
                Iterator it = ((List) queryPaymentSelectAchActivity.extraState.getValue()).iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    if (((String) next).length() > 0) {
                        queryPaymentSelectAchActivity.verifyIfRequired((String) next);
                        return Unit.INSTANCE;
                    }
                }
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            case 5:
                Intent intent4 = queryPaymentSelectAchActivity.getIntent();
                String[] stringArrayExtra = intent4 != null ? intent4.getStringArrayExtra("paymentNo") : null;
                if (stringArrayExtra != null) {
                    return ArrayUtils.toList(stringArrayExtra);
                }
                return EmptyItemList.INSTANCE;
            case 6:
                String[] stringArray = queryPaymentSelectAchActivity.getResources().getStringArray(ArrayResources.payment_receipt);
                Intrinsics.checkNotNullExpressionValue(stringArray, "getStringArray(...)");
                ArrayList arrayList = new ArrayList(stringArray.length);
                int length = stringArray.length;
                while (i < length) {
                    String str = stringArray[i];
                    Intrinsics.checkNotNull(str);
                    arrayList.add(new PaymentType2(str));
                    i++;
                }
                return arrayList;
            case 7:
                Intent intent5 = queryPaymentSelectAchActivity.getIntent();
                String totalAmount;
                return (intent5 == null || (totalAmount = intent5.getStringExtra("totalAmount")) == null) ? "" : totalAmount;
            case 8:
                Integer parsed = NumberParser.toIntOrNull((String) StringTrimmer.split((String) queryPaymentSelectAchActivity.titleText.getValue(), new String[]{""}).get(1));
                return parsed != null ? parsed.intValue() : i;
            default:
                Intent intent6 = queryPaymentSelectAchActivity.getIntent();
                String[] stringArrayExtra2 = intent6 != null ? intent6.getStringArrayExtra("transactionIds") : null;
                if (stringArrayExtra2 != null) {
                    return ArrayUtils.toList(stringArrayExtra2);
                }
                return EmptyItemList.INSTANCE;
        }
    }

    public PaymentSelectAchExtractor(QueryPaymentSelectAchActivity queryPaymentSelectAchActivity, int i) {
        super(0);
        this.selector = i;
        this.activity = queryPaymentSelectAchActivity;
    }
}
