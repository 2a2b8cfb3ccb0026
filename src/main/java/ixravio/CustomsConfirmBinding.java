package ixravio;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dalverix.android.forms.databinding.ActivityCustomsConfirmBinding;
import com.dalverix.android.forms.databinding.LayoutNavigationBlockBinding;

/**
 * The confirm screen's views (activity_customs_confirm) under the names its listeners and callbacks
 * use; several names stand for one view (hawbNoText and hawbNoView are confirm_hawb_no).
 */
public final class CustomsConfirmBinding {
    public final ActivityCustomsConfirmBinding binding;
    public final TextView declDateText;
    public final TextView declNoText;
    public final TextView declNoView;
    public final TextView hawbNoText;
    public final TextView hawbNoView;
    public final TextView brokerInfoText;
    public final TextView priceText;
    public final TextView goodsCountText;
    public final TextView amountView;
    public final TextView goodsText;
    public final TextView goodsView;
    public final ImageView expandIcon;
    public final View expandButton;
    public final View editButton;
    public final ScrollView goodsSection;
    public final View mainView;
    public final View pendingPaymentView;
    public final View replyView;
    public final View confirmedView;
    public final View pendingView;
    public final View taxTitleView;
    public final View taxLayout;
    public final TextView taxAmountText;
    public final View ecTitleView;
    public final View ecInfoView;
    public final TextView ecNameText;
    public final TextView ecOrderNoText;
    public final View ecOrderButton;
    public final LayoutNavigationBlockBinding blockReasonBinding;
    public final TextView blockReasonText;
    /** The answer buttons, pressed again once the NHI check that held them back is done. */
    public final View firstButton;
    public final View secondButton;
    public final View thirdButton;

    public CustomsConfirmBinding(ActivityCustomsConfirmBinding b) {
        binding = b;
        declDateText = b.confirmDate;
        declNoText = declNoView = b.confirmCustomsNo;
        hawbNoText = hawbNoView = b.confirmHawbNo;
        brokerInfoText = b.confirmBroker;
        priceText = b.confirmPrice;
        goodsCountText = amountView = b.confirmGoodsAmount;
        goodsText = goodsView = b.confirmGoods;
        expandIcon = b.btnGoodsItem;
        expandButton = b.btnGoodsItem;
        editButton = b.btnTaxesPriceDetail;
        goodsSection = b.scrollView;
        mainView = b.btnArea;
        pendingPaymentView = b.btnQueryArea;
        replyView = b.btnXArea;
        confirmedView = b.teachingTips;
        pendingView = b.textCustomsPreTip;
        taxTitleView = b.taxesLine;
        taxLayout = b.taxesLayout;
        taxAmountText = b.taxesPrice;
        ecTitleView = b.ecLine;
        ecInfoView = b.ecLayout;
        ecNameText = b.ecName;
        ecOrderNoText = b.ecOrder;
        ecOrderButton = b.btnEcDetail;
        blockReasonBinding = b.layoutNavigationBlock;
        blockReasonText = b.textCustomsBlockReason;
        firstButton = b.btnConfirmXNo;
        secondButton = b.btnConfirmYes;
        thirdButton = b.btnConfirmNo;
    }
}
