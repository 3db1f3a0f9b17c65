/*
 * Binds one city-choice row to its views. The entity supplies an icon resource, a name and a text
 * colour resource, and an optional click listener goes on both the icon and the name text. Each
 * setter stores its value, raises one bit in mDirtyFlags under the object lock and asks for a
 * rebind. executeBindings later takes and clears those bits and touches only the views whose
 * inputs changed. The constructor ends with invalidateAll, so the first pass writes every view
 * even if no setter is ever called.
 */
package com.ellafen.direcruit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemAddressSelect1MultiBindingImpl extends ItemAddressSelect1MultiBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Root view of the row, taken from slot 0 of the mapped bindings; in this class it is only
     * used to clear its tag.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * mapBindings walks the root and returns an array of three views (root layout, icon, name
     * text), which the private constructor unpacks by index.
     */
    public ItemAddressSelect1MultiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 1 and 2 become the base class's arrowIcon and cityNameView. The local field count of 0
     * means no observable fields are tracked, which is why onFieldChange returns false.
     */
    private ItemAddressSelect1MultiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Each mapped view's tag is reset to null once the view has been found.
        this.arrowIcon.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cityNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags with the invalidate-all bit rather than ORing it in. Both masks in
        // executeBindings include 0x4, so the next pass rewrites the image, text, colour and
        // listeners.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The field starts as all ones, so this reports pending work until the first
        // executeBindings clears it.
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
        // Id 21 routes to the city choice and id 10 to the listener. Any other id returns false,
        // so the caller knows this layout has no such variable.
        if (21 == variableId) {
            setCityChoiceEntity((com.ellafen.baselibrary.data.entity.config.CityChoiceEntity) variable);
        }
        else if (10 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCityChoiceEntity(@Nullable com.ellafen.baselibrary.data.entity.config.CityChoiceEntity CityChoice) {
        // The field is written before the bit is set, so a pass that sees bit 0x1 also sees the
        // new entity.
        this.mCityChoiceEntity = CityChoice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The same id that setVariable maps to this setter is announced to property observers
        // before the rebind is requested.
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear the flags in one locked step. A setter that runs after this point
        // sets a fresh bit and schedules another pass instead of having its bit wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellafen.baselibrary.data.entity.config.CityChoiceEntity cityChoice = mCityChoiceEntity;
        android.view.View.OnClickListener clickListener = mClickListener;
        // These defaults stay in place when the entity is null, and they are still passed to the
        // three adapters below rather than the adapters being skipped.
        int cityChoiceCheckResource = 0;
        java.lang.String cityChoiceName = null;
        int cityChoiceTextColorResource = 0;

        // 0x5 is the entity bit or invalidate-all. Example: if only setClickListener was called,
        // the flags are 0x2 and 0x2 & 0x5 = 0, so the entity is not read and the image and text
        // are left alone. Meanwhile 0x2 & 0x6 = 0x2 updates the listeners.
        if ((dirtyFlags & 0x5L) != 0) {


                if (cityChoice != null) {
                    // read cityChoice.checkResource
                    cityChoiceCheckResource = cityChoice.getCheckResource();
                    // read cityChoice.name
                    cityChoiceName = cityChoice.getName();
                    // read cityChoice.textColorResource
                    cityChoiceTextColorResource = cityChoice.getTextColorResource();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The same listener, possibly null, goes on both the icon and the name text, so a tap
            // on either reaches one handler.
            this.arrowIcon.setOnClickListener(clickListener);
            this.cityNameView.setOnClickListener(clickListener);
        }
        // Reuses the 0x5 test, so the three view updates run in the same passes that refreshed the
        // local values.
        if ((dirtyFlags & 0x5L) != 0) {

            com.ellafen.baselibrary.widget.ImageBindingAdapters.bindImageResource(this.arrowIcon, cityChoiceCheckResource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityNameView, cityChoiceName);
            com.ellafen.baselibrary.widget.ViewBindingAdapters.setTextColorRes(this.cityNameView, cityChoiceTextColorResource);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cityChoice
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
