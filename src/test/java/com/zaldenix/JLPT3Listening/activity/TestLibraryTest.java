/*
 * Robolectric tests that walk the question library. Main lists the packs from the pack database;
 * tapping a pack loads its questions and opens Test; tapping a question opens TitleBase. Section
 * names come from PartType codes. Each next screen is built from the intent the previous screen
 * started, so extras pass between screens as they would on a device.
 */
package com.zaldenix.JLPT3Listening.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zaldenix.JLPT3Listening.R;
import com.zaldenix.JLPT3Listening.adapter.SelectTitleTypeAdapter;
import com.zaldenix.JLPT3Listening.entity.TitleInfo;
import com.zaldenix.JLPT3Listening.sqlite.ZDBHelper;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class TestLibraryTest {

	/**
	 * Returns the text of the TextView with this id under the view.
	 */
	private static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	/**
	 * Checks the class of the started screen before building it, so a wrong target fails here
	 * instead of later.
	 */
	private static <T extends Activity> T open(Activity from, Class<T> screen) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/**
	 * Clicks the second row, N3Mock2; the row's listener loads that pack's questions into
	 * DataManager before Test opens.
	 */
	private Test openSecondPack() {
		Main main = Robolectric.setupActivity(Main.class);
		((ListView) main.findViewById(R.id.testlib_list)).getChildAt(1).performClick();
		return open(main, Test.class);
	}

	/**
	 * The full name is needed because Test in this package is the screen class, not the JUnit
	 * annotation.
	 */
	@org.junit.Test
	public void mainListsThePacksWithTheirProgress() {
		// 0.5 is shown as "50%", while N3Mock1 stays at 1 and shows "100%".
		new ZDBHelper(RuntimeEnvironment.getApplication()).setProgress("N3Mock2", 0.5f, true);
		ListView packs = (ListView) Robolectric.setupActivity(Main.class).findViewById(R.id.testlib_list);

		assertEquals(2, packs.getAdapter().getCount());
		assertEquals("N3Mock1", text(packs.getChildAt(0), R.id.pack_name));
		assertEquals("100%", text(packs.getChildAt(0), R.id.pack_progress));
		assertEquals("N3Mock2", text(packs.getChildAt(1), R.id.pack_name));
		assertEquals("50%", text(packs.getChildAt(1), R.id.pack_progress));
	}

	@org.junit.Test
	public void tappingAPackListsItsTitlesBySection() {
		Test test = openSecondPack();
		ListView titles = (ListView) test.findViewById(R.id.test_list);

		assertEquals("N3Mock2试题", text(test.getWindow().getDecorView(), R.id.test_title));
		assertEquals(3, titles.getAdapter().getCount());
		assertEquals("パート 1", text(titles.getChildAt(0), R.id.text));
		assertEquals("パート 2", text(titles.getChildAt(1), R.id.text));
		assertEquals("総合理解", text(titles.getChildAt(2), R.id.text));
		// Neighbouring section rows must use different background drawables.
		assertNotEquals(shadowOf(titles.getChildAt(0).getBackground()).getCreatedFromResId(),
				shadowOf(titles.getChildAt(1).getBackground()).getCreatedFromResId());
	}

	@org.junit.Test
	public void tappingATitleShowsItsAnswersTextsAndExplanation() {
		Test test = openSecondPack();
		ListView titles = (ListView) test.findViewById(R.id.test_list);
		// TitleBase joins the pack name and the TitleNum, so the second question of N3Mock2 is
		// expected to be number 5.
		titles.performItemClick(titles.getChildAt(1), 1, 1);
		View title = open(test, TitleBase.class).getWindow().getDecorView();

		assertEquals("N3Mock2 5", text(title, R.id.title_name));
		// Answers are joined by newlines in their Num order.
		assertEquals("いってらっしゃい\nお疲れさまでした\nいただきます", text(title, R.id.title_answers));
		assertEquals("男：お先に失礼します。", text(title, R.id.title_texts));
		assertTrue(text(title, R.id.title_explain).endsWith("答案是2。"));
	}

	@org.junit.Test
	public void backButtonClosesTheTitles() {
		Test test = openSecondPack();
		test.findViewById(R.id.test_back).performClick();
		assertTrue(test.isFinishing());
	}

	@org.junit.Test
	public void sectionNamesFollowThePartType() {
		SelectTitleTypeAdapter adapter = new SelectTitleTypeAdapter(RuntimeEnvironment.getApplication(),
				new ArrayList<TitleInfo>());
		TitleInfo info = new TitleInfo();
		// The codes 301, 302 and 303 all give the first section name; the reused TitleInfo only
		// has its code changed.
		for (int code : new int[] { 301, 302, 303 }) {
			info.PartType = code;
			assertEquals("パート 1", adapter.getTypeName(info));
		}
		// An unmapped code such as 305 gives an empty name rather than null.
		info.PartType = 305;
		assertEquals("", adapter.getTypeName(info));
	}
}
