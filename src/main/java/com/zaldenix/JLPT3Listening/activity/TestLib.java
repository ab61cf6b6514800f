/*
 * Lists the question packs stored by ZDBHelper. onCreate builds the helper, saves one read of the
 * packs in DataManager.packInfoList and keeps a second read for the list, then binds a
 * TestLibListAdapter. onResume reads the packs again and binds a new adapter, but it does not
 * refresh DataManager's list. The other lifecycle callbacks only log.
 */
package com.zaldenix.JLPT3Listening.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.widget.ListView;

import com.zaldenix.JLPT3Listening.R;
import com.zaldenix.JLPT3Listening.adapter.TestLibListAdapter;
import com.zaldenix.JLPT3Listening.entity.PackInfo;
import com.zaldenix.JLPT3Listening.manager.DataManager;
import com.zaldenix.JLPT3Listening.sqlite.ZDBHelper;

import java.util.ArrayList;

/*
 * 功能：试题包信息列表
 */

public class TestLib extends Activity 
{
	private Context mContext;			//当前activity实例
	
	private ZDBHelper zhelper;			//数据库实例
	private ListView listView;			//试题包信息列表
	
	private TestLibListAdapter adapter;	//试题包信息列表适配器
	private ArrayList<PackInfo> packList;//试题包信息ArrayList实例
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.testlib);	
		Log.d("onCreate()","执行onCreate()");
		
		// Order matters: setView needs mContext and packList from ini and listView from getView.
		// onResume later relies on the zhelper that ini sets.
		ini();
		getView();
		setView();		
	}
	
	@Override
    protected void onStart() 
	{
		Log.d("onStart()","执行onStart()");
		super.onStart();
	}
	@Override
    protected void onResume() 
	{
		Log.d("onResume()","执行onResume()");
		
		// The list is read again and handed to a new adapter, so changed progress shows.
		packList = zhelper.getPackInfos();
		setView();
		
		super.onResume();
	}
	@Override
    protected void onPause() 
	{
		Log.d("onPause()","执行onPause()");
		super.onPause();
		
	}
	@Override
    protected void onStop() 
	{
		Log.d("onStop()","执行onStop()");
		super.onStop();
	}
	@Override
    protected void onRestart() 
	{
		Log.d("onRestart()","执行onRestart()");
		super.onRestart();

	}
	@Override
    protected void onDestroy() 
	{
		Log.d("执行onDestroy中的setUnDownloadState:", "执行完成！");
		
		Log.d("onDestroy()","执行onDestroy()");
		super.onDestroy();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
		getMenuInflater().inflate(R.menu.activity_test_lib, menu);
		return true;
	}
	
	//为变量赋初值
	public void ini()
	{
		mContext = TestLib.this;
		
		zhelper = new ZDBHelper(mContext);
		DataManager.Instance().packInfoList = zhelper.getPackInfos();
		packList = zhelper.getPackInfos();
	}
	
	//获取试题包信息列表
	public void getView()
	{
		listView = (ListView)findViewById(R.id.testlib_list);
	}
	
	//为试题包信息列表赋值
	public void setView()
	{
		// A new adapter is built on each call, so the list shows whatever packList was read most
		// recently.
		adapter = new TestLibListAdapter(mContext, packList);
		listView.setAdapter(adapter);
	}
}
