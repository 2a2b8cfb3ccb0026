/*
 * Shows a dialog with a message text and an OK button, sized to 60 percent of the screen width.
 * The constructor prepares two lazy values, read in onCreateView for the rotation and in
 * onViewCreated for the text. onViewCreated binds the views and wires the button, and onResume
 * resizes the dialog window each time the fragment resumes.
 */
package ixravio;

import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

public final class LariDialogFragment extends DialogFragment
{
    public final LazyValue orientation;
    public final LazyValue message;
    public TextView viewText;
    public Button viewButton;
    
    public LariDialogFragment() {
        // Both values come from ViewArgumentProvider with selectors 1 and 0 and are resolved on
        // the first getValue, not at construction.
        this.orientation = CoreUtils.createLazyValue(new ViewArgumentProvider(this, 1));
        this.message = CoreUtils.createLazyValue(new ViewArgumentProvider(this, 0));
    }
    
    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        final View inflate = layoutInflater.inflate(ixravio.R.layout.lari_dialog_layout, viewGroup);
        // A null orientation leaves the view unrotated.
        final Integer orientationValue = (Integer)this.orientation.getValue();
        // Orientation 3 shows the dialog upside down.
        inflate.setRotation(((orientationValue != null && orientationValue == 3) ? 180.0f : 0.0f));
        final Dialog dialog = this.getDialog();
        if (dialog != null) {
            // The back key can dismiss the dialog.
            dialog.setCancelable(true);
        }
        return inflate;
    }
    
    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Each findViewById result is checked non-null before the cast, so a layout without
        // dialog_content or btn_ok fails here.
        final View contentView = view.findViewById(ResourceIds.dialog_content);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(contentView, "view.findViewById(R.id.dialog_content)");
        this.viewText = (TextView)contentView;
        final View buttonView = view.findViewById(ResourceIds.btn_ok);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(buttonView, "view.findViewById(R.id.btn_ok)");
        this.viewButton = (Button)buttonView;
        final TextView viewText = this.viewText;
        if (viewText == null) {
            VerifyUtilsKt.throwUninitialized("viewText");
            throw null;
        }
        viewText.setText((String)this.message.getValue());
        final Button viewButton = this.viewButton;
        if (viewButton != null) {
            // NavigationClickListener is built with this fragment and selector 22 to handle the OK
            // tap.
            viewButton.setOnClickListener((View.OnClickListener)new NavigationClickListener(this, 22));
            return;
        }
        VerifyUtilsKt.throwUninitialized("viewButton");
        throw null;
    }
    
    @Override
    public final void onResume() {
        super.onResume();
        final Dialog dialog = this.getDialog();
        // The dialog window exists by onResume; a missing dialog or window throws from
        // checkNotNull.
        kotlin.jvm.internal.Intrinsics.checkNotNull(dialog);
        final Window window = dialog.getWindow();
        kotlin.jvm.internal.Intrinsics.checkNotNull(window);
        final WindowManager.LayoutParams attributes = window.getAttributes();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(attributes, "dialog!!.window!!.attributes");
        // Width is 60 percent of the device's full display width in pixels, truncated, e.g. 1080
        // px gives 648. Height -2 is WRAP_CONTENT, so the dialog is as tall as its content.
        attributes.width = (int)(Resources.getSystem().getDisplayMetrics().widthPixels * 0.6);
        attributes.height = -2;
        final Dialog currentDialog = this.getDialog();
        kotlin.jvm.internal.Intrinsics.checkNotNull(currentDialog);
        final Window currentWindow = currentDialog.getWindow();
        kotlin.jvm.internal.Intrinsics.checkNotNull(currentWindow);
        // Setting the attributes back applies the new width and height to the window.
        currentWindow.setAttributes(attributes);
    }
}
