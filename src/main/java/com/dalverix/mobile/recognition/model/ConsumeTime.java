/*
 * Stages whose timing is passed to DetectLogInterface.logConsumeTime.
 */
package com.dalverix.mobile.recognition.model;

public enum ConsumeTime{
	Start,
	ClipImage,
	DetectImage,
	AnalyzeResizeBitmap,
	AnalyzeBitmapToOnnxTensorData,
	AnalyzeOnnx,
	AnalyzeResult,
	End,
	AnalyzeCreateTensor
}
