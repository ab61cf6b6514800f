/*
 * Holds the listening app's fixed settings: asset and storage folder names, server address
 * prefixes, preference keys, text sizes, seek offsets and prices. It also holds a few mutable
 * static fields shared at runtime. Most values are compile-time constants, which Java inlines
 * without initializing this class. The storage paths, however, are computed when the class
 * initializes, from the external storage root and from the context held by RuntimeManager. That
 * manager must therefore be ready before any code reads one of those non-constant fields.
 */
package com.zaldenix.configation;

import android.os.Environment;

import com.zaldenix.JLPT3Listening.frame.runtimedata.RuntimeManager;

/**
 * 一些正式环境下静态不可变的数据 比如服务器地址 常量
 */
public class Constant
{
	// JLPT3常量
	public static final String FLURRY_KEY = "YOUR_FLURRY_KEY";

	/**
	 * These are bare folder names with no slashes, so callers must join them to a base directory
	 * themselves.
	 */
	public static final String ASSETS_IMAGE_PATH = "image";
	public static final String ASSETS_AUDIO_PATH = "audio";

	public static final String SDCARD_IMAGE_PATH = "image";
	public static final String SDCARD_AUDIO_PATH = "audio";
	public static final String SDCARD_FAVWORD_AUDIO_PATH = "word";

	/**
	 * The audio and image names here have the same values as the top-level SDCARD ones, so only
	 * the parent folder tells the two sets apart.
	 */
	public static final String SDCARD_MOBILE_CLASS_PATH = "mobileclass";
	public static final String SDCARD_MOBILE_CLASS_AUDIO_PATH = "audio";
	public static final String SDCARD_MOBILE_CLASS_IMAGE_PATH = "image";
	public static final String SDCARD_APK_PATH = "apk";

	/**
	 * Most of these prefixes end in a slash or a question mark, so a file name or query string is
	 * appended directly after them.
	 */
	public static final String TEST_SEVER_PATH = "http://m.vendor-cn.example/jlpt3/index.jsp?goplay.action?";
	public static final String SERVER_PATH = "http://staticvip2.vendor.example/sounds/";

	public static final String MOB_CLASS_DOWNLOAD_PATH = "http://static3.vendor.example/resource/";
	public static final String MOB_CLASS_COURSE_RESOURCE_APPEND = ".zip";
	public static final String MOB_CLASS_COURSE_RESOURCE_DIR = "http://static3.vendor.example/resource/package";
	public static final String MOB_CLASS_COURSE_IMAGE = "http://static3.vendor.example/resource/";
	public static final String MOB_CLASS_PACK_IMAGE = "http://static3.vendor.example/resource/packIcon/";

	public static final String MOB_CLASS_PACK_TYPE_IMAGE = "http://static3.vendor.example/resource/nmicon/";
	public static final String MOB_CLASS_PAYEDRECORD_PATH = "http://app.vendor.example/pay/apiGetPayRecord.jsp?";

	public static final String AUDIO_FORMATE = ".mp3";

	// 运行时共享的状态
	public static int mode;
	/**
	 * These are not final and default to 0 until some code assigns them; every reader shares one
	 * copy.
	 */
	public static int download;
	public static int type;
	public static int recordId;

	public static final int RANK = 3;
	public static final String PUBLIC_ACCOUNT_ID = "295454";
	public static final String AUTOLOGIN = "autoLogin";
	public static final String ISLOGIN = "isLogin";
	public static final String EXERCISE_MODE = "exerciseMode";
	public static final String TEXTSIZE = "textSize";
	/**
	 * There are three fixed sizes, in descending order 22, 18 and 14.
	 */
	public static final int TEXTSIZE_BIG = 22;
	public static final int TEXTSIZE_MEDIUM = 18;
	public static final int TEXTSIZE_SMALL = 14;
	public static final String TEXTCOLOR = "textColor";
	public static final String KEEP_SCREEN_LIT = "keepScreenLit";
	public static final String TEXT_SYNS = "textSyns";
	/**
	 * The two offsets are equal and opposite, so stepping back then forward returns to the start,
	 * for example 30000 - 5000 + 5000 = 30000.
	 */
	public static final int SEEK_PRE = -5000;
	public static final int SEEK_NEXT = 5000;
	public static final String BACKGROUND_PLAY = "backgroundPlay";// 锁屏是否播放
	public static final String FIRST_LOAD = "firstLoad";
	public static final String THEME_BACNGROUND = "themeBackground";
	public static final String SLIDE_CHANGE_QUESTION = "slideChangeQuestion";// 向左或者向右滑动 答案设置每一题题号 的

	public static final String appfile = "bible4";
	public static final String append = ".mp3";

	public static final String BLOGVIEW = "阅:";
	public static final String BLOGCOMMENT = "评:";

	/**
	 * This stays null until some code assigns it.
	 */
	public static String recordStart;

	/**
	 * Concatenation turns the returned File into its path string once, at class initialization.
	 */
	public static final String envir = Environment.getExternalStorageDirectory() + "/vendor/JLPTListening3/";
	/**
	 * Runs once, when this class is first loaded. RuntimeManager must already hold a context by
	 * then; without external storage the internal cache folder is used.
	 */
	public static final String picAddr = (RuntimeManager.getContext().getExternalCacheDir() != null
			? RuntimeManager.getContext().getExternalCacheDir() : RuntimeManager.getContext().getCacheDir()).getAbsolutePath();
	/**
	 * All of these are fixed when envir is computed, so later changes to storage state do not
	 * affect them.
	 */
	public static final String screenShotAddr = envir + "/screenshot.jpg";
	public static final String videoAddr = envir + "/audio/";
	public static final String picSrcAddr = envir + "/pic/";
	public static final String userAddr = envir + "/user.jpg";
	public static final String recordAddr = envir + "/sound.amr";
	public static final String voiceCommentAddr = envir + "/voicecomment.amr";

	public static final String LESSON = "日语三级听力";
	public static final String LESSONMOB = "日语三级听力移动课堂";

	// 用户个人信息
	public static final String userimage = "http://api.vendor-cn.example/v2/api.vendor?protocol=10005&uid=";

	public static final String APPName = "日语三级听力";
	public static final String APP_NAME = "日语三级";
	public static final String APP_TYPE = "jlpt3";

	public static final String APPID = "203";
	public static final String PAYAMOUNT = "600";
	public static final String APPNAME = "JLPT3Listening";
	public static final String titleUrl = "";
	/**
	 * This reuses APPID, so it also holds "203".
	 */
	public static final String searchUrl = APPID;

	public static final String AppName = "JLPTListening3";

	// 音频url
	public static final String soundurl = "http://static2.vendor.example/go/musichigh/";
	public static final String songurl = "http://static.vendor.example/sounds/song/";
	public static final String vipurl = "http://staticvip.vendor.example/sounds/song/";
	public static final String lrcUrl = "http://apps.vendor.example/afterclass/getLyrics.jsp?SongId=";
	public static final String detailUrl = "http://apps.vendor.example/afterclass/getText.jsp?SongId=";

	public static final int testtype = 4;
	/**
	 * Both operands are constants, so these are compile-time constants; with testtype 4, each
	 * prefix ends in "/4/".
	 */
	public static final String urlPerfix = "http://cetsounds.vendor.example/" + testtype + "/";
	public static final String vipurlPerfix = "http://cetsoundsvip.vendor.example/" + testtype + "/";

	/**
	 * The app id is an int, while the two package ids are strings, so they cannot be compared with
	 * each other without conversion.
	 */
	public static final int MOB_CLASS_APPID = 6;
	public static final String MOB_CLASS_PACKAGEID = "7";
	public static final String MicroClassReqPackId = "6";

	// 个人中心更多功能
	public static final String feedBackUrl = "http://api.vendor.example/mobile/android/jlpt3/feedback.plain?uid=";
	public static final String appUpdateUrl = "http://api.vendor.example/mobile/android/MicroClass/islatest.plain?currver=";

	/**
	 * This int is separate from the PAYAMOUNT string; changing one does not change the other.
	 */
	public static final int price = 800;// 个人中心用到的一些商品信息
	
}
