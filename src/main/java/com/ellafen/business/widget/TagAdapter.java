/*
 * A base adapter for a FlowLayout tag view: subclasses supply getView for each item and may
 * override the selection and disabled hooks. The adapter holds the data list and one
 * OnDataChangedListener, which notifyDataChanged calls when set. setDataList and
 * setSelectedPositions both end by notifying that listener. Alongside the overridable setSelected
 * hook sits a deprecated set of selected positions.
 */
package com.ellafen.business.widget;

import android.view.View;

import com.zhy.view.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/*
 * 类名称：TagAdapter    <BR>
 */
public abstract class TagAdapter<T> {
	public interface OnDataChangedListener {
		void onDataChanged();
	}

	private OnDataChangedListener listener;
	private List<T> dataList;

	/**
	 * 已选中的位置
	 */
	@Deprecated
	private HashSet<Integer> selectedPositions = new HashSet<>();

	public TagAdapter(List<T> datas) {
		dataList = datas;
	}

	@Deprecated
	public TagAdapter(T[] datas) {
		// Copies the array into an ArrayList, so the list is resizable and separate from the
		// caller's array.
		dataList = new ArrayList<T>(Arrays.asList(datas));
	}


	/**
	 * 获取数据的元素个数
	 */
	public int getCount() {
		// A null list counts as empty, but getItem on a null list would throw.
		return dataList == null ? 0 : dataList.size();
	}

	public T getItem(int position) {
		return dataList.get(position);
	}

	/**
	 * 提供view
	 */
	public abstract View getView(FlowLayout parent, int position, T t);

	/**
	 * 已选中position
	 */
	@Deprecated
	public HashSet<Integer> getSelectedPositions() {
		// Returns the live set, so changes made through it do not notify the listener.
		return selectedPositions;
	}

	public void notifyDataChanged() {
		if (listener != null)
			listener.onDataChanged();
	}

	/**
	 * 已选，默认不处理，子类可覆盖
	 */
	public void onSelected(int position, View view) {
	}

	/**
	 * 未选，默认不处理，子类可覆盖
	 */
	public void onUnselected(int position, View view) {
	}

	public void setOnDataChangedListener(OnDataChangedListener listener) {
		this.listener = listener;
	}


	/**
	 * 是否预先选中，默认不选，子类可覆盖
	 */
	public boolean setSelected(int position, T t) {
		return false;
	}

	public boolean isItemDisabled(int position, T t) {
		return false;
	}

	@Deprecated
	public void setSelectedPositions(Set<Integer> positions)
	{
		// Clears first, so passing null leaves no selection, and then notifies in every case.
		selectedPositions.clear();
		if (positions != null)
			selectedPositions.addAll(positions);

		notifyDataChanged();
	}

	@Deprecated
	public void selectPositions(int... positions)
	{
		Set<Integer> set = new HashSet<>();
		// Duplicates collapse in the set; for example, selectPositions(1, 1, 3) selects {1, 3}.
		for (int pos : positions)
		{
			set.add(pos);
		}

		setSelectedPositions(set);
	}


	public void setDataList(List<T> datas) {
		// Stores the caller's list by reference rather than copying it, then notifies.
		dataList = datas;
		notifyDataChanged();
	}
}
