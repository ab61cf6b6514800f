/*
 * Opens the pack database "zdb.db", built from the "zdb.sql" asset when it is created.
 */
package com.zaldenix.JLPT3Listening.sqlite;

import android.content.Context;

import com.zaldenix.core.sqlite.ImportLibDatabase;

public class ZDBManager extends ImportLibDatabase {
	public ZDBManager(Context context) {
		super(context, "zdb.db");
	}
}
