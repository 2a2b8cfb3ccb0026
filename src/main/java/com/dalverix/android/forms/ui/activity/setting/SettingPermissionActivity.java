/*
 * Shows whether storage reading, camera, notifications and phone-state access are available, each
 * as an on or off label, and shows a tip while any of them is off. onCreate inflates the layout,
 * checks that every required view exists, keeps the eight it uses in a BitmapPool2 and attaches
 * listeners to two buttons. onResume recomputes all four states each time the screen comes back to
 * the foreground. setStatus is the single place that turns a granted flag into label text and a
 * background.
 */
package com.dalverix.android.forms.ui.activity.setting;

import android.Manifest;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import com.dalverix.android.forms.ui.activity.BaseActivity;

import java.util.Iterator;
import java.util.List;

import ixravio.AnimR;
import ixravio.BitmapPool2;
import ixravio.DrawableIds2;
import ixravio.PermissionClickListener;
import ixravio.ResourceIdConstants;
import ixravio.StringIds2;
import ixravio.ViewIds2;

/**
 * A setting page of permission management.
 */
public class SettingPermissionActivity extends BaseActivity
{
    /**
     * Listener code 0, given to the first of the two listeners. Because it is 0, isNotifyGranted
     * also starts out false in onResume.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Set once in onCreate and read through getBinding; it stays null if the view lookup throws.
     */
    public BitmapPool2 binding;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        View view = getLayoutInflater().inflate(ResourceIdConstants.activity_setting_permission, null, false);
        // Holds the id being looked up, so after a break the exception below names the missing
        // view.
        int id;
        // Every view of the layout must be present, else the lookup stops at the missing id.
        lookup:
        {
            id = ViewIds2.btn_area;
            // Views that are only checked for presence, like this one, must exist in the layout
            // but are not kept in the binding.
            if (ViewBindings.findChildViewById(view, id) == null) break lookup;
            id = ViewIds2.btn_permission;
            Button permissionButton = ViewBindings.findChildViewById(view, id);
            if (permissionButton == null) break lookup;
            id = ViewIds2.camera_state;
            TextView cameraState = ViewBindings.findChildViewById(view, id);
            if (cameraState == null) break lookup;
            id = ViewIds2.constraintLayout;
            if (ViewBindings.findChildViewById(view, id) == null) break lookup;
            id = ViewIds2.constraintLayout3;
            if (ViewBindings.findChildViewById(view, id) == null) break lookup;
            id = ViewIds2.im_setting_camera;
            if (ViewBindings.findChildViewById(view, id) == null) break lookup;
            id = ViewIds2.im_setting_media;
            if (ViewBindings.findChildViewById(view, id) == null) break lookup;
            id = ViewIds2.im_setting_notify;
            if (ViewBindings.findChildViewById(view, id) == null) break lookup;
            id = ViewIds2.im_setting_phone;
            if (ViewBindings.findChildViewById(view, id) == null) break lookup;
            id = ViewIds2.linearLayout13;
            if (ViewBindings.findChildViewById(view, id) == null) break lookup;
            id = ViewIds2.media_state;
            TextView mediaState = ViewBindings.findChildViewById(view, id);
            if (mediaState == null) break lookup;
            id = ViewIds2.notify_state;
            TextView notifyState = ViewBindings.findChildViewById(view, id);
            if (notifyState == null) break lookup;
            id = ViewIds2.permission_tips;
            if (ViewBindings.findChildViewById(view, id) == null) break lookup;
            id = ViewIds2.phone_state;
            TextView phoneState = ViewBindings.findChildViewById(view, id);
            if (phoneState == null) break lookup;
            id = ViewIds2.setting_back;
            ImageView backButton = ViewBindings.findChildViewById(view, id);
            if (backButton == null) break lookup;
            id = ViewIds2.setting_camera;
            if (ViewBindings.findChildViewById(view, id) == null) break lookup;
            id = ViewIds2.setting_media;
            if (ViewBindings.findChildViewById(view, id) == null) break lookup;
            id = ViewIds2.setting_notify;
            if (ViewBindings.findChildViewById(view, id) == null) break lookup;
            id = ViewIds2.setting_phone;
            if (ViewBindings.findChildViewById(view, id) == null) break lookup;
            id = ViewIds2.setting_title;
            if (ViewBindings.findChildViewById(view, id) == null) break lookup;
            id = ViewIds2.space_permission;
            if (ViewBindings.findChildViewById(view, id) == null) break lookup;
            id = ViewIds2.text_permission;
            if (ViewBindings.findChildViewById(view, id) == null) break lookup;
            id = ViewIds2.text_permission_tip;
            TextView permissionTip = ViewBindings.findChildViewById(view, id);
            if (permissionTip == null) break lookup;
            id = ViewIds2.text_setting_camera;
            if (ViewBindings.findChildViewById(view, id) == null) break lookup;
            id = ViewIds2.text_setting_media;
            if (ViewBindings.findChildViewById(view, id) == null) break lookup;
            id = ViewIds2.text_setting_notify;
            if (ViewBindings.findChildViewById(view, id) == null) break lookup;
            id = ViewIds2.text_setting_phone;
            if (ViewBindings.findChildViewById(view, id) == null) break lookup;

            // Eight views are kept: the root, the permission button, the four state labels, the
            // back image and the tip.
            binding = new BitmapPool2((ConstraintLayout) view, permissionButton,
                    cameraState, mediaState, notifyState, phoneState, backButton,
                    permissionTip);
            // The content is set before the listeners are attached. Both listeners are
            // PermissionClickListener instances and differ only by their code, 0 or 1.
            setContentView((ConstraintLayout) getBinding().root);

            ((ImageView) getBinding().backButton).setOnClickListener(
                    new PermissionClickListener(this, DEFAULT_VALUE)
            );

            ((Button) getBinding().permissionButton).setOnClickListener(
                    new PermissionClickListener(this, 1)
            );
            // Returning here skips the throw, which is reached only by a break out of the lookup
            // block.
            return;
        }
        // id still holds the view that was not found, and getResourceName turns it into a readable
        // name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onPause()
    {
        super.onPause();
        // The same animation is given for both enter and exit, and the pending transition is set
        // each time this activity pauses.
        int animNo = AnimR.anim_no;
        this.overridePendingTransition(
                animNo, animNo
        );
    }

    @Override
    public final void onResume()
    {
        super.onResume();

        // Every permission is checked again on each resume, so the labels reflect changes made in
        // system settings while the screen was in the background.
        boolean isStorageGranted = ContextCompat.checkSelfPermission(
                this, Manifest.permission.READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED;

        boolean isCameraGranted = ContextCompat.checkSelfPermission(
                this, Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED;

        // This starts false because DEFAULT_VALUE is 0. It stays false when notifications are
        // turned off for the whole app, because the block below then never runs.
        boolean isNotifyGranted = DEFAULT_VALUE != 0;

        NotificationManagerCompat from = NotificationManagerCompat.from(this);

        // On Android 8.0 (O) and later, each channel is also checked. Below O, the app-wide switch
        // alone decides.
        if (from.areNotificationsEnabled()) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                List<NotificationChannel> notificationChannels = from
                        .getNotificationChannels();

                Iterator<NotificationChannel> it = notificationChannels.iterator();

                // Notifications count as off once any channel is blocked.
                while (true) {
                    // Reaching the end without finding a blocked channel counts as granted. This
                    // includes an app with no channels at all.
                    if (!it.hasNext()) {
                        isNotifyGranted = true;
                        break;
                    }

                    // Example: with channels of importance DEFAULT and then NONE, the second pass
                    // stops the loop with false. A single channel of importance DEFAULT runs to
                    // the end and gives true.
                    NotificationChannel notificationChannel = it.next();
                    // IMPORTANCE_NONE is the level of a channel
                    // the user has blocked.
                    if (notificationChannel.getImportance() == NotificationManager.IMPORTANCE_NONE) {
                        isNotifyGranted = false;
                        break;
                    }
                }
            } else {
                isNotifyGranted = true;
            }
        }

        // Phone-state access uses the same runtime-permission check as storage and camera. Only
        // notifications are read from NotificationManagerCompat.
        boolean isPhoneGranted = ContextCompat.checkSelfPermission(
                this, Manifest.permission.READ_PHONE_STATE
        ) == PackageManager.PERMISSION_GRANTED;

        // Each label is updated from its own flag only, so one denied permission changes only its
        // own label.
        TextView textView = (TextView) getBinding().mediaState;
        setStatus(textView, isStorageGranted);

        textView = (TextView) getBinding().cameraState;
        setStatus(textView, isCameraGranted);

        textView = (TextView) getBinding().notifyState;
        setStatus(textView, isNotifyGranted);

        textView = (TextView) getBinding().phoneState;
        setStatus(textView, isPhoneGranted);

        // The tip hides only when all four checks pass; a
        // denied camera permission alone keeps it shown.
        int visibility = View.VISIBLE;
        if(isStorageGranted && isCameraGranted && isNotifyGranted && isPhoneGranted)
        {
            visibility = View.GONE;
        }

        ((TextView) getBinding()
                .permissionTip).setVisibility(visibility);
    }

    /**
     * Returns the field as it is, so the result is null until onCreate has finished its lookup.
     */
    public final BitmapPool2 getBinding()
    {
        return binding;
    }

    /**
     * A granted flag gives the on text with the corners_setting_verify background. Otherwise the
     * label gets the off text with the corners_setting_verify_progress background. Text and
     * background are always set together, so a label never shows one state's text with the other
     * state's background.
     */
    public final void setStatus(TextView v, boolean isGranted)
    {
        if (isGranted)
        {
            v.setText(getString(StringIds2.setting_notify_on));
            int drawable = DrawableIds2.corners_setting_verify;
            v.setBackground(ContextCompat.getDrawable(this, drawable));
        } else
        {
            v.setText(getString(StringIds2.setting_notify_off));
            int drawable = DrawableIds2.corners_setting_verify_progress;
            v.setBackground(ContextCompat.getDrawable(this, drawable));
        }
    }

};
