/*
 * Robolectric tests that bind rows of the course adapter and of the favourite-word adapter without
 * a parent view, and check row text, backgrounds and counts.
 */
package com.zaldenix.JLPT3Listening.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.zaldenix.JLPT3Listening.R;
import com.zaldenix.JLPT3Listening.entity.CoursePack;
import com.zaldenix.JLPT3Listening.entity.FavoriteWord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {

	/**
	 * Builds a course list with one CoursePack for each name, in the given order.
	 */
	private static ArrayList<CoursePack> courses(String... names) {
		ArrayList<CoursePack> list = new ArrayList<CoursePack>();
		for (String name : names) {
			CoursePack course = new CoursePack();
			course.name = name;
			list.add(course);
		}
		return list;
	}

	@Test
	public void courseRowsCycleFiveBackgroundsAndFollowAddAndClear() {
		CourseListAdapter adapter = new CourseListAdapter(RuntimeEnvironment.getApplication());
		adapter.addList(courses("a", "b", "c"));
		// A second addList appends to the first, so the adapter holds six courses, a to f.
		adapter.addList(courses("d", "e", "f"));
		// Backgrounds cycle through five drawables, so row 5 wraps back to row 0's green (5 mod 5
		// = 0).
		int[] backgrounds = { R.drawable.mobile_class_pack_item_green_bg2, R.drawable.mobile_class_pack_item_blue_bg,
				R.drawable.mobile_class_pack_item_purple_bg, R.drawable.mobile_class_pack_item_pink_bg,
				R.drawable.mobile_class_pack_item_orange_bg, R.drawable.mobile_class_pack_item_green_bg2 };

		assertEquals(6, adapter.getCount());
		for (int i = 0; i < 6; i++) {
			// A null convertView makes the adapter inflate a new row, and a null parent is
			// accepted.
			View row = adapter.getView(i, null, null);
			assertEquals("abcdef".substring(i, i + 1), ((TextView) row.findViewById(R.id.MobClassSubject)).getText());
			View background = row.findViewById(R.id.course_in_relativlayout);
			assertEquals(backgrounds[i], shadowOf(background.getBackground()).getCreatedFromResId());
		}
		// clearList empties the adapter, so the count drops to 0.
		adapter.clearList();
		assertEquals(0, adapter.getCount());
	}

	@Test
	public void wordRowsShowTheFavouriteWords() {
		ArrayList<FavoriteWord> words = new ArrayList<FavoriteWord>();
		for (String text : new String[] { "聞く", "話す", "読む" }) {
			FavoriteWord word = new FavoriteWord();
			word.Word = text;
			words.add(word);
		}
		SearchWordAdapter adapter = new SearchWordAdapter(RuntimeEnvironment.getApplication(), words);

		assertEquals(3, adapter.getCount());
		for (int i = 0; i < 3; i++) {
			// Row i must show the word at index i of the list given to the constructor.
			TextView row = (TextView) adapter.getView(i, null, null).findViewById(R.id.item);
			assertEquals(words.get(i).Word, row.getText());
		}
	}
}
