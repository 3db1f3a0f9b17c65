/*
 * Wraps an inflated search layout made of an edit field, a clear icon and a search button, and
 * reports to one SearchListener. Typing toggles the clear icon, and when the field becomes empty,
 * whether by typing or by the clear icon, clear() is called. The keyboard action and the search
 * button both go through performSearch, which drops empty text and passes the trimmed text on. The
 * listener is read only when an event fires, so it may be set at any time after construction.
 */
package com.ellafen.direcruit.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ellafen.baselibrary.utils.StringUtils2;
import com.ellafen.business.utils.ClickUtils;
import com.ellafen.direcruit.R;

/**
 * @Description:通用搜索组合View
 */
public class MySearchView extends LinearLayout {

    /**
     * Holds the query. Its text drives whether the clear icon is shown, and it is what
     * performSearch sends to search().
     */
    private EditText searchEdit;

    private ImageView clearButton;

    private TextView searchButton;

    /**
     * May stay null, in which case searches and clears are silently dropped.
     */
    private SearchListener searchListener;

    public MySearchView(Context context) {
        super(context);
        initView();
    }
    public MySearchView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MySearchView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public MySearchView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * Called from every constructor. The layout is inflated with attachToRoot false so its root
     * still gets layout params from this view, and it is added as the only child at the end, after
     * all listeners are wired.
     */
    private void initView(){
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.layout_my_search_view, this, false);
        searchEdit = (EditText) contentView.findViewById(R.id.et_search);
        clearButton = (ImageView) contentView.findViewById(R.id.iv_clear);
        searchButton = (TextView) contentView.findViewById(R.id.tv_search);
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty text, even spaces alone, shows the clear icon. Only a zero-length
                // text hides it and fires clear().
                if(s.toString() != null && s.toString().length() != 0){
                    clearButton.setVisibility(VISIBLE);
                }else{
                    clearButton.setVisibility(GONE);
                    if(searchListener != null){
                        searchListener.clear();
                    }
                }
            }
        });
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Any action id triggers a search, not only the search action. Returning false for
                // a throttled action leaves it unhandled, so the system may apply its default
                // behaviour, while true below marks it consumed.
                if (ClickUtils.isFastClick()) {
                    return false;
                }
                performSearch();
                return true;
            }
        });
        clearButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting null empties the field, which runs afterTextChanged above and so hides
                // the icon and notifies clear().
                searchEdit.setText(null);
            }
        });
        searchButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                performSearch();
            }
        });
        addView(contentView);
    }

    private void performSearch(){
        // The emptiness check uses the untrimmed text while the value sent is trimmed, e.g. "  abc
        // " arrives as "abc".
        if (StringUtils2.isEmpty(searchEdit.getText().toString())) {
            return;
        }
        if(searchListener != null){
            searchListener.search(searchEdit.getText().toString().trim());
        }
    }

    public void setHint(String hint){
        if(searchEdit != null){
            searchEdit.setHint(hint);
        }
    }

    public void setOnSearchListener(SearchListener listener){
        this.searchListener = listener;
    }

    /**
     * Callbacks for the host: search receives the trimmed query, and clear fires when the field's
     * text becomes empty.
     */
    public interface SearchListener{
        void search(String content);
        void clear();
    }

}
