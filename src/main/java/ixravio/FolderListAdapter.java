/*
 * List adapter that shows image folders one row each, with the folder name and an image count
 * taken from the folder's image list. setFolders swaps the data and refreshes the list. getView
 * reuses rows through a holder kept in the view tag.
 */
package ixravio;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public final class FolderListAdapter extends BaseAdapter {
    public int selection = 0;
    public final Activity activity;
    /**
     * Starts as an empty ArrayList, so getCount is 0 before setFolders is first called. Entries
     * are cast to ImageFolder when read.
     */
    public List folders;
    public final PickerConfig imageLoader;
    public final LayoutInflater inflater;

    public FolderListAdapter(Activity activity) {
        this.activity = activity;
        this.folders = new ArrayList();
        this.imageLoader = PickerConfig.getInstance();
        ComponentSetType.prepare(activity);
        // "layout_inflater" is the platform inflater service name, the same value as
        // Context.LAYOUT_INFLATER_SERVICE.
        this.inflater = (LayoutInflater) activity.getSystemService("layout_inflater");
    }

    public final void setFolders(ArrayList arrayList) {
        // A null or empty argument clears the list already held instead of replacing it, which
        // also empties a list handed in by an earlier call. Both paths notify observers.
        if (arrayList != null && arrayList.size() > 0) {
            this.folders = arrayList;
        } else {
            this.folders.clear();
        }
        notifyDataSetChanged();
    }

    @Override // android.widget.Adapter
    public final int getCount() {
        return this.folders.size();
    }

    @Override // android.widget.Adapter
    public final Object getItem(int i) {
        return (ImageFolder) this.folders.get(i);
    }

    @Override // android.widget.Adapter
    public final long getItemId(int i) {
        // The id is just the position, so ids shift whenever the list is replaced.
        return i;
    }

    @Override // android.widget.Adapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        FolderViewHolder holder;
        if (view == null) {
            // Rows are inflated against the parent for layout params but not attached, since the
            // list attaches them itself. The tagged holder lets recycled rows skip findViewById.
            View view2 = this.inflater.inflate(LayoutIds.adapter_folder_list_item, viewGroup, false);
            holder = new FolderViewHolder();
            ImageView coverView = (ImageView) view2.findViewById(ViewIds.iv_cover);
            holder.nameView = (TextView) view2.findViewById(ViewIds.tv_folder_name);
            holder.countView = (TextView) view2.findViewById(ViewIds.tv_image_count);
            ImageView checkView = (ImageView) view2.findViewById(ViewIds.iv_folder_check);
            view2.setTag(holder);
        } else {
            holder = (FolderViewHolder) view.getTag();
        }
        ImageFolder folder = (ImageFolder) this.folders.get(i);
        holder.nameView.setText(folder.name);
        // The count text is formatted with the size of the folder's image list; for example, a
        // folder of 12 images passes 12.
        holder.countView.setText(this.activity.getString(StringResourceIds.ip_folder_image_count, new Object[]{Integer.valueOf(folder.images.size())}));
        this.imageLoader.getClass();
        Uri uri = folder.cover.uri;
        throw null;
    }
}
