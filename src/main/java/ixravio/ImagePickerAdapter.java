/*
 * Feeds a RecyclerView grid of candidate images, with an optional camera cell at position 0 that
 * shifts every image one position down. The PickerConfig singleton is read once in the
 * constructor, fixing showCamera and the selectedImages list for this adapter's life.
 * getItemViewType, onCreateViewHolder and onBindViewHolder agree on that offset: view type 0
 * builds the camera holder, type 1 builds an image holder, and getItemCount adds one for the
 * camera cell.
 */
package ixravio;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.recyclerview.widget.RecyclerView;

import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;

public final class ImagePickerAdapter extends RecyclerView.Adapter {
    public final static int ITEM_TYPE_CAMERA = 0;
    public final static int ITEM_TYPE_NORMAL = 1;
    public final Activity activity;
    public final PickerConfig config;
    public final ArrayList selectedImages;
    public IntegerListener listener = null;
    public ArrayList images;
    public final LayoutInflater inflater;
    public final boolean showCamera;
    public final int itemWidth;


    public ImagePickerAdapter(Activity activity) {
        this.images = new ArrayList();
        this.activity = activity;
        // The camera cell's height comes from this width, computed once from the activity.
        this.itemWidth = DialogUtil.getItemWidth(activity);
        this.config = PickerConfig.getInstance();
        this.showCamera = this.config.showCamera;
        // Refers to the same list object the config held at construction, so selections added
        // through that list show up here.
        this.selectedImages = this.config.selectedImages;
        this.inflater = LayoutInflater.from(activity);
    }

    public final ImageItem getItem(int i) {
        if (this.showCamera) {
            if (i == 0) {
                return null;
            }
            // Example: with the camera shown, position 3 maps to images index 2, while position 0
            // has no image and returns null.
            return (ImageItem) this.images.get(i - 1);
        }
        return (ImageItem) this.images.get(i);
    }

    public final void setImages(ArrayList arrayList) {
        // Null or empty input installs a fresh empty list, so later size and get calls never see
        // null.
        if (arrayList == null || arrayList.size() == 0) {
            this.images = new ArrayList();
        } else {
            this.images = arrayList;
        }
        this.notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.showCamera ? this.images.size() + 1 : this.images.size();
    }

    @Override
    public final long getItemId(int i) {
        // Ids follow positions, not images, so they change when the list changes.
        return i;
    }

    @Override
    public final int getItemViewType(int i) {
        return (i == 0 && this.showCamera) ? ITEM_TYPE_CAMERA : ITEM_TYPE_NORMAL;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof AppointBrokerViewHolder) {
            AppointBrokerViewHolder appointBrokerViewHolder = (AppointBrokerViewHolder) viewHolder;
            appointBrokerViewHolder.getClass();
            // Width -1 is MATCH_PARENT, and the height is the precomputed item width.
            AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(-1, appointBrokerViewHolder.owner.itemWidth);
            View view = appointBrokerViewHolder.rowView;
            view.setLayoutParams(layoutParams);
            view.setTag(null);
            view.setOnClickListener(new ViewClickListener(appointBrokerViewHolder, 6));
            return;
        }
        if (viewHolder instanceof ImageItemViewHolder) {
            ImageItemViewHolder imageItemViewHolder = (ImageItemViewHolder) viewHolder;
            ImagePickerAdapter imagepickeradapter = imageItemViewHolder.adapter;
            ImageItem item = imagepickeradapter.getItem(i);
            // Each listener captures this position and item, so rebinding the holder for a new
            // position replaces both listeners.
            ItemSelectClickListener itemSelectClickListener = new ItemSelectClickListener(i, item, imageItemViewHolder);
            imageItemViewHolder.imageView.setOnClickListener(itemSelectClickListener);
            ImageCheckClickListener imageCheckClickListener = new ImageCheckClickListener(i, item, imageItemViewHolder);
            imageItemViewHolder.checkArea.setOnClickListener(imageCheckClickListener);
            PickerConfig pickerconfig = imagepickeradapter.config;
            // In single mode the checkbox is hidden and its checked state is not updated.
            if (!pickerconfig.multiMode) {
                imageItemViewHolder.checkBox.setVisibility(View.GONE);
            } else {
                imageItemViewHolder.checkBox.setVisibility(View.VISIBLE);
                // Both the overlay and the checkbox follow whether selectedImages contains this
                // item.
                if (imagepickeradapter.selectedImages.contains(item)) {
                    imageItemViewHolder.selectedOverlay.setVisibility(View.VISIBLE);
                    imageItemViewHolder.checkBox.setChecked(true);
                } else {
                    imageItemViewHolder.selectedOverlay.setVisibility(View.GONE);
                    imageItemViewHolder.checkBox.setChecked(false);
                }
            }
            pickerconfig.getClass();
            Uri uri = item.g;
            throw null;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (i == ITEM_TYPE_CAMERA) {
            return new AppointBrokerViewHolder(this, this.inflater.inflate(PickerLayouts.adapter_camera_item, viewGroup, false));
        }
        // attachToRoot is false because RecyclerView adds the row view itself.
        return new ImageItemViewHolder(this, this.inflater.inflate(PickerLayouts.adapter_image_list_item, viewGroup, false));
    }
}
