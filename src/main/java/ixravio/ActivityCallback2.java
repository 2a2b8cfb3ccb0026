/*
 * Routes one-argument callbacks for many screens through a single Kotlin Lambda. The int
 * callbackId picks a branch in invoke, and the stored target is cast to the type that branch
 * expects: an activity, the application, a wrapped ListInvoker or a token String. Each branch
 * takes the value it is handed, such as a broker list, a server response, raw JSON, a list
 * position or a SecureAppInfo. It then updates the target's fields and views, starts another
 * activity, or passes the value on. Id and target are final, so each instance serves one branch,
 * and a target whose type does not match the id fails with ClassCastException when invoked. Every
 * branch returns Unit, and an id with no branch does nothing.
 */
package ixravio;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.core.os.BundleKt;

import com.dalverix.android.forms.databinding.ActivitySettingDeleteAccountBinding;
import com.dalverix.android.forms.network.dataModule.ResponseContact;
import com.dalverix.android.forms.network.dataModule.ResponseCustomsAffidavit;
import com.dalverix.android.forms.ui.activity.customs.CustomsAffidavitActivity;
import com.dalverix.android.forms.network.dataModule.ResponseDeleteAccountMsg;
import com.dalverix.android.forms.network.dataModule.ResponsePublishData;
import com.dalverix.android.forms.network.dataModule.ResponseData;
import com.dalverix.android.forms.network.dataModule.ResponseJSON;
import com.dalverix.android.forms.network.dataModule.ResponseTVCreditCardPayResult;
import com.dalverix.android.forms.ui.EzwayApplication;
import com.dalverix.android.forms.ui.activity.BaseActivity;
import com.dalverix.android.forms.ui.activity.BrokersActivity;
import com.dalverix.android.forms.ui.activity.customs.CustomsMultipleConfirmActivity;
import com.dalverix.android.forms.ui.activity.PublishActivity;
import com.dalverix.android.forms.ui.activity.SMSActivity;
import com.dalverix.android.forms.ui.activity.login.LoginActivity;
import com.dalverix.android.forms.ui.activity.login.LoginForgetPasswordActivity;
import com.dalverix.android.forms.ui.activity.login.viewmodel.BiometricLoginViewModel;
import com.dalverix.android.forms.ui.activity.moreFunction.MoreFunctionActivity;
import com.dalverix.android.forms.ui.activity.moreFunction.MoreFunctionContactActivity;
import com.dalverix.android.forms.ui.activity.moreFunction.MoreFunctionTeachActivity;
import com.dalverix.android.forms.ui.activity.query.DonateListActivity;
import com.dalverix.android.forms.ui.activity.query.QueryDeclActivity;
import com.dalverix.android.forms.ui.activity.query.QueryDeclDetailActivity;
import com.dalverix.android.forms.ui.activity.query.QueryGoodsDetailActivity;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentActivity;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentDalverixPayWebActivity;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentDetailActivity;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentFinishActivity;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentWebActivity;
import com.dalverix.android.forms.ui.activity.register.RegisterBaseActivity;
import com.dalverix.android.forms.ui.activity.register.RegisterCountryInfoActivity;
import com.dalverix.android.forms.ui.activity.setting.SettingAccountDeleteActivity;
import com.google.gson.Gson;
import com.dalverix.android.forms.adapter.BrokerFavoriteData;
import com.dalverix.android.forms.adapter.BrokerFavoriteListAdapter;
import com.dalverix.android.forms.network.dataModule.ResponseBrokerTypeData;
import com.dalverix.android.forms.network.dataModule.ResponseBrokerTypeDetailData;
import com.dalverix.android.forms.ui.activity.appointment.AppointmentFavoriteActivity;
import com.dalverix.android.forms.ui.activity.appointment.AppointmentFavoriteLinearLayoutManager;
import com.dalverix.android.forms.ui.activity.declaration.DeclarationFavoriteActivity;
import com.dalverix.android.forms.util.CommonUtil;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;

import java.util.ArrayList;
import java.util.Collection;

import java.util.List;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import android.widget.ImageView;
import com.dalverix.android.forms.network.dataModule.ResponseCustomsProcess;
import com.dalverix.android.forms.ui.activity.customs.CustomsBaseActivity;
import com.dalverix.android.forms.ui.view.BaselineDrawableTextView;
import android.view.LayoutInflater;
import android.view.View;
import com.dalverix.android.forms.databinding.ActivityCustomsConfirmBeforehandDetailBinding;
import com.dalverix.android.forms.network.dataModule.GroupData;
import com.dalverix.android.forms.network.dataModule.ResponseGoodsDesc;
import com.dalverix.android.forms.network.dataModule.ResponseQueryCustomsDetail;
import com.dalverix.android.forms.ui.activity.customs.CustomsConfirmBeforehandDetailActivity;
import com.dalverix.android.forms.util.EzwayConstant;
import kotlin.collections.CollectionsKt;

/**
 * Extends Lambda with arity one so it can be passed wherever a Kotlin one-argument function is
 * taken, and also implements ListInvoker so an instance can stand where that type is expected.
 */
public final class ActivityCallback2 extends Lambda implements Function1, ListInvoker {
    /**
     * Picks the branch of invoke. It must be one of the ids handled there, and it fixes what type
     * target has to be.
     */
    public final int callbackId;
    /**
     * Receiver for the chosen branch, cast inside that branch. For example it is a
     * CustomsBaseActivity for id 6, the application for id 11 and the new FCM token String for id
     * 12.
     */
    public final Object target;

    /**
     * General form: the caller pairs a receiver with the id of the branch that knows its type.
     */
    public ActivityCallback2(Object target, int callbackId) {
        // Arity 1 tells Lambda that this function takes exactly one argument.
        super(1);
        this.callbackId = callbackId;
        this.target = target;
    }

    /**
     * Shortcut for id 4, whose branch only forwards a String to the wrapped ListInvoker, so a
     * ListInvoker can be handed over as a Kotlin function.
     */
    public ActivityCallback2(ListInvoker callback) {
        super(1);
        this.callbackId = 4;
        this.target = callback;
    }

    @Override
    public final Object invoke(Object arg) {
        // Shared return value. Every branch ends with Unit, which matches a Kotlin function type
        // that returns Unit.
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        // Every branch casts both arg and target to the types it expects, so a caller must pass
        // the value type that belongs to this id.
        switch (callbackId) {
            case 1: {
                // Case 1 takes the current broker list for the appointment favorites screen,
                // filters the saved favorites against it, and then wires up the reorderable list.
                List list = (List) arg;
                Intrinsics.checkNotNullParameter(list, "it");
                AppointmentFavoriteActivity appointmentFavoriteActivity = (AppointmentFavoriteActivity) target;
                // Saved favorites are stored as JSON text. An empty string means nothing is saved,
                // so parsing is skipped and the screen starts with an empty list.
                String favoritesJson = CommonUtil.Companion.getBrokerFavoriteList(appointmentFavoriteActivity);
                ArrayList favoriteList;
                if (favoritesJson.length() > 0) {
                    // Gson needs the Type from the TypeToken subclass, because a plain List class
                    // would lose the element type at runtime.
                    List storedFavorites = (List) new Gson().fromJson(favoritesJson, new ListTypeToken().getType());
                    appointmentFavoriteActivity.handleUpdateFailure("brokerFavoriteDate: " + storedFavorites);
                    // If the stored text is the JSON literal null, Gson returns null and this
                    // check throws before any view is touched.
                    Intrinsics.checkNotNull(storedFavorites);
                    Iterable iterable = (Iterable) storedFavorites;
                    ArrayList toArrayList = new ArrayList<>();
                    // Keep only the saved favorites whose broker is still in the list
                    for (Object next : iterable) {
                        BrokerFavoriteData brokerItem = (BrokerFavoriteData) next;
                        Iterable iterable2 = (Iterable) list;
                        // With an empty broker list nothing can match, so every saved favorite is
                        // dropped. For example, three saved favorites and zero brokers give an
                        // empty list.
                        if (iterable2 instanceof Collection && ((Collection) iterable2).isEmpty()) {
                            continue;
                        }
                        // Saved order is kept. If A has ban X and tx 1, B has ban Y and tx 2, and
                        // one broker has ban X with an entrustee whose tx is 1, only A survives.
                        // The break stops after the first matching broker, so a favorite is added
                        // at most once.
                        for (ResponseBrokerTypeData responseBrokerTypeData : (Iterable<ResponseBrokerTypeData>) iterable2) {
                            // A favorite matches on both the broker ban and the transaction id of
                            // one of the broker's entrustees, as each row carries its own.
                            if (Intrinsics.areEqual(responseBrokerTypeData.getBrokerBan(), brokerItem.getBan())
                                    && responseBrokerTypeData.getEntrustee().stream().anyMatch(entrustee -> Intrinsics.areEqual(
                                    entrustee.getTransactionId(), brokerItem.getBrokerTransactionId()))) {
                                toArrayList.add(next);
                                break;
                            }
                        }
                    }
                    favoriteList = new ArrayList<>(toArrayList);
                } else {
                    favoriteList = new ArrayList<>();
                }
                // Stored on the activity first, because the adapter below is built from this field
                // rather than from the local variable.
                appointmentFavoriteActivity.favoriteList = favoriteList;
                // Layout manager, divider, adapter and touch helper are set in this order on the
                // same RecyclerView.
                AppointmentFavoriteLinearLayoutManager layoutManager = new AppointmentFavoriteLinearLayoutManager(appointmentFavoriteActivity);
                AppointBrokerFavoriteActivityBinding binding = appointmentFavoriteActivity.binding;
                // Each read of the lateinit binding rechecks it. If the activity has not inflated
                // its binding yet, this throws UninitializedPropertyAccessException and none of
                // the later steps run.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.recyclerView.setLayoutManager(layoutManager);
                // The divider drawable has to resolve. If it is null, checkNotNull throws before
                // the decoration is added.
                Drawable drawable = ContextCompat.getDrawable(appointmentFavoriteActivity, DrawableIds2.recyclerview_divider);
                Intrinsics.checkNotNull(drawable);
                ListDividerDecoration divider = new ListDividerDecoration(drawable);
                binding = appointmentFavoriteActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.recyclerView.addItemDecoration(divider);
                List favorites = appointmentFavoriteActivity.favoriteList;
                // The field was just assigned a non-null list above, so this check only guards the
                // lateinit contract of the field.
                if (favorites == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("brokerFavorite");
                    throw null;
                }
                ActivityFunction itemCallback = new ActivityFunction(appointmentFavoriteActivity, 3);
                // The adapter gets the favorites from the activity's field and an item callback
                // (id 3) bound to this activity.
                BrokerFavoriteListAdapter adapter = new BrokerFavoriteListAdapter(favorites, itemCallback);
                binding = appointmentFavoriteActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.recyclerView.setAdapter(adapter);
                // The touch callback wraps the adapter so drag gestures reach it. The
                // ItemTouchHelper built on it must exist before the drag listener, which is given
                // the helper.
                ReorderTouchCallback touchCallback = new ReorderTouchCallback(adapter);
                ItemTouchHelper helper = new ItemTouchHelper(touchCallback);
                binding = appointmentFavoriteActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Attaching binds the helper's gesture handling to this RecyclerView. Drags
                // started through the helper act only on the list it is attached to.
                helper.attachToRecyclerView(binding.recyclerView);
                // The drag listener holds the helper, which is why the helper is created and
                // attached before this call.
                adapter.setStartDragListener(new AppointmentDragListener(helper, appointmentFavoriteActivity));
                touchCallback.setClearListener(new IndexedAction(4, adapter, appointmentFavoriteActivity));
                binding = appointmentFavoriteActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Scrolls the outer scroll view back to the top once the list has been rebuilt.
                binding.scrollView.smoothScrollTo(0, 0);
                return unit;
            }
            // Case 3 hands the broker list to the brokers screen. runOnUiThread runs the task at
            // once when already on the main thread and otherwise posts it there, so its view work
            // happens on the main thread.
            case 3: {
                List list3 = (List) arg;
                Intrinsics.checkNotNullParameter(list3, "it");
                Activity activity = (BrokersActivity) target;
                activity.runOnUiThread(new DispatchTask2(11, activity, list3));
                return unit;
            }
            // Case 5 copies four affidavit replies onto the activity: reply1 as identity type, and
            // reply3 to reply5 as visa, residence permit and nationality number. It then posts a
            // view update with the same response.
            case 5: {
                ResponseCustomsAffidavit responseCustomsAffidavit = (ResponseCustomsAffidavit) arg;
                Intrinsics.checkNotNullParameter(responseCustomsAffidavit, "it");
                CustomsAffidavitActivity customsAffidavitActivity = (CustomsAffidavitActivity) target;
                customsAffidavitActivity.identityType = responseCustomsAffidavit.getReply1();
                customsAffidavitActivity.visaNumber = responseCustomsAffidavit.getReply3();
                customsAffidavitActivity.residencePermitNumber = responseCustomsAffidavit.getReply4();
                customsAffidavitActivity.nationalityCode = responseCustomsAffidavit.getReply5();
                // The fields are set before posting, so the task posted with id 24 already finds
                // them filled when it runs.
                customsAffidavitActivity.runOnUiThread(new DispatchTask2(24, customsAffidavitActivity, responseCustomsAffidavit));
                return unit;
            }
            // Case 9 repeats case 1 for the declaration favorites screen. It reads a separate
            // saved list and binds a different item callback (id 9) and clear listener (id 13).
            case 9: {
                List list6 = (List) arg;
                Intrinsics.checkNotNullParameter(list6, "it");
                DeclarationFavoriteActivity declarationFavoriteActivity = (DeclarationFavoriteActivity) target;
                String favoritesJson = CommonUtil.Companion.getBrokerDeclFavoriteList(declarationFavoriteActivity);
                ArrayList toArrayList2;
                // As in case 1, an empty saved string gives an empty favorites list without
                // parsing.
                if (favoritesJson.length() > 0) {
                    List storedFavorites = (List) new Gson().fromJson(favoritesJson, new ListTypeToken().getType());
                    declarationFavoriteActivity.handleUpdateFailure("brokerFavoriteDate: " + storedFavorites);
                    Intrinsics.checkNotNull(storedFavorites);
                    Iterable iterable4 = (Iterable) storedFavorites;
                    ArrayList toArrayList3 = new ArrayList<>();
                    // Keep only the saved favorites whose broker is still in the list
                    for (Object next5 : iterable4) {
                        BrokerFavoriteData brokerItem2 = (BrokerFavoriteData) next5;
                        Iterable iterable5 = (Iterable) list6;
                        // An empty broker list drops every saved favorite, the same as in case 1.
                        if (iterable5 instanceof Collection && ((Collection) iterable5).isEmpty()) {
                            continue;
                        }
                        for (ResponseBrokerTypeData responseBrokerTypeData2 : (Iterable<ResponseBrokerTypeData>) iterable5) {
                            // A favorite matches on the broker ban and the transaction id of one
                            // of the broker's entrustees, as each row carries its own.
                            if (Intrinsics.areEqual(responseBrokerTypeData2.getBrokerBan(), brokerItem2.getBan())
                                    && responseBrokerTypeData2.getEntrustee().stream().anyMatch(entrustee -> Intrinsics.areEqual(
                                    entrustee.getTransactionId(), brokerItem2.getBrokerTransactionId()))) {
                                toArrayList3.add(next5);
                                break;
                            }
                        }
                    }
                    toArrayList2 = new ArrayList<>(toArrayList3);
                } else {
                    toArrayList2 = new ArrayList<>();
                }
                // Assigned before the adapter is built, because the adapter reads the list back
                // from this field.
                declarationFavoriteActivity.favorites = toArrayList2;
                AppointmentFavoriteLinearLayoutManager layoutManager = new AppointmentFavoriteLinearLayoutManager(declarationFavoriteActivity);
                AppointmentFavoriteBinding binding = declarationFavoriteActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.recyclerView.setLayoutManager(layoutManager);
                Drawable drawable = ContextCompat.getDrawable(declarationFavoriteActivity, DrawableIds2.recyclerview_divider);
                Intrinsics.checkNotNull(drawable);
                ListDividerDecoration divider = new ListDividerDecoration(drawable);
                binding = declarationFavoriteActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.recyclerView.addItemDecoration(divider);
                List favorites = declarationFavoriteActivity.favorites;
                if (favorites == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("brokerFavorite");
                    throw null;
                }
                ActivityFunction itemCallback = new ActivityFunction(declarationFavoriteActivity, 9);
                BrokerFavoriteListAdapter adapter = new BrokerFavoriteListAdapter(favorites, itemCallback);
                binding = declarationFavoriteActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.recyclerView.setAdapter(adapter);
                ReorderTouchCallback touchCallback = new ReorderTouchCallback(adapter);
                ItemTouchHelper helper = new ItemTouchHelper(touchCallback);
                binding = declarationFavoriteActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The helper is attached before the drag listener is created, and that listener
                // receives the helper.
                helper.attachToRecyclerView(binding.recyclerView);
                adapter.setStartDragListener(new FavoriteDragCallback(helper, declarationFavoriteActivity));
                touchCallback.setClearListener(new IndexedAction(13, adapter, declarationFavoriteActivity));
                binding = declarationFavoriteActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Returns the scroll view to the top after the list has been rebuilt.
                binding.scrollView.smoothScrollTo(0, 0);
                return unit;
            }
            // Case 6 draws customs progress. It walks the processes in the order given by
            // MultiKeyComparator(4), lights the icon and writes the date and time for each known
            // step, and counts the steps shown, which decides the tip text.
            case 6: {
                // Raised only when an entry reaches a break in the inner switch. Every continue
                // leaves it unchanged.
                int countedSteps = 0;
                List list4 = (List) arg;
                Intrinsics.checkNotNullParameter(list4, "it");
                CustomsBaseActivity customsBaseActivity = (CustomsBaseActivity) target;
                // sortedWith returns a new sorted list, so the delivered list keeps its own order.
                for (ResponseCustomsProcess responseCustomsProcess : (Iterable<ResponseCustomsProcess>) CollectionsKt.sortedWith((Iterable) list4, new MultiKeyComparator(4))) {
                    Intrinsics.checkNotNullParameter("Process: " + responseCustomsProcess.getProcess(), "message");
                    // An entry without both a date and a time is ignored and not counted. An entry
                    // with only a date shows nothing.
                    if (responseCustomsProcess.getDate().length() == 0 || responseCustomsProcess.getTime().length() == 0) {
                        continue;
                    }
                    // The binding is fetched again for each entry. A null result skips that entry
                    // without counting it.
                    CustomsProcessBinding d = customsBaseActivity.createRequest();
                    if (d == null) {
                        continue;
                    }
                    // Only processes with a known step code are counted
                    int nextCount = countedSteps + 1;
                    String process = responseCustomsProcess.getProcess();
                    // The tip view is shared by all steps, so later entries can overwrite what
                    // earlier ones set on it.
                    BaselineDrawableTextView baselineDrawableTextView = (BaselineDrawableTextView) d.textCustomProcessTip;
                    Drawable drawable;
                    String stepTime;
                    // Keys on String.hashCode of the two-letter codes, for example 'D'*31+'1' =
                    // 68*31+49 = 2157 for D1. Each case rechecks equals, so another string with
                    // the same hash goes to continue instead of a step.
                    switch (process.hashCode()) {
                        case 2157:
                            if (!process.equals("D1")) {
                                continue;
                            }
                            drawable = ContextCompat.getDrawable(customsBaseActivity, DrawableIds.icon_customs_step3_active);
                            ((ImageView) d.imgCustomsStep3).setImageDrawable(drawable);
                            // Date above time: a date "d" and time "t" become "d\nt" in step
                            // three's time label.
                            stepTime = String.format("%s\n%s", Arrays.copyOf(new Object[]{responseCustomsProcess.getDate(), responseCustomsProcess.getTime()}, 2));
                            ((TextView) d.textCustomsTimeStep3).setText(stepTime);
                            // D1 and RL hide the tip, OW
                            // shows the step-five tip, and XX leaves the tip as it was.
                            baselineDrawableTextView.setVisibility(View.GONE);
                            break;
                        case 2188:
                            if (!process.equals("E1")) {
                                continue;
                            }
                            drawable = ContextCompat.getDrawable(customsBaseActivity, DrawableIds.icon_customs_step2_active);
                            ((ImageView) d.imgCustomsStep2).setImageDrawable(drawable);
                            stepTime = String.format("%s\n%s", Arrays.copyOf(new Object[]{responseCustomsProcess.getDate(), responseCustomsProcess.getTime()}, 2));
                            ((TextView) d.textCustomsTimeStep2).setText(stepTime);
                            // nextCount is 2 only when exactly one step was counted before this E1
                            // entry. The step-two tip therefore appears only when E1 is the second
                            // shown step; otherwise the tip keeps whatever an earlier step left.
                            if (nextCount == 2) {
                                baselineDrawableTextView.setVisibility(View.VISIBLE);
                                // The step-two tip text is filled with two values read from the
                                // activity's lazy properties.
                                baselineDrawableTextView.setText(customsBaseActivity.getString(StringResources.customs_process_step2_tip, (String) customsBaseActivity.nhiUpdateDialog.getValue(), (String) customsBaseActivity.customsProgressDialog.getValue()));
                            }
                            break;
                        case 2536:
                            if (!process.equals("OW")) {
                                continue;
                            }
                            // OW lights step five and always shows the step-five tip, whatever its
                            // position in the sorted order.
                            drawable = ContextCompat.getDrawable(customsBaseActivity, DrawableIds.icon_customs_step5_active);
                            ((ImageView) d.imgCustomsStep5).setImageDrawable(drawable);
                            stepTime = String.format("%s\n%s", Arrays.copyOf(new Object[]{responseCustomsProcess.getDate(), responseCustomsProcess.getTime()}, 2));
                            ((TextView) d.textCustomsTimeStep5).setText(stepTime);
                            baselineDrawableTextView.setVisibility(View.VISIBLE);
                            baselineDrawableTextView.setText(customsBaseActivity.getString(StringResources.customs_process_step5_tip));
                            break;
                        case 2618:
                            if (!process.equals("RL")) {
                                continue;
                            }
                            drawable = ContextCompat.getDrawable(customsBaseActivity, DrawableIds.icon_customs_step4_active);
                            ((ImageView) d.imgCustomsStep4).setImageDrawable(drawable);
                            stepTime = String.format("%s\n%s", Arrays.copyOf(new Object[]{responseCustomsProcess.getDate(), responseCustomsProcess.getTime()}, 2));
                            ((TextView) d.textCustomsTimeStep4).setText(stepTime);
                            baselineDrawableTextView.setVisibility(View.GONE);
                            break;
                        case 2816:
                            if (!process.equals("XX")) {
                                continue;
                            }
                            // XX fills step one but does not touch the tip, so an earlier step's
                            // tip setting stays in place.
                            drawable = ContextCompat.getDrawable(customsBaseActivity, DrawableIds.icon_customs_step1_active);
                            ((ImageView) d.imgCustomsStep1).setImageDrawable(drawable);
                            stepTime = String.format("%s\n%s", Arrays.copyOf(new Object[]{responseCustomsProcess.getDate(), responseCustomsProcess.getTime()}, 2));
                            ((TextView) d.textCustomsTimeStep1).setText(stepTime);
                            break;
                        default:
                            continue;
                    }
                    // Reached only through a break, so only the five matched codes raise the
                    // count.
                    countedSteps = nextCount;
                }
                // When nothing was counted, the step-one tip is shown instead. This covers an
                // empty list, entries all lacking date or time, and entries with only unknown
                // codes.
                if (countedSteps == 0) {
                    CustomsProcessBinding d2 = customsBaseActivity.createRequest();
                    // Both the binding and its tip view are null-checked here, so a missing view
                    // leaves the screen unchanged.
                    if (d2 != null) {
                        BaselineDrawableTextView baselineDrawableTextView2 = (BaselineDrawableTextView) d2.textCustomProcessTip;
                        if (baselineDrawableTextView2 != null) {
                            baselineDrawableTextView2.setVisibility(View.VISIBLE);
                            baselineDrawableTextView2.setText(customsBaseActivity.getString(StringResources.customs_process_step1_tip));
                        }
                    }
                }
                return unit;
            }
            // Case 7 fills the confirm-beforehand detail screen from the customs query response.
            // Fixed fields come first, then optional rows that turn visible only when their data
            // is present, and the goods text comes last.
            case 7: {
                ResponseQueryCustomsDetail responseQueryCustomsDetail = (ResponseQueryCustomsDetail) arg;
                Intrinsics.checkNotNullParameter(responseQueryCustomsDetail, "customsVerified");
                String str = "";
                String brokerName = responseQueryCustomsDetail.getBrokerName();
                String brokerTel = responseQueryCustomsDetail.getBrokerTel();
                String mawbNo = responseQueryCustomsDetail.getMawbNo();
                CustomsConfirmBeforehandDetailActivity customsConfirmBeforehandDetailActivity = (CustomsConfirmBeforehandDetailActivity) target;
                customsConfirmBeforehandDetailActivity.setPendingMessage(mawbNo);
                ActivityCustomsConfirmBeforehandDetailBinding binding = customsConfirmBeforehandDetailActivity.binding;
                String declDate = responseQueryCustomsDetail.getDeclDate();
                Intrinsics.checkNotNullParameter(declDate, "origin");
                // Eight digits of year, month and day gain slashes after the year and after the
                // month. Text that fails to parse, or a null from parse, leaves declDate as
                // received.
                DateFormat sourceFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
                DateFormat targetFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
                try {
                    Date date = sourceFormat.parse(declDate);
                    if (date != null) {
                        String formatted = targetFormat.format(date);
                        Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
                        declDate = formatted;
                    }
                } catch (Exception e) {
                    // The original text is shown when it cannot be parsed
                }
                binding.confirmDate.setText(declDate);
                binding.confirmCustomsNo.setText(responseQueryCustomsDetail.getDeclNo());
                binding.confirmHawbNo.setText(responseQueryCustomsDetail.getHawbNo());
                // Broker name and phone go on two lines of one label.
                String brokerInfo = String.format("%s\n%s", Arrays.copyOf(new Object[]{brokerName, brokerTel}, 2));
                binding.confirmBroker.setText(brokerInfo);
                // The visible price and the accessibility description use different string
                // resources with the same total customs amount.
                String string = customsConfirmBeforehandDetailActivity.getString(StringResources.customs_confirm_price_twd, responseQueryCustomsDetail.getTotCustomsAmt());
                TextView labelNote = binding.confirmPrice;
                labelNote.setText(string);
                labelNote.setContentDescription(customsConfirmBeforehandDetailActivity.getString(StringResources.payment_nt, responseQueryCustomsDetail.getTotCustomsAmt()));
                ArrayList<ResponseGoodsDesc> goodsDesc = responseQueryCustomsDetail.getGoodsDesc();
                // Shows the size of the goods list. A null list makes String.valueOf receive a
                // null object, which gives the text "null".
                binding.confirmGoodsAmount.setText(String.valueOf(goodsDesc != null ? Integer.valueOf(goodsDesc.size()) : null));
                ArrayList<ResponseGoodsDesc> goodsDescList = responseQueryCustomsDetail.getGoodsDesc();
                String transactionId = customsConfirmBeforehandDetailActivity.getTransactionId();
                Intrinsics.checkNotNullExpressionValue(transactionId, "access$getTransactionId(...)");
                // Records code R00 for this screen's transaction id once the detail has been
                // received.
                BaseActivity.logTransaction(customsConfirmBeforehandDetailActivity, "R00", transactionId, null, 12);
                // The tax row can appear only for reply codes Y, N, Z or P. Any other code, or
                // null, keeps it hidden.
                if (Intrinsics.areEqual(responseQueryCustomsDetail.isReply(), "Y") || Intrinsics.areEqual(responseQueryCustomsDetail.isReply(), "N") || Intrinsics.areEqual(responseQueryCustomsDetail.isReply(), "Z") || Intrinsics.areEqual(responseQueryCustomsDetail.isReply(), "P")) {
                    String totTaxAmt = responseQueryCustomsDetail.getTotTaxAmt();
                    if (totTaxAmt != null && totTaxAmt.length() > 0) {
                        Locale locale = Locale.getDefault();
                        Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                        String lowerCase = totTaxAmt.toLowerCase(locale);
                        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                        // Compared in lower case, so "null", "NULL" or "Null" sent as text hide
                        // the row just like a missing value does.
                        if (!lowerCase.equals("null")) {
                            binding.taxesLine.setVisibility(View.VISIBLE);
                            binding.taxesLayout.setVisibility(View.VISIBLE);
                            TextView valueBrand = binding.taxesPrice;
                            valueBrand.setText(totTaxAmt);
                            valueBrand.setContentDescription(customsConfirmBeforehandDetailActivity.getString(StringResources.payment_nt, totTaxAmt));
                        }
                    }
                }
                String reply = responseQueryCustomsDetail.isReply();
                // The autopay warning is limited to Y and P, so N and Z may show taxes without it.
                if (Intrinsics.areEqual(reply, "Y") || Intrinsics.areEqual(reply, "P")) {
                    binding.textAutopayWarn.setVisibility(View.VISIBLE);
                }
                String ecName = responseQueryCustomsDetail.getEcName();
                // The e-commerce row needs all three of name, order number and URL to be
                // non-empty. Missing any one of them keeps the row and its button hidden.
                if (ecName != null && ecName.length() != 0) {
                    String orderNo = responseQueryCustomsDetail.getOrderNo();
                    if (orderNo != null && orderNo.length() != 0) {
                        String ecURL = responseQueryCustomsDetail.getEcURL();
                        if (ecURL != null && ecURL.length() != 0) {
                            binding.ecLine.setVisibility(View.VISIBLE);
                            binding.ecLayout.setVisibility(View.VISIBLE);
                            binding.ecName.setText(responseQueryCustomsDetail.getEcName());
                            String orderText = customsConfirmBeforehandDetailActivity.getString(StringResources.customs_ec_order_id, responseQueryCustomsDetail.getOrderNo());
                            binding.ecOrder.setText(orderText);
                            // The click handler (id 4) is given the activity and the whole
                            // response, so the button can act on the response's fields.
                            ClickDispatcher clickDispatcher = new ClickDispatcher(4, customsConfirmBeforehandDetailActivity, responseQueryCustomsDetail);
                            binding.btnEcDetail.setOnClickListener(clickDispatcher);
                        }
                    }
                }
                Collection<GroupData> groupDataList = (Collection) responseQueryCustomsDetail.getGroupData();
                // No group data shows the single-broker layout. Otherwise one inflated row per
                // group entry is shown in its place.
                if (groupDataList == null || groupDataList.isEmpty()) {
                    binding.singleBreaker.setVisibility(View.VISIBLE);
                    binding.groupBreaker.setVisibility(View.GONE);
                } else {
                    binding.singleBreaker.setVisibility(View.GONE);
                    binding.groupBreaker.setVisibility(View.VISIBLE);
                    // Cleared first, so a repeated delivery rebuilds the rows instead of appending
                    // duplicates.
                    binding.groupLayout.removeAllViews();
                    LayoutInflater from = LayoutInflater.from(customsConfirmBeforehandDetailActivity);
                    for (GroupData groupData : responseQueryCustomsDetail.getGroupData()) {
                        int layoutGroupBreaker = LayoutIds.layout_group_breaker;
                        // Inflated against the container with attachToRoot false so it gets layout
                        // parameters, then added explicitly below.
                        View inflate = from.inflate(layoutGroupBreaker, (LinearLayout) binding.groupLayout, false);
                        ((TextView) inflate.findViewById(ViewIds.group_breaker_name)).setText(groupData.getGroupUserName());
                        ((TextView) inflate.findViewById(ViewIds.group_breaker_tel)).setText(groupData.getGroupTel());
                        binding.groupLayout.addView(inflate);
                    }
                    String actualBroker = responseQueryCustomsDetail.getActualBroker();
                    // The actual-broker row appears whenever the value is non-null, even an empty
                    // string. Its view is inflated against groupLayout for parameters but added to
                    // actualGroupLayout.
                    if (actualBroker != null) {
                        binding.groupActualBroker.setVisibility(View.VISIBLE);
                        binding.actualGroupLayout.removeAllViews();
                        int layoutGroupBreaker = LayoutIds.layout_group_breaker;
                        View inflate2 = from.inflate(layoutGroupBreaker, (LinearLayout) binding.groupLayout, false);
                        ((TextView) inflate2.findViewById(ViewIds.group_breaker_name)).setText(actualBroker);
                        binding.actualGroupLayout.addView(inflate2);
                    }
                }
                // Agreement text shows only when agreeEach is exactly "Y" and the content is
                // non-empty.
                if (Intrinsics.areEqual(responseQueryCustomsDetail.getAgreeEach(), "Y")) {
                    String agreeContent = responseQueryCustomsDetail.getAgreeContent();
                    if (agreeContent != null && agreeContent.length() != 0) {
                        binding.textWarn.setVisibility(View.VISIBLE);
                        binding.textWarn.setText(responseQueryCustomsDetail.getAgreeContent());
                    }
                }
                // Goods descriptions, one per line
                if (goodsDescList != null) {
                    // Joining example: descriptions "A", null, "C" give "A\n\nC", because null
                    // becomes an empty line between them.
                    str = "";
                    for (ResponseGoodsDesc responseGoodsDesc : goodsDescList) {
                        String desc = responseGoodsDesc.getDesc();
                        if (desc == null || desc.length() == 0) {
                            desc = "";
                        }
                        // Empty descriptions are dropped only while nothing has been collected
                        // yet: null then "B" gives just "B".
                        if (str.length() == 0) {
                            str = desc;
                            continue;
                        }
                        str = str + "\n" + desc;
                    }
                }
                // With a null goods list the label is set to the empty string.
                binding.confirmGoods.setText(str);
                return unit;
            }
            // Case 13 passes the SDK's token to the login screen's biometric view model, which it
            // gets through the activity's lazy property.
            case 13: {
                String token = (String) arg;
                Intrinsics.checkNotNullParameter(token, "it");
                ((BiometricLoginViewModel) ((LoginActivity) target).biometricViewModel.getValue()).onSdkSuccess(token);
                return unit;
            }
            case 10: {
                List list7 = (List) arg;
                Intrinsics.checkNotNullParameter(list7, "it");
                Activity activity2 = (DonateListActivity) target;
                activity2.runOnUiThread(new TaskRunnable(0, activity2, list7));
                return unit;
            }
            // Case 22 takes raw JSON from the pay web page. A null string does nothing and leaves
            // the page open.
            case 22: {
                String json = (String) arg;
                if (json != null) {
                    ResponseTVCreditCardPayResult responseTVCreditCardPayResult = new Gson().fromJson(json, ResponseTVCreditCardPayResult.class);
                    BaseActivity queryPaymentDalverixPayWebActivity = (QueryPaymentDalverixPayWebActivity) target;
                    Intent intent5 = new Intent(queryPaymentDalverixPayWebActivity, QueryPaymentFinishActivity.class);
                    // paymentResult is true only for an order status of exactly "Y". Any other
                    // value, including null, reports failure.
                    intent5.putExtra("paymentResult", Intrinsics.areEqual(responseTVCreditCardPayResult.getOrderStatus(), "Y"));
                    intent5.putExtra("paymentMessageResult", responseTVCreditCardPayResult.getOrderStatusMsg());
                    intent5.putExtra("paymentOrderId", responseTVCreditCardPayResult.getTransactionId());
                    // Opens the finish screen and closes this page, so going back does not return
                    // to the payment page.
                    queryPaymentDalverixPayWebActivity.startActivityAndFinish(intent5);
                }
                return unit;
            }
            // Case 23 handles the payment web result. Success means a status of exactly "Y".
            case 23: {
                ResponseJSON responseJSON = (ResponseJSON) arg;
                Intrinsics.checkNotNullParameter(responseJSON, "it");
                QueryPaymentWebActivity queryPaymentWebActivity = (QueryPaymentWebActivity) target;
                Intent intent6 = new Intent(queryPaymentWebActivity, QueryPaymentFinishActivity.class);
                boolean success = Intrinsics.areEqual(responseJSON.getStatus(), "Y");
                // Every transaction id held in the activity's lazy list is logged, with I00 on
                // success or I01 otherwise, before the finish screen opens.
                for (String transaction : (List<String>) queryPaymentWebActivity.lazyHelper2.getValue()) {
                    BaseActivity.logTransaction(queryPaymentWebActivity, success ? "I00" : "I01", transaction, null, 12);
                }
                // The finish screen gets the same three extras as in case 22, taken here from the
                // status, message and sequence number.
                intent6.putExtra("paymentResult", success);
                intent6.putExtra("paymentMessageResult", responseJSON.getMsg());
                intent6.putExtra("paymentOrderId", responseJSON.getTxnSeqNo());
                queryPaymentWebActivity.startActivityAndFinish(intent6);
                return unit;
            }
            // Case 8 opens the publish screen for the multi-confirm flow with type "R". Only the
            // first entry's content is used, and any result comes back under REQUEST_PUBLISH.
            case 8: {
                List list5 = (List) arg;
                Intrinsics.checkNotNullParameter(list5, "it");
                CustomsMultipleConfirmActivity customsMultipleConfirmActivity = (CustomsMultipleConfirmActivity) target;
                Intent intent = new Intent(customsMultipleConfirmActivity, PublishActivity.class);
                // With no publish entry, "" is sent.
                intent.putExtra("publish", !list5.isEmpty() ? ((ResponsePublishData) list5.get(0)).getContext() : "");
                intent.putExtra("publishType", "R");
                customsMultipleConfirmActivity.startActivityForResult(intent, EzwayConstant.REQUEST_PUBLISH);
                return unit;
            }
            // Case 4 only checks the String and forwards it to the ListInvoker that the
            // one-argument constructor stored.
            case 4: {
                String text = (String) arg;
                Intrinsics.checkNotNullParameter(text, "it");
                ((ListInvoker) target).invoke(text);
                return unit;
            }
            // Case 21 takes a list position and sends the payment at that index to the detail
            // screen as a Parcelable.
            case 21: {
                int intValue2 = ((Number) arg).intValue();
                String position = "Position: " + intValue2;
                QueryPaymentActivity queryPaymentActivity = (QueryPaymentActivity) target;
                queryPaymentActivity.handleUpdateFailure(position);
                List payments = queryPaymentActivity.payments;
                // A null list does nothing. A position outside the list makes get throw
                // IndexOutOfBoundsException.
                if (payments != null) {
                    Intent intent4 = new Intent(queryPaymentActivity, QueryPaymentDetailActivity.class);
                    intent4.putExtra("paymentResponse", (Parcelable) payments.get(intValue2));
                    // The stored "queryPayment" value is replaced with the empty string before the
                    // detail screen opens.
                    queryPaymentActivity.putSecureValue("queryPayment", "");
                    queryPaymentActivity.startActivityWithAnim(intent4);
                }
                return unit;
            }
            // Case 24 keeps the delivered storage on the registration screen.
            case 24: {
                SecureAppInfo secureAppInfo = (SecureAppInfo) arg;
                Intrinsics.checkNotNullParameter(secureAppInfo, "it");
                RegisterBaseActivity registerBaseActivity = (RegisterBaseActivity) target;
                // Assigned before submitRegistration, so that call sees the new value in the
                // field.
                registerBaseActivity.secureStorage = secureAppInfo;
                registerBaseActivity.submitRegistration();
                return unit;
            }
            // Case 25 saves the name whitelist as JSON text under "whiteListName". For example,
            // strings a and b become ["a","b"].
            case 25: {
                List listName = (List) arg;
                Intrinsics.checkNotNullParameter(listName, "it");
                // The whitelist is concatenated into a message that is only passed to a non-null
                // check.
                Intrinsics.checkNotNullParameter("Obtain getNameWhiteList: " + listName, "message");
                String whiteListJson = new Gson().toJson(listName);
                Intrinsics.checkNotNullExpressionValue(whiteListJson, "toJson(...)");
                ((RegisterCountryInfoActivity) target).putSecureValue("whiteListName", whiteListJson);
                return unit;
            }
            // Case 14 shows the server message on the forgot-password screen. The callback (id 12)
            // is given the activity and the full response.
            case 14: {
                ResponseData responseData = (ResponseData) arg;
                Intrinsics.checkNotNullParameter(responseData, "result");
                String msg = responseData.getMsg();
                BaseActivity activity = (LoginForgetPasswordActivity) target;
                activity.showMessageWithCallback(msg, new BiometricVerifyCallback(12, activity, responseData));
                return unit;
            }
            // Case 20 shows the given message on the goods detail screen with a callback (id 25)
            // bound to that activity.
            case 20: {
                String message = (String) arg;
                Intrinsics.checkNotNullParameter(message, "it");
                QueryGoodsDetailActivity queryGoodsDetailActivity = (QueryGoodsDetailActivity) target;
                queryGoodsDetailActivity.showMessageWithCallback(message, new TaggedCallback(queryGoodsDetailActivity, 25));
                return unit;
            }
            // Case 17 parses the link into a Uri and asks the teaching screen to open it with
            // request code 1034.
            case 17: {
                String link = (String) arg;
                Intrinsics.checkNotNullParameter(link, "it");
                Uri parse = Uri.parse(link);
                Intrinsics.checkNotNullExpressionValue(parse, "parse(...)");
                Integer requestCode = 1034;
                ((MoreFunctionTeachActivity) target).openUri(parse, requestCode);
                return unit;
            }
            // Case 16 composes an email from the contact response: address, cc and subject.
            case 16: {
                ResponseContact responseContact = (ResponseContact) arg;
                Intrinsics.checkNotNullParameter(responseContact, "it");
                String eMail = responseContact.getEMail();
                String cc = responseContact.getCc();
                // A null cc becomes "".
                String ccOrEmpty = cc != null ? cc : "";
                String subject = responseContact.getSubject();
                ((MoreFunctionContactActivity) target).sendEmail(eMail, ccOrEmpty, subject);
                return unit;
            }
            // Case 15 opens the publish screen with type "TV" and the first entry's content and
            // version. An empty list opens nothing.
            case 15: {
                List list8 = (List) arg;
                Intrinsics.checkNotNullParameter(list8, "publishData");
                if (!list8.isEmpty()) {
                    Context moreFunctionActivity = (MoreFunctionActivity) target;
                    Intent intent2 = new Intent(moreFunctionActivity, PublishActivity.class);
                    intent2.putExtra("publish", ((ResponsePublishData) list8.get(0)).getContext());
                    intent2.putExtra("publishVersion", ((ResponsePublishData) list8.get(0)).getVersion());
                    intent2.putExtra("publishType", "TV");
                    // Started with startActivity, so no result comes back to this screen.
                    moreFunctionActivity.startActivity(intent2);
                }
                return unit;
            }
            // Case 19 opens the detail for the declaration at the given position. A null list does
            // nothing, and a position out of range makes get throw.
            case 19: {
                int intValue = ((Number) arg).intValue();
                QueryDeclActivity queryDeclActivity = (QueryDeclActivity) target;
                List declarations = queryDeclActivity.declarations;
                if (declarations != null) {
                    // The chosen item is described in a message passed to handleUpdateFailure
                    // before the detail opens.
                    queryDeclActivity.handleUpdateFailure("item: " + declarations.get(intValue));
                    Intent intent3 = new Intent(queryDeclActivity, QueryDeclDetailActivity.class);
                    intent3.putExtra("response", (Parcelable) declarations.get(intValue));
                    queryDeclActivity.startActivityWithAnim(intent3);
                }
                return unit;
            }
            // Case 11 stores the delivered SecureAppInfo on the application object.
            case 11: {
                SecureAppInfo secureAppInfo = (SecureAppInfo) arg;
                Intrinsics.checkNotNullParameter(secureAppInfo, "it");
                ((EzwayApplication) target).secureAppInfo = secureAppInfo;
                return unit;
            }
            // Case 12 treats the target as the newly received FCM token and the argument as the
            // storage that holds the previous one.
            case 12: {
                SecureAppInfo secureAppInfo = (SecureAppInfo) arg;
                Intrinsics.checkNotNullParameter(secureAppInfo, "it");
                String storedToken = secureAppInfo.getString("fcmToken", "");
                String newToken = (String) target;
                // Compared before overwriting: a stored "a" and a new "b" set fcmTokenUpdate to
                // "Y", while the same token leaves the flag as it was.
                if (!Intrinsics.areEqual(newToken, storedToken)) {
                    secureAppInfo.putString("fcmTokenUpdate", "Y");
                }
                Intrinsics.checkNotNullParameter("(initialFCMToken) updateToken: " + newToken, "message");
                // Always stored. This branch only ever sets the flag to "Y" and never clears it.
                secureAppInfo.putString("fcmToken", newToken);
                return unit;
            }
            // Case 26 checks the new phone number entered on the SMS screen and starts
            // verification when it passes.
            case 26: {
                String phoneInput = (String) arg;
                Intrinsics.checkNotNullParameter(phoneInput, "newPhone");
                SMSActivity smsactivity = (SMSActivity) target;
                // The current phone is read so the new number can be rejected when it is the same.
                String inputPhone = smsactivity.phone;
                // The question closes on every path, before an error message shows (closing it
                // after would close that message too).
                smsactivity.dismissDialog();
                // An empty input shows the phone hint as an error instead of the format error.
                if (phoneInput.length() == 0) {
                    String hint = smsactivity.getString(StringIds2.hint_phone);
                    Intrinsics.checkNotNullExpressionValue(hint, "getString(...)");
                    smsactivity.showErrorMessage(hint);
                } else if (phoneInput.length() == 10) {
                    // Safe to take two characters, because this branch has already required a
                    // length of ten.
                    String prefix = phoneInput.substring(0, 2);
                    Intrinsics.checkNotNullExpressionValue(prefix, "substring(...)");
                    if (prefix.equals("09")) {
                        if (phoneInput.equals(inputPhone)) {
                            String same = smsactivity.getString(StringIds2.phone_same);
                            Intrinsics.checkNotNullExpressionValue(same, "getString(...)");
                            smsactivity.showErrorMessage(same);
                        } else {
                            // certificateType defaults to the empty string, which is treated as
                            // non-resident below.
                            String certificateType = smsactivity.getSecureValue("certificateType", "");
                            Bundle extras = smsactivity.getIntent().getExtras();
                            // The intent's existing extras carry the new phone. Without extras, a
                            // fresh bundle holds msgFuncCode and the phone.
                            if (extras != null) {
                                extras.putString("updateAccountPhone", phoneInput);
                            } else {
                                String msgFuncCode = smsactivity.getIntent().getStringExtra("msgFuncCode");
                                extras = BundleKt.bundleOf(new kotlin.Pair("msgFuncCode", msgFuncCode),
                                        new kotlin.Pair("updateAccountPhone", phoneInput));
                            }
                            Intrinsics.checkNotNull(extras);
                            IdType idType = IdType.IDCARD;
                            // Only "R" sets the resident flag. Any other value, including a
                            // missing one, gives false.
                            boolean isResident = certificateType.equals("R");
                            PhoneCallback phoneCallback = new PhoneCallback(smsactivity, phoneInput);
                            // Starts verification with the resident flag, phone, extras and a
                            // PhoneCallback that holds the activity and the new phone.
                            AuthHelper.launchVerification((SMSActivity) target, isResident, phoneInput, extras, phoneCallback, ServiceFactory.PLACEHOLDER_0, ServiceFactory.PLACEHOLDER_1);
                        }
                    } else {
                        String error = smsactivity.getString(StringIds2.phone_error);
                        Intrinsics.checkNotNullExpressionValue(error, "getString(...)");
                        smsactivity.showErrorMessage(error);
                    }
                } else {
                    String error = smsactivity.getString(StringIds2.phone_error);
                    Intrinsics.checkNotNullExpressionValue(error, "getString(...)");
                    smsactivity.showErrorMessage(error);
                }
                return unit;
            }
            // Case 28 shows the account deletion message with its date in bold accent color.
            case 28: {
                ResponseDeleteAccountMsg responseDeleteAccountMsg = (ResponseDeleteAccountMsg) arg;
                Intrinsics.checkNotNullParameter(responseDeleteAccountMsg, "it");
                String date = responseDeleteAccountMsg.getDate();
                Intrinsics.checkNotNullParameter(date, "origin");
                // Fourteen digits of date and time become only the date part with slashes. Text
                // that fails to parse is shown as received.
                DateFormat sourceFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
                DateFormat targetFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
                try {
                    Date parsed = sourceFormat.parse(date);
                    if (parsed != null) {
                        String formatted = targetFormat.format(parsed);
                        Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
                        date = formatted;
                    }
                } catch (Exception e) {
                    // The original text is shown when it cannot be parsed
                }
                SettingAccountDeleteActivity settingAccountDeleteActivity = (SettingAccountDeleteActivity) target;
                ActivitySettingDeleteAccountBinding customsProcessBinding = settingAccountDeleteActivity.binding;
                if (customsProcessBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The template must contain %s for the date to be inserted and highlighted.
                String template = settingAccountDeleteActivity.getString(StringIds2.setting_delete_account_msg);
                Intrinsics.checkNotNullExpressionValue(template, "getString(...)");
                int highlightColor = ColorResources.register_check_id;
                SpannableString spannableString = new SpannableString(String.format(template, Arrays.copyOf(new Object[]{date}, 1)));
                // Highlight the inserted date in bold with the accent color
                int start = StringsKt.indexOf((CharSequence) template, "%s", 0, false);
                // Span positions come from the template, because the formatted text has the date
                // where %s was. With %s at index 4 and a ten-character date, the span runs from 4
                // to 14, which holds only when nothing before %s changes length when formatted.
                int end = date.length() + start;
                // Without %s in the template, indexOf gives -1 and no span is set.
                if (start > -1) {
                    // Size -1 keeps the current text size. The single empty
                    // state set applies the color in every state. Text typed at either edge is not styled.
                    spannableString.setSpan(new TextAppearanceSpan(null, Typeface.BOLD, -1, new ColorStateList(new int[][]{new int[0]}, new int[]{ContextCompat.getColor(settingAccountDeleteActivity, highlightColor)}), null), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                ((TextView) customsProcessBinding.settingDeleteAccountMsg).setText(spannableString);
                return unit;
            }
        }
        // Ids with no branch, such as 2, 18 or 27, fall through here and do nothing.
        return unit;
    }
}
