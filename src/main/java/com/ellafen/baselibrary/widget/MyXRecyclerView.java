/*
 * XRecyclerView that sets the Chinese footer texts for "loading" and "no more data" on creation.
 * It also offers setBlackStyle to recolor its default header and footer.
 */
package com.ellafen.baselibrary.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.ellafen.baselibrary.R;
import com.ellafen.baselibrary.utils.DensityUtils;
import com.ellafen.baselibrary.widget.xrecyclerview.ArrowRefreshHeader;
import com.ellafen.baselibrary.widget.xrecyclerview.LoadingMoreFooter;
import com.ellafen.baselibrary.widget.xrecyclerview.XRecyclerView;

public class MyXRecyclerView extends XRecyclerView {
    public MyXRecyclerView(Context context) {
        this(context,null);
    }

    public MyXRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyXRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Every constructor chains here, so the footer texts are set whichever constructor is
        // used.
        setFootViewText("正在加载...","没有更多数据了");


    }
  @SuppressLint("NewApi")
    public void setBlackStyle() {
        // The header's status text turns grey and its arrow image is replaced, but only when a
        // default header exists.
        ArrowRefreshHeader myrefresh =getDefaultRefreshHeaderView();;
        if (myrefresh != null) {
            TextView tv= (TextView) myrefresh.findViewById(R.id.refresh_status_textview);
            tv.setTextColor(getResources().getColor(R.color.text_999999));
            myrefresh.setArrowImageView(R.mipmap.baselib_ic_pulltorefresh_arrow);
        }
      LoadingMoreFooter foot=getDefaultFootView();
      // The footer gets a 48 dp minimum height, and only its first TextView child is recolored;
      // the loop stops there.
      foot.setMinimumHeight(DensityUtils.dp2px(48.0f));
      int cnt=foot.getChildCount();
      for(int i=0;i<cnt;i++){
          Object obj= foot.getChildAt(i);
          if(obj instanceof TextView){
              ((TextView)obj).setTextColor(getResources().getColor(R.color.text_999999));
              break;
          }
      }
  }



}
