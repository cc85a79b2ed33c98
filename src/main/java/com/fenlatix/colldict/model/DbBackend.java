/*
 * Reads words from the word_list table and keeps a search count for each word. dictionaryWords
 * returns a light list for browsing. getWordsByText loads full entries with parsed content, and
 * getHistoryWords returns the most-searched words. increaseSearchTimes raises a word's count. Each
 * method opens a cursor on the connection shared from DbObject and closes it before returning.
 */
package com.fenlatix.colldict.model;

import android.content.Context;
import android.database.Cursor;

import com.fenlatix.colldict.util.JsonHelperUtil;

import java.util.ArrayList;

public class DbBackend extends DbObject{
	private final String WORD_LIST = "word_list";
    private final String SEARCH_TIMES = "search_times";
	public DbBackend(Context context){
		super(context);
	}
	
	/**
	 * Only word and type are filled: id is -1 and content and pronunciations are null, so full
	 * details need getWordsByText.
	 */
	public ArrayList<Word> dictionaryWords(){
		String query = "Select * from " + WORD_LIST + " order by word asc";
				
		Cursor cursor = getDbConnection().rawQuery(query, null);
		ArrayList<Word> wordList = new ArrayList<Word>();
		Word word;
		
		if (cursor.moveToFirst()) {
			do{
				String w = cursor.getString(cursor.getColumnIndexOrThrow("word"));
				String type = cursor.getString(cursor.getColumnIndexOrThrow("type"));
				word = new Word(-1,type,w,null,null, null);
				wordList.add(word);
			}
			while(cursor.moveToNext());
		}
		
		cursor.close();
		
		return wordList;
	}
	
	public ArrayList<Word> getWordsByText(String word){
		ArrayList<Word> words = new ArrayList<Word>();
		
		String query = "select * from " + WORD_LIST + " where word = ?";
		// The text is bound as a parameter; several rows can share the same text, for example with
		// different types, and each becomes its own Word.
		Cursor cursor = getDbConnection().rawQuery(query, new String[] { String.valueOf(word) });
		
		if(cursor.moveToFirst()){
			do{
				int id = cursor.getInt(cursor.getColumnIndexOrThrow("word_id"));
				String w = cursor.getString(cursor.getColumnIndexOrThrow("word"));
				
				String type = cursor.getString(cursor.getColumnIndexOrThrow("type"));
				
				String content = cursor.getString(cursor.getColumnIndexOrThrow("content"));
				
				String ukPron = cursor.getString(cursor.getColumnIndexOrThrow("uk_pron"));
				
				String usPron = cursor.getString(cursor.getColumnIndexOrThrow("us_pron"));
				// The content column holds JSON, which JsonHelperUtil turns into the Content list.
				ArrayList<Content> contents = JsonHelperUtil.getContentOfWord(content);
				Word uw = new Word(id, type,w,contents,usPron, ukPron);
				words.add(uw);
			}
			while(cursor.moveToNext());
		}
		cursor.close();
		return words;
	}
	
	public ArrayList<Word> getHistoryWords(){
		ArrayList<Word> words = new ArrayList<Word>();
		
		// Orders the most-searched words first and stops at 15 rows.
		String query = "SELECT * FROM " + WORD_LIST + " ORDER BY " + SEARCH_TIMES +" DESC LIMIT 15";
		Cursor cursor = getDbConnection().rawQuery(query, null);
		
		if(cursor.moveToFirst()){
			do{				
				int st = cursor.getInt(cursor.getColumnIndexOrThrow(SEARCH_TIMES));
				String w = cursor.getString(cursor.getColumnIndexOrThrow("word"));
				Word uw = new Word(-1,null,w,null,null, null);
				uw.search_times = st;
				
				words.add(uw);
			}
			while(cursor.moveToNext());
		}
		cursor.close();
		return words;
	}
	public boolean increaseSearchTimes(String word){
		String query = "select * from " + WORD_LIST + " where word = ?";
		Cursor cursor = getDbConnection().rawQuery(query, new String[] { String.valueOf(word) });
		// Every row with that text gets its own count raised: a row whose count is 4 is set to 5.
		if(cursor.moveToFirst()){
			do{
				int id = cursor.getInt(cursor.getColumnIndexOrThrow("word_id"));
				int st = cursor.getInt(cursor.getColumnIndexOrThrow(SEARCH_TIMES));
				query = "UPDATE " + WORD_LIST +" SET "+ SEARCH_TIMES+"=" + st + "+1 WHERE word_id=" + id;
				getDbConnection().execSQL(query);
			}
			while(cursor.moveToNext());
		}
		cursor.close();
		// Returns true whether or not any row matched.
		return true;
	}
}
