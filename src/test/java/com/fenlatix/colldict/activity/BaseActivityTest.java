/*
 * Checks the screen against the bundled dictionary: six rows in all, with history that starts at
 * heavy 2 and make 1. Each test builds a fresh activity and reads it through the AppStart helpers.
 * The expected counts hold only if every test starts from those same numbers, since test order is
 * not fixed.
 */
package com.fenlatix.colldict.activity;

import static com.fenlatix.colldict.AppStart.page;
import static com.fenlatix.colldict.AppStart.rows;
import static com.fenlatix.colldict.AppStart.search;
import static com.fenlatix.colldict.AppStart.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenlatix.colldict.R;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {
	private BaseActivity activity;

	@Before
	public void start() {
		activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
	}

	@Test
	public void startListsEveryWordSortedWithItsType() {
		// The rows are sorted by word, and rain appears twice because each of its types is its own
		// row.
		assertEquals(Arrays.asList("decision - noun", "heavy - adj", "make - verb", "rain - noun", "rain - verb",
				"rapid - adj"), rows(activity, R.id.word_list));
	}

	@Test
	public void openingAWordShowsEachOfItsRowsAndCountsTheSearch() {
		tap(activity, "rain");
		String page = page(activity);
		assertTrue(page.contains("<span>(noun)</span>") && page.contains("<span>(verb)</span>"));
		assertTrue(page.contains("water that falls from the clouds in drops"));
		// Collocations are stored with "*" between them, as JsonHelperUtilTest shows for
		// "heavy*light", and the page shows ";" instead, hence the check that no "*" is left.
		assertTrue(page.contains("heavy;light") && page.contains("\"It rained hard all night.\""));
		assertFalse(page.contains("*"));
		// Both rain rows go from 0 to 1, because the count is raised by text, so the history holds
		// two "rain (1)" entries.
		assertEquals(2, rows(activity, R.id.history_list).stream().filter("rain (1)"::equals).count());
	}

	@Test
	public void historyShowsTheMostSearchedFirstAndFollowsEachOpening() {
		List<String> history = rows(activity, R.id.history_list);
		assertEquals(Arrays.asList("heavy (2)", "make (1)"), history.subList(0, 2));
		// The history lists all six rows, including those never searched.
		assertEquals(6, history.size());
		tap(activity, "make");
		// Two taps take make from 1 to 3, past heavy at 2, which shows the history is re-sorted
		// after every opening.
		tap(activity, "make");
		assertEquals(Arrays.asList("make (3)", "heavy (2)"), rows(activity, R.id.history_list).subList(0, 2));
	}

	@Test
	public void searchFiltersByPrefixIgnoringCase() {
		search(activity, "RA");
		assertEquals(Arrays.asList("rain - noun", "rain - verb", "rapid - adj"), rows(activity, R.id.word_list));
		search(activity, "raz");
		assertEquals(0, rows(activity, R.id.word_list).size());
		search(activity, "");
		assertEquals(6, rows(activity, R.id.word_list).size());
	}

	@Test
	public void tappingARowOfAFilteredListOpensThatWord() {
		// With "he" typed, heavy is at position 0, while in the full list position 0 is decision.
		// Finding no decision on the page shows the filtered adapter's item was opened.
		search(activity, "he");
		tap(activity, "heavy");
		assertTrue(page(activity).contains("<strong>heavy</strong>"));
		assertFalse(page(activity).contains("<strong>decision</strong>"));
	}
}
