/*
 * Keeps the application and the display metrics in static fields, so code without an Activity can
 * reach a Context; setApplication must run before getContext, which otherwise returns null.
 */
package com.zaldenix.JLPT3Listening.frame.runtimedata;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 运行时共享的应用实例和屏幕信息
 */
public class RuntimeManager {
	private static Application application;
	private static DisplayMetrics displayMetrics;

	public static void setApplication(Application app) {
		application = app;
	}

	public static void setDisplayMetrics(Activity activity) {
		displayMetrics = activity.getResources().getDisplayMetrics();
	}

	public static Context getContext() {
		return application;
	}
}
