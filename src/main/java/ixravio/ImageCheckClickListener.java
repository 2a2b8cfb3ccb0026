/*
 * Click handler for one image cell in the picker. It flips the cell's checkbox, then either
 * reports the toggle to the adapter's config or rejects a check that would exceed the limit.
 * holder, position and item are fixed at construction, and the adapter and its selectedImages are
 * reached through the holder.
 */
package ixravio;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.lzy.imagepicker.bean.ImageItem;

public final class ImageCheckClickListener implements View.OnClickListener {
    public final ImageItemViewHolder holder;
    public final int position;
    public final ImageItem item;

    public ImageCheckClickListener(int i, ImageItem imageItem, ImageItemViewHolder imageItemViewHolder) {
        this.holder = imageItemViewHolder;
        this.position = i;
        this.item = imageItem;
    }

    @Override
    public final void onClick(View view) {
        ImageItemViewHolder imageItemViewHolder = this.holder;
        CompoundButton checkBox = imageItemViewHolder.checkBox;
        checkBox.setChecked(!checkBox.isChecked());
        ImagePickerAdapter imagePickerAdapter = imageItemViewHolder.adapter;
        int maxCount = imagePickerAdapter.config.maxCount;
        // The toggle is accepted on an uncheck, or on a check while selectedImages holds fewer
        // than maxCount. Example: with maxCount 9 and 9 already selected, a check is rejected.
        if (!imageItemViewHolder.checkBox.isChecked() || imagePickerAdapter.selectedImages.size() < maxCount) {
            imagePickerAdapter.config.onItemToggled(this.position, this.item, imageItemViewHolder.checkBox.isChecked());
            // maskView is shown after every accepted toggle, whether check or uncheck.
            imageItemViewHolder.maskView.setVisibility(View.VISIBLE);
            return;
        }
        AccountWatcher watcher = AccountWatcher.wrap(imagePickerAdapter.activity);
        ImagePickerAdapter imagePickerAdapter2 = imagePickerAdapter;
        CharSequence charSequence = imagePickerAdapter2.activity.getString(StringResourceIds.ip_select_limit, new Object[]{Integer.valueOf(maxCount)});
        Context toastContext = (Context) watcher.context;
        // The toast appears only when the wrapped context is non-null; 0 is Toast.LENGTH_SHORT.
        if (toastContext != null) {
            Toast.makeText(toastContext, charSequence, 0).show();
        }
        // The rejected check is undone and the mask hidden, without calling onItemToggled.
        imageItemViewHolder.checkBox.setChecked(false);
        imageItemViewHolder.maskView.setVisibility(View.GONE);
    }
}
