/*
 * Shows the host activity's word list, narrows it as text is typed in the search field, and hands
 * the tapped word to the host activity to open. The list, the adapter and the search watcher are
 * built anew on each onCreateView. All word data and the page view belong to BaseActivity, so this
 * fragment keeps no state of its own beyond the views it inflates. A banner ad is also requested
 * below the list.
 */
package com.fenlatix.colldict.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.fenlatix.colldict.R;
import com.fenlatix.colldict.activity.BaseActivity;
import com.fenlatix.colldict.model.Word;

import java.util.ArrayList;

public class WordListFragment extends Fragment{

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The host activity must be a BaseActivity, because the word list and the word view both
		// come from it.
		final BaseActivity myActivity = (BaseActivity) getActivity();
		// This is the activity's own list object, since getWordList returns its field.
		final ArrayList<Word> arrayWord = myActivity.getWordList();
		View view = inflater.inflate(R.layout.fragment_word_list, container, false);
        ListView wordList = (ListView) view.findViewById(R.id.word_list);
        
        //fill data for the list view
        final ArrayWordAdapter wordAdapter = new ArrayWordAdapter(myActivity, R.layout.word_item, arrayWord);
        wordList.setAdapter(wordAdapter);
        
        // filter the list by the prefix typed in the search field
        EditText wordSearch = (EditText) view.findViewById(R.id.word_search);
        // Only afterTextChanged does work, because it fires once per edit with the whole current
        // text, while the other two callbacks are left empty.
        wordSearch.addTextChangedListener(new TextWatcher() {

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Android's Filter runs the match off the main thread and publishes the rows
				// later, and each new call drops earlier requests still waiting, so typing fast
				// leaves only the last text applied. An empty text brings back every row.
				wordAdapter.getFilter().filter(s);
			}
		});
        
        wordList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Logs each tap with its position in the list as currently shown.
				Log.d("Debugging", "click: pos=" + position);
				// The position is looked up in the adapter, so a filtered list opens the row tapped.
				myActivity.setViewForWord(wordAdapter.getItem(position));
			}
		});
        
        // The ad is requested each time the view is built, so a recreated fragment asks for a new
        // one.
        AdView adView = (AdView) view.findViewById(R.id.adListWordView);
        // A default request with no targeting set.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // Binding needs the inflated view, so it runs after inflation.
        ButterKnife.inject(this, view);
		return view;
	}
	
}
