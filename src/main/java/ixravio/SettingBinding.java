package ixravio;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The guest settings screen's binding (activity_setting), under the names SettingActivity reads:
 * the back icon, the close-app toggle, the notify row, the language and screen labels and toggles.
 */
public final class SettingBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView labelBrand;
    public final Object labelModel;
    public final TextView labelWork;
    public final TextView labelOutput;
    public final TextView labelAmount;
    public final View iconPrimary;
    public final View dividerBottom;
    public final Object iconSecondary;
    public final Object taiwanToggle;
    public final Object foreignToggle;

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

    @Override
    public View getRoot() {
        return root;
    }
}
