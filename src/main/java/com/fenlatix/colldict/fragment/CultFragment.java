package com.fenlatix.colldict.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.fenlatix.colldict.R;
import com.fenlatix.colldict.activity.BaseActivity;
import com.fenlatix.colldict.model.Word;

import java.util.ArrayList;

public class CultFragment extends Fragment{

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The host activity must be a BaseActivity, because the word list and the word view both
		// come from it.
		final BaseActivity myActivity = (BaseActivity) getActivity();
		final ArrayList<Word> arrayWord = myActivity.getWordList();
		View view = inflater.inflate(R.layout.fragment_cult, container, false);
        ListView wordList = (ListView) view.findViewById(R.id.word_list);
        
        //fill data for the list view
        ArrayWordAdapter wordAdapter = new ArrayWordAdapter(myActivity, R.layout.word_item, arrayWord);
        wordList.setAdapter(wordAdapter);
        
        wordList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Log.d("Debugging", "click: pos=" + position);
				// The position is looked up in arrayWord, the full list given to the adapter, not
				// in the adapter's filtered list.
				myActivity.setViewForWord(arrayWord.get(position));
			}
		});
        
        AdView adView = (AdView) view.findViewById(R.id.adListWordView);
        // A default request with no targeting set.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // Binding needs the inflated view, so it runs after inflation.
        ButterKnife.inject(this, view);
		return view;
	}
	
}
