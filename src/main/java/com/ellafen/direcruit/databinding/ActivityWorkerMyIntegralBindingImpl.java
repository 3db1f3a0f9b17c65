/*
 * Concrete binding for the integral layout: its constructor maps the view tree into a 16-slot
 * array, passes the slots to the base constructor and triggers a first full bind. The only data
 * expression turns integral into the text of tvIntegral. setIntegral sets bit 0x1 and requests a
 * rebind. executeBindings rewrites tvIntegral when that bit or the invalidate-all bit 0x2 is set.
 * The included title bar binding is invalidated, checked, given the lifecycle owner and rebound
 * together with this one.
 */
package com.ellafen.direcruit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellafen.direcruit.R;

public class ActivityWorkerMyIntegralBindingImpl extends ActivityWorkerMyIntegralBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The title bar layout included inside slot 1, llContent, is bound into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"business_include_title_bar_theme_transparent_bg_white_text"},
            new int[] {3},
            new int[] {R.layout.business_include_title_bar_theme_transparent_bg_white_text});
        // Id-only views get slots 4 to 15; slots 0 to 2 hold the root, llContent and tvIntegral.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tip, 4);
        sViewsWithIds.put(R.id.tv_day, 5);
        sViewsWithIds.put(R.id.tv_week, 6);
        sViewsWithIds.put(R.id.tv_year_month, 7);
        sViewsWithIds.put(R.id.rv_sign, 8);
        sViewsWithIds.put(R.id.tv_sign, 9);
        sViewsWithIds.put(R.id.tv_integral_rule, 10);
        sViewsWithIds.put(R.id.simpleMultiStateView, 11);
        sViewsWithIds.put(R.id.xrv_data, 12);
        sViewsWithIds.put(R.id.iv_top_right, 13);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.layout_top, 14);
        sViewsWithIds.put(com.ellafen.direcruit.R.id.tv_continuous_days, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @Nullable
    private final com.ellafen.business.databinding.BusinessIncludeTitleBarThemeTransparentBgWhiteTextBinding includedTitleBar;
    /**
     * Private because only executeBindings writes it, from integral.
     */
    @NonNull
    private final android.widget.TextView tvIntegral;

    public ActivityWorkerMyIntegralBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 16 slots, indexes 0 through 15, which covers the highest slot assigned
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityWorkerMyIntegralBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (com.ellafen.baselibrary.widget.MyRecyclerView) bindings[8]
            , (com.ellafen.baselibrary.ui.SimpleMultiStateView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.ellafen.baselibrary.widget.MyXRecyclerView) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the tags that mapping used to locate these views.
        this.llContent.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.includedTitleBar = (com.ellafen.business.databinding.BusinessIncludeTitleBarThemeTransparentBgWhiteTextBinding) bindings[3];
        setContainedBinding(this.includedTitleBar);
        this.tvIntegral = (android.widget.TextView) bindings[2];
        this.tvIntegral.setTag(null);
        // Attaches this binding to the root so later lookups on that view return this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The invalidate-all bit 0x2 lies inside the 0x3 mask, so the next pass rewrites
                // tvIntegral.
                mDirtyFlags = 0x2L;
        }
        includedTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar counts as pending here too.
        if (includedTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the id that setIntegral also passes to notifyPropertyChanged; any other id returns
        // false.
        if (16 == variableId) {
            setIntegral((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIntegral(@Nullable java.lang.Integer Integral) {
        this.integral = Integral;
        synchronized(this) {
            // The lock keeps this update from racing with executeBindings clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so this never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; a setter that runs during binding sets its bit for
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer integral = this.integral;
        java.lang.String tvIntegralJavaLangStringIntegral = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // String concatenation never yields null: integral 120 becomes "120" and a null
            // integral becomes the text "null".
            tvIntegralJavaLangStringIntegral = ("") + (integral);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setText leaves tvIntegral alone when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntegral, tvIntegralJavaLangStringIntegral);
        }
        // Runs the included title bar's pending bindings in the same pass.
        executeBindingsOn(includedTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): integral
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
