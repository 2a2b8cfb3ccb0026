package ixravio;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dalverix.android.forms.ui.activity.login.viewmodel.BiometricVerifyViewModel;

/**
 * Abstract data binding for the biometric verify screen. Subclasses implement the two setters.
 */
public abstract class BiometricVerifyBinding
  extends ViewDataBinding
{

  public static final int DEFAULT_MODE = 0;

  public final LinearLayout actionLayout;

  public final ImageView fingerprintIcon;

  public final LinearLayout formLayout;

  public Boolean enabled;

  public final EditText pinInput;

  public final LinearLayout promptLayout;

  public BiometricVerifyViewModel viewModel;

  public final TextView statusText;

  public abstract void setEnabled(Boolean bool);

  public abstract void setViewModel(BiometricVerifyViewModel viewModel);

  public BiometricVerifyBinding(Object obj, View view, LinearLayout linearLayout,
      LinearLayout linearLayout2, LinearLayout linearLayout3, EditText editText,
      ImageView imageView, TextView textView)
  {
    // The 1 is the local field count passed to ViewDataBinding, which is the number of observable
    // fields this binding tracks.
    super(obj, view, 1);

    formLayout = linearLayout;

    actionLayout = linearLayout2;

    promptLayout = linearLayout3;

    pinInput = editText;
    fingerprintIcon = imageView;
    statusText = textView;
  }
}
