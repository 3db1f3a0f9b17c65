/*
 * Concrete binding for the member agreement screen. The constructor takes the root, five text
 * views, the web view and the included title bar from the array filled by mapBindings, then
 * schedules a first bind. setEntity, invalidateAll and title bar changes set bits in mDirtyFlags.
 * executeBindings clears the flags under the lock, builds five labelled strings from the entity
 * when bit 0x2 or 0x4 is set, writes them to the text views, and then runs the title bar binding.
 * Because the title bar is a child binding, invalidation, pending checks and the lifecycle owner
 * are passed on to it.
 */
package com.ellafen.direcruit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.ellafen.baselibrary.ui.ProgressWebView;
import com.ellafen.business.databinding.BusinessIncludeTitleBarThemeBinding;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.entity.mine.MemberAgreementEntity;

/**
 * 会员协议
 */
public class ActivityMemberAgreementBindingImpl extends ActivityMemberAgreementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 8 slots, the same count passed to mapBindings. The layout at slot 0 holds the include,
        // and its binding is placed in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0
                , new String[]{"business_include_title_bar_theme"}
                , new int[]{6}
                , new int[]{R.layout.business_include_title_bar_theme});
        sViewsWithIds = new SparseIntArray();
        // Only the web view is found by id; slots 0 to 5 are found through their binding tags.
        sViewsWithIds.put(R.id.wv_web, 7);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView tvFirstParty;
    @NonNull
    private final TextView tvSecondParty;
    @NonNull
    private final TextView tvServiceContent;
    @NonNull
    private final TextView tvEffectiveTime;
    @NonNull
    private final TextView tvAmount;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityMemberAgreementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityMemberAgreementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included title bar, observed as local field 0 in onFieldChange.
        super(bindingComponent, root, 1
                , (BusinessIncludeTitleBarThemeBinding) bindings[6]
                , (ProgressWebView) bindings[7]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvFirstParty = (TextView) bindings[1];
        this.tvFirstParty.setTag(null);
        this.tvSecondParty = (TextView) bindings[2];
        this.tvSecondParty.setTag(null);
        this.tvServiceContent = (TextView) bindings[3];
        this.tvServiceContent.setTag(null);
        this.tvEffectiveTime = (TextView) bindings[4];
        this.tvEffectiveTime.setTag(null);
        this.tvAmount = (TextView) bindings[5];
        this.tvAmount.setTag(null);
        // Registers the title bar as a child so that its rebind requests go through this binding.
        setContainedBinding(this.titleBarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Invalidates the child as well, so it also rebinds completely on the next pass.
        titleBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts as pending here even when this binding's own flags
        // are clear.
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 21 is the one id accepted; any other id returns false.
        if (21 == variableId) {
            setEntity((com.ellafen.direcruit.entity.mine.MemberAgreementEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.ellafen.direcruit.entity.mine.MemberAgreementEntity entity) {
        this.entity = entity;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child receives the same owner, so both bindings share one lifecycle owner.
        this.titleBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    // local field 0 is the included title bar
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTitleBarChanged((BusinessIncludeTitleBarThemeBinding) object, fieldId);
        }
        return false;
    }

    private boolean onTitleBarChanged(BusinessIncludeTitleBarThemeBinding TitleBarBinding, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1; returning true lets the base class schedule a rebind.
            // Other field ids are ignored.
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // entity
        MemberAgreementEntity entity = this.entity;
        // entity != null
        boolean hasEntity = false;
        // entity.firstParty
        java.lang.String entityFirstParty = null;
        // entity.serviceContent
        java.lang.String entityServiceContent = null;
        // `服务内容：` + entity.serviceContent
        java.lang.String serviceContentText = null;
        // `甲方：` + entity.firstParty
        java.lang.String firstPartyText = null;
        // `支付金额：￥` + entity.amount
        java.lang.String amountText = null;
        // entity.amount
        double entityAmount = 0.0;
        // `乙方：` + entity.secondParty
        java.lang.String secondPartyText = null;
        // entity.secondParty
        java.lang.String entitySecondParty = null;
        // `生效时间：` + entity.effectTime
        java.lang.String effectTimeText = null;
        // entity.effectTime
        java.lang.String entityEffectTime = null;

        // 0x6 covers the entity bit and the full-invalidation bit. A title bar change alone (0x1)
        // skips the text work and only re-executes the child below.
        if ((dirtyFlags & 0x6L) != 0) {
            // entity != null
            hasEntity = (entity) != (null);
            if (hasEntity) {
                // entity.serviceContent
                entityServiceContent = entity.getServiceContent();
            }
            if (hasEntity) {
                // entity.firstParty
                entityFirstParty = entity.getFirstParty();
                // entity.amount
                entityAmount = entity.getAmount();
            }
            if (hasEntity) {
                // entity.secondParty
                entitySecondParty = entity.getSecondParty();
            }
            if (hasEntity) {
                // entity.effectTime
                entityEffectTime = entity.getEffectTime();
            }

            // `服务内容：` + entity.serviceContent
            serviceContentText = ("服务内容：") + (entityServiceContent);
            // `甲方：` + entity.firstParty
            firstPartyText = ("甲方：") + (entityFirstParty);
            // `支付金额：￥` + entity.amount
            amountText = ("支付金额：￥") + (entityAmount);
            // `乙方：` + entity.secondParty
            secondPartyText = ("乙方：") + (entitySecondParty);
            // `生效时间：` + entity.effectTime
            effectTimeText = ("生效时间：") + (entityEffectTime);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvFirstParty, firstPartyText);
            TextViewBindingAdapter.setText(this.tvSecondParty, secondPartyText);
            TextViewBindingAdapter.setText(this.tvServiceContent, serviceContentText);
            TextViewBindingAdapter.setText(this.tvEffectiveTime, effectTimeText);
            TextViewBindingAdapter.setText(this.tvAmount, amountText);
        }
        // Runs the title bar's pending bindings after this binding's own, whatever the flags were.
        executeBindingsOn(titleBarBinding);
    }

}
