/*
 * Opens the "cdb.db" database, filled from the "cdb.sql" asset when it is created.
 */
package com.zaldenix.JLPT3Listening.sqlite;

import android.content.Context;

import com.zaldenix.core.sqlite.ImportLibDatabase;

public class CDBManager extends ImportLibDatabase {
	public CDBManager(Context context) {
		super(context, "cdb.db");
	}
}
