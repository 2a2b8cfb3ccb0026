/*
 * Receives a detection's outcome: either an array of result images or a DetectError.
 */
package com.dalverix.mobile.recognition.model;

public interface DetectCallback {
	void onResult(ResultImage[] resultImages);

	void onErr(DetectError error);
}
