package com.zaldenix.JLPT3Listening;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.zaldenix.JLPT3Listening.activity.IniActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.time.Duration;

/**
 * Starts the app in its host, Robolectric, as a phone with a card would: mounts the card, launches
 * IniActivity as the launcher does, lets its startup run, opens the screen that it started and
 * prints that screen's title and rows. Not in the default test run: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	@SuppressWarnings("unchecked")
	public void start() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		IniActivity ini = Robolectric.buildActivity(IniActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

		Intent next = shadowOf(ini).getNextStartedActivity();
		Class<Activity> screenClass = (Class<Activity>) Class.forName(next.getComponent().getClassName());
		Activity screen = Robolectric.buildActivity(screenClass, next).setup().get();
		System.out.println("Screen: " + screenClass.getSimpleName() + ", title: " + screen.getTitle());
		ListView list = (ListView) screen.findViewById(R.id.testlib_list);
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			ViewGroup row = (ViewGroup) list.getAdapter().getView(i, null, list);
			StringBuilder text = new StringBuilder();
			for (int j = 0; j < row.getChildCount(); j++) {
				text.append(((TextView) row.getChildAt(j)).getText()).append("  ");
			}
			System.out.println("Row " + (i + 1) + ": " + text.toString().trim());
		}
	}
}
