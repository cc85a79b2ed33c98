/*
 * Pairs one collocating word with an example sentence showing it in use.
 */
package com.fenlatix.colldict.model;

public class Value {
	public String colloWord = null;
	public String example = null;

	public Value(String colloWord,String example){
		this.colloWord = colloWord;
		this.example = example;
	}
}
