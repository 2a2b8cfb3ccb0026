/*
 * Drives the image picker's grid and preview activities under Robolectric. The grid's images come
 * from DeviceMediaStore, a content provider registered under the media store authority. The
 * devicePhoto helper fills that provider with one-colour JPEG files written to the app's external
 * DCIM folder. The grid tests walk the READ_MEDIA_IMAGES permission by hand: they grant it on the
 * application shadow, feed the answer to the activity and idle the main looper before counting the
 * adapter's items. The preview test gets its images in the intent and tells them apart by the
 * widths devicePhoto gave them.
 */
package com.dalverix.android.forms.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.firebase.FirebaseApp;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import ixravio.StringIds2;

/** The image picker's grid and preview screens (nothing in the app opens them: each is started by its intent). */
@RunWith(RobolectricTestRunner.class)
public class ImagePickTest {
    /** The device's media store: the images it holds, by file and the second each was added. */
    public static class DeviceMediaStore extends ContentProvider {
        /**
         * Rows of {file path, second added}. The list is static and shared by every test, so the
         * tests that read the grid clear it first.
         */
        static final List<Object[]> images = new ArrayList<>();

        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // addRow below gives each row only the path, and MatrixCursor throws
            // IllegalArgumentException when a row's length differs from its column count, so the
            // caller's projection must hold exactly one column.
            MatrixCursor cursor = new MatrixCursor(projection);
            // Sorting a copy leaves the shared list in insertion order.
            List<Object[]> rows = new ArrayList<>(images);
            // Only the exact order string date_added DESC is honoured; any other order returns the
            // rows as they were added.
            if ((MediaStore.Images.Media.DATE_ADDED + " DESC").equals(sortOrder)) {
                // Compares b to a for newest first: the photo added at 1_700_000_500 comes before
                // the one at 1_700_000_000.
                rows.sort((a, b) -> Long.compare((Long) b[1], (Long) a[1]));
            }
            for (Object[] row : rows) {
                cursor.addRow(new Object[]{row[0]});
            }
            return cursor;
        }

        /**
         * Every uri is reported as a JPEG, and inserts, deletes and updates change nothing.
         */
        @Override public String getType(Uri uri) { return "image/jpeg"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @After
    public void tearDown() {
        FirebaseApp.clearInstancesForTest();
    }

    /** A photo on the device, one colour, kept in the media store as added at second dateAdded. */
    private static String devicePhoto(Application app, String name, int color, int width, long dateAdded) throws IOException {
        File file = new File(app.getExternalFilesDir("DCIM"), name);
        // Every photo is 30 pixels high and only the width differs, so a test can tell images
        // apart by a drawable's intrinsic width.
        Bitmap bitmap = Bitmap.createBitmap(width, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Registering the path here is what makes the grid list the photo; the file alone is never
        // queried.
        DeviceMediaStore.images.add(new Object[]{file.getPath(), dateAdded});
        return file.getPath();
    }

    /**
     * The grid asks for the permission to read the images; once the user allows it, it lists the
     * device's images newest first; the user taps one and goes back, and the pick reaches the caller.
     */
    @Test
    public void theUserPicksAnImageOfTheDevice() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        // The list is static, so without this the photos from an earlier test would appear in the
        // grid.
        DeviceMediaStore.images.clear();
        // Creating the provider under MediaStore.AUTHORITY routes the grid's media queries to
        // DeviceMediaStore.
        Robolectric.buildContentProvider(DeviceMediaStore.class).create(MediaStore.AUTHORITY);
        String older = devicePhoto(app, "older.jpg", Color.BLUE, 40, 1_700_000_000L);
        String newer = devicePhoto(app, "newer.jpg", Color.RED, 50, 1_700_000_500L);

        ImageGridChildActivity grid = Robolectric.buildActivity(ImageGridChildActivity.class,
                new Intent(app, ImageGridChildActivity.class)).setup().get();
        ShadowActivity shadow = Shadows.shadowOf(grid);
        ShadowActivity.PermissionsRequest asked = shadow.getLastRequestedPermission();
        // Request code 1 is fed back to onRequestPermissionsResult below.
        assertEquals(1, asked.requestCode);
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, asked.requestedPermissions[0]);
        // The grid view is the first child of the activity's content view.
        GridView images = (GridView) ((ViewGroup) grid.findViewById(android.R.id.content)).getChildAt(0);
        // Nothing is listed while the permission is still unanswered.
        assertEquals(0, images.getAdapter().getCount());

        // The user allows it in the system's dialog.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // Robolectric records the request without answering it, so the test grants the permission
        // and then calls the callback itself with the same code and permissions.
        grid.onRequestPermissionsResult(1, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        // Runs the work the answer posted to the main looper, after which the adapter holds both
        // photos, newest first by date added.
        ShadowLooper.idleMainLooper();
        assertEquals(2, images.getAdapter().getCount());
        assertEquals(newer, images.getAdapter().getItem(0));
        assertEquals(older, images.getAdapter().getItem(1));

        // Tapping only selects the newest photo; the grid stays open until back is pressed.
        images.performItemClick(images.getChildAt(0), 0, 0);
        assertTrue(!grid.isFinishing());
        grid.onBackPressed();
        assertTrue(grid.isFinishing());
        // The result code and extras are read from the activity shadow once the grid is finishing.
        assertEquals(ImagePicker.RESULT_CODE_ITEMS, shadow.getResultCode());
        @SuppressWarnings("unchecked")
        List<ImageItem> picked = (List<ImageItem>) shadow.getResultIntent().getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
        assertEquals(1, picked.size());
        // The single pick carries the path of the photo that was tapped.
        assertEquals(newer, picked.get(0).path);
    }

    /** Refused, the grid says why it needs the images and offers the settings; back from them, it lists the images. */
    @Test
    public void aRefusedPermissionLeadsToTheSettings() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        DeviceMediaStore.images.clear();
        Robolectric.buildContentProvider(DeviceMediaStore.class).create(MediaStore.AUTHORITY);
        devicePhoto(app, "only.jpg", Color.GREEN, 40, 1_700_000_000L);
        ImageGridChildActivity grid = Robolectric.buildActivity(ImageGridChildActivity.class,
                new Intent(app, ImageGridChildActivity.class)).setup().get();
        ShadowActivity shadow = Shadows.shadowOf(grid);
        GridView images = (GridView) ((ViewGroup) grid.findViewById(android.R.id.content)).getChildAt(0);
        String[] asked = shadow.getLastRequestedPermission().requestedPermissions;

        // A denied answer brings up a MaterialDialog with the permission text, whose positive
        // button opens the app's details in the system settings.
        grid.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_DENIED});
        ShadowLooper.idleMainLooper();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(StringIds2.dialog_picture_permission), dialog.getContentView().getText().toString());
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        ShadowActivity.IntentForResult settings = shadow.getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());
        // 1031 is the request code under which the settings screen's result comes back to the
        // grid.
        assertEquals(1031, settings.requestCode);
        assertEquals(0, images.getAdapter().getCount());

        // The user allows it there and comes back.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // The settings screen is answered with RESULT_CANCELED, yet once the permission is granted
        // the returned result lists the one photo.
        shadow.receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        assertEquals(1, images.getAdapter().getCount());
    }

    /** The preview shows the picked images from the chosen one, and a tap shows the next. */
    @Test
    public void thePreviewShowsThePickedImages() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        ArrayList<ImageItem> picked = new ArrayList<>();
        // These photos are only written as files; the preview gets their paths in the intent, not
        // from the media store.
        picked.add(new ImageItem(devicePhoto(app, "first.jpg", Color.BLUE, 40, 1L)));
        picked.add(new ImageItem(devicePhoto(app, "second.jpg", Color.RED, 50, 2L)));
        // Position 1 selects the second image, so the title starts at 2/2 and the drawable is 50
        // pixels wide.
        Intent intent = new Intent(app, ImagePreviewChildActivity.class)
                .putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, picked).putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, 1);
        ImagePreviewChildActivity preview = Robolectric.buildActivity(ImagePreviewChildActivity.class, intent).setup().get();
        LinearLayout layout = (LinearLayout) ((ViewGroup) preview.findViewById(android.R.id.content)).getChildAt(0);
        TextView title = (TextView) layout.getChildAt(0);
        // The preview's layout holds the title at child 0 and the image at child 1.
        ImageView image = (ImageView) layout.getChildAt(1);
        assertEquals("2/2", title.getText().toString());
        Drawable shown = image.getDrawable();
        assertNotNull(shown);
        assertEquals(50, shown.getIntrinsicWidth());

        // A tap on the last image wraps to the first: the title becomes 1/2 and the width 40.
        image.performClick();
        assertEquals("1/2", title.getText().toString());
        assertEquals(40, image.getDrawable().getIntrinsicWidth());
    }
}
