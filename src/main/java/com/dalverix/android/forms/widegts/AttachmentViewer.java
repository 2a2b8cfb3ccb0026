package com.dalverix.android.forms.widegts;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * The announcement that a screen shows on opening: the image at the given address in a dialog.
 * When a link comes with it, a tap on the image opens the link; any tap closes the dialog.
 */
public class AttachmentViewer {

    public static Dialog show(Activity activity, String imageUrl, String type, String link) {
        Dialog dialog = new Dialog(activity);
        ImageView image = new ImageView(activity);
        image.setAdjustViewBounds(true);
        image.setOnClickListener(v -> {
            dialog.dismiss();
            if (link != null && !link.trim().isEmpty()) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link.trim())));
            }
        });
        dialog.setContentView(image);
        Glide.with(activity).load(imageUrl).into(image);
        dialog.show();
        return dialog;
    }

    public static Dialog open(Activity activity, String imageUrl, String type, String link) {
        return show(activity, imageUrl, type, link);
    }
}
