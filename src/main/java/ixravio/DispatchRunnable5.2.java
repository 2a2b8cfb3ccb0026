// The rest of DispatchRunnable5 (DispatchRunnable5.java), not in the build: its cases whose targets
// (camera, fragment, credential copies and screens) are not compiled yet. Each case goes back into
// DispatchRunnable5 when its target is in the build.
package ixravio;

import android.app.Activity;
import android.hardware.camera2.CameraDevice;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.activity.ComponentActivity;
import androidx.activity.ComponentDialog;
import androidx.activity.FullyDrawnReporter;
import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.impl.CameraStateRegistry;
import androidx.camera.core.impl.DeferrableSurfaces;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessorNode;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.app.ActivityCompat;
import androidx.credentials.playservices.controllers.CreatePublicKeyCredential.CredentialProviderCreatePublicKeyCredentialController;
import androidx.fragment.app.DefaultSpecialEffectsController;
import androidx.fragment.app.Fragment;

import com.dalverix.android.forms.network.dataModule.RequestCodeList;
import com.dalverix.android.forms.network.dataModule.ResponseBrokerData;
import com.dalverix.android.forms.ui.activity.BaseScanActivity;
import com.dalverix.android.forms.ui.activity.customs.CustomsConfirmBeforehandDetailActivity;
import com.dalverix.android.forms.ui.activity.login.LoginSMSActivity;
import com.dalverix.android.forms.ui.activity.moreFunction.MoreFunctionQAActivity;
import com.dalverix.mobile.libcamera.activity.PreviewParentActivity;

import java.util.ArrayList;
import java.util.Collection;

// Runs one of several deferred actions on its target, chosen by type.
public final class DispatchRunnable5 implements Runnable {
    /**
     * The object the chosen action runs on. It must be of the type that case casts it to, or run()
     * throws ClassCastException.
     */
    public final Object target;
    /**
     * Selects the action in run(): 0 to 28 are matched directly, and every other value falls
     * through to the ProcessCameraProvider action.
     */
    public final int type;

    public DispatchRunnable5(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        // Item counter shared by the two paging cases. Each of them starts counting from 0.
        int i = 0;
        Object obj = this.target;
        switch (this.type) {
            case 0:
                ActivityCompat.a((Activity) obj);
                return;
            case 1:
                CameraController2 cameraController2 = ((CameraAutoFocusCallback) obj).host;
                // The controller is marked inactive before release() runs.
                cameraController2.active = false;
                cameraController2.release();
                return;
            case 4:
                Camera2CameraControl.d((Camera2CameraControl) obj);
                return;
            case 5:
                ((Camera2CameraControlImpl) obj).updateSessionConfigSynchronous();
                return;
            case 6:
                ((CameraDevice) obj).close();
                return;
            case 7:
                ((ImageCapture.ScreenFlash) obj).clear();
                return;
            case 8:
                PendingAction.perform((PendingAction) ((AppointClickListener) obj).target);
                return;
            case 9:
                ((CameraStateRegistry.OnOpenAvailableListener) obj).onOpenAvailable();
                return;
            case 10:
                ((CameraStateRegistry.OnConfigureAvailableListener) obj).onConfigureAvailable();
                return;
            case 11:
                ((ComponentActivity) obj).invalidateMenu();
                return;
            case 12:
                ComponentDialog.a((ComponentDialog) obj);
                return;
            case 13:
                CredentialProviderCreatePublicKeyCredentialController.a((CredentialProviderCreatePublicKeyCredentialController) obj);
                return;
            case 15:
                int defaultValue = CustomsConfirmBeforehandDetailActivity.DEFAULT_VALUE;
                CustomsConfirmBeforehandDetailActivity customsConfirmBeforehandDetailActivity = (CustomsConfirmBeforehandDetailActivity) obj;
                Intrinsics.checkNotNullParameter(customsConfirmBeforehandDetailActivity, "this$0");
                DeclarationNccBinding declarationNccBinding = customsConfirmBeforehandDetailActivity.binding;
                if (declarationNccBinding != null) {
                    ((ScrollView) declarationNccBinding.scrollView).fullScroll(View.FOCUS_DOWN);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 16:
                DefaultSpecialEffectsController.g((ArrayList) obj);
                return;
            case 17:
                DefaultSurfaceProcessor.c((DefaultSurfaceProcessor) obj);
                return;
            case 18:
                ((SurfaceOutput) obj).close();
                return;
            case 19:
                DeferrableSurfaces.b((CameraProviderFuture) obj);
                return;
            case 20:
                // Append the next page of up to 10 items.
                DonateListAdapter donateListAdapter = (DonateListAdapter) obj;
                Intrinsics.checkNotNullParameter(donateListAdapter, "this$0");
                // Same paging as the broker case: indices previousItemMax+1 through the new
                // maxItems, with maxItems capped at items.size().
                int previousItemMax = donateListAdapter.maxItems;
                donateListAdapter.maxItems = previousItemMax + 10 > donateListAdapter.items.size() ? donateListAdapter.items.size() : previousItemMax + 10;
                Iterable items = donateListAdapter.items;
                ArrayList itemPage = new ArrayList();
                for (Object item : items) {
                    int nextItemIndex = i + 1;
                    // The index has wrapped past Integer.MAX_VALUE.
                    if (i < 0) {
                        AsyncExecutor.throwIndexOverflow();
                        throw null;
                    }
                    RequestCodeList requestCodeList = (RequestCodeList) item;
                    if (i <= donateListAdapter.maxItems && previousItemMax + 1 <= i) {
                        itemPage.add(item);
                    }
                    i = nextItemIndex;
                }
                // Old length of filteredItems, captured before merging, so it is the start of the
                // inserted range.
                int size2 = donateListAdapter.filteredItems.size();
                // An empty list is replaced through submitItems instead of an insert notice.
                if (size2 == 0) {
                    donateListAdapter.submitItems(itemPage);
                    return;
                }
                ArrayList mergedItems = CollectionJoiner.toMutableList((Collection) donateListAdapter.filteredItems);
                mergedItems.addAll(itemPage);
                // Assigned before notifying so the adapter reads the merged list.
                donateListAdapter.filteredItems = mergedItems;
                donateListAdapter.notifyItemRangeInserted(size2, itemPage.size());
                return;
            case 21:
                DualSurfaceProcessor.d((DualSurfaceProcessor) obj);
                return;
            case 22:
                DualSurfaceProcessorNode.a((DualSurfaceProcessorNode) obj);
                return;
            case 23:
                Fragment.a((Fragment) obj);
                return;
            case 24:
                FullyDrawnReporter.a((FullyDrawnReporter) obj);
                return;
            case 25:
                LoginSMSActivity loginSMSActivity = (LoginSMSActivity) obj;
                Intrinsics.checkNotNullParameter(loginSMSActivity, "this$0");
                CustomsAffidavitBindingHolder customsAffidavitBindingHolder = loginSMSActivity.binding;
                if (customsAffidavitBindingHolder != null) {
                    ((LinearLayout) customsAffidavitBindingHolder.container).performClick();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 27:
                ((Preview) obj).notifyReset();
                return;
            case 28:
                PreviewParentActivity.onCameraProviderReady((PreviewParentActivity) obj);
                return;
            default:
                ProcessCameraProvider.b((ProcessCameraProvider) obj);
                return;
        }
    }
}
