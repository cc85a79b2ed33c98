/*
 * Loads every dictionary row into memory once and builds the history list when the screen is
 * created. It then leaves the word list to WordListFragment, which reads that list through
 * getWordList and calls setViewForWord when a row is tapped. setViewForWord renders every row that
 * shares the tapped text, counts the search and reloads the history, so both panes follow each
 * opening. The DbBackend opened in onCreate is shared by all of these calls and is closed in
 * onDestroy.
 */
package com.fenlatix.colldict.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.webkit.WebView;
import android.widget.ListView;

import com.fenlatix.colldict.R;
import com.fenlatix.colldict.fragment.WordListFragment;
import com.fenlatix.colldict.fragment.HistoryWordAdapter;
import com.fenlatix.colldict.model.DbBackend;
import com.fenlatix.colldict.model.Word;
import com.fenlatix.colldict.util.HtmlBuilder;

import java.util.ArrayList;

/**
 * The app's one screen: the word list (WordListFragment), the page of the word opened last and the
 * most searched words.
 */
public class BaseActivity extends FragmentActivity {
	private DbBackend dbBackend;
	private ArrayList<Word> wordList;
	private WebView wordView;
	private HistoryWordAdapter historyAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_base);
		dbBackend = new DbBackend(this);
		wordList = dbBackend.dictionaryWords();
		wordView = (WebView) findViewById(R.id.word_view);
		historyAdapter = new HistoryWordAdapter(this, R.layout.hist_word_item, dbBackend.getHistoryWords());
		((ListView) findViewById(R.id.history_list)).setAdapter(historyAdapter);
		// After a recreation the fragment manager restores the fragment it already holds, so
		// adding one again would stack a second word list over it.
		if (savedInstanceState == null)
			getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, new WordListFragment()).commit();
	}

	public ArrayList<Word> getWordList() {
		return wordList;
	}

	/**
	 * Shows the page of every row of this word, counts the search and refreshes the history.
	 */
	public void setViewForWord(Word word) {
		// Looking up by text rather than using the tapped row means a word with two types, such as
		// rain noun and rain verb, shows both on one page.
		String html = HtmlBuilder.buildHtmlFromMultipleWords(dbBackend.getWordsByText(word.word));
		wordView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
		// The count is raised before the history is reread, so the history shows the new number
		// right away.
		dbBackend.increaseSearchTimes(word.word);
		historyAdapter.setWordArray(dbBackend.getHistoryWords());
	}

	@Override
	protected void onDestroy() {
		// The connection is closed before the activity is torn down, because no later call uses
		// it.
		dbBackend.closeDbConnection();
		super.onDestroy();
	}
}
