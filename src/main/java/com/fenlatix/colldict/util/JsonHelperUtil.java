/*
 * Parses dictionary data from JSON into Word, Content and Value models. The streaming path opens
 * dict.json from the app assets and descends level by level, one method per array or object. Each
 * method consumes exactly the array or object it began from the shared JsonReader, so the next
 * call finds the reader at the right token. Unrecognised names are skipped at every level, so
 * extra fields are tolerated. getContentOfWord is a separate static path that parses a single
 * content array from a string with org.json.
 */
package com.fenlatix.colldict.util;

import android.content.res.AssetManager;
import android.util.JsonReader;
import android.util.Log;

import com.fenlatix.colldict.model.Content;
import com.fenlatix.colldict.model.Value;
import com.fenlatix.colldict.model.Word;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonHelperUtil {

	/**
	 * Supplies dict.json and is fixed at construction.
	 */
	private AssetManager assetManager = null;
	private String tag = "JsonHelperUtil";
	public JsonHelperUtil(AssetManager assetManager){
		this.assetManager  = assetManager;
	}
	/**
	 * Returns null rather than throwing when the asset cannot be opened or read, so callers must
	 * check for null. The printed stack trace is the only record of the failure.
	 */
	public ArrayList<Word> readJSONFromAsset(){
        ArrayList<Word> words = null;
        InputStream is;
		try {
			is = assetManager.open("dict.json");
	        words = readJsonStream(is);

		} catch (IOException e1) {
			e1.printStackTrace();
		}
  
        return words;

    }

    /**
     * Decodes the stream as UTF-8. The finally block closes the reader, and with it the passed
     * stream, whether parsing succeeds or throws.
     */
    public ArrayList<Word> readJsonStream(InputStream in) throws IOException {
      JsonReader reader = new JsonReader(new InputStreamReader(in, "UTF-8"));
      
      try {
    	return readWordArray(reader);          
      } finally {
        reader.close();
      }
    }

    /**
     * Expects the top-level value to be an array of word objects; beginArray throws if it is not.
     */
    public ArrayList<Word> readWordArray(JsonReader reader) throws IOException {
      ArrayList<Word> words = new ArrayList<Word>();

      reader.beginArray();
      while (reader.hasNext()) {
        words.add(readWord(reader));
      }
      reader.endArray();
      return words;
    }

    /**
     * Fields may come in any order. Any field missing from the object keeps its default: -1 for
     * id, and null for word, type and contents.
     */
    public Word readWord(JsonReader reader) throws IOException {
      

      int id = -1;
      String word = null;
      String type = null;
      ArrayList<Content> contents = null;
      reader.beginObject();
      while (reader.hasNext()) {
        String name = reader.nextName();
        if (name.equals("id")) {
          id = reader.nextInt();
        } else if (name.equals("type")) {
        	type = reader.nextString();
        }else if (name.equals("word")) {
        	word = reader.nextString();
        } else if (name.equals("content")) {
        	contents = readContents(reader) ;
        } else {
          reader.skipValue();
        }
      }
      Log.d(tag, "add word: "+word);
      reader.endObject();
      return new Word(id, type, word, contents, null, null); 
    }
    
    public ArrayList<Content> readContents(JsonReader reader) throws IOException {
        ArrayList<Content> contents = new ArrayList<Content>();

        reader.beginArray();
        while (reader.hasNext()) {
          contents.add(readContent(reader));
        }
        reader.endArray();
        return contents;
      }
    /**
     * A content is either a meaning or a collocation group. If a mean field is present at all, the
     * meaning constructor is used, even when values also appears and whatever the field order.
     * Otherwise values is expected to be present, since its toString is logged.
     */
    public Content readContent(JsonReader reader) throws IOException {
        

      	String key = null;
        ArrayList<Value> values = null;
		String mean = null;
		boolean isMeanContent = false;
        
        reader.beginObject();
        while (reader.hasNext()) {
          String name = reader.nextName();
          if (name.equals("key")) {
        	  key = reader.nextString();
          } else if (name.equals("values")) {
        	  values = readValues(reader);
          } else if(name.equals("mean")){
        	  mean = reader.nextString();
        	  isMeanContent = true;
          } else {
            reader.skipValue();            		  
          }
        }
        reader.endObject();
        Content content;
        if(isMeanContent){
        	Log.d(tag, "Add a meaning "+ mean);

        	content = new Content(mean, key);
        }else{
        	Log.d(tag, "Add a coll value " + values.toString());

        	content = new Content(values, key);
        }
        return content;
    }  
    
    public ArrayList<Value> readValues(JsonReader reader) throws IOException {
        ArrayList<Value> values = new ArrayList<Value>();
        reader.beginArray();
        while (reader.hasNext()) {
        	values.add(readValue(reader));
        }
        reader.endArray();
        return values;
      }
    
    /**
     * A missing coll_word or exp field leaves that part of the Value null.
     */
    public Value readValue(JsonReader reader) throws IOException {
        
        String colloWord = null;
        String example = null;
        
        reader.beginObject();
        while (reader.hasNext()) {
          String name = reader.nextName();
          if (name.equals("coll_word")) {
        	  colloWord = reader.nextString();
          } else if (name.equals("exp")) {
        	  example = reader.nextString();
          } else {
            reader.skipValue();
          }
        }
        reader.endObject();
        
        return new Value(colloWord, example);
    }
    /**
     * Unlike readContent, this path requires key. The first JSONException, from a missing key or a
     * wrong type, discards everything parsed so far and returns null. For example,
     * [{"key":"a","mean":"m"}] gives one meaning content, and a values entry whose coll_word is
     * a*b becomes a;b.
     */
    public static ArrayList<Content> getContentOfWord(String content) {
    	ArrayList<Content> contents;
    	try {
			contents = new ArrayList<Content>();
			JSONArray contArr = new JSONArray(content);
			for(int i = 0; i < contArr.length(); i++){
				JSONObject obj = contArr.getJSONObject(i);
				String key = obj.getString("key");

				if (obj.has("mean")) {
					String mean = obj.getString("mean");
					contents.add(new Content(mean, key));
				} else {
					ArrayList<Value> vals = new ArrayList<Value>();
					JSONArray values = obj.getJSONArray("values");
					for (int j = 0; j < values.length(); j++) {
						JSONObject vObj = values.getJSONObject(j);
						String collo = vObj.getString("coll_word");
						// '*' separators are shown as ';'
						if (collo.contains("*"))
							collo = collo.replaceAll("\\*", ";");
						String exp = vObj.getString("exp");
						vals.add(new Value(collo, exp));
					}
					contents.add(new Content(vals, key));
				}
			}
			
		} catch (JSONException e) {
			e.printStackTrace();
			contents = null;
		}
		return contents; 
	}
}
