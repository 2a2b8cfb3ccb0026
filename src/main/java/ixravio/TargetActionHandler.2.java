// The rest of TargetActionHandler (TargetActionHandler.java), not in the build: the cases of its switch whose targets are not
// compiled yet. Each goes back into TargetActionHandler's switch when what it names is in the build.
// The cases read the locals of invoke: unit and target. Case 2 (kept) also set a log tag here; the
// first commit holds no ComponentFactory.getComponentInstance, ComponentHolder.buildTag or
// ComponentHolder.tag, and nothing reads that tag:
//  ComponentHolder componentHolder = ComponentFactory.getComponentInstance();
//  // Without a component holder, the log tag is left as it was.
//  if (componentHolder != null) {
//      Map<String, String> logData = new RequestLogData(null, null, null, null, DialogUtil.helper.getDeviceId(splashActivity), "3.1.67", splashActivity.getSecureValue("PPV", ""), 15, null).toMap();
//      String json = new Gson().toJson(logData);
//      VerifyUtilsKt.checkNotNullNamed(json, "toJson(...)");
//      String tag = componentHolder.buildTag(json);
//      // The shared tag is replaced only when the newly built one differs.
//      if (!VerifyUtilsKt.equalsSafe(ComponentHolder.tag, tag)) {
//          ComponentHolder.tag = tag;
//      }
//  }

import android.graphics.RectF;
import android.text.SpannableStringBuilder;
import android.widget.EditText;
import androidx.camera.core.ImageCapture;
import androidx.lifecycle.LifecycleOwnerKt;
import com.google.gson.Gson;
import com.dalverix.android.forms.network.dataModule.RequestLogData;
import com.dalverix.android.forms.network.dataModule.ResponseBankId;
import com.dalverix.android.forms.network.dataModule.ResponseData;
import com.dalverix.android.forms.ui.activity.SplashActivity;
import com.dalverix.android.forms.ui.activity.setting.SettingChangePasswordActivity;
import com.dalverix.mobile.recognition.activity.PreviewActivity;
import com.dalverix.mobile.recognition.model.AnalyzerBox;
import java.util.Arrays;
import java.util.Map;

            case 0:
                int intValue = ((Number) obj).intValue();
                String string = ((SettingChangePasswordActivity) target).getString(intValue);
                VerifyUtilsKt.checkNotNullNamed(string, "getString(...)");
                return string;
            case 3:
                IntRange intRange = (IntRange) obj;
                VerifyUtilsKt.checkParameterNotNull(intRange, "it");
                return StringTrimmer.substring((CharSequence) target, intRange);
            case 4:
                ResponseData responseData = (ResponseData) obj;
                VerifyUtilsKt.checkParameterNotNull(responseData, "result");
                // Only status "T" dismisses. Any other status shows the response message.
                boolean success = VerifyUtilsKt.equalsSafe(responseData.getStatus(), "T");
                StatusCallback statusCallback = (StatusCallback) target;
                if (success) {
                    statusCallback.onDismissed();
                } else {
                    DialogUtil.showMessage(statusCallback, responseData.getMsg());
                }
                return unit;
            case 6:
                String message = (String) obj;
                VerifyUtilsKt.checkParameterNotNull(message, "message");
                RecognitionCameraActivity cameraActivity = (PreviewActivity) target;
                cameraActivity.getClass();
                // Show the message only once while analysis is running
                if (cameraActivity.isAnalyzing && cameraActivity.isFirstStart) {
                    // The flag is cleared synchronously, before the coroutine starts, so a second
                    // message arriving meanwhile cannot launch another.
                    cameraActivity.isFirstStart = false;
                    BaseUtils.launch(LifecycleOwnerKt.getLifecycleScope(cameraActivity), null, 0, new ShowMessageBlock(cameraActivity, message, null), 3);
                }
                return unit;
            case 7:
                AnalyzerBox analyzerBox = (AnalyzerBox) obj;
                VerifyUtilsKt.checkParameterNotNull(analyzerBox, "it");
                RectF rectF = analyzerBox.rect;
                float width = rectF.width();
                float height = rectF.height();
                IdCardCompletenessChecker idCardCompletenessChecker = (IdCardCompletenessChecker) target;
                // Passes when width is at least the ratio times height, e.g. ratio 3 on a 90x30
                // box gives 90 >= 90, which passes.
                boolean wideEnough = width >= ((RecognitionRule) idCardCompletenessChecker.rule).getBarcodeConstWidthRatio() * height;
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                Float boxWidth = Float.valueOf(rectF.width());
                float boxHeight = rectF.height();
                // The check text shows two decimals, e.g. "90.00 >= 90.00".
                return SharedUtils.formatCheck(spannableStringBuilder, wideEnough, "%.2f >= %.2f", boxWidth, Float.valueOf(((RecognitionRule) idCardCompletenessChecker.rule).getBarcodeConstWidthRatio() * boxHeight));
            default:
                int rotation = ((Number) obj).intValue();
                RecognitionCameraActivity recognitionCameraActivity = (RecognitionCameraActivity) target;
                recognitionCameraActivity.captureCount = rotation;
                recognitionCameraActivity.applyRotation(rotation);
                ((ImageCapture) recognitionCameraActivity.imageCaptureLazy.getValue()).setTargetRotation(rotation);
                return unit;
