/*
 * Reads questions, answers, transcript sentences and explanations from the question database. Each
 * query opens the database, copies every row into a list, then closes the cursor and the database,
 * so the results stay usable after the connection is closed.
 */
package com.zaldenix.JLPT3Listening.sqlite;

import android.content.Context;
import android.database.Cursor;

import com.zaldenix.JLPT3Listening.entity.TitleInfo;

import java.util.ArrayList;

/**
 * 试题数据库的读取：试题、答案、原文和解析
 */
public class TLDBHelper {
	private TLDBManager manager;

	public TLDBHelper(Context context) {
		manager = new TLDBManager(context);
	}

	/**
	 * Returns the pack's questions in TitleNum order; an unknown pack gives an empty list.
	 */
	public ArrayList<TitleInfo> getDownTests(String packName) {
		ArrayList<TitleInfo> titles = new ArrayList<TitleInfo>();
		Cursor cursor = manager.openDatabase().rawQuery(
				"SELECT TitleNum, PartType FROM TitleInfo WHERE PackName = ? ORDER BY TitleNum",
				new String[] { packName });
		while (cursor.moveToNext()) {
			TitleInfo info = new TitleInfo();
			info.TitleNum = cursor.getInt(0);
			info.PartType = cursor.getInt(1);
			titles.add(info);
		}
		cursor.close();
		manager.closeDatabase();
		return titles;
	}

	/**
	 * Runs the full query and loads every row just to count them.
	 */
	public int getDownTestsNum(String packName) {
		return getDownTests(packName).size();
	}

	public ArrayList<String> getAnswers(int titleNum) {
		return getStrings("SELECT Answer FROM Answer WHERE TitleNum = ? ORDER BY Num", titleNum);
	}

	public ArrayList<String> geTexts(int titleNum) {
		return getStrings("SELECT Sentence FROM Text WHERE TitleNum = ? ORDER BY Num", titleNum);
	}

	public String getExplain(int titleNum) {
		ArrayList<String> explain = getStrings(
				"SELECT Explain FROM TitleInfo WHERE TitleNum = ?", titleNum);
		// A question with no TitleInfo row yields "" rather than null; if there are several rows,
		// only the first is used.
		return explain.isEmpty() ? "" : explain.get(0);
	}

	/**
	 * Binds titleNum as a string argument and collects the first column of each row in query
	 * order.
	 */
	private ArrayList<String> getStrings(String sql, int titleNum) {
		ArrayList<String> strings = new ArrayList<String>();
		Cursor cursor = manager.openDatabase().rawQuery(sql,
				new String[] { String.valueOf(titleNum) });
		while (cursor.moveToNext()) {
			strings.add(cursor.getString(0));
		}
		cursor.close();
		manager.closeDatabase();
		return strings;
	}
}
