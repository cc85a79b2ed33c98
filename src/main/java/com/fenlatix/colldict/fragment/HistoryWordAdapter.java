/*
 * Shows previously looked-up words, each with how many times it was searched. setWordArray
 * replaces the list and redraws, and every count, item and view lookup reads that current list.
 */
package com.fenlatix.colldict.fragment;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.fenlatix.colldict.R;
import com.fenlatix.colldict.model.Word;

import java.util.ArrayList;

public class HistoryWordAdapter extends ArrayAdapter<Word>{
    final Activity context;
    ArrayList<Word> wordArray=null;
	int layoutId;

    public HistoryWordAdapter( Activity context, int layoutId,
            ArrayList<Word> arr) {
        super(context, layoutId,arr);
        this.context =  context;
        this.layoutId = layoutId;
        this.wordArray = arr;
    }
    
    /**
     * Callers pass a fresh list, for example from getHistoryWords, to refresh the rows.
     */
    public void setWordArray(ArrayList<Word> words){
    	this.wordArray = words;
    	this.notifyDataSetChanged();
    }
    @Override
    public int getCount() {
    	return wordArray != null ? wordArray.size() : 0;
    }
    @Override
    public Word getItem(int position) {
    	return wordArray != null ? wordArray.get(position) : null;
    }
    @Override
    public long getItemId(int position) {
    	return wordArray != null ? wordArray.indexOf(getItem(position)) : 0;
    }
    
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = context.getLayoutInflater();
		// A new row view is inflated on every call; convertView is not reused.
		View view = inflater.inflate(layoutId, null);
		if (this.wordArray.size() > 0 && position >= 0 && position<this.wordArray.size()) {
			
			TextView wordText = (TextView) view.findViewById(R.id.hist_word_item);
			Word word = this.wordArray.get(position);
			wordText.setText(word.word);
			
			TextView searchTimesText = (TextView) view.findViewById(R.id.word_search_time);
			// A count of 3 is shown as "(3)" next to the word.
			searchTimesText.setText("(" + word.search_times+")");
		}
		return view;
	}

}
