// The rest of TaskRunnable (TaskRunnable.java), not in the build: the kinds of its switch whose targets
// are not compiled yet (every kind but 0, the donation list, 16, the appointment detail, 17, the declaration detail, and 20, the payments list, 25, the SMS screen's new phone, 21, the payment detail's broker phone). Each goes back into TaskRunnable's switch
// when what it names is in the build. They read the locals of run: charSequence, obj and obj2.

import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.Typeface;
import android.location.Location;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.MetadataImageReader;
import androidx.camera.core.Preview;
import androidx.camera.core.SafeCloseImageReaderProxy;
import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.core.impl.LiveDataObservable;
import androidx.camera.core.processing.SurfaceProcessorWithExecutor;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.camera.video.Recorder;
import androidx.camera.video.VideoOutput;
import androidx.camera.video.internal.encoder.EncoderImpl;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.location.LocationManagerCompat;
import androidx.core.util.Consumer;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;
import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.gson.Gson;
import com.dalverix.android.forms.network.dataModule.ResponseData;
import com.dalverix.android.forms.network.dataModule.ResponseQueryAppointmentDetail;
import com.dalverix.android.forms.ui.activity.SMSActivity;
import com.dalverix.android.forms.ui.activity.messageCenter.MessageCenterActivity;
import com.dalverix.android.forms.ui.activity.query.DonateListActivity;
import com.dalverix.android.forms.ui.activity.query.QueryAppointDetailActivity;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentActivity;
import com.dalverix.mobile.libcamera.activity.PreviewParentActivity;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;

    // switch (this.kind):
                // Kinds 1 to 15, 22 to 24, 28 and default simply forward target and argument to a
                // static helper, casting each to the type that helper expects.
                case 1:
                    DualSurfaceProcessor.g((DualSurfaceProcessor) obj, (SurfaceRequest) obj2);
                    return;
                case 2:
                    DualSurfaceProcessor.f((DualSurfaceProcessor) obj, (SurfaceOutput) obj2);
                    return;
                case 3:
                    EncoderImpl.m((EncoderImpl) obj, (CallbackToFutureAdapter.Completer) obj2);
                    return;
                case 4:
                    FragmentStrictMode.b((FragmentStrictMode.Policy) obj, (Violation) obj2);
                    return;
                case 5:
                    FragmentStrictMode.a((String) obj, (Violation) obj2);
                    return;
                case 6:
                    ImageAnalysis.b((SafeCloseImageReaderProxy) obj, (SafeCloseImageReaderProxy) obj2);
                    return;
                case 7:
                    JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService) obj;
                    JobParameters jobParameters = (JobParameters) obj2;
                    int i = JobInfoSchedulerService.a;
                    // Passing false to jobFinished tells JobScheduler the work finished and must
                    // not be rescheduled.
                    jobInfoSchedulerService.jobFinished(jobParameters, false);
                    return;
                case 8:
                    LiveDataObservable.c((LiveDataObservable) obj, (CallbackToFutureAdapter.Completer) obj2);
                    return;
                case 9:
                    LocationManagerCompat.a((Consumer) obj, (Location) obj2);
                    return;
                case 10:
                    MessageCenterActivity this$03 = (MessageCenterActivity) obj;
                    Intrinsics.checkNotNullParameter(this$03, "this$0");
                    List str3 = (List) obj2;
                    Intrinsics.checkNotNullParameter((Object) str3, "$it");
                    int initialIndex = MessageCenterActivity.INITIAL_INDEX;
                    this$03.showSystemMessages(str3);
                    return;
                case 11:
                    MetadataImageReader.a((MetadataImageReader) obj, (ImageReaderProxy.OnImageAvailableListener) obj2);
                    return;
                case 12:
                    Preview.c((Preview.SurfaceProvider) obj, (SurfaceRequest) obj2);
                    return;
                case 13:
                    Preview.b((Preview) obj, (CameraInternal) obj2);
                    return;
                case 14:
                    PreviewParentActivity.onMaskLayoutReady((PreviewParentActivity) obj, (View) obj2);
                    return;
                case 15:
                    ProfileInstallerInitializer.a((ProfileInstallerInitializer) obj, (Context) obj2);
                    return;
                // Makes the result list visible, hides the placeholder and sets the adapter, then
                // scrolls back to the top.
                case 22:
                    // Here the Executor is the target and the Runnable the argument, the reverse
                    // of the helper's parameter order.
                    Recorder.c((Runnable) obj2, (Executor) obj);
                    return;
                case 23:
                    Recorder.g((Recorder) obj, (VideoOutput.SourceState) obj2);
                    return;
                case 24:
                    ResourcesCompat.FontCallback.a((ResourcesCompat.FontCallback) obj, (Typeface) obj2);
                    return;
                case 28:
                    SurfaceProcessorWithExecutor.b((SurfaceProcessorWithExecutor) obj, (SurfaceRequest) obj2);
                    return;
                // Catches every kind without its own case, not just 29. Unexpected values fail
                // here on the cast.
                default:
                    SurfaceProcessorWithExecutor.a((SurfaceProcessorWithExecutor) obj, (SurfaceOutput) obj2);
                    return;
