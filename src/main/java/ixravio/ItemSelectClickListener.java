/*
 * Click listener with two modes, chosen by which constructor is used. The image-item form reports
 * the position to the item listener on the holder's adapter; the BindingContract form calls
 * onItemSelected on the dialog. The position is captured when the listener is made and is not
 * updated later.
 */
package ixravio;

import android.view.View;

import com.lzy.imagepicker.bean.ImageItem;

public final class ItemSelectClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;
    public final int position;

    public ItemSelectClickListener(BindingContract dialog, int position) {
        mode = 1;
        this.target = dialog;
        this.position = position;
    }

    public ItemSelectClickListener(int position, ImageItem item, ImageItemViewHolder holder) {
        this.target=holder;
        this.position=position;
        mode=0;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                int position = this.position;
                ImageItemViewHolder holder = (ImageItemViewHolder) target;
                // The listener is read at click time, so one set after binding is still used; when
                // it is null, the click is ignored.
                IntegerListener listener = holder.adapter.onItemClickListener;
                if (listener != null) listener.onInteger(position);
                return;
            default:
                ((BindingContract) target).onItemSelected(this.position);
        }
    }
}
