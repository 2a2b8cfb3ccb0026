// The rest of TaskRunnable (TaskRunnable.java), not in the build: the kinds of its switch whose targets
// are not compiled yet (every kind but 16, the appointment detail, and 20, the payments list). Each goes back into TaskRunnable's switch
// when what it names is in the build. They read the locals of run: this$02, charSequence, obj and obj2.

import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.location.Location;
import android.net.Uri;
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
import com.dalverix.android.forms.network.dataModule.ResponseEACHPaymentAccount;
import com.dalverix.android.forms.network.dataModule.ResponseQueryAppointmentDetail;
import com.dalverix.android.forms.network.dataModule.ResponseQueryDecl;
import com.dalverix.android.forms.network.dataModule.ResponseQueryNccDecl;
import com.dalverix.android.forms.network.dataModule.ResponseQueryOrderDetail;
import com.dalverix.android.forms.network.dataModule.ResponseQueryPaymentDetail;
import com.dalverix.android.forms.ui.activity.SMSActivity;
import com.dalverix.android.forms.ui.activity.messageCenter.MessageCenterActivity;
import com.dalverix.android.forms.ui.activity.query.DonateListActivity;
import com.dalverix.android.forms.ui.activity.query.QueryAppointDetailActivity;
import com.dalverix.android.forms.ui.activity.query.QueryDeclDetailActivity;
import com.dalverix.android.forms.ui.activity.query.QueryOrderActivity;
import com.dalverix.android.forms.ui.activity.query.QueryOrderDetailActivity;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentActivity;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentDetailActivity;
import com.dalverix.android.forms.ui.activity.query.viewModel.QueryOrderDetailViewModel;
import com.dalverix.android.forms.ui.activity.setting.SettingAutoPayActivity;
import com.dalverix.android.forms.ui.activity.setting.SettingAutoPayResultActivity;
import com.dalverix.android.forms.ui.activity.setting.viewmodel.EACHAccountData;
import com.dalverix.android.forms.ui.activity.setting.viewmodel.SettingAutoPayViewModel;
import com.dalverix.mobile.libcamera.activity.PreviewParentActivity;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;

    // switch (this.kind):
                // Shows the loading message before the list is handed over, so it is already up
                // while the adapter processes the new items.
                case 0:
                    DonateListActivity this$0 = (DonateListActivity) obj;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    List str = (List) obj2;
                    Intrinsics.checkNotNullParameter((Object) str, "$it");
                    String str2 = this$0.getString(StringIds2.more_qa_loading);
                    Intrinsics.checkNotNullExpressionValue(str2, "getString(...)");
                    this$0.showLoadingMessage(this$0, str2);
                    FcmSender fcmSender = this$0.binding;
                    // If binding is null this branch always ends in an exception: the helper's
                    // own, or the NullPointerException from throw null. The same holds for every
                    // binding check below.
                    if (fcmSender == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((RecyclerView) fcmSender.sixthView).getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutCallback(this$0, 1));
                    DonateListAdapter donateListAdapter = this$0.adapter;
                    // With no adapter the list is dropped, but the loading message shown above
                    // stays up.
                    if (donateListAdapter != null) {
                        donateListAdapter.submitItems(str);
                        return;
                    }
                    return;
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
                case 17:
                    // Fills the declaration detail screen. Most values come from getQueryDecl(),
                    // which is read anew for each field, and any of those reads may return null.
                    // data3 only decides the pending/completed state at the end.
                    QueryDeclDetailActivity this$05 = (QueryDeclDetailActivity) obj;
                    Intrinsics.checkNotNullParameter(this$05, "this$0");
                    ResponseQueryNccDecl data3 = (ResponseQueryNccDecl) obj2;
                    Intrinsics.checkNotNullParameter((Object) data3, "$data");
                    int i2 = QueryDeclDetailActivity.DEFAULT_VALUE;
                    ResponseQueryDecl queryDecl = this$05.getQueryDecl();
                    String createDate = queryDecl == null ? null : queryDecl.getCreateDateTime();
                    // With no creation time the date field is not touched and keeps whatever text
                    // it already had.
                    if (createDate != null) {
                        DataBindingBase2 dataBindingBase2 = this$05.binding;
                        if (dataBindingBase2 != null) {
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S", Locale.getDefault());
                            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
                            // Turns "yyyy-MM-dd HH:mm:ss.S" text into "yyyy/MM/dd". If parsing
                            // fails, the exception is swallowed and the raw string is shown as it
                            // is.
                            try {
                                Date parse2 = simpleDateFormat.parse(createDate);
                                if (parse2 != null) {
                                    createDate = simpleDateFormat2.format(parse2);
                                    Intrinsics.checkNotNullExpressionValue(createDate, "format(...)");
                                }
                            } catch (Exception e) {
                            }
                            dataBindingBase2.createDateText.setText(createDate);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    DataBindingBase2 dataBindingBase22 = this$05.binding;
                    if (dataBindingBase22 != null) {
                        ResponseQueryDecl queryDecl2 = this$05.getQueryDecl();
                        dataBindingBase22.transactionIdText.setText(queryDecl2 == null ? null : queryDecl2.getTransactionId());
                        DataBindingBase2 dataBindingBase23 = this$05.binding;
                        if (dataBindingBase23 != null) {
                            ResponseQueryDecl queryDecl3 = this$05.getQueryDecl();
                            String processStatus = queryDecl3 == null ? null : queryDecl3.getProcessStatus();
                            String string;
                            // A missing status, like any unknown one, shows the
                            // query_declaration_state_t text.
                            if (processStatus == null) {
                                string = this$05.getString(StringIds2.query_declaration_state_t);
                            } else {
                                switch (processStatus.hashCode()) {
                                    // As in kind 16, each code is a single character whose
                                    // hashCode equals its character code. Here every non-matching
                                    // branch sets the fallback text explicitly.
                                    case 67:
                                        if (processStatus.equals("C")) {
                                            string = this$05.getString(StringIds2.query_declaration_detail_state_c);
                                            break;
                                        } else {
                                            string = this$05.getString(StringIds2.query_declaration_state_t);
                                            break;
                                        }
                                    case 68:
                                        if (processStatus.equals("D")) {
                                            string = this$05.getString(StringIds2.query_declaration_detail_state_d);
                                            break;
                                        } else {
                                            string = this$05.getString(StringIds2.query_declaration_state_t);
                                            break;
                                        }
                                    case 70:
                                        if (processStatus.equals("F")) {
                                            string = this$05.getString(StringIds2.query_declaration_state_f);
                                            break;
                                        } else {
                                            string = this$05.getString(StringIds2.query_declaration_state_t);
                                            break;
                                        }
                                    case 82:
                                        if (processStatus.equals("R")) {
                                            string = this$05.getString(StringIds2.query_declaration_state_r);
                                            break;
                                        } else {
                                            string = this$05.getString(StringIds2.query_declaration_state_t);
                                            break;
                                        }
                                    case 87:
                                        if (processStatus.equals("W")) {
                                            string = this$05.getString(StringIds2.query_declaration_detail_state_w);
                                            break;
                                        } else {
                                            string = this$05.getString(StringIds2.query_declaration_state_t);
                                            break;
                                        }
                                    case 89:
                                        if (processStatus.equals("Y")) {
                                            string = this$05.getString(StringIds2.query_declaration_detail_state_y);
                                            break;
                                        } else {
                                            string = this$05.getString(StringIds2.query_declaration_state_t);
                                            break;
                                        }
                                    default:
                                        string = this$05.getString(StringIds2.query_declaration_state_t);
                                        break;
                                }
                            }
                            dataBindingBase23.processStatusText.setText(string);
                            DataBindingBase2 dataBindingBase24 = this$05.binding;
                            if (dataBindingBase24 != null) {
                                ResponseQueryDecl queryDecl4 = this$05.getQueryDecl();
                                String affidavitType = queryDecl4 == null ? null : queryDecl4.getAffidavitType();
                                TextView textView = dataBindingBase24.affidavitTypeText;
                                // Only "1" and "2" map to labels. Any other type, null included,
                                // leaves the field empty, because charSequence has not been
                                // assigned in this branch.
                                if (Intrinsics.areEqual(affidavitType, "1")) {
                                    charSequence = this$05.getString(StringIds2.query_declaration_type_ncc);
                                } else if (Intrinsics.areEqual(affidavitType, "2")) {
                                    charSequence = this$05.getString(StringIds2.query_declaration_type_person);
                                }
                                textView.setText(charSequence);
                                DataBindingBase2 dataBindingBase25 = this$05.binding;
                                if (dataBindingBase25 != null) {
                                    ResponseQueryDecl queryDecl5 = this$05.getQueryDecl();
                                    dataBindingBase25.hawbNoText.setText(queryDecl5 == null ? null : queryDecl5.getHawbNo());
                                    DataBindingBase2 dataBindingBase26 = this$05.binding;
                                    if (dataBindingBase26 != null) {
                                        ResponseQueryDecl queryDecl6 = this$05.getQueryDecl();
                                        dataBindingBase26.brokerNameText.setText(queryDecl6 == null ? null : queryDecl6.getBrokerName());
                                        DataBindingBase2 dataBindingBase27 = this$05.binding;
                                        if (dataBindingBase27 != null) {
                                            ResponseQueryDecl queryDecl7 = this$05.getQueryDecl();
                                            dataBindingBase27.ecAccountText.setText(queryDecl7 == null ? null : queryDecl7.getEcAccount());
                                            DataBindingBase2 dataBindingBase28 = this$05.binding;
                                            if (dataBindingBase28 != null) {
                                                ResponseQueryDecl queryDecl8 = this$05.getQueryDecl();
                                                dataBindingBase28.ecOrderNoText.setText(queryDecl8 == null ? null : queryDecl8.getEcOrderNo());
                                                DataBindingBase2 dataBindingBase29 = this$05.binding;
                                                if (dataBindingBase29 != null) {
                                                    ResponseQueryDecl queryDecl9 = this$05.getQueryDecl();
                                                    dataBindingBase29.memoText.setText(queryDecl9 == null ? null : queryDecl9.getMemo());
                                                    DataBindingBase2 dataBindingBase210 = this$05.binding;
                                                    if (dataBindingBase210 != null) {
                                                        ResponseQueryDecl queryDecl10 = this$05.getQueryDecl();
                                                        String declEcAccount = queryDecl10 == null ? null : queryDecl10.getEcAccount();
                                                        // Each EC row is shown only when its value is
                                                        // non-null and non-empty.
                                                        dataBindingBase210.setShowEcAccount(!(declEcAccount == null || declEcAccount.length() == 0));
                                                        DataBindingBase2 dataBindingBase211 = this$05.binding;
                                                        if (dataBindingBase211 != null) {
                                                            ResponseQueryDecl queryDecl11 = this$05.getQueryDecl();
                                                            String declEcOrderNo = queryDecl11 == null ? null : queryDecl11.getEcOrderNo();
                                                            dataBindingBase211.setShowEcOrderNo(!(declEcOrderNo == null || declEcOrderNo.length() == 0));
                                                            // The completed view is shown only when data3 has a
                                                            // non-empty EC account and the declaration status is
                                                            // "Y" or "D". Every other combination shows the
                                                            // pending view.
                                                            String ecAccount = data3.getEcAccount();
                                                            if (ecAccount != null && ecAccount.length() != 0) {
                                                                ResponseQueryDecl queryDecl12 = this$05.getQueryDecl();
                                                                if (Intrinsics.areEqual(queryDecl12 == null ? null : queryDecl12.getProcessStatus(), "Y")) {
                                                                    // this$02 is the same activity. It only lets the "Y"
                                                                    // and "D" paths share the completed-view code below.
                                                                    this$02 = this$05;
                                                                } else {
                                                                    ResponseQueryDecl queryDecl13 = this$05.getQueryDecl();
                                                                    if (Intrinsics.areEqual(queryDecl13 == null ? null : queryDecl13.getProcessStatus(), "D")) {
                                                                        this$02 = this$05;
                                                                    } else {
                                                                        DataBindingBase2 dataBindingBase212 = this$05.binding;
                                                                        if (dataBindingBase212 != null) {
                                                                            dataBindingBase212.pendingView.setVisibility(0);
                                                                            DataBindingBase2 dataBindingBase213 = this$05.binding;
                                                                            if (dataBindingBase213 != null) {
                                                                                dataBindingBase213.completedView.setVisibility(8);
                                                                                return;
                                                                            } else {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                        } else {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                    }
                                                                }
                                                                DataBindingBase2 dataBindingBase214 = this$02.binding;
                                                                if (dataBindingBase214 != null) {
                                                                    dataBindingBase214.pendingView.setVisibility(8);
                                                                    DataBindingBase2 dataBindingBase215 = this$02.binding;
                                                                    if (dataBindingBase215 != null) {
                                                                        dataBindingBase215.completedView.setVisibility(0);
                                                                        return;
                                                                    } else {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                            } else {
                                                                DataBindingBase2 dataBindingBase216 = this$05.binding;
                                                                if (dataBindingBase216 != null) {
                                                                    dataBindingBase216.pendingView.setVisibility(0);
                                                                    DataBindingBase2 dataBindingBase217 = this$05.binding;
                                                                    if (dataBindingBase217 != null) {
                                                                        dataBindingBase217.completedView.setVisibility(8);
                                                                        return;
                                                                    } else {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                            }
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                // In this kind the activity arrives as argument and the response as target, the
                // reverse of most other kinds.
                case 18:
                    QueryOrderActivity this$06 = (QueryOrderActivity) obj2;
                    Intrinsics.checkNotNullParameter(this$06, "this$0");
                    ResponseData response2 = (ResponseData) obj;
                    List data4 = (List) response2.getData();
                    // A null list leaves both the stored value and the view model as they were.
                    if (data4 == null) {
                        return;
                    }
                    // An empty list is stored as an empty string rather than as JSON "[]". It
                    // still reaches updateItems, which can clear what is displayed.
                    if (!((List) response2.getData()).isEmpty()) {
                        charSequence = new Gson().toJson(response2.getData());
                    }
                    Intrinsics.checkNotNull(charSequence);
                    // The value is stored under the key "queryOrder" before the view model is
                    // updated.
                    this$06.putSecureValue("queryOrder", charSequence);
                    this$06.getViewModel().updateItems(data4);
                    return;
                case 19:
                    // As in kind 18, the activity comes from argument and the response from
                    // target.
                    QueryOrderDetailActivity this$07 = (QueryOrderDetailActivity) obj2;
                    Intrinsics.checkNotNullParameter(this$07, "this$0");
                    ResponseQueryOrderDetail data5 = (ResponseQueryOrderDetail) ((ResponseData) obj).getData();
                    // A response with no detail data is ignored, and nothing on screen changes.
                    if (data5 != null) {
                        int i3 = QueryOrderDetailActivity.DEFAULT_VALUE;
                        ((QueryOrderDetailViewModel) this$07.viewModel.getValue()).updateItems(data5, (String) this$07.orderKey.getValue());
                        return;
                    }
                    return;
                // Makes the result list visible, hides the placeholder and sets the adapter, then
                // scrolls back to the top.
                case 21:
                    // The response comes from target and the activity from argument.
                    ResponseQueryPaymentDetail response3 = (ResponseQueryPaymentDetail) obj;
                    Intrinsics.checkNotNullParameter(response3, "$response");
                    QueryPaymentDetailActivity this$09 = (QueryPaymentDetailActivity) obj2;
                    Intrinsics.checkNotNullParameter(this$09, "this$0");
                    // ACTION_DIAL opens the dialer with the number filled in and does not place
                    // the call. Because of that it needs no call permission.
                    Intent intent = new Intent("android.intent.action.DIAL");
                    intent.setData(Uri.parse("tel:" + response3.getBrokerTel()));
                    this$09.startActivity(intent);
                    return;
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
                case 25:
                    // Switches the screen to a new phone number and asks for a fresh code.
                    SMSActivity this$010 = (SMSActivity) obj;
                    Intrinsics.checkNotNullParameter(this$010, "this$0");
                    String newPhone = (String) obj2;
                    Intrinsics.checkNotNullParameter(newPhone, "$newPhone");
                    // The resend counter restarts at zero for the new number.
                    this$010.resendCount = 0;
                    RegistryViewBinding registryViewBinding = this$010.binding;
                    if (registryViewBinding != null) {
                        ((TextView) registryViewBinding.sendCodeText).setText(this$010.getString(StringIds2.sms_send_code, Validators.maskValue(newPhone)));
                        // phoneNumber is updated before requestVerifyCode runs, so anything that
                        // method reads from phoneNumber sees the new number.
                        this$010.phoneNumber = newPhone;
                        this$010.requestVerifyCode();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                case 26:
                    SettingAutoPayActivity this$011 = (SettingAutoPayActivity) obj;
                    Intrinsics.checkNotNullParameter(this$011, "this$0");
                    ResponseEACHPaymentAccount responseEACHPaymentAccount = (ResponseEACHPaymentAccount) obj2;
                    int i5 = SettingAutoPayActivity.FLAG_NONE;
                    SettingAutoPayViewModel viewModel = this$011.getViewModel();
                    String accountValue = (String) this$011.accountValue.getValue();
                    // The flag passed to updateAccountData is true exactly when no account value
                    // is held, meaning it is null or empty.
                    viewModel.updateAccountData(responseEACHPaymentAccount, accountValue == null || accountValue.length() == 0);
                    return;
                case 27:
                    int i6 = SettingAutoPayResultActivity.FLAG_NONE;
                    SettingAutoPayResultActivity this$012 = (SettingAutoPayResultActivity) obj;
                    Intrinsics.checkNotNullParameter(this$012, "this$0");
                    EACHAccountData eACHAccountData = (EACHAccountData) obj2;
                    Intrinsics.checkNotNullParameter(eACHAccountData, "$data");
                    this$012.getViewModel().updateData(eACHAccountData);
                    return;
                case 28:
                    SurfaceProcessorWithExecutor.b((SurfaceProcessorWithExecutor) obj, (SurfaceRequest) obj2);
                    return;
                // Catches every kind without its own case, not just 29. Unexpected values fail
                // here on the cast.
                default:
                    SurfaceProcessorWithExecutor.a((SurfaceProcessorWithExecutor) obj, (SurfaceOutput) obj2);
                    return;
