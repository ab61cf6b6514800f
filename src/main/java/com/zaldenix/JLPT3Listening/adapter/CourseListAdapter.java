/*
 * Binds each CoursePack's name into a mobile_class_pack_list_item row and gives the row one of
 * five coloured backgrounds by position. Rows are recycled through a ViewHolder kept as the view
 * tag. The backing list is either passed to the constructor or filled with addList and emptied
 * with clearList.
 */
package com.zaldenix.JLPT3Listening.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaldenix.JLPT3Listening.R;
import com.zaldenix.JLPT3Listening.entity.CoursePack;

import java.util.ArrayList;

/*
 * 功能：课程列表显示样式
 */

public class CourseListAdapter extends BaseAdapter
{
		private Context mContext;
		/**
		 * Starts empty, so the one-argument constructor yields zero rows until addList is called.
		 * The two-argument constructor replaces it with the caller's list object, so later changes
		 * made through either reference show in both.
		 */
		public ArrayList<CoursePack> cList = new ArrayList<CoursePack>();

		/**
		 * Overwritten by every getView call, so it only points at the layout of the row bound
		 * last.
		 */
		private RelativeLayout relativeLayout;
		
		/**
         * ViewHolder 实例
         */
        private ViewHolder viewHolder;

        /**
         * 构造方法
         *
         * @param context 上下文
         */
        public CourseListAdapter(Context context) {
            this.mContext = context;
        }
        
        public CourseListAdapter(Context context, ArrayList<CoursePack> course) {
            this.mContext = context;
            this.cList=course;
        }
        @Override
        public int getCount() {
            return cList.size();
        }
        @Override
        public Object getItem(int position) {
            return cList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
        /**
         * Appends without removing duplicates. Neither this nor clearList notifies the list view,
         * so the caller has to call notifyDataSetChanged.
         */
        public void addList(ArrayList<CoursePack> list) {
        	cList.addAll(list);
        }

        public void clearList() {
        	cList.clear();
        }
        
        @Override
        public View getView(int position, View convertView, ViewGroup parent) 
        {
            CoursePack curCourse = cList.get(position);

            if (convertView == null) 
            {
                LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.mobile_class_pack_list_item, null);
                
                viewHolder = new ViewHolder();

                // 实例化控件
                viewHolder.name = (TextView) convertView.findViewById(R.id.MobClassSubject);
                relativeLayout = (RelativeLayout) convertView.findViewById(R.id.course_in_relativlayout);
                
                convertView.setTag(viewHolder);

            } else {
				viewHolder = (ViewHolder) convertView.getTag();
				// The holder keeps only the name view, so the background layout is looked up again
				// on a recycled row.
				relativeLayout = (RelativeLayout) convertView.findViewById(R.id.course_in_relativlayout);
			}

            // Colours repeat every five rows: position 7 gives 7 % 5 = 2 and the purple
            // background, and position 10 gives 0 and green. A recycled row gets its background
            // reset here.
            if (position%5==0) 
            {
    			relativeLayout.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.mobile_class_pack_item_green_bg2));
    		}
    		else if (position%5==1) 
    		{
    			relativeLayout.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.mobile_class_pack_item_blue_bg));
    		}
    		else if (position%5==2) 
    		{
    			relativeLayout.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.mobile_class_pack_item_purple_bg));
    		}
    		else if (position%5==3) 
    		{
    			relativeLayout.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.mobile_class_pack_item_pink_bg));
    		}
    		else if (position%5==4) 
    		{
    			relativeLayout.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.mobile_class_pack_item_orange_bg));
    		}
            
            viewHolder.name.setText(curCourse.name);
            
            return convertView;
        }

        /**
         * 复用控件避免重复调用 findViewById
         */
        class ViewHolder {
            TextView  name;
        }

}
