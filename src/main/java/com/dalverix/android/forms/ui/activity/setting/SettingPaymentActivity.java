/*
 * Lists the user's payment accounts. onCreate checks the layout, builds an FcmSender binding,
 * resets the stored account JSON, wires the back and add buttons and renders once. Each onResume
 * posts a request for the accounts with a PaymentAccountHandler. showPaymentAccounts reads the
 * JSON kept under settingPaymentAccount. It then either fills the RecyclerView with a
 * SettingPaymentAdapter or shows the empty-result text.
 */
package com.dalverix.android.forms.ui.activity.setting;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.gson.Gson;
import com.dalverix.android.forms.ui.activity.BaseActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import com.dalverix.android.forms.adapter.SettingPaymentAdapter;

import ixravio.DividerItemDecoration;
import ixravio.FcmSender;
import ixravio.HttpApi;
import ixravio.PaymentEndpoints;
import ixravio.AnimR;
import ixravio.ResourceIdConstants;
import ixravio.VerifyUtilsKt;
import ixravio.DrawableIds2;
import ixravio.ViewIds2;
import ixravio.SettingPaymentClickListener;
import ixravio.AccountListTypeToken;
import ixravio.StringIds2;
import ixravio.ResponseCallback;
import ixravio.PaymentAccountHandler;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import okhttp3.OkHttpClient;

public final class SettingPaymentActivity extends BaseActivity {
    public static final int STABLE = 0;

    /**
     * Holds the screen's views once onCreate succeeds; showPaymentAccounts reads it, so that
     * method must not run before onCreate assigns it.
     */
    public FcmSender binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(ResourceIdConstants.activity_setting_payment, null, false);
        // Bind the layout's views; a missing view aborts with its resource name.
        int id = ViewIds2.btn_add;
        // Each lookup sets id first, so the final throw names the view that was missing.
        ImageView btnAdd = ViewBindings.findChildViewById(view, id);
        if (btnAdd != null) {
            id = ViewIds2.constraintLayout;
            // constraintLayout, setting_btn_area and setting_title are only checked for presence
            // and are not kept.
            if (ViewBindings.findChildViewById(view, id) != null) {
                id = ViewIds2.query_empty;
                TextView queryEmpty = ViewBindings.findChildViewById(view, id);
                if (queryEmpty != null) {
                    id = ViewIds2.setting_area;
                    ScrollView settingArea = ViewBindings.findChildViewById(view, id);
                    if (settingArea != null) {
                        id = ViewIds2.setting_back;
                        ImageView settingBack = ViewBindings.findChildViewById(view, id);
                        if (settingBack != null) {
                            id = ViewIds2.setting_btn_area;
                            if (ViewBindings.findChildViewById(view, id) != null) {
                                id = ViewIds2.setting_list;
                                RecyclerView settingList = ViewBindings.findChildViewById(view, id);
                                if (settingList != null) {
                                    id = ViewIds2.setting_title;
                                    if (ViewBindings.findChildViewById(view, id) != null) {
                                        ConstraintLayout root = (ConstraintLayout) view;
                                        this.binding = new FcmSender(root, btnAdd, queryEmpty, settingArea, settingBack,
                                                settingList, 11);
                                        this.setContentView(root);
                                        // The stored account JSON is written as empty before the
                                        // first render, so the showPaymentAccounts call below
                                        // works from that value rather than from any list stored
                                        // before.
                                        this.putSecureValue("settingPaymentAccount", "");

                                        // Listener 0 (close) goes on the back arrow and listener 1
                                        // (a new account) on the add button.
                                        SettingPaymentClickListener firstListener = new SettingPaymentClickListener(this, 0);
                                        ((ImageView) this.binding.fifthView).setOnClickListener(firstListener);

                                        SettingPaymentClickListener secondListener = new SettingPaymentClickListener(this, 1);
                                        ((ImageView) this.binding.thirdView).setOnClickListener(secondListener);
                                        this.showPaymentAccounts();
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The same animation is passed for both enter and exit on every pause, in place of the
        // default transition.
        this.overridePendingTransition(AnimR.anim_no, AnimR.anim_no);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Accounts are requested on every resume, including the first one right after onCreate,
        // using handler variant 0; the adapter built in showPaymentAccounts uses variant 1.
        this.requestAccounts(new PaymentAccountHandler(this, 0));
    }

    public final void showPaymentAccounts() {
        // An empty string, which is both the default and the value written in onCreate, leads to
        // the empty-state branch; any other text is parsed by Gson into a list using
        // AccountListTypeToken's type.
        String json = this.getSecureValue("settingPaymentAccount", "");
        if (json.length() > 0) {
            List accounts = (List) new Gson().fromJson(json, new AccountListTypeToken().getType());
            VerifyUtilsKt.checkNotNull(accounts);

            ((ScrollView) this.binding.fourthView).setVisibility(View.VISIBLE);
            ((TextView) this.binding.secondView).setVisibility(View.GONE);

            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            ((RecyclerView) this.binding.sixthView).setLayoutManager(layoutManager);
            Drawable divider = ContextCompat.getDrawable(this, DrawableIds2.recyclerview_divider);
            VerifyUtilsKt.checkNotNull(divider);
            DividerItemDecoration decoration = new DividerItemDecoration(divider);
            // showPaymentAccounts can run more than once, so the divider is added only while the
            // list has no decoration. The first call finds a count of 0 and adds it, and a later
            // call finds 1 and skips it, leaving one divider instead of one per call.
            if (((RecyclerView) this.binding.sixthView).getItemDecorationCount() == 0) {
                ((RecyclerView) this.binding.sixthView).addItemDecoration(decoration);
            }

            // toMutableList copies the parsed accounts into a new mutable list for the adapter;
            // each call installs a new adapter in place of the previous one.
            List items = CollectionsKt.toMutableList((Collection) accounts);
            PaymentAccountHandler handler = new PaymentAccountHandler(this, 1);
            SettingPaymentAdapter adapter = new SettingPaymentAdapter(items, handler);
            ((RecyclerView) this.binding.sixthView).setAdapter(adapter);
            // Returning here skips the empty case below, which does the reverse: it hides the
            // scroll area and shows the query_empty text.
            return;
        }

        ((ScrollView) this.binding.fourthView).setVisibility(View.GONE);
        ((TextView) this.binding.secondView).setVisibility(View.VISIBLE);
    }

    public final void requestAccounts(PaymentAccountHandler handler) {
        // Token and account fall back to empty strings when nothing is stored, and the request is
        // still sent with those values.
        String token = this.getSecureValue("loginToken", "");
        String account = this.getSecureValue("account", "");
        // The request parameters hold a single entry, userId, set to the stored account.
        Map params = MapsKt.mapOf(new Pair("userId", account));
        String message = this.getString(StringIds2.data_loading);
        // The loading message appears before the request is sent; the callback is built around the
        // caller's handler.
        this.showLoadingMessage(this, message);
        ResponseCallback callback = new ResponseCallback(this, handler, 28);
        // Touches the shared HTTP client so its holder is initialised before the request.
        OkHttpClient client = PaymentEndpoints.HTTP_CLIENT;
        // The login token, the POST method and the userId map go to HttpApi.sendRequest together
        // with the callback that receives the reply.
        HttpApi.sendRequest(token, null, null, "https://api.example/APECCS/ezway/v1/user/account", "POST", params, callback, 6);
    }
}
