/*
 * Opens the question database "tldb.db", built from the "tldb.sql" asset when it is created.
 */
package com.zaldenix.JLPT3Listening.sqlite;

import android.content.Context;

import com.zaldenix.core.sqlite.ImportLibDatabase;

public class TLDBManager extends ImportLibDatabase {
	public TLDBManager(Context context) {
		super(context, "tldb.db");
	}
}
