/*
 * Data-binding holder exposing a button, a text view and a view model that subclasses set through
 * setViewModel.
 */
package ixravio;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dalverix.android.forms.ui.activity.setting.viewmodel.SettingAutoPayResultViewModel;

public abstract class AutoPayResultBinding extends ViewDataBinding {
    public final Button button;
    public final TextView textView;
    public SettingAutoPayResultViewModel viewModel;

    public abstract void setViewModel(SettingAutoPayResultViewModel settingAutoPayResultViewModel);

    public AutoPayResultBinding(Object _bindingComponent, View _root, Button button, TextView textView) {
        // The 2 is ViewDataBinding's local field count, the number of observable slots this
        // binding watches.
        super(_bindingComponent, _root, 2);
        this.button = button;
        this.textView = textView;
    }
}
