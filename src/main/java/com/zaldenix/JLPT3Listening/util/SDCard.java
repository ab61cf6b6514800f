/*
 * Checks whether external storage is mounted with read and write access.
 */
package com.zaldenix.JLPT3Listening.util;

import android.os.Environment;

public class SDCard {
	/**
	 * SD卡是否已挂载
	 */
	public static boolean hasSDCard() {
		return Environment.MEDIA_MOUNTED.equals(Environment
				.getExternalStorageState());
	}
}
