/*
 * Rescales a bitmap but keeps its width: with width 100 and scale 0.5, the result is 100×50.
 */
package com.zaldenix.JLPT3Listening.util;

import android.graphics.Bitmap;

public class SaveImage {
	/**
	 * 宽度不变，高度为宽度乘以scale
	 */
	public static Bitmap resizeImage(Bitmap bitmap, double scale) {
		int width = bitmap.getWidth();
		return Bitmap.createScaledBitmap(bitmap, width,
				(int) Math.round(width * scale), true);
	}
}
