/*
 * Holds the views of one of two confirm screens under shared names. One constructor fills the
 * single-item fields from an ActivityCustomsConfirmBinding, and the other fills only the
 * multiple-confirm fields from an ActivityCustomsMultipleConfirmBinding. Whichever constructor
 * ran, the other group stays null, so a caller must know which screen built the holder before it
 * reads a field. The fields are not final, but the constructors set each one at most once and
 * nothing here changes them afterwards.
 */
package ixravio;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dalverix.android.forms.databinding.ActivityCustomsConfirmBinding;
import com.dalverix.android.forms.databinding.ActivityCustomsMultipleConfirmBinding;
import com.dalverix.android.forms.databinding.LayoutNavigationBlockBinding;

/**
 * The confirm screen's views (activity_customs_confirm) under the names its listeners and callbacks
 * use; several names stand for one view (hawbNoText and hawbNoView are confirm_hawb_no). The
 * multiple confirm screen's holder has this name too (CustomsConfirmAction kind 1).
 */
public final class CustomsConfirmBinding {
    public ActivityCustomsConfirmBinding binding;
    public TextView declDateText;
    public TextView declNoText;
    public TextView declNoView;
    public TextView hawbNoText;
    public TextView hawbNoView;
    public TextView brokerInfoText;
    public TextView priceText;
    public TextView goodsCountText;
    public TextView amountView;
    public TextView goodsText;
    public TextView goodsView;
    public ImageView expandIcon;
    public View expandButton;
    public View editButton;
    public ScrollView goodsSection;
    public View mainView;
    public View pendingPaymentView;
    public View replyView;
    /**
     * Set only by the single-item constructor, from teaching_tips. CustomsConfirmAltBinding has no
     * such field.
     */
    public View confirmedView;
    public View pendingView;
    public View taxTitleView;
    public View taxLayout;
    public TextView taxAmountText;
    public View ecTitleView;
    public View ecInfoView;
    public TextView ecNameText;
    public TextView ecOrderNoText;
    public View ecOrderButton;
    public LayoutNavigationBlockBinding blockReasonBinding;
    public TextView blockReasonText;
    /** The answer buttons, pressed again once the NHI check that held them back is done. */
    public View firstButton;
    public View secondButton;
    public View thirdButton;

    /** The multiple confirm screen's views (activity_customs_multiple_confirm; the fields above are null there). */
    public View confirmButton;
    /**
     * The first* fields are the import side and the second* fields the export side of the multiple
     * screen (the confirmImport… and confirmExport… views). footerView is its message view.
     */
    public TextView firstCountView;
    public TextView secondCountView;
    public TextView firstHawbNoView;
    public TextView secondHawbNoView;
    public ImageView firstExpandIcon;
    public ImageView secondExpandIcon;
    public View footerView;

    /**
     * Leaves binding null, along with every single-item field, including the three answer buttons.
     */
    public CustomsConfirmBinding(ActivityCustomsMultipleConfirmBinding m) {
        confirmButton = m.btnConfirm;
        firstCountView = m.confirmImportHawbNoAmount;
        secondCountView = m.confirmExportHawbNoAmount;
        firstHawbNoView = m.confirmImportHawbNo;
        secondHawbNoView = m.confirmExportHawbNo;
        firstExpandIcon = m.btnImportHawbNoAmount;
        secondExpandIcon = m.btnExportHawbNoAmount;
        footerView = m.messageView;
    }

    /**
     * Leaves confirmButton through footerView null.
     */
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
        // expandIcon and expandButton both hold btn_goods_item, typed as an ImageView and as a
        // View.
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
        // Order here is X-No, Yes, No, which differs from CustomsConfirmAltBinding's No, X-No,
        // Yes, so button logic reused across the two holders must account for the mapping.
        firstButton = b.btnConfirmXNo;
        secondButton = b.btnConfirmYes;
        thirdButton = b.btnConfirmNo;
    }
}
