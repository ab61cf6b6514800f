/*
 * Shows one row per TitleInfo, labelled from its PartType through getTypeName, with alternating
 * backgrounds. The row's TextView is cached as its tag so recycled rows skip findViewById.
 */
package com.zaldenix.JLPT3Listening.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zaldenix.JLPT3Listening.R;
import com.zaldenix.JLPT3Listening.entity.TitleInfo;

import java.util.ArrayList;

public class SelectTitleTypeAdapter extends BaseAdapter
{

	private Context mContext;			
	private LayoutInflater mInflater;	
	private ArrayList<TitleInfo> testList;
	
	public SelectTitleTypeAdapter(Context context, ArrayList<TitleInfo> list) 
	{
		mContext = context;
		mInflater =(LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE); 
		testList = list;	
	}


	//返回所有题目数量
	public int getCount() {

		return testList.size();
	}

	//返回题目信息
	public Object getItem(int position) {

		return testList.get(position);
	}

	//返回题目下标
	public long getItemId(int position) {
		
		return position;
	}
		
	//设置item的内容
	public View getView(int position, View convertView, ViewGroup parent) 
	{	
		TextView titleType;
		
		if(convertView == null)
		{
			convertView = mInflater.inflate(R.layout.select_title_type_in, null);
			titleType= (TextView)convertView.findViewById(R.id.text);
			convertView.setTag(titleType);
		}
		else
		{
			titleType = (TextView)convertView.getTag();
		} 
		
		// Even and odd rows alternate: row 3 gives 3 % 2 = 1 and test_list_background1. The
		// background is set on every call because a recycled view keeps its old one.
		if(position % 2 == 0)
		{
			convertView.setBackgroundResource(R.drawable.test_list_background);
		}
		else
		{
			convertView.setBackgroundResource(R.drawable.test_list_background1);
		}
		titleType.setText(getTypeName(testList.get(position)));
		
		return convertView;
	}
	
	/**
	 * Maps 301, 302 and 303 alike to パート 1, 304 to パート 2, and 306 to 310 to their own labels. Any
	 * other code, 305 included, returns an empty string.
	 */
	public String getTypeName(TitleInfo titleInfo) {
		String tv="";
		switch (titleInfo.PartType) {
		case 306:
			tv="課題理解";
			break;
		case 307:
			tv="ポイント理解";
			break;
		case 308:
			tv="概要理解";
			break;
		case 309:
			tv="応答問題";
			break;
		case 301:
		case 302:
		case 303:
			tv="パート 1";
			break;
		case 304:
			tv="パート 2";

			break;
		case 310:
			tv="総合理解";
			break;
		default:
			break;
		}
		return tv;

	}
}
