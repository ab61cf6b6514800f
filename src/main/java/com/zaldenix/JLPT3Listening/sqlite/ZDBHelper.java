/*
 * Reads and updates the pack table in the pack database; each call opens the database, does its
 * work and closes it again.
 */
package com.zaldenix.JLPT3Listening.sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.zaldenix.JLPT3Listening.entity.PackInfo;

import java.util.ArrayList;

/**
 * 试题包数据库的读写
 */
public class ZDBHelper {
	private ZDBManager manager;

	public ZDBHelper(Context context) {
		manager = new ZDBManager(context);
	}

	/**
	 * Packs come in Id order, which is the order the library list shows them in.
	 */
	public ArrayList<PackInfo> getPackInfos() {
		ArrayList<PackInfo> packInfos = new ArrayList<PackInfo>();
		Cursor cursor = manager.openDatabase().rawQuery(
				"SELECT PackName, Progress FROM PackInfo ORDER BY Id", null);
		while (cursor.moveToNext()) {
			PackInfo info = new PackInfo();
			info.PackName = cursor.getString(0);
			info.Progress = cursor.getFloat(1);
			packInfos.add(info);
		}
		cursor.close();
		manager.closeDatabase();
		return packInfos;
	}

	/**
	 * Updates every row with this PackName, so an unknown name changes nothing; downloaded is
	 * stored as 1 or 0.
	 */
	public void setProgress(String packName, float progress, boolean downloaded) {
		ContentValues values = new ContentValues();
		values.put("Progress", progress);
		values.put("IsDownload", downloaded ? 1 : 0);
		manager.openDatabase().update("PackInfo", values, "PackName = ?",
				new String[] { packName });
		manager.closeDatabase();
	}
}
