/*
 * Implements the city item binding: it finds its views once at construction and then writes the
 * bean's name into the header TextView whenever the bean changes. A long bit mask records what is
 * stale. setCityListBean sets bit 0x1 and invalidateAll sets bit 0x2; each then calls
 * requestRebind, which has the library run executeBindings later. That method takes and clears the
 * mask under the lock, then refreshes the text if either bit was set.
 */
package com.ellafen.direcruit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellafen.baselibrary.data.entity.config.CityChoiceEntity;
import com.ellafen.direcruit.R;

public class ItemWorkAreaCityBindingImpl extends ItemWorkAreaCityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the stf_district id to slot 2 of the bindings array so mapBindings can find the
        // flow layout, which has no expression of its own.
        sViewsWithIds.put(R.id.stf_district, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemWorkAreaCityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills three slots: 0 is the root LinearLayout, 1
        // is the name TextView and 2 is the flow layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemWorkAreaCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ellafen.business.widget.SpecsTagFlowLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked this view for mapBindings once the view has been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set the mask to all ones and replaces it with 0x2,
        // so the first pass sets the text even before any bean arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 21 is taken here; any other id returns false so the caller can tell the
        // value was ignored.
        if (21 == variableId) {
            setCityListBean((com.ellafen.baselibrary.data.entity.config.CityChoiceEntity.CListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCityListBean(@Nullable CityChoiceEntity.CListBean CityListBean) {
        this.mCityListBean = CityListBean;
        synchronized(this) {
            // Setting the bit under the lock keeps it from racing executeBindings clearing the
            // mask; OR keeps any bit already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen in one locked step, so a setter call after this point sets
            // a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cityListBeanName = null;
        com.ellafen.baselibrary.data.entity.config.CityChoiceEntity.CListBean cityListBean = mCityListBean;

        // Mask 0x3 covers the bean bit and the invalidate-all bit; with a null bean the name stays
        // null and the TextView gets null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (cityListBean != null) {
                    // read cityListBean.name
                    cityListBeanName = cityListBean.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, cityListBeanName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cityListBean
        flag 1 (0x2L): null
    flag mapping end*/
}
