/*
 * Lets the user attach two images, one per slot, and send them to a server. Each slot's chosen
 * file path is kept in preferences under "sino1" or "sino2", so onCreate can show it again later.
 * When neither path is stored, onCreate asks the server for status and, on an OK reply, restores
 * A.jpg and B.jpg from internal storage. Images are picked through the image picker and arrive in
 * onActivityResult. Clearing a slot removes its path and sends an AppointTask tagged with that
 * slot's letter, and the next button uploads whichever stored files remain valid.
 */
package com.dalverix.android.forms.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.dalverix.android.forms.R;
import com.dalverix.android.forms.api.AppointTask;
import com.dalverix.android.forms.api.CheckStatusTask;
import com.dalverix.android.forms.api.DocumentUploadTask;
import com.dalverix.android.forms.api.EventLogTask;
import com.dalverix.android.forms.api.ResponseCallback;
import com.dalverix.android.forms.image.ImageLoader;
import com.dalverix.android.forms.parents.BaseActivity2;
import com.dalverix.android.forms.util.AppInfo;

import android.support.v4.content.ContextCompat;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public class AppointMGMTActivity extends BaseActivity2 {

    @BindView(R.id.tvHeadTitle)
    TextView tvHeadTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.IVIDCard)
    ImageView IVIDCard;
    @BindView(R.id.IVIDCardBack)
    ImageView IVIDCardBack;
    @BindView(R.id.IVIDCardEdit)
    ImageView IVIDCardEdit;
    @BindView(R.id.IVIDCardClear)
    ImageView IVIDCardClear;
    @BindView(R.id.IVIDCardBackEdit)
    ImageView IVIDCardBackEdit;
    @BindView(R.id.IVIDCardBackClear)
    ImageView IVIDCardBackClear;
    @BindView(R.id.llIDCard)
    LinearLayout llIDCard;
    @BindView(R.id.llIDCardBack)
    LinearLayout llIDCardBack;
    @BindView(R.id.llSample1)
    LinearLayout llSample1;
    @BindView(R.id.llSample2)
    LinearLayout llSample2;

    /**
     * Obtained from the picker's shared instance, so the mode and limit are set again before every
     * launch.
     */
    private ImagePicker imagePicker;
    /**
     * Placeholders restored when a slot is cleared. The front drawable's intrinsic size is also
     * the target size for every loaded image.
     */
    private Drawable idCardFrontDrawable, idCardBackDrawable;
    /**
     * Last picker result, shared by both slots and passed back to the picker on each launch under
     * the IMAGES key. It stays null until a pick returns.
     */
    ArrayList<ImageItem> selectedImages = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appoint_mgmt);
        ButterKnife.bind(this);

        //set up toolbar
        toolbar.setClipToPadding(false);
        setSupportActionBar(toolbar);

        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
            assert tvHeadTitle != null;
            tvHeadTitle.setText(getString(R.string.action_doc_cancel));
        }
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new ImageLoader());
        // These drawables must be loaded before any stored path is shown, since loadScaledImage
        // reads the front one's size.
        idCardFrontDrawable = ContextCompat.getDrawable(this, R.drawable.idcard_front);
        idCardBackDrawable = ContextCompat.getDrawable(this, R.drawable.idcard_back);
        //load from bitmap paths
        String sino1 = getPref("sino1", "");
        String sino2 = getPref("sino2", "");
        // no stored image paths: ask the server for the current status
        if (sino1.isEmpty() && sino2.isEmpty()) {
            queryStatus();
        } else {
            // Each slot loads on its own, so a stored first path with an empty second path shows
            // only the first image.
            if (!sino1.isEmpty()) {
                loadScaledImage(llIDCard, IVIDCard, sino1);
            }
            if (!sino2.isEmpty()) {
                loadScaledImage(llIDCardBack, IVIDCardBack, sino2);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1004: items returned by the image picker
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null) {
                //Image selected by mobile gallery
                this.selectedImages = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                String imagePath;
                switch (requestCode) {
                    // Code 2001 is the first slot and 2002 the second, matching the codes the two
                    // edit buttons pass to startActivityForResult. A result is used only when
                    // exactly one image came back and its path is non-empty.
                    case 2001:
                        if (selectedImages.size() == 1) {
                            imagePath = selectedImages.get(0).path;
                            if (!imagePath.isEmpty()) {
                                //state persistence
                                setPref("sino1", imagePath);
                                loadScaledImage(llIDCard, IVIDCard, imagePath);
                            }
                        }
                        break;
                    case 2002:
                        if (selectedImages.size() == 1) {
                            imagePath = selectedImages.get(0).path;
                            if (!imagePath.isEmpty()) {
                                //state persistence
                                setPref("sino2", imagePath);
                                loadScaledImage(llIDCardBack, IVIDCardBack, imagePath);
                            }
                        }
                        break;
                    default:
                        break;
                }
            } else {
                // A picker result without data only shows a toast, leaving stored paths and images
                // unchanged.
                showToast(getResources().getString(R.string.load_file_denied));
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick({R.id.btn_back, R.id.btn_next})
    public void onViewClicked(View view) {
        // Next starts the upload. Back calls clearTempFiles, finishes and plays the leftward
        // transition.
        switch (view.getId()) {
            case R.id.btn_next:
                submitImages();
                break;
            case R.id.btn_back:
                clearTempFiles();
                this.finish();
                overridePendingTransition(R.anim.translate_left_oa, R.anim.translate_left_na);
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.IVIDCardClear, R.id.IVIDCardEdit, R.id.llSample1})
    public void onViewClicked1(View view) {
        switch (view.getId()) {
            case R.id.IVIDCardEdit:
                imagePicker.setImageLoader(new ImageLoader());
                // Multi mode is combined with a limit of one, and onActivityResult accepts only a
                // single returned item.
                imagePicker.setMultiMode(true);
                imagePicker.setSelectLimit(1);
                Intent intent = new Intent(this, ImageGridActivity.class);
                intent.putExtra("IMAGES", selectedImages);
                startActivityForResult(intent, 2001);
                break;
            case R.id.IVIDCardClear:
                // The slot is reset only after confirmation: its stored path is removed, the
                // placeholder is restored, and the server is sent the letter A. The second slot
                // does the same with B.
                showConfirmDialog(getString(R.string.dialog_check_del), new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        removePref("sino1");
                        IVIDCard.setImageDrawable(idCardFrontDrawable);
                        submitAppointment("A");
                    }
                });
                break;
            case R.id.llSample1:
                showSampleDialog(true);
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.IVIDCardBackClear, R.id.IVIDCardBackEdit, R.id.llSample2})
    public void onViewClicked2(View view) {
        switch (view.getId()) {
            case R.id.IVIDCardBackEdit:
                imagePicker.setImageLoader(new ImageLoader());
                imagePicker.setMultiMode(true);
                imagePicker.setSelectLimit(1);
                Intent intent = new Intent(this, ImageGridActivity.class);
                intent.putExtra("IMAGES", selectedImages);
                startActivityForResult(intent, 2002);
                break;
            case R.id.IVIDCardBackClear:
                showConfirmDialog(getString(R.string.dialog_check_del), new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        removePref("sino2");
                        IVIDCardBack.setImageDrawable(idCardBackDrawable);
                        submitAppointment("B");
                    }
                });
                break;
            case R.id.llSample2:
                showSampleDialog(false);
                break;
            default:
                break;
        }
    }

    private void submitAppointment(String customSno) {
        if (!isNetworkAvailable()) {
            showToast(getString(R.string.network_error));
            return;
        }

        new EventLogTask(AppInfo.createEvent(this, "", "D00")).executeOnExecutor(Executors.newCachedThreadPool());

        // Both request values are read from preferences at call time, with empty defaults.
        final String headers = getPref("sa", "");
        final String params = getPref("sti", "");
        new AppointTask(this, new ResponseCallback() {
            @Override
            public void onResponse(String responseString) {
                try {
                    JSONObject responseJson = new JSONObject(responseString);
                    final String msg = responseJson.getString("msg");
                    String msgCode = responseJson.getString("status");
                    if ("Y".equals(msgCode)) {
                        new EventLogTask(AppInfo.createEvent(AppointMGMTActivity.this, "", "D01"))
                                .executeOnExecutor(Executors.newCachedThreadPool());
                        showDialog(msg, new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                                onResume();
                            }
                        });
                    } else if ("I".equals(msgCode)) {
                        new EventLogTask(AppInfo.createEvent(AppointMGMTActivity.this, "", "D02"))
                                .executeOnExecutor(Executors.newCachedThreadPool());
                        showDialog(msg, new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                                backToStart();
                            }
                        });
                    } else {
                        new EventLogTask(AppInfo.createEvent(AppointMGMTActivity.this, "", "D02"))
                                .executeOnExecutor(Executors.newCachedThreadPool());
                        showToast(msg);
                    }
                } catch (JSONException e) {
                    // A reply that is not JSON is compared with the literal TIMEOUT to choose
                    // between the request-error and response-error messages.
                    switch (responseString) {
                        case "TIMEOUT":
                            showToast(getString(R.string.request_error));
                            break;
                        default:
                            showToast(getString(R.string.response_error));
                            break;
                    }
                }
            }

            @Override
            public void onError() {
                showToast(getString(R.string.response_error));
            }
        }, headers, params, customSno).executeOnExecutor(Executors.newCachedThreadPool());
    }

    //demo images
    private void showSampleDialog(boolean front) {
        // Builds a one-off dialog from dialog_sample, showing the front or back demo drawable
        // according to the flag. Its button only dismisses it.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_sample, null);
        Button btnBack = (Button) dialogView.findViewById(R.id.btnBack);
        ImageView imageView = (ImageView) dialogView.findViewById(R.id.IVIDCard);
        imageView.setImageDrawable(ContextCompat.getDrawable(this, front ? R.drawable.id_demo_front
                : R.drawable.id_demo_back));
        builder.setView(dialogView);
        final AlertDialog dialog = builder.create();
        dialog.show();

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    private void queryStatus() {
        if (!isNetworkAvailable()) {
            showToast(getString(R.string.network_error));
            return;
        }

        final String headers = getPref("sa", "");
        final String params = getPref("sti", "");
        new CheckStatusTask(this, new ResponseCallback() {
            @Override
            public void onResponse(String responseString) {
                if (responseString.equals("OK")) {
                    loadSavedImages();
                } else {
                    try {
                        JSONObject responseJson = new JSONObject(responseString);
                        final String msg = responseJson.getString("msg");
                        String msgCode = responseJson.getString("status");
                        if ("I".equals(msgCode)) {
                            showDialog(msg, new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    dialog.dismiss();
                                    backToStart();
                                }
                            });
                        } else {
                            showToast(msg);
                        }
                    } catch (JSONException e) {
                        switch (responseString) {
                            case "TIMEOUT":
                                showToast(getString(R.string.request_error));
                                break;
                            default:
                                showToast(getString(R.string.response_error));
                                break;
                        }
                    }
                }
            }

            @Override
            public void onError() {
                showToast(getString(R.string.response_error));
            }
        }, headers, params).executeOnExecutor(Executors.newCachedThreadPool());
    }

    /**
     * Looks in the app's internal files directory, using A.jpg for the first slot and B.jpg for
     * the second. Each found path is stored in preferences, so the next onCreate loads it directly
     * instead of querying. A missing file leaves its slot unchanged.
     */
    private void loadSavedImages() {
        String appDataDir = getFilesDir().getAbsolutePath();
        //Loading image A
        File file = new File(appDataDir, "A.jpg");
        if (file.exists()) {
            setPref("sino1", file.getPath());
            loadScaledImage(llIDCard, IVIDCard, file.getPath());
        }
        //Loading image B
        file = new File(appDataDir, "B.jpg");
        if (file.exists()) {
            setPref("sino2", file.getPath());
            loadScaledImage(llIDCardBack, IVIDCardBack, file.getPath());
        }
    }

    /**
     * Uploads whichever stored paths still pass hasValue and fileExists. The array keeps index 0
     * for the first slot and index 1 for the second, with an empty string for a slot that fails. A
     * valid first path and no second one gives {path, ""}. If both fail, it toasts and sends
     * nothing.
     */
    private void submitImages() {
        if (!isNetworkAvailable()) {
            showToast(getString(R.string.network_error));
            return;
        }

        String sino1 = getPref("sino1", "");
        String sino2 = getPref("sino2", "");
        final String[] files = new String[]{"", ""};
        if (hasValue(sino1) && fileExists(sino1)) files[0] = sino1;
        if (hasValue(sino2) && fileExists(sino2)) files[1] = sino2;
        if (!hasValue(files[0]) && !hasValue(files[1])) {
            showToast(getString(R.string.dialog_check_files));
            return;
        }
        final String headers = getPref("sa", "");
        final String params = getPref("sti", "");
        new DocumentUploadTask(this, new ResponseCallback() {
            @Override
            public void onResponse(String responseString) {
                try {
                    JSONObject responseJson = new JSONObject(responseString);
                    final String msg = responseJson.getString("msg");
                    String msgCode = responseJson.getString("status");
                    // Replies are handled as in submitAppointment, but no events are logged.
                    if ("Y".equals(msgCode)) {
                        showDialog(msg, new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                                onResume();
                            }
                        });
                    } else if ("I".equals(msgCode)) {
                        showDialog(msg, new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                                backToStart();
                            }
                        });
                    } else {
                        showToast(msg);
                    }
                } catch (JSONException e) {
                    switch (responseString) {
                        case "TIMEOUT":
                            showToast(getString(R.string.request_error));
                            break;
                        default:
                            showToast(getString(R.string.response_error));
                            break;
                    }
                }
            }

            @Override
            public void onError() {
                showToast(getString(R.string.response_error));
            }
        }, params, headers, files).executeOnExecutor(Executors.newCachedThreadPool());
    }

    /**
     * Decodes the file in two passes. The first pass, with inJustDecodeBounds set, reads only the
     * width and height. The second decodes with a sample size derived from the ratio to the front
     * placeholder's intrinsic size.
     */
    private void loadScaledImage(LinearLayout container, ImageView imageView, String filename) {
        final int targetW = idCardFrontDrawable.getIntrinsicWidth();
        final int targetH = idCardFrontDrawable.getIntrinsicHeight();
        // Get the dimensions of the bitmap
        BitmapFactory.Options bmOptions = new BitmapFactory.Options();
        bmOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filename, bmOptions);
        int photoW = bmOptions.outWidth;
        int photoH = bmOptions.outHeight;
        // Determine how much to scale down the image
        int scaleFactor = Math.max(photoW / targetW, photoH / targetH);
        // Decode the image file into a Bitmap sized to fill the view
        bmOptions.inJustDecodeBounds = false;
        bmOptions.inSampleSize = scaleFactor;
        Bitmap imageBitmap = BitmapFactory.decodeFile(filename, bmOptions);
        //scale down logic at view level
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        imageView.setImageBitmap(imageBitmap);
        LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(targetW, targetH);
        imageView.setLayoutParams(imageParams);
    }
}
