/*
 * Builds a two-level picker: a three-column grid of parent entries, a three-column grid of the
 * chosen parent's sub entries, a count line, and a flow of removable tags for the chosen sub
 * entries. Selection lives in the entities' own selected flags, and selectedParentIndex records
 * which parent's sub entries fill the child grid. Sub-item clicks, tag removal, selectSubItem,
 * setSelectedSubList and clearSubSelections change those flags and then call refreshSelectedTags.
 * That call rebuilds selectedTags from all parents and pushes it to the count text and the tag
 * flow. Data must be given through setData before the selection setters find anything to mark.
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
 * 工种选择框组件
 */
public class VerticalTwoLinkageListView extends LinearLayout {

    /**
     * Both grids come from the layout inflated in initView; the parent grid uses parentAdapter and
     * the child grid uses childAdapter.
     */
    private MyXRecyclerView parentRecyclerView;
    private MyXRecyclerView childRecyclerView;
    private SpecsTagFlowLayout tagFlowLayout;
    private TextView selectCountView;
    private LinearLayout tagListLayout;

    // 父列表选择的序号 -1代表没有选择
    int selectedParentIndex;
    // 父列表子列表是否必须要选中
    boolean parentMustSelect=true;

    /**
     * Flat list of the selected sub entries across all parents, rebuilt in place by
     * refreshSelectedTags. The same list object goes to the tag flow adapter and is returned by
     * getSelectedSubList, so holders of it see later rebuilds.
     */
    private List<PubTagEntity> selectedTags;
    private BaseRViewAdapter<LinkageListEntity, BaseViewHolder> parentAdapter;
    /**
     * Package-visible so ParentViewHolder can reload or empty it; its rows are the sub entries of
     * the parent at selectedParentIndex.
     */
    BaseRViewAdapter<LinkageListEntity.SecondEntity, BaseViewHolder> childAdapter;

    // 最大选择数量 默认不限制
    private int maxSelectCount = Integer.MAX_VALUE;



    /**
     * Each constructor ends in initView, so the child views and adapters exist whichever
     * constructor is used.
     */
    public VerticalTwoLinkageListView(Context context) {
        super(context);
        initView();
    }

    public VerticalTwoLinkageListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public VerticalTwoLinkageListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public VerticalTwoLinkageListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }


    private void initView() {
        selectedTags = new ArrayList<>();
        // Inflated without attaching, then added as the single child by addView at the end of
        // initView.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_vertical_two_linkage_listview, this, false);
        parentRecyclerView = view.findViewById(R.id.rv_1);
        childRecyclerView = view.findViewById(R.id.rv_2);
        selectCountView = view.findViewById(R.id.tv_select_count);
        tagFlowLayout = view.findViewById(R.id.stf_tag);
        tagListLayout = view.findViewById(R.id.ll_tag_list);

        // Starts the count line at zero selected; with the default limit the second argument is
        // the text of Integer.MAX_VALUE until setMaxSelextCount changes it.
        selectCountView.setText(Html.fromHtml(getContext().getString(R.string.work_type_select_count, "0", maxSelectCount + "")));

        parentRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        childRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // Both grids show fixed lists, so pull-to-refresh and load-more are turned off.
        parentRecyclerView.setPullRefreshEnabled(false);
        parentRecyclerView.setLoadingMoreEnabled(false);
        childRecyclerView.setPullRefreshEnabled(false);
        childRecyclerView.setLoadingMoreEnabled(false);

        // ParentAdapter gets this view so its holders can read parentMustSelect and change
        // selectedParentIndex and childAdapter.
        parentAdapter = new ParentAdapter(this, getContext(), parentRecyclerView);

        childAdapter = new BaseRViewAdapter<LinkageListEntity.SecondEntity, BaseViewHolder>(getContext(), childRecyclerView) {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_vertical_two_linkage_listview_2;
            }

            @Override
            public BaseViewHolder createHolder(ViewDataBinding itembind) {
                return new BaseViewHolder(itembind) {
                    // 带上限的选择
                    private void selectWithLimit() {
                        // Lets a click through while under the limit, or when the item is already
                        // selected, so deselecting still works at the limit. The count covers all
                        // parents. Example: with maxSelectCount 3 and three tags selected,
                        // clicking an unselected item only shows the toast, while clicking a
                        // selected one unselects it and the count drops to 2.
                        if (selectedTags.size() < maxSelectCount || getItem(position).isSelected()) {
                            // 正常选择
                            getItem(position).setSelected(!getItem(position).isSelected());
                            notifyDataSetChanged();
                            refreshSelectedTags();
                        } else {
                            // 提示超过上限
                            if (!getItem(position).isSelected()) {
                                ToastUtils.show("最多可选" + maxSelectCount + "个工种");
                            }
                        }
                    }

                    // 单选模式
                    private void selectSingle(){
                        // Picking an unselected item first clears sub selections under every
                        // parent, so after this click only it is selected; clicking the selected
                        // item just toggles it off.
                        if (!getItem(position).isSelected()){
                            //选择前先清空
                            clearSubSelections();
                        }
                        getItem(position).setSelected(!getItem(position).isSelected());
                        notifyDataSetChanged();
                        refreshSelectedTags();
                    }

                    @Override
                    public void doClick(View v) {
                        super.doClick(v);
                        // A limit of 0 or 1 means single choice. The listener below fires after
                        // either path, even when the limit blocked the change.
                        if (maxSelectCount<=1){ //如果maxSelectCount<=1时 认为是单选模式
                            selectSingle();
                        }else {
                            selectWithLimit();
                        }
                        if (linkageListener != null) {
                            // Reports the sub entry together with its parent's id and name.
                            linkageListener.onSubItemSelected(new PubTagEntity(getItem(position).getParentId(), getItem(position).getParentName(), getItem(position).getId(), getItem(position).getName()));
                        }

                    }
                };
            }
        };
        parentRecyclerView.setAdapter(parentAdapter);
        childRecyclerView.setAdapter(childAdapter);


        // Tag views are built from selectedTags. Tapping a tag's iv_tag icon passes the tag's id
        // to deselectSubItem, which matches it against sub entry ids.
        tagFlowLayout.setAdapter(new TagAdapter<PubTagEntity>(selectedTags) {
            @Override
            public View getView(FlowLayout parent, int position, PubTagEntity pubTagEntity) {
                LinearLayout tv = (LinearLayout) ((LayoutInflater) VerticalTwoLinkageListView.this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.work_type_linkage_selected_tags, tagFlowLayout, false);
                ((TextView) tv.findViewById(R.id.tv_tag_name)).setText(pubTagEntity.getContent());
                tv.findViewById(R.id.iv_tag).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deselectSubItem(pubTagEntity.getId());
                    }
                });
                return tv;
            }
        });

        addView(view);
    }


    // 更新选中列表
    private void refreshSelectedTags() {

        // Rebuilds from scratch by walking each parent's sub entries, so the order follows the
        // parent list and then each sub list, not click order. The count text and the tag flow are
        // both updated from the new list.
        selectedTags.clear();
        if (parentAdapter.getItems() != null) {
            for (LinkageListEntity parent : parentAdapter.getItems()) {
                for (LinkageListEntity.SecondEntity sub : parent.getSecondEntitys()) {
                    if (sub.isSelected()) {
                        selectedTags.add(new PubTagEntity(sub.getParentId(), sub.getParentName(), sub.getId(), sub.getName()));
                    }
                }
            }
        }
        selectCountView.setText(Html.fromHtml(getContext().getString(R.string.work_type_select_count, selectedTags.size() + "", maxSelectCount + "")));
        tagFlowLayout.getAdapter().setDataList(selectedTags);
    }

    //取消选择子项
    private void deselectSubItem(String id) {
        // Unselects only the first sub entry whose id matches, then refreshes the grid and tags;
        // an unknown id changes nothing.
        if (parentAdapter.getItems() != null) {
            for (LinkageListEntity parent : parentAdapter.getItems()) {
                if (parent.getSecondEntitys() != null) {
                    for (LinkageListEntity.SecondEntity entity : parent.getSecondEntitys()) {
                        if (id.equals(entity.getId())) {
                            entity.setSelected(false);
                            childAdapter.notifyDataSetChanged();
                            refreshSelectedTags();
                            return;
                        }
                    }
                }
            }
        }
    }

    public PubTagEntity getSelectedParent(){
        // Returns null when no parent is chosen; otherwise returns a new tag built from that
        // parent's id and name.
        if (selectedParentIndex<0){
            return null;
        }
        LinkageListEntity item=parentAdapter.getItem(selectedParentIndex);
        return new PubTagEntity(item.getId(),item.getName());
    }
    // 选择子项
    public void selectSubItem(String id) {
        // The limit check runs before the lookup, so at the limit even an id that is already
        // selected is refused. Example: with maxSelectCount 2 and two tags selected, any call only
        // shows the toast.
        if (selectedTags != null && selectedTags.size() >= maxSelectCount) {
            ToastUtils.show("最多可选" + maxSelectCount + "个工种");
            return;
        }

        if (parentAdapter.getItems() != null) {
            for (LinkageListEntity parent : parentAdapter.getItems()) {
                if (parent.getSecondEntitys() != null) {
                    for (LinkageListEntity.SecondEntity entity : parent.getSecondEntitys()) {
                        if (id.equals(entity.getId())) {
                            entity.setSelected(true);
                            // The child grid is reloaded only when a parent is chosen; the entity
                            // flag is set either way and shows once its parent is opened.
                            if (selectedParentIndex >= 0) {
                                childAdapter.setData(parentAdapter.getItem(selectedParentIndex).getSecondEntitys());
                            }
                            refreshSelectedTags();
                            return;
                        }
                    }
                }
            }
        }
    }


    public List<PubTagEntity> getSelectedSubList(){
        return selectedTags;
    }
    // 清空 所有子列表选择
    public void clearSubSelections() {
        // Clears the flags under every parent, not only the shown one; refreshSelectedTags then
        // rebuilds an empty list and sets the count to 0.
        if (parentAdapter.getItems() != null) {
            for (LinkageListEntity parent : parentAdapter.getItems()) {
                if (parent.getSecondEntitys() != null) {
                    for (LinkageListEntity.SecondEntity entity : parent.getSecondEntitys()) {
                        entity.setSelected(false);
                    }
                }
            }
        }
        if (selectedTags!=null){
            selectedTags.clear();
        }
        childAdapter.notifyDataSetChanged();
        refreshSelectedTags();
    }


    //清除父列表选择
    public void clearParentSelection(){
        // Only the parent flags and selectedParentIndex reset; the child grid and sub selections
        // stay as they are.
        if (parentAdapter.getItems()!=null){
            for (LinkageListEntity entity:parentAdapter.getItems()){
                entity.setSelected(false);
            }
        }
        selectedParentIndex=-1;
        parentAdapter.notifyDataSetChanged();
    }

    // 只清除选择列表
    public void clearSelectedTags() {
        // Empties the list and the child grid but leaves the entities' selected flags, so the next
        // refreshSelectedTags rebuilds the tags from those flags. The count text is not updated
        // here.
        if (selectedTags != null) {
            selectedTags.clear();
        }
        childAdapter.clear();
    }

    // 设置下拉选择列表
    public void setData(List<LinkageListEntity> list) {
        // Re-applies selectedParentIndex to the new list when it is in range. The field starts at
        // 0, so unless setParentMustSelect(false) or clearParentSelection ran first, setData marks
        // the first parent and shows its sub entries. Other parents' flags are not cleared here.
        parentAdapter.setData(list);
        if (list != null && list.size() > 0) {
            if (selectedParentIndex >= 0 && selectedParentIndex < list.size()) {
                parentAdapter.getItem(selectedParentIndex).setSelected(true);
                childAdapter.setData(parentAdapter.getItem(selectedParentIndex).getSecondEntitys());
            }
        }
    }

    // 设置 下拉列表选中
    public void setSelectedParent(String parentId){
        // Matches the first parent by id, makes it the only selected parent, records its index and
        // loads its sub entries; no match leaves everything unchanged.
        if (parentAdapter.getItems() != null) {
            for (int i = 0;i<parentAdapter.getItems().size(); i++){
               LinkageListEntity item=parentAdapter.getItems().get(i);
              if (item.getId().equals(parentId)){
                  for (LinkageListEntity other : parentAdapter.getItems()) {
                      other.setSelected(false);
                  }
                  parentAdapter.getItems().get(i).setSelected(true);
                  selectedParentIndex=i;
                  parentAdapter.notifyDataSetChanged();
                  childAdapter.setData(parentAdapter.getItems().get(i).getSecondEntitys());
                  return;
              }
            }
        }
    }


    // 设置 已经选中的列表
    public void setSelectedSubList(List<String> ids) {
        // Adds to any existing selection: every sub entry with a listed id is marked, under any
        // parent, and maxSelectCount is not checked.
        for (String id:ids){
            if (parentAdapter.getItems() != null) {
                for (LinkageListEntity parent : parentAdapter.getItems()) {
                    if (parent.getSecondEntitys() != null) {
                        for (LinkageListEntity.SecondEntity entity : parent.getSecondEntitys()) {
                            if (id.equals(entity.getId())) {
                                entity.setSelected(true);
                            }
                        }
                    }
                }
            }
        }

        // 设置第二个列表选中项
        if (selectedParentIndex >= 0) {
            // Reloads the shown sub list so its rows reflect the new flags.
            if (parentAdapter.getItem(selectedParentIndex) != null) {
                childAdapter.setData(parentAdapter.getItem(selectedParentIndex).getSecondEntitys());
            }
        }
        // 刷新上方标签选择
        refreshSelectedTags();
    }

    // 最大选择工种数量
    public void setMaxSelextCount(int maxCount){
        // Selections already beyond the new limit are kept; only later clicks and selectSubItem
        // compare against it.
        this.maxSelectCount=maxCount;
        if (selectCountView!=null){
            selectCountView.setText(Html.fromHtml(getContext().getString(R.string.work_type_select_count, selectedTags.size() + "", maxSelectCount + "")));
        }
    }


    /**
     * Package-visible so both holders can call it; null means no one is notified.
     */
    OnLinkageSelectListener linkageListener;

    public void setOnLinkageSelectListener(OnLinkageSelectListener linkageSelectListener) {
        this.linkageListener = linkageSelectListener;
    }
    // 子列表、父列表 选择监听
    public interface OnLinkageSelectListener {
        /**
         * Called after each sub entry click, with the sub entry and its parent's id and name.
         */
        void onSubItemSelected(PubTagEntity entity);
        /**
         * Called after each parent click, including a click that deselects the parent.
         */
        void onParentItemSelected(PubTagEntity entity);
    }


    public void setParentMustSelect(boolean parentMustSelect) {
        this.parentMustSelect = parentMustSelect;
        // Turning the requirement off also drops the chosen parent index, so setData will not
        // re-select a parent; turning it on leaves the index as it is.
        if (!parentMustSelect){
            selectedParentIndex=-1;
        }
    }
}
