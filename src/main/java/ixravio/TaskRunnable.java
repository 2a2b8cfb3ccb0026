/*
 * Runs one of several deferred UI actions on an Android screen, chosen by the integer kind. The
 * constructor only stores kind, target and argument. run() switches on kind, casts the two slots
 * to the types that branch expects, and then does one thing: it refreshes views through the
 * activity's binding, pushes data into a view model or adapter, or starts a dial intent. Most
 * branches read the activity's binding again before each view they touch, and throw an
 * uninitialized-property exception as soon as one read comes back null. Any throwable raised on
 * the way is passed through rethrow, so checked exceptions reach the caller of run() unchanged.
 */
package ixravio;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.net.Uri;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.dalverix.android.forms.adapter.DonateAdapter;
import com.dalverix.android.forms.adapter.QueryPaymentAdapter;
import com.dalverix.android.forms.network.dataModule.ResponseData;
import com.dalverix.android.forms.network.dataModule.ResponseEACHPaymentAccount;
import com.dalverix.android.forms.network.dataModule.ResponseQueryAppointmentDetail;
import com.dalverix.android.forms.network.dataModule.ResponseQueryDecl;
import com.dalverix.android.forms.network.dataModule.ResponseQueryNccDecl;
import com.dalverix.android.forms.network.dataModule.ResponseQueryOrderDetail;
import com.dalverix.android.forms.network.dataModule.ResponseQueryPaymentDetail;
import com.dalverix.android.forms.ui.activity.SMSActivity;
import com.dalverix.android.forms.ui.activity.query.DonateListActivity;
import com.dalverix.android.forms.ui.activity.query.QueryAppointDetailActivity;
import com.dalverix.android.forms.ui.activity.query.QueryDeclDetailActivity;
import com.dalverix.android.forms.ui.activity.query.QueryOrderActivity;
import com.dalverix.android.forms.ui.activity.query.QueryOrderDetailActivity;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentActivity;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentDetailActivity;
import com.dalverix.android.forms.ui.activity.setting.SettingAutoPayActivity;
import com.dalverix.android.forms.ui.activity.setting.SettingAutoPayResultActivity;
import com.dalverix.android.forms.ui.activity.setting.viewmodel.EACHAccountData;
import com.dalverix.android.forms.ui.activity.setting.viewmodel.SettingAutoPayViewModel;

import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;


/**
 * Runs one of 29 deferred actions chosen by kind, applying it to target and argument. Each kind
 * casts both objects to fixed types, so a mismatched pair fails with ClassCastException only when
 * run() executes, not when the task is built. The kinds whose targets are not in the build yet wait
 * in TaskRunnable.2.java.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Picks the branch in run(). Cases exist for 0, 16, 17, 18, 19, 20, 21, 25, 26 and 27. Any
     * other value matches no case, so run() returns having done nothing and raises no error.
     */
    public final int kind;
    /**
     * Holds the activity for most kinds. For kinds 18 and 19 it holds the ResponseData instead,
     * and for kind 21 the ResponseQueryPaymentDetail. A caller building a task must fill the slots
     * in the order its kind reads them.
     */
    public final Object target;
    /**
     * Holds the payload for most kinds: a list, a response, a phone string, an account object or
     * an adapter. For kinds 18, 19 and 21 it holds the activity instead. Kinds 16 and 26 cast it
     * without a null check of their own.
     */
    public final Object argument;

    /**
     * Stores the three values without checking them, and all three fields are final. Every call to
     * run() on the same instance therefore repeats the same action with the same objects.
     */
    public TaskRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Holds no state between calls and clears nothing, so running one task twice applies its
     * action twice. In kind 0 that also registers the layout listener twice.
     */
    @Override
    public final void run() {
        // Wraps every branch so checked exceptions leave run() as they are. They are not
        // wrapped in another exception type.
        try {
            // Shared fallback text for the branches that pick a label. Cases 16, 17 and 18
            // overwrite it only on some paths. Where they do not, the empty string is what reaches
            // setText or the stored value.
            String charSequence = "";
            Object target = this.target;
            Object argument = this.argument;
            // The other kinds, and the default for kind 29 or higher, wait in TaskRunnable.2.java.
            switch (this.kind) {
                // Shows a loading message, hooks a layout listener onto the list, then hands the
                // new items to the adapter.
                case 0:
                    DonateListActivity donateListActivity = (DonateListActivity) target;
                    // checkNotNullParameter throws at once if the activity slot is null, before
                    // any view is touched.
                    Intrinsics.checkNotNullParameter(donateListActivity, "this$0");
                    List items = (List) argument;
                    Intrinsics.checkNotNullParameter(items, "$it");
                    String loadingText = donateListActivity.getString(StringIds2.more_qa_loading);
                    Intrinsics.checkNotNullExpressionValue(loadingText, "getString(...)");
                    // The activity is passed both as the receiver and as the first argument of
                    // showLoadingMessage, together with the loading text just resolved.
                    donateListActivity.showLoadingMessage(donateListActivity, loadingText);
                    FcmSender fcmSender = donateListActivity.binding;
                    // A null binding ends the branch with an exception. The throw null after it
                    // never runs; it only tells the compiler the block does not complete.
                    if (fcmSender == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((RecyclerView) fcmSender.sixthView).getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutCallback(donateListActivity, 1));
                    DonateAdapter donateListAdapter = donateListActivity.adapter;
                    // With no adapter yet, the loading message and the listener stay in place but
                    // the new items are dropped.
                    if (donateListAdapter != null) {
                        donateListAdapter.update(items);
                        return;
                    }
                    return;
                case 16:
                    // Fills the appointment detail screen from the response. A response with no
                    // data is ignored, and nothing on screen changes.
                    QueryAppointDetailActivity queryAppointDetailActivity = (QueryAppointDetailActivity) target;
                    // From here on only the response's data is used. The response itself is not
                    // null-checked, so a null argument fails at getData.
                    Intrinsics.checkNotNullParameter(queryAppointDetailActivity, "this$0");
                    ResponseData response = (ResponseData) argument;
                    // The cast assumes the response carries appointment-detail data. Any other
                    // payload type fails here with ClassCastException.
                    ResponseQueryAppointmentDetail data = (ResponseQueryAppointmentDetail) response.getData();
                    if (data == null) {
                        return;
                    }
                    LoginBinding loginBinding = queryAppointDetailActivity.binding;
                    if (loginBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String attorneyDate = data.getAttorneyDate();
                    // A null attorney date throws here, before any field on the screen has been
                    // filled.
                    Intrinsics.checkNotNullParameter(attorneyDate, "strDate");
                    // Turns eight-digit year-month-day text into year/month/day with slashes. Text
                    // that does not match is shown as it is.
                    String format;
                    try {
                        // SimpleDateFormat is lenient by default: parse reads from the start,
                        // ignores trailing text and rolls out-of-range fields over. Only text it
                        // cannot begin to read, such as letters where digits are expected, reaches
                        // the catch.
                        Date parse = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(attorneyDate);
                        format = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(parse);
                        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                    } catch (ParseException e) {
                        // Falls back to the raw text, so an unparsable date still appears exactly
                        // as the server sent it.
                        format = attorneyDate;
                    }
                    loginBinding.attorneyDateText.setText(format);
                    LoginBinding loginBinding2 = queryAppointDetailActivity.binding;
                    if (loginBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String appointmentStatus = data.getProcessStatus();
                    // A null status is mapped to hash 0 and so lands on default. For one-letter
                    // codes the hash equals the character code: "C" is 67, "F" is 70, "R" is 82,
                    // and so on. A string that shares a hash but not the text fails equals and
                    // falls through the later cases to default.
                    switch (appointmentStatus == null ? 0 : appointmentStatus.hashCode()) {
                        case 67:
                            if (appointmentStatus.equals("C")) {
                                charSequence = queryAppointDetailActivity.getString(StringIds2.query_appont_state_c);
                                break;
                            }
                        case 70:
                            if (appointmentStatus.equals("F")) {
                                charSequence = queryAppointDetailActivity.getString(StringIds2.query_appont_state_f);
                                break;
                            }
                        case 82:
                            if (appointmentStatus.equals("R")) {
                                charSequence = queryAppointDetailActivity.getString(StringIds2.query_appont_state_r);
                                break;
                            }
                        case 84:
                            if (appointmentStatus.equals("T")) {
                                charSequence = queryAppointDetailActivity.getString(StringIds2.query_appont_state_t);
                                break;
                            }
                        case 87:
                            if (appointmentStatus.equals("W")) {
                                charSequence = queryAppointDetailActivity.getString(StringIds2.query_appont_state_w);
                                break;
                            }
                        case 88:
                            if (appointmentStatus.equals("X")) {
                                charSequence = queryAppointDetailActivity.getString(StringIds2.query_appont_state_x);
                                break;
                            }
                        case 89:
                            if (appointmentStatus.equals("Y")) {
                                charSequence = queryAppointDetailActivity.getString(StringIds2.query_appont_state_y);
                                break;
                            }
                        // Any status not listed, empty or null, leaves the status text blank.
                        default:
                            charSequence = "";
                            break;
                    }
                    // Shows the label picked above, or an empty label for any status without a
                    // case.
                    loginBinding2.processStatusText.setText(charSequence);
                    LoginBinding loginBinding3 = queryAppointDetailActivity.binding;
                    if (loginBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Only status "F" gets the detail label. Every other status, including null,
                    // gets the confirm label.
                    if (!Intrinsics.areEqual(data.getProcessStatus(), "F")) {
                        charSequence = queryAppointDetailActivity.getString(StringIds2.message_confirm);
                    } else {
                        charSequence = queryAppointDetailActivity.getString(StringIds2.query_appoint_detail);
                    }
                    ((TextView) loginBinding3.statusActionText).setText(charSequence);
                    LoginBinding loginBinding4 = queryAppointDetailActivity.binding;
                    if (loginBinding4 != null) {
                        // A null hawbNo, transactionId or brokerName is passed straight to
                        // setText, which a TextView shows as empty text.
                        loginBinding4.hawbNoText.setText(data.getHawbNo());
                        LoginBinding loginBinding5 = queryAppointDetailActivity.binding;
                        if (loginBinding5 != null) {
                            loginBinding5.transactionIdText.setText(data.getTransactionId());
                            LoginBinding loginBinding6 = queryAppointDetailActivity.binding;
                            if (loginBinding6 != null) {
                                loginBinding6.brokerNameText.setText(data.getBrokerName());
                                LoginBinding loginBinding7 = queryAppointDetailActivity.binding;
                                if (loginBinding7 != null) {
                                    // Joins the non-empty notes, putting a newline before the
                                    // second and the third. Only note1 is written without one. So
                                    // note1 "A", empty note2 and note3 "C" give "A\nC", while an
                                    // empty note1 with note2 "B" gives "\nB", with a leading
                                    // newline.
                                    StringBuffer strBuffer = new StringBuffer();
                                    CharSequence note1 = data.getNote1();
                                    if (note1 != null && note1.length() > 0) {
                                        strBuffer.append(data.getNote1());
                                    }
                                    CharSequence note2 = data.getNote2();
                                    if (note2 != null && note2.length() > 0) {
                                        strBuffer.append("\n" + data.getNote2());
                                    }
                                    CharSequence note3 = data.getNote3();
                                    if (note3 != null && note3.length() > 0) {
                                        strBuffer.append("\n" + data.getNote3());
                                    }
                                    loginBinding7.noteText.setText(strBuffer);
                                    // Status "F" shows the finished layout and hides the pending
                                    // one. Any other status does the reverse, so exactly one of
                                    // the two is visible.
                                    if (Intrinsics.areEqual(data.getProcessStatus(), "F")) {
                                        LoginBinding loginBinding8 = queryAppointDetailActivity.binding;
                                        if (loginBinding8 != null) {
                                            loginBinding8.finishedLayout.setVisibility(View.VISIBLE);
                                            LoginBinding loginBinding9 = queryAppointDetailActivity.binding;
                                            if (loginBinding9 != null) {
                                                loginBinding9.pendingLayout.setVisibility(View.GONE);
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        LoginBinding loginBinding10 = queryAppointDetailActivity.binding;
                                        if (loginBinding10 != null) {
                                            loginBinding10.finishedLayout.setVisibility(View.GONE);
                                            LoginBinding loginBinding11 = queryAppointDetailActivity.binding;
                                            if (loginBinding11 != null) {
                                                loginBinding11.pendingLayout.setVisibility(View.VISIBLE);
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    }
                                    // Reads the response's data a second time and does not
                                    // null-check it. This value, not data, is what the kind-10
                                    // ClickDispatcher on the data button receives.
                                    ResponseQueryAppointmentDetail data2 = (ResponseQueryAppointmentDetail) response.getData();
                                    LoginBinding loginBinding12 = queryAppointDetailActivity.binding;
                                    if (loginBinding12 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    // The three AppointDetailClickListener instances share this
                                    // activity and differ only in their index: 0 for the action
                                    // view, 1 for the primary button and 2 for the secondary
                                    // button.
                                    loginBinding12.actionView.setOnClickListener(new AppointDetailClickListener(queryAppointDetailActivity, 0));
                                    LoginBinding loginBinding13 = queryAppointDetailActivity.binding;
                                    if (loginBinding13 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    ((Button) loginBinding13.primaryButton).setOnClickListener(new AppointDetailClickListener(queryAppointDetailActivity, 1));
                                    LoginBinding loginBinding14 = queryAppointDetailActivity.binding;
                                    if (loginBinding14 != null) {
                                        // Kind 10 of ClickDispatcher gets this activity together
                                        // with the appointment data read above.
                                        ClickDispatcher clickListenerTask = new ClickDispatcher(10, queryAppointDetailActivity, data2);
                                        ((Button) loginBinding14.dataButton).setOnClickListener(clickListenerTask);
                                        LoginBinding loginBinding15 = queryAppointDetailActivity.binding;
                                        if (loginBinding15 != null) {
                                            ((Button) loginBinding15.secondaryButton).setOnClickListener(new AppointDetailClickListener(queryAppointDetailActivity, 2));
                                            // The normal exit of case 16. Every listener is
                                            // attached only once all the text and visibility
                                            // updates above have succeeded.
                                            return;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    // Each of these trailing throws pairs with one of the nested
                                    // binding checks above. Whichever binding read came back null
                                    // ends the branch at that point, with the updates before it
                                    // already applied.
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                case 17:
                    // Fills the declaration detail screen. The declaration shown comes from the
                    // activity's getQueryDecl, and the argument decides only which status panel is
                    // visible.
                    QueryDeclDetailActivity queryDeclDetailActivity = (QueryDeclDetailActivity) target;
                    QueryDeclDetailActivity completedActivity;
                    Intrinsics.checkNotNullParameter(queryDeclDetailActivity, "this$0");
                    ResponseQueryNccDecl data3 = (ResponseQueryNccDecl) argument;
                    // The argument is used only at the end, for its ecAccount. Every other field
                    // is read from getQueryDecl, which is called again for each field and may
                    // return null at any of those calls.
                    Intrinsics.checkNotNullParameter(data3, "$data");
                    ResponseQueryDecl queryDecl = queryDeclDetailActivity.getQueryDecl();
                    String createDate = queryDecl == null ? null : queryDecl.getCreateDateTime();
                    // With no declaration or no create time, createDateText is left as it was
                    // rather than cleared.
                    if (createDate != null) {
                        DataBindingBase2 dataBindingBase2 = queryDeclDetailActivity.binding;
                        if (dataBindingBase2 != null) {
                            // Reformats a timestamp such as "yyyy-MM-dd HH:mm:ss.S" into
                            // "yyyy/MM/dd", dropping the time part. Both formatters use the
                            // device's default locale.
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S", Locale.getDefault());
                            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
                            try {
                                Date parse2 = simpleDateFormat.parse(createDate);
                                if (parse2 != null) {
                                    createDate = simpleDateFormat2.format(parse2);
                                    Intrinsics.checkNotNullExpressionValue(createDate, "format(...)");
                                }
                            } catch (Exception e) {
                            }
                            dataBindingBase2.createDateText.setText(createDate);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    DataBindingBase2 dataBindingBase22 = queryDeclDetailActivity.binding;
                    if (dataBindingBase22 != null) {
                        ResponseQueryDecl queryDecl2 = queryDeclDetailActivity.getQueryDecl();
                        dataBindingBase22.transactionIdText.setText(queryDecl2 == null ? null : queryDecl2.getTransactionId());
                        DataBindingBase2 dataBindingBase23 = queryDeclDetailActivity.binding;
                        if (dataBindingBase23 != null) {
                            ResponseQueryDecl queryDecl3 = queryDeclDetailActivity.getQueryDecl();
                            String processStatus = queryDecl3 == null ? null : queryDecl3.getProcessStatus();
                            String string;
                            // A null status shows the query_declaration_state_t label. The switch
                            // below also falls back to that label for every status it does not
                            // list, so unknown codes and null look the same on screen.
                            if (processStatus == null) {
                                string = queryDeclDetailActivity.getString(StringIds2.query_declaration_state_t);
                            } else {
                                // Maps C, D, W and Y to the detail-specific labels and F and R to
                                // the general state labels. A matching hash with different text
                                // goes to the same fallback label.
                                switch (processStatus.hashCode()) {
                                    case 67:
                                        if (processStatus.equals("C")) {
                                            string = queryDeclDetailActivity.getString(StringIds2.query_declaration_detail_state_c);
                                            break;
                                        } else {
                                            string = queryDeclDetailActivity.getString(StringIds2.query_declaration_state_t);
                                            break;
                                        }
                                    case 68:
                                        if (processStatus.equals("D")) {
                                            string = queryDeclDetailActivity.getString(StringIds2.query_declaration_detail_state_d);
                                            break;
                                        } else {
                                            string = queryDeclDetailActivity.getString(StringIds2.query_declaration_state_t);
                                            break;
                                        }
                                    case 70:
                                        if (processStatus.equals("F")) {
                                            string = queryDeclDetailActivity.getString(StringIds2.query_declaration_state_f);
                                            break;
                                        } else {
                                            string = queryDeclDetailActivity.getString(StringIds2.query_declaration_state_t);
                                            break;
                                        }
                                    case 82:
                                        if (processStatus.equals("R")) {
                                            string = queryDeclDetailActivity.getString(StringIds2.query_declaration_state_r);
                                            break;
                                        } else {
                                            string = queryDeclDetailActivity.getString(StringIds2.query_declaration_state_t);
                                            break;
                                        }
                                    case 87:
                                        if (processStatus.equals("W")) {
                                            string = queryDeclDetailActivity.getString(StringIds2.query_declaration_detail_state_w);
                                            break;
                                        } else {
                                            string = queryDeclDetailActivity.getString(StringIds2.query_declaration_state_t);
                                            break;
                                        }
                                    case 89:
                                        if (processStatus.equals("Y")) {
                                            string = queryDeclDetailActivity.getString(StringIds2.query_declaration_detail_state_y);
                                            break;
                                        } else {
                                            string = queryDeclDetailActivity.getString(StringIds2.query_declaration_state_t);
                                            break;
                                        }
                                    default:
                                        string = queryDeclDetailActivity.getString(StringIds2.query_declaration_state_t);
                                        break;
                                }
                            }
                            dataBindingBase23.processStatusText.setText(string);
                            DataBindingBase2 dataBindingBase24 = queryDeclDetailActivity.binding;
                            if (dataBindingBase24 != null) {
                                ResponseQueryDecl queryDecl4 = queryDeclDetailActivity.getQueryDecl();
                                String affidavitType = queryDecl4 == null ? null : queryDecl4.getAffidavitType();
                                TextView textView = dataBindingBase24.affidavitTypeText;
                                // Type "1" shows the NCC label and "2" the person label. Anything
                                // else, null included, leaves charSequence at its initial empty
                                // value, so the field is blanked.
                                if (Intrinsics.areEqual(affidavitType, "1")) {
                                    charSequence = queryDeclDetailActivity.getString(StringIds2.query_declaration_type_ncc);
                                } else if (Intrinsics.areEqual(affidavitType, "2")) {
                                    charSequence = queryDeclDetailActivity.getString(StringIds2.query_declaration_type_person);
                                }
                                textView.setText(charSequence);
                                DataBindingBase2 dataBindingBase25 = queryDeclDetailActivity.binding;
                                if (dataBindingBase25 != null) {
                                    ResponseQueryDecl queryDecl5 = queryDeclDetailActivity.getQueryDecl();
                                    dataBindingBase25.hawbNoText.setText(queryDecl5 == null ? null : queryDecl5.getHawbNo());
                                    DataBindingBase2 dataBindingBase26 = queryDeclDetailActivity.binding;
                                    if (dataBindingBase26 != null) {
                                        ResponseQueryDecl queryDecl6 = queryDeclDetailActivity.getQueryDecl();
                                        dataBindingBase26.brokerNameText.setText(queryDecl6 == null ? null : queryDecl6.getBrokerName());
                                        DataBindingBase2 dataBindingBase27 = queryDeclDetailActivity.binding;
                                        if (dataBindingBase27 != null) {
                                            ResponseQueryDecl queryDecl7 = queryDeclDetailActivity.getQueryDecl();
                                            dataBindingBase27.ecAccountText.setText(queryDecl7 == null ? null : queryDecl7.getEcAccount());
                                            DataBindingBase2 dataBindingBase28 = queryDeclDetailActivity.binding;
                                            if (dataBindingBase28 != null) {
                                                ResponseQueryDecl queryDecl8 = queryDeclDetailActivity.getQueryDecl();
                                                dataBindingBase28.ecOrderNoText.setText(queryDecl8 == null ? null : queryDecl8.getEcOrderNo());
                                                DataBindingBase2 dataBindingBase29 = queryDeclDetailActivity.binding;
                                                if (dataBindingBase29 != null) {
                                                    ResponseQueryDecl queryDecl9 = queryDeclDetailActivity.getQueryDecl();
                                                    dataBindingBase29.memoText.setText(queryDecl9 == null ? null : queryDecl9.getMemo());
                                                    DataBindingBase2 dataBindingBase210 = queryDeclDetailActivity.binding;
                                                    if (dataBindingBase210 != null) {
                                                        ResponseQueryDecl queryDecl10 = queryDeclDetailActivity.getQueryDecl();
                                                        String declEcAccount = queryDecl10 == null ? null : queryDecl10.getEcAccount();
                                                        // The detail section is shown only when the
                                                        // declaration has a non-empty ecAccount. A missing
                                                        // declaration counts as empty.
                                                        dataBindingBase210.setDetailVisible(!(declEcAccount == null || declEcAccount.length() == 0));
                                                        DataBindingBase2 dataBindingBase211 = queryDeclDetailActivity.binding;
                                                        if (dataBindingBase211 != null) {
                                                            ResponseQueryDecl queryDecl11 = queryDeclDetailActivity.getQueryDecl();
                                                            String declEcOrderNo = queryDecl11 == null ? null : queryDecl11.getEcOrderNo();
                                                            // The appointment section follows the same rule,
                                                            // keyed on a non-empty ecOrderNo.
                                                            dataBindingBase211.setAppointVisible(!(declEcOrderNo == null || declEcOrderNo.length() == 0));
                                                            String ecAccount = data3.getEcAccount();
                                                            // The completed view needs both a non-empty
                                                            // ecAccount on the argument and a declaration status
                                                            // of "Y" or "D". For example, ecAccount "E1" with
                                                            // status "W" shows the pending view, and so does
                                                            // status "Y" with an empty ecAccount.
                                                            if (ecAccount != null && ecAccount.length() != 0) {
                                                                ResponseQueryDecl queryDecl12 = queryDeclDetailActivity.getQueryDecl();
                                                                if (Intrinsics.areEqual(queryDecl12 == null ? null : queryDecl12.getProcessStatus(), "Y")) {
                                                                    // completedActivity is the same activity. It only lets the "Y"
                                                                    // and "D" paths share the completed-view code below.
                                                                    completedActivity = queryDeclDetailActivity;
                                                                } else {
                                                                    ResponseQueryDecl queryDecl13 = queryDeclDetailActivity.getQueryDecl();
                                                                    if (Intrinsics.areEqual(queryDecl13 == null ? null : queryDecl13.getProcessStatus(), "D")) {
                                                                        completedActivity = queryDeclDetailActivity;
                                                                    } else {
                                                                        DataBindingBase2 dataBindingBase212 = queryDeclDetailActivity.binding;
                                                                        if (dataBindingBase212 != null) {
                                                                            dataBindingBase212.pendingView.setVisibility(View.VISIBLE);
                                                                            DataBindingBase2 dataBindingBase213 = queryDeclDetailActivity.binding;
                                                                            if (dataBindingBase213 != null) {
                                                                                dataBindingBase213.completedView.setVisibility(View.GONE);
                                                                                // Pending is shown and completed hidden, the same
                                                                                // pair of changes as the empty-ecAccount path below.
                                                                                return;
                                                                            } else {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                        } else {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                    }
                                                                }
                                                                DataBindingBase2 dataBindingBase214 = completedActivity.binding;
                                                                if (dataBindingBase214 != null) {
                                                                    // Hides pending before showing completed, so the two
                                                                    // views end up in opposite states.
                                                                    dataBindingBase214.pendingView.setVisibility(View.GONE);
                                                                    DataBindingBase2 dataBindingBase215 = completedActivity.binding;
                                                                    if (dataBindingBase215 != null) {
                                                                        dataBindingBase215.completedView.setVisibility(View.VISIBLE);
                                                                        return;
                                                                    } else {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                            } else {
                                                                DataBindingBase2 dataBindingBase216 = queryDeclDetailActivity.binding;
                                                                if (dataBindingBase216 != null) {
                                                                    dataBindingBase216.pendingView.setVisibility(View.VISIBLE);
                                                                    DataBindingBase2 dataBindingBase217 = queryDeclDetailActivity.binding;
                                                                    if (dataBindingBase217 != null) {
                                                                        dataBindingBase217.completedView.setVisibility(View.GONE);
                                                                        return;
                                                                    } else {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                            }
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                case 18:
                    // Here the slots are reversed: the activity is in argument and the response in
                    // target.
                    QueryOrderActivity queryOrderActivity = (QueryOrderActivity) argument;
                    Intrinsics.checkNotNullParameter(queryOrderActivity, "this$0");
                    ResponseData response2 = (ResponseData) target;
                    List data4 = (List) response2.getData();
                    // A null list leaves the stored value and the view model as they were.
                    if (data4 == null) {
                        return;
                    }
                    // A non-empty list is stored as its Gson JSON. An empty list leaves
                    // charSequence as "", so an empty string is stored and the empty list is still
                    // passed to updateItems.
                    if (!((List) response2.getData()).isEmpty()) {
                        charSequence = new Gson().toJson(response2.getData());
                    }
                    // Cannot fail here, because charSequence starts as "" and Gson.toJson returns
                    // a string rather than null.
                    Intrinsics.checkNotNull(charSequence);
                    // The stored copy under "queryOrder" is written before the view model gets the
                    // items, so it is already updated when the view model is.
                    queryOrderActivity.putSecureValue("queryOrder", charSequence);
                    queryOrderActivity.getViewModel().updateItems(data4);
                    return;
                case 19:
                    // Also reversed: the activity is in argument, and target is the ResponseData
                    // whose data is cast to the order detail.
                    QueryOrderDetailActivity queryOrderDetailActivity = (QueryOrderDetailActivity) argument;
                    Intrinsics.checkNotNullParameter(queryOrderDetailActivity, "this$0");
                    ResponseQueryOrderDetail data5 = (ResponseQueryOrderDetail) ((ResponseData) target).getData();
                    if (data5 != null) {
                        // getItemsLabel is cast to String, so a value of any other type fails
                        // here. Null data skips the update entirely.
                        queryOrderDetailActivity.getViewModel().updateItems(data5, (String) queryOrderDetailActivity.getItemsLabel());
                        return;
                    }
                    return;
                case 25:
                    SMSActivity smsActivity = (SMSActivity) target;
                    Intrinsics.checkNotNullParameter(smsActivity, "this$0");
                    String newPhone = (String) argument;
                    Intrinsics.checkNotNullParameter(newPhone, "$newPhone");
                    // Resets the counter before the new code request is sent.
                    smsActivity.counter = 0;
                    RegistryViewBinding registryViewBinding = smsActivity.binding;
                    if (registryViewBinding != null) {
                        ((TextView) registryViewBinding.sixthView).setText(smsActivity.getString(StringIds2.sms_send_code, Validators.maskValue(newPhone)));
                        // phone is updated before requestVerifyCode runs, so anything that
                        // method reads from phone sees the new number.
                        smsActivity.phone = newPhone;
                        smsActivity.requestVerifyCode();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                case 26:
                    // Passes the account response to the view model together with a flag telling
                    // whether the screen has an account value yet.
                    SettingAutoPayActivity settingAutoPayActivity = (SettingAutoPayActivity) target;
                    Intrinsics.checkNotNullParameter(settingAutoPayActivity, "this$0");
                    ResponseEACHPaymentAccount responseEACHPaymentAccount = (ResponseEACHPaymentAccount) argument;
                    SettingAutoPayViewModel viewModel = settingAutoPayActivity.getViewModel();
                    String accountValue = (String) settingAutoPayActivity.accountValue.getValue();
                    // The flag is true when accountValue holds null or an empty string, and false
                    // for any non-empty text. The response is passed even when it is null.
                    viewModel.updateAccountData(responseEACHPaymentAccount, accountValue == null || accountValue.length() == 0);
                    return;
                case 27:
                    // Forwards the account data unchanged to the result screen's view model, after
                    // checking it is not null.
                    SettingAutoPayResultActivity settingAutoPayResultActivity = (SettingAutoPayResultActivity) target;
                    Intrinsics.checkNotNullParameter(settingAutoPayResultActivity, "this$0");
                    EACHAccountData eACHAccountData = (EACHAccountData) argument;
                    Intrinsics.checkNotNullParameter(eACHAccountData, "$data");
                    settingAutoPayResultActivity.getViewModel().updateData(eACHAccountData);
                    return;
                case 21:
                    // Slots reversed again: target holds the payment detail and argument the
                    // activity.
                    ResponseQueryPaymentDetail response3 = (ResponseQueryPaymentDetail) target;
                    Intrinsics.checkNotNullParameter(response3, "$response");
                    QueryPaymentDetailActivity queryPaymentDetailActivity = (QueryPaymentDetailActivity) argument;
                    Intrinsics.checkNotNullParameter(queryPaymentDetailActivity, "this$0");
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    // The number is appended to "tel:" as is. A null broker number becomes the
                    // text "tel:null" through string concatenation.
                    intent.setData(Uri.parse("tel:" + response3.getBrokerTel()));
                    // ACTION_DIAL opens the dialer with the number filled in and does not place
                    // the call. If no app can handle the intent, startActivity throws
                    // ActivityNotFoundException, which run() passes on.
                    queryPaymentDetailActivity.startActivity(intent);
                    return;
                case 20:
                    // Switches the screen from the empty state to the result list and attaches the
                    // given adapter.
                    QueryPaymentActivity queryPaymentActivity = (QueryPaymentActivity) target;
                    Intrinsics.checkNotNullParameter(queryPaymentActivity, "this$0");
                    QueryPaymentAdapter queryPaymentAdapter = (QueryPaymentAdapter) argument;
                    Intrinsics.checkNotNullParameter(queryPaymentAdapter, "$queryPaymentAdapter");
                    SettingBinding settingBinding = queryPaymentActivity.binding;
                    if (settingBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    settingBinding.queryPaymentArea.setVisibility(View.VISIBLE);
                    SettingBinding settingBinding2 = queryPaymentActivity.binding;
                    if (settingBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    settingBinding2.groupQueryEmpty.setVisibility(View.GONE);
                    SettingBinding settingBinding3 = queryPaymentActivity.binding;
                    if (settingBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // isFlagEnabled is read once for each of the two layouts. The multiple-item
                    // layout shows when it is true.
                    settingBinding3.layoutMultiple.setVisibility(queryPaymentActivity.isFlagEnabled() ? View.VISIBLE : View.GONE);
                    SettingBinding settingBinding4 = queryPaymentActivity.binding;
                    if (settingBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The ^ true negates the flag, so the query layout shows exactly when the
                    // multiple-item layout is hidden.
                    settingBinding4.layoutQuery.setVisibility(queryPaymentActivity.isFlagEnabled() ^ true ? View.VISIBLE : View.GONE);
                    SettingBinding settingBinding5 = queryPaymentActivity.binding;
                    if (settingBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((RecyclerView) settingBinding5.queryPaymentList).setAdapter(queryPaymentAdapter);
                    SettingBinding settingBinding6 = queryPaymentActivity.binding;
                    if (settingBinding6 != null) {
                        ((ScrollView) settingBinding6.queryPaymentArea).smoothScrollTo(0, 0);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
            }
        } catch (Throwable throwable) {
            // rethrow always throws, so this throw never executes. It only lets the compiler see
            // that the catch block cannot complete normally.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // At the call site T is inferred as RuntimeException, so the compiler asks for no throws
        // clause. The cast to T is erased at runtime, so the original throwable, checked or not,
        // is thrown with its own type and stack trace.
        throw (T) throwable;
    }
}
