/*
 * Lists question packs by name and progress. A tap on a row loads that pack's questions from the
 * question database into the shared DataManager list, then starts the Test screen with the pack
 * name as an extra. Android may hand back an old row view, so each bind sets the text and the
 * click handler again.
 */
package com.zaldenix.JLPT3Listening.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zaldenix.JLPT3Listening.R;
import com.zaldenix.JLPT3Listening.activity.Test;
import com.zaldenix.JLPT3Listening.entity.PackInfo;
import com.zaldenix.JLPT3Listening.manager.DataManager;
import com.zaldenix.JLPT3Listening.sqlite.TLDBHelper;

import java.util.ArrayList;

/*
 * 功能：试题包列表，显示包名和进度，点击打开该包的试题列表
 */

public class TestLibListAdapter extends BaseAdapter
{
	private Context mContext;
	private LayoutInflater mInflater;
	private ArrayList<PackInfo> packList;
	
	public TestLibListAdapter(Context context, ArrayList<PackInfo> list) 
	{
		mContext = context;
		mInflater =(LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE); 
		packList = list;
	}

	public int getCount() 
	{
		return packList.size();
	}

	public Object getItem(int position) 
	{
		return packList.get(position);
	}

	public long getItemId(int position) 
	{
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) 
	{
		if(convertView == null)
		{
			convertView = mInflater.inflate(R.layout.testlib_item, null);
		}
		final PackInfo info = packList.get(position);
		((TextView)convertView.findViewById(R.id.pack_name)).setText(info.PackName);
		((TextView)convertView.findViewById(R.id.pack_progress)).setText(Math.round(info.Progress * 100) + "%");
		
		// The listener is replaced on every bind, so a reused row never opens the pack it showed
		// before.
		convertView.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v) 
			{
				// The list is filled before startActivity, so it is already in place when Test is
				// created.
				DataManager.Instance().titleInfoList = new TLDBHelper(mContext).getDownTests(info.PackName);
				Intent intent = new Intent(mContext, Test.class);
				intent.putExtra("packName", info.PackName);
				mContext.startActivity(intent);
			}
		});
		return convertView;
	}
}
