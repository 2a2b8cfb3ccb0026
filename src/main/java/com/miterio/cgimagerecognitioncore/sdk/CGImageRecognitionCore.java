/*
 * Wraps a native card and document recognition library behind one shared instance. init loads the
 * native library, checks and copies the bundled model folders, and builds the detectors.
 * readConfig selects the detection type and its model, and the search overloads locate a card or
 * passport in a camera frame. keystoneCorrection then warps the found quadrilateral flat and runs
 * native quality checks, each of which sets a result code on the CGImage. Guarded calls throw
 * while the released flag is set, an idle flag turns away overlapping searches, and a shared lock
 * serializes the Mat-based checks against release.
 */
package com.miterio.cgimagerecognitioncore.sdk;

import android.app.Activity;
import android.content.res.AssetManager;
import android.graphics.Bitmap;

import com.miterio.cgimagerecognitioncore.control.CGImage;
import com.miterio.cgimagerecognitioncore.control.CGImageDebug;
import com.miterio.cgimagerecognitioncore.control.license.AllowLicense;
import com.miterio.cgimagerecognitioncore.control.license.LicenseManager;
import com.miterio.cgimagerecognitioncore.exception.CGException;
import com.miterio.cgimagerecognitioncore.exception.CGLicenseException;
import com.miterio.cgimagerecognitioncore.model.CGCoreConfig;
import com.miterio.cgimagerecognitioncore.model.DetectBox;
import com.miterio.cgimagerecognitioncore.model.cgrect.CGRect;
import com.miterio.cgimagerecognitioncore.model.cgrect.LeftDownPoint;
import com.miterio.cgimagerecognitioncore.model.cgrect.LeftUpPoint;
import com.miterio.cgimagerecognitioncore.model.cgrect.RightDownPoint;
import com.miterio.cgimagerecognitioncore.model.cgrect.RightUpPoint;
import com.miterio.externals.CGICoreMobile;
import com.miterio.loggercore.CGLogger;
import com.miterio.loggercore.controller.BaseLogController;
import com.miterio.loggercore.controller.BasicLogController;
import com.miterio.loggercore.formatter.BasicFormatter;
import com.miterio.loggercore.printer.AndroidLogCatPrinter;

import j$.util.Objects;

import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;

import ixravio.AssetCopier;
import ixravio.CardDetector;
import ixravio.DetectorBase;
import ixravio.DocumentDetector;
import ixravio.LicensedSession;
import ixravio.StringFormats;

import lombok.SneakyThrows;

import org.json.JSONException;
import org.json.JSONObject;
import org.opencv.android.Utils;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.Rect;

public class CGImageRecognitionCore {
	public static final String TAG = "CGImageRecognitionCore";
	/**
	 * Session used only by the detect-box search when the detect type is 3; its corner points,
	 * crop and debug image are rewritten on each call.
	 */
	public LicensedSession passportDetector;
	public CardDetector cardDetector;
	public DocumentDetector documentDetector;
	public WeakReference<Activity> activityRef;
	public CGCoreConfig config;
	/**
	 * Reused OpenCV buffers: frameMat holds the converted input of the Bitmap search overloads,
	 * and keystoneMat holds the image being corrected and checked. Both are created on first use
	 * and freed by release.
	 */
	public Mat frameMat, keystoneMat;
	/**
	 * Last failure code, set just before the matching exception or null return and not cleared
	 * afterward, so getErrorCode reports the most recent failure; it is -1 until one occurs.
	 */
	public int errorCode = -1;
	/**
	 * Starts true, so every guarded call fails with 25013 until init has run; release sets it back
	 * to true.
	 */
	public boolean released = true;
	/**
	 * Must be true before checkVerification or checkBlurry will run; set by loadModelForConfig or
	 * checkBlurryModel, and cleared by init and release.
	 */
	public boolean blurryModelLoaded = false;
	/**
	 * Held by the Bitmap search overloads, the native quality checks and release, so release
	 * cannot free keystoneMat or the models while a check is using them.
	 */
	public final Object lock = new Object();
	/**
	 * True when no search is running; it is set false under the instance monitor when a search
	 * starts, and reset to true on each early exit and at the end of the search body.
	 */
	public boolean idle = true;
	
	/**
	 * Holder class for lazy creation: the JVM builds INSTANCE when getInstance first touches this
	 * class.
	 */
	public static class InstanceHolder {
		public static final CGImageRecognitionCore INSTANCE = new CGImageRecognitionCore();
	}

	/**
	 * Works in a fixed order: load the library, check the asset list, copy the assets, load the
	 * native models, then build the detectors. Only the last step clears released, so a failure
	 * earlier leaves the SDK unusable.
	 */
	public void init(Activity activity) throws CGException {
		LicenseManager licenseManager = new LicenseManager(activity);
		activityRef = new WeakReference<>(activity);
		// The native library must be loaded before any CGICoreMobile call below.
		System.loadLibrary("CGICoreMobile");

		AssetManager assetRawResStr = activity.getAssets();
		String dataDirPath = activityRef.get().getApplicationInfo().dataDir;
		AssetCopier assetCopier = new AssetCopier();
		assetCopier.dataDir = dataDirPath;
		try {
			if (assetRawResStr == null) {
				String errorMessage = "Check FastId core model fail: " + "AssetManager is null";
				throw new CGException(25001, errorMessage);
			}
			// Lists the asset root. All four model folders must be present, or init fails with
			// 25001 and the message shows what was found.
			String[] images = assetRawResStr.list("");
			List<String> list = Arrays.asList(Objects.requireNonNull(images));
			if (!list.contains("CardRecognize") ||
					!list.contains("LoadData_DocOCR") ||
					!list.contains("OpenCV") ||
					!list.contains("ObjectDetectModels")) {
				String errorMessage = "FastId core model is missing, assets path list: " + list;
				throw new CGException(25001, errorMessage);
			}
		} catch (IOException e) {
			// An IOException from listing is rethrown as a CGException carrying its cause.
			Throwable cause = e.getCause();
			throw new CGException(cause);
		}
		// Each folder is copied with dataDir set to the app's data directory. The native loaders
		// below and the later checks receive paths under dataDir, so the copies come first.
		assetCopier.copyAssetTree(assetRawResStr, "CardRecognize");
		assetCopier.copyAssetTree(assetRawResStr, "LoadData_DocOCR");
		assetCopier.copyAssetTree(assetRawResStr, "OpenCV");
		assetCopier.copyAssetTree(assetRawResStr, "ObjectDetectModels");

		CGICoreMobile.MRZRecognizer_LoadPassportMRZFeature(assetRawResStr);
		CGICoreMobile.MRZRecognizer_LoadResidentCertificateMRZFeature(assetRawResStr);
		/* Card verification model */
		CGICoreMobile.CardVerification_LoadModel(activityRef.get().getApplicationInfo().dataDir + File.separator);

		// Each detector is built from the license's AllowLicense; the passport session's
		// edge-detect permission is tested in the detect-box search.
		AllowLicense allowLicense = licenseManager.getAllowLicense();
		documentDetector = new DocumentDetector(allowLicense);
		documentDetector.glarePrepared = true;
		passportDetector = new LicensedSession(licenseManager.getAllowLicense());
		cardDetector = new CardDetector(licenseManager.getAllowLicense());
		cardDetector.glarePrepared = true;
		// Marks the SDK usable again; blurryModelLoaded stays false until readConfig finds a
		// model.
		released = false;
		blurryModelLoaded = false;
		idle = true;
	}
	
	public static CGImageRecognitionCore getInstance() {
		return InstanceHolder.INSTANCE;
	}
	
	public CGImageRecognitionCore() {
		// Switches off logging on the default logger controller before building a logcat printer,
		// formatter and controller with tag CGLog and level 4.
		CGLogger.getDefaultController().setLoggable(false);

		AndroidLogCatPrinter printer = new AndroidLogCatPrinter();
		BasicFormatter formatter = new BasicFormatter(printer);
		BaseLogController controller = new BasicLogController(formatter);
		controller.setTag("CGLog");
		controller.setLogLevel(4);
	}
	
	/**
	 * SneakyThrows lets this throw the checked CGException without a throws clause; it records
	 * 25013 before throwing.
	 */
	@SneakyThrows
	public final void checkNotReleased() {
		if (released) {
			errorCode = 25013;
			throw new CGException(25013, "SDK was released");
		}
	}

	/**
	 * All six keys are required: a missing key or a wrong type raises JSONException, which is
	 * rethrown as 25001 with its message. For example, DetectType 1 with Mode 0 builds a config
	 * that then loads IDCardFrontModel.xml through the overload below.
	 */
	public void readConfig(String json) throws CGException {
		checkNotReleased();
		try {
			JSONObject obj = new JSONObject(json);
			config = new CGCoreConfig();
			config.setDetectCore(obj.getInt("DetectCore"));
			config.setDetectType(obj.getInt("DetectType"));
			config.setMode(obj.getInt("Mode"));
			config.setAutoDetectThreshold(obj.getInt("AutoDetectThreshold"));
			config.setAutoDetectTwinklingThreshold(obj.getInt("AutoDetectTwinklingThreshold"));
			config.setEnableQualityCheck(obj.getBoolean("EnableQualityCheck"));
		} catch (JSONException e) {
			throw new CGException(25001, "parse config fail: " + e.getMessage());
		}
		readConfig(config);
	}

	/**
	 * Stores the config and selects the model for it; the JSON overload also ends here.
	 */
	public void readConfig(CGCoreConfig config) {
		checkNotReleased();
		this.config = config;
		loadModelForConfig();
	}

	/**
	 * Types that need no blurry model mark it as loaded, so checkVerification and checkBlurry do
	 * not throw 25016. Otherwise the detect type picks a model file name; type 1 also looks at the
	 * mode, giving IDCardBackModel.xml for mode 1 and IDCardFrontModel.xml for mode 0.
	 */
	@SneakyThrows
	public final void loadModelForConfig() {
		if (!needsBlurryModel(config.getDetectType(), config.getMode())) {
			blurryModelLoaded = true;
			return;
		}

		String loadModelName = "";
		switch (config.getDetectType()) {
			case 1: {
				if (config.getMode() == 1) {
					loadModelName = "IDCardBackModel.xml";
				} else if (config.getMode() == 0) {
					loadModelName = "IDCardFrontModel.xml";
				}
				break;
			}
			case 2: {
				loadModelName = "HealthInsuranceCardModel.xml";
				break;
			}
			case 4: {
				loadModelName = "DrivingLicenseModel.xml";
				break;
			}
			case 5: {
				loadModelName = "MotorVehicleLicenseModel.xml";
				break;
			}
			case 6: {
				loadModelName = "CarVehicleLicenseModel.xml";
				break;
			}
			case 9: {
				loadModelName = "ResidentCertificateModel.xml";
				break;
			}
			// These types leave the name empty; an unlisted type throws 25001.
			case 3:
			case 7:
			case 101: {
				break;
			}
			default: {
				throw new CGException(25001,
						"Detect type: " + config.getDetectType() + " Blurry model not found");
			}
		}
		checkBlurryModel(loadModelName);
	}

	/**
	 * Looks in dataDir/CardRecognize/BlurryDetectModels for a file whose name equals
	 * loadModelName. It sets blurryModelLoaded only on a match; otherwise the flag keeps its
	 * previous value.
	 */
	public final void checkBlurryModel(String loadModelName) {
		if (!needsBlurryModel(config.getDetectType(), config.getMode())) {
			return;
		}

		/* model path [data_dir]/CardRecognize/BlurryDetectModels/ */
		Activity activity = activityRef.get();
		String dataDirRootPath = activity.getApplicationInfo().dataDir;
		String blurryModelDirPath = StringFormats.concat(new StringBuilder().append(dataDirRootPath), File.separator,
				"CardRecognize/BlurryDetectModels");
		File blurryModelDir = new File(blurryModelDirPath);
		boolean modelExist = false;
		for (File file : blurryModelDir.listFiles()) {
			if (file.getName().equals(loadModelName)) {
				modelExist = true;
			}
		}

		if (modelExist) {
			blurryModelLoaded = true;
		}
		config.getDetectType();
	}

	/**
	 * Types that get the reflective-light check; this is the same set as isShadowType.
	 */
	public final boolean supportsReflectiveCheck(int detectType) {
		boolean shouldLoadModel =
				detectType == 1 ||
						detectType == 2 ||
						detectType == 4 ||
						detectType == 5 ||
						detectType == 6;
		return shouldLoadModel;
	}

	/**
	 * && binds tighter than ||, so type 9 counts only with mode 0: (9,0) gives true, (9,1) gives
	 * false, and (4,1) gives true.
	 */
	public final boolean needsBlurryModel(int detectType, int cardFrameMode) {
		boolean shouldLoadModel =
				detectType == 1 ||
						detectType == 2 ||
						detectType == 4 ||
						detectType == 5 ||
						detectType == 6 ||
						detectType == 9 && cardFrameMode == 0;
		return shouldLoadModel;
	}

	/**
	 * Converts the detect bitmap into keystoneMat, corrects it from the four detect points and
	 * runs the quality checks. It writes the corrected image back as the detect bitmap even when a
	 * check fails. A null image, bitmap or point set throws 25005.
	 */
	public CGImage keystoneCorrection(CGImage cgImage) throws CGException {
		checkNotReleased();
		if(cgImage == null){
			errorCode = 25005;
			throw new CGException(25005, "input CGImage is null");
		}
		int cgImageType = cgImage.getDetectType();
		Bitmap tmpBitmap = cgImage.getDetectBitmap();
		if(tmpBitmap == null){
			errorCode = 25005;
			throw new CGException(25005, "CGImage detect bitmap is null");
		}
		// keystoneMat is allocated once from the first bitmap's size and refilled on each call.
		if (keystoneMat == null) {
			keystoneMat = new Mat(tmpBitmap.getHeight(), tmpBitmap.getWidth(), CvType.CV_8UC3);
		}
		Utils.bitmapToMat(tmpBitmap, keystoneMat);
		CGRect rect = cgImage.getDetectPoints();
		if(rect == null){
			errorCode = 25005;
			throw new CGException(25005, "CGImage detect points is null");
		}
		keystoneCorrect(rect, cgImageType);
		// With quality checks on, all five checks must pass for result code 1; otherwise only
		// verification and full-screen detection decide. A failing check sets its own code, and &&
		// skips the later checks.
		if (config.isEnableQualityCheck()) {
			/* 檢查依序進行，任一項未通過即停止 */
			if(checkReflective(cgImage) && checkVerification(cgImage) && checkBlurry(cgImage)
					&& checkShadow(cgImage) && checkFullScreen(cgImage)) {
				cgImage.setResultCode(1);
			}
		} else {
			if(checkVerification(cgImage) && checkFullScreen(cgImage)) {
				cgImage.setResultCode(1);
			}
		}
		// The ARGB_8888 bitmap is sized from the corrected Mat, so the returned bitmap has the
		// corrected dimensions.
		Bitmap bmp = Bitmap.createBitmap(keystoneMat.width(), keystoneMat.height(), Bitmap.Config.ARGB_8888);
		Utils.matToBitmap(keystoneMat, bmp);
		cgImage.setDetectBitmap(bmp);
		return cgImage;
	}

	/**
	 * Passes the Mat's native address and the four corners, truncated to int, in the order
	 * left-up, right-up, right-down, left-down. The caller then reads the result back from
	 * keystoneMat.
	 */
	public final void keystoneCorrect(CGRect detectPoints, int cgImageType) {
		long imageAddr = keystoneMat.getNativeObjAddr();

		double srcSize1_width = keystoneMat.width();
		double srcSize1_height = keystoneMat.height();

		CGICoreMobile.CardFrame_KeystoneCorrection(
				imageAddr,
				(int)detectPoints.getLeftUpPoint().x,
				(int)detectPoints.getLeftUpPoint().y,
				(int)detectPoints.getRightUpPoint().x,
				(int)detectPoints.getRightUpPoint().y,
				(int)detectPoints.getRightDownPoint().x,
				(int)detectPoints.getRightDownPoint().y,
				(int)detectPoints.getLeftDownPoint().x,
				(int)detectPoints.getLeftDownPoint().y,
				cgImageType
		);

		double srcSize2_width = keystoneMat.width();
		double srcSize2_height = keystoneMat.height();
	}

	public CGImage search(Mat inputFrame) throws CGException {
		checkNotReleased();
		// idle is tested and set under the instance monitor, so a second caller during a running
		// search gets null with errorCode 25032 instead of waiting.
		synchronized (this) {
			if (!idle) {
				errorCode = 25032;
				return null;
			}
			idle = false;
		}
		// Each early exit restores idle; otherwise every later search would return null.
		if (inputFrame == null) {
			errorCode = 25005;
			idle = true;
			throw new CGException(25005, "input frame is null");
		}
		if (config == null) {
			errorCode = 25005;
			idle = true;
			throw new CGException(25005, "config is null");
		}
		int detectType = config.getDetectType();
		// Types 3 and 9 are refused here with a message that this API does not support MRZ. The
		// detect-box overload handles them: type 3 takes the passport path and type 9 goes to the
		// card detector.
		if (detectType == 3 || detectType == 9) {
			idle = true;
			throw new CGException(25005, "此API不支援MRZ");
		}
		CGImageDebug result = documentDetector.scan(inputFrame, config);
		idle = true;
		return result;
	}
	
	public CGImage search(DetectBox detectBox, Mat inputFrame) throws CGException{
		checkNotReleased();
		synchronized (this) {
			if (!idle) {
				errorCode = 25032;
				return null;
			}
			idle = false;
		}
		if(inputFrame == null){
			errorCode = 25005;
			idle = true;
			throw new CGException(25005, "input frame is null");
		}
		if(config == null){
			errorCode = 25005;
			idle = true;
			throw new CGException(25005, "config is null");
		}
		if(detectBox == null){
			errorCode = 25005;
			idle = true;
			throw new CGException(25005, "input detect box is null");
		}
		// Routes by detect type: type 3 runs the passport MRZ path inline, type 9 uses the card
		// detector, and all other types use the document detector.
		int cardFrameType = config.getDetectType();
		CGImage cgImage;
		if (cardFrameType == 3) {
			DetectorBase passport = passportDetector;
			int detectCore = config.getDetectCore();
			int detectType = config.getDetectType();
			// The license must allow this core and type pair for edge detection; otherwise
			// CGLicenseException 25132 is thrown.
			if (!passport.license.getEdgeDetect().isAllow(detectCore, detectType)) {
				idle = true;
				throw new CGLicenseException(25132,
						"This license is not permit for detect core[" + config.getDetectCore() + "] detect type["
						+ config.getDetectType() + "]");
			}
			if (passport.debugImage == null) {
				passport.debugImage = new CGImageDebug();
			}
			// Frame and view aspect ratios must compare exactly equal; otherwise 25001 is thrown,
			// with the frame and detect-box sizes in the message.
			if ((double) inputFrame.width() / inputFrame.height() != detectBox.getViewWidth() / detectBox.getViewHeight()) {
				idle = true;
				throw new CGException(25001,
						"Detect box and camera frame scale not the same [frame:" + inputFrame.width() + "," + inputFrame.height()
						+ "][DetectBox:" + detectBox.getDetectBoxWidth() + "," + detectBox.getDetectBoxHeight() + "]");
			}
			passport.setupDetectBox(detectBox, inputFrame.width(), inputFrame.height());
			passport.debugImage.setDetectCore(config.getDetectCore());
			config.getDetectType();
			passport.debugImage.setDetectType(config.getDetectType());
			passport.debugImage.setMode(config.getMode());
			// The frame bitmap and debug image are created once and reused, so each call
			// overwrites the object returned by the previous call.
			if (passport.frameBitmap == null) {
				passport.frameBitmap = Bitmap.createBitmap(inputFrame.width(), inputFrame.height(), Bitmap.Config.ARGB_8888);
			}
			Utils.matToBitmap(inputFrame, passport.frameBitmap);
			passport.debugImage.setDetectBitmap(passport.frameBitmap);

			/* 護照頁以 125 x 88 的比例由偵測框左上與右上點推算 */
			CGRect rect = new CGRect();
			// The span between the session's left-up and right-up x is taken as 114 of the page's
			// 125 width units. For example, a span of 456 gives width 500 and height 500*88/125 =
			// 352. The crop then starts 500/125*5.5 = 22 left of the left-up x and 352/88*72.1 =
			// 288.4 above its y.
			double rightUpX = passport.rightUpPoint.x;
			LeftUpPoint boxLeftUp = passport.leftUpPoint;
			double leftUpX = boxLeftUp.x;
			double cardWidth = (rightUpX - leftUpX) * 125.0 / 114.0;
			rect.width = cardWidth;
			double cardHeight = cardWidth * 88.0 / 125.0;
			rect.height = cardHeight;
			double cropX = rect.x = leftUpX - cardWidth / 125.0 * 5.5;
			double cropY = rect.y = boxLeftUp.y - cardHeight / 88.0 * 72.1;
			// The int casts truncate toward zero; for example, a crop y of 111.6 becomes 111.
			Rect cropRect = new Rect((int) cropX, (int) cropY, (int) cardWidth, (int) cardHeight);
			PrintStream out = System.out;
			out.println(rect);
			Mat cropMat;
			// OpenCV throws a RuntimeException when the rectangle falls outside the frame; idle is
			// restored before the exception is rethrown.
			try {
				cropMat = new Mat(inputFrame, cropRect);
			} catch (RuntimeException e) {
				idle = true;
				throw e;
			}
			passport.cropBitmap = Bitmap.createBitmap(cropMat.width(), cropMat.height(), Bitmap.Config.ARGB_8888);
			Utils.matToBitmap(cropMat, passport.cropBitmap);
			passport.debugImage.setCropBitmap(passport.cropBitmap);
			// The crop goes to the MRZ recognizer by native address, and the JSON it returns is
			// parsed below.
			String mrzJson = CGICoreMobile.MRZRecognizer_PassportMRZRecognize(cropMat.getNativeObjAddr());
			DetectBox lastDetectBox = passport.detectBox;
			if (mrzJson != null) {
				boolean fitToDetectBox = false;
				try {
					JSONObject mrzResult = new JSONObject(mrzJson);
					String code = mrzResult.getString("Code");
					boolean checkDigit = mrzResult.getBoolean("CheckDigit");
					// Success needs Code equal to the string 0 and a true CheckDigit. The page is
					// then recomputed from the MRZ region, whose x and y are offsets inside the
					// crop and so are added to the crop origin. Any other outcome gives result
					// code 5 and keeps the crop-based rectangle.
					if ("0".equals(code) && checkDigit) {
						passport.debugImage.setResultCode(1);
						/* 依 MRZ 區域重新定位護照頁 */
						JSONObject mrzRegion = mrzResult.getJSONObject("MRZRegion");
						int regionWidth = Integer.parseInt(mrzRegion.getString("w"));
						Integer.parseInt(mrzRegion.getString("h"));
						int regionX = Integer.parseInt(mrzRegion.getString("x"));
						int regionY = Integer.parseInt(mrzRegion.getString("y"));
						double mrzCardWidth = regionWidth * 125.0 / 114.0;
						rect.width = mrzCardWidth;
						rect.height = mrzCardWidth * 88.0 / 125.0;
						rect.x = rect.x + regionX - mrzCardWidth / 125.0 * 5.5;
						rect.y = rect.y + regionY - rect.height / 88.0 * 72.1;
					} else {
						passport.debugImage.setResultCode(5);
					}
				} catch (JSONException e) {
					// Malformed JSON, missing keys or non-numeric region values fall back to the
					// detect box; the general Exception branch catches NumberFormatException from
					// parseInt.
					fitToDetectBox = true;
				} catch (Exception e) {
					e.getMessage();
					fitToDetectBox = true;
				}
				// The fallback sizes the page from the detect box in the same way, but places its
				// top 70.1 height units above the box y. For example, box width 456, x 100 and y
				// 400 give width 500, height 352, x 78 and y 400 - 4*70.1 = 119.6.
				if (fitToDetectBox) {
					/* MRZ 結果無法使用時改以偵測框推算 */
					double boxCardWidth = lastDetectBox.getDetectBoxWidth() * 125.0 / 114.0;
					rect.width = boxCardWidth;
					double boxCardHeight = rect.height = boxCardWidth * 88.0 / 125.0;
					rect.x = lastDetectBox.getDetectBoxX() - boxCardWidth / 125.0 * 5.5;
					rect.y = lastDetectBox.getDetectBoxY() - boxCardHeight / 88.0 * 70.1;
					passport.debugImage.setResultCode(5);
				}
				// Corners are derived from rect and written into the session's reused point
				// objects: left-up is (x, y), right-up (x+w, y), right-down (x+w, y+h) and
				// left-down (x, y+h).
				LeftUpPoint leftUp = passport.leftUpPoint;
				leftUp.x = rect.x;
				leftUp.y = rect.y;
				RightUpPoint rightUp = passport.rightUpPoint;
				rightUp.x = rect.width + rect.x;
				rightUp.y = rect.y;
				RightDownPoint rightDown = passport.rightDownPoint;
				rightDown.x = rightUp.x;
				rightDown.y = rect.y + rect.height;
				LeftDownPoint leftDown = passport.leftDownPoint;
				leftDown.x = rect.x;
				leftDown.y = rightDown.y;
				rect.setLeftUpPoint(leftUp);
				rect.setRightUpPoint(passport.rightUpPoint);
				rect.setRightDownPoint(passport.rightDownPoint);
				rect.setLeftDownPoint(passport.leftDownPoint);
				passport.debugImage.setDetectPoints(rect);
				// The raw MRZ JSON is attached as the result only when the detect core is 2.
				if (config.getDetectCore() == 2) {
					passport.debugImage.setResult(mrzJson);
				}
			} else {
				// A null MRZ result uses the same detect-box fallback and corner layout and always
				// ends with result code 5.
				double boxCardWidth = lastDetectBox.getDetectBoxWidth() * 125.0 / 114.0;
				rect.width = boxCardWidth;
				double boxCardHeight = rect.height = boxCardWidth * 88.0 / 125.0;
				rect.x = lastDetectBox.getDetectBoxX() - boxCardWidth / 125.0 * 5.5;
				rect.y = lastDetectBox.getDetectBoxY() - boxCardHeight / 88.0 * 70.1;
				LeftUpPoint leftUp = passport.leftUpPoint;
				leftUp.x = rect.x;
				leftUp.y = rect.y;
				RightUpPoint rightUp = passport.rightUpPoint;
				rightUp.x = rect.width + rect.x;
				rightUp.y = rect.y;
				RightDownPoint rightDown = passport.rightDownPoint;
				rightDown.x = rightUp.x;
				rightDown.y = rect.y + rect.height;
				LeftDownPoint leftDown = passport.leftDownPoint;
				leftDown.x = rect.x;
				leftDown.y = rightDown.y;
				rect.setLeftUpPoint(leftUp);
				rect.setRightUpPoint(passport.rightUpPoint);
				rect.setRightDownPoint(passport.rightDownPoint);
				rect.setLeftDownPoint(passport.leftDownPoint);
				passport.debugImage.setDetectPoints(rect);
				passport.debugImage.setResultCode(5);
			}
			cgImage = passport.debugImage;
		} else if (cardFrameType == 9) {
			cgImage = cardDetector.detect(detectBox, inputFrame, config);
		} else {
			cgImage = documentDetector.detect(detectBox, inputFrame, config);
		}
		idle = true;
		return cgImage;
	}
	
	/**
	 * Converts the bitmap into the shared frameMat under lock, so two Bitmap callers cannot
	 * overwrite the buffer while a search reads it. The Mat is sized from the first bitmap and
	 * then reused.
	 */
	public CGImage search(DetectBox detectBox, Bitmap tmpBitmap) throws CGException{
		checkNotReleased();
		if(tmpBitmap == null){
			errorCode = 25005;
			throw new CGException(25005, "input frame is null");
		}
		synchronized (lock) {
			if(frameMat == null){
				frameMat = new Mat(tmpBitmap.getHeight(), tmpBitmap.getWidth(), CvType.CV_8UC3);
			}
			Utils.bitmapToMat(tmpBitmap, frameMat);
			return search(detectBox, frameMat);
		}
	}
	
	/**
	 * Same conversion as the overload above, followed by the document-detector search without a
	 * detect box.
	 */
	public CGImage search(Bitmap tmpBitmap) throws CGException{
		checkNotReleased();
		if(tmpBitmap == null){
			errorCode = 25005;
			throw new CGException(25005, "input frame is null");
		}
		synchronized (lock) {
			if(frameMat == null){
				frameMat = new Mat(tmpBitmap.getHeight(), tmpBitmap.getWidth(), CvType.CV_8UC3);
			}
			Utils.bitmapToMat(tmpBitmap, frameMat);
			return search(frameMat);
		}
	}

	/* 反光偵測 */
	public final boolean checkReflective(CGImage cgImage) throws CGException {
		// Types outside supportsReflectiveCheck pass without a native call.
		if (!supportsReflectiveCheck(cgImage.getDetectType())) {
			return true;
		}
		if (released) {
			errorCode = 25013;
			throw new CGException(errorCode, "SDK was released");
		}
		// released is tested again inside the lock, because release holds the same lock and may
		// have freed keystoneMat since the first test.
		synchronized (lock) {
			if (released) {
				errorCode = 25013;
				throw new CGException(errorCode, "SDK was released");
			}
			boolean isReflective = CGICoreMobile.ReflectiveLightDetector_Detect(
					keystoneMat.getNativeObjAddr(),
					cgImage.getDetectType(),
					cgImage.getMode()
			);
			int cgImageType = cgImage.getDetectType();
			// A reflective hit sets result code 8 and stops the chain in keystoneCorrection.
			if (isReflective) {
				cgImage.setResultCode(8);
				return false;
			}
		}
		return true;
	}

	/* 證件內容驗證 */
	public final boolean checkVerification(CGImage cgImage) throws CGException {
		// Runs native verification on keystoneMat with dataDir as the model root. It requires
		// blurryModelLoaded (25016 otherwise), so readConfig must have run first. A failed
		// verification sets result code 6.
		if (!needsCardVerification(cgImage.getDetectType(), cgImage.getMode())) {
			return true;
		}
		if (released) {
			errorCode = 25013;
			throw new CGException(errorCode, "SDK was released");
		}
		if (!blurryModelLoaded) {
			errorCode = 25016;
			throw new CGException(errorCode, "Blurry model not Load");
		}
		synchronized (lock) {
			boolean isVerified = CGICoreMobile.CardVerification_Verify(
					keystoneMat.getNativeObjAddr(),
					cgImage.getDetectType(),
					cgImage.getMode(),
					activityRef.get().getApplicationInfo().dataDir + File.separator
			);
			int cgImageType = cgImage.getDetectType();
			int cgImageMode = cgImage.getMode();
			if (!isVerified) {
				cgImage.setResultCode(6);
				return false;
			}
		}
		return true;
	}

	/**
	 * Uses the same type and mode rule as needsBlurryModel.
	 */
	public final boolean needsCardVerification(int detectType, int cardFrameMode) {
		boolean shouldLoadModel =
				detectType == 1 ||
						detectType == 2 ||
						detectType == 4 ||
						detectType == 5 ||
						detectType == 6 ||
						detectType == 9 && cardFrameMode == 0;
		return shouldLoadModel;
	}

	/* 模糊偵測 */
	public final boolean checkBlurry(CGImage cgImage) throws CGException {
		// Decides whether to check from the image's type and the configured mode. It needs the
		// model flag, as checkVerification does, and a blurry hit sets code 4.
		if (!needsBlurryModel(cgImage.getDetectType(), config.getMode())) {
			return true;
		}
		if (released) {
			errorCode = 25013;
			throw new CGException(errorCode, "SDK was released");
		}
		if (!blurryModelLoaded) {
			errorCode = 25016;
			throw new CGException(errorCode, "Blurry model not Load");
		}
		synchronized (lock) {
			int cgImageType = cgImage.getDetectType();
			boolean isBlurry = CGICoreMobile.BlurryDetector_Detect(
					keystoneMat.getNativeObjAddr(),
					cgImage.getDetectType(),
					cgImage.getMode()
			);
			int cgImageType1 = cgImage.getDetectType();
			if (isBlurry) {
				cgImage.setResultCode(4);
				return false;
			}
		}
		return true;
	}

	/* 遮蔽物 */
	public final boolean checkShadow(CGImage cgImage) throws CGException {
		// Only isShadowType types are checked; a detected shadow sets code 10 and returns false,
		// and every other case passes.
		if (isShadowType(cgImage.getDetectType())) {
			if (released) {
				errorCode = 25013;
				throw new CGException(errorCode, "SDK was released");
			}
			synchronized (lock) {
				boolean hasShadow = CGICoreMobile.ShadowDetector_Detect(
						keystoneMat.getNativeObjAddr(),
						cgImage.getDetectType(),
						cgImage.getMode()
				);
				int cgImageDetectType = cgImage.getDetectType();
				if (hasShadow) {
					cgImage.setResultCode(10);
					return false;
				}
			}
		}
		return true;
	}

	/* 偵測螢幕翻拍 */
	public final boolean checkFullScreen(CGImage cgImage) throws CGException {
		// Only types 1 and 2 run the native full-screen detection, with dataDir as the model root;
		// a failed detection sets code 7.
		if (isReflectiveType(cgImage.getDetectType())) {

			if (released) {
				errorCode = 25013;
				throw new CGException(errorCode, "SDK was released");
			}
			synchronized (lock) {
				boolean isPassed = CGICoreMobile.FullScreenDetection_Detect(
						keystoneMat.getNativeObjAddr(),
						cgImage.getDetectType(),
						cgImage.getMode(),
						activityRef.get().getApplicationInfo().dataDir + File.separator
				);
				int cgImageType = cgImage.getDetectType();
				int cgImageMode = cgImage.getMode();
				if (!isPassed) {
					cgImage.setResultCode(7);
					return false;
				}
			}
		}
		
		return true;
	}

	/**
	 * 判斷警報的類別
	 * @param detectType 掃描的證件類別
	 * @return true 會有文件比對 false 直接回傳通過
	 */
	public final boolean isReflectiveType(int detectType){
		return detectType == 1 || detectType == 2;
	}
	
	public final boolean isShadowType(int detectType) {
		boolean isShadowType = detectType == 1 || detectType == 2 || detectType == 4 || detectType == 5 || detectType == 6;
		return isShadowType;
	}
	
	/**
	 * Returns the last recorded failure code; errorCode is never reset after a success.
	 */
	public int getErrorCode(){
		return errorCode;
	}
	
	public void release(){
		// Runs under lock, so it waits for any check in progress, and the released test makes
		// repeated calls do nothing. Afterwards every guarded method throws 25013 until init runs
		// again.
		synchronized (lock){
			if(!released){
				CGICoreMobile.MRZRecognizer_ReleasePassportMRZFeature();
				CGICoreMobile.MRZRecognizer_ReleaseResidentCertificateMRZFeature();
				CGICoreMobile.CardVerification_ReleaseModel();
				released = true;
				blurryModelLoaded = false;
				if(frameMat != null){
					frameMat.release();
					frameMat = null;
				}
				if(keystoneMat != null){
					keystoneMat.release();
					keystoneMat = null;
				}
				if(documentDetector != null){
					documentDetector.release();
					documentDetector = null;
				}
				if(passportDetector != null){
					passportDetector.release();
					passportDetector = null;
				}
				if(cardDetector != null){
					cardDetector.release();
					cardDetector = null;
				}
				config = null;
				activityRef = null;
			}
		}
	}
}
