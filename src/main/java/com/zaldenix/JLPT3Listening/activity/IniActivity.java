/*
 * Runs the launch screen: settings are seeded first, then a chain of handler messages shows the
 * splash images, prepares the databases, copies the bundled audio and image folders under
 * Constant.envir, rechecks stored pack progress and finally opens Main. Each step starts only when
 * the previous one sends the next message, and the copy steps do so from their listener callbacks.
 * The helper and manager fields are filled by the step that first uses them. When the card check
 * fails, message 0 sends the chain straight to Main.
 */
package com.zaldenix.JLPT3Listening.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Window;
import android.widget.ImageView;

import com.zaldenix.JLPT3Listening.R;
import com.zaldenix.JLPT3Listening.entity.PackInfo;
import com.zaldenix.JLPT3Listening.frame.runtimedata.RuntimeManager;
import com.zaldenix.JLPT3Listening.listener.OnFinishedListener;
import com.zaldenix.JLPT3Listening.manager.ConfigManager;
import com.zaldenix.JLPT3Listening.setting.SettingConfig;
import com.zaldenix.JLPT3Listening.sqlite.CDBManager;
import com.zaldenix.JLPT3Listening.sqlite.JLManager;
import com.zaldenix.JLPT3Listening.sqlite.TLDBHelper;
import com.zaldenix.JLPT3Listening.sqlite.TLDBManager;
import com.zaldenix.JLPT3Listening.sqlite.ZDBHelper;
import com.zaldenix.JLPT3Listening.sqlite.ZDBManager;
import com.zaldenix.JLPT3Listening.util.CopyFileToSD;
import com.zaldenix.JLPT3Listening.util.ReadBitmap;
import com.zaldenix.JLPT3Listening.util.SDCard;
import com.zaldenix.JLPT3Listening.util.SaveImage;
import com.zaldenix.configation.Constant;
import com.zaldenix.core.sqlite.ImportLibDatabase;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;

/**
 * 启动页面
 */
public class IniActivity extends Activity {
	/**
	 * Set to this activity in both onCreate and iniData; LoadAdImage casts it back to Activity to
	 * read the display size.
	 */
	private Context mContext;
	
	private ImageView ivAd;
	private ImageView ivBase;
	private ZDBHelper helper;
	private ZDBManager zManager;
	private JLManager jlManager;
	private CDBManager cdbManager;
	private TLDBHelper tlHelper;
	private TLDBManager tldbManager;

	private int lastVersion;
	private int currentVersion;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_ini);
		mContext = this;
		RuntimeManager.setApplication(getApplication());
		RuntimeManager.setDisplayMetrics(this);

		ivAd = (ImageView) findViewById(R.id.ad);
		ivBase = (ImageView) findViewById(R.id.base);

		// If anything here throws, lastVersion is reset to 0, and currentVersion stays at its
		// default 0 when the failure comes before the package lookup.
		try {
			// 获取配置文件的内部版本号
			lastVersion = ConfigManager.Instance().loadInt("version");
			// 获取当前版本的内部版本号
			currentVersion = getPackageManager().getPackageInfo(
					mContext.getPackageName(), 0).versionCode;
		} catch (Exception e) {
			lastVersion = 0;
			e.printStackTrace();
		}

		// iniData runs synchronously before message 1 is queued, so the settings are written
		// before any step of the chain runs.
		iniData();
		handler.sendEmptyMessage(1);
	}

	@SuppressWarnings("deprecation")
	public void LoadAdImage() {// 加载图片
		try {
			// When base.jpg is absent the bundled drawable is shown and ivAd is left as the layout
			// set it; ad.jpg is read only when base.jpg exists.
			File fileBase = new File(Constant.envir + "/ad/base.jpg");
			if (!fileBase.exists()) {
				ivBase.setImageBitmap(ReadBitmap.readBitmap(mContext,
						R.drawable.init_pic2));
			} else {
				int width = ((Activity) mContext).getWindowManager()
						.getDefaultDisplay().getWidth();
				int height = ((Activity) mContext).getWindowManager()
						.getDefaultDisplay().getHeight();
				double scale;

				// The two factors add up to 1; on a 1080 by 1920 display the base gets 1920 *
				// 0.2627 / 1080 ≈ 0.467 and the ad 1920 * 0.7373 / 1080 ≈ 1.311.
				scale = height * 0.2627 / width;
				ivBase.setImageBitmap(SaveImage.resizeImage(ReadBitmap
						.readBitmap(mContext, new FileInputStream(fileBase)),
						scale));

				scale = height * 0.7373 / width;
				File fileAd = new File(Constant.envir + "/ad/ad.jpg");
				ivAd.setImageBitmap(SaveImage.resizeImage(ReadBitmap
						.readBitmap(mContext, new FileInputStream(fileAd)),
						scale));
			}
		} catch (FileNotFoundException e) {
			// A missing ad.jpg ends up here after the base image is already set.
			e.printStackTrace();
		}
		// Sent outside the try, so the database step follows two seconds later whether or not the
		// images loaded.
		handler.sendEmptyMessageDelayed(2, 2000);
	}

	/**
	 * Startup runs as a message chain: 1 shows the images, 2 follows two seconds later for the
	 * databases, 3 copies audio, 4 checks the downloaded packs, 5 copies images and 6 opens
	 * Main; without a card, 0 opens Main too. Each step sends the next message, also when a copy
	 * fails, so changing a number here means changing the sender as well.
	 */
	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:// 加载广告图片
				LoadAdImage();
				break;
			case 2:// 初始化数据库
				iniDb();
				break;
			case 3:// 初始化音频文件
				iniAudio();
				break;
			case 4:// 读取SD卡文件列表配置下载下载过的课程进度
				checkFiles();
				break;
			case 5:// 初始化图片文件
				iniImage();
				break;
			case 0:// 没有SD卡
			case 6:// 启动主界面
				startMainActivity();
				break;
			}
		}
	};

	public void iniDb() {
		tldbManager = new TLDBManager(mContext);
		zManager = new ZDBManager(mContext);
		jlManager = new JLManager(mContext);
		cdbManager = new CDBManager(mContext);
		// Each database is opened and closed at once, in this order, with no query in between;
		// jlManager gets no setVersion call.
		cdbManager.setVersion(7, 6);
		cdbManager.openDatabase();
		cdbManager.closeDatabase();
		tldbManager.setVersion(7, 6);
		tldbManager.openDatabase();
		tldbManager.closeDatabase();

		zManager.setVersion(7, 6);
		zManager.openDatabase();
		zManager.closeDatabase();
		jlManager.openDatabase();
		jlManager.closeDatabase();

		ImportLibDatabase importLibDatabase = new ImportLibDatabase(mContext);
		importLibDatabase.setPackageName(mContext.getPackageName());
		importLibDatabase.setVersion(0, 1);
		File dbFile = new File(importLibDatabase.getDBPath());
		// The library database is opened only when no file exists at getDBPath, so an existing
		// file is left as it is.
		if (!dbFile.exists()) {
			importLibDatabase.openDatabase(importLibDatabase.getDBPath());
		}

		handler.sendEmptyMessage(3);
	}

	public void iniData() {
		mContext = this;
		RuntimeManager.setApplication(getApplication());
		RuntimeManager.setDisplayMetrics(this);
		// firstLoad stays 0 until startMainActivity writes 1, so these defaults are written again
		// on every launch that ends before Main opens.
		if (ConfigManager.Instance().loadInt("firstLoad") == 0) {
			ConfigManager.Instance().putInt("firstLoad", 0);
			ConfigManager.Instance().putBoolean("keepScreenLit", true);
			ConfigManager.Instance().putBoolean("backgroundPlay", true);
			ConfigManager.Instance().putBoolean("slideChangeQuestion", true);
			ConfigManager.Instance().putBoolean("textSyns", true);
			ConfigManager.Instance().putInt("themeBackground",
					mContext.getResources().getColor(R.color.background1));
			ConfigManager.Instance().putInt("textSize", Constant.TEXTSIZE_MEDIUM);
			ConfigManager.Instance().putInt("textColor",
					mContext.getResources().getColor(R.color.skyBlue));
			ConfigManager.Instance().putInt("isLogin", 0);
			ConfigManager.Instance().putInt("exerciseMode", 0);
			ConfigManager.Instance().putBoolean("autoLogin", true);
			SettingConfig.Instance().setAutoNextTitle(true);
			ConfigManager.Instance().putString("updateAD", "1970-01-01");
		}
		// Unlike the block above, these three writes run on every launch, resetting updateAD and
		// calling setVip(0) and setZaldenixAmount("0") each time.
		ConfigManager.Instance().putString("updateAD", "1970-01-01");
		SettingConfig.Instance().setVip(0);
		SettingConfig.Instance().setZaldenixAmount("0");
	}

	public void iniAudio() {
		if (SDCard.hasSDCard()) {
			try {
				// Success, error and IOException all send 4, so a failed audio copy still moves on
				// to the pack check.
				new CopyFileToSD(mContext, "audio",
						Constant.envir + "audio", new OnFinishedListener() {
							@Override
							public void onFinishedListener() {
								handler.sendEmptyMessage(4);
							}

							@Override
							public void onErrorListener() {
								handler.sendEmptyMessage(4);
							}
						});
			} catch (IOException e) {
				e.printStackTrace();
				handler.sendEmptyMessage(4);
			}
		} else {
			// Message 0 skips the pack check and the image copy and opens Main at once.
			handler.sendEmptyMessage(0);
		}
	}

	public void checkFiles() {
		helper = new ZDBHelper(mContext);
		tlHelper = new TLDBHelper(mContext);
		ArrayList<PackInfo> packInfos = helper.getPackInfos();
		for (int i = 0; i < packInfos.size(); i++) {
			PackInfo info = packInfos.get(i);
			// Only packs whose stored Progress is exactly 1 are rechecked; every other pack keeps
			// its value.
			if (info.Progress == 1) {
				String rootUrl = Constant.envir + "audio" + "/" + info.PackName;
				File rootFile = new File(rootUrl);
				tlHelper.getDownTests(info.PackName);
				int num = tlHelper.getDownTestsNum(info.PackName);

				if (rootFile.exists()) {
					String[] files = rootFile.list();
					// Progress is the count of entries in the pack folder over the expected test
					// count: 8 files with num 10 gives 0.8, which differs from 1 and is stored
					// with true.
					float progress = (float) files.length / num;
					if (progress != info.Progress) {
						helper.setProgress(info.PackName, progress, true);
					}
				} else {
					// A missing pack folder resets the progress to 0 with false.
					helper.setProgress(info.PackName, 0.0f, false);
				}
			}
		}
		// Sent after the loop, once every pack has been checked.
		handler.sendEmptyMessage(5);
	}

	public void iniImage() {
		if (SDCard.hasSDCard()) {
			try {
				// Same pattern as iniAudio: success, error and IOException all send 6, so Main
				// opens even when the image copy fails.
				new CopyFileToSD(mContext, "image",
						Constant.envir + "image", new OnFinishedListener() {
							@Override
							public void onFinishedListener() {
							
								handler.sendEmptyMessage(6);
							}

							@Override
							public void onErrorListener() {
								handler.sendEmptyMessage(6);
							}
						});
			} catch (IOException e) {
				e.printStackTrace();
				handler.sendEmptyMessage(6);
			}
		} else {
			handler.sendEmptyMessage(0);
		}
	}

	public void iniMobileClass() {
		if (SDCard.hasSDCard()) {
			// Creates the mobileclass folder with mkdirs when it does not exist yet.
			File fileDir = new File(Constant.envir + "/" + "mobileclass");
			if (!fileDir.exists()) {
				fileDir.mkdirs();
			}
			handler.sendEmptyMessage(7);
		} else {
			handler.sendEmptyMessage(0);
		}
	}

	/**
	 * The activity finishes itself so it does not stay under Main, then writes firstLoad as 1 so
	 * that iniData stops writing the defaults on later launches.
	 */
	public void startMainActivity() {
		Intent intent = new Intent();
		intent.setClass(mContext, Main.class);
		startActivity(intent);
		finish();
		ConfigManager.Instance().putInt("firstLoad", 1);
	}
}
