/*
 * Builds a recognizer for one CGImage, gated by a license check. The first call lazily creates a
 * shared LicenseManager from its Activity, and later calls reuse it whatever Activity they pass. A
 * refused detect core and detect type pair throws CGLicenseException. An allowed core of 1 or 2
 * yields a new recognizer holding the image.
 */
package com.miterio.cgimagerecognitioncore.control.recognizer;

import android.app.Activity;

import com.miterio.cgimagerecognitioncore.control.CGImage;
import com.miterio.cgimagerecognitioncore.control.license.LicenseManager;
import com.miterio.cgimagerecognitioncore.exception.CGLicenseException;

import ixravio.CardRecognizer;
import ixravio.IdCardRecognizer;
import ixravio.SeededGenerator;

public class CGRecognizerFactory {
    public static final Object INSTANCE_LOCK = new Object();
    public static LicenseManager licenseManager = null;

    public static CGRecognizer getInstance(final CGImage cgImage, final Activity activity) throws CGLicenseException {
        synchronized(INSTANCE_LOCK) {
            // Only the first Activity is used, and the lock stops two concurrent first calls from
            // each creating a manager.
            if (licenseManager == null) {
                licenseManager = new LicenseManager(activity);
            }
        }
        if (licenseManager.getAllowLicense().getRecognizer().isAllow(cgImage.getDetectCore(), cgImage.getDetectType())) {
            switch (cgImage.getDetectCore()) {
                case 1:
                    final CGRecognizer cardRecognizer = new CardRecognizer();
                    cardRecognizer.image = cgImage;
                    return cardRecognizer;
                case 2:
                    final IdCardRecognizer idCardRecognizer = new IdCardRecognizer();
                    // The recognizer is marked uninitialized and given its decoded string here,
                    // before the caller receives it.
                    idCardRecognizer.initialized = false;
                    idCardRecognizer.image = cgImage;
                    idCardRecognizer.decodedString = SeededGenerator.decode(IdCardRecognizer.encodedData, -6484652864144645678L).trim();
                    return idCardRecognizer;
            }
        } else {
            throw new CGLicenseException(25132, "This license is not permit for detect core[" + cgImage.getDetectCore() + "] detect type[" + cgImage.getDetectType() + "]");
        }
        // Reached when the license allows a core other than 1 or 2, so callers can receive null.
        return null;
    }
}
