/*
 * Opens the "jl.db" database, filled from the "jl.sql" asset when it is created.
 */
package com.zaldenix.JLPT3Listening.sqlite;

import android.content.Context;

import com.zaldenix.core.sqlite.ImportLibDatabase;

public class JLManager extends ImportLibDatabase {
	public JLManager(Context context) {
		super(context, "jl.db");
	}
}
