/*
 * The four detection targets, each in a front and a back variant.
 */
package com.dalverix.mobile.recognition.model;

public enum DetectType{
	IdNoFront,
	IdNoBack,
	MRZFront,
	MRZBack,
}
