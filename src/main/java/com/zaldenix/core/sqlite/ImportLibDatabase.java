/*
 * Opens a named SQLite database in the app's databases folder. A missing file, or one whose stored
 * version is below the version set by setVersion, is deleted and created again. A new database
 * runs the asset script that has the same name ending in ".sql", then has the version written into
 * it. The last opened database is kept in a field, and closeDatabase closes that one.
 */
package com.zaldenix.core.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.IOException;
import java.util.Scanner;

/**
 * 打开应用databases文件夹中的数据库。新建时，若assets中有同名的SQL脚本（名称.sql），用它填充；
 * 已建的数据库跨启动保留，版本低于setVersion给出的版本时重新创建。
 */
public class ImportLibDatabase {
	private Context mContext;
	private String dbName;
	private String packageName;
	private int version;
	private SQLiteDatabase database;

	public ImportLibDatabase(Context context) {
		this(context, "lib.db");
	}

	protected ImportLibDatabase(Context context, String dbName) {
		mContext = context;
		this.dbName = dbName;
		packageName = context.getPackageName();
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	/**
	 * @param version 数据库当前的版本，已建数据库的版本低于它时重新创建
	 * @param lastVersion 升级前的版本，不影响是否重新创建
	 */
	public void setVersion(int version, int lastVersion) {
		this.version = version;
	}

	public String getDBPath() {
		return mContext.getDatabasePath(dbName).getPath()
				.replace(mContext.getPackageName(), packageName);
	}

	public SQLiteDatabase openDatabase() {
		return openDatabase(getDBPath());
	}

	public SQLiteDatabase openDatabase(String path) {
		File file = new File(path);
		if (file.exists()) {
			database = SQLiteDatabase.openDatabase(path, null,
					SQLiteDatabase.OPEN_READWRITE);
			// version starts at 0, so without setVersion any existing file is reused as it is.
			if (database.getVersion() >= version) {
				return database;
			}
			database.close();
			file.delete();
		}
		file.getParentFile().mkdirs();
		database = SQLiteDatabase.openOrCreateDatabase(file, null);
		try {
			// Statements are split at a semicolon that ends a line, so "CREATE …;\nINSERT …;\n"
			// gives two statements, and all of them run in one transaction.
			Scanner script = new Scanner(mContext.getAssets().open(
					dbName.replace(".db", ".sql")), "UTF-8")
					.useDelimiter(";\\s*\\n");
			database.beginTransaction();
			while (script.hasNext()) {
				database.execSQL(script.next());
			}
			database.setTransactionSuccessful();
			database.endTransaction();
			script.close();
		} catch (IOException e) {
			// 没有脚本的数据库建为空库
		}
		database.setVersion(version);
		return database;
	}

	public void closeDatabase() {
		if (database != null) {
			database.close();
		}
	}
}
