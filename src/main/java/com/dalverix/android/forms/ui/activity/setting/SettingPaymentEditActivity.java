/*
 * Builds the screen for adding or editing one payment account. onCreate inflates the layout,
 * checks that every required view exists and attaches click listeners. onResume fills the three
 * text fields from a parcelable intent extra when one is present, and validateInput and
 * submitAccount read those same fields back. isNew and paymentAccount are the state shared between
 * these steps, and both change only when the extra exists. submitAccount does not check the fields
 * itself, so calling validateInput first is what keeps empty values out of the POST request it
 * sends with the stored login token.
 */
package com.dalverix.android.forms.ui.activity.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.dalverix.android.forms.network.dataModule.RequestPayAccount;
import com.dalverix.android.forms.network.dataModule.ResponsePaymentAccount;
import com.dalverix.android.forms.ui.activity.BaseActivity;

import java.util.Map;

import ixravio.AnimR;
import ixravio.ContentBinding;
import ixravio.HttpApi;
import ixravio.PaymentAccountCallback;
import ixravio.PaymentEditClickListener;
import ixravio.PaymentEndpoints;
import ixravio.ResourceIdConstants;
import ixravio.StringIds2;
import ixravio.Strings;
import ixravio.ViewIds2;

import kotlin.text.StringsKt;
import okhttp3.OkHttpClient;

/**
 * Setting payment-account edit page.
 */
public final class SettingPaymentEditActivity extends BaseActivity {

    /**
     * Listener code 0, given to the first listener attached in onCreate; the other four listeners
     * get 2 to 5.
     */
    public static final int DEFAULT_VALUE = 0;

    public ContentBinding binding;

    /**
     * Keeps its initial true unless onResume finds an account in the intent, which is the only
     * place it is set false.
     */
    public boolean isNew = true;

    /**
     * Stays null until onResume finds the paymentAccountData extra; it is only read there, to fill
     * the three fields.
     */
    public ResponsePaymentAccount paymentAccount;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = getLayoutInflater().inflate(ResourceIdConstants.activity_setting_payment_add, null, false);
        // Holds the id of the view being looked up, so after a break it names the missing view in
        // the exception below.
        int id;
        // Every view of the layout must be present, else the lookup stops at the missing id.
        lookup:
        {
            id = ViewIds2.btn_add;
            ImageView addButton = ViewBindings.findChildViewById(view, id);
            if (addButton == null) break lookup;
            id = ViewIds2.btn_del;
            Button deleteButton = ViewBindings.findChildViewById(view, id);
            if (deleteButton == null) break lookup;
            id = ViewIds2.btn_edit;
            Button editButton = ViewBindings.findChildViewById(view, id);
            if (editButton == null) break lookup;
            id = ViewIds2.constraintLayout;
            // Views that are only checked for presence, like this one, must exist in the layout
            // but are not kept in the binding.
            if (ViewBindings.findChildViewById(view, id) == null) break lookup;
            id = ViewIds2.ed_payment_account;
            EditText accountInput = ViewBindings.findChildViewById(view, id);
            if (accountInput == null) break lookup;
            id = ViewIds2.ed_payment_bank;
            EditText bankInput = ViewBindings.findChildViewById(view, id);
            if (bankInput == null) break lookup;
            id = ViewIds2.ed_payment_name;
            EditText nameInput = ViewBindings.findChildViewById(view, id);
            if (nameInput == null) break lookup;
            id = ViewIds2.iv_select;
            if (ViewBindings.findChildViewById(view, id) == null) break lookup;
            id = ViewIds2.query_empty;
            if (ViewBindings.findChildViewById(view, id) == null) break lookup;
            id = ViewIds2.setting_add_btn_area;
            ConstraintLayout addButtonArea = ViewBindings.findChildViewById(view, id);
            if (addButtonArea == null) break lookup;
            id = ViewIds2.setting_area;
            if (ViewBindings.findChildViewById(view, id) == null) break lookup;
            id = ViewIds2.setting_back;
            ImageView backButton = ViewBindings.findChildViewById(view, id);
            if (backButton == null) break lookup;
            id = ViewIds2.setting_edit_btn_area;
            ConstraintLayout editButtonArea = ViewBindings.findChildViewById(view, id);
            if (editButtonArea == null) break lookup;
            id = ViewIds2.setting_title;
            if (ViewBindings.findChildViewById(view, id) == null) break lookup;
            id = ViewIds2.space;
            if (ViewBindings.findChildViewById(view, id) == null) break lookup;
            id = ViewIds2.textView5;
            if (ViewBindings.findChildViewById(view, id) == null) break lookup;
            id = ViewIds2.title_payment_bank;
            if (ViewBindings.findChildViewById(view, id) == null) break lookup;

            // The inflated root must itself be a ConstraintLayout, or this cast throws
            // ClassCastException.
            ConstraintLayout root = (ConstraintLayout) view;
            binding = new ContentBinding(root, addButton, deleteButton, editButton,
                    accountInput, bankInput, nameInput, addButtonArea, backButton,
                    editButtonArea);
            // The content view is set before the listeners are attached. Each of the five views
            // then gets its own PaymentEditClickListener with a distinct code: 0, 2, 3, 4 or 5.
            setContentView(root);

            ((ImageView) binding.secondImageView).setOnClickListener(new PaymentEditClickListener(this,
                    DEFAULT_VALUE));

            ((EditText) binding.contentView).setOnClickListener(new PaymentEditClickListener(this,
                    2));

            ((ImageView) binding.imageView).setOnClickListener(new PaymentEditClickListener(this,
                    3));

            ((Button) binding.secondaryButton).setOnClickListener(new PaymentEditClickListener(this,
                    4));

            ((Button) binding.primaryButton).setOnClickListener(new PaymentEditClickListener(this,
                    5));
            // Returning here skips the throw, which is reached only by a break out of the lookup
            // block.
            return;
        }
        // getResourceName turns the numeric id into its resource name, so the message says which
        // view was missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The same animation is given for both enter and exit, and the pending transition is set
        // each time this activity pauses.
        int animNo = AnimR.anim_no;
        overridePendingTransition(animNo, animNo);
    }

    @Override
    public final void onResume() {
        super.onResume();

        // This runs on every resume, so each return to the foreground rewrites the three fields
        // from the intent. When the extra is absent, neither the fields nor the flags are touched.
        ResponsePaymentAccount data = getIntent()
                .getParcelableExtra("paymentAccountData");

        if (data != null) {
            isNew = false;

            paymentAccount = data;

            ((EditText) binding.extraView).setText(paymentAccount.getAccountDesc());
            ((EditText) binding.contentView).setText(paymentAccount.getBankDesc());
            ((EditText) binding.inputView).setText(paymentAccount.getBankAccount());

            // isNew was set false just above, so this check takes the else branch: frameView is
            // hidden and labelView is shown.
            if (isNew) {
                ((ConstraintLayout) binding.frameView).setVisibility(View.VISIBLE);
                ((ConstraintLayout) binding.labelView).setVisibility(View.GONE);
            } else {
                ((ConstraintLayout) binding.frameView).setVisibility(View.GONE);
                ((ConstraintLayout) binding.labelView).setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Checks the name, then the bank, then the account, and shows the hint for the first empty one
     * only. It returns true only when all three have text. Example: name "A", an empty bank and
     * account "123" show the bank hint and return false without checking the account.
     */
    public final boolean validateInput() {
        final String name = Strings.textOf((EditText) binding.extraView);
        final String bank = Strings.textOf((EditText) binding.contentView);
        final String account = Strings.textOf((EditText) binding.inputView);

        if (name.length() == 0) {
            showErrorMessage(getString(StringIds2.hint_display_name));
        } else if (bank.length() == 0) {
            showErrorMessage(getString(StringIds2.hint_bank_id));
        } else if (account.length() != 0) {
            return true;
        } else {
            showErrorMessage(getString(StringIds2.hint_account));
        }
        return false;
    }

    public final void submitAccount() {
        // The token falls back to an empty string when none is stored, and it is passed as the
        // first argument of the request.
        final String token = getSecureValue("loginToken", "");

        // Keeps only the text before the first space of the bank field, so "012 Some Bank" gives
        // "012". A value with no space is kept whole, and an empty field gives an empty id because
        // split still returns one element.
        final String bankId = (String) StringsKt.split(
                Strings.textOf((EditText) binding.contentView), new String[]{" "}, false, 0).get(0);
        final String account = Strings.textOf((EditText) binding.inputView);
        final String name = Strings.textOf((EditText) binding.extraView);

        // The first value comes from secure storage with an empty default, and the last argument
        // is always an empty string.
        RequestPayAccount pay = new RequestPayAccount(
                getSecureValue("account", ""),
                bankId, account, name, "");

        // The request object is flattened into string pairs, which become the POST parameters.
        Map<String, String> params = pay.toMap();

        final String message = getString(StringIds2.data_loading);
        // The loading message is shown before the request is sent, and nothing in this method
        // hides it again.
        showLoadingMessage(this, message);
        PaymentAccountCallback callback = new PaymentAccountCallback(this, 1);
        OkHttpClient client = PaymentEndpoints.HTTP_CLIENT;
        HttpApi.sendRequest(token, null, null,
                "https://service.example/api/v1/user/account/insert", "POST", params, callback, 6);
    }

}
