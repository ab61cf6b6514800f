/*
 * Decodes bitmaps with BitmapFactory, either from a raw resource id or from a stream; this class
 * does not close the stream.
 */
package com.zaldenix.JLPT3Listening.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

/**
 * 读取图片
 */
public class ReadBitmap {
	public static Bitmap readBitmap(Context context, int resId) {
		return readBitmap(context, context.getResources().openRawResource(resId));
	}

	public static Bitmap readBitmap(Context context, InputStream is) {
		return BitmapFactory.decodeStream(is);
	}
}
