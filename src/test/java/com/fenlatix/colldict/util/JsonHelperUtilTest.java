/*
 * Parses the bundled dictionary asset into Word rows and checks that content which is broken, or
 * which lacks a field, gives null rather than partial data.
 */
package com.fenlatix.colldict.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.fenlatix.colldict.model.Content;
import com.fenlatix.colldict.model.Word;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class JsonHelperUtilTest {

	@Test
	public void readsTheBundledDictionary() {
		// The assets come from the Robolectric application, so this reads the same bundled file
		// the app ships.
		ArrayList<Word> words = new JsonHelperUtil(RuntimeEnvironment.getApplication().getAssets()).readJSONFromAsset();
		assertEquals(6, words.size());
		// The asset starts with rain noun, unlike the sorted list the activity shows, so the order
		// here is the file's own.
		Word rain = words.get(0);
		assertEquals("rain noun", rain.word + " " + rain.type);
		assertEquals("water that falls from the clouds in drops", rain.contents.get(0).mean);
		Content adjectives = rain.contents.get(1);
		assertEquals(Content.CONTENT_TYPE.CONTENT_COLL_WORD, adjectives.type);
		assertEquals("heavy*light", adjectives.values.get(0).colloWord);
	}

	@Test
	public void contentThatIsNotJsonOrLacksAFieldGivesNull() {
		assertNull(JsonHelperUtil.getContentOfWord("[{\"key\":\"1\""));
		// The value has coll_word but no exp, and the whole content comes back null, not a list
		// that skips that value.
		assertNull(JsonHelperUtil.getContentOfWord("[{\"key\":\"ADJ.\",\"values\":[{\"coll_word\":\"heavy\"}]}]"));
	}
}
