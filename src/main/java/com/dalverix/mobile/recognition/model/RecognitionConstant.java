/*
 * Shared constants: a default analysis size of 941 by 567 and a set of string keys. Companion
 * holds no members.
 */
package com.dalverix.mobile.recognition.model;

public final class RecognitionConstant {
	
	public static final Companion Companion = new Companion();
	public static final int DEFAULT_ANALYZE_WIDTH = 941;
	public static final int DEFAULT_ANALYZE_HEIGHT = 567;
	/**
	 * A value must be written and read with the same key string, so renaming one breaks any bundle
	 * still using the old string.
	 */
	public static final String EXTRA_DETECT_TYPE = "lari.recognition.type";
	public static final String EXTRA_DETECT_MODE = "lari.recognition.detectmode";
	public static final String EXTRA_LIMIT_HEIGHT = "lari.recognition.limit.height";
	public static final String FRAGMENT_MESSAGE = "lari.fragment.msg";
	public static final String FRAGMENT_ROTATION = "lari.fragment.rotation";
	public static final String EXTRA_ROTATION = "clip_rotation";
	public static final String EXTRA_IMAGE_MASK_WIDTH = "clip_image_mask_width";
	public static final String EXTRA_IMAGE_MASK_HEIGHT = "clip_image_mask_height";
	
	public static final class Companion {
		
		public Companion() {
		}
	}
}
