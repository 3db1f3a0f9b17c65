/*
 * Two-column picker with a parent list on the left and, on the right, a two-per-row grid of the
 * chosen parent's children, plus a count label and a strip of tags for the chosen children.
 * Selection state lives on the SecondEntity objects themselves. updateSelection rebuilds
 * selectedSubList from those flags and refreshes the label and tags. PrimaryItemHolder switches
 * the grid between parents through selectedPrimaryIndex and secondaryAdapter, which is why both
 * fields are package-visible. With maxSelectCount at one or less, child taps act as single choice;
 * otherwise new selections are capped at that count.
 */
package com.ellafen.direcruit.widget;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ellafen.baselibrary.ui.BaseRViewAdapter;
import com.ellafen.baselibrary.ui.BaseViewHolder;
import com.ellafen.baselibrary.utils.ToastUtils;
import com.ellafen.baselibrary.widget.MyXRecyclerView;
import com.ellafen.business.widget.TagAdapter;
import com.ellafen.business.widget.SpecsTagFlowLayout;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.entity.LinkageListEntity;
import com.ellafen.direcruit.entity.PubTagEntity;
import com.zhy.view.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 二级联动List, 最多支持最多可选择个数的选择
 */
public class TwoLinkageListView extends LinearLayout {

    private MyXRecyclerView primaryList;
    private MyXRecyclerView secondaryList;
    private TextView selectCountText;

    private LinearLayout tagListContainer;
    private SpecsTagFlowLayout selectedTagLayout;

    /**
     * Index into primaryAdapter's items. It starts at 0 and is written by PrimaryItemHolder on
     * parent taps. setData, selectById and setSelectedSubList read it to decide which children the
     * grid shows.
     */
    int selectedPrimaryIndex;  //选中的父Item

    private int maxSelectCount = Integer.MAX_VALUE;  //可选择的最大数量，默认为Integer的最大值
    /**
     * Derived list, rebuilt from the entity flags by updateSelection. The same instance is given
     * to the tag adapter and returned by getSelectedSubList, so holders of it see it change.
     */
    private List<PubTagEntity> selectedSubList;
    private LinkageSelectListener listener;

    private BaseRViewAdapter<LinkageListEntity, BaseViewHolder> primaryAdapter;
    /**
     * Package-visible so PrimaryItemHolder can swap in another parent's children when a parent is
     * tapped.
     */
    BaseRViewAdapter<LinkageListEntity.SecondEntity, BaseViewHolder> secondaryAdapter;

    public TwoLinkageListView(Context context) {
        super(context);
        initView();
    }

    public TwoLinkageListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TwoLinkageListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public TwoLinkageListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * Clears the flag on every child of every parent, not only the shown one, and empties
     * selectedSubList. It does not refresh the grid or tags, so callers follow it with
     * notifyDataSetChanged and updateSelection, as toggleSingle does.
     */
    private void clearSelection() {

        if (null != primaryAdapter.getItems()) {
            for (LinkageListEntity linkageListEntity : primaryAdapter.getItems()) {
                if (null != linkageListEntity.getSecondEntitys()) {
                    for (LinkageListEntity.SecondEntity secondEntity : linkageListEntity.getSecondEntitys()) {
                        secondEntity.setSelected(false);
                    }
                }
            }
        }
        if (null != selectedSubList) {
            selectedSubList.clear();
        }
    }

    /**
     * Runs from every constructor, before any data or limit is set. maxSelectCount is still
     * Integer.MAX_VALUE here, so the label is first formatted with 0 and 2147483647.
     */
    private void initView() {

        selectedSubList = new ArrayList<>();
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.layout_two_linkage_listview, this, false);
        primaryList = (MyXRecyclerView) contentView.findViewById(R.id.rv_1);
        secondaryList = (MyXRecyclerView) contentView.findViewById(R.id.rv_2);
        selectCountText = (TextView) contentView.findViewById(R.id.tv_select_count);
        selectedTagLayout = (SpecsTagFlowLayout) contentView.findViewById(R.id.stf_tag);
        tagListContainer = (LinearLayout) contentView.findViewById(R.id.ll_tag_list);
        selectCountText.setText(Html.fromHtml(getContext().getString(R.string.work_type_select_count, "0", "" + maxSelectCount)));

        primaryList.setLayoutManager(new LinearLayoutManager(getContext()));
        secondaryList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // Both lists show fixed data, so pull-to-refresh and load-more are turned off.
        primaryList.setPullRefreshEnabled(false);
        primaryList.setLoadingMoreEnabled(false);
        secondaryList.setPullRefreshEnabled(false);
        secondaryList.setLoadingMoreEnabled(false);

        // Passes this view so that parent-row clicks can update selectedPrimaryIndex and
        // secondaryAdapter.
        primaryAdapter = new PrimaryAdapter(this,getContext(), primaryList);

        secondaryAdapter = new BaseRViewAdapter<LinkageListEntity.SecondEntity, BaseViewHolder>(getContext(), secondaryList) {
            @Override
            public BaseViewHolder createHolder(ViewDataBinding binding) {
                return new BaseViewHolder(binding) {
                    @Override
                    public void doClick(View v) {
                        super.doClick(v);
                        // The mode is chosen on each tap from the current limit, e.g. a limit of 1
                        // gives single choice and a limit of 5 gives capped multi choice.
                        if (TwoLinkageListView.this.maxSelectCount <= 1) {
                            toggleSingle();
                        } else {
                            toggleLimited();
                        }

                        // The listener fires after every child tap, including taps that deselect
                        // and taps refused at the limit. It receives the tapped child's parent id
                        // and name and its own id and name, not whether the child ended up
                        // selected.
                        if (TwoLinkageListView.this.listener != null) {
                            TwoLinkageListView.this.listener.onLinkageSelected(new PubTagEntity(
                                    getItem(position).getParentId(),
                                    getItem(position).getParentName(),
                                    getItem(position).getId(),
                                    getItem(position).getName()
                            ));
                        }
                    }

                    private void toggleSingle() {
                        // Tapping an unselected child first clears every selection across all
                        // parents, so at most one child stays selected. Tapping the selected child
                        // just unselects it, leaving none.
                        if (!getItem(position).isSelected()) {
                            clearSelection();
                        }
                        getItem(position).setSelected(!getItem(position).isSelected());
                        notifyDataSetChanged();
                        updateSelection();
                    }

                    private void toggleLimited() {
                        // Only new selections are refused once the selected count reaches the
                        // limit. E.g. with a limit of 3 and 3 chosen, a fourth tap shows a toast
                        // naming the limit and changes nothing, while a chosen child can still be
                        // deselected.
                        if (selectedSubList.size() >= maxSelectCount && !getItem(position).isSelected()) {
                            if (!getItem(position).isSelected()) {
                                ToastUtils.show("最多可选" + maxSelectCount + "个工种");
                            }
                            return;
                        }
                        getItem(position).setSelected(!getItem(position).isSelected());
                        notifyDataSetChanged();
                        updateSelection();
                    }
                };
            }

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_two_linkage_listview_2;
            }
        };
        primaryList.setAdapter(primaryAdapter);
        secondaryList.setAdapter(secondaryAdapter);

        // The tag adapter shares selectedSubList. Each tag's remove icon routes to deselectById
        // with that child's id.
        selectedTagLayout.setAdapter(new TagAdapter<PubTagEntity>(selectedSubList) {
            @Override
            public View getView(FlowLayout parent, int position, PubTagEntity itemBean) {
                LinearLayout tagLayout = (LinearLayout) ((LayoutInflater) TwoLinkageListView.this.getContext()
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                        .inflate(R.layout.work_type_linkage_selected_tags, selectedTagLayout, false);
                TextView tagText = (TextView) tagLayout.findViewById(R.id.tv_tag_name);
                tagText.setText(itemBean.getContent());
                tagLayout.findViewById(R.id.iv_tag).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deselectById(itemBean.getId());
                    }
                });
                return tagLayout;
            }
        });
        addView(contentView);
    }


    /**
     * 刷新选择状态
     */
    private void updateSelection() {

        // Rebuilt from scratch by scanning every parent's children, so the list follows data
        // order, not tap order.
        selectedSubList.clear();

        if (null != primaryAdapter.getItems()) {

            for (LinkageListEntity linkageListEntity : primaryAdapter.getItems()) {
                if (null == linkageListEntity.getSecondEntitys()) {
                    continue;
                }
                for (LinkageListEntity.SecondEntity secondEntity : linkageListEntity.getSecondEntitys()) {
                    if (secondEntity.isSelected()) {

                        PubTagEntity pubTagEntity = new PubTagEntity(
                                secondEntity.getParentId(),
                                secondEntity.getParentName(),
                                secondEntity.getId(),
                                secondEntity.getName()
                        );

                        selectedSubList.add(pubTagEntity);
                    }
                }
            }
        }
        // The label gets the count and the limit, e.g. 2 chosen with a limit of 5 formats the
        // string with "2" and "5". The tag strip is then reloaded from the rebuilt list.
        selectCountText.setText(Html.fromHtml(getContext().getString(R.string.work_type_select_count, "" + selectedSubList.size(), "" + maxSelectCount)));
        selectedTagLayout.getAdapter().setDataList(selectedSubList);
    }

    /**
     * 取消某个id的选择
     */

    private void deselectById(String id) {
        // Clears the first child whose id equals the given id, scanning parents in order, then
        // refreshes the grid and rebuilds the selection; an unknown id changes nothing. id must be
        // non-null because equals is called on it.
        if (null != primaryAdapter.getItems()) {

            for (LinkageListEntity linkageListEntity : primaryAdapter.getItems()) {
                if (null != linkageListEntity.getSecondEntitys()) {
                    for (LinkageListEntity.SecondEntity secondEntity : linkageListEntity.getSecondEntitys()) {
                        if (id.equals(secondEntity.getId())) {
                            secondEntity.setSelected(false);
                            secondaryAdapter.notifyDataSetChanged();
                            updateSelection();
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the live list, which is cleared and refilled on each update rather than replaced.
     */
    public List<PubTagEntity> getSelectedSubList() {
        return selectedSubList;
    }

    /**
     * 某个ID的选择
     */
    public void selectById(String id) {
        // The limit is checked before the id is looked up, so at the limit even an
        // already-selected id is refused with a toast.
        if (null != selectedSubList && selectedSubList.size() >= maxSelectCount) {
            ToastUtils.show("最多可选" + maxSelectCount + "个工种");
            return;
        }

        if (null != primaryAdapter.getItems()) {

            for (LinkageListEntity linkageListEntity : primaryAdapter.getItems()) {
                if (null != linkageListEntity.getSecondEntitys()) {
                    for (LinkageListEntity.SecondEntity secondEntity : linkageListEntity.getSecondEntitys()) {
                        if (id.equals(secondEntity.getId())) {
                            secondEntity.setSelected(true);
                            // The grid is reloaded with the current parent's children, whichever
                            // parent the matched child belongs to.
                            secondaryAdapter.setData(primaryAdapter.getItem(selectedPrimaryIndex).getSecondEntitys());
                            updateSelection();
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * selectedPrimaryIndex is not reset here, so it must still be a valid index into the new list.
     * A null or empty list skips the marking and leaves the grid's previous data in place.
     */
    public void setData(List<LinkageListEntity> datas) {
        primaryAdapter.setData(datas);
        if (null != datas && datas.size() > 0) {
            primaryAdapter.getItem(selectedPrimaryIndex).setSelected(true);
            secondaryAdapter.setData(primaryAdapter.getItem(selectedPrimaryIndex).getSecondEntitys());
        }
    }

    /**
     * The label is reset to 0 selected even if children are already chosen. With a limit of 1 or
     * less the tag strip is hidden; otherwise it is shown.
     */
    public void setMaxSelextCount(int maxSelextCount) {
        this.maxSelectCount = maxSelextCount;
        if (null != selectCountText) {
            selectCountText.setText(Html.fromHtml(getContext().getString(R.string.work_type_select_count, "0", "" + maxSelectCount)));
        }
        if (null != tagListContainer) {
            if (maxSelectCount <= 1) {
                tagListContainer.setVisibility(GONE);
            } else {
                tagListContainer.setVisibility(VISIBLE);
            }
        }

    }

    public void setOnLinkageSelectListener(LinkageSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Marks each matching child across all parents as selected without clearing earlier
     * selections; selectedSubIds must be non-null. Each id is compared with every child, so all
     * children that share an id get selected.
     */
    public void setSelectedSubList(List<String> selectedSubIds) {

        for (String subId : selectedSubIds) {
            if (null != primaryAdapter.getItems()) {

                for (LinkageListEntity linkageListEntity : primaryAdapter.getItems()) {
                    if (null != linkageListEntity.getSecondEntitys()) {
                        for (LinkageListEntity.SecondEntity secondEntity : linkageListEntity.getSecondEntitys()) {
                            if (subId.equals(secondEntity.getId())) {
                                secondEntity.setSelected(true);
                            }
                        }
                    }
                }
            }
        }
        // Reloads the visible parent's children so the new flags show, then rebuilds the count and
        // tags.
        if (null != primaryAdapter.getItem(selectedPrimaryIndex)) {
            secondaryAdapter.setData(primaryAdapter.getItem(selectedPrimaryIndex).getSecondEntitys());
        }
        updateSelection();
    }

    /**
     * Receives a PubTagEntity built from the tapped child after each child tap.
     */
    public interface LinkageSelectListener {
        void onLinkageSelected(PubTagEntity secondEntity);
    }
}
