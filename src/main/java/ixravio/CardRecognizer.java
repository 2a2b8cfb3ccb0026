/*
 * Sends a detected card image to a remote OCR service. init must run first to store the service
 * URL. execute then maps the image's mode and detect type to side and type names, encodes the
 * bitmap as Base64 JPEG, and queues the request, with the result going to the supplied callback.
 */
package ixravio;

import android.graphics.Bitmap;
import android.util.Base64;

import com.miterio.cgimagerecognitioncore.control.recognizer.CGRecognizer;
import com.miterio.cgimagerecognitioncore.control.recognizer.CGRecognizerCallback;
import com.miterio.cgimagerecognitioncore.control.recognizer.cg.OCRContent;

import java.io.ByteArrayOutputStream;
import java.util.Map;

public final class CardRecognizer extends CGRecognizer {
    public String baseUrl;

    @Override
    public final void execute(final CGRecognizerCallback callback) {
        // Mode 0 maps to "front" and 1 to "back"; any other mode sends "None".
        String recognizeCardSide = "None";
        switch (image.getMode()) {
            case 0:
                recognizeCardSide = "front";
                break;
            case 1:
                recognizeCardSide = "back";
                break;
            default:
                break;
        }

        // Detect types with no case here, such as 7 or 8, send "None".
        String recognizeCardType = "None";
        switch (image.getDetectType()) {
            case 1:
                recognizeCardType = "IDCard";
                break;
            case 2:
                recognizeCardType = "HealthInsuranceCard";
                break;
            case 3:
                recognizeCardType = "Passport";
                break;
            case 4:
                recognizeCardType = "DrivingLicenseAuto";
                break;
            case 5:
                recognizeCardType = "VehicleLicenseMotor";
                break;
            case 6:
                recognizeCardType = "VehicleLicenseCar";
                break;
            case 9:
                recognizeCardType = "ResidentCertificate";
                break;
            default:
                break;
        }

        Bitmap image_output = image.getDetectBitmap();
        String scanDevice = "camera";
        ByteArrayOutputStream byteArrayOutputStream =
                new ByteArrayOutputStream();

        // Quality 100 asks for the least lossy JPEG. This step runs before the try block, so a
        // failure here is not passed to callback.error.
        image_output.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        String imageType = "jpeg";
        String encoded = Base64.encodeToString(byteArray, Base64.NO_WRAP);

        try {
            OCRContent ocrContent = new OCRContent();
            ocrContent.setCardType(recognizeCardType);
            ocrContent.setCardSide(recognizeCardSide);
            ocrContent.setScanDevice(scanDevice);
            ocrContent.setImageType(imageType);

            ocrContent.setTimeout(30000);
            ocrContent.setImage(encoded);
            ocrContent.setAutoRotateDirection(false);
            ocrContent.setValidateFullColor(false);
            ocrContent.setAutoCut(false);

            ocrContent.toString();

            // Send the OCR request
            RetrofitClient retrofitClient = new RetrofitClient(baseUrl + "/");
            // baseUrl is null unless init found a "url" entry, in which case this string starts
            // with "null/".
            MultiHandler handler = new MultiHandler(callback, 28);
            // The request is queued rather than run inline, and its outcome reaches callback
            // through the handler chain built above.
            retrofitClient.api.recognize(ocrContent).enqueue(new AccountWatcher(handler, 24));
        } catch (Exception e) {
            // Failures while building or queuing the request are reported with code 25150 and the
            // exception message.
            callback.error(25150, e.getMessage());
        }
    }

    /**
     * Stores the "url" entry as the base URL and returns 0. If the entry is missing or null, it
     * returns 25016 instead, and either result is also kept in errorCode.
     */
    @Override
    public final int init(Map params) {
        if (params.get("url") != null) {
            baseUrl = (String) params.get("url");
            errorCode = 0;
        } else {
            errorCode = 25016;
        }
        return errorCode;
    }
}
