/*
 * Dialog fixed to the bottom of the screen that lists text options in a RecyclerView, using the
 * item_option_list2 row layout, above a cancel button. The constructor builds everything, and the
 * chained setters then change the rows, cancel text and listeners. An option tap reports its
 * position and closes the dialog. Cancel closes the dialog, then calls the optional cancel
 * listener.
 */
package com.ellafen.direcruit.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ellafen.baselibrary.ui.BaseRViewAdapter;
import com.ellafen.baselibrary.ui.BaseViewHolder;
import com.ellafen.direcruit.R;

import java.util.ArrayList;
import java.util.List;

public class OptionListDialog2 extends Dialog {
    public interface OnOptionSelectedListener {
        void onOptionSelected(int position);
    }

    private RecyclerView recyclerView;
    private TextView cancelButton;
    private OnOptionSelectedListener listener;
    private View.OnClickListener cancelListener;
    /**
     * Empty initial list so the adapter has data before any setOptions call.
     */
    private List<String> options = new ArrayList<>();
    private BaseRViewAdapter<String, BaseViewHolder> adapter;

    public OptionListDialog2(@NonNull Context context) {
        super(context, R.style.baselib_transparentDialog);
        initView();
    }

    public OptionListDialog2(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    private void initView() {
        // Must come before the findViewById calls below, which search this content.
        setContentView(R.layout.dialog_option_list);
        adapter = new BaseRViewAdapter<String, BaseViewHolder>(getContext()) {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_option_list2;
            }

            @Override
            public BaseViewHolder createHolder(ViewDataBinding binding) {
                return new BaseViewHolder(binding) {
                    @Override
                    public void doClick(View view) {
                        super.doClick(view);
                        // With no listener set, tapping a row does nothing and the dialog remains
                        // open.
                        if (listener != null) {
                            // Reports the holder's position, i.e. the index in the list last given
                            // to setOptions.
                            listener.onOptionSelected(position);
                            dismiss();
                        }
                    }
                };
            }
        };
        recyclerView = findViewById(R.id.rv_option);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setData(options);

        cancelButton = findViewById(R.id.tv_cancel);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the cancel listener runs, so that listener need
                // not dismiss it.
                dismiss();
                if (cancelListener != null) {
                    cancelListener.onClick(v);
                }
            }
        });

        applyWindowLayout();
    }

    private void applyWindowLayout() {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Matching parent width and wrapping height, with bottom gravity, lay the dialog out
            // as a bottom sheet. Nothing changes if there is no window.
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
            window.setWindowAnimations(R.style.dialog_bottom_anim_style);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    public View getCancelButton() {
        return cancelButton;
    }

    public OptionListDialog2 setCancelListener(View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;

    }

    public OptionListDialog2 setCancelText(String title) {
        // cancelButton is set in initView, so this works right after construction.
        cancelButton.setText(title);
        return this;
    }

    public OptionListDialog2 setListener(OnOptionSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    public OptionListDialog2 setOptions(List<String> options) {
        // Always true after construction; the new list replaces the displayed rows.
        if (adapter != null) {
            adapter.setData(options);
        }
        return this;
    }
}
