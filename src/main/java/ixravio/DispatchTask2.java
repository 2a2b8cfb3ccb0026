/*
 * Six unrelated screen callbacks are packed into one Runnable, chosen by kind, with target and
 * argument kept as plain Object and cast inside the matching branch. Kind 9 binds a CameraX
 * preview and a barcode analyzer for a scan screen once the camera provider future resolves. Kind
 * 6 shows a response's message. Kind 7 hands a message to a callback. Kind 11 loads a broker list.
 * Kind 24 fills a customs affidavit form from a response. Kind 23 switches a customs list between
 * its list and empty states. Any other kind falls out of the switch and does nothing.
 */
package ixravio;

import android.util.Log;
import android.util.Size;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;
import android.widget.TextView;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.core.UseCaseGroup;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.dalverix.android.forms.network.dataModule.AptryResponseData;
import com.dalverix.android.forms.network.dataModule.ResponseCustomsAffidavit;
import com.dalverix.android.forms.ui.activity.BaseActivity;
import com.dalverix.android.forms.ui.activity.BaseScanActivity;
import com.dalverix.android.forms.ui.activity.BrokersActivity;
import com.dalverix.android.forms.ui.activity.customs.CustomsActivity;
import com.dalverix.android.forms.databinding.ActivityCustomsAffidavitBinding;
import com.dalverix.android.forms.ui.activity.customs.CustomsAffidavitActivity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/**
 * Runnable that runs one of several tasks, selected by {@link #kind}, on {@link #target} and {@link #argument}.
 * The kinds whose screens are not in the build yet wait in DispatchTask2.2.java.
 */
public final class DispatchTask2 implements Runnable {
    /** Selects the branch in run(). */
    public final int kind;
    /**
     * The object the branch acts on, usually the activity. Its real type depends on kind, and in
     * kind 23 it holds the query string while argument holds the activity.
     */
    public final Object target;
    /**
     * Per-branch input such as a provider future, a response or a list; it is cast to whatever
     * type the chosen kind expects.
     */
    public final Object argument;

    /**
     * Nothing is checked here, so a kind paired with the wrong target or argument types fails with
     * a ClassCastException only when run() reaches the cast.
     */
    public DispatchTask2(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // There is no default branch, so an unlisted kind returns without side effects.
        switch (this.kind) {
            case 9:
                try {
                    // In CameraX, 1 is the back lens; it becomes 0, the front lens, only when no
                    // back camera is found.
                    int lensFacing = 1;
                    BaseScanActivity baseScanActivity = (BaseScanActivity) this.target;
                    VerifyUtilsKt.checkParameterNotNull(baseScanActivity, "this$0");
                    Future providerFuture = (Future) this.argument;
                    VerifyUtilsKt.checkParameterNotNull(providerFuture, "$cameraProviderFuture");
                    ProcessCameraProvider cameraProvider;
                    try {
                        // get() blocks until the provider future completes. The result is stored
                        // on the activity, and the camera checks and the bind step later read it
                        // back from that field.
                        cameraProvider = (ProcessCameraProvider) providerFuture.get();
                        baseScanActivity.cameraProvider = cameraProvider;
                    } catch (ExecutionException e) {
                        String string = baseScanActivity.getString(StringIds2.response_error);
                        VerifyUtilsKt.checkNotNullNamed(string, "getString(...)");
                        baseScanActivity.showMessageWithCallback(string, new ScanPermissionCallback(baseScanActivity));
                        return;
                    }
                    boolean hasBackCamera;
                    // A null provider is treated as having no back camera, which sends the code
                    // into the front-camera check.
                    if (cameraProvider != null) {
                        CameraSelector backSelector = CameraSelector.DEFAULT_BACK_CAMERA;
                        VerifyUtilsKt.checkNotNullNamed(backSelector, "DEFAULT_BACK_CAMERA");
                        hasBackCamera = cameraProvider.hasCamera(backSelector);
                    } else {
                        hasBackCamera = false;
                    }
                    if (!hasBackCamera) {
                        // This reads the field stored just above, so it holds the same provider
                        // that was tested for a back camera.
                        ProcessCameraProvider currentProvider = baseScanActivity.cameraProvider;
                        boolean hasFrontCamera;
                        if (currentProvider != null) {
                            CameraSelector frontSelector = CameraSelector.DEFAULT_FRONT_CAMERA;
                            VerifyUtilsKt.checkNotNullNamed(frontSelector, "DEFAULT_FRONT_CAMERA");
                            hasFrontCamera = currentProvider.hasCamera(frontSelector);
                        } else {
                            hasFrontCamera = false;
                        }
                        // With neither lens available the screen cannot scan, so it shows a toast
                        // and closes itself instead of binding anything.
                        if (!hasFrontCamera) {
                            Toast.makeText(baseScanActivity, baseScanActivity.getString(StringIds2.dialog_camera_permission), Toast.LENGTH_LONG).show();
                            baseScanActivity.finish();
                            return;
                        }
                        lensFacing = 0;
                    }
                    // The selector requires the lens chosen above: back (1) by default, or front
                    // (0) only when the back camera check failed.
                    CameraSelector cameraSelector = new CameraSelector.Builder().requireLensFacing(lensFacing).build();
                    VerifyUtilsKt.checkNotNullNamed(cameraSelector, "build(...)");
                    ImageAnalysis.Builder analysisBuilder = new ImageAnalysis.Builder();
                    kotlin.Lazy aspectRatio = baseScanActivity.aspectRatio;
                    // The same lazily computed aspect ratio is used here and for the preview, so
                    // both use cases ask for matching ratios. Backpressure strategy 0 is CameraX's
                    // keep-only-latest mode, which drops stale frames while the analyzer is busy.
                    ImageAnalysis imageAnalysis = analysisBuilder.setTargetAspectRatio(((Number) aspectRatio.getValue()).intValue())
                            .setBackpressureStrategy(0).build();
                    Object value = baseScanActivity.analyzerExecutor.getValue();
                    VerifyUtilsKt.checkNotNullNamed(value, "getValue(...)");
                    ExecutorService analyzerExecutor = (ExecutorService) value;
                    ScanIncludedBinding binding = baseScanActivity.binding;
                    if (binding == null) {
                        VerifyUtilsKt.throwUninitialized("binding");
                        throw null;
                    }
                    // The analyzer receives the preview view's current pixel size. Before the view
                    // is laid out, getWidth and getHeight return 0, which would give a 0×0 size.
                    int width = binding.previewView.getWidth();
                    ScanIncludedBinding heightBinding = baseScanActivity.binding;
                    if (heightBinding == null) {
                        VerifyUtilsKt.throwUninitialized("binding");
                        throw null;
                    }
                    int height = heightBinding.previewView.getHeight();
                    Size size = new Size(width, height);
                    imageAnalysis.setAnalyzer(analyzerExecutor, new BarcodeAnalyzer(baseScanActivity, size));
                    // The analyzer is stored on the activity, so the later read of imageAnalyzer
                    // finds the instance built here.
                    baseScanActivity.imageAnalyzer = imageAnalysis;
                    UseCaseGroup.Builder groupBuilder = new UseCaseGroup.Builder();
                    Preview preview = new Preview.Builder()
                            .setTargetAspectRatio(((Number) aspectRatio.getValue()).intValue()).build();
                    VerifyUtilsKt.checkNotNullNamed(preview, "build(...)");
                    ScanIncludedBinding previewBinding = baseScanActivity.binding;
                    if (previewBinding == null) {
                        VerifyUtilsKt.throwUninitialized("binding");
                        throw null;
                    }
                    // Connecting the preview to previewView's surface provider is what makes
                    // camera frames appear on screen.
                    preview.setSurfaceProvider(previewBinding.previewView.getSurfaceProvider());
                    UseCaseGroup.Builder addUseCase = groupBuilder.addUseCase(preview);
                    ImageAnalysis imageAnalyzer = baseScanActivity.imageAnalyzer;
                    if (imageAnalyzer == null) {
                        VerifyUtilsKt.throwUninitialized("imageAnalyzer");
                        throw null;
                    }
                    // Preview and analysis are grouped so that both are bound in the single
                    // bindToLifecycle call below.
                    UseCaseGroup useCaseGroup = addUseCase.addUseCase(imageAnalyzer).build();
                    VerifyUtilsKt.checkNotNullNamed(useCaseGroup, "build(...)");
                    try {
                        // unbindAll releases any use cases bound earlier, so rebinding does not
                        // stack a second preview or analyzer on the same camera. Binding to the
                        // activity as the lifecycle owner ties camera start and stop to that
                        // screen.
                        ProcessCameraProvider unbindProvider = baseScanActivity.cameraProvider;
                        if (unbindProvider != null) {
                            unbindProvider.unbindAll();
                        }
                        ProcessCameraProvider bindProvider = baseScanActivity.cameraProvider;
                        if (bindProvider != null) {
                            bindProvider.bindToLifecycle(baseScanActivity, cameraSelector, useCaseGroup);
                        }
                    } catch (Exception e) {
                        VerifyUtilsKt.checkParameterNotNull("Use case binding failed: " + e, "message");
                        Log.e("DispatchTask2", "Use case binding failed", e);
                        String bindError = baseScanActivity.getString(StringIds2.response_error);
                        baseScanActivity.showMessageWithCallback(bindError, new ScanPermissionCallback(baseScanActivity));
                    }
                    // A successful bind returns directly, so the outer catch sees only exceptions
                    // thrown inside this branch.
                    return;
                } catch (Exception e) {
                    // Checked ones (an interrupted wait, camera info unavailable) are rethrown
                    // unchecked, as run() declares nothing.
                    if (e instanceof RuntimeException) {
                        throw (RuntimeException) e;
                    }
                    throw new IllegalStateException(e);
                }
            case 6:
                {
                    // Kind 6 only displays the message text carried by the response, using the
                    // activity's error presentation.
                    BaseActivity baseActivity = (BaseActivity) this.target;
                    VerifyUtilsKt.checkParameterNotNull(baseActivity, "this$0");
                    baseActivity.showErrorMessage(((AptryResponseData) this.argument).getMsg());
                    return;
                }
            case 7:
                {
                    // Kind 7 passes the delete-account message straight to the callback and does
                    // nothing else itself.
                    ListInvoker callback = (ListInvoker) this.target;
                    VerifyUtilsKt.checkParameterNotNull(callback, "$callback");
                    com.dalverix.android.forms.network.dataModule.ResponseDeleteAccountMsg message = (com.dalverix.android.forms.network.dataModule.ResponseDeleteAccountMsg) this.argument;
                    VerifyUtilsKt.checkParameterNotNull(message, "$it");
                    callback.invoke(message);
                    return;
                }
            case 11:
                {
                    // Kind 11 shows a loading message and registers a one-off layout callback on
                    // the broker list before submitting the items. If the adapter has not been
                    // created yet, the list is dropped.
                    BrokersActivity brokersActivity = (BrokersActivity) this.target;
                    VerifyUtilsKt.checkParameterNotNull(brokersActivity, "this$0");
                    List list = (List) this.argument;
                    VerifyUtilsKt.checkParameterNotNull(list, "$it");
                    String loadingMessage = brokersActivity.getString(StringIds2.more_qa_loading);
                    VerifyUtilsKt.checkNotNullNamed(loadingMessage, "getString(...)");
                    brokersActivity.showLoadingMessage(brokersActivity, loadingMessage);
                    ContentBinding binding = brokersActivity.binding;
                    if (binding == null) {
                        VerifyUtilsKt.throwUninitialized("binding");
                        throw null;
                    }
                    ((RecyclerView) binding.contentView).getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutCallback(brokersActivity, 0));
                    BrokerListAdapter brokerAdapter = brokersActivity.brokerAdapter;
                    if (brokerAdapter != null) {
                        brokerAdapter.submitBrokers(list);
                    }
                    return;
                }
            case 24:
                {
                    // Each of the activity's four Y/N fields clicks the End view of its question
                    // for "Y" and the Start view for "N". For example, identityType "Y" clicks
                    // bgCustomsQ1End. Any other value leaves both views of that question
                    // untouched. The remaining fields are copied as text from the response.
                    CustomsAffidavitActivity customsAffidavitActivity = (CustomsAffidavitActivity) this.target;
                    VerifyUtilsKt.checkParameterNotNull(customsAffidavitActivity, "this$0");
                    ResponseCustomsAffidavit affidavit = (ResponseCustomsAffidavit) this.argument;
                    VerifyUtilsKt.checkParameterNotNull(affidavit, "$it");
                    String identityType = customsAffidavitActivity.identityType;
                    if (VerifyUtilsKt.equalsSafe(identityType, "Y")) {
                        ActivityCustomsAffidavitBinding binding = customsAffidavitActivity.binding;
                        if (binding == null) {
                            VerifyUtilsKt.throwUninitialized("binding");
                            throw null;
                        }
                        binding.constraintLayout3.bgCustomsQ1End.performClick();
                    } else if (VerifyUtilsKt.equalsSafe(identityType, "N")) {
                        ActivityCustomsAffidavitBinding binding = customsAffidavitActivity.binding;
                        if (binding == null) {
                            VerifyUtilsKt.throwUninitialized("binding");
                            throw null;
                        }
                        binding.constraintLayout3.bgCustomsQ1Start.performClick();
                    }
                    String visaNumber = customsAffidavitActivity.visaNumber;
                    if (VerifyUtilsKt.equalsSafe(visaNumber, "Y")) {
                        ActivityCustomsAffidavitBinding binding = customsAffidavitActivity.binding;
                        if (binding == null) {
                            VerifyUtilsKt.throwUninitialized("binding");
                            throw null;
                        }
                        binding.constraintLayout3.bgCustomsQ3End.performClick();
                    } else if (VerifyUtilsKt.equalsSafe(visaNumber, "N")) {
                        ActivityCustomsAffidavitBinding binding = customsAffidavitActivity.binding;
                        if (binding == null) {
                            VerifyUtilsKt.throwUninitialized("binding");
                            throw null;
                        }
                        binding.constraintLayout3.bgCustomsQ3Start.performClick();
                    }
                    String residencePermitNumber = customsAffidavitActivity.residencePermitNumber;
                    if (VerifyUtilsKt.equalsSafe(residencePermitNumber, "Y")) {
                        ActivityCustomsAffidavitBinding binding = customsAffidavitActivity.binding;
                        if (binding == null) {
                            VerifyUtilsKt.throwUninitialized("binding");
                            throw null;
                        }
                        binding.constraintLayout3.bgCustomsQ4End.performClick();
                    } else if (VerifyUtilsKt.equalsSafe(residencePermitNumber, "N")) {
                        ActivityCustomsAffidavitBinding binding = customsAffidavitActivity.binding;
                        if (binding == null) {
                            VerifyUtilsKt.throwUninitialized("binding");
                            throw null;
                        }
                        binding.constraintLayout3.bgCustomsQ4Start.performClick();
                    }
                    String nationalityCode = customsAffidavitActivity.nationalityCode;
                    if (VerifyUtilsKt.equalsSafe(nationalityCode, "Y")) {
                        ActivityCustomsAffidavitBinding binding = customsAffidavitActivity.binding;
                        if (binding == null) {
                            VerifyUtilsKt.throwUninitialized("binding");
                            throw null;
                        }
                        binding.constraintLayout3.bgCustomsQ5End.performClick();
                    } else if (VerifyUtilsKt.equalsSafe(nationalityCode, "N")) {
                        ActivityCustomsAffidavitBinding binding = customsAffidavitActivity.binding;
                        if (binding == null) {
                            VerifyUtilsKt.throwUninitialized("binding");
                            throw null;
                        }
                        binding.constraintLayout3.bgCustomsQ5Start.performClick();
                    }
                    ActivityCustomsAffidavitBinding replyBinding = customsAffidavitActivity.binding;
                    if (replyBinding == null) {
                        VerifyUtilsKt.throwUninitialized("binding");
                        throw null;
                    }
                    // The free-text answer to question 2 comes from the response, not from the
                    // activity's fields like the other answers.
                    replyBinding.constraintLayout3.edCustomsAffidavitQ2.setText(affidavit.getReply2());
                    // The date is written only when the response has one. The tag keeps the raw
                    // value, while the visible text gets the reformatted one.
                    if (affidavit.getDeclDate() != null) {
                        ActivityCustomsAffidavitBinding tagBinding = customsAffidavitActivity.binding;
                        if (tagBinding == null) {
                            VerifyUtilsKt.throwUninitialized("binding");
                            throw null;
                        }
                        tagBinding.constraintLayout3.edCustomsAffidavitInputDate.setTag(affidavit.getDeclDate());
                        ActivityCustomsAffidavitBinding dateBinding = customsAffidavitActivity.binding;
                        if (dateBinding == null) {
                            VerifyUtilsKt.throwUninitialized("binding");
                            throw null;
                        }
                        TextView declDateText = dateBinding.constraintLayout3.edCustomsAffidavitInputDate;
                        String declDate = affidavit.getDeclDate();
                        VerifyUtilsKt.checkParameterNotNull(declDate, "origin");
                        Locale inputLocale = Locale.getDefault();
                        // The input is expected as eight digits of year, month and day, and is
                        // shown with dashes between them. Both formats use the device's default
                        // locale.
                        DateFormat inputFormat = new SimpleDateFormat("yyyyMMdd", inputLocale);
                        Locale outputLocale = Locale.getDefault();
                        DateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd", outputLocale);
                        try {
                            // SimpleDateFormat is lenient by default, so out-of-range parts roll
                            // over rather than fail. A ParseException from unreadable text is
                            // caught, and the raw string is kept.
                            Date date = inputFormat.parse(declDate);
                            if (date != null) {
                                String formatted = outputFormat.format(date);
                                VerifyUtilsKt.checkNotNullNamed(formatted, "format(...)");
                                declDate = formatted;
                            }
                        } catch (Exception e) {
                            // an unparsable date is shown as received
                        }
                        // This shows either the dashed form or, if parsing failed or returned
                        // null, the string exactly as received.
                        declDateText.setText(declDate);
                    }
                    ActivityCustomsAffidavitBinding goodsBinding = customsAffidavitActivity.binding;
                    if (goodsBinding == null) {
                        VerifyUtilsKt.throwUninitialized("binding");
                        throw null;
                    }
                    // Goods description and import quantity are set even when they are null, which
                    // overwrites whatever the fields held before.
                    goodsBinding.constraintLayout3.edCustomsAffidavitName.setText(affidavit.getGoodsDesc());
                    ActivityCustomsAffidavitBinding importBinding = customsAffidavitActivity.binding;
                    if (importBinding == null) {
                        VerifyUtilsKt.throwUninitialized("binding");
                        throw null;
                    }
                    importBinding.constraintLayout3.edCustomsAffidavitCount.setText(affidavit.getImportQry());
                    return;
                }
            case 23:
                {
                    // Kind 23 swaps the usual roles: the activity comes from argument and the
                    // query string from target.
                    CustomsActivity customsActivity = (CustomsActivity) this.argument;
                    VerifyUtilsKt.checkParameterNotNull(customsActivity, "this$0");
                    String query = (String) this.target;
                    VerifyUtilsKt.checkNotNull(query);
                    // An empty query hides the list and the more button and shows the empty-state
                    // group. A non-empty query shows the list, hides the group and rebinds the
                    // data. The more button is not made visible again on this path.
                    if (query.length() == 0) {
                        BindingHolder listBinding = customsActivity.binding;
                        if (listBinding == null) {
                            VerifyUtilsKt.throwUninitialized("binding");
                            throw null;
                        }
                        ((RecyclerView) listBinding.customsList).setVisibility(View.GONE);
                        BindingHolder imageBinding = customsActivity.binding;
                        if (imageBinding == null) {
                            VerifyUtilsKt.throwUninitialized("binding");
                            throw null;
                        }
                        ((ImageView) imageBinding.btnCustomsSelectedMore).setVisibility(View.GONE);
                        BindingHolder groupBinding = customsActivity.binding;
                        if (groupBinding == null) {
                            VerifyUtilsKt.throwUninitialized("binding");
                            throw null;
                        }
                        ((Group) groupBinding.groupEmpty).setVisibility(View.VISIBLE);
                    } else {
                        BindingHolder listBinding = customsActivity.binding;
                        if (listBinding == null) {
                            VerifyUtilsKt.throwUninitialized("binding");
                            throw null;
                        }
                        ((RecyclerView) listBinding.customsList).setVisibility(View.VISIBLE);
                        BindingHolder groupBinding = customsActivity.binding;
                        if (groupBinding == null) {
                            VerifyUtilsKt.throwUninitialized("binding");
                            throw null;
                        }
                        ((Group) groupBinding.groupEmpty).setVisibility(View.GONE);
                        customsActivity.bindCustomsList();
                    }
                    // The list layout is refreshed in both cases, after the visibility changes are
                    // made.
                    customsActivity.updateListLayout();
                    return;
                }
        }
    }
}
