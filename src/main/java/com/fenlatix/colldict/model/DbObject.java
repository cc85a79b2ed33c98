/*
 * Opens the dictionary database when constructed and hands that one connection to subclasses until
 * closeDbConnection is called.
 */
package com.fenlatix.colldict.model;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class DbObject {
	/**
	 * Static, so each new instance replaces the helper shared by all instances.
	 */
	private static DictionaryDatabase dbHelper;
	private SQLiteDatabase db;
	public DbObject(Context context){
		dbHelper = new DictionaryDatabase(context);
		db = dbHelper.getReadableDatabase();
	}
	
	public SQLiteDatabase getDbConnection(){
		return db;
	}
	
	public void closeDbConnection(){
		if(db != null)
			db.close();
	}
	
}
