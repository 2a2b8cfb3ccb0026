/*
 * Payment-account screen: the user enters or picks a bank account and pays the amount shown.
 * onCreate inflates the layout, checks that every required child view exists, builds a nested
 * binding and fills the amount, tip and usage texts into both layouts. It then wires click and
 * accessibility handlers and sends two requests: an account or eACH status lookup, and a bank list
 * request, both chosen by isEachEnabled. The shared state is isNormalMode, paymentAccount and
 * bankList2. onVerificationPassed, openSelectAch and startPayment read that state to decide where
 * the bank code and account number come from. Each of the four request methods here shows a
 * loading message first, then posts through HttpApi.sendRequest with the stored login token.
 */
package com.dalverix.android.forms.ui.activity.query;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.dalverix.android.forms.network.dataModule.RequestMppPayPayment;
import com.dalverix.android.forms.network.dataModule.RequestPayAccount;
import com.dalverix.android.forms.network.dataModule.ResponseBankId;
import com.dalverix.android.forms.network.dataModule.ResponsePaymentAccount;
import com.dalverix.android.forms.util.AccountPayType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import ixravio.ActivityResponseCallback;
import ixravio.AnimR;
import ixravio.ApiCallback2;
import ixravio.BankListAdapter;
import ixravio.ContentBinding;
import ixravio.FcmSender;
import ixravio.HttpApi;
import ixravio.LayoutIds;
import ixravio.PaymentAccountCallback2;
import ixravio.PaymentAccountCallback3;
import ixravio.PaymentAccountClickListener;
import ixravio.PaymentAccountSupplier;
import ixravio.PaymentCallback;
import ixravio.PaymentEndpoints;
import ixravio.StringIds2;
import ixravio.Strings;
import ixravio.Validators;
import ixravio.VerifyUtilsKt;
import ixravio.ValueSupplier;
import ixravio.ViewIds2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import okhttp3.OkHttpClient;

/**
 * Helpers called here without a receiver, such as getSecureValue, showLoadingMessage,
 * showTransferConfirm and requestBankList, are not defined in this class, so they come from
 * QueryPaymentParentActivity or its supertypes.
 */
public final class QueryPaymentAccountActivity extends QueryPaymentParentActivity {
    public static final int DEFAULT_STATE;
    public List emptyBankList;
    /**
     * Both fields start as the same empty list. Until a bank list is assigned, the searches in
     * onVerificationPassed and openSelectAch find no match, and showBankListDialog shows no rows.
     */
    public List<ResponseBankId> bankList2 = emptyBankList = CollectionsKt.emptyList();
    /**
     * Root binding, null until onCreate builds it. Every read checks for null and throws through
     * throwUninitialized, so the methods below may only run after onCreate has finished.
     * secondView holds the normal layout's ContentBinding and fourthView holds the use layout's
     * FcmSender.
     */
    public FcmSender binding;
    /**
     * True makes the normal layout's typed fields the source of bank code and account number.
     * False makes onVerificationPassed and openSelectAch use paymentAccount, and startPayment use
     * the use layout's field. It starts true, matching onCreate hiding the use layout.
     */
    public boolean isNormalMode = true;
    /**
     * Built on the first getValue call and cached afterwards. The resulting list is sent as the
     * payment methods in requestMppPayment.
     */
    public final Lazy paymentMethods$delegate = LazyKt.lazy(new PaymentAccountSupplier(this, 6));
    /**
     * Stored account record, null until assigned. Readers then fall back to empty strings, or to
     * null intent extras in openSelectAch.
     */
    public ResponsePaymentAccount paymentAccount;
    /**
     * Amount label shown in both layouts. requestMppPayment requires the text to contain "TWD $",
     * because it sends only the part after that marker.
     */
    public final Lazy amountText$delegate = LazyKt.lazy(new PaymentAccountSupplier(this, 12));
    /**
     * Usage label, set on the normal layout's secondary button and on the use layout's label text.
     */
    public final Lazy usageLabel$delegate = LazyKt.lazy(new PaymentAccountSupplier(this, 11));
    public final Lazy<List<String>> emptyTip = (Lazy) LazyKt.lazy(new PaymentAccountSupplier(this, 13));
    /**
     * Backs isEachEnabled. Because the value is cached, both startup requests in onCreate see the
     * same answer.
     */
    public final Lazy eachEnabled$delegate = LazyKt.lazy(new PaymentAccountSupplier(this, 2));

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * Builds the arguments for showTransferConfirm according to the mode. In normal mode, the bank
     * and account texts come straight from the normal layout's edit fields. Otherwise, the bank
     * code comes from paymentAccount and is matched in bankList2 so the dialog shows "code name".
     * Each mode passes its own pair of PaymentAccountSupplier variants (3 with 4, or 10 with 5) as
     * the dialog callback and the check-state provider.
     */
    @Override
    public final void onVerificationPassed() {
        if (this.isNormalMode) {
            PaymentAccountSupplier accountCheckStateProvider = new PaymentAccountSupplier(this, 4);
            String amountText = (String) this.amountText$delegate.getValue();
            FcmSender fcmSender = this.binding;
            if (fcmSender == null) {
                VerifyUtilsKt.throwUninitialized("binding");
                throw null;
            }
            // The bank field text is shown exactly as entered, including any bank name after the
            // code.
            String bankCode = Strings.textOf((EditText) ((ContentBinding) fcmSender.secondView).secondImageView);
            FcmSender fcmSender2 = this.binding;
            if (fcmSender2 != null) {
                showTransferConfirm(this, amountText, bankCode, Strings.textOf((EditText) ((ContentBinding) fcmSender2.secondView).inputView), new PaymentAccountSupplier(this, 3), accountCheckStateProvider);
                return;
            } else {
                VerifyUtilsKt.throwUninitialized("binding");
                throw null;
            }
        }
        PaymentAccountSupplier accountCheckStateProvider2 = new PaymentAccountSupplier(this, 5);
        String amountText = (String) this.amountText$delegate.getValue();
        ResponsePaymentAccount responsePaymentAccount = this.paymentAccount;
        String bankCode = responsePaymentAccount != null ? responsePaymentAccount.getBankCode() : null;
        // A missing record or code becomes an empty string instead of null, so the comparison
        // below can still run.
        if (bankCode == null) {
            bankCode = "";
        }
        // Linear search for the first bank with an equal code. For code "004" and a list entry
        // named "Sample Bank", the dialog receives "004 Sample Bank".
        Iterator<ResponseBankId> it = this.bankList2.iterator();
        while (it.hasNext()) {
            ResponseBankId bank = it.next();
            if (VerifyUtilsKt.equalsSafe(bank.getBankCode(), bankCode)) {
                String bankName = String.format("%s %s", bankCode, bank.getBankName());
                ResponsePaymentAccount responsePaymentAccount2 = this.paymentAccount;
                // A missing account number is shown as an empty string instead of null.
                String bankAccount = responsePaymentAccount2 != null ? responsePaymentAccount2.getBankAccount() : null;
                showTransferConfirm(this, amountText, bankName, bankAccount == null ? "" : bankAccount, new PaymentAccountSupplier(this, 10), accountCheckStateProvider2);
                return;
            }
        }
        // Reached when bankList2 is empty or holds no matching code, for example before the bank
        // list has been assigned. The exception goes to the caller and no dialog opens.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    @Override
    public final void onPaymentConfirmed() {
    }

    /**
     * Writes bankCode and bankAccount extras onto this activity's own intent, retargets that same
     * intent to QueryPaymentSelectAchActivity and starts it. Any extras this screen was launched
     * with travel along as well.
     */
    public final void openSelectAch() {
        if (this.isNormalMode) {
            FcmSender fcmSender = this.binding;
            if (fcmSender == null) {
                VerifyUtilsKt.throwUninitialized("binding");
                throw null;
            }
            String bankCode3 = Strings.textOf((EditText) ((ContentBinding) fcmSender.secondView).secondImageView);
            FcmSender fcmSender2 = this.binding;
            if (fcmSender2 == null) {
                VerifyUtilsKt.throwUninitialized("binding");
                throw null;
            }
            String bankAccount = Strings.textOf((EditText) ((ContentBinding) fcmSender2.secondView).inputView);
            // In normal mode the extras hold the raw field texts, so bankCode may still carry a
            // bank name after the code.
            getIntent().putExtra("bankCode", bankCode3);
            getIntent().putExtra("bankAccount", bankAccount);
        } else {
            ResponsePaymentAccount responsePaymentAccount = this.paymentAccount;
            String bankCode;
            String bankText;
            // With a stored code, the extra becomes "code name". A code missing from bankList2
            // still yields the code followed by a space and an empty name, such as "812 ". With no
            // record or no code, the bankCode extra is null.
            if (responsePaymentAccount != null && (bankCode = responsePaymentAccount.getBankCode()) != null) {
                Iterator<ResponseBankId> it = this.bankList2.iterator();
                ResponseBankId responseBankId = null;
                while (it.hasNext()) {
                    ResponseBankId next = it.next();
                    if (VerifyUtilsKt.equalsSafe(next.getBankCode(), bankCode)) {
                        responseBankId = next;
                        break;
                    }
                }
                String bankName;
                if (responseBankId == null || (bankName = responseBankId.getBankName()) == null) {
                    bankName = "";
                }
                bankText = String.format("%s %s", bankCode, bankName);
            } else {
                bankText = null;
            }
            ResponsePaymentAccount responsePaymentAccount2 = this.paymentAccount;
            String bankAccount = responsePaymentAccount2 != null ? responsePaymentAccount2.getBankAccount() : null;
            getIntent().putExtra("bankCode", bankText);
            getIntent().putExtra("bankAccount", bankAccount);
        }
        // setClass changes only the target component, so the extras put above stay on the intent.
        getIntent().setClass(this, QueryPaymentSelectAchActivity.class);
        Intent intent3 = getIntent();
        VerifyUtilsKt.checkNotNullExpressionValue(intent3, "getIntent(...)");
        startActivityWithAnim(intent3);
    }

    /**
     * Sends the normal layout's bank, account and description fields, plus the stored account and
     * login token, to one of three endpoints chosen by paymentType's ordinal. Ordinals 0, 1 and 2
     * select the account-insert, eACH and eACH-account endpoints. Any other ordinal throws
     * NoWhenBranchMatchedException, and the loading message has already been shown by then.
     */
    public final void insertAccount(AccountPayType paymentType, ValueSupplier callback) {
        String url;
        String loginToken = getSecureValue("loginToken", "");
        FcmSender fcmSender = this.binding;
        if (fcmSender == null) {
            VerifyUtilsKt.throwUninitialized("binding");
            throw null;
        }
        // Only the first space-separated token is sent, so "004 Sample Bank" becomes "004". An
        // empty field gives an empty code, because split still returns one element.
        String bankCode = (String) StringsKt.split(Strings.textOf((EditText) ((ContentBinding) fcmSender.secondView).secondImageView), new String[]{" "}, false, 0).get(0);
        FcmSender fcmSender2 = this.binding;
        if (fcmSender2 == null) {
            VerifyUtilsKt.throwUninitialized("binding");
            throw null;
        }
        String accountNo = Strings.textOf((EditText) ((ContentBinding) fcmSender2.secondView).inputView);
        FcmSender fcmSender3 = this.binding;
        if (fcmSender3 == null) {
            VerifyUtilsKt.throwUninitialized("binding");
            throw null;
        }
        String accountDesc = Strings.textOf((EditText) ((ContentBinding) fcmSender3.secondView).contentView);
        // RequestPayAccount turns the stored account, bank code, account number and description
        // into the posted parameter map.
        Map<String, String> params = new RequestPayAccount(getSecureValue("account", ""), bankCode, accountNo, accountDesc, "").toMap();
        String loadingText = getString(StringIds2.data_loading);
        VerifyUtilsKt.checkNotNullExpressionValue(loadingText, "getString(...)");
        showLoadingMessage(this, loadingText);
        // The response goes to ApiCallback2, which is built with this activity, paymentType and
        // the caller's callback.
        ApiCallback2 callback2 = new ApiCallback2(this, paymentType, 14, callback);
        VerifyUtilsKt.checkNotNullParameter(params, "params");
        int ordinal = paymentType.ordinal();
        if (ordinal == 0) {
            url = "https://service.example/api/v1/user/account/insert";
        } else if (ordinal == 1) {
            url = "https://service.example/api/v1/user/eACH";
        } else if (ordinal == 2) {
            url = "https://service.example/api/v1/user/eACH-account";
        } else {
            throw new NoWhenBranchMatchedException();
        }
        OkHttpClient okHttpClient = PaymentEndpoints.HTTP_CLIENT;
        HttpApi.sendRequest(loginToken, null, null, url, "POST", params, callback2, 6);
    }

    /**
     * Posts the stored account as userId to the user-account endpoint after showing a loading
     * message. PaymentAccountCallback3 variant 1 receives the response together with the caller's
     * callback.
     */
    public final void fetchUserAccounts(PaymentAccountCallback2 callback) {
        String loginToken = getSecureValue("loginToken", "");
        Map mapOf = MapsKt.mapOf(new Pair<>("userId", getSecureValue("account", "")));
        String loadingText = getString(StringIds2.data_loading);
        VerifyUtilsKt.checkNotNullExpressionValue(loadingText, "getString(...)");
        showLoadingMessage(this, loadingText);
        PaymentAccountCallback3 responseCallback = new PaymentAccountCallback3(this, callback, 1);
        OkHttpClient okHttpClient = PaymentEndpoints.HTTP_CLIENT;
        HttpApi.sendRequest(loginToken, null, null, "https://service.example/api/v1/user/account", "POST", mapOf, responseCallback, 6);
    }

    /**
     * Same shape as fetchUserAccounts, but it uses GET on the eACH endpoint and
     * PaymentAccountCallback3 variant 0. onCreate calls exactly one of the two, chosen by
     * isEachEnabled.
     */
    public final void fetchEachStatus(PaymentAccountCallback2 callback) {
        String loginToken = getSecureValue("loginToken", "");
        Map mapOf = MapsKt.mapOf(new Pair<>("userId", getSecureValue("account", "")));
        String loadingText = getString(StringIds2.data_loading);
        VerifyUtilsKt.checkNotNullExpressionValue(loadingText, "getString(...)");
        showLoadingMessage(this, loadingText);
        PaymentAccountCallback3 responseCallback = new PaymentAccountCallback3(this, callback, 0);
        OkHttpClient okHttpClient = PaymentEndpoints.HTTP_CLIENT;
        HttpApi.sendRequest(loginToken, null, null, "https://service.example/api/v1/user/eACH", "GET", mapOf, responseCallback, 6);
    }

    /**
     * Unboxes the lazy flag. The first call computes it and later calls reuse the cached value.
     */
    public final boolean isEachEnabled() {
        return (Boolean) this.eachEnabled$delegate.getValue();
    }

    /**
     * Opens a list dialog of the banks in bankList2. The adapter gets a fresh ArrayList copy of
     * the list. PaymentAccountCallback2 variant 4 is the adapter's callback and
     * PaymentAccountClickListener variant 1 is the dialog's click listener.
     */
    public final void showBankListDialog() {
        showRecyclerDialog(this, LayoutIds.message_dialog_view_query_list, Color.argb(245, 0, 66, 128),
                new BankListAdapter(this, new ArrayList<>(this.bankList2), new PaymentAccountCallback2(this, 4)),
                new PaymentAccountClickListener(this, 1));
    }

    /**
     * Builds the screen in a fixed order: inflate, verify and bind views, set texts, attach
     * listeners and accessibility announcements, then send requests. The requests come last, so
     * binding is already set before either one is sent.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(LayoutIds.activity_query_payment_account, null, false);
        // Every required view is looked up in turn; a missing one leaves the block and ends in the exception below.
        View missingParent = view;
        // missingParent and missingId always describe the lookup in progress, so the exception at
        // the end can name the view that was not found.
        int missingId = ViewIds2.constraintLayout;
        findViews: {
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, missingId) == null) {
                break findViews;
            }
            missingId = ViewIds2.guideline3;
            if ((Guideline) ViewBindings.findChildViewById(view, missingId) == null) {
                break findViews;
            }
            missingId = ViewIds2.layout_payment_normal;
            View normalLayout = ViewBindings.findChildViewById(view, missingId);
            if (normalLayout == null) {
                break findViews;
            }
            // From here on, lookups search inside the normal layout, and missingParent follows
            // that view.
            missingParent = normalLayout;
            missingId = ViewIds2.account_check;
            CheckBox accountCheckBox = (CheckBox) ViewBindings.findChildViewById(normalLayout, missingId);
            if (accountCheckBox == null) {
                break findViews;
            }
            // Views checked only for presence, like this one, must exist in the layout but are not
            // kept in any binding.
            missingId = ViewIds2.account_check_tip;
            if ((TextView) ViewBindings.findChildViewById(normalLayout, missingId) == null) {
                break findViews;
            }
            missingId = ViewIds2.account_tip;
            TextView normalAccountTip = (TextView) ViewBindings.findChildViewById(normalLayout, missingId);
            if (normalAccountTip == null) {
                break findViews;
            }
            missingId = ViewIds2.btn_pay;
            ImageView normalPayButton = (ImageView) ViewBindings.findChildViewById(normalLayout, missingId);
            if (normalPayButton == null) {
                break findViews;
            }
            missingId = ViewIds2.divider;
            if (ViewBindings.findChildViewById(normalLayout, missingId) == null) {
                break findViews;
            }
            missingId = ViewIds2.ed_payment_account;
            EditText accountEdit = (EditText) ViewBindings.findChildViewById(normalLayout, missingId);
            if (accountEdit == null) {
                break findViews;
            }
            missingId = ViewIds2.ed_payment_bank;
            EditText bankEdit = (EditText) ViewBindings.findChildViewById(normalLayout, missingId);
            if (bankEdit == null) {
                break findViews;
            }
            missingId = ViewIds2.ed_payment_code;
            if ((EditText) ViewBindings.findChildViewById(normalLayout, missingId) == null) {
                break findViews;
            }
            missingId = ViewIds2.ed_payment_name;
            EditText nameEdit = (EditText) ViewBindings.findChildViewById(normalLayout, missingId);
            if (nameEdit == null) {
                break findViews;
            }
            missingId = ViewIds2.iv_select;
            if ((ImageView) ViewBindings.findChildViewById(normalLayout, missingId) == null) {
                break findViews;
            }
            missingId = ViewIds2.layout_account_check;
            View accountCheckLayout = ViewBindings.findChildViewById(normalLayout, missingId);
            if (accountCheckLayout == null) {
                break findViews;
            }
            missingId = ViewIds2.layout_pay;
            if ((ConstraintLayout) ViewBindings.findChildViewById(normalLayout, missingId) == null) {
                break findViews;
            }
            missingId = ViewIds2.payment_account;
            if ((TextView) ViewBindings.findChildViewById(normalLayout, missingId) == null) {
                break findViews;
            }
            missingId = ViewIds2.payment_amount;
            if ((TextView) ViewBindings.findChildViewById(normalLayout, missingId) == null) {
                break findViews;
            }
            missingId = ViewIds2.payment_amount_value;
            TextView normalAmountValue = (TextView) ViewBindings.findChildViewById(normalLayout, missingId);
            if (normalAmountValue == null) {
                break findViews;
            }
            missingId = ViewIds2.payment_area;
            if ((ConstraintLayout) ViewBindings.findChildViewById(normalLayout, missingId) == null) {
                break findViews;
            }
            missingId = ViewIds2.payment_code;
            if ((TextView) ViewBindings.findChildViewById(normalLayout, missingId) == null) {
                break findViews;
            }
            missingId = ViewIds2.payment_name;
            if ((TextView) ViewBindings.findChildViewById(normalLayout, missingId) == null) {
                break findViews;
            }
            // The normal layout's root is cast to ScrollView. A different root type would throw
            // ClassCastException rather than the missing-view error.
            ScrollView normalScroll = (ScrollView) normalLayout;
            missingId = ViewIds2.text_broker;
            TextView normalBrokerText = (TextView) ViewBindings.findChildViewById(normalLayout, missingId);
            if (normalBrokerText == null) {
                break findViews;
            }
            missingId = ViewIds2.textView14;
            if ((TextView) ViewBindings.findChildViewById(normalLayout, missingId) == null) {
                break findViews;
            }
            missingId = ViewIds2.textView40;
            if ((TextView) ViewBindings.findChildViewById(normalLayout, missingId) == null) {
                break findViews;
            }
            missingId = ViewIds2.title_payment_bank;
            if ((TextView) ViewBindings.findChildViewById(normalLayout, missingId) == null) {
                break findViews;
            }
            // ContentBinding keeps the ten normal-layout views used later: the scroll root, check
            // box, account tip, pay button, three edit fields, check layout, amount value and
            // broker text.
            ContentBinding normalBinding = new ContentBinding(normalScroll, accountCheckBox, normalAccountTip, normalPayButton,
                    accountEdit, bankEdit, nameEdit, accountCheckLayout, normalAmountValue, normalBrokerText);
            // Reset to the root, because the use layout is looked up as a child of the root view.
            missingParent = view;
            missingId = ViewIds2.layout_payment_use;
            View useLayout = ViewBindings.findChildViewById(view, missingId);
            if (useLayout == null) {
                break findViews;
            }
            // Lookups now search inside the use layout, with the same pattern as the normal layout
            // but a smaller set of views.
            missingParent = useLayout;
            missingId = ViewIds2.account_tip;
            TextView useAccountTip = (TextView) ViewBindings.findChildViewById(useLayout, missingId);
            if (useAccountTip == null) {
                break findViews;
            }
            missingId = ViewIds2.btn_pay;
            ImageView usePayButton = (ImageView) ViewBindings.findChildViewById(useLayout, missingId);
            if (usePayButton == null) {
                break findViews;
            }
            missingId = ViewIds2.divider;
            if (ViewBindings.findChildViewById(useLayout, missingId) == null) {
                break findViews;
            }
            missingId = ViewIds2.ed_payment_code;
            if ((EditText) ViewBindings.findChildViewById(useLayout, missingId) == null) {
                break findViews;
            }
            missingId = ViewIds2.ed_payment_use;
            EditText useEdit = (EditText) ViewBindings.findChildViewById(useLayout, missingId);
            if (useEdit == null) {
                break findViews;
            }
            missingId = ViewIds2.iv_select;
            if ((ImageView) ViewBindings.findChildViewById(useLayout, missingId) == null) {
                break findViews;
            }
            missingId = ViewIds2.layout_pay;
            if ((ConstraintLayout) ViewBindings.findChildViewById(useLayout, missingId) == null) {
                break findViews;
            }
            missingId = ViewIds2.payment_amount;
            if ((TextView) ViewBindings.findChildViewById(useLayout, missingId) == null) {
                break findViews;
            }
            missingId = ViewIds2.payment_amount_value;
            TextView useAmountValue = (TextView) ViewBindings.findChildViewById(useLayout, missingId);
            if (useAmountValue == null) {
                break findViews;
            }
            missingId = ViewIds2.payment_area;
            if ((ConstraintLayout) ViewBindings.findChildViewById(useLayout, missingId) == null) {
                break findViews;
            }
            missingId = ViewIds2.payment_code;
            if ((TextView) ViewBindings.findChildViewById(useLayout, missingId) == null) {
                break findViews;
            }
            ScrollView useScroll = (ScrollView) useLayout;
            missingId = ViewIds2.text_broker;
            TextView useBrokerText = (TextView) ViewBindings.findChildViewById(useLayout, missingId);
            if (useBrokerText == null) {
                break findViews;
            }
            missingId = ViewIds2.textView40;
            if ((TextView) ViewBindings.findChildViewById(useLayout, missingId) == null) {
                break findViews;
            }
            missingId = ViewIds2.title_payment_use;
            if ((TextView) ViewBindings.findChildViewById(useLayout, missingId) == null) {
                break findViews;
            }
            // FcmSender also serves as the use layout's binding. It holds the scroll root, account
            // tip, pay button, edit field, amount value and broker text.
            FcmSender useBinding = new FcmSender(useScroll, useAccountTip, usePayButton, useEdit,
                    useAmountValue, useBrokerText, 16);
            // Back to the root for the header views: the back button, the title and the two mode
            // toggles.
            missingParent = view;
            missingId = ViewIds2.query_back;
            ImageView backButton = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (backButton == null) {
                break findViews;
            }
            missingId = ViewIds2.query_payment_title;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) {
                break findViews;
            }
            missingId = ViewIds2.toggle;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, missingId) == null) {
                break findViews;
            }
            missingId = ViewIds2.toggle_payment_normal;
            TextView toggleNormal = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (toggleNormal == null) {
                break findViews;
            }
            missingId = ViewIds2.toggle_payment_use;
            TextView toggleUse = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (toggleUse == null) {
                break findViews;
            }
            ConstraintLayout rootLayout = (ConstraintLayout) view;
            // The root binding gathers the root layout, the two layout bindings, the back button
            // and the two toggles. Later code reaches them as secondView, fourthView, thirdView,
            // fifthView and sixthView.
            this.binding = new FcmSender(rootLayout, normalBinding, useBinding, backButton, toggleNormal, toggleUse);
            setContentView(rootLayout);
            // The use layout starts hidden, so only the normal layout shows, matching the initial
            // true value of isNormalMode.
            FcmSender fcmSender = this.binding;
            if (fcmSender == null) {
                VerifyUtilsKt.throwUninitialized("binding");
                throw null;
            }
            ((ScrollView) ((FcmSender) fcmSender.fourthView).firstView).setVisibility(View.GONE);
            // The same amount text goes to the normal layout's primary button and to the use
            // layout's amount value, so both modes show one amount.
            FcmSender fcmSender2 = this.binding;
            if (fcmSender2 == null) {
                VerifyUtilsKt.throwUninitialized("binding");
                throw null;
            }
            ((ContentBinding) fcmSender2.secondView).primaryButton.setText((String) this.amountText$delegate.getValue());
            FcmSender fcmSender3 = this.binding;
            if (fcmSender3 == null) {
                VerifyUtilsKt.throwUninitialized("binding");
                throw null;
            }
            ((TextView) ((FcmSender) fcmSender3.fourthView).fifthView).setText((String) this.amountText$delegate.getValue());
            // The account tip string is formatted with the passbook tip string as its argument,
            // then set on both layouts.
            String accountTip = getString(StringIds2.payment_passbook_account_tip, getString(StringIds2.payment_passbook_tip));
            VerifyUtilsKt.checkNotNullExpressionValue(accountTip, "getString(...)");
            FcmSender fcmSender4 = this.binding;
            if (fcmSender4 == null) {
                VerifyUtilsKt.throwUninitialized("binding");
                throw null;
            }
            ((TextView) ((ContentBinding) fcmSender4.secondView).labelView).setText(accountTip);
            FcmSender fcmSender5 = this.binding;
            if (fcmSender5 == null) {
                VerifyUtilsKt.throwUninitialized("binding");
                throw null;
            }
            ((TextView) ((FcmSender) fcmSender5.fourthView).secondView).setText(accountTip);
            // The usage label is set on both layouts in the same way as the amount.
            FcmSender fcmSender6 = this.binding;
            if (fcmSender6 == null) {
                VerifyUtilsKt.throwUninitialized("binding");
                throw null;
            }
            ((ContentBinding) fcmSender6.secondView).secondaryButton.setText((String) this.usageLabel$delegate.getValue());
            FcmSender fcmSender7 = this.binding;
            if (fcmSender7 == null) {
                VerifyUtilsKt.throwUninitialized("binding");
                throw null;
            }
            ((TextView) ((FcmSender) fcmSender7.fourthView).sixthView).setText((String) this.usageLabel$delegate.getValue());
            // Listener variants 0, 2 and 3 go to the back button, the normal toggle and the use
            // toggle, in that order.
            FcmSender fcmSender8 = this.binding;
            if (fcmSender8 == null) {
                VerifyUtilsKt.throwUninitialized("binding");
                throw null;
            }
            PaymentAccountClickListener listener = new PaymentAccountClickListener(this, 0);
            ((ImageView) fcmSender8.thirdView).setOnClickListener(listener);
            FcmSender fcmSender9 = this.binding;
            if (fcmSender9 == null) {
                VerifyUtilsKt.throwUninitialized("binding");
                throw null;
            }
            PaymentAccountClickListener listener2 = new PaymentAccountClickListener(this, 2);
            ((TextView) fcmSender9.fifthView).setOnClickListener(listener2);
            FcmSender fcmSender10 = this.binding;
            if (fcmSender10 == null) {
                VerifyUtilsKt.throwUninitialized("binding");
                throw null;
            }
            PaymentAccountClickListener listener3 = new PaymentAccountClickListener(this, 3);
            ((TextView) fcmSender10.sixthView).setOnClickListener(listener3);
            // Variants 4 to 9 go to the account check layout, the check box, the normal bank
            // field, the use field and the two pay buttons, in that order.
            FcmSender fcmSender11 = this.binding;
            if (fcmSender11 == null) {
                VerifyUtilsKt.throwUninitialized("binding");
                throw null;
            }
            ((ContentBinding) fcmSender11.secondView).extraView.setOnClickListener(new PaymentAccountClickListener(this, 4));
            FcmSender fcmSender12 = this.binding;
            if (fcmSender12 == null) {
                VerifyUtilsKt.throwUninitialized("binding");
                throw null;
            }
            ((CheckBox) ((ContentBinding) fcmSender12.secondView).frameView).setOnClickListener(new PaymentAccountClickListener(this, 5));
            FcmSender fcmSender13 = this.binding;
            if (fcmSender13 == null) {
                VerifyUtilsKt.throwUninitialized("binding");
                throw null;
            }
            ((EditText) ((ContentBinding) fcmSender13.secondView).secondImageView).setOnClickListener(new PaymentAccountClickListener(this, 6));
            FcmSender fcmSender14 = this.binding;
            if (fcmSender14 == null) {
                VerifyUtilsKt.throwUninitialized("binding");
                throw null;
            }
            ((EditText) ((FcmSender) fcmSender14.fourthView).fourthView).setOnClickListener(new PaymentAccountClickListener(this, 7));
            FcmSender fcmSender15 = this.binding;
            if (fcmSender15 == null) {
                VerifyUtilsKt.throwUninitialized("binding");
                throw null;
            }
            ((ImageView) ((ContentBinding) fcmSender15.secondView).imageView).setOnClickListener(new PaymentAccountClickListener(this, 8));
            FcmSender fcmSender16 = this.binding;
            if (fcmSender16 == null) {
                VerifyUtilsKt.throwUninitialized("binding");
                throw null;
            }
            ((ImageView) ((FcmSender) fcmSender16.fourthView).thirdView).setOnClickListener(new PaymentAccountClickListener(this, 9));
            // The account check layout is announced as a checkbox type, with
            // PaymentAccountSupplier variant 7 as its supplier. The two toggles get variants 8 and
            // 9 with no type string.
            FcmSender fcmSender17 = this.binding;
            if (fcmSender17 == null) {
                VerifyUtilsKt.throwUninitialized("binding");
                throw null;
            }
            View layoutAccountCheck = ((ContentBinding) fcmSender17.secondView).extraView;
            VerifyUtilsKt.checkNotNullExpressionValue(layoutAccountCheck, "layoutAccountCheck");
            Validators.setAccessibilityAnnouncement(layoutAccountCheck, getString(StringIds2.accessibility_type_checkbox),
                    new PaymentAccountSupplier(this, 7));
            FcmSender fcmSender18 = this.binding;
            if (fcmSender18 == null) {
                VerifyUtilsKt.throwUninitialized("binding");
                throw null;
            }
            TextView togglePaymentNormal = (TextView) fcmSender18.fifthView;
            VerifyUtilsKt.checkNotNullExpressionValue(togglePaymentNormal, "togglePaymentNormal");
            Validators.setAccessibilityAnnouncement(togglePaymentNormal, null, new PaymentAccountSupplier(this, 8));
            FcmSender fcmSender19 = this.binding;
            if (fcmSender19 == null) {
                VerifyUtilsKt.throwUninitialized("binding");
                throw null;
            }
            TextView togglePaymentUse = (TextView) fcmSender19.sixthView;
            VerifyUtilsKt.checkNotNullExpressionValue(togglePaymentUse, "togglePaymentUse");
            Validators.setAccessibilityAnnouncement(togglePaymentUse, null, new PaymentAccountSupplier(this, 9));
            // One account request and one bank-list request are sent. Both are chosen by the
            // cached isEachEnabled value, so they always agree on EACH versus DEFAULT.
            if (isEachEnabled()) {
                fetchEachStatus(new PaymentAccountCallback2(this, 1));
            } else {
                fetchUserAccounts(new PaymentAccountCallback2(this, 2));
            }
            // A single PaymentAccountCallback2 variant 3 receives the bank-list response in either
            // mode.
            PaymentAccountCallback2 callback = new PaymentAccountCallback2(this, 3);
            if (isEachEnabled()) {
                requestBankList(callback, AccountPayType.EACH);
            } else {
                requestBankList(callback, AccountPayType.DEFAULT);
            }
            return;
        }
        // Reached only when a lookup broke out of findViews. The message ends with the resource
        // name of the first missing view, in the form "package:id/btn_pay".
        throw new NullPointerException("Missing required view with ID: ".concat(missingParent.getResources().getResourceName(missingId)));
    }

    /**
     * Passes AnimR.anim_no as both the enter and the exit animation each time the screen pauses.
     */
    @Override
    public final void onPause() {
        super.onPause();
        int anim_no = AnimR.anim_no;
        overridePendingTransition(anim_no, anim_no);
    }

    /**
     * Collects a bank code and account number according to the mode, then calls requestMppPayment
     * with PaymentCallback variant 1. In normal mode, the code is the first token of the bank
     * field and the account is the account field's full text. In use mode, the code is the use
     * field's tag and the account is the first token of that field's text.
     */
    public static final void startPayment(QueryPaymentAccountActivity activity) {
        String bankCode;
        String accountNo;
        if (activity.isNormalMode) {
            FcmSender fcmSender = activity.binding;
            if (fcmSender == null) {
                VerifyUtilsKt.throwUninitialized("binding");
                throw null;
            }
            // Only the code before the first space is sent, so "004 Sample Bank" gives "004".
            bankCode = (String) StringsKt.split(((EditText) ((ContentBinding) fcmSender.secondView).secondImageView).getText().toString(), new String[]{" "}, false, 0).get(0);
        } else {
            FcmSender fcmSender2 = activity.binding;
            if (fcmSender2 == null) {
                VerifyUtilsKt.throwUninitialized("binding");
                throw null;
            }
            // The use field's tag must be set before this runs; a null tag makes toString throw
            // NullPointerException.
            bankCode = ((EditText) ((FcmSender) fcmSender2.fourthView).fourthView).getTag().toString();
        }
        if (activity.isNormalMode) {
            FcmSender fcmSender3 = activity.binding;
            if (fcmSender3 != null) {
                accountNo = ((EditText) ((ContentBinding) fcmSender3.secondView).inputView).getText().toString();
            } else {
                VerifyUtilsKt.throwUninitialized("binding");
                throw null;
            }
        } else {
            FcmSender fcmSender4 = activity.binding;
            if (fcmSender4 != null) {
                // Only the first space-separated token of the use field's text is taken as the
                // account number.
                accountNo = (String) StringsKt.split(((EditText) ((FcmSender) fcmSender4.fourthView).fourthView).getText().toString(), new String[]{" "}, false, 0).get(0);
            } else {
                VerifyUtilsKt.throwUninitialized("binding");
                throw null;
            }
        }
        activity.requestMppPayment(bankCode, accountNo, new PaymentCallback(activity, 1));
    }

    /**
     * Opens QueryPaymentFinishActivity with the result flag, message and order id under the extras
     * paymentResult, paymentMessageResult and paymentOrderId. The intent is then handed to
     * startActivityAndFinish.
     */
    public static final void startFinishActivity(QueryPaymentAccountActivity activity, boolean paymentResult, String paymentMessage, String orderId) {
        Intent intent = new Intent(activity, QueryPaymentFinishActivity.class);
        intent.putExtra("paymentResult", paymentResult);
        intent.putExtra("paymentMessageResult", paymentMessage);
        intent.putExtra("paymentOrderId", orderId);
        activity.startActivityAndFinish(intent);
    }

    /**
     * Posts an MPP payment built from the stored account, the given bank code and account number,
     * the lazy payment methods, and the amount text after "TWD $". For "TWD $1,500", split gives
     * "" and "1,500", so "1,500" is sent. Text without the marker yields a single element, and
     * get(1) throws IndexOutOfBoundsException before any loading message or request.
     */
    public final void requestMppPayment(String bankCode, String accountNo, PaymentCallback callback) {
        String loginToken = getSecureValue("loginToken", "");
        Map params = new RequestMppPayPayment(getSecureValue("account", ""), bankCode, accountNo, (List) this.paymentMethods$delegate.getValue(), (String) StringsKt.split((String) this.amountText$delegate.getValue(), new String[]{"TWD $"}, false, 0).get(1)).toMap();
        // The full parameter map is passed as text to handleUpdateFailure before the request is
        // sent.
        handleUpdateFailure("(payMpp) param: " + params);
        String loadingText = getString(StringIds2.data_loading);
        VerifyUtilsKt.checkNotNullExpressionValue(loadingText, "getString(...)");
        showLoadingMessage(this, loadingText);
        // ActivityResponseCallback is built with this activity, bankCode, accountNo and the
        // caller's callback, so the response handler has the same pair that was sent.
        ActivityResponseCallback responseCallback = new ActivityResponseCallback(this, bankCode, accountNo, callback, 5);
        VerifyUtilsKt.checkNotNullParameter(params, "params");
        OkHttpClient okHttpClient = PaymentEndpoints.HTTP_CLIENT;
        HttpApi.sendRequest(loginToken, null, null, "https://service.example/api/v1/payment/mpp-payments", "POST", params, responseCallback, 6);
    }
}
