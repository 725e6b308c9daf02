/*
 * Process-wide helper for a local SQLite database named hero.db. init must run before getInstance,
 * which otherwise returns null. createDataBase then builds the database by reading the bundled SQL
 * script from assets and running each statement inside one transaction. onCreate and onUpgrade do
 * nothing, so the tables come only from the script.
 */
package cn.lorvaria.overwatchbox.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Opens the hero database. createDataBase fills it once from the SQL script shipped in assets;
 * getReadableDatabase (from SQLiteOpenHelper) opens it again after each close.
 */
public class KPDBHelper extends SQLiteOpenHelper {

	private static final String DB_NAME = "hero.db";
	// 随应用发布的建库脚本，语句以 ";\n" 分隔
	private static final String DB_SCRIPT = "hero.sql";

	private static KPDBHelper instance = null;

	private final Context mContext;

	private KPDBHelper(Context context) {
		super(context, DB_NAME, null, 1);
		this.mContext = context;
	}

	public static void init(Context context) {
		// Keeping the application context stops the long-lived helper from holding on to an
		// activity.
		instance = new KPDBHelper(context.getApplicationContext());
	}

	public static KPDBHelper getInstance() {
		return instance;
	}

	/**
	 * 本机还没有数据库时，读取脚本并建库
	 */
	public void createDataBase() throws IOException {
		// Any existing database file skips the whole build.
		if (mContext.getDatabasePath(DB_NAME).exists()) {
			return;
		}
		InputStream in = mContext.getAssets().open(DB_SCRIPT);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		int len;
		while ((len = in.read(buffer)) != -1) {
			out.write(buffer, 0, len);
		}
		in.close();
		SQLiteDatabase db = getWritableDatabase();
		db.beginTransaction();
		// Splitting on ";\n" means a statement ending in ";" followed by spaces or "\r\n" stays
		// joined to the next piece. The statements are committed together only when every one has
		// run.
		for (String sql : out.toString("UTF-8").split(";\n")) {
			db.execSQL(sql);
		}
		db.setTransactionSuccessful();
		db.endTransaction();
		db.close();
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
