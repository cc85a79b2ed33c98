/*
 * Builds a one-word page from content parsed by JsonHelperUtil and checks its HTML markers, from
 * the meaning block through the collocation group to the closing tag.
 */
package com.fenlatix.colldict.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenlatix.colldict.model.Word;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HtmlBuilderTest {

	@Test
	public void singleWordPageHoldsOneItemWithMeaningsAndCollocations() {
		// The content holds a numbered meaning with key "1" and a collocation group with key
		// "NOUN" whose entry has coll_word and exp.
		Word word = new Word(1, "adj", "rapid", JsonHelperUtil.getContentOfWord("[{\"key\":\"1\",\"mean\":\"quick\"},"
				+ "{\"key\":\"NOUN\",\"values\":[{\"coll_word\":\"growth*change\",\"exp\":\"rapid growth\"}]}]"), "us", "uk");
		String page = HtmlBuilder.buildHtmlFromSingleWord(word);
		// A limit of -1 keeps trailing empty pieces, so pieces minus one counts every occurrence,
		// even one at the very end.
		assertEquals(1, page.split("<div class=\"item\">", -1).length - 1);
		assertTrue(page.contains("<div class=\"sub\">1</div>") && page.contains("<tt>quick</tt>"));
		assertTrue(page.contains("<strong>NOUN</strong>") && page.contains("growth;change"));
		assertTrue(page.contains("\"rapid growth\"") && page.endsWith("</html>"));
	}
}
