/*
 * Lists dictionary words with their type and narrows them by prefix for a search box. The
 * constructor points both the full list and the displayed list at the same list. The filter always
 * searches the full list and publishes its result as the displayed list. getCount, getItem,
 * getItemId and getView read only the displayed list.
 */
package com.fenlatix.colldict.fragment;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.fenlatix.colldict.R;
import com.fenlatix.colldict.model.Word;

import java.util.ArrayList;

public class ArrayWordAdapter extends ArrayAdapter<Word> {
	final Activity context;
	ArrayList<Word> wordArray = null;
	int layoutId;
	/**
	 * Full, unfiltered list that every filter pass searches; only the constructor sets it.
	 */
	ArrayList<Word> originWordArr = null;

	public ArrayWordAdapter(Activity context, int layoutId,
			ArrayList<Word> arr) {
		super(context, layoutId, arr);
		this.context = context;
		this.layoutId = layoutId;
		this.originWordArr = this.wordArray = arr;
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
		// Word does not define equals here, so indexOf finds the element by identity, which
		// normally gives back the position itself.
		return wordArray != null ? wordArray.indexOf(getItem(position)) : 0;
	}

	@Override
	public Filter getFilter() {
		return new Filter() {
			@Override
			protected Filter.FilterResults performFiltering(CharSequence constraint) {
				Filter.FilterResults filterResults = new Filter.FilterResults();
				ArrayList<Word> tempList = new ArrayList<Word>();

				// constraint is the text to filter against;
				// originWordArr is the full data set to filter from
				if (constraint == null || constraint.length() == 0) {
					filterResults.values = originWordArr;
					filterResults.count = originWordArr.size();
				} else if (constraint != null &&
						originWordArr != null) {
					// retrieve the word that start with
					for (Word w : originWordArr) {
						// Both sides are upper-cased, so case is ignored: for the query "ab",
						// "About" matches and "Cab" does not.
						if (w.word.toUpperCase().startsWith(constraint.toString().toUpperCase()))
							tempList.add(w);
					}
					// When nothing matches, values stays null and count stays 0.
					if (tempList.size() != 0) {
						filterResults.values = tempList;
						filterResults.count = tempList.size();
						Log.d("Debugging", "temlist size" + tempList.size());
					}
				}
				return filterResults;

			}

			@SuppressWarnings("unchecked")
			@Override
			protected void publishResults(CharSequence constraint, Filter.FilterResults results) {
				// Filter delivers this on the UI thread, so the displayed list is swapped there
				// before the list view is told to redraw.
				wordArray = (ArrayList<Word>) results.values;
				notifyDataSetChanged();
			}

		};
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = context.getLayoutInflater();
		// A new row view is inflated on every call; convertView is not reused.
		View view = inflater.inflate(layoutId, null);
		// Out-of-range positions give back the inflated row without setting any text.
		if (this.wordArray.size() > 0 && position >= 0 && position < this.wordArray.size()) {

			TextView wordText = (TextView) view.findViewById(R.id.word_item);
			Log.d("Debugging", "size: " + this.wordArray.size() + "pos: " + position);
			Word word = this.wordArray.get(position);
			wordText.setText(word.word);

			TextView wordType = (TextView) view.findViewById(R.id.word_type_item);
			wordType.setText(" - " + word.type);
		}
		return view;
	}
}
