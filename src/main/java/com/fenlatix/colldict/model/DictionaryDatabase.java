/*
 * Opens the prepackaged "collo_dictionary" database through SQLiteAssetHelper, which copies it
 * from the app's assets on first use; the version is fixed at 1.
 */
package com.fenlatix.colldict.model;

import android.content.Context;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class DictionaryDatabase extends SQLiteAssetHelper{
	 private static final String DATABASE_NAME = "collo_dictionary";
	 private static final int DATABASE_VERSION = 1;
	public DictionaryDatabase(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}
}
