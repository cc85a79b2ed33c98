/*
 * Drives the real activity under Robolectric and reads the screen back from its adapters and
 * WebView, never from pixels. rows rebuilds each row view from the list's adapter and joins its
 * text views. tap finds a row index by that text and clicks it through the list, and page reads
 * the HTML the WebView was last given. search must idle the loopers before rows is read, or the
 * filtered rows are not yet published.
 */
package com.fenlatix.colldict;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.fenlatix.colldict.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app as Android would and prints what it shows; the README's start command runs it
 * (not named like a test, so the test run skips it). -Dsearch=PREFIX is typed into the search
 * field first, then -Dopen=word1,word2 taps those words' rows in turn. The tests use its helpers
 * to read the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	@Test
	public void start() {
		// setup runs the activity through create, start and resume, so the fragment is attached
		// and its views exist before anything is read.
		BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
		search(activity, System.getProperty("search", ""));
		// Splitting an unset property yields one empty entry, and a leading or doubled comma
		// yields more, which is why empty entries are skipped.
		for (String word : System.getProperty("open", "").split(",")) {
			if (word.isEmpty())
				continue;
			// Only rows left by the search can be tapped, and a word with no row throws, which
			// ends the run.
			tap(activity, word);
			System.out.println("== page of " + word + "\n" + page(activity));
		}
		System.out.println("== words\n" + String.join("\n", rows(activity, R.id.word_list)));
		System.out.println("== history\n" + String.join("\n", rows(activity, R.id.history_list)));
	}

	/** Types text into the search field and waits for the filter to publish its rows. */
	public static void search(BaseActivity activity, String text) {
		((EditText) activity.findViewById(R.id.word_search)).setText(text);
		// The filter does its matching on a background looper and posts the results to the main
		// looper, so the others are idled first and the main one last.
		for (Looper looper : ShadowLooper.getAllLoopers())
			if (looper != Looper.getMainLooper())
				shadowOf(looper).idle();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Each row of the list as shown: "word - type" in the word list, "word (n)" in the history. */
	public static List<String> rows(BaseActivity activity, int listId) {
		ListView list = (ListView) activity.findViewById(listId);
		List<String> rows = new ArrayList<String>();
		// Passing a null convertView builds a fresh row for every position, so rows off screen are
		// read too and no recycled view leaks old text.
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			View row = list.getAdapter().getView(i, null, list);
			// The word and type texts are joined with no separator, so the " - " comes from the
			// row's own texts. The history texts are joined with one space.
			rows.add(listId == R.id.history_list
					? text(row, R.id.hist_word_item) + " " + text(row, R.id.word_search_time)
					: text(row, R.id.word_item) + text(row, R.id.word_type_item));
		}
		return rows;
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	/** Taps the first row of the word list that shows this word. */
	public static void tap(BaseActivity activity, String word) {
		ListView list = (ListView) activity.findViewById(R.id.word_list);
		List<String> rows = rows(activity, R.id.word_list);
		for (int i = 0; i < rows.size(); i++) {
			// Matching on the word plus " - " keeps "rain" from matching a longer word that starts
			// with it, and the first match wins, so "rain" taps the noun row.
			if (rows.get(i).startsWith(word + " - ")) {
				// performItemClick goes through the list's click listener, the same path as a
				// finger tap, so the filtered position reaches the fragment's handler.
				list.performItemClick(list.getAdapter().getView(i, null, list), i, list.getAdapter().getItemId(i));
				return;
			}
		}
		throw new IllegalArgumentException("no row shows " + word);
	}

	/** The HTML last loaded into the word page. */
	public static String page(BaseActivity activity) {
		return shadowOf((WebView) activity.findViewById(R.id.word_view)).getLastLoadDataWithBaseURL().data;
	}
}
