/*
 * Callbacks that a task calls when it succeeds or when it fails.
 */
package com.zaldenix.JLPT3Listening.listener;

/**
 * 任务完成或出错时的回调
 */
public interface OnFinishedListener {
	void onFinishedListener();

	void onErrorListener();
}
