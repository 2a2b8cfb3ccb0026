/*
 * Gson target for the license claim: the public fields EdgeDetect and Recognizer are filled from
 * JSON keys with the same names.
 */
package com.miterio.cgimagerecognitioncore.control.license;

public class AllowLicense {
    public EdgeDetect EdgeDetect;
    public Recognizer Recognizer;

    public EdgeDetect getEdgeDetect() {
        return EdgeDetect;
    }

    public Recognizer getRecognizer() {
        return Recognizer;
    }

    public void setEdgeDetect(EdgeDetect edgeDetect) {
        EdgeDetect = edgeDetect;
    }

    public void setRecognizer(Recognizer recognizer) {
        Recognizer = recognizer;
    }
}
