/*
 * Stand-in for lzy ImagePicker's preview screen, which no registry serves: it shows the images it
 * is given (an ArrayList of ImageItem under ImagePicker.EXTRA_IMAGE_ITEMS) one at a time, from the
 * one under ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, drawn by the picker's loader (or from the
 * file when none is set), with "n/total" above it; a tap on the image shows the next one. A
 * subclass tints the status bar through tintManager.
 */
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.readystatesoftware.systembartint.SystemBarTintManager;

import java.util.ArrayList;
import java.util.List;

public class ImagePreviewActivity extends Activity {
    protected SystemBarTintManager tintManager;
    private List<ImageItem> images = new ArrayList<>();
    private int position;
    private TextView title;
    private ImageView image;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object items = getIntent().getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
        if (items instanceof List) {
            images = (List<ImageItem>) items;
        }
        position = getIntent().getIntExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, 0);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        title = new TextView(this);
        image = new ImageView(this);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setOnClickListener(v -> {
            if (!images.isEmpty()) {
                show((position + 1) % images.size());
            }
        });
        layout.addView(title);
        layout.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(layout);
        if (position >= 0 && position < images.size()) {
            show(position);
        }
    }

    private void show(int index) {
        position = index;
        String path = images.get(index).path;
        title.setText((index + 1) + "/" + images.size());
        ImagePicker picker = ImagePicker.getInstance();
        int width = getResources().getDisplayMetrics().widthPixels;
        if (picker.getImageLoader() != null) {
            picker.getImageLoader().displayImage(this, path, image, width, getResources().getDisplayMetrics().heightPixels);
        } else {
            image.setImageBitmap(decode(path, width));
        }
    }

    /** The image file, halved until it is at most about width wide. */
    static Bitmap decode(String path, int width) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        while (options.outWidth / (options.inSampleSize * 2) >= width) {
            options.inSampleSize *= 2;
        }
        return BitmapFactory.decodeFile(path, options);
    }
}
