/*
 * Serves many unrelated widgets through one View.OnClickListener. The kind code fixed at
 * construction decides how the untyped target is cast and what a click does. The cases cover a
 * banner adapter, a dialog that may cancel when tapped outside, clearing or masking text input, a
 * dropdown toggle, image preview selection and closing, a camera permission check, a date picker
 * mode switch, menu item selection and a cancelled-detection report. A kind that does not match
 * the target's type fails with ClassCastException when the view is clicked.
 */
package ixravio;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.MenuItem;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.google.android.material.textfield.TextInputLayout;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageBaseActivity;
import com.lzy.imagepicker.ui.ImagePreviewActivity;
import com.lzy.imagepicker.ui.ImagePreviewBaseActivity;
import com.zhpan.bannerview.BannerViewPager;

public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ViewClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                AppointClickListener appointClickListener = ((InfinitePagerAdapter) obj).pageListener;
                if (appointClickListener != null) {
                    appointClickListener.getClass();
                    int i = BannerViewPager.k;
                    BannerViewPager bannerViewPager = (BannerViewPager) appointClickListener.bannerView;
                    bannerViewPager.getClass();
                    return;
                }
                return;
            case 1:
                ConfirmDialog confirmDialog = (ConfirmDialog) obj;
                // Acts only when the dialog is cancelable and showing. The
                // windowCloseOnTouchOutside theme attribute, defaulting to true, is read once and
                // cached through cancelOnTouchOutsideChecked, so later clicks skip the lookup. The
                // TypedArray is recycled right after the read.
                if (confirmDialog.cancelable && confirmDialog.isShowing()) {
                    if (!confirmDialog.cancelOnTouchOutsideChecked) {
                        TypedArray obtainStyledAttributes = confirmDialog.getContext().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                        confirmDialog.cancelOnTouchOutside = obtainStyledAttributes.getBoolean(0, true);
                        obtainStyledAttributes.recycle();
                        confirmDialog.cancelOnTouchOutsideChecked = true;
                    }
                    if (confirmDialog.cancelOnTouchOutside) {
                        confirmDialog.cancel();
                        return;
                    }
                    return;
                }
                return;
            case 2:
                EndIconDelegate endIconDelegate = (ClearTextIconDelegate) obj;
                // getEditText is dereferenced without a null check, so this case needs the layout
                // to hold an edit text. After the text is cleared, applyIconTint is called again
                // on the layout.
                Editable text = endIconDelegate.textInputLayout.getEditText().getText();
                if (text != null) {
                    text.clear();
                }
                TextInputLayout textInputLayout = endIconDelegate.textInputLayout;
                VerifyUtilsKt.applyIconTint(textInputLayout, textInputLayout.T2, textInputLayout.V2);
                return;
            case 3:
                DropdownController dropdownController = (DropdownController) obj;
                // The layout's edit text is cast to AutoCompleteTextView, so any other field type
                // fails here.
                DropdownController.toggleDropdown(dropdownController, (AutoCompleteTextView) dropdownController.textInputLayout.getEditText());
                return;
            case 4:
                ImagePreviewActivity imagePreviewActivity = (ImagePreviewActivity) obj;
                ImageItem imageItem = (ImageItem) imagePreviewActivity.c.get(imagePreviewActivity.d);
                int i2 = imagePreviewActivity.b.b;
                // The click is refused when j reports checked and f already holds at least i2
                // entries; with i2 of 9 and nine entries, for example, the limit text built from
                // ip_select_limit is shown and j is unchecked. The Toast is skipped when the
                // watcher's context is null.
                if (imagePreviewActivity.j.isChecked() && imagePreviewActivity.f.size() >= i2) {
                    AccountWatcher watcher = AccountWatcher.from(imagePreviewActivity);
                    String string = imagePreviewActivity.getString(StringResourceIds.ip_select_limit, Integer.valueOf(i2));
                    Context context = (Context) watcher.context;
                    if (context != null) {
                        Toast.makeText(context, string, 0).show();
                    }
                    imagePreviewActivity.j.setChecked(false);
                    return;
                }
                // Otherwise b.b receives the index d, the item at that index and j's current
                // state.
                imagePreviewActivity.b.b(imagePreviewActivity.d, imageItem, imagePreviewActivity.j.isChecked());
                return;
            case 5:
                ((ImagePreviewBaseActivity) obj).finish();
                return;
            case 6:
                AppointBrokerViewHolder appointBrokerViewHolder = (AppointBrokerViewHolder) obj;
                // When m returns false for the camera permission name, the permission is requested
                // with request code 2 and config.i is not called on this click.
                if (!((ImageBaseActivity) appointBrokerViewHolder.owner.activity).m("android.permission.CAMERA")) {
                    ImagePickerAdapter imagePickerAdapter = appointBrokerViewHolder.owner;
                    ActivityCompat.requestPermissions(imagePickerAdapter.activity, new String[]{"android.permission.CAMERA"}, 2);
                    return;
                } else {
                    appointBrokerViewHolder.owner.config.i(appointBrokerViewHolder.owner.activity);
                    return;
                }
            case 7:
                com.google.android.material.datepicker.m picker = (com.google.android.material.datepicker.m) obj;
                // A value of 2 in f becomes 1 and a value of 1 becomes 2 through d, so two clicks
                // return to the start; any other value leaves the picker unchanged.
                int i3 = picker.f;
                if (i3 == 2) {
                    picker.d(1);
                    return;
                } else {
                    if (i3 == 1) {
                        picker.d(2);
                        return;
                    }
                    return;
                }
            case 8:
                // The clicked view itself is cast to PanelView, so this listener must be attached
                // to one.
                MenuItem itemData = ((PanelView) view).getItemData();
                MenuItemsView menuView = (MenuItemsView) obj;
                // The item is marked checked only when performItemAction returns false.
                if (!menuView.menu.performItemAction(itemData, menuView.presenter, 0)) {
                    itemData.setChecked(true);
                    return;
                }
                return;
            case 9:
                PasswordToggleHelper passwordToggleHelper = (PasswordToggleHelper) obj;
                EditText editText = passwordToggleHelper.textInputLayout.getEditText();
                if (editText != null) {
                    // The cursor position is read before the transformation method changes and put
                    // back afterwards; this step is skipped when selectionEnd is negative. A
                    // masked field becomes plain text and an unmasked one becomes masked.
                    int selectionEnd = editText.getSelectionEnd();
                    if (PasswordToggleHelper.isPasswordMasked(passwordToggleHelper)) {
                        editText.setTransformationMethod(null);
                    } else {
                        editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        editText.setSelection(selectionEnd);
                    }
                    TextInputLayout textInputLayout2 = passwordToggleHelper.textInputLayout;
                    VerifyUtilsKt.applyIconTint(textInputLayout2, textInputLayout2.T2, textInputLayout2.V2);
                    return;
                }
                return;
            default:
                Activity activity = (Activity) ((ActivityHolder) obj).activity;
                DetectSession session = DetectLauncher.session;
                // Reports code 25028 with the text User cancel detect through UiHelper for the
                // holder's activity.
                UiHelper.reportResult(activity, 25028, "User cancel detect");
                return;
        }
    }

    /**
     * Java picks this constructor over the Object one for any InfinitePagerAdapter argument, so
     * the int is ignored and kind is always 0.
     */
    public ViewClickListener(InfinitePagerAdapter infinitePagerAdapter, int i) {
        this.kind = 0;
        this.target = infinitePagerAdapter;
    }
}
