/*
 * Shows one question's detail screen: it looks up the question by the "position" extra in the
 * shared DataManager question list, then fills the name, answer, transcript and explanation views
 * from lists that the caller must have put in DataManager before this screen starts.
 */
package com.zaldenix.JLPT3Listening.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.zaldenix.JLPT3Listening.R;
import com.zaldenix.JLPT3Listening.entity.TitleInfo;
import com.zaldenix.JLPT3Listening.manager.DataManager;

/*
 * 功能：显示选中的试题及其答案、原文和解析
 */

public class TitleBase extends Activity 
{
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.titlebase);
		
		Intent intent = getIntent();
		// A missing "position" extra falls back to index 0, the first question of the list; an
		// empty list makes this get throw.
		TitleInfo title = DataManager.Instance().titleInfoList.get(intent.getIntExtra("position", 0));
		
		((TextView)findViewById(R.id.title_name)).setText(intent.getStringExtra("packName") + " " + title.TitleNum);
		((TextView)findViewById(R.id.title_answers)).setText(TextUtils.join("\n", DataManager.Instance().anwserList));
		((TextView)findViewById(R.id.title_texts)).setText(TextUtils.join("\n", DataManager.Instance().textList));
		((TextView)findViewById(R.id.title_explain)).setText(DataManager.Instance().explain);
	}
}
