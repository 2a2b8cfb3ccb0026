/*
 * Holds the views of a data-bound layout: final references to its layouts, PIN input field, eye
 * icon and status text, plus mutable view-model and flag fields. The constructor only stores the
 * views it is given. A subclass supplies the abstract setters that feed values into the binding.
 */
package ixravio;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dalverix.android.forms.ui.activity.login.viewmodel.BiometricVerifyViewModel;

public abstract class BiometricVerifyBinding
  extends ViewDataBinding
{

  public static final int DEFAULT_MODE = 0;

  public final LinearLayout actionLayout;

  public final ImageView eyeIcon;

  public final LinearLayout inputLayout;

  public final LinearLayout btnBiometric;

  public final LinearLayout btnConfirm;

  public final View contentLayout;

  public Boolean enabled;

  public final EditText pinInput;

  public BiometricVerifyViewModel viewModel;

  public final TextView statusText;

  /**
   * Implemented in a subclass, which applies the flag to the bound views.
   */
  public abstract void setShowBiometric(Boolean bool);

  public abstract void setViewModel(BiometricVerifyViewModel viewModel);

  public BiometricVerifyBinding(Object bindingComponent, View view, LinearLayout linearLayout,
      LinearLayout linearLayout2, LinearLayout linearLayout3, EditText editText,
      ImageView imageView, TextView textView, View contentLayout)
  {
    // The last argument is the number of observable local fields the base class tracks, here one.
    super(bindingComponent, view, 1);

    inputLayout = linearLayout;
    btnBiometric = linearLayout;

    actionLayout = linearLayout2;

    btnConfirm = linearLayout3;
    this.contentLayout = contentLayout;

    pinInput = editText;
    eyeIcon = imageView;
    statusText = textView;
  }
}
