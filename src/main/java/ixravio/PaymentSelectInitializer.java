/*
 * Lazily computes values for the payment selection screen. kind selects which value invoke
 * returns: a map of payment code to form, an action that has side effects, a list or a string
 * taken from the intent, receipt types from resources, or a parsed amount. Each branch reads its
 * data from the activity when invoke is called, so the activity's bindings and fields must already
 * be set.
 */
package ixravio;

import android.content.Intent;
import android.widget.CheckBox;

import com.dalverix.android.forms.network.dataModule.ResponseQueryPaymentTool;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentSelectActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class PaymentSelectInitializer extends kotlin.jvm.internal.Lambda<Object> implements ValueSupplier {
    /**
     * Selects the branch in invoke: 0 gives the form map, 1 the confirm action, 2 paymentNo, 3
     * receipt types, 4 totalAmount, 5 the parsed amount, and any other value transactionIds.
     */
    public final int kind;
    public final QueryPaymentSelectActivity activity;

    public PaymentSelectInitializer(QueryPaymentSelectActivity queryPaymentSelectActivity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = queryPaymentSelectActivity;
    }

    @Override
    public final Object invoke() {
        // Default result for the intent-list branches when the intent or its extra is missing.
        List result = kotlin.collections.CollectionsKt.emptyList();
        int i = 0;
        QueryPaymentSelectActivity queryPaymentSelectActivity = this.activity;
        switch (kind) {
            // Builds an immutable map keyed by "Account" and "01" to "05". Each value is a
            // PaymentForm that wraps a single CheckBox.
            case 0: {
                ComponentHolder componentHolder = queryPaymentSelectActivity.contentBinding;
                if (componentHolder == null) {
                    VerifyUtilsKt.throwUninitialized("accountBinding");
                    throw null;
                }
                // Only "Account" uses the content binding's CheckBox. Every numbered code below
                // wraps the same checkJkosAgree box.
                kotlin.Pair accountPair = new kotlin.Pair("Account", new PaymentForm(kotlin.collections.CollectionsKt.listOf((CheckBox) componentHolder.second)));
                if (queryPaymentSelectActivity.binding == null) {
                    VerifyUtilsKt.throwUninitialized("binding");
                    throw null;
                }
                // Each binding read is checked again for null, and a null binding raises the
                // uninitialized error instead of a plain NullPointerException.
                kotlin.Pair pair01 = new kotlin.Pair("01", new PaymentForm(kotlin.collections.CollectionsKt.listOf((CheckBox) queryPaymentSelectActivity.binding.checkJkosAgree)));
                if (queryPaymentSelectActivity.binding == null) {
                    VerifyUtilsKt.throwUninitialized("binding");
                    throw null;
                }
                kotlin.Pair pair02 = new kotlin.Pair("02", new PaymentForm(kotlin.collections.CollectionsKt.listOf((CheckBox) queryPaymentSelectActivity.binding.checkJkosAgree)));
                if (queryPaymentSelectActivity.binding == null) {
                    VerifyUtilsKt.throwUninitialized("binding");
                    throw null;
                }
                kotlin.Pair pair03 = new kotlin.Pair("03", new PaymentForm(kotlin.collections.CollectionsKt.listOf((CheckBox) queryPaymentSelectActivity.binding.checkJkosAgree)));
                if (queryPaymentSelectActivity.binding == null) {
                    VerifyUtilsKt.throwUninitialized("binding");
                    throw null;
                }
                kotlin.Pair pair04 = new kotlin.Pair("04", new PaymentForm(kotlin.collections.CollectionsKt.listOf((CheckBox) queryPaymentSelectActivity.binding.checkJkosAgree)));
                if (queryPaymentSelectActivity.binding == null) {
                    VerifyUtilsKt.throwUninitialized("binding");
                    throw null;
                }
                return kotlin.collections.MapsKt.mapOf(accountPair, pair01, pair02, pair03, pair04, new kotlin.Pair("05", new PaymentForm(kotlin.collections.CollectionsKt.listOf((CheckBox) queryPaymentSelectActivity.binding.checkJkosAgree))));
            }
            // Performs an action and returns Unit. Codes "03" and "06" first request an
            // announcement and pass a callback variant, 3 or 4, and every other code verifies a
            // transaction id directly.
            case 1: {
                ResponseQueryPaymentTool responseQueryPaymentTool = queryPaymentSelectActivity.activePayment;
                if (responseQueryPaymentTool != null) {
                    String paymentCode = responseQueryPaymentTool.getPaymentCode();
                    if (VerifyUtilsKt.equalsSafe(paymentCode, "03")) {
                        queryPaymentSelectActivity.requestAnnouncement("", ServiceFactory.PLACEHOLDER_4, new QueryPaymentSelectCallback(queryPaymentSelectActivity, 3)::invoke);
                    } else if (VerifyUtilsKt.equalsSafe(paymentCode, "06")) {
                        queryPaymentSelectActivity.requestAnnouncement("", ServiceFactory.PLACEHOLDER_4, new QueryPaymentSelectCallback(queryPaymentSelectActivity, 4)::invoke);
                    } else {
                        // The first non-empty id is required; none at all is an error
                        Iterator iterator = ((Iterable) (List) queryPaymentSelectActivity.getTransactionIds()).iterator();
                        String str;
                        do {
                            if (!iterator.hasNext()) {
                                throw new NoSuchElementException("Collection contains no element matching the predicate.");
                            }
                            str = (String) iterator.next();
                        } while (str.length() <= 0);
                        // str is the first transaction id with a length above zero.
                        queryPaymentSelectActivity.verifyIfRequired(str);
                    }
                    return kotlin.Unit.INSTANCE;
                } else {
                    VerifyUtilsKt.throwUninitialized("activePayment");
                    throw null;
                }
            }
            // Returns the paymentNo string array from the intent as a list, or an empty list when
            // the intent or the extra is missing.
            case 2: {
                Intent intent = queryPaymentSelectActivity.getIntent();
                if (intent != null) {
                    String[] stringArrayExtra = intent.getStringArrayExtra("paymentNo");
                    if (stringArrayExtra != null) {
                        result = kotlin.collections.ArraysKt.toList(stringArrayExtra);
                    }
                }
                return result;
            }
            // Wraps each entry of the payment_receipt string array in a PaymentType2, keeping the
            // array's order.
            case 3: {
                String[] arrays = queryPaymentSelectActivity.getResources().getStringArray(com.dalverix.android.forms.R.array.payment_receipt);
                VerifyUtilsKt.checkNotNullNamed(arrays, "getStringArray(...)");
                // The list is created at the array's size because it gets exactly one item per
                // entry.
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
            // Returns an empty string instead of null when totalAmount is missing.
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
                // Takes the text after the first "$" and parses it as an int. For example, "$250"
                // splits into "" and "250" and gives 250. The amount must contain "$", otherwise
                // element 1 does not exist.
                Integer parseIntOrNull = kotlin.text.StringsKt.toIntOrNull((String) kotlin.text.StringsKt.split((String) queryPaymentSelectActivity.getPaymentAmount(), new String[]{"$"}, false, 0).get(1));
                if (parseIntOrNull != null) {
                    return Integer.valueOf(parseIntOrNull.intValue());
                }
                // A part that cannot be parsed, such as "$12.5", gives 0, because i is still 0 at
                // this point.
                return i;
            }
            // Returns the transactionIds array from the intent as a list, or an empty list when it
            // is missing.
            default: {
                Intent intent = queryPaymentSelectActivity.getIntent();
                if (intent != null) {
                    String[] stringArrayExtra = intent.getStringArrayExtra("transactionIds");
                    if (stringArrayExtra != null) {
                        result = kotlin.collections.ArraysKt.toList(stringArrayExtra);
                    }
                }
                return result;
            }
        }
    }
}
