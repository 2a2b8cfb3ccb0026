/*
 * Runs the camera detection screen. onCreate parses the config passed in the intent. initDetector
 * makes sure the camera permission is held, plus storage permission when images are saved, and
 * comes back through onRequestPermissionsResult until both are granted; it then picks a detector
 * for the configured detect type. setupViews wires up the camera view, hint animations, buttons
 * and an orientation listener. An OrientationState keeps the snapped device orientation and
 * notifies two view rotators and the detector when it changes, while a separate guide covers the
 * screen whenever the device is turned away from the configured orientation.
 */
package com.miterio.cgimagerecognitionsdk.ui.detect_activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.SparseBooleanArray;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.miterio.cgcameraview.camera_implementation.BaseCamera;
import com.miterio.cgimagerecognitioncore.exception.CGException;
import com.miterio.cgimagerecognitionsdk.R;
import com.miterio.cgimagerecognitionsdk.model.SDKConfig;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.EnumMap;

import ixravio.AnimationManager;
import ixravio.AnimationType;
import ixravio.BaseDetector;
import ixravio.ButtonPanels;
import ixravio.CameraDetector;
import ixravio.DetectHintAnimation;
import ixravio.DetectProcessor;
import ixravio.DetectSession;
import ixravio.GuideCancelListener;
import ixravio.LoadingAnimation;
import ixravio.OrientationGuide;
import ixravio.OrientationGuideViews;
import ixravio.OrientationState;
import ixravio.OverlayCameraDetector;
import ixravio.OverlayDetectProcessor;
import ixravio.SdkEnvironment;
import ixravio.SdkState;
import ixravio.SdkUtils;
import ixravio.TimedCameraDetector;
import ixravio.ViewRotator;

public class DetectActivity extends AppCompatActivity {
    /**
     * Null until initDetector has passed every permission check; code that reaches it from
     * lifecycle callbacks checks viewsReady first.
     */
    public BaseDetector detector;
    private SDKConfig config;
    private AnimationManager animationManager;
    private ViewRotator rotationAnimator;
    /**
     * Holds the current snapped orientation (0, 90, 180, 270, or -1 before the first accepted
     * reading), which of these may be taken, and the listeners told of each change.
     */
    private OrientationState selectionState;
    private LinearLayout orientationGuideLayout;
    OrientationEventListener orientationListener;
    /**
     * Set only once initDetector has built the detector and selection state. Until then, a pending
     * permission request leaves detector null, and the lifecycle methods skip the camera.
     */
    boolean viewsReady = false;

    private BaseDetector getDetector() {
        return detector;
    }

    private OrientationState getSelectionState() {
        return selectionState;
    }
    private SDKConfig getConfig() {
        return config;
    }
    /**
     * Stays invisible until the delayed task from showPhotographTimeout makes it visible.
     */
    private ImageButton takePictureButton=null;

    private ImageButton getTakePictureButton() {
        return takePictureButton;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the detector's frame worker, stops the camera view, drops the init params, then
        // frees the image matrices that were allocated.
        if (viewsReady) {
            CameraDetector edgeDetector = ((CameraDetector) detector);
            edgeDetector.frameWorker.release();
            edgeDetector.cameraView.disableView();
            edgeDetector.cameraInitParams = null;
            if (edgeDetector.sourceMat != null) {
                 edgeDetector.sourceMat.release();
            }
            if (edgeDetector.processedMat != null) {
                 edgeDetector.processedMat.release();
            }
        }

        // The listener exists only after setupViews has run, so it can still be null here.
        if (orientationListener != null) {
            orientationListener.disable();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The camera is stopped while paused and restarted in onResume; the orientation listener
        // is handled the same way, so it receives readings only while resumed.
        if (viewsReady) {
            if (detector.cameraView != null) {
                detector.cameraView.disableView();
            }
        }
        if (orientationListener != null) {
            orientationListener.disable();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (viewsReady) {
            if (detector.cameraView != null) {
                detector.cameraView.enableView();
            }
        }
        if (orientationListener != null) {
            orientationListener.enable();
        }
    }

    /**
     * Turns a percentage into the alpha byte of an ARGB black. For example, 50 gives 50*255/100 =
     * 127 = "7f", so the result is "#7f000000", and 5 gives 12 = "c", padded to "#0c000000".
     */
    private String buildBlackScreenColor() {
        int transparency = getConfig().getBlackScreenTransparency() * 255 / 100;
        String hex = Integer.toHexString(transparency);
        // Values over 100 (101 gives 257 = "101") and negative values (eight hex digits) both give
        // fully opaque black.
        if (hex.length() > 2) {
            return "#ff000000";
        } else {
            return "#" + ("00".substring(0, 2 - hex.length()) + hex + "000000");
        }
    }

    /**
     * May run several times: each missing permission triggers a request and a return, and
     * onRequestPermissionsResult calls this method again once it is granted. The layout and
     * detector are built only on the run where everything is held.
     */
    private void initDetector() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // Request code 101 is matched in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 101);
            return;
        }
        if (getConfig().isSaveImage()) {
            // Storage permission is asked for only when the config saves images, under request
            // code 102.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 102);
                return;
            }
        }
        setContentView(R.layout.activity_detect);
        BaseDetector detector;
        // The detect type picks the detector class and the integer given to DetectProcessor: 9
        // gives 5, 2 gives 3, 4 gives 2, 5 gives 6, 6 gives 0, 7 gives 1, and any other type gives
        // 4. Type 101 uses a timed detector with 7, and type 3 uses an overlay detector.
        switch (getConfig().getDetectType()) {
            case 9:
                detector = new CameraDetector(this
                        , new DetectProcessor(getConfig(), 5)
                        , getConfig());
                break;
            case 101: {
                TimedCameraDetector timedDetector = new TimedCameraDetector(this
                        , new DetectProcessor(getConfig(), 7)
                        , getConfig());
                // A timed detector starts with a fresh paint, a last time of zero and nothing
                // captured.
                timedDetector.paint = new Paint();
                timedDetector.lastTime = 0L;
                timedDetector.captured = false;
                detector = timedDetector;
                break;
            }
            case 2:
                detector = new CameraDetector(this
                        , new DetectProcessor(getConfig(), 3)
                        , getConfig());
                break;
            case 3: {
                OverlayDetectProcessor overlayProcessor = new OverlayDetectProcessor(getConfig());
                // The overlay processor's text is drawn anti-aliased in the given colour, centred,
                // at the processor's own text size.
                overlayProcessor.textPaint = new Paint();
                overlayProcessor.textPaint.setColor(SdkUtils.parseColor("#FF1F1F1F"));
                overlayProcessor.textPaint.setAntiAlias(true);
                overlayProcessor.textPaint.setTextSize(overlayProcessor.textSize);
                overlayProcessor.textPaint.setTextAlign(Paint.Align.CENTER);
                OverlayCameraDetector overlayDetector = new OverlayCameraDetector(this
                        , overlayProcessor
                        , getConfig());
                // The overlay detector also keeps a typed reference to the same processor it was
                // built with.
                overlayDetector.overlayProcessor = overlayProcessor;
                detector = overlayDetector;
                break;
            }
            case 4:
                detector = new CameraDetector(this
                        , new DetectProcessor(getConfig(), 2)
                        , getConfig());
                break;
            case 5:
                detector = new CameraDetector(this
                        , new DetectProcessor(getConfig(), 6)
                        , getConfig());
                break;
            case 6:
                detector = new CameraDetector(this
                        , new DetectProcessor(getConfig(), 0)
                        , getConfig());
                break;
            case 7:
                detector = new CameraDetector(this
                        ,new DetectProcessor(getConfig(), 1)
                        ,getConfig());
                break;
            default:
                detector = new CameraDetector(this
                        , new DetectProcessor(getConfig(), 4)
                        , getConfig());
                break;
        }
        this.detector = detector;
        OrientationState selectionState = new OrientationState();
        // Starting at -1 makes the first accepted reading differ from the current value, so
        // listeners are notified once at startup. All four orientations stay allowed until
        // setupViews narrows them.
        selectionState.orientation = -1;
        selectionState.lastChangeTime = 0L;
        selectionState.listeners = new ArrayList<>();
        selectionState.allowedOrientations = new SparseBooleanArray(4);
        selectionState.allowedOrientations.put(0, true);
        selectionState.allowedOrientations.put(180, true);
        selectionState.allowedOrientations.put(90, true);
        selectionState.allowedOrientations.put(270, true);
        this.selectionState = selectionState;
        SdkUtils.prepareActivity(this);
        // Set before setupViews so a resume during setup already sees the detector.
        viewsReady = true;
        setupViews();
    }

    /**
     * Builds the detect-hint and take-picture-loading animations and a rotator for their views,
     * then starts the timed reveal of the take-picture button. It needs the selectionState from
     * initDetector, because the rotator is registered as one of its listeners.
     */
    private void setupHints() {
        ViewRotator hintAnimationSideEffect = new ViewRotator();
        AnimationManager animationManager = new AnimationManager();
        animationManager.animations = new EnumMap(AnimationType.class);
        animationManager.animations.put(AnimationType.DetectHint, new DetectHintAnimation("anime.json"));
        animationManager.animations.put(AnimationType.TakePictureLoading, new LoadingAnimation("photograph_loading.json"));
        this.animationManager = animationManager;
        // The hint animation is initialised and rotated only when its timeout is positive;
        // showPhotographTimeout checks the same condition before showing it.
        if (getConfig().getDetectHintAnimatedTimeout() > 0) {
            animationManager.get(AnimationType.DetectHint).init(this, getConfig().getDetectHintAnimatedTimeout());
            hintAnimationSideEffect.views.add(this.animationManager.get(AnimationType.DetectHint).animationView);
        }
        animationManager.get(AnimationType.TakePictureLoading).init(this, -1);
        hintAnimationSideEffect.views.add(this.animationManager.get(AnimationType.TakePictureLoading).animationView);
        // The initial rotation matches the configured orientation: 0 for landscape and 270 for
        // portrait. Any other value leaves the views unrotated.
        if (getConfig().getOrientation() == 1 /** Landscape */ ) {
            hintAnimationSideEffect.rotate(0f);
        }
        if (getConfig().getOrientation() == 0 /** Portrait */) {
            hintAnimationSideEffect.rotate(270f);
        }
        selectionState.listeners.add(hintAnimationSideEffect);
        showPhotographTimeout();
    }

    private void setupViews() {
        detector.cameraView = findViewById(R.id.camera_view);
        // The camera view is initialised with the detector's params before its rotation is set.
        detector.cameraView.init(detector.cameraInitParams);
        SDKConfig detectorConfig = detector.config;
        if (detectorConfig.getOrientation() == 1 /** Landscape */) {
            detector.cameraView.setCameraRotation(BaseCamera.CGCameraOrientation.LEFT);
            // Landscape uses camera rotation LEFT and a detector rotation of 0; portrait below
            // uses UP and 270.
            detector.rotation = 0f;
        }
        if (detectorConfig.getOrientation() == 0 /** Portrait */) {
            detector.cameraView.setCameraRotation(BaseCamera.CGCameraOrientation.UP);
            detector.rotation = 270f;
        }
        // The detector receives camera events as a listener of the camera view.
        detector.cameraView.addCameraListener(detector);
        try {
            // the called code throws CGException without declaring it
            if (false) {
                throw (CGException) null;
            }
            // Runs before the take-picture button is looked up. This works because the task
            // scheduled inside it reads the button only later, through getTakePictureButton.
            setupHints();
        } catch (CGException e) {
            SdkUtils.finishWithError(this, e.getErrorCode(), e.getMessage());
            return;
        }
        ImageButton cancelButton = findViewById(R.id.cancel_button);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SdkEnvironment environment = DetectSession.environment;
                // Cancelling ends the screen with error code 25028.
                SdkUtils.finishWithError(DetectActivity.this, 25028, "User cancel detect");
            }
        });
        takePictureButton = findViewById(R.id.take_picture_button);
        takePictureButton.setVisibility(View.INVISIBLE);
        takePictureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getDetector().takePicture();
            }
        });
        rotationAnimator = new ViewRotator();

        // The allowed set must use the values the listener produces: portrait keeps only 270,
        // which is what readings near 0 map to, and landscape keeps 0 and 180. Readings that map
        // to any other value are ignored.
        if (getConfig().getOrientation() == 0 /** Portrait */){
            selectionState.setAllowed(0,false);
            selectionState.setAllowed(180,false);
            selectionState.setAllowed(90,false);
            selectionState.setAllowed(270,true);
        }
        if (getConfig().getOrientation() == 1 /** Landscape */){
            selectionState.setAllowed(0,true);
            selectionState.setAllowed(180,true);
            selectionState.setAllowed(90,false);
            selectionState.setAllowed(270,false);
        }
        rotationAnimator.views.add(takePictureButton);
        rotationAnimator.views.add(cancelButton);
        if (getConfig().getOrientation() == 1 /** Landscape */) {
            rotationAnimator.rotate(0f);
        }
        if (getConfig().getOrientation() == 0 /** Portrait */) {
            rotationAnimator.rotate(270f);
        }

        selectionState.listeners.add(rotationAnimator);
        // The detector is also told of accepted orientation changes, after the two view rotators.
        selectionState.listeners.add(detector);
        // These resource IDs are looked up by name at run time.
        orientationGuideLayout = findViewById(getResources().getIdentifier("orientationGuideLinearLayout", "id", getPackageName()));
        orientationGuideLayout.setBackgroundColor(Color.BLACK);
        // The final background is black with the transparency from the config, built by
        // buildBlackScreenColor.
        orientationGuideLayout.setBackgroundColor(SdkUtils.parseColor(buildBlackScreenColor()));
        final OrientationGuideViews controller = new OrientationGuideViews(10);
        controller.guideLayout = orientationGuideLayout;
        controller.guideFrame = (ImageView) orientationGuideLayout.findViewById(getResources().getIdentifier("orientationGuideFrame", "id", getPackageName()));
        controller.hintText = (TextView) orientationGuideLayout.findViewById(getResources().getIdentifier("orientationGuideTextView", "id", getPackageName()));
        controller.activity = this;
        controller.config = getConfig();
        ImageButton orientationCancelButton = findViewById(getResources().getIdentifier("cancel_button_orientation", "id", getPackageName()));
        controller.cancelButton = orientationCancelButton;
        orientationCancelButton.setOnClickListener(new GuideCancelListener(controller, 10));
        DisplayMetrics displayMetrics = new DisplayMetrics();
        controller.displayMetrics = displayMetrics;
        // Real metrics cover the full display, and the guide frame is later sized from them.
        getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
        final ButtonPanels buttonPanels = new ButtonPanels(20, false);
        buttonPanels.firstPanel = (RelativeLayout) findViewById(R.id.button_panel);
        // Both panel references point to the same view.
        buttonPanels.secondPanel = (RelativeLayout) findViewById(R.id.button_panel);
        OrientationGuide orientationSideEffect = new OrientationGuide();
        // Starting guideType at -1 means the first reading that resolves to a type always counts
        // as a change.
        orientationSideEffect.guideType = -1;
        orientationSideEffect.lastUpdateTime = 0L;
        orientationSideEffect.guideViews = controller;
        orientationSideEffect.buttonPanels = buttonPanels;
        orientationSideEffect.config = getConfig();
        // Each reading is handled in two independent parts. The first snaps it to an allowed
        // orientation for the selection state. The second, only when the guide is enabled, decides
        // whether to show the rotate-device guide.
        orientationListener = new OrientationEventListener(this) {
            @Override
            public void onOrientationChanged(int orientation) {
                OrientationState state = getSelectionState();
                // wait at least 100 ms between orientation updates
                if (orientation != -1 && System.currentTimeMillis() - state.lastChangeTime > 100L) {
                    int target;
                    // Readings below 40 or above 320 map to 270. Readings in (50,130] map to 180,
                    // (140,220) to 90 and (230,310) to 0. Gaps such as 45 or 135 give -1.
                    if (orientation <= 320 && orientation >= 40) {
                        if (orientation > 50 && orientation <= 130) {
                            target = 180;
                        } else if (orientation > 140 && orientation < 220) {
                            target = 90;
                        } else if (orientation > 230 && orientation < 310) {
                            target = 0;
                        } else {
                            target = -1;
                        }
                    } else {
                        target = 270;
                    }
                    if (target == -1) {
                        // between two ranges: only restart the wait
                        state.lastChangeTime = System.currentTimeMillis();
                    } else if (state.allowedOrientations.get(target)) {
                        if (state.orientation != target) {
                            // Listeners get the old value and then the new one, and only when the
                            // value actually changes.
                            state.notifyChange(state.orientation, target);
                        }
                        state.orientation = target;
                        state.lastChangeTime = System.currentTimeMillis();
                    }
                }
                if(getConfig().isOrientationGuideEnable()) {
                    if (orientationSideEffect.config != null) {
                        // The guide part has its own 500 ms throttle and its own binning, separate
                        // from the 100 ms wait above.
                        orientationSideEffect.screenOrientation = orientationSideEffect.config.getOrientation();
                        long currentTime = System.currentTimeMillis();
                        if (currentTime - orientationSideEffect.lastUpdateTime < 500) {
                            return; // 節流
                        }
                        if (orientation == -1) return; // 避免回傳不合理的角度
                        // This shift runs after the selection part, so the selection part saw the
                        // raw reading. For example, in landscape a reading of 10 becomes 100,
                        // which gives type 2, and 270 becomes 0, which gives type 3.
                        if (orientationSideEffect.screenOrientation == 1) {
                            orientation = (orientation + 90) % 360; // 調整landscape的畫面角度
                        }
                        // Readings outside 40 to 320 give type 3. Readings in a gap keep the
                        // current guideType, so nothing is redrawn.
                        int orientationType = 3; // set default
                        if (orientation <= 320 && orientation >= 40) {
                            if (orientation > 50 && orientation <= 130) {
                                orientationType = 2;
                            } else if (orientation > 140 && orientation < 220) {
                                orientationType = 1;
                            } else if (orientation > 230 && orientation < 310) {
                                orientationType = 0;
                            } else {
                                orientationType = orientationSideEffect.guideType;
                            }
                        }
                        // The views are rebuilt only when the type changes.
                        if(orientationType != orientationSideEffect.guideType) {
                            // 更新旋轉角度
                            OrientationGuideViews views = orientationSideEffect.guideViews;
                            ((LinearLayout) views.guideLayout).setOrientation(LinearLayout.HORIZONTAL);
                            ImageView guideFrame = (ImageView) views.guideFrame;
                            ViewGroup.LayoutParams frameParams = guideFrame.getLayoutParams();
                            DisplayMetrics metrics = (DisplayMetrics) views.displayMetrics;
                            // The frame takes the display width minus its height and the full
                            // height, and is turned by -90 degrees; the text box is a square with
                            // the display height as its side.
                            frameParams.width = metrics.widthPixels - metrics.heightPixels;
                            frameParams.height = metrics.heightPixels;
                            guideFrame.setLayoutParams(frameParams);
                            guideFrame.setRotation(-90f);
                            TextView hintText = (TextView) views.hintText;
                            ViewGroup.LayoutParams textParams = hintText.getLayoutParams();
                            textParams.height = textParams.width = metrics.heightPixels;
                            hintText.setLayoutParams(textParams);
                            SDKConfig guideConfig = (SDKConfig) views.config;
                            Context context = (Activity) views.activity;
                            View guideCancelButton = (ImageButton) views.cancelButton;
                            View guideLayout = (LinearLayout) views.guideLayout;
                            ButtonPanels panels = orientationSideEffect.buttonPanels;
                            // Types 0 and 2 mean the device is turned a quarter away from the
                            // configured orientation. The guide shows the image set through
                            // setScreenOrientationImage, or the default drawable resource when
                            // none was set, with the hint text rotated 90 degrees for type 0 and
                            // 270 for type 2.
                            if (orientationType == 0 || orientationType == 2) {
                                // show the guide and hide the buttons
                                Drawable image = SdkState.orientationImage;
                                guideFrame.setImageDrawable(image == null
                                        ? context.getDrawable(SdkUtils.getResourceId(context, "drawable", "rotate_smartphone_90")) : image);
                                hintText.setText(guideConfig.getScreenOrientationHint());
                                hintText.setRotation(orientationType == 0 ? 90f : 270f);
                                guideLayout.setVisibility(View.VISIBLE);
                                guideCancelButton.setVisibility(View.VISIBLE);
                                ((RelativeLayout) panels.firstPanel).setVisibility(View.INVISIBLE);
                                ((RelativeLayout) panels.secondPanel).setVisibility(View.INVISIBLE);
                            } else if (orientationType == 1 || orientationType == 3) {
                                // hide the guide and show the buttons
                                guideLayout.setVisibility(View.INVISIBLE);
                                guideCancelButton.setVisibility(View.INVISIBLE);
                                ((RelativeLayout) panels.firstPanel).setVisibility(View.VISIBLE);
                                ((RelativeLayout) panels.secondPanel).setVisibility(View.VISIBLE);
                            }
                            // Stored so that later readings of the same type are skipped.
                            orientationSideEffect.guideType = orientationType;
                        }
                        // Reset only after a reading has passed the -1 check, so a rejected
                        // reading does not restart the 500 ms throttle.
                        orientationSideEffect.lastUpdateTime = System.currentTimeMillis();
                    }
                }
            }
        };
    }



    /**
     * Shows the hint animation when its timeout is positive, plus the loading animation. After the
     * photograph loading timeout, converted from seconds to milliseconds (3 gives 3000 ms), a task
     * posted on the loading view hides the loading, reveals the take-picture button and changes
     * the detector hint to the guide timeout text.
     */
    public void showPhotographTimeout() {
        if (getConfig().getDetectHintAnimatedTimeout() > 0) {
            animationManager.show(AnimationType.DetectHint);
        }
        animationManager.show(AnimationType.TakePictureLoading);
        animationManager.get(AnimationType.TakePictureLoading).animationView.postDelayed(() -> {
            try {
                // the called code throws CGException without declaring it
                if (false) {
                    throw (CGException) null;
                }
                animationManager.get(AnimationType.TakePictureLoading).hide();
            } catch (CGException e) {
                AnimationType.TakePictureLoading.toString();
                e.getMessage();
            }
            getTakePictureButton().setVisibility(View.VISIBLE);
            // The hint text comes from the detector's own config.
            this.detector.hintView.setHint(this.detector.config.getDetectGuideTimeoutHint());
        }, getConfig().getPhotographLoadingTimeout() * 1000);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
        // The config comes from the "config" intent extra rather than SdkState. serializeNulls and
        // disableHtmlEscaping change only how Gson writes JSON, not how it parses it.
        config = gson.fromJson(getIntent().getStringExtra("config"), SDKConfig.class);
        initDetector();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result means the request was interrupted, so nothing is done and the screen
        // stays without a layout.
        if (grantResults.length == 0) {
            return;
        }
        switch (requestCode) {
            case 101: {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    initDetector();
                } else {
                    // A refused camera permission ends the screen with error 25001, the same code
                    // a refused storage permission uses below.
                    SdkUtils.finishWithError(this, 25001,"SDK does not have permission");
                }
                return;
            }
            case 102: {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    initDetector();
                } else {
                    SdkUtils.finishWithError(this, 25001,"SDK save debug image does not have permission");
                }
                return;
            }
        }
    }
}
