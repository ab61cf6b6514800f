/*
 * Stores user settings through ConfigManager under fixed keys, so they share the "config"
 * preferences file and survive restarts; each setter writes immediately.
 */
package com.zaldenix.JLPT3Listening.setting;

import com.zaldenix.JLPT3Listening.manager.ConfigManager;

/**
 * 用户设置，与配置信息保存在同一处
 */
public class SettingConfig {
	private static SettingConfig instance;

	public static synchronized SettingConfig Instance() {
		if (instance == null) {
			instance = new SettingConfig();
		}
		return instance;
	}

	public void setAutoNextTitle(boolean autoNextTitle) {
		ConfigManager.Instance().putBoolean("autoNextTitle", autoNextTitle);
	}

	public void setVip(int vip) {
		ConfigManager.Instance().putInt("vip", vip);
	}

	/**
	 * The amount is stored as a string without being parsed.
	 */
	public void setZaldenixAmount(String amount) {
		ConfigManager.Instance().putString("zaldenixAmount", amount);
	}
}
