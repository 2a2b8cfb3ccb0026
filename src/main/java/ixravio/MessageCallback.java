/*
 * Dispatches Android Handler messages for several unrelated components: type picks the branch, and
 * target is cast to the class that branch expects. The decode branch rotates and crops a camera
 * frame and runs the reader on it. It then posts decode_succeeded, decode_failed and
 * possible_result_points codes, the same codes the barcode view branch turns into listener calls,
 * and it queues a new preview request after each attempt. The preview branch derives the framing
 * rectangle on screen and its match in preview pixels once both the preview and container sizes
 * are known. The other branches drive camera focus, frame-by-frame loading with loop counting, and
 * long clicks.
 */
package ixravio;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.journeyapps.barcodescanner.BarcodeView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MessageCallback implements Handler.Callback {
    /**
     * Cast in each branch to the one class that type expects: CameraController2 for 0, BarcodeView
     * for 1, CameraPreviewView for 2, BarcodeDecoder for 3, ThumbnailLoader for 4 and
     * SubsamplingScaleImageView for the default. A mismatched pair fails with ClassCastException
     * only when a message reaches that branch.
     */
    public final Object target;
    /**
     * Fixed branch selector; values above 5, and negative ones, all take the default long-click
     * branch.
     */
    public final int type;

    public MessageCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        switch (this.type) {
            case 0:
                int i = message.what;
                CameraController2 cameraController2 = (CameraController2) this.target;
                // The bare getClass() call throws NullPointerException at once if target is null.
                cameraController2.getClass();
                if (i != 1) {
                    return false;
                }
                // Only what 1 reaches the controller here.
                cameraController2.scheduleFocus();
                return true;
            // A decoded result goes to B's onDecoded unless A is 1; decode_failed is consumed with
            // no callback, and point lists go to onResultPoints under the same check.
            case 1:
                int i2 = message.what;
                int i3 = ScanMessages.zxing_decode_succeeded;
                BarcodeView barcodeView = (BarcodeView) this.target;
                if (i2 != i3) {
                    if (i2 != ScanMessages.zxing_decode_failed) {
                        if (i2 != ScanMessages.zxing_possible_result_points) {
                            return false;
                        }
                        List<ResultPoint> list = (List) message.obj;
                        BarcodeScanListener barcodeScanListener = barcodeView.B;
                        if (barcodeScanListener != null && barcodeView.A != 1) {
                            barcodeScanListener.onResultPoints(list);
                        }
                        return true;
                    }
                    return true;
                }
                DecodeResult decodeResult = (DecodeResult) message.obj;
                // A message with no DecodeResult is consumed silently.
                if (decodeResult != null) {
                    BarcodeScanListener barcodeScanListener2 = barcodeView.B;
                    if (barcodeScanListener2 != null && barcodeView.A != 1) {
                        barcodeScanListener2.onDecoded(decodeResult);
                        // After one result is delivered with A at 2, A becomes 1 and B is cleared,
                        // so the checks above block any further callbacks; i() runs last.
                        if (barcodeView.A == 2) {
                            barcodeView.A = 1;
                            barcodeView.B = null;
                            barcodeView.i();
                        }
                    }
                }
                return true;
            // Handles the preview-size, camera-error and camera-closed codes; every other code
            // returns false.
            case 2:
                int i4 = message.what;
                int i5 = ScanMessages.zxing_prewiew_size_ready;
                CameraPreviewView cameraPreviewView = (CameraPreviewView) this.target;
                if (i4 == i5) {
                    ImageSize imageSize = (ImageSize) message.obj;
                    // The size is stored first; if no container size is known yet, nothing else
                    // happens here, not even requestLayout.
                    cameraPreviewView.previewSize = imageSize;
                    ImageSize imageSize2 = cameraPreviewView.containerSize;
                    if (imageSize2 != null) {
                        TokenBuilder tokenBuilder = cameraPreviewView.matcherBuilder;
                        // Before the throw all three rectangles are cleared, so no stale framing
                        // from an earlier size survives.
                        if (imageSize == null || tokenBuilder == null) {
                            cameraPreviewView.previewFramingRect = null;
                            cameraPreviewView.framingRect = null;
                            cameraPreviewView.containerRect = null;
                            throw new IllegalStateException("containerSize or previewSize is not set yet");
                        }
                        // The overlap that the RegionMatcher computes from the preview size and
                        // the ImageSize held in token becomes containerRect. An empty overlap
                        // skips the framing step and leaves the earlier rectangles unchanged.
                        Rect overlapBounds = ((RegionMatcher) tokenBuilder.expirationTimestamp).overlapBounds(imageSize, (ImageSize) tokenBuilder.token);
                        if (overlapBounds.width() > 0 && overlapBounds.height() > 0) {
                            cameraPreviewView.containerRect = overlapBounds;
                            // The framing area starts as the container bounds clipped to
                            // containerRect.
                            Rect rect3 = new Rect(0, 0, imageSize2.width, imageSize2.height);
                            Rect rect4 = cameraPreviewView.containerRect;
                            Rect rect5 = new Rect(rect3);
                            rect5.intersect(rect4);
                            // A fixed framingSize is centred by insetting half the spare room on
                            // each side, clamped at zero. Example: 1080x1500 with framingSize
                            // 600x600 insets by (240, 450), leaving 600x600.
                            if (cameraPreviewView.framingSize != null) {
                                int width = (rect5.width() - cameraPreviewView.framingSize.width) / 2;
                                if (width < 0) {
                                    width = 0;
                                }
                                int height = (rect5.height() - cameraPreviewView.framingSize.height) / 2;
                                if (height < 0) {
                                    height = 0;
                                }
                                rect5.inset(width, height);
                            } else {
                                // Without a fixed size, a margin of ratio times the shorter side
                                // is taken off, and a tall result is squared. Example: 1080x1500
                                // at ratio 0.1 insets by min(108, 150) = 108 to give 864x1284,
                                // then by (1284 - 864) / 2 = 210 vertically to give 864x864.
                                int min = (int) Math.min(rect5.width() * cameraPreviewView.framingMarginRatio, rect5.height() * cameraPreviewView.framingMarginRatio);
                                rect5.inset(min, min);
                                if (rect5.height() > rect5.width()) {
                                    rect5.inset(0, (rect5.height() - rect5.width()) / 2);
                                }
                            }
                            cameraPreviewView.framingRect = rect5;
                            Rect rect6 = cameraPreviewView.framingRect;
                            Rect rect7 = new Rect(rect6);
                            Rect rect8 = cameraPreviewView.containerRect;
                            // Shifts the rectangle to coordinates relative to containerRect, then
                            // scales each edge by preview size over container size, multiplying
                            // before dividing to keep integer precision. Example: container width
                            // 1080, preview width 720, left 108 gives 108 * 720 / 1080 = 72.
                            rect7.offset(-rect8.left, -rect8.top);
                            int width2 = (rect7.left * imageSize.width) / cameraPreviewView.containerRect.width();
                            int height2 = (rect7.top * imageSize.height) / cameraPreviewView.containerRect.height();
                            int width3 = (rect7.right * imageSize.width) / cameraPreviewView.containerRect.width();
                            int height3 = (rect7.bottom * imageSize.height) / cameraPreviewView.containerRect.height();
                            Rect rect9 = new Rect(width2, height2, width3, height3);
                            cameraPreviewView.previewFramingRect = rect9;
                            // A framing area that scales to zero width or height clears both
                            // framing rectangles instead of notifying the listener.
                            if (rect9.width() > 0 && cameraPreviewView.previewFramingRect.height() > 0) {
                                cameraPreviewView.stateListener.onFramingReady();
                            } else {
                                cameraPreviewView.previewFramingRect = null;
                                cameraPreviewView.framingRect = null;
                                Log.w("qm", "Preview frame is too small");
                            }
                        }
                        // Runs whether or not a framing rectangle was produced.
                        cameraPreviewView.requestLayout();
                        cameraPreviewView.refreshOverlay();
                    }
                    return true;
                } else if (i4 == ScanMessages.zxing_camera_error) {
                    Exception exc = (Exception) message.obj;
                    // The camera is stopped and the error reported only when a camera instance
                    // exists; otherwise the error is dropped.
                    if (cameraPreviewView.cameraInstance != null) {
                        cameraPreviewView.stopPreview();
                        cameraPreviewView.stateListener.onCameraError(exc);
                        return false;
                    }
                    return false;
                } else if (i4 == ScanMessages.zxing_camera_closed) {
                    cameraPreviewView.stateListener.onCameraClosed();
                    return false;
                } else {
                    return false;
                }
            // A zxing_decode message carries one camera frame to decode. preview_failed skips
            // decoding and only queues another preview, and every what here returns true.
            case 3:
                int i6 = message.what;
                int i7 = ScanMessages.zxing_decode;
                BarcodeDecoder barcodeDecoder = (BarcodeDecoder) this.target;
                if (i6 == i7) {
                    CroppedLuminanceSource2 croppedLuminanceSource2 = (CroppedLuminanceSource2) message.obj;
                    // getClass() is again used only to throw early if the decoder is null.
                    barcodeDecoder.getClass();
                    long currentTimeMillis = System.currentTimeMillis();
                    Rect rect2 = barcodeDecoder.cropRect;
                    // The crop rect is stored on the frame so that the result-point mapping below
                    // uses the same rect. With no crop rect, decoding is skipped and record stays
                    // null, so decode_failed is sent.
                    croppedLuminanceSource2.cropRect = rect2;
                    BitReaderLruCache bitReaderLruCache = croppedLuminanceSource2.source;
                    CroppedLuminanceSource croppedLuminanceSource;
                    Record record = null;
                    if (rect2 == null) {
                        croppedLuminanceSource = null;
                    } else {
                        byte[] bArr = (byte[]) bitReaderLruCache.backing;
                        int i8 = croppedLuminanceSource2.top;
                        int i9 = bitReaderLruCache.bitOffset;
                        // bytePosition acts as the row length and bitOffset as the row count, as
                        // the index row * bytePosition + column shows. Any angle other than 90,
                        // 180 or 270 leaves the frame unrotated.
                        int i10 = bitReaderLruCache.bytePosition;
                        // Rotate the frame data by the given number of degrees
                        BitReaderLruCache ceilRect;
                        if (i8 != 90) {
                            if (i8 != 180) {
                                if (i8 != 270) {
                                    ceilRect = bitReaderLruCache;
                                } else {
                                    // Uses the same read order as the 90 case but writes from the
                                    // last index backward, which gives the 90 result turned a
                                    // further half turn.
                                    int i11 = i10 * i9;
                                    byte[] bArr2 = new byte[i11];
                                    int i12 = i11 - 1;
                                    for (int i13 = 0; i13 < i10; i13++) {
                                        for (int i15 = i9 - 1; i15 >= 0; i15--) {
                                            bArr2[i12] = bArr[(i15 * i10) + i13];
                                            i12--;
                                        }
                                    }
                                    ceilRect = new BitReaderLruCache(bArr2, i9, i10);
                                }
                            } else {
                                // Reversing the whole array turns the frame upside down and
                                // mirrors it, keeping its size. Example: rows ab/cd become dc/ba.
                                int i16 = i10 * i9;
                                byte[] bArr3 = new byte[i16];
                                int i17 = 0;
                                int i18 = i16 - 1;
                                while (i17 < i16) {
                                    bArr3[i18] = bArr[i17];
                                    i17++;
                                    i18--;
                                }
                                ceilRect = new BitReaderLruCache(bArr3, i10, i9);
                            }
                        } else {
                            // Each output row is one source column read from the bottom row up, a
                            // quarter turn clockwise, so width and height swap. Example: rows
                            // ab/cd become ca/db.
                            byte[] bArr4 = new byte[i10 * i9];
                            int i20 = 0;
                            int i21 = 0;
                            while (i20 < i10) {
                                for (int i22 = i9 - 1; i22 >= 0; i22--) {
                                    bArr4[i21] = bArr[(i22 * i10) + i20];
                                    i21++;
                                }
                                i20++;
                            }
                            ceilRect = new BitReaderLruCache(bArr4, i9, i10);
                        }
                        Rect cropRect = croppedLuminanceSource2.cropRect;
                        int width4 = cropRect.width();
                        int height4 = cropRect.height();
                        int i23 = cropRect.top;
                        byte[] bArr5 = new byte[width4 * height4];
                        int i24 = ceilRect.bytePosition;
                        // Copies the crop row by row out of the rotated frame, starting at top *
                        // stride + left. Example: stride 640 and crop (100,50)-(300,150) start at
                        // 32100 and copy 100 rows of 200 bytes. The crop must fit inside the
                        // rotated frame or arraycopy throws.
                        int i25 = (i23 * i24) + cropRect.left;
                        byte[] bArr6 = (byte[]) ceilRect.backing;
                        for (int i26 = 0; i26 < height4; i26++) {
                            System.arraycopy(bArr6, i25, bArr5, i26 * width4, width4);
                            i25 += i24;
                        }
                        croppedLuminanceSource = new CroppedLuminanceSource(bArr5, width4, height4, width4, height4);
                    }
                    if (croppedLuminanceSource != null) {
                        EventBus createPipeline = barcodeDecoder.eventBus;
                        GaloisPoly createBinaryBitmap = createPipeline.createPipeline(croppedLuminanceSource);
                        Loader loaderSource = createPipeline.source;
                        // The point list is emptied before decoding, so the points read after this
                        // attempt hold nothing from an earlier frame.
                        createPipeline.listeners.clear();
                        try {
                            if (!(loaderSource instanceof MultiFormatReader)) {
                                record = loaderSource.decodeQuick(createBinaryBitmap);
                            } else {
                                MultiFormatReader multiReader = (MultiFormatReader) loaderSource;
                                if (multiReader.readers == null) {
                                    multiReader.setHints(null);
                                }
                                record = multiReader.decodeInternal(createBinaryBitmap);
                            }
                        } catch (Exception unused) {
                        } finally {
                            loaderSource.reset();
                        }
                    }
                    Handler handler = barcodeDecoder.handler;
                    // The logged time runs from just before cropping to the end of decoding.
                    if (record != null) {
                        StringBuilder sb = new StringBuilder("Found barcode in ");
                        sb.append(System.currentTimeMillis() - currentTimeMillis);
                        sb.append(" ms");
                        Log.d("y10", sb.toString());
                        if (handler != null) {
                            DecodeResult decodeResult2 = new DecodeResult();
                            decodeResult2.result = record;
                            decodeResult2.source = croppedLuminanceSource2;
                            // The success message carries both the decoded record and the frame it
                            // came from.
                            Message obtain = Message.obtain(handler, ScanMessages.zxing_decode_succeeded, decodeResult2);
                            obtain.setData(new Bundle());
                            obtain.sendToTarget();
                        }
                    } else if (handler != null) {
                        Message.obtain(handler, ScanMessages.zxing_decode_failed).sendToTarget();
                    }
                    // Result points are posted on every attempt, found or not, whenever a handler
                    // exists.
                    if (handler != null) {
                        EventBus eventBus = barcodeDecoder.eventBus;
                        eventBus.getClass();
                        ArrayList arrayList = new ArrayList(eventBus.listeners);
                        ArrayList arrayList2 = new ArrayList(arrayList.size());
                        Iterator it = arrayList.iterator();
                        while (it.hasNext()) {
                            ResultPoint resultPoint = (ResultPoint) it.next();
                            Rect pointCropRect = croppedLuminanceSource2.cropRect;
                            // Maps points from crop coordinates to frame coordinates by adding the
                            // crop's left and top; a flipped frame then mirrors x against the
                            // unrotated frame's row length. Example: crop left 100, x 20 gives
                            // 120, and with row length 640 a flip gives 520.
                            ResultPoint resultPoint2 = new ResultPoint((resultPoint.x * 1) + pointCropRect.left, (resultPoint.y * 1) + pointCropRect.top);
                            if (croppedLuminanceSource2.flipped) {
                                resultPoint2 = new ResultPoint(bitReaderLruCache.bytePosition - resultPoint2.x, resultPoint2.y);
                            }
                            arrayList2.add(resultPoint2);
                        }
                        Message.obtain(handler, ScanMessages.zxing_possible_result_points, arrayList2).sendToTarget();
                    }
                    CameraSession cameraSession = barcodeDecoder.session;
                    // A new preview request goes to the camera session after every attempt,
                    // success or failure, passing along the decoder's callback.
                    cameraSession.handler.post(new PreviewRequest(cameraSession, barcodeDecoder.callback, 0));
                    return true;
                } else if (i6 == ScanMessages.zxing_preview_failed) {
                    CameraSession cameraSession2 = barcodeDecoder.session;
                    cameraSession2.handler.post(new PreviewRequest(cameraSession2, barcodeDecoder.callback, 0));
                    return true;
                } else {
                    return true;
                }
            // what 1 brings a finished FrameRequest and what 2 asks for a frame's load to be
            // cancelled; what 2 and any other what return false.
            case 4:
                int i27 = message.what;
                if (i27 != 1) {
                    if (i27 == 2) {
                        ImageTarget imageTarget = (FrameRequest) message.obj;
                        AndroidUtils.assertMainThread();
                        CallbackMarker2 request = imageTarget.getRequest();
                        if (request != null) {
                            ((LoadRequest) request).cancel();
                            imageTarget.setRequest(null);
                        }
                    }
                    return false;
                }
                FrameRequest frameRequest = (FrameRequest) message.obj;
                ThumbnailLoader thumbnailLoader = (ThumbnailLoader) this.target;
                boolean z3 = thumbnailLoader.isCleared;
                Handler handler2 = thumbnailLoader.mainHandler;
                // A cleared loader does not show the frame; it is sent straight back as what 2 to
                // be cancelled.
                if (z3) {
                    handler2.obtainMessage(2, frameRequest).sendToTarget();
                } else {
                    // The new frame replaces the current one, and the replaced frame is released
                    // through what 2 only after the drawable has been updated.
                    FrameRequest frameRequest2 = thumbnailLoader.request;
                    thumbnailLoader.request = frameRequest;
                    int i28 = frameRequest.frameIndex;
                    BitmapDrawableImpl bitmapDrawableImpl = (BitmapDrawableImpl) thumbnailLoader.callback;
                    // A drawable with no Callback is attached to nothing, so it stops, and its
                    // loader is torn down: isReady false, the pending request cancelled, isCleared
                    // true.
                    if (bitmapDrawableImpl.getCallback() == null) {
                        bitmapDrawableImpl.stop();
                        ThumbnailLoader thumbnailLoader2 = bitmapDrawableImpl.loader;
                        thumbnailLoader2.isReady = false;
                        ImageTarget imageTarget2 = thumbnailLoader2.request;
                        if (imageTarget2 != null) {
                            AndroidUtils.assertMainThread();
                            CallbackMarker2 request2 = imageTarget2.getRequest();
                            if (request2 != null) {
                                ((LoadRequest) request2).cancel();
                                imageTarget2.setRequest(null);
                            }
                            thumbnailLoader2.request = null;
                        }
                        thumbnailLoader2.isCleared = true;
                        bitmapDrawableImpl.invalidateSelf();
                    } else {
                        bitmapDrawableImpl.invalidateSelf();
                        // Showing the last frame completes one loop, and -1 means no loop limit.
                        // Example: with 10 frames and maxLoops 2, the second time frame 9 is shown
                        // currentLoop reaches 2 and the drawable stops.
                        if (i28 == bitmapDrawableImpl.animationState.frames.count - 1) {
                            bitmapDrawableImpl.currentLoop++;
                        }
                        int i29 = bitmapDrawableImpl.maxLoops;
                        if (i29 != -1 && bitmapDrawableImpl.currentLoop >= i29) {
                            bitmapDrawableImpl.stop();
                        }
                    }
                    if (frameRequest2 != null) {
                        handler2.obtainMessage(2, frameRequest2).sendToTarget();
                    }
                    thumbnailLoader.isLoading = false;
                    thumbnailLoader.startLoad();
                    return true;
                }
                return true;
            case 5:
                if (message.what != 0) {
                    return false;
                }
                AppointClickListener appointClickListener = (AppointClickListener) this.target;
                Object obj = message.obj;
                FormHelpers.rejectNonNull(obj);
                synchronized (appointClickListener.lock) {
                    throw null;
                }
            default:
                // Only what 1 is acted on, and only when a long-click listener is set; every what
                // returns true.
                if (message.what == 1) {
                    SubsamplingScaleImageView subsamplingScaleImageView = (SubsamplingScaleImageView) this.target;
                    View.OnLongClickListener onLongClickListener = subsamplingScaleImageView.V1;
                    if (onLongClickListener != null) {
                        subsamplingScaleImageView.I = 0;
                        // Attach the listener only while the long click is performed
                        SubsamplingScaleImageView.b(subsamplingScaleImageView, onLongClickListener);
                        subsamplingScaleImageView.performLongClick();
                        SubsamplingScaleImageView.c(subsamplingScaleImageView);
                    }
                }
                return true;
        }
    }
}
