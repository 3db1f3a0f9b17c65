/*
 * Week header for the calendar. It inflates a custom layout and fills each child with a Chinese
 * day name from a string array, rotated according to the mode passed to onWeekStartChange. It also
 * keeps exactly one child marked selected: the override onDateSelected moves the selection from the
 * stored index to the index returned by getViewIndexByCalendar.
 */
package com.ellafen.direcruit.ui.mine.company.simple;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ellafen.direcruit.R;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekBar;

public class CustomWeekBar extends WeekBar {

    /**
     * Index of the currently selected child. It starts at 0 so that the first call to onDateSelected
     * has a view to clear.
     */
    private int selectedIndex = 0;

    public CustomWeekBar(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.custom_week_bar, this, true);
        setBackgroundColor(Color.WHITE);
    }



    @Override
    protected void onWeekStartChange(int any) {

        // Every child is cast to TextView, so the custom_week_bar layout must hold only TextViews
        // as its direct children.
        for (int i = 0; i < getChildCount(); i++) {
            TextView tv = (TextView) getChildAt(i);
            String srtWeek = getWeekName(i, any);
            tv.setText(srtWeek);
        }
    }

    /**
     * 获取周名字
     * @param position 当前位置
     * @param any 数组偏移方式
     * @return 返回周名字
     */
    private String getWeekName(int position, int any) {
        String name;
        String[] arrChinese = getContext().getResources().getStringArray(R.array.chinese_week_string_array);
        // The array needs seven entries. When any is 1, position maps directly. When any is 2,
        // position 0 reads entry 1 and position 6 wraps to entry 0. For any other value, position
        // 0 reads entry 6 and position 3 reads entry 2.
        if(any == 1){
            name = arrChinese[position];
        }else if(any == 2){
            //第一列取数组第二项，最后一列回到数组第一项
            int position1 = position == 6 ? 0 : position+1;
            name = arrChinese[position1];
        } else {
            //第一列取数组最后一项，其余依次前移
            int position1 = position == 0 ? 6 : position-1;
            name = arrChinese[position1];
        }
        return name;
    }

    @Override
    protected void onDateSelected(Calendar calendar, int curWeek,boolean isSelect) {
        // Clearing the old child before selecting the new one keeps a single selected header even
        // when the index changes.
        View preView = getChildAt(selectedIndex);
        preView.setSelected(false);
        int index = getViewIndexByCalendar(calendar, curWeek);
        View selectedV = getChildAt(index);
        selectedV.setSelected(true);
        selectedIndex = index;
    }

}
