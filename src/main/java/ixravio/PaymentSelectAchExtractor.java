/*
 * Lazy value provider for QueryPaymentSelectAchActivity: each instance is bound to one activity
 * and one selector, and invoke returns the value that selector names. Selectors 0, 1, 2, 5 and 7
 * and the default branch read launch intent extras with empty fallbacks. Selector 3 builds a map
 * of checkbox forms from the view bindings, 4 runs a verification step, 6 loads a string-array
 * resource, and 8 parses an amount out of the title text. Selector 3 must not be invoked before
 * the activity has set accountBinding and binding.
 */
package ixravio;

import android.content.Intent;
import android.widget.CheckBox;

import com.dalverix.android.forms.network.dataModule.ResponseQueryPaymentTool;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentSelectAchActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class PaymentSelectAchExtractor extends kotlin.jvm.internal.Lambda<Object> implements ValueSupplier {
    public final QueryPaymentSelectAchActivity activity;
    /**
     * Chooses the branch in invoke; values other than 0 to 8 fall to the default branch, which
     * reads transactionIds.
     */
    public final int selector;

    @Override
    public final Object invoke() {
        // Stays 0 outside selector 6, so selector 8 returns 0 through it when parsing fails.
        int i = 0;
        int selector = this.selector;
        QueryPaymentSelectAchActivity queryPaymentSelectAchActivity = this.activity;
        switch (selector) {
            case 0:
                Intent intent = queryPaymentSelectAchActivity.getIntent();
                if (intent != null) {
                    // Null when the activity has no intent or no paymentTool extra.
                    return (ResponseQueryPaymentTool) intent.getParcelableExtra("paymentTool");
                }
                return null;
            case 1:
                Intent intent2 = queryPaymentSelectAchActivity.getIntent();
                String bankAccount;
                // A missing intent or a missing extra both yield an empty string, never null;
                // selectors 2 and 7 follow the same rule.
                return (intent2 == null || (bankAccount = intent2.getStringExtra("bankAccount")) == null) ? "" : bankAccount;
            case 2:
                Intent intent3 = queryPaymentSelectAchActivity.getIntent();
                String bankCode;
                return (intent3 == null || (bankCode = intent3.getStringExtra("bankCode")) == null) ? "" : bankCode;
            case 3:
                // Either throwUninitialized or the throw null that follows ends this branch with
                // an exception when accountBinding is unset; each later binding check does the
                // same for binding.
                if (queryPaymentSelectAchActivity.accountBinding == null) {
                    VerifyUtilsKt.throwUninitialized("accountBinding");
                    throw null;
                }
                // Each map entry wraps a one-element list holding a single checkbox. The Account
                // entry uses accountBinding's second view, and entries 01 to 05 use
                // binding.checkJkosAgree.
                PaymentForm paymentForm = new PaymentForm(kotlin.collections.CollectionsKt.listOf((CheckBox) queryPaymentSelectAchActivity.accountBinding.second));
                kotlin.Pair valuePair = new kotlin.Pair("Account", paymentForm);
                com.dalverix.android.forms.util.InvoiceType paymentOption = com.dalverix.android.forms.util.InvoiceType.DONATE;
                if (queryPaymentSelectAchActivity.binding == null) {
                    VerifyUtilsKt.throwUninitialized("binding");
                    throw null;
                }
                PaymentForm paymentForm2 = new PaymentForm(kotlin.collections.CollectionsKt.listOf((CheckBox) queryPaymentSelectAchActivity.binding.checkJkosAgree));
                kotlin.Pair valuePair2 = new kotlin.Pair("01", paymentForm2);
                if (queryPaymentSelectAchActivity.binding == null) {
                    VerifyUtilsKt.throwUninitialized("binding");
                    throw null;
                }
                PaymentForm paymentForm3 = new PaymentForm(kotlin.collections.CollectionsKt.listOf((CheckBox) queryPaymentSelectAchActivity.binding.checkJkosAgree));
                kotlin.Pair valuePair3 = new kotlin.Pair("02", paymentForm3);
                if (queryPaymentSelectAchActivity.binding == null) {
                    VerifyUtilsKt.throwUninitialized("binding");
                    throw null;
                }
                PaymentForm paymentForm4 = new PaymentForm(kotlin.collections.CollectionsKt.listOf((CheckBox) queryPaymentSelectAchActivity.binding.checkJkosAgree));
                kotlin.Pair valuePair4 = new kotlin.Pair("03", paymentForm4);
                if (queryPaymentSelectAchActivity.binding == null) {
                    VerifyUtilsKt.throwUninitialized("binding");
                    throw null;
                }
                PaymentForm paymentForm5 = new PaymentForm(kotlin.collections.CollectionsKt.listOf((CheckBox) queryPaymentSelectAchActivity.binding.checkJkosAgree));
                kotlin.Pair valuePair5 = new kotlin.Pair("04", paymentForm5);
                if (queryPaymentSelectAchActivity.binding == null) {
                    VerifyUtilsKt.throwUninitialized("binding");
                    throw null;
                }
                PaymentForm paymentForm6 = new PaymentForm(kotlin.collections.CollectionsKt.listOf((CheckBox) queryPaymentSelectAchActivity.binding.checkJkosAgree));
                // mapOf keeps the insertion order Account, 01, 02, 03, 04, 05 when iterated.
                return kotlin.collections.MapsKt.mapOf(valuePair, valuePair2, valuePair3, valuePair4, valuePair5, new kotlin.Pair("05", paymentForm6));
            case 4:
                // getExtraState must hold Strings. The first non-empty one is passed to
                // verifyIfRequired and Unit is returned, while an empty list or one holding only
                // empty strings throws NoSuchElementException.
                Iterator it = ((List) queryPaymentSelectAchActivity.getExtraState()).iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    if (((String) next).length() > 0) {
                        queryPaymentSelectAchActivity.verifyIfRequired((String) next);
                        return kotlin.Unit.INSTANCE;
                    }
                }
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            case 5:
                Intent intent4 = queryPaymentSelectAchActivity.getIntent();
                // A missing intent or extra gives an empty list rather than null; the default
                // branch does the same for transactionIds.
                String[] stringArrayExtra = intent4 != null ? intent4.getStringArrayExtra("paymentNo") : null;
                if (stringArrayExtra != null) {
                    return kotlin.collections.ArraysKt.toList(stringArrayExtra);
                }
                return kotlin.collections.CollectionsKt.emptyList();
            case 6:
                String[] stringArray = queryPaymentSelectAchActivity.getResources().getStringArray(com.dalverix.android.forms.R.array.payment_receipt);
                VerifyUtilsKt.checkNotNullNamed(stringArray, "getStringArray(...)");
                // Wraps each resource string in a PaymentType2, keeping the resource's order; an
                // empty array gives an empty list.
                ArrayList arrayList = new ArrayList(stringArray.length);
                int length = stringArray.length;
                while (i < length) {
                    String str = stringArray[i];
                    VerifyUtilsKt.checkNotNull(str);
                    arrayList.add(new PaymentType2(str));
                    i++;
                }
                return arrayList;
            case 7:
                Intent intent5 = queryPaymentSelectAchActivity.getIntent();
                String totalAmount;
                return (intent5 == null || (totalAmount = intent5.getStringExtra("totalAmount")) == null) ? "" : totalAmount;
            case 8:
                // Takes the piece after the first $ (and before any second one) and parses it as
                // an integer. For example, a title of Total $1200 splits into [Total , 1200] and
                // returns 1200, while a non-numeric piece returns 0. The result is a boxed
                // Integer.
                Integer parsed = kotlin.text.StringsKt.toIntOrNull((String) kotlin.text.StringsKt.split((String) queryPaymentSelectAchActivity.getTitleText(), new String[]{"$"}, false, 0).get(1));
                return parsed != null ? parsed.intValue() : i;
            default:
                Intent intent6 = queryPaymentSelectAchActivity.getIntent();
                String[] stringArrayExtra2 = intent6 != null ? intent6.getStringArrayExtra("transactionIds") : null;
                if (stringArrayExtra2 != null) {
                    return kotlin.collections.ArraysKt.toList(stringArrayExtra2);
                }
                return kotlin.collections.CollectionsKt.emptyList();
        }
    }

    public PaymentSelectAchExtractor(QueryPaymentSelectAchActivity queryPaymentSelectAchActivity, int selector) {
        super(0);
        this.selector = selector;
        this.activity = queryPaymentSelectAchActivity;
    }
}
