/*
 * Shows the questions of one pack and opens the one the user picks. Each onResume reads the shared
 * TitleInfo list from the DataManager singleton, and the pack name and category number from the
 * launching intent, then binds the list, title and back button. Tapping a row loads that
 * question's answers, texts and explanation from TLDBHelper into DataManager before it starts
 * TitleBase, so TitleBase finds them already loaded.
 */
package com.zaldenix.JLPT3Listening.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.zaldenix.JLPT3Listening.R;
import com.zaldenix.JLPT3Listening.adapter.SelectTitleTypeAdapter;
import com.zaldenix.JLPT3Listening.entity.TitleInfo;
import com.zaldenix.JLPT3Listening.manager.DataManager;
import com.zaldenix.JLPT3Listening.sqlite.TLDBHelper;

import java.util.ArrayList;

/*
 * 功能：试题列表的显示
 */

public class Test extends Activity 
{
	private Context mContext;				//当前activity实例
	
	private  ListView titleListView;		//试题列表
	private  Button   backButton;			//回退按键
	private  TextView testTitleTextView;	//试题列表标题
	
	private String testTitleString = "";	//试题列表标题(形式：包名 + 试题)
	private String testTitlePackName = "";	//试题包名
	private int testTitleType;				//试题分类编号
	
	private ArrayList<TitleInfo> titleList;	//试题信息
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);	//去掉窗口标题栏
		setContentView(R.layout.test);	
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
		getMenuInflater().inflate(R.menu.activity_title, menu);
		return true;
	}
	
	@Override
	protected void onResume() 
	{
		// Set here rather than in onCreate, because the click listener uses it and a row can only
		// be tapped after onResume has run.
		mContext = Test.this;
		
		// The field refers to the list held by DataManager, which must be non-null here because
		// both the adapter and the click handler read it.
		titleList = DataManager.Instance().titleInfoList;
		
		Intent intentret = getIntent();
		
		testTitleString =intentret.getStringExtra("packName") + "试题";
		// Falls back to 300 when the extra is absent; the value is only passed on to TitleBase.
		testTitleType = intentret.getIntExtra("type", 300);
		testTitlePackName = intentret.getStringExtra("packName");
				
		// Both run on every resume, so the views are looked up again and a fresh adapter is bound
		// each time the screen returns.
		findView();
		setView();
		
		super.onResume();
	}

	public void findView()
	{
		titleListView = (ListView)findViewById(R.id.test_list);
		backButton = (Button)findViewById(R.id.test_back);
		testTitleTextView = (TextView)findViewById(R.id.test_title);
	}
	
	public void setView()
	{
		//设置试题列表样式
    	SelectTitleTypeAdapter adapter = new SelectTitleTypeAdapter(Test.this, titleList);
    	titleListView.setAdapter(adapter);
    	titleListView.setOnItemClickListener(titleOnItemClickListener);
    	
    	backButton.setOnClickListener(backOnClickListener);
    	testTitleTextView.setText(testTitleString);
    
	}
	
	//返回按键监听器
	private View.OnClickListener backOnClickListener = new View.OnClickListener()
	{
		public void onClick(View v) 
		{
			Test.this.finish();
		}
	};
		
	//试题列表监听器，选择试题后跳转至相关试题activity
	private AdapterView.OnItemClickListener titleOnItemClickListener = new AdapterView.OnItemClickListener()
	{
		public void onItemClick(AdapterView<?> parent, View view, int position,long id) 
		{
			// The adapter wraps this same list, so the tapped row position indexes the matching
			// TitleInfo.
			TitleInfo selectTitle = titleList.get(position);
			int titleNum = selectTitle.TitleNum;
			
			TLDBHelper helper = new TLDBHelper(mContext);

			// All three fields are overwritten before startActivity, so TitleBase sees the data of
			// the question just picked and not an earlier one.
			DataManager.Instance().anwserList = helper.getAnswers(titleNum);
			DataManager.Instance().textList = helper.geTexts(titleNum);
			DataManager.Instance().explain = helper.getExplain(titleNum);
			
			Intent intent = new Intent();
			intent.setClass(mContext,TitleBase.class); 
			intent.putExtra("position", position); 
			intent.putExtra("packName", testTitlePackName);
			intent.putExtra("type", testTitleType);
			mContext.startActivity(intent);
		}
	};
}
