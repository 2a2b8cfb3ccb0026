/*
 * Handles the results that reach the customs-confirmation screen and turns them into navigation or
 * screen updates. The single invoke method reads actionType and either opens auto-pay settings,
 * asks about auto-pay or moves to the finish screen, opens the publish screen, stores and shows
 * tax items, or fills the screen from a customs detail response. Branches share state through the
 * activity's public fields, such as customsDeclNo, taxItems, mawbNo and the pending* fields, and
 * through its two bindings, confirmBinding and authBinding, either of which may be null. The
 * detail branch writes every value to each binding that is present. The transaction id that case 0
 * sends is whatever customsDeclNo holds at that moment, which the detail branch sets.
 */
package ixravio;

import com.dalverix.android.forms.ui.activity.setting.SettingAutoPayActivity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dalverix.android.forms.network.dataModule.GroupData;
import com.dalverix.android.forms.network.dataModule.ResponseGoodsDesc;
import com.dalverix.android.forms.network.dataModule.ResponsePublishData;
import com.dalverix.android.forms.network.dataModule.ResponseQueryCustomsDetail;
import com.dalverix.android.forms.ui.activity.BaseActivity;
import com.dalverix.android.forms.ui.activity.PublishActivity;
import com.dalverix.android.forms.ui.activity.customs.CustomsConfirmActivity;
import com.dalverix.android.forms.ui.activity.customs.CustomsConfirmFinishActivity;
import com.dalverix.android.forms.util.EzwayConstant;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Runs one of several callbacks for the confirm screen, chosen by actionType fixed at
 * construction; every branch returns Unit.
 */
public final class CustomsConfirmAction3 extends Lambda<Object> implements ListInvoker, kotlin.jvm.functions.Function1<Object, Object> {
    /**
     * Values 0 to 4 pick their own case, and any other value falls to the default branch, which
     * treats the argument as a ResponseQueryCustomsDetail; for example, 7 fills the screen from a
     * detail.
     */
    public final int actionType;
    /**
     * Every branch reads from or writes to this activity's fields, bindings and helper methods.
     */
    public final CustomsConfirmActivity activity;

    public CustomsConfirmAction3(CustomsConfirmActivity activity, int actionType) {
        // Passes 1 to the Kotlin Lambda base as the arity, which matches the one-argument
        // Function1 this class implements.
        super(1);
        this.actionType = actionType;
        this.activity = activity;
    }

    /**
     * The argument type depends on actionType: a Boolean for 0 and 1, a list of
     * ResponsePublishData for 2, a list of tax items for 3 and 4, and a ResponseQueryCustomsDetail
     * otherwise. A mismatched type fails at the cast with ClassCastException.
     */
    @Override
    public final Object invoke(Object it) {
        switch (this.actionType) {
            // The Boolean is unboxed but its value is not used, so a null argument still throws
            // when unboxed and the settings screen then never opens.
            case 0:
                ((Boolean) it).booleanValue();
                Intent settingIntent = new Intent(this.activity, SettingAutoPayActivity.class);
                // Sends the current customsDeclNo under the "transactionId" key, so the settings
                // screen gets the declaration id last stored by the detail branch.
                settingIntent.putExtra("transactionId", this.activity.customsDeclNo);
                this.activity.startActivity(settingIntent);
                return Unit.INSTANCE;
            case 1:
                // True shows a question dialog with the auto-pay title and content. False skips
                // the dialog and goes straight to the finish screen.
                if (((Boolean) it).booleanValue()) {
                    int dialogLayout = ResourceIdConstants.message_dialog_view_question;
                    String autoPayTitle = this.activity.getString(StringIds2.dialog_autopay_title);
                    String autoPayContent = this.activity.getString(StringIds2.dialog_autopay_content);
                    VerifyUtilsKt.checkNotNullExpressionValue(autoPayContent, "getString(...)");
                    // The two button listeners are the same class bound to this activity and
                    // differ only in their codes, 27 and 28.
                    this.activity.showTwoButtonDialog(this.activity, dialogLayout, autoPayTitle, autoPayContent, new CustomsConfirmClickListener2(this.activity, 27), new CustomsConfirmClickListener2(this.activity, 28));
                } else {
                    Intent intent = new Intent(this.activity, CustomsConfirmFinishActivity.class);
                    intent.putExtra("customConfirmPage", true);
                    // Uses the activity's startActivityWithAnim instead of plain startActivity,
                    // unlike the other branches.
                    this.activity.startActivityWithAnim(intent);
                }
                return Unit.INSTANCE;
            case 2:
                List<ResponsePublishData> publishList = (List) it;
                VerifyUtilsKt.checkParameterNotNull(publishList, "it");
                Intent intent2 = new Intent(this.activity, PublishActivity.class);
                // The xor with true means "not empty". A list of three entries sends the context
                // of entry 0, and an empty list sends "" so the extra is always set.
                String publishContext = publishList.isEmpty() ^ true ? publishList.get(0).getContext() : "";
                intent2.putExtra("publish", publishContext);
                intent2.putExtra("publishType", "R");
                // REQUEST_PUBLISH is the request code, so the publish screen's result comes back
                // to this activity under that code.
                this.activity.startActivityForResult(intent2, EzwayConstant.REQUEST_PUBLISH);
                return Unit.INSTANCE;
            case 3:
                List itemList = (List) it;
                VerifyUtilsKt.checkParameterNotNull(itemList, "itemList");
                // taxItems is stored before the dialog is shown, so the activity keeps the same
                // list that the dialog displays.
                this.activity.taxItems = itemList;
                this.activity.showTaxDialog(itemList);
                return Unit.INSTANCE;
            case 4:
                List itemList2 = (List) it;
                VerifyUtilsKt.checkParameterNotNull(itemList2, "itemList");
                // Same as case 3: both action types store the list and then show the tax dialog.
                this.activity.taxItems = itemList2;
                this.activity.showTaxDialog(itemList2);
                return Unit.INSTANCE;
            default:
                // Fills both bindings from one customs detail: header fields, the status views
                // chosen by the reply code, tax, e-commerce order, group, block reason, agreement
                // and goods sections.
                ResponseQueryCustomsDetail detail = (ResponseQueryCustomsDetail) it;
                VerifyUtilsKt.checkParameterNotNull(detail, "customsVerified");
                // These fields are set first because brokerText below is built from pendingTitle
                // and pendingContent, and the transaction log below reads customsDeclNo.
                this.activity.pendingTitle = detail.getBrokerName();
                this.activity.pendingContent = detail.getBrokerTel();
                this.activity.pendingNote = detail.getVerifiedType();
                this.activity.customsDeclNo = detail.getTransactionId();
                this.activity.mawbNo = detail.getMawbNo();
                String formatDate = detail.getDeclDate();
                VerifyUtilsKt.checkParameterNotNull(formatDate, "origin");
                // The declaration date comes in as eight digits (year, month, day) and is shown
                // with slashes between the parts.
                SimpleDateFormat formatOrigin = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
                SimpleDateFormat formatTo = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
                // If parsing throws, the exception is ignored and formatDate keeps the raw server
                // text, so an unexpected format is shown unchanged.
                try {
                    Date dateOrigin = formatOrigin.parse(formatDate);
                    if (dateOrigin != null) {
                        formatDate = formatTo.format(dateOrigin);
                        VerifyUtilsKt.checkNotNullExpressionValue(formatDate, "format(...)");
                    }
                } catch (Exception e) {
                }
                // Puts the broker name and phone on two lines. String.format prints a null field
                // as the text "null".
                String brokerText = String.format("%s\n%s", Arrays.copyOf(new Object[]{this.activity.pendingTitle, this.activity.pendingContent}, 2));
                // The same amount goes into the visible price text and into the accessibility
                // description built from payment_nt.
                String goodsPrice = this.activity.getString(StringIds2.customs_confirm_price_twd, new Object[]{detail.getTotCustomsAmt()});
                VerifyUtilsKt.checkNotNullExpressionValue(goodsPrice, "getString(...)");
                String ntPaymentText = this.activity.getString(StringIds2.payment_nt, new Object[]{detail.getTotCustomsAmt()});
                VerifyUtilsKt.checkNotNullExpressionValue(ntPaymentText, "getString(...)");
                ArrayList<ResponseGoodsDesc> items = detail.getGoodsDesc();
                // Gives the item count as text, for example "3" for three goods. When the goods
                // list is null the boxed null passes through String.valueOf and becomes "null".
                String numItem = String.valueOf(items != null ? Integer.valueOf(items.size()) : null);
                CustomsConfirmActivity customsConfirmActivity = this.activity;
                // Each binding is optional; both blocks write the same values so the screen
                // matches whichever layout is inflated.
                CustomsConfirmBinding customsConfirmBinding = customsConfirmActivity.confirmBinding;
                if (customsConfirmBinding != null) {
                    customsConfirmBinding.declDateText.setText(formatDate);
                    customsConfirmBinding.declNoText.setText(detail.getDeclNo());
                    customsConfirmBinding.hawbNoText.setText(detail.getHawbNo());
                    customsConfirmBinding.brokerInfoText.setText(brokerText);
                    customsConfirmBinding.priceText.setText(goodsPrice);
                    customsConfirmBinding.priceText.setContentDescription(ntPaymentText);
                    customsConfirmBinding.goodsCountText.setText(numItem);
                }
                CustomsConfirmAltBinding customsConfirmAltBinding = customsConfirmActivity.authBinding;
                if (customsConfirmAltBinding != null) {
                    customsConfirmAltBinding.declDateText.setText(formatDate);
                    customsConfirmAltBinding.declNoText.setText(detail.getDeclNo());
                    customsConfirmAltBinding.hawbNoText.setText(detail.getHawbNo());
                    customsConfirmAltBinding.brokerInfoText.setText(brokerText);
                    customsConfirmAltBinding.priceText.setText(goodsPrice);
                    customsConfirmAltBinding.priceText.setContentDescription(ntPaymentText);
                    customsConfirmAltBinding.goodsCountText.setText(numItem);
                }
                ArrayList<ResponseGoodsDesc> items2 = detail.getGoodsDesc();
                // Runs after customsDeclNo was updated above, so the log entry carries this
                // detail's transaction id.
                BaseActivity.logTransaction(this.activity, "R00", this.activity.customsDeclNo, null, 12);
                String reply = detail.isReply();
                // H hides the main view; P and Y switch to
                // the pending-payment view; X and Z switch to the reply view; any other value
                // shows the main view.
                if (reply.equals("H")) {
                    // For H only the main views are hidden; no other status view is made visible
                    // in this branch.
                    CustomsConfirmBinding customsConfirmBinding2 = this.activity.confirmBinding;
                    View view = customsConfirmBinding2 != null ? customsConfirmBinding2.mainView : null;
                    if (view != null) {
                        view.setVisibility(View.GONE);
                    }
                    CustomsConfirmAltBinding customsConfirmAltBinding2 = this.activity.authBinding;
                    View altMainView = customsConfirmAltBinding2 != null ? customsConfirmAltBinding2.mainView : null;
                    if (altMainView != null) {
                        altMainView.setVisibility(View.GONE);
                    }
                } else if (reply.equals("P") || reply.equals("Y")) {
                    CustomsConfirmBinding customsConfirmBinding3 = this.activity.confirmBinding;
                    if (customsConfirmBinding3 != null) {
                        customsConfirmBinding3.mainView.setVisibility(View.GONE);
                        customsConfirmBinding3.pendingPaymentView.setVisibility(View.VISIBLE);
                    }
                    CustomsConfirmAltBinding customsConfirmAltBinding3 = this.activity.authBinding;
                    if (customsConfirmAltBinding3 != null) {
                        customsConfirmAltBinding3.mainView.setVisibility(View.GONE);
                        customsConfirmAltBinding3.pendingPaymentView.setVisibility(View.VISIBLE);
                    }
                } else if (reply.equals("X") || reply.equals("Z")) {
                    CustomsConfirmBinding customsConfirmBinding4 = this.activity.confirmBinding;
                    if (customsConfirmBinding4 != null) {
                        customsConfirmBinding4.mainView.setVisibility(View.GONE);
                        customsConfirmBinding4.replyView.setVisibility(View.VISIBLE);
                    }
                    CustomsConfirmAltBinding customsConfirmAltBinding4 = this.activity.authBinding;
                    if (customsConfirmAltBinding4 != null) {
                        customsConfirmAltBinding4.mainView.setVisibility(View.GONE);
                        customsConfirmAltBinding4.replyView.setVisibility(View.VISIBLE);
                    }
                } else {
                    // In the fallback case only confirmBinding also shows confirmedView;
                    // authBinding gets just its main view.
                    CustomsConfirmBinding customsConfirmBinding5 = this.activity.confirmBinding;
                    if (customsConfirmBinding5 != null) {
                        customsConfirmBinding5.mainView.setVisibility(View.VISIBLE);
                        customsConfirmBinding5.confirmedView.setVisibility(View.VISIBLE);
                    }
                    CustomsConfirmAltBinding customsConfirmAltBinding5 = this.activity.authBinding;
                    if (customsConfirmAltBinding5 != null) {
                        customsConfirmAltBinding5.mainView.setVisibility(View.VISIBLE);
                    }
                }
                // P also shows pendingView, on top of the pending-payment view already made
                // visible by the chain above.
                if (VerifyUtilsKt.equalsSafe(detail.isReply(), "P")) {
                    CustomsConfirmBinding customsConfirmBinding6 = this.activity.confirmBinding;
                    View pendingView = customsConfirmBinding6 != null ? customsConfirmBinding6.pendingView : null;
                    if (pendingView != null) {
                        pendingView.setVisibility(View.VISIBLE);
                    }
                    CustomsConfirmAltBinding customsConfirmAltBinding6 = this.activity.authBinding;
                    View altPendingView = customsConfirmAltBinding6 != null ? customsConfirmAltBinding6.pendingView : null;
                    if (altPendingView != null) {
                        altPendingView.setVisibility(View.VISIBLE);
                    }
                }
                // The tax section applies to Y, N, Z and P. H qualifies only when there is no
                // block reason. For example, H with an empty reason shows tax, H with a reason
                // does not, and X never does.
                boolean showTax = VerifyUtilsKt.equalsSafe(detail.isReply(), "Y") || VerifyUtilsKt.equalsSafe(detail.isReply(), "N")
                        || VerifyUtilsKt.equalsSafe(detail.isReply(), "Z") || VerifyUtilsKt.equalsSafe(detail.isReply(), "P");
                if (!showTax && VerifyUtilsKt.equalsSafe(detail.isReply(), "H")) {
                    String holdReason = detail.getBlockReason();
                    showTax = holdReason == null || holdReason.length() == 0;
                }
                if (showTax) {
                    String totTaxAmt = detail.getTotTaxAmt();
                    // the amount may arrive as the literal text "null"
                    if (totTaxAmt != null && totTaxAmt.length() > 0 && !totTaxAmt.toLowerCase(Locale.getDefault()).equals("null")) {
                        // Tax views start showing only when the amount is non-empty and is not
                        // "null" in any letter case, because the check lowercases the text first.
                        CustomsConfirmBinding taxConfirmBinding = this.activity.confirmBinding;
                        if (taxConfirmBinding != null) {
                            taxConfirmBinding.taxTitleView.setVisibility(View.VISIBLE);
                            taxConfirmBinding.taxLayout.setVisibility(View.VISIBLE);
                            taxConfirmBinding.taxAmountText.setText(totTaxAmt);
                            // The accessibility description reads the tax amount through the same
                            // payment_nt format used for the price.
                            taxConfirmBinding.taxAmountText.setContentDescription(this.activity.getString(StringIds2.payment_nt, new Object[]{totTaxAmt}));
                        }
                        CustomsConfirmAltBinding taxAltBinding = this.activity.authBinding;
                        if (taxAltBinding != null) {
                            taxAltBinding.taxTitleView.setVisibility(View.VISIBLE);
                            taxAltBinding.taxLayout.setVisibility(View.VISIBLE);
                            taxAltBinding.taxAmountText.setText(totTaxAmt);
                            taxAltBinding.taxAmountText.setContentDescription(this.activity.getString(StringIds2.payment_nt, new Object[]{totTaxAmt}));
                        }
                    }
                }
                String ecName = detail.getEcName();
                // The e-commerce section is shown only when the store name, order number and URL
                // are all non-empty; if any is missing these views are left untouched.
                if (ecName != null && ecName.length() != 0) {
                    String orderNo = detail.getOrderNo();
                    if (orderNo != null && orderNo.length() != 0) {
                        String ecURL = detail.getEcURL();
                        if (ecURL != null && ecURL.length() != 0) {
                            CustomsConfirmBinding ecConfirmBinding = this.activity.confirmBinding;
                            if (ecConfirmBinding != null) {
                                ecConfirmBinding.ecTitleView.setVisibility(View.VISIBLE);
                                ecConfirmBinding.ecInfoView.setVisibility(View.VISIBLE);
                                ecConfirmBinding.ecNameText.setText(detail.getEcName());
                                String orderText = this.activity.getString(StringIds2.customs_ec_order_id, new Object[]{detail.getOrderNo()});
                                ecConfirmBinding.ecOrderNoText.setText(orderText);
                                // Each binding's button gets its own EcUrlClickListener holding
                                // this detail, with code 0 here and 1 for authBinding.
                                ecConfirmBinding.ecOrderButton.setOnClickListener(new EcUrlClickListener(this.activity, detail, 0));
                            }
                            CustomsConfirmAltBinding ecAltBinding = this.activity.authBinding;
                            if (ecAltBinding != null) {
                                ecAltBinding.ecTitleView.setVisibility(View.VISIBLE);
                                ecAltBinding.ecInfoView.setVisibility(View.VISIBLE);
                                ecAltBinding.ecNameText.setText(detail.getEcName());
                                String orderText = this.activity.getString(StringIds2.customs_ec_order_id, new Object[]{detail.getOrderNo()});
                                ecAltBinding.ecOrderNoText.setText(orderText);
                                ecAltBinding.ecOrderButton.setOnClickListener(new EcUrlClickListener(this.activity, detail, 1));
                            }
                        }
                    }
                }
                String declType = this.activity.getDeclType();
                VerifyUtilsKt.checkNotNullExpressionValue(declType, "access$getDeclType(...)");
                // Group contacts go only to authBinding and only when the activity's declType is
                // non-empty.
                if (declType.length() > 0) {
                    CustomsConfirmAltBinding customsConfirmAltBinding7 = this.activity.authBinding;
                    if (customsConfirmAltBinding7 != null) {
                        Collection collection = (Collection) detail.getGroupData();
                        // Null or empty group data shows the empty placeholder and hides the group
                        // section.
                        if (collection == null || collection.isEmpty()) {
                            customsConfirmAltBinding7.emptyGroupView.setVisibility(View.VISIBLE);
                            customsConfirmAltBinding7.groupSection.setVisibility(View.GONE);
                        } else {
                            customsConfirmAltBinding7.emptyGroupView.setVisibility(View.GONE);
                            customsConfirmAltBinding7.groupSection.setVisibility(View.VISIBLE);
                            // Old rows are removed first so that applying a detail again replaces
                            // the list instead of adding duplicate rows.
                            customsConfirmAltBinding7.groupList.removeAllViews();
                            LayoutInflater layoutInflater = LayoutInflater.from(this.activity);
                            for (GroupData item : detail.getGroupData()) {
                                // Inflates with the list as parent for layout params but does not
                                // attach, because addView below attaches each row once.
                                View breakerView = layoutInflater.inflate(ResourceIdConstants.layout_group_breaker, customsConfirmAltBinding7.groupList, false);
                                ((TextView) breakerView.findViewById(ViewIds2.group_breaker_name)).setText(item.getGroupUserName());
                                ((TextView) breakerView.findViewById(ViewIds2.group_breaker_tel)).setText(item.getGroupTel());
                                customsConfirmAltBinding7.groupList.addView(breakerView);
                            }
                        }
                    }
                }
                String blockReason = detail.getBlockReason();
                // A non-empty block reason is shown in two places on each binding: the included
                // block view and blockReasonText.
                if (blockReason != null && blockReason.length() != 0) {
                    CustomsConfirmBinding customsConfirmBinding7 = this.activity.confirmBinding;
                    if (customsConfirmBinding7 != null) {
                        customsConfirmBinding7.blockReasonBinding.textCustomBlock.setVisibility(View.VISIBLE);
                        customsConfirmBinding7.blockReasonBinding.textCustomBlock.setText(blockReason);
                        customsConfirmBinding7.blockReasonText.setVisibility(View.VISIBLE);
                        customsConfirmBinding7.blockReasonText.setText(blockReason);
                    }
                    CustomsConfirmAltBinding customsConfirmAltBinding8 = this.activity.authBinding;
                    if (customsConfirmAltBinding8 != null) {
                        customsConfirmAltBinding8.blockReasonBinding.textCustomBlock.setVisibility(View.VISIBLE);
                        customsConfirmAltBinding8.blockReasonBinding.textCustomBlock.setText(blockReason);
                        customsConfirmAltBinding8.blockReasonText.setVisibility(View.VISIBLE);
                        customsConfirmAltBinding8.blockReasonText.setText(blockReason);
                    }
                }
                // Keeps the reply code and description on the activity for later use by its other
                // code.
                this.activity.pendingTransactionId = detail.getReplyCode();
                this.activity.pendingMessage = detail.getReplyDesc();
                detail.getPreTransactionId();
                // The agreement text appears only on authBinding, and only when agreeEach is "Y"
                // and the content is non-empty.
                if (VerifyUtilsKt.equalsSafe(detail.getAgreeEach(), "Y")) {
                    String agreeContent = detail.getAgreeContent();
                    if (agreeContent != null && agreeContent.length() != 0) {
                        CustomsConfirmAltBinding customsConfirmAltBinding9 = this.activity.authBinding;
                        if (customsConfirmAltBinding9 != null) {
                            customsConfirmAltBinding9.agreeContentText.setVisibility(View.VISIBLE);
                            customsConfirmAltBinding9.agreeContentText.setText(detail.getAgreeContent());
                        }
                    }
                }
                // Joins the goods descriptions with newlines and uses "" for a null one. Empty
                // entries at the start are dropped, but later ones leave blank lines: null, "A",
                // "B" gives "A\nB", while "A", null, "B" gives "A\n\nB".
                String goodsText = "";
                if (items2 != null) {
                    for (ResponseGoodsDesc responseGoodsDesc : items2) {
                        String desc = responseGoodsDesc.getDesc();
                        String hawbDesc = desc == null ? "" : desc;
                        if (goodsText.length() == 0) {
                            goodsText = hawbDesc;
                        } else {
                            goodsText = goodsText + "\n" + hawbDesc;
                        }
                    }
                }
                // The joined text is written to both bindings; a null goods list leaves it as "".
                CustomsConfirmBinding customsConfirmBinding8 = this.activity.confirmBinding;
                TextView textView = customsConfirmBinding8 != null ? customsConfirmBinding8.goodsText : null;
                if (textView != null) {
                    textView.setText(goodsText);
                }
                CustomsConfirmAltBinding customsConfirmAltBinding10 = this.activity.authBinding;
                TextView textView2 = customsConfirmAltBinding10 != null ? customsConfirmAltBinding10.goodsText : null;
                if (textView2 != null) {
                    textView2.setText(goodsText);
                }
                return Unit.INSTANCE;
        }
    }
}
