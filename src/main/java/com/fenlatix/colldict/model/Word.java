/*
 * Holds one dictionary entry. Which fields are filled depends on the query that built it, and an
 * id of -1 marks an entry loaded without its row id.
 */
package com.fenlatix.colldict.model;

import java.util.ArrayList;

public class Word {
	
	public int id;
	public String word;
	public String type;
	/**
	 * Not set by the constructor; it stays 0 unless assigned afterwards, as getHistoryWords does.
	 */
	public int search_times;
	public ArrayList<Content> contents;
	public String usPron;
	public String ukPron;
	
	public Word(int id,String type, String word,ArrayList<Content> contents,String usPron, String ukPron){
		super();
		this.id = id;
		this.type = type;
		this.word = word;
		this.contents = contents;
		this.usPron = usPron;
		this.ukPron = ukPron;
	}
}
