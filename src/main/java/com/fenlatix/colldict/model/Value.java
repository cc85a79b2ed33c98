package com.fenlatix.colldict.model;

public class Value {
	public String colloWord = null;
	public String example = null;

	/**
	 * One collocating word together with its example sentence.
	 */
	public Value(String word,String e){
		this.colloWord = word;
		this.example = e;
	}
}
