/*
 * One Runnable type that serves many unrelated callers. The constructor-fixed kind selects which
 * branch run() takes, and the untyped owner and data fields are cast to whatever that branch
 * expects. Kind 18 is the worker of a SerialExecutor. It drains that executor's queue under the
 * queue lock, and the queue's runState moves between IDLE (1) and RUNNING (4). Kind 21 releases
 * one reference to a shared barcode detector and closes it when the count reaches zero. The other
 * kinds finish Task results, update text-input or dropdown state, deliver crop and PDF page
 * results, or resume coroutine continuations.
 */
package ixravio;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.mlkit_common.zzrr;
import com.google.android.gms.internal.mlkit_vision_barcode.zzra;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrc;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrd;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrp;
import com.google.android.gms.internal.mlkit_vision_barcode.zzwp;
import com.google.android.gms.internal.mlkit_vision_barcode.zzws;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.messaging.FirebaseMessaging;
import com.isseiaoki.simplecropview.FreeCropImageView;
import com.lzy.imagepicker.ui.FreeCropActivity;

import java.io.File;
import java.lang.ref.ReferenceQueue;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

/**
 * Shared runnable whose behaviour is selected by {@code kind}.
 */
public final class DispatchTask
implements Runnable {
    /**
     * Fixed at construction; an owner/data pair built for one kind causes a ClassCastException if
     * run under another.
     */
    public final int kind;
    /**
     * Meaning depends on kind: for example the SerialExecutor for kind 18 and the
     * TaskCompletionSource for kinds 6, 20 and 21.
     */
    public Object owner;
    /**
     * For kind 18 this holds the runnable currently executing and is null between tasks; toString
     * relies on that to report either the running task or the state.
     */
    public Object data;

    /**
     * With no arguments the kind is 6, the Firebase Messaging branch, and owner and data stay null
     * until assigned.
     */
    public DispatchTask() {
        this.kind = 6;
    }

    /**
     * An Error escaping a task would otherwise leave runState at 4, and every later drainQueue
     * call would then return at once because it sees a worker already running. Resetting to 1
     * (IDLE) under the queue lock prevents that before the Error is rethrown.
     */
    private final void drainWithErrorReset() {
        try {
            this.drainQueue();
            return;
        }
        catch (Error error) {
            synchronized (((SerialExecutor)this.owner).queue) {
                ((SerialExecutor)this.owner).runState = 1;
            }
            throw error;
        }
    }

    /**
     * Releases one hold on a shared detector. openCount is decremented, and only the caller that
     * takes it to zero does the real close. The completion source is resolved with null in every
     * case, so waiters finish whether or not this call was the last.
     */
    private final void completeBarcodeClose() {
        DetectorHandle handle = (DetectorHandle)this.data;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource)this.owner;
        int remaining = ((AtomicInteger)handle.openCount).decrementAndGet();
        // A negative count means more releases than acquisitions; checkState throws
        // IllegalStateException instead of continuing.
        Preconditions.checkState(remaining >= 0);
        if (remaining == 0) {
            BarcodeDetectorTask task = (BarcodeDetectorTask)handle;
            synchronized (task) {
                task.scanHelper.zzb();
                // Sets a static flag, so it applies to every BarcodeDetectorTask, not only this
                // one.
                BarcodeDetectorTask.closed = true;
                zzrd closeEvent = new zzrd();
                // The close event records the model variant (thick or thin) and the detector
                // options, then is sent with the ON_DEVICE_BARCODE_CLOSE tag.
                zzra modelType = task.thickMode ? zzra.TYPE_THICK : zzra.TYPE_THIN;
                zzwp client = task.client;
                closeEvent.zze(modelType);
                zzrp options = new zzrp();
                options.zzi(BarcodeUtils.toOptions(task.config));
                closeEvent.zzg(options.zzj());
                client.zzd(zzws.zzf(closeEvent), zzrc.ON_DEVICE_BARCODE_CLOSE);
            }
            ((AtomicBoolean)handle.isOpen).set(false);
        }
        zzrr.zza();
        taskCompletionSource.setResult(null);
    }

    /**
     * Loop: take the lock, poll one task, release the lock, run the task. The lock is never held
     * while a task runs. The first pass marks the executor RUNNING (4) and counts the run in
     * workerRunCount. If another worker already holds RUNNING, this call returns without running
     * anything.
     */
    public void drainQueue() {
        boolean markedRunning = false;
        boolean interrupted = false;
        try {
            while (true) {
                synchronized (((SerialExecutor)this.owner).queue) {
                    if (!markedRunning) {
                        SerialExecutor serialExecutor = (SerialExecutor)this.owner;
                        if (serialExecutor.runState == 4) {
                            return;
                        }
                        serialExecutor.workerRunCount += 1L;
                        serialExecutor.runState = 4;
                        markedRunning = true;
                    }
                    // The state goes back to IDLE (1) in the same locked block that finds the
                    // queue empty, so no task can be queued between the empty check and the state
                    // change.
                    if ((this.data = (Runnable)((SerialExecutor)this.owner).queue.poll()) == null) {
                        ((SerialExecutor)this.owner).runState = 1;
                        return;
                    }
                }
                // Each task's interrupt is cleared so it cannot leak into the next task. The OR
                // keeps a record that one occurred.
                interrupted |= Thread.interrupted();
                try {
                    ((Runnable)this.data).run();
                }
                catch (RuntimeException exception) {
                    // A RuntimeException is logged and the loop goes on with the next task; Errors
                    // are not caught here.
                    SerialExecutor.log.log(Level.SEVERE, "Exception while executing runnable " + (Runnable)this.data, exception);
                }
                finally {
                    this.data = null;
                }
            }
        }
        finally {
            // Restores an interrupt that any task raised, so the thread's owner still sees it
            // after the drain ends.
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Dispatches on kind. Branches with no match fall to the default branch, which runs a Runnable
     * while it holds a TokenImpl.
     */
    @Override
    public final void run() {
        // Used only by kind 11 to count tasks run in one pass; it is still 0 whenever the default
        // branch reads it.
        int count = 0;
        switch (this.kind) {
            case 0: {
                // Consumes the pending entry from the ButtonPanel made by the PostHandler
                // constructor; if none is pending it throws instead of delivering null.
                PooledEntry entry = ((ButtonPanel)this.data).takePending();
                if (entry == null) {
                    throw new IllegalStateException("No pending post available");
                }
                ((PostHandler)this.owner).deliver(entry);
                return;
            }
            case 1: {
                // Detaches the clear-text watcher before animating the clear icon visible, so the
                // animation does not trigger that watcher again.
                InputLayoutListener listener = (InputLayoutListener)this.owner;
                ClearTextWatcher textWatcher = ((ClearTextHelper)listener.owner).textWatcher;
                ((EditText)this.data).removeTextChangedListener(textWatcher);
                ((ClearTextHelper)listener.owner).animateVisibility(true);
                return;
            }
            case 2: {
                com.google.android.material.datepicker.g formatWatcher = (com.google.android.material.datepicker.g)this.owner;
                TextInputLayout textInputLayout = formatWatcher.a;
                DateFormat dateFormat = formatWatcher.b;
                Context context = textInputLayout.getContext();
                // The error text has three lines: the invalid-format message, the expected pattern
                // taken from data, and today's date at midnight formatted with the same DateFormat
                // as an example.
                textInputLayout.setError(context.getString(MaterialStrings.mtrl_picker_invalid_format) + "\n"
                        + String.format(context.getString(MaterialStrings.mtrl_picker_invalid_format_use), (String)this.data)
                        + "\n" + String.format(context.getString(MaterialStrings.mtrl_picker_invalid_format_example),
                        dateFormat.format(new Date(PickerDateUtils.getMidnightCalendar().getTimeInMillis()))));
                formatWatcher.a();
                return;
            }
            case 3: {
                InputViewHolder holder = (InputViewHolder)this.data;
                holder.inputView.requestFocus();
                InputMethodManager inputMethodManager = (InputMethodManager)((SoftInputHost)this.owner).context
                        .getSystemService("input_method");
                if (inputMethodManager != null) {
                    // Flag 1 is InputMethodManager.SHOW_IMPLICIT. A null manager skips the
                    // keyboard, but the focus request has already been made.
                    inputMethodManager.showSoftInput(holder.inputView, 1);
                }
                return;
            }
            case 4: {
                // updateState runs before lastPopupState is overwritten, so during that call the
                // field still holds the previous popup state.
                boolean popupShowing = ((AutoCompleteTextView)this.data).isPopupShowing();
                DropdownWatcher dropdownWatcher = (DropdownWatcher)this.owner;
                ((DropdownController)dropdownWatcher.controller).updateState(popupShowing);
                ((DropdownController)dropdownWatcher.controller).lastPopupState = popupShowing;
                return;
            }
            case 5: {
                DropdownWatcher dropdownWatcher = ((DropdownController)((InputLayoutListener)this.owner).owner).watcher;
                ((AutoCompleteTextView)this.data).removeTextChangedListener(dropdownWatcher);
                return;
            }
            case 6: {
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource)this.owner;
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging)this.data;
                // getClass() dereferences the instance before the try, so a null FirebaseMessaging
                // throws a NullPointerException here instead of failing the task.
                firebaseMessaging.getClass();
                try {
                    // Any Exception from the call goes to the task as a failure, so waiters always
                    // get a result or an exception.
                    taskCompletionSource.setResult(firebaseMessaging.a());
                }
                catch (Exception exception) {
                    taskCompletionSource.setException(exception);
                }
                return;
            }
            case 7: {
                CropRequest cropRequest = (CropRequest)this.owner;
                CallbackDispatcher2 dispatcher = (CallbackDispatcher2)cropRequest.dispatcher;
                if (dispatcher != null) {
                    FreeCropActivity cropActivity = (FreeCropActivity)dispatcher.target;
                    FreeCropImageView cropImageView = cropActivity.d;
                    cropImageView.getClass();
                    long currentTimeMillis = System.currentTimeMillis();
                    Date date = new Date(currentTimeMillis);
                    // The output name is "scv", the current local time as yyyyMMdd_HHmmss, a dot
                    // and the extension, and the file is placed in PickerConfig's directory for
                    // the activity.
                    StringBuilder nameBuilder = StringUtil.builderOf("scv", new SimpleDateFormat("yyyyMMdd_HHmmss").format(date), ".");
                    Bitmap.CompressFormat compressFormat = cropActivity.e;
                    String message = "getMimeType CompressFormat = " + compressFormat;
                    if (UiHelper.debugEnabled) {
                        Log.i("SimpleCropView", message);
                    }
                    String extension;
                    // Only JPEG maps to "jpeg"; every other compress format gets "png".
                    switch (compressFormat) {
                        case JPEG:
                            extension = "jpeg";
                            break;
                        default:
                            extension = "png";
                            break;
                    }
                    String fileName = nameBuilder.append(extension).toString();
                    File directory = PickerConfig.getInstance().getDirectory(cropActivity);
                    Uri uri = Uri.fromFile(new File(directory, fileName));
                    if (compressFormat != null) {
                        cropImageView.setCompressFormat(compressFormat);
                    }
                    // The crop save is handed to the view's executor with the cropped Bitmap in
                    // data. It runs only when a dispatcher is attached; the invalidate below runs
                    // either way.
                    CropResult cropResult = new CropResult(cropImageView, (Bitmap)this.data, uri, cropActivity.j);
                    cropImageView.N.submit(cropResult);
                }
                FreeCropImageView cropView = (FreeCropImageView)cropRequest.cropView;
                if (cropView.D) {
                    cropView.invalidate();
                }
                return;
            }
            case 8: {
                CropLoadTask cropLoadTask = (CropLoadTask)this.owner;
                FreeCropImageView view = cropLoadTask.view;
                view.d = view.y;
                // The loaded Bitmap is wrapped in a BitmapDrawable with the view's resources
                // before it is passed on.
                FreeCropImageView.f(view, new BitmapDrawable(cropLoadTask.view.getResources(), (Bitmap)this.data));
                return;
            }
            case 9: {
                FreeCropImageView view = (FreeCropImageView)this.owner;
                view.d = view.y;
                // Same as kind 8, except that the view is the owner itself rather than reached
                // through a CropLoadTask.
                FreeCropImageView.f(view, new BitmapDrawable(view.getResources(), (Bitmap)this.data));
                return;
            }
            // Kinds 10 and 17 make the same call with the roles swapped: here data is the
            // continuation and owner the dispatcher; in 17 it is the other way round.
            case 10:
                ((ResumableContinuation)this.data).initCancellability((HandlerWrapper)this.owner);
                return;
            case 11: {
                // Runs queued tasks, yielding to the dispatcher after 16 tasks when it needs dispatching.
                BoundedDispatcher boundedDispatcher;
                do {
                    try {
                        ((Runnable)this.data).run();
                    }
                    catch (Throwable throwable) {
                        // A throwing task is reported to the coroutine exception handler instead
                        // of ending the loop, so the tasks queued after it still run.
                        AppUtilsKt.handleCoroutineException(EmptyContext.INSTANCE, throwable);
                    }
                    boundedDispatcher = (BoundedDispatcher)this.owner;
                    Runnable next = boundedDispatcher.takeNext();
                    if (next == null) {
                        return;
                    }
                    this.data = next;
                } while (++count < 16 || !boundedDispatcher.dispatcher.isDispatchNeeded(boundedDispatcher));
                // After at least 16 tasks, when the dispatcher says dispatching is needed, this
                // same task object is posted again, with data already set to the next runnable, so
                // the queue continues on a later turn.
                boundedDispatcher.dispatcher.dispatch(boundedDispatcher, this);
                return;
            }
            case 12: {
                // Resumes the continuation with the Unit value on the owner dispatcher.
                UnitSingleton unit = UnitSingleton.instance;
                ((SuspendedContinuation)(ContinuationHandle)this.data).resume((HandlerDispatcher)this.owner, unit);
                return;
            }
            case 13: {
                // The watcher detached here is the password helper's endIconClickListener field,
                // which is typed as a DropdownWatcher.
                DropdownWatcher dropdownWatcher = ((PasswordToggleHelper)((InputLayoutListener)this.owner).owner).endIconClickListener;
                ((EditText)this.data).removeTextChangedListener(dropdownWatcher);
                return;
            }
            case 14: {
                PDFView pdfView = ((PageRenderer)this.owner).pdfView;
                BitmapRegion region = (BitmapRegion)this.data;
                // State 2 moves to 3 only the first time a page result arrives; the page count and
                // callbacks are read but not used.
                if (pdfView.K == 2) {
                    pdfView.K = 3;
                    PdfCallbacks callbacks = pdfView.q;
                    int pageCount = pdfView.g.pageCount;
                    callbacks.getClass();
                }
                // Regions with recycled set go into a small list capped at 8. The oldest entries
                // are removed and their bitmaps recycled until fewer than 8 remain. For example,
                // with 8 cached, one is dropped and the new one becomes the eighth.
                if (region.recycled) {
                    PageCache pageCache = pdfView.d;
                    ArrayList lock;
                    lock = (ArrayList)pageCache.third;
                    synchronized (lock) {
                        while (((ArrayList)pageCache.third).size() >= 8) {
                            ((BitmapRegion)((ArrayList)pageCache.third).remove(0)).bitmap.recycle();
                        }
                        ArrayList cached = (ArrayList)pageCache.third;
                        Iterator iterator = cached.iterator();
                        // If an equal region is already cached, the new region's bitmap is
                        // recycled and the list is left unchanged; otherwise the region is
                        // appended.
                        while (true) {
                            if (!iterator.hasNext()) {
                                cached.add(region);
                                break;
                            }
                            if (((BitmapRegion)iterator.next()).equals(region)) {
                                region.bitmap.recycle();
                                break;
                            }
                        }
                    }
                } else {
                    // Other regions go to the page cache through offer2, and the view redraws
                    // either way.
                    pdfView.d.offer2(region);
                }
                pdfView.invalidate();
                return;
            }
            case 15: {
                PdfCallbacks callbacks = ((PageRenderer)this.owner).pdfView.q;
                ErrorWithCode error = (ErrorWithCode)this.data;
                error.getClass();
                error.getCause();
                callbacks.getClass();
                // Only the error code and its cause are logged; the page-error callbacks object is
                // only null-checked by getClass().
                Log.e("PDFView", "Cannot open page " + error.errorCode, error.getCause());
                return;
            }
            // Hands the owner result to the callback in data, on whatever thread runs this task.
            case 16:
                ((ResultCallback7)this.data).onResult((CallbackResult)this.owner);
                return;
            case 17:
                ((ResumableContinuation)this.owner).initCancellability((CoroutineDispatcher2)this.data);
                return;
            case 18:
                // Kind 18, the SerialExecutor worker; see drainWithErrorReset and drainQueue.
                this.drainWithErrorReset();
                return;
            case 19: {
                ReferenceQueue referenceQueue = (ReferenceQueue)this.data;
                // Blocks on the reference queue until the owner set is empty. A reference that
                // pendingRefs.remove does not report as removed is skipped, so its cleanup task is
                // not run. An interrupt is swallowed and the wait starts again.
                while (!((Set)this.owner).isEmpty()) {
                    try {
                        CleanupPhantomRef ref = (CleanupPhantomRef)referenceQueue.remove();
                        if (!ref.pendingRefs.remove(ref)) {
                            continue;
                        }
                        ref.clear();
                        ref.cleanupTask.run();
                    }
                    catch (InterruptedException interruptedException) {}
                }
                return;
            }
            case 20: {
                Callable callable = (Callable)this.data;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource)this.owner;
                Object result;
                try {
                    result = callable.call();
                }
                catch (ErrorCodeException errorCodeException) {
                    taskCompletionSource.setException(errorCodeException);
                    return;
                }
                catch (Exception exception) {
                    taskCompletionSource.setException(new ErrorCodeException("Internal error has occurred when executing ML Kit tasks", exception));
                    return;
                }
                taskCompletionSource.setResult(result);
                return;
            }
            case 21:
                this.completeBarcodeClose();
                return;
            default: {
                TokenImpl token = (TokenImpl)this.data;
                // count is still 0 here, so the check passes only when no thread held the token
                // before; a second holder throws IllegalStateException.
                Preconditions.checkState((Thread)((AtomicReference)token.owner).getAndSet(Thread.currentThread()) == null
                        ? true : count != 0);
                Runnable runnable = (Runnable)this.owner;
                try {
                    runnable.run();
                }
                catch (Throwable throwable) {
                    // On failure the token is released and drained before the original throwable
                    // is rethrown; a failure while draining is attached as suppressed so it does
                    // not hide the first one.
                    try {
                        ((AtomicReference)token.owner).set(null);
                        token.drainQueue();
                    }
                    catch (Throwable throwable2) {
                        throwable.addSuppressed(throwable2);
                    }
                    throw throwable;
                }
                ((AtomicReference)token.owner).set(null);
                // On success the token is likewise released before its queue is drained, so work
                // run by the drain can take the token.
                token.drainQueue();
                return;
            }
        }
    }

    /**
     * Only kind 18 has a custom form: the running task if there is one, otherwise the state name.
     * 1 is IDLE, 2 QUEUING, 3 QUEUED, 4 RUNNING, and any other value prints "null".
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 18: {
                Runnable running = (Runnable)this.data;
                String string;
                if (running != null) {
                    string = "SequentialExecutorWorker{running=" + running + "}";
                } else {
                    StringBuilder stringBuilder = new StringBuilder("SequentialExecutorWorker{state=");
                    int runState = ((SerialExecutor)this.owner).runState;
                    string = stringBuilder.append(runState != 1 ? runState != 2 ? runState != 3 ? runState != 4 ? "null" : "RUNNING" : "QUEUED" : "QUEUING"
                            : "IDLE").append("}").toString();
                }
                return string;
            }
            default:
                return super.toString();
        }
    }

    public DispatchTask(int kind, Object owner, Object data) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    /**
     * Same as the three-argument constructor with the parameters reordered; flag is ignored.
     */
    public DispatchTask(Object data, Object owner, int kind, boolean flag) {
        this.kind = kind;
        this.data = data;
        this.owner = owner;
    }

    /**
     * Kind 0 with a new ButtonPanel(5, false) as data; run() later takes the pending entry from
     * that panel.
     */
    public DispatchTask(PostHandler postHandler) {
        this.kind = 0;
        this.owner = postHandler;
        this.data = new ButtonPanel(5, false);
    }

    /**
     * Kind 18 worker; data starts null and holds each task only while that task runs.
     */
    public DispatchTask(SerialExecutor serialExecutor) {
        this.kind = 18;
        this.owner = serialExecutor;
    }
}
