/*
 * Wraps the views of either layout behind one ViewBinding, so either screen can pass it where a
 * ViewBinding is expected. Which constructor ran decides which fields are set; the other layout's
 * fields stay null, and only root is filled by both.
 */
package ixravio;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * One binding class under one name for two layouts: the guest settings screen (activity_setting,
 * under the names SettingActivity reads) and the payment list (activity_query_payment, the views
 * QueryPaymentActivity keeps). Each constructor fills its layout's fields.
 */
public final class SettingBinding implements ViewBinding {
    public ConstraintLayout root;
    public TextView labelBrand;
    /**
     * These four are typed Object, so callers must cast them back to the view type they hold
     * before use.
     */
    public Object labelModel;
    public TextView labelWork;
    public TextView labelOutput;
    public TextView labelAmount;
    public View iconPrimary;
    public View dividerBottom;
    public Object iconSecondary;
    public Object taiwanToggle;
    public Object foreignToggle;
    public Button btnMultiple;
    public Button btnQueryMore;
    public Button btnQueryMoreMulti;
    public Group groupQueryEmpty;
    public ConstraintLayout layoutMultiple;
    public ConstraintLayout layoutQuery;
    public ImageView queryBack;
    public TextView queryEmpty;
    public ScrollView queryPaymentArea;
    public RecyclerView queryPaymentList;

    /**
     * The settings views land in the generic fields by position: e.g. languageChinese goes into
     * labelBrand, settingBack into iconPrimary and toggleScreen into foreignToggle, while every
     * payment-list field stays null.
     */
    public SettingBinding(ConstraintLayout root, TextView languageChinese, TextView languageEnglish, TextView notifyState,
                          TextView screenOff, TextView screenOn, ImageView settingBack, ConstraintLayout settingNotify,
                          ImageView toggleClose, ImageView toggleLanguage, ImageView toggleScreen) {
        this.root = root;
        this.labelBrand = languageChinese;
        this.labelModel = languageEnglish;
        this.labelWork = notifyState;
        this.labelOutput = screenOff;
        this.labelAmount = screenOn;
        this.iconPrimary = settingBack;
        this.dividerBottom = settingNotify;
        this.iconSecondary = toggleClose;
        this.taiwanToggle = toggleLanguage;
        this.foreignToggle = toggleScreen;
    }

    /**
     * Fills only the payment-list fields; every label, icon and toggle field stays null, so
     * settings code must not be handed this form.
     */
    public SettingBinding(ConstraintLayout root, Button btnMultiple, Button btnQueryMore, Button btnQueryMoreMulti,
                          Group groupQueryEmpty, ConstraintLayout layoutMultiple, ConstraintLayout layoutQuery,
                          ImageView queryBack, TextView queryEmpty, ScrollView queryPaymentArea, RecyclerView queryPaymentList) {
        this.root = root;
        this.btnMultiple = btnMultiple;
        this.btnQueryMore = btnQueryMore;
        this.btnQueryMoreMulti = btnQueryMoreMulti;
        this.groupQueryEmpty = groupQueryEmpty;
        this.layoutMultiple = layoutMultiple;
        this.layoutQuery = layoutQuery;
        this.queryBack = queryBack;
        this.queryEmpty = queryEmpty;
        this.queryPaymentArea = queryPaymentArea;
        this.queryPaymentList = queryPaymentList;
    }

    @Override
    public View getRoot() {
        // Returns the root set by whichever constructor ran, since both set it.
        return root;
    }
}
