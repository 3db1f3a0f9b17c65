/*
 * Binds one equity list row from a MyEquityListEntity and an Integer position. The entity supplies
 * the icon, the module name, the rule layout's visibility and four texts, and the position picks
 * the root's margin. setEquity and setPosition store their value, OR a bit into mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock, recomputes
 * only the groups whose bits are set, and then pushes the values to the views. The constructor
 * ends with invalidateAll, so the first pass always binds every view.
 */
package com.ellafen.direcruit.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellafen.baselibrary.widget.ImageBindingAdapters;
import com.ellafen.baselibrary.widget.ViewBindingAdapter2;
import com.ellafen.direcruit.R;

public class ItemMyEquityBindingImpl extends ItemMyEquityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final TextView moduleNameView;
    @NonNull
    private final LinearLayout ruleLayout;
    @NonNull
    private final TextView numberView;
    @NonNull
    private final TextView ruleView;
    @NonNull
    private final TextView timesView;
    @NonNull
    private final TextView descView;

    public ItemMyEquityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 8 views of the layout into an array indexed by binding tag.
        // Because sIncludes and sViewsWithIds are null, every entry comes from a tagged view, with
        // no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMyEquityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 1 is the icon, which the parent type holds as equityIcon. Index 0 is the root and
        // indexes 2 to 7 fill the private fields below.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the tag that mapBindings used to find each view, so the view keeps no tag value
        // once it is bound.
        this.equityIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moduleNameView = (TextView) bindings[2];
        this.moduleNameView.setTag(null);
        this.ruleLayout = (LinearLayout) bindings[3];
        this.ruleLayout.setTag(null);
        this.numberView = (TextView) bindings[4];
        this.numberView.setTag(null);
        this.ruleView = (TextView) bindings[5];
        this.ruleView.setTag(null);
        this.timesView = (TextView) bindings[6];
        this.timesView.setTag(null);
        this.descView = (TextView) bindings[7];
        this.descView.setTag(null);
        setRootTag(root);
        // Queues a full bind; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the full-rebind bit 0x4. Both masks in executeBindings
                // (0x5 and 0x6) include 0x4, so the next pass sets every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed. The flags are read under the same lock
            // the setters write under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes the variable id to its setter. Any other id returns false, so the caller can tell
        // that the layout has no such variable. A null variable passes either cast and clears that
        // input.
        if (com.ellafen.direcruit.BR.item == variableId) {
            setEquity((com.ellafen.direcruit.entity.mine.MyEquityListEntity) variable);
        }
        else if (com.ellafen.direcruit.BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEquity(@Nullable com.ellafen.direcruit.entity.mine.MyEquityListEntity Equity) {
        this.equity = Equity;
        synchronized(this) {
            // ORing keeps the bits already pending, so setting equity and then position before one
            // pass still refreshes both groups.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ellafen.direcruit.BR.item);
        // Schedules executeBindings rather than running it now, so several setter calls can share
        // one pass.
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.ellafen.direcruit.BR.position);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A setter that runs while views are
        // being updated then sets fresh bits for a later pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String equityRule = null;
        com.ellafen.direcruit.entity.mine.MyEquityListEntity equity = this.equity;
        java.lang.Integer position = this.position;
        java.lang.String equityModuleName = null;
        java.lang.String stringValueOfEquityNumber = null;
        java.lang.String equityIcon = null;
        java.lang.String equityTimesRuleShow = null;
        java.lang.String equityNumberRuleShow = null;
        int equityTimes = 0;
        int equityNumber = 0;
        boolean equityTitleRuleShow = false;
        boolean positionIsZero = false;
        int equityTitleRuleShowViewVISIBLEViewGONE = 0;
        java.lang.String equityRuleShow = null;
        float positionDimension = 0.0F;

        // 0x5 means the equity bit 0x1 or the full-rebind bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null equity every value keeps its default: null strings, zero counts and
                // false for titleRuleShow. The rule layout then goes GONE and numberView shows
                // "0".
                if (equity != null) {
                    // read equity.rule
                    equityRule = equity.getRule();
                    // read equity.moduleName
                    equityModuleName = equity.getModuleName();
                    // read equity.times
                    equityTimes = equity.getTimes();
                    // read equity.titleRuleShow()
                    equityTitleRuleShow = equity.titleRuleShow();
                    // read equity.number
                    equityNumber = equity.getNumber();
                    // read equity.icon
                    equityIcon = equity.getIcon();
                    // read equity.ruleShow
                    equityRuleShow = equity.getRuleShow();
                }
            // These bits only mark which branch of titleRuleShow was taken, and only in the local
            // copy; they are never written back to mDirtyFlags.
            if((dirtyFlags & 0x5L) != 0) {
                if(equityTitleRuleShow) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read equity.titleRuleShow() ? View.VISIBLE : View.GONE
                equityTitleRuleShowViewVISIBLEViewGONE = equityTitleRuleShow ? android.view.View.VISIBLE : android.view.View.GONE;
                // read String.valueOf(equity.number)
                stringValueOfEquityNumber = java.lang.String.valueOf(equityNumber);
                // read equity.times + equity.ruleShow
                equityTimesRuleShow = java.lang.String.valueOf(equityTimes) + (equityRuleShow);
                // read "/共" + equity.number + equity.ruleShow
                equityNumberRuleShow = ("/共") + (stringValueOfEquityNumber) + (equityRuleShow);
        }

        // 0x6 means the position bit 0x2 or the full-rebind bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {
                // read (position) == (0)
                positionIsZero = ((androidx.databinding.ViewDataBinding.safeUnbox(position)) == (0));
                if((dirtyFlags & 0x6L) != 0) {
                    if(positionIsZero) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // read (position) == (0) ? @dimen/margin_10 : @dimen/margin_0
                positionDimension = this.mboundView0.getResources().getDimension(positionIsZero ? R.dimen.margin_10 : R.dimen.margin_0);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            ImageBindingAdapters.bindImagePath(this.equityIcon, equityIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moduleNameView, equityModuleName);
            this.ruleLayout.setVisibility(equityTitleRuleShowViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberView, stringValueOfEquityNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ruleView, equityRule);
            // Unlike the other texts, timesView is set directly on the view rather than through
            // TextViewBindingAdapter.
            this.timesView.setText(equityTimesRuleShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descView, equityNumberRuleShow);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The margin is passed as the pixel float resolved above.
            ViewBindingAdapter2.setMargin(this.mboundView0, positionDimension);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: equity
        0x2L: position
        0x4L: full rebind
        0x8L / 0x10L: (position) == (0) false / true
        0x20L / 0x40L: equity.titleRuleShow() false / true
    */
}
