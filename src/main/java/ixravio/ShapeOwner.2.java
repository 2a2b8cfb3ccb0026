/*
 * Serves many unrelated callback roles from one class: each instance keeps a kind and a target,
 * and each interface method casts target to the object its role works on. An instance must
 * therefore only go to callers of the method that matches how it was built. In the methods that
 * switch on kind, every kind other than the listed case takes the default branch. Two static
 * slots, the messaging binder and the handler wrapper, are built on first use under their own
 * locks and shared by all later callers; processIntent uses the first when it binds rather than
 * starts a service.
 */
package ixravio;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewbinding.ViewBinding;

import com.miterio.cgimagerecognitioncore.control.CGImage;
import com.miterio.cgimagerecognitionsdk.sdk.DetectCallBack;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.internal.mlkit_common.zza;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.lzy.imagepicker.ui.FreeCropActivity;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.dalverix.android.forms.network.dataModule.ResponseTaxPDF;
import com.dalverix.android.forms.ui.activity.BaseActivity;
import com.dalverix.android.forms.ui.activity.appointment.AppointmentFavoriteActivity;
import com.dalverix.android.forms.ui.activity.customs.CustomsConfirmActivity;
import com.dalverix.android.forms.ui.activity.customs.CustomsConfirmBeforehandDetailActivity;
import com.dalverix.android.forms.ui.activity.declaration.DeclarationFavoriteActivity;
import com.dalverix.android.forms.ui.activity.register.RegisterIdCardRecognizeActivity;
import com.dalverix.android.forms.ui.activity.setting.SettingAccountDataActivity;
import com.dalverix.android.forms.ui.activity.setting.viewmodel.SettingAutoPayViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledFuture;

// The rest of ShapeOwner (see ShapeOwner.java): its roles whose parts are not in the build yet.
// Each member goes back into ShapeOwner when its role compiles.
public final class ShapeOwner implements InverseBindingListener, ResultCallback4, OnApplyWindowInsetsListener, CallbackMarker, VerifyView, FavoriteClickListener, FilterInterface, Listener2, SizedImageLoader, TaxPdfListener, ViewBinding, ShapeCallback, EmptyMarkerAlt, DetectCallBack, OnCompleteListener {
    /**
     * Created by the first bindToService call and reused after; read and written there only under
     * serviceLock.
     */
    public static ServiceConnectionBinder messagingService;
    /**
     * The one wrapper of the MLHandler thread's looper, set once by getSharedHandler under
     * handlerLock.
     */
    public static ShapeOwner mainHandler;
    /**
     * Picks the branch in the methods that switch on it: 3 in onFavoriteSelected, 20 in
     * detectResult and error; any other value goes to the default branch.
     */
    public final int kind;
    /**
     * What the role's methods act on; each method casts it to its own type, so a mismatched target
     * throws ClassCastException at the first call.
     */
    public Object target;
    /**
     * Each static slot has its own lock, so creating the binder and creating the handler do not
     * wait on each other.
     */
    public static final Object serviceLock = new Object();
    public static final Object handlerLock = new Object();

    public ShapeOwner(int i) {
        this.kind = i;
        // Kind 25 gets a fresh CacheStore, which buildSpannedText and appendLog read; every other
        // kind shares GaloisField929.INSTANCE.
        switch (i) {
            case 25:
                this.target = new CacheStore();
                return;
            default:
                this.target = GaloisField929.INSTANCE;
                return;
        }
    }

    /**
     * Leaves target null, so only members that never read target, such as getId, fit an instance
     * built this way.
     */
    public ShapeOwner(int i, boolean z) {
        this.kind = i;
    }

    /**
     * The general form: target is whatever object the chosen role later casts it to.
     */
    public ShapeOwner(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 1 wrapping a zza built on the given looper; getSharedHandler builds its instance this
     * way.
     */
    public ShapeOwner(Looper looper) {
        this.kind = 1;
        this.target = new zza(looper);
    }

    /**
     * Returns the send's task continued on ExecutorHolder.executor with
     * ProviderFactory.taskContinuation, so callers get the continuation's result rather than the
     * raw send's.
     */
    public static Task bindToService(Context context, Intent intent) {
        ServiceConnectionBinder connection;
        if (Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Binding to service");
        }
        // Checking and creating inside the lock means two racing threads end with one binder; the
        // send itself happens outside the lock.
        synchronized (serviceLock) {
            if (messagingService == null) {
                messagingService = new ServiceConnectionBinder(context);
            }
            // Copied to a local under the lock, so the send below uses exactly the instance the
            // lock handed out.
            connection = messagingService;
        }
        return connection.sendIntent(intent).continueWith(ExecutorHolder.executor, ProviderFactory.taskContinuation);
    }

    /**
     * Later calls return the same instance, so all users share one thread.
     */
    public static ShapeOwner getSharedHandler() {
        ShapeOwner shapeOwner;
        synchronized (handlerLock) {
            if (mainHandler == null) {
                // The thread is started before getLooper is read, because getLooper can only hand
                // back a looper once the thread runs.
                HandlerThread handlerThread = new HandlerThread("MLHandler", 9);
                handlerThread.start();
                mainHandler = new ShapeOwner(handlerThread.getLooper());
            }
            shapeOwner = mainHandler;
        }
        return shapeOwner;
    }

    /**
     * Returns the source's task at once; the DispatchTask run on MainThreadExecutor is the one
     * handed the source to finish it.
     */
    public static Task callAsync(Callable callable) {
        TaskCompletionSource source = new TaskCompletionSource<>();
        DispatchTask dispatchTask = new DispatchTask(callable, source, 20, false);
        MainThreadExecutor.INSTANCE.execute(dispatchTask);
        return source.getTask();
    }

    @Override
    public final void onFavoriteSelected(String transactionId, String broker, String brokerBan) {
        // Kind 3 opens the appointment info; every other kind treats target as the declaration
        // favourites screen.
        switch (this.kind) {
            case 3:
                // All three values are checked before any is used, so a null fails before the
                // screen changes.
                Utils.checkParamNotNull(transactionId, "transactionId");
                Utils.checkParamNotNull(broker, "broker");
                Utils.checkParamNotNull(brokerBan, "brokerBan");
                ((AppointmentFavoriteActivity) this.target).openAppointmentInfo(transactionId, broker, brokerBan);
                return;
            default:
                Utils.checkParamNotNull(transactionId, "transactionId");
                Utils.checkParamNotNull(broker, "broker");
                Utils.checkParamNotNull(brokerBan, "brokerBan");
                ((DeclarationFavoriteActivity) this.target).openPersonInfo(transactionId, broker, brokerBan);
                return;
        }
    }

    @Override
    public final void onLoadFinished() {
        ((FreeCropActivity) this.target).g.setVisibility(8);
    }

    @Override
    public final void onFolderSelected(AdapterView adapterView, int i) {
        ImageGridActivity imageGridActivity = (ImageGridActivity) this.target;
        FolderListAdapter folderListAdapter = imageGridActivity.g;
        // The folder list is redrawn only when the pick changes, so choosing the current folder
        // again skips the refresh.
        if (folderListAdapter.selection != i) {
            folderListAdapter.selection = i;
            folderListAdapter.notifyDataSetChanged();
        }
        imageGridActivity.b.n = i;
        imageGridActivity.h.dismiss();
        ImageFolderItem folderItem = (ImageFolderItem) adapterView.getAdapter().getItem(i);
        // A null item leaves the grid and title as they were, though the index was already stored
        // above.
        if (folderItem != null) {
            imageGridActivity.l.b(folderItem.images);
            imageGridActivity.e.setText(folderItem.name);
        }
    }

    @Override // com.miterio.cgimagerecognitionsdk.sdk.DetectCallBack
    public final void detectResult(CGImage[] images) {
        // Kind 20 uses only the first image; the default branch reads indexes 0 and 1, so it needs
        // at least two images, front then back.
        switch (this.kind) {
            case 20:
                Utils.checkParamNotNull(images, "image");
                RegisterIdCardRecognizeActivity registerIdCardRecognizeActivity = (RegisterIdCardRecognizeActivity) this.target;
                registerIdCardRecognizeActivity.resetUi();
                CGImage cGImage = images[0];
                Bitmap detectBitmap = cGImage.detectBitmap;
                int detectMode = cGImage.detectMode;
                int detectType = cGImage.detectType;
                // runOnUiThread runs the task at once when already on the UI thread and queues it
                // otherwise.
                registerIdCardRecognizeActivity.runOnUiThread(new IdCardImageTask(registerIdCardRecognizeActivity, detectBitmap, detectMode, detectType, 1));
                return;
            default:
                Utils.checkParamNotNull(images, "image");
                SettingAccountDataActivity settingAccountDataActivity = (SettingAccountDataActivity) this.target;
                settingAccountDataActivity.resetUi();
                Bitmap detectBitmap2 = images[0].detectBitmap;
                // A null front bitmap fails here, before anything is saved or stored.
                Utils.checkNotNull(detectBitmap2);
                // Both images are saved and their paths stored under idCardFront and idCardBack
                // before recognition starts.
                String frontPath = ComponentFactory3.saveSignatureBitmap(settingAccountDataActivity, detectBitmap2, "");
                settingAccountDataActivity.putSecureValue("idCardFront", frontPath);
                Bitmap detectBitmap3 = images[1].detectBitmap;
                Utils.checkNotNull(detectBitmap3);
                String backPath = ComponentFactory3.saveSignatureBitmap(settingAccountDataActivity, detectBitmap3, "");
                settingAccountDataActivity.putSecureValue("idCardBack", backPath);
                File file = new File(frontPath);
                CGImage cGImage2 = images[0];
                int detectMode2 = cGImage2.detectMode;
                int detectType2 = cGImage2.detectType;
                DeferredActionTask callback = new DeferredActionTask(settingAccountDataActivity, backPath, images, 7);
                ((SettingAccountDataActivity) this.target).recognizeIdCard(file, "front", detectMode2, detectType2, callback);
                return;
        }
    }

    @Override // androidx.databinding.InverseBindingListener
    public final void onChange() {
        // Copies the edited bank code text into the view model, the reverse of the binding's
        // display direction.
        ActivitySettingAutoPayBinding activitySettingAutoPayBinding = (ActivitySettingAutoPayBinding) this.target;
        String textString = TextViewBindingAdapter.getTextString(activitySettingAutoPayBinding.bankCodeText);
        SettingAutoPayViewModel settingAutoPayViewModel = activitySettingAutoPayBinding.viewModel;
        // A null view model or a null bankCode field drops the edit without error.
        if (settingAutoPayViewModel != null) {
            ObservableField<String> bankCode = settingAutoPayViewModel.getBankCode();
            if (bankCode != null) {
                bankCode.set(textString);
            }
        }
    }

    @Override // com.miterio.cgimagerecognitionsdk.sdk.DetectCallBack
    public final void error(int errorCode, String errMsg) {
        // Both branches call resetUi first and then report one message; e.g. code 5 with "timeout"
        // reads error code:5, a line break, then error message:timeout.
        switch (this.kind) {
            case 20:
                Utils.checkParamNotNull(errMsg, "errMsg");
                RegisterIdCardRecognizeActivity registerIdCardRecognizeActivity = (RegisterIdCardRecognizeActivity) this.target;
                registerIdCardRecognizeActivity.resetUi();
                registerIdCardRecognizeActivity.handleUpdateFailure("error code:" + errorCode + "\nerror message:" + errMsg);
                return;
            default:
                Utils.checkParamNotNull(errMsg, "errMsg");
                SettingAccountDataActivity settingAccountDataActivity = (SettingAccountDataActivity) this.target;
                settingAccountDataActivity.resetUi();
                settingAccountDataActivity.handleUpdateFailure("error code:" + errorCode + "\nerror message:" + errMsg);
                return;
        }
    }

    @Override
    public final boolean transition(Object obj, FilterInput filterInput) {
        Drawable drawable = (Drawable) obj;
        Drawable drawable2 = ((ImageView) filterInput.view).getDrawable();
        // With no current image there is nothing to fade from, so the target filter handles it and
        // false is returned.
        if (drawable2 == null) {
            ((FilterInterface) this.target).transition(obj, filterInput);
            return false;
        }
        // The old drawable is layer 0 and the new one layer 1, so the fade runs from what was
        // shown to the new image over 300 ms, with cross-fade fading the old one out as the new
        // fades in.
        TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[]{drawable2, drawable});
        transitionDrawable.setCrossFadeEnabled(true);
        transitionDrawable.startTransition(300);
        ((ImageView) filterInput.view).setImageDrawable(transitionDrawable);
        return true;
    }

    @Override
    public final String getId() {
        // A fixed id: every instance reports the same string whatever its kind.
        return "GifFrameResourceDecoder.com.bumptech.glide.load.resource.gif";
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        // Only an instance whose target is the layout's ConstraintLayout root may serve as a
        // ViewBinding.
        return (ConstraintLayout) this.target;
    }

    @Override
    public final AsyncResult load(int i, int i2, Object obj) {
        Bitmap bitmap = ((BitmapHolder2) obj).getBitmap();
        // A holder with no bitmap yields null; otherwise the bitmap is wrapped together with the
        // target pool.
        if (bitmap == null) {
            return null;
        }
        return new PooledBitmapResource(bitmap, (BitmapPool) this.target);
    }

    public final SpannableStringBuilder buildSpannedText(int... logTypes) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        for (int i : logTypes) {
            // Each type maps to an ordinal: 1 first log, 2 second, 3 third, anything else adds
            // nothing; logs join in argument order, e.g. types mapping to 3 then 1 give thirdLog
            // followed by firstLog.
            int ordinal = LogTypeMappings.ordinals[EnumOrdinals.toIndex(i)];
            // Target must be a CacheStore, which the int constructor sets only for kind 25.
            CacheStore cacheStore = (CacheStore) this.target;
            SpannableStringBuilder spannableStringBuilder2 = ordinal != 1 ? ordinal != 2 ? ordinal != 3 ? null : cacheStore.thirdLog : cacheStore.secondLog : cacheStore.firstLog;
            if (spannableStringBuilder2 != null) {
                spannableStringBuilder.append((CharSequence) spannableStringBuilder2);
            }
        }
        return spannableStringBuilder;
    }

    public final void appendLog(SpannableStringBuilder log, int type) {
        Utils.checkParamNotNull(log, "log");
        StringUtils.checkParam(type, "type");
        int ordinal = LogTypeMappings.ordinals[EnumOrdinals.toIndex(type)];
        CacheStore cacheStore = (CacheStore) this.target;
        SpannableStringBuilder spannableStringBuilder = ordinal != 1 ? ordinal != 2 ? ordinal != 3 ? null : cacheStore.thirdLog : cacheStore.secondLog : cacheStore.firstLog;
        // A type outside the three mapped ordinals, or a log slot still null, drops the text
        // without error.
        if (spannableStringBuilder == null) {
            return;
        }
        spannableStringBuilder.append((CharSequence) log);
    }

    /**
     * Completes a HandlerThreadQueue wait held in target's TaskRunnable2: a non-null value becomes
     * the result, null records the queue's fallbackMapper as the error, and the latch is counted
     * down either way.
     */
    public final void setResult(Object obj) {
        TaskRunnable2 taskRunnable2 = (TaskRunnable2) this.target;
        if (obj != null) {
            ((ResultHolder) taskRunnable2.source).value = obj;
        } else {
            ((ResultHolder) taskRunnable2.source).error = ((HandlerThreadQueue) taskRunnable2.completion).fallbackMapper;
        }
        ((CountDownLatch) taskRunnable2.callable).countDown();
    }

    public final Task processIntent(Intent intent) {
        int i;
        String rawData64 = intent.getStringExtra("gcm.rawData64");
        if (rawData64 != null) {
            // The base64 payload becomes bytes under rawData and its text form is removed before
            // dispatch, so receivers see only one form.
            intent.putExtra("rawData", Base64.decode(rawData64, 0));
            intent.removeExtra("gcm.rawData64");
        }
        Context context = (Context) this.target;
        // Binding applies only on Android O and later with a target SDK of at least 26; otherwise
        // the service is always started.
        if (PlatformVersion.isAtLeastO() && context.getApplicationInfo().targetSdkVersion >= 26) {
            i = 1;
        } else {
            i = 0;
        }
        // Foreground-flagged intents are started directly instead of through the bound service.
        if (i != 0 && (intent.getFlags() & 268435456) == 0) {
            return bindToService(context, intent);
        }
        // Starts the service through ExecutorHolder.executor, then continues with a GaloisPoly
        // holding the same context and intent, whose task is what the caller gets.
        StartServiceCallable startServiceCallable = new StartServiceCallable();
        startServiceCallable.context = context;
        startServiceCallable.intent = intent;
        Task startTask = Tasks.call(ExecutorHolder.executor, startServiceCallable);
        GaloisPoly galoisPoly = new GaloisPoly(22, false);
        galoisPoly.first = context;
        galoisPoly.second = intent;
        return startTask.continueWithTask(ExecutorHolder.executor, galoisPoly);
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        ConfirmDialog confirmDialog = (ConfirmDialog) this.target;
        // The previous insets callback is removed before a new one is made, so this dialog keeps
        // at most one in the behaviour's list; null insets leave none registered.
        ViewEventListener viewEventListener = confirmDialog.insetsCallback;
        if (viewEventListener != null) {
            confirmDialog.behavior.callbacks.remove(viewEventListener);
        }
        if (windowInsetsCompat != null) {
            BottomSheetStatusBarCallback bottomSheetStatusBarCallback = new BottomSheetStatusBarCallback(confirmDialog.container, windowInsetsCompat);
            confirmDialog.insetsCallback = bottomSheetStatusBarCallback;
            ArrayList arrayList = confirmDialog.behavior.callbacks;
            // Guards against a duplicate entry in the behaviour's callback list.
            if (!arrayList.contains(bottomSheetStatusBarCallback)) {
                arrayList.add(bottomSheetStatusBarCallback);
            }
        }
        // The insets are passed on unchanged; this listener only observes them.
        return windowInsetsCompat;
    }

    /**
     * Cancels the future held in target once the task completes, without interrupting it if it is
     * already running.
     */
    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        ((ScheduledFuture) this.target).cancel(false);
    }
}
