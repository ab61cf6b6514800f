/*
 * Shows the Word text of each FavoriteWord in a word_item row; the list is kept as passed in and
 * read on every getCount and getView call.
 */
package com.zaldenix.JLPT3Listening.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zaldenix.JLPT3Listening.R;
import com.zaldenix.JLPT3Listening.entity.FavoriteWord;

import java.util.ArrayList;

public class SearchWordAdapter extends BaseAdapter {

	private Context mContext;				
	private LayoutInflater mInflater;
	private ArrayList<FavoriteWord> favWordList;
	
	public SearchWordAdapter(Context context, ArrayList<FavoriteWord> list) 
	{
		mContext = context;
		mInflater =(LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE); 
		favWordList = list;
	}


	//返回所有单词数量
	public int getCount() 
	{
		return favWordList.size();
	}

	//返回单词信息
	public Object getItem(int position) 
	{
		return favWordList.get(position);
	}

	//返回单词编号
	public long getItemId(int position) 
	{	
		// Ids are plain positions, not word numbers, so they shift whenever the list changes.
		return position;
	}

	//设置item的内容
	public View getView(int position, View convertView, ViewGroup parent) 
	{	
		TextView word;
		
		if(convertView == null)
		{
			convertView = mInflater.inflate(R.layout.word_item, null);
			word = (TextView)convertView.findViewById(R.id.item);
			// The single TextView itself serves as the tag, so a recycled row needs no
			// findViewById and no holder class.
			convertView.setTag(word);
		}
		else
		{
			word = (TextView)convertView.getTag();
		} 
		
		word.setText(favWordList.get(position).Word);
		
		return convertView;
	}
}
