/*
 * Stand-in for lzy ImagePicker's picking screen, which no registry serves: a grid of the
 * device's images (MediaStore), newest first, drawn by the picker's loader (or from the file when
 * none is set). Without the permission to read them it asks for it under request code 1, and
 * lists them once granted; reloadImages lists them again. A tap picks an image
 * (or drops it again) up to the picker's limit; in single mode, or at the limit, the screen
 * returns at once, and Back returns what is picked. The result is ImagePicker.RESULT_CODE_ITEMS
 * (1004, the code the callers test) with an ArrayList of ImageItem under "extra_result_items", or
 * RESULT_CANCELED with nothing picked.
 */
package com.lzy.imagepicker.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;

public class ImageGridActivity extends Activity {
    private final List<String> paths = new ArrayList<>();
    private final ArrayList<ImageItem> picked = new ArrayList<>();
    private static final String READ_IMAGES = Build.VERSION.SDK_INT >= 33
            ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
    private GridView grid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int size = getResources().getDisplayMetrics().widthPixels / 3;
        grid = new GridView(this);
        grid.setNumColumns(3);
        grid.setAdapter(new BaseAdapter() {
            @Override public int getCount() { return paths.size(); }
            @Override public Object getItem(int position) { return paths.get(position); }
            @Override public long getItemId(int position) { return position; }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView view = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(ImageGridActivity.this);
                view.setLayoutParams(new AbsListView.LayoutParams(size, size));
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                view.setAlpha(isPicked(paths.get(position)) ? 0.4f : 1f);
                ImagePicker picker = ImagePicker.getInstance();
                if (picker.getImageLoader() != null) {
                    picker.getImageLoader().displayImage(ImageGridActivity.this, paths.get(position), view, size, size);
                } else {
                    view.setImageBitmap(ImagePreviewActivity.decode(paths.get(position), size));
                }
                return view;
            }
        });
        grid.setOnItemClickListener((parent, view, position, id) -> {
            String path = paths.get(position);
            if (!picked.removeIf(item -> item.path.equals(path))) {
                picked.add(new ImageItem(path));
            }
            ImagePicker picker = ImagePicker.getInstance();
            if (!picker.isMultiMode() || picked.size() >= picker.getSelectLimit()) {
                finishWithResult();
            } else {
                ((BaseAdapter) grid.getAdapter()).notifyDataSetChanged();
            }
        });
        setContentView(grid);
        if (checkSelfPermission(READ_IMAGES) == PackageManager.PERMISSION_GRANTED) {
            reloadImages();
        } else {
            requestPermissions(new String[]{READ_IMAGES}, 1);
        }
    }

    /** Lists the device's images again (an unreadable store shows none). */
    protected void reloadImages() {
        paths.clear();
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                paths.add(cursor.getString(0));
            }
        } catch (SecurityException e) {
            // Without the storage permission there is nothing to show.
        }
        ((BaseAdapter) grid.getAdapter()).notifyDataSetChanged();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            reloadImages();
        }
    }

    private boolean isPicked(String path) {
        for (ImageItem item : picked) {
            if (item.path.equals(path)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        finishWithResult();
    }

    private void finishWithResult() {
        if (picked.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, picked));
        }
        finish();
    }
}
