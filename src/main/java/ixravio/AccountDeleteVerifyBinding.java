/*
 * Binding holder for an account-deletion verification screen: it keeps the inflated view's three
 * linear layouts, text input and image, plus a flag and view model that subclasses fill in through
 * the abstract setters.
 */
package ixravio;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dalverix.android.forms.ui.activity.setting.viewmodel.SettingAccountDeleteVerifyViewModel;

public abstract class AccountDeleteVerifyBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;
    public final LinearLayout firstLayout;
    public final EditText inputField;
    public final ImageView imageView;
    public final LinearLayout secondLayout;
    public final LinearLayout thirdLayout;
    public Boolean flag;
    public SettingAccountDeleteVerifyViewModel viewModel;

    public AccountDeleteVerifyBinding(Object bindingComponent, View view, LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout, EditText inputField, ImageView imageView) {
        // The third argument tells ViewDataBinding how many observable local field slots to track,
        // here one.
        super(bindingComponent, view, 1);
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.inputField = inputField;
        this.imageView = imageView;
    }

    public abstract void setFlag(Boolean flag);

    public abstract void setViewModel(SettingAccountDeleteVerifyViewModel viewModel);
}
