/*
 * Stores the reject screen's views as final fields, each set once in the constructor, and getRoot
 * hands back the root layout for the screen to show. Nine views are also stored under a second
 * field name, so both names point to the same view object and a change made through either one
 * shows on the screen.
 */
package ixravio;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The reject screen's views (activity_customs_confirm_no), in the order CustomsConfirmNoActivity
 * hands them over. Its listener reaches some under second names: each reason row forwards a tap to
 * the check box it holds (backButton is reasonBuy in linearLayout4, option3Button reasonGoods,
 * cancelButton reasonPrice, option2Button reasonAmount, option1Button reasonPaper, submitButton
 * reasonOther), reasonInput is the memo and reasonList the goods text folded by expandIcon.
 */
public final class ActivityCustomsConfirmNoBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView btnConfirmSend;
    public final ImageView btnGoodsItem;
    public final ImageView expandIcon;
    public final TextView confirmGoods;
    public final TextView reasonList;
    public final TextView confirmGoodsAmount;
    public final EditText edReasonNote;
    public final EditText reasonInput;
    public final LinearLayout linearLayout4;
    public final LinearLayout linearLayout5;
    public final LinearLayout linearLayout6;
    public final LinearLayout linearLayout7;
    public final LinearLayout linearLayout8;
    public final LinearLayout linearLayout9;
    public final ImageView messageConfirmBack;
    public final CheckBox reasonAmount;
    public final CheckBox reasonBuy;
    public final CheckBox reasonGoods;
    public final CheckBox reasonOther;
    public final CheckBox reasonPaper;
    public final CheckBox reasonPrice;
    /**
     * These six aliases are typed as View, so calling CheckBox methods such as setChecked needs
     * either a cast or the matching reason field.
     */
    public final View backButton;
    public final View option3Button;
    public final View cancelButton;
    public final View option2Button;
    public final View option1Button;
    public final View submitButton;

    /**
     * Arguments are stored by position. Many of them share a type (six CheckBox, six
     * LinearLayout), so two swapped arguments still compile but attach the wrong rows to the
     * fields.
     */
    public ActivityCustomsConfirmNoBinding(ConstraintLayout root, ImageView btnConfirmSend, ImageView btnGoodsItem,
                                           TextView confirmGoods, TextView confirmGoodsAmount, EditText edReasonNote,
                                           LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6,
                                           LinearLayout linearLayout7, LinearLayout linearLayout8, LinearLayout linearLayout9,
                                           ImageView messageConfirmBack, CheckBox reasonAmount, CheckBox reasonBuy,
                                           CheckBox reasonGoods, CheckBox reasonOther, CheckBox reasonPaper, CheckBox reasonPrice) {
        this.root = root;
        this.btnConfirmSend = btnConfirmSend;
        // The chained assignment puts one parameter into two fields, so expandIcon and
        // btnGoodsItem are the same ImageView, and so are reasonList and confirmGoods.
        expandIcon = this.btnGoodsItem = btnGoodsItem;
        reasonList = this.confirmGoods = confirmGoods;
        this.confirmGoodsAmount = confirmGoodsAmount;
        reasonInput = this.edReasonNote = edReasonNote;
        this.linearLayout4 = linearLayout4;
        this.linearLayout5 = linearLayout5;
        this.linearLayout6 = linearLayout6;
        this.linearLayout7 = linearLayout7;
        this.linearLayout8 = linearLayout8;
        this.linearLayout9 = linearLayout9;
        this.messageConfirmBack = messageConfirmBack;
        // These lines fix which check box each alias names. For example, option2Button is
        // reasonAmount, so ticking option2Button ticks reasonAmount.
        option2Button = this.reasonAmount = reasonAmount;
        backButton = this.reasonBuy = reasonBuy;
        option3Button = this.reasonGoods = reasonGoods;
        submitButton = this.reasonOther = reasonOther;
        option1Button = this.reasonPaper = reasonPaper;
        cancelButton = this.reasonPrice = reasonPrice;
    }

    /**
     * Returns the same root passed to the constructor, never a new view.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
