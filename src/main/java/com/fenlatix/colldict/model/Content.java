/*
 * Holds one entry of a word's content: either a plain meaning or a list of collocation values. The
 * type field tells which of the two is set.
 */
package com.fenlatix.colldict.model;

import java.util.ArrayList;

public class Content {
	public ArrayList<Value> values = new ArrayList<Value>();
	public String key = null;
	public CONTENT_TYPE type = null;
	public String mean =null;
	
	/**
	 * Meaning entries leave values null, overriding the empty list the field starts with.
	 */
	public Content(String mean, String key){
		this.values = null;
		this.key = key;
		this.mean = mean;
		this.type = CONTENT_TYPE.CONTENT_MEAN;
	}
		
	public Content(ArrayList<Value> values,String key){
		this.values = values;
		this.key = key;
		this.type = CONTENT_TYPE.CONTENT_COLL_WORD;
		this.mean = null;
	}

	public enum CONTENT_TYPE {
		/**
		 * Each constant carries a numeric code, 1 for a meaning and 2 for collocations.
		 */
		CONTENT_MEAN(1), CONTENT_COLL_WORD(2);
		int type = 0;

		CONTENT_TYPE(int aType) {
			type = aType;
		}
	}
}
