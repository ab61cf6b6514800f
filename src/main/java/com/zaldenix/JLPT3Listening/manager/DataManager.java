/*
 * Singleton that carries data between screens: the pack adapter fills titleInfoList before
 * starting Test, and TitleBase reads the question, answers, transcript lines and explanation from
 * it.
 */
package com.zaldenix.JLPT3Listening.manager;

import com.zaldenix.JLPT3Listening.entity.PackInfo;
import com.zaldenix.JLPT3Listening.entity.TitleInfo;

import java.util.ArrayList;

/**
 * 页面之间传递的数据
 */
public class DataManager {
	private static DataManager instance;

	public ArrayList<TitleInfo> titleInfoList = new ArrayList<TitleInfo>();
	public ArrayList<PackInfo> packInfoList = new ArrayList<PackInfo>();
	public ArrayList<String> anwserList = new ArrayList<String>();
	public ArrayList<String> textList = new ArrayList<String>();
	/**
	 * Starts empty, so TitleBase shows blank text if nothing has set it.
	 */
	public String explain = "";

	public static synchronized DataManager Instance() {
		if (instance == null) {
			instance = new DataManager();
		}
		return instance;
	}
}
