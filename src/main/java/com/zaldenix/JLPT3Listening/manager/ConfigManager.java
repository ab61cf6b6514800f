/*
 * Reads and writes ints, booleans and strings in the private "config" preferences file through the
 * application context, so values survive restarts. RuntimeManager.setApplication must have run
 * first; each write commits synchronously before returning.
 */
package com.zaldenix.JLPT3Listening.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.zaldenix.JLPT3Listening.frame.runtimedata.RuntimeManager;

/**
 * 应用的配置信息，保存在SharedPreferences中，跨启动保留
 */
public class ConfigManager {
	private static ConfigManager instance;

	/**
	 * Lazily created singleton; synchronized so two threads cannot create two instances.
	 */
	public static synchronized ConfigManager Instance() {
		if (instance == null) {
			instance = new ConfigManager();
		}
		return instance;
	}

	private SharedPreferences preferences() {
		return RuntimeManager.getContext().getSharedPreferences("config",
				Context.MODE_PRIVATE);
	}

	public int loadInt(String key) {
		// A key that was never written reads as 0.
		return preferences().getInt(key, 0);
	}

	public void putInt(String key, int value) {
		preferences().edit().putInt(key, value).commit();
	}

	public void putBoolean(String key, boolean value) {
		preferences().edit().putBoolean(key, value).commit();
	}

	public void putString(String key, String value) {
		preferences().edit().putString(key, value).commit();
	}
}
