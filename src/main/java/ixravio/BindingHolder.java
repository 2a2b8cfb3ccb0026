package ixravio;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the root and six views of a screen layout, in the order its constructor takes them; the
 * customs list (activity_customs) reads them under the names below.
 */
public final class BindingHolder implements ViewBinding {
    public final View root;
    public final View btnCustomsMore;
    public final View btnCustomsSelectedMore;
    public final View customsBack;
    public final View customsList;
    public final View customsView;
    public final View groupEmpty;
    // The biometric registration's complete screen names the same slots.
    public final View btnComplete;
    public final View resultLayout;
    public final View statusIcon;
    public final View resultValue;
    public final View bindFailText;
    public final View backText;
    // The payment finish screen (activity_payment_finish) names the same slots.
    public final View btnNext;
    public final View imageResult;
    public final View paymentFinish;
    public final View queryPaymentMsg;
    public final View queryPaymentState;
    public final View textNote;
    // The selfie screen (activity_register_selfie) names the same slots.
    public final View cancelButton;
    public final View frontArea;
    public final View frontAreaTemp;
    public final View frontImage;
    public final View frontImageArea;
    public final View nextButton;
    // The account data screen (activity_setting_account_data) names the same slots; its fourth is
    // the included layout_setting_account_info's binding, held in contentBinding.
    public final View rootLayout;
    public final View updateInfoButton;
    public final View updateInfoCancelButton;
    public final View updateGroup;
    public final View layoutUserInfo;
    public final View backButton;
    public SettingAccountDataBinding contentBinding;

    public BindingHolder(View root, View first, View second, View third, View fourth, View fifth, View sixth) {
        this.root = root;
        this.btnCustomsMore = first;
        this.btnCustomsSelectedMore = second;
        this.customsBack = third;
        this.customsList = fourth;
        this.customsView = fifth;
        this.groupEmpty = sixth;
        this.btnComplete = first;
        this.resultLayout = second;
        this.statusIcon = third;
        this.resultValue = fourth;
        this.bindFailText = fifth;
        this.backText = sixth;
        this.btnNext = first;
        this.imageResult = second;
        this.paymentFinish = third;
        this.queryPaymentMsg = fourth;
        this.queryPaymentState = fifth;
        this.textNote = sixth;
        this.cancelButton = first;
        this.frontArea = second;
        this.frontAreaTemp = third;
        this.frontImage = fourth;
        this.frontImageArea = fifth;
        this.nextButton = sixth;
        this.rootLayout = root;
        this.updateInfoButton = first;
        this.updateInfoCancelButton = second;
        this.updateGroup = third;
        this.layoutUserInfo = fifth;
        this.backButton = sixth;
    }

    public BindingHolder(View root, View first, View second, View third, SettingAccountDataBinding content, View fifth, View sixth) {
        this(root, first, second, third, content.getRoot(), fifth, sixth);
        this.contentBinding = content;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
