/*
 * Robolectric tests for the startup screen IniActivity. Each test sets the card state, launches
 * the screen and lets the main looper run two seconds of queued work. It then checks the splash
 * pictures, the default settings, the created databases, the files copied to the card, the pack
 * progress and the start of Main. @Before removes the splash pictures on the card, so each test
 * chooses which of them exist.
 */
package com.zaldenix.JLPT3Listening.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageView;

import com.zaldenix.JLPT3Listening.R;
import com.zaldenix.JLPT3Listening.entity.PackInfo;
import com.zaldenix.JLPT3Listening.frame.runtimedata.RuntimeManager;
import com.zaldenix.JLPT3Listening.sqlite.ZDBHelper;
import com.zaldenix.configation.Constant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartupTest {

	/**
	 * Runs before each test: the card is mounted unless a test removes it itself.
	 */
	@Before
	public void mountCard() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// Constant.envir is read before the first launch sets this, as IniActivity does.
		RuntimeManager.setApplication(RuntimeEnvironment.getApplication());
		// Constant.envir keeps the first test's card folder, so each test starts without the splash pictures.
		new File(Constant.envir + "ad/base.jpg").delete();
		new File(Constant.envir + "ad/ad.jpg").delete();
	}

	/**
	 * Builds and fully sets up IniActivity, then advances the main looper by two seconds so work
	 * posted within that time runs before the checks.
	 */
	private IniActivity launch() {
		IniActivity ini = Robolectric.buildActivity(IniActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		return ini;
	}

	/**
	 * Mode 0 is MODE_PRIVATE, the same file that ConfigManager writes.
	 */
	private SharedPreferences config(IniActivity ini) {
		return ini.getSharedPreferences("config", 0);
	}

	/**
	 * index follows the Id order of the pack table: 0 is N3Mock1 and 1 is N3Mock2 in these tests.
	 */
	private PackInfo pack(IniActivity ini, int index) {
		return new ZDBHelper(ini).getPackInfos().get(index);
	}

	@Test
	public void startsThroughToMain() {
		IniActivity ini = launch();

		BitmapDrawable splash = (BitmapDrawable) ((ImageView) ini.findViewById(R.id.base)).getDrawable();
		// With no pictures on the card, the default base picture is shown 90 pixels wide.
		assertEquals(90, splash.getBitmap().getWidth());
		assertTrue(config(ini).getBoolean("keepScreenLit", false));
		assertEquals(18, config(ini).getInt("textSize", 0));
		// All five databases must exist after the first launch, including "lib.db", the name that
		// ImportLibDatabase's one-argument constructor uses.
		for (String db : new String[] { "zdb.db", "tldb.db", "cdb.db", "jl.db", "lib.db" }) {
			assertTrue(db, ini.getDatabasePath(db).exists());
		}
		assertEquals("N3Mock2", pack(ini, 1).PackName);
		assertTrue(new File(Constant.envir + "audio/N3Mock2/6.mp3").length() > 0);
		assertTrue(new File(Constant.envir + "image/placeholder.png").exists());

		// The intent is taken from Robolectric's queue of started activities, so it shows where
		// startup went without running Main.
		Intent next = shadowOf(ini).getNextStartedActivity();
		assertEquals(Main.class.getName(), next.getComponent().getClassName());
		assertTrue(ini.isFinishing());
	}

	/**
	 * Writes a 100×50 JPEG into the card's ad folder as a splash picture.
	 */
	private void writeSplash(String name) throws Exception {
		new File(Constant.envir + "ad").mkdirs();
		FileOutputStream out = new FileOutputStream(Constant.envir + "/ad/" + name);
		Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
		out.close();
	}

	private int shownHeight(IniActivity ini, int id) {
		return ((BitmapDrawable) ((ImageView) ini.findViewById(id)).getDrawable()).getBitmap().getHeight();
	}

	@Test
	public void splashPicturesOnTheCardAreShownScaled() throws Exception {
		writeSplash("base.jpg");
		writeSplash("ad.jpg");
		IniActivity ini = launch();

		int width = ini.getWindowManager().getDefaultDisplay().getWidth();
		int height = ini.getWindowManager().getDefaultDisplay().getHeight();
		// The picture keeps its width of 100, and its height is
		// 100×screenHeight×fraction/screenWidth: on a 480×800 screen, the base gets
		// round(43.78)=44 and the ad gets round(122.88)=123. The two fractions sum to 1.
		assertEquals(Math.round(100 * height * 0.2627 / width), shownHeight(ini, R.id.base));
		assertEquals(Math.round(100 * height * 0.7373 / width), shownHeight(ini, R.id.ad));
		assertTrue(ini.isFinishing());
	}

	@Test
	public void startupGoesOnWithOnlyTheBasePicture() throws Exception {
		// Only the base picture exists here; startup must still finish without the ad picture.
		writeSplash("base.jpg");
		assertTrue(launch().isFinishing());
	}

	@Test
	public void withoutACardStartupGoesStraightToMain() {
		// With the card removed, startup still opens Main, and the first pack reads full progress.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		IniActivity ini = launch();
		assertEquals(Main.class.getName(), shadowOf(ini).getNextStartedActivity().getComponent().getClassName());
		assertEquals(1f, pack(ini, 0).Progress, 0f);
	}

	@Test
	public void startupGoesOnWhenCopyingToTheCardFails() {
		// A folder where a recording and a picture go makes both copies fail.
		File[] blocked = { new File(Constant.envir + "audio/N3Mock1/1.mp3"), new File(Constant.envir + "image/placeholder.png") };
		// Deleting each file and then making a folder under its name means the copy cannot write
		// there.
		for (File file : blocked) {
			file.delete();
			file.mkdirs();
		}
		IniActivity ini = launch();
		// The folders are removed again so that later copies to these paths can succeed.
		for (File file : blocked) {
			file.delete();
		}
		assertTrue(ini.isFinishing());
	}

	@Test
	public void checkFilesResetsAMissingPackAndSharesAPartialOne() {
		IniActivity ini = launch();
		// Flag 0 is OPEN_READWRITE, so the test can insert a row directly.
		SQLiteDatabase db = SQLiteDatabase.openDatabase(ini.getDatabasePath("zdb.db").getPath(), null, 0);
		// Adds a third pack marked fully done and downloaded, although it has no files on the
		// card.
		db.execSQL("INSERT INTO PackInfo (PackName, Progress, IsDownload) VALUES (?, 1, 1)", new Object[] { "N3Mock3" });
		// The second launch finds the pack without files and resets its progress to 0 and
		// IsDownload to 0.
		launch();
		assertEquals(0f, pack(ini, 2).Progress, 0f);
		Cursor cursor = db.rawQuery("SELECT IsDownload FROM PackInfo WHERE PackName = ?", new String[] { "N3Mock3" });
		cursor.moveToFirst();
		assertEquals(0, cursor.getInt(0));
		cursor.close();
		db.close();

		// Removing one recording of N3Mock2, a pack with three questions in the library tests,
		// makes checkFiles lower its progress to 2/3.
		new File(Constant.envir + "audio/N3Mock2/6.mp3").delete();
		ini.checkFiles();
		assertEquals(2f / 3, pack(ini, 1).Progress, 1e-6);
	}

	@Test
	public void defaultsAreWrittenUntilALaunchReachesMain() {
		// Left on the splash: its startup has not reached Main.
		IniActivity ini = Robolectric.buildActivity(IniActivity.class).setup().get();
		// This value was written before any launch reached Main, so the next launch overwrites it
		// with the default 18.
		config(ini).edit().putInt("textSize", 22).commit();
		launch();
		assertEquals(18, config(ini).getInt("textSize", 0));
		// After a launch reaches Main, firstLoad is 1 and defaults are no longer written.
		assertEquals(1, config(ini).getInt("firstLoad", 0));
		// Now the user's value of 22 survives another launch.
		config(ini).edit().putInt("textSize", 22).commit();
		launch();
		assertEquals(22, config(ini).getInt("textSize", 0));
	}

	@Test
	public void packProgressIsKeptAcrossLaunches() {
		IniActivity ini = launch();
		// Progress lowered by checkFiles must not be reset to a higher value by a later launch.
		new File(Constant.envir + "audio/N3Mock2/6.mp3").delete();
		ini.checkFiles();

		launch();
		assertEquals(2f / 3, pack(ini, 1).Progress, 1e-6);
	}
}
