/*
 * Renders dictionary Word objects into a standalone HTML page using plain string concatenation.
 * The page methods put HEADER (doctype, head with embedded CSS, opening body) and FOOTER around an
 * item-list container. buildHtmlTextFromWord produces one item block per word by stitching
 * together the smaller div builders. The CSS selectors in HEADER match the class names those
 * builders emit, so renaming a class on one side needs the same change on the other. Every member
 * is static, so callers use the class without an instance.
 */
package com.fenlatix.colldict.util;

import com.fenlatix.colldict.model.Content;
import com.fenlatix.colldict.model.Value;
import com.fenlatix.colldict.model.Word;

import java.util.ArrayList;

public class HtmlBuilder {
	/**
	 * Holds everything a page needs before its content: the doctype, the UTF-8 charset, the style
	 * sheet and the opening body tag. The body it opens is closed by FOOTER, so both page methods
	 * append the two as a pair.
	 */
	private static String HEADER = "<!DOCTYPE html>\n" + 
			"<html>\n" + 
			"  <head>\n" + 
			"    <meta charset=\"utf-8\">\n" + 
			"    <style type=\"text/css\">\n" + 
			".find-word span .pro{\n" + 
			"color: rgb(255, 138, 0);\n" + 
			"font-weight: bold\n" + 
			"}\n" + 
			"    input {\n" + 
			"    margin-bottom: 20px;\n" + 
			"    border-color: black;\n" + 
			"    }\n" + 
			"\n" + 
			"    .item-list {\n" + 
			"      margin-top: 15px;\n" + 
			"    }\n" + 
			"\n" + 
			"    .item {\n" + 
			"      margin-left: 15px;\n" + 
			"      margin-bottom: 15px;\n" + 
			"    }\n" + 
			"\n" + 
			"    .notify{\n" + 
			"      text-align: center;\n" + 
			"      font-size: xx-large;\n" + 
			"      font-stretch: normal;\n" + 
			"      color: rgb(6, 48, 95);\n" + 
			"      font-weight: bolder;\n" + 
			"      line-height: 1.3;\n" + 
			"    } \n" + 
			"\n" + 
			"    .img-intro{ width: 100%; height: 100%;}\n" + 
			"      \n" + 
			"    .find-word {\n" + 
			"      padding-bottom: 5px;\n" + 
			"      border-bottom: 1px dashed #D2D0C8;\n" + 
			"    }\n" + 
			"\n" + 
			"    .find-word strong {\n" + 
			"      font-size: 30px;  \n" + 
			"      color: #00AEEF;\n" + 
			"      width: 98%;\n" + 
			"      margin-bottom: 10px;\n" + 
			"    }\n" + 
			"\n" + 
			"    .find-word span {\n" + 
			"      margin-left: 5px;\n" + 
			"      color: rgb(253, 13, 68);\n" + 
			"      font-weight: bolder;\n" + 
			"    }\n" + 
			"\n" + 
			"    .key {\n" + 
			"        font-size: 18px;\n" + 
			"        text-decoration: none;\n" + 
			"        color: #FF8A00;\n" + 
			"        margin-top: 7px;\n" + 
			"    }\n" + 
			"\n" + 
			"    .coll-word{\n" + 
			"      border-left: 1px solid #CCCCCC;\n" + 
			"      display: block;\n" + 
			"      padding-top: 5px;\n" + 
			"      margin-top: 2px;\n" + 
			"      padding-left: 10px;\n" + 
			"    } \n" + 
			"\n" + 
			"    .coll-word .word{\n" + 
			"      font-weight: bold;\n" + 
			"    }\n" + 
			"\n" + 
			"    .coll-word .exp{\n" + 
			"      border-left: 1px solid #CCCCCC;\n" + 
			"      display: block;\n" + 
			"      padding-left: 35px;\n" + 
			"      font-style: italic;\n" + 
			"      font-size: 16px;\n" + 
			"\n" + 
			"    }\n" + 
			"\n" + 
			"    .coll-word .exp:before{\n" + 
			"    }\n" + 
			"\n" + 
			"    .container{\n" + 
			"      padding-left: 180px;\n" + 
			"      margin-top: 10px;\n" + 
			"      line-height: 20px;\n" + 
			"      float: left;\n" + 
			"      font-family: Arial,Verdana,sans-serif;\n" + 
			"    }\n" + 
			"\n" + 
			"    .input{\n" + 
			"      margin-bottom: 20px;\n" + 
			"\n" + 
			"    }\n" + 
			"\n" + 
			"    .coll .cell{\n" + 
			"      margin-bottom:3px;\n" + 
			"    }\n" + 
			"\n" + 
			"    .sub{\n" + 
			"      background: none repeat scroll 0 0 #FF0000;\n" + 
			"      border-radius: 50%;\n" + 
			"      color: #FFFFFF;\n" + 
			"      font-size: 14px;\n" + 
			"      font-weight: bold;\n" + 
			"      height: 24px;\n" + 
			"      line-height: 22px;\n" + 
			"      text-align: center;\n" + 
			"      top: 22px;\n" + 
			"      width: 24px;\n" + 
			"      position: relative;\n" + 
			"      vertical-align: baseline;\n" + 
			"      }\n" + 
			"\n" + 
			"    tt{\n" + 
			"      font-family: Arial,Verdana,sans-serif;\n" + 
			"      font-size: 22px;\n" + 
			"      margin-left: 30px;\n" + 
			"      background-color: rgb(38, 123, 157);\n" + 
			"      color: white;\n" + 
			"      padding-left: 3px;\n" + 
			"      padding-right: 3px;\n" + 
			"      font-weight: bold;\n" + 
			"    }\n" + 
			"\n" + 
			"    input[type=\"search\"] {\n" + 
			"      border-color: #96ADB6;\n" + 
			"    }\n" + 
			"\n" + 
			"    .header-nav-bar{\n" + 
			"      background-color:#002147\n" + 
			"    }\n" + 
			"    .app-title{\n" + 
			"      color:white;\n" + 
			"      font-weight: bolder;\n" + 
			"      font-size: xx-large;\n" + 
			"      color: rgb(226, 249, 27)\n" + 
			"    }\n" + 
			"\n" + 
			"    #load{\n" + 
			"        width:100%;\n" + 
			"        height:100%;\n" + 
			"        position:fixed;\n" + 
			"        z-index:9999;\n" + 
			"        background:url(\"./loading.gif\") no-repeat center center rgba(0,0,0,0.25)\n" + 
			"    }\n" + 
			"    .backgroudColor{\n" + 
			"      background:#E0E0E0;\n" + 
			"      background: linear-gradient(rgb(224, 224, 224), rgb(228, 228, 228));\n" + 
			"    }\n" + 
			"    </style>\n" + 
			"  </head>\n" + 
			"\n" + 
			"  <body>";
	private static String FOOTER = "</body>\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\n" +
  "</html>";
	/**
	 * Opens the outer content div and the item-list div inside it. ITEM_LIST_DIV_FOOT closes both,
	 * in reverse order, so any content must go between the two.
	 */
	private static String ITEM_LIST_DIV_HEAD = "<div class=\"content\">\n" + 
			"\t<div class=\"item-list\">" ;
	private static String ITEM_LIST_DIV_FOOT = "\t</div>\n" + 
			"</div>";
	private static String ITEM_DIV_HEAD = "<div class=\"item\">";
	private static String ITEM_DIV_FOOT = "</div>";
	/**
	 * COLLO_* wraps a word's whole content list, and VALUES_* wraps the collocation entries under
	 * a single key. Both carry the class coll, so the .coll .cell rule reaches meaning rows at the
	 * outer level.
	 */
	private static String COLLO_DIV_HEAD = "<div class=\"coll\">";
	private static String COLLO_DIV_FOOT = "</div>";
	private static String VALUES_DIV_HEAD = "<div class=\"coll\">";
	private static String VALUES_DIV_FOOT = "</div>";
	/**
	 * Builds one collocation entry. The value goes in the bold word div and exp goes in the italic
	 * exp div, wrapped in literal double quotes, so an exp of take a break shows as "take a
	 * break".
	 */
	public static String buildValueDiv(String value, String exp){
		return "<div class=\"coll-word\">\n" + 
				"\t\t\t\t\t\t<div class=\"word\">\n"
				+ "\t\t\t\t\t\t" + value +"\n" + 
				"\t\t\t\t\t\t</div>\n" + 
				"\t\t\t\t\t\t<div class=\"exp\">\n"
				+ "\t\t\t\t\t\t" + "\""+ exp+"\"\n" + 
				"\t\t\t\t\t\t</div>\n" + 
				"\t\t\t\t\t</div>";
				
	}
	/**
	 * Builds the heading shown above a group of collocation entries, with the key in bold via
	 * strong and styled by the .key rule.
	 */
	public static String buildKeyDiv(String key){
		return "\t\t\t\t<div class=\"key\">\n" + 
				"\t\t\t\t\t<strong>"+ key+"</strong>\n" +
				"\t\t\t\t</div>";
	}
	/**
	 * Builds a meaning row. The key goes into the sub element, which the CSS draws as a 24px red
	 * circle, and the mean goes into a tt element styled as a blue label beside it.
	 */
	public static String buildCellMeanDiv(String key, String mean){
		return "\t\t\t\t<div class=\"cell\">\n" + 
				"\t\t\t\t\t<div class=\"sub\">"+ key+"</div>\n" +
				"\t\t\t\t\t<tt>"+ mean+"</tt>\n" + 
				"\t\t\t\t</div>";					
	}
	
	/**
	 * Maps a part of speech to its short form: "noun" gives n, "verb" gives v and "adj" gives adj.
	 * Any other value, null included, gives an empty string, because the constant is the receiver
	 * of each equals call.
	 */
	public static String getTypeBrStr(String type){
		return "noun".equals(type) ? "n" : ("verb".equals(type) ? "v" : ("adj".equals(type) ? "adj" : ""));				
	}
	
	/**
	 * Builds the heading for a word. The word goes in strong, the type is printed as given inside
	 * parentheses, and the uk and us pronunciations are each wrapped in slashes, so a ukPro of x
	 * appears as /x/. The div opened after the type span is closed after the pronunciation span,
	 * which keeps the find-word div balanced.
	 */
	public static String buildFindWordDiv(String word, String type, String ukPro, String usPro){
		getTypeBrStr(type);
		return "\t\t\t<div class=\"find-word\">\n" + 
				"\t\t\t\t<strong>"+ word +"</strong>\n" + 
				"\t\t\t\t\t <span>("+type+")</span><div>"
				+"\t\t\t\t<span>\n" + 
				"\t\t\t\t\t<span style=\"font-weight:bold\">uk:</span>\n" + 
				"\t\t\t\t\t<span class=\"pro\">/"+ukPro+"/</span>\n" + 
				"\t\t\t\t\t<span style=\"font-weight:bold; margin-left:3px\">us:</span>\n" + 
				"\t\t\t\t\t<span class=\"pro\">/"+usPro+"/</span>\n" + 
				"\t\t\t\t</span>\n "+
				"</div>" +
				"\t\t\t</div>";
	}
	/**
	 * Builds one item block: the heading, then the contents in list order inside a single coll
	 * div. A content of type CONTENT_MEAN becomes a single cell row; any other content becomes a
	 * key heading followed by its own coll div holding one coll-word entry per value. For example,
	 * contents of [meaning, collocation with 3 values] give one cell div, one key div and three
	 * coll-word divs. The word and its contents must be non-null, and so must the values of every
	 * non-meaning content, because size is called on each without a check.
	 */
	public static String buildHtmlTextFromWord(Word word){
		String htmlText = ITEM_DIV_HEAD;
		htmlText += buildFindWordDiv(word.word, word.type, word.ukPron, word.usPron);
		htmlText += COLLO_DIV_HEAD;
		ArrayList<Content> contents = word.contents;
		for(int i =0; i < contents.size(); i++){
			Content content = contents.get(i);
			if(content.type == Content.CONTENT_TYPE.CONTENT_MEAN){
				htmlText += buildCellMeanDiv(content.key, content.mean);
			}else{
				htmlText += buildKeyDiv(content.key);
				htmlText += VALUES_DIV_HEAD;
				ArrayList<Value> values = content.values;
				for(int j =0; j < values.size(); j++ ){
					htmlText += buildValueDiv(values.get(j).colloWord,
							values.get(j).example);
				}
				htmlText += VALUES_DIV_FOOT;
			}
		}
		htmlText += COLLO_DIV_FOOT;
		htmlText += ITEM_DIV_FOOT;

		return htmlText;
	}
	
	/**
	 * Produces a full page for one word, the same output as buildHtmlFromMultipleWords with a
	 * one-element list.
	 */
	public static String buildHtmlFromSingleWord(Word word){
		String htmlText = HEADER;
		htmlText += ITEM_LIST_DIV_HEAD;
		htmlText += buildHtmlTextFromWord(word);
		htmlText += ITEM_LIST_DIV_FOOT;
		htmlText += FOOTER;
		return htmlText;
	}
	
	/**
	 * Appends the word blocks in list order inside one item-list container. An empty list still
	 * yields a complete page with an empty container.
	 */
	public static String buildHtmlFromMultipleWords(ArrayList<Word> words){
		String htmlText = HEADER;
		htmlText += ITEM_LIST_DIV_HEAD;
		for(int i = 0; i < words.size(); i++){
			htmlText += buildHtmlTextFromWord(words.get(i));
		}
		htmlText += ITEM_LIST_DIV_FOOT;
		htmlText += FOOTER;
		return htmlText;
	}
}
