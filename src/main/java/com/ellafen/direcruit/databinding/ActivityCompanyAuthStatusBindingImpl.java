/*
 * Shows a company's certification review state. The user's enterprise review status picks the
 * icon, the status text and which views are visible, and the auth entity supplies the refusal
 * note. The user and auth setters each set a dirty bit and request a rebind. executeBindings
 * snapshots and clears the bits under the lock, recomputes only the parts whose inputs changed,
 * writes them to the views, then runs the included title bar's bindings. The click listener skips
 * this path and goes straight onto two views.
 */
package com.ellafen.direcruit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.ellafen.baselibrary.data.entity.base.UserInfoEntity;
import com.ellafen.business.databinding.BusinessIncludeTitleBarThemeBinding;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.entity.auth.AuthInfoEntity;

public class ActivityCompanyAuthStatusBindingImpl extends ActivityCompanyAuthStatusBinding {

    /**
     * One included title bar sits under the root and is placed at index 6 of the nine-slot
     * bindings array.
     */
    @Nullable
    private static final IncludedLayouts INCLUDES =
            new IncludedLayouts(9);
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES.setIncludes(0, new String[]{"business_include_title_bar_theme"},
                new int[]{6}, new int[]{R.layout.business_include_title_bar_theme});
        // The contact and re-submit views carry only ids and land in slots 7 and 8, which the
        // constructor reads back.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.tv_contact, 7);
        VIEW_IDS.put(R.id.tv_re_commit, 8);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView statusIcon;
    @NonNull
    private final TextView statusText;
    @NonNull
    private final TextView loadingText;
    @NonNull
    private final TextView reasonText;
    @NonNull
    private final TextView reCommitText;
    /**
     * Pending-change bits are 0x1 userInfo, 0x2 authInfo and 0x8 full refresh; -1 keeps everything
     * pending until the constructor's invalidateAll sets 0x8.
     */
    private long dirtyFlags = -1L;
    @Nullable
    private final BusinessIncludeTitleBarThemeBinding titleBarBinding;

    public ActivityCompanyAuthStatusBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 9,
                INCLUDES, VIEW_IDS));
    }

    private ActivityCompanyAuthStatusBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 7 is the contact view and slot 5 the title view; the base class stores them as
        // public fields.
        super(component, root, 0
                , (TextView) bindings[7]
                , (TextView) bindings[5]
        );

        titleBarBinding = (BusinessIncludeTitleBarThemeBinding) bindings[6];
        setContainedBinding(titleBarBinding);

        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);

        statusIcon = (ImageView) bindings[1];
        statusIcon.setTag(null);

        statusText = (TextView) bindings[2];
        statusText.setTag(null);

        loadingText = (TextView) bindings[3];
        loadingText.setTag(null);

        reasonText = (TextView) bindings[4];
        reasonText.setTag(null);

        titleText.setTag(null);
        reCommitText = (TextView) bindings[8];

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of both masks used in executeBindings, so this one bit refreshes
            // everything.
            dirtyFlags = 0x8L;
        }
        titleBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title bar uses the same lifecycle owner.
        titleBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean handled = true;
        // Variable ids are fixed numbers that match each setter's notifyPropertyChanged; an
        // unknown id returns false.
        if (29 == variableId) {
            setUserInfo((com.ellafen.baselibrary.data.entity.base.UserInfoEntity) value);
        } else if (2 == variableId) {
            setAuthInfo((com.ellafen.direcruit.entity.auth.AuthInfoEntity) value);
        } else if (10 == variableId) {
            setClickListener((View.OnClickListener) value);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setUserInfo(@Nullable UserInfoEntity userInfo) {
        this.userInfo = userInfo;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setAuthInfo(@Nullable AuthInfoEntity authInfo) {
        this.authInfo = authInfo;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        // The listener goes onto both views at once and no dirty bit is set, so it takes effect
        // without a rebind; passing null removes it from both.
        this.clickListener = clickListener;
        contactText.setOnClickListener(clickListener);
        reCommitText.setOnClickListener(clickListener);
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a setter called during this pass marks a fresh
        // change.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        UserInfoEntity userInfo = this.userInfo;
        AuthInfoEntity authInfo = this.authInfo;

        String status = null;
        String reason = null;
        boolean showReason = false;
        boolean showLoading = false;

        boolean refuse = false;
        boolean loading = false;
        String enterpriseStatus = null;

        // Only the exact strings REFUSE and LOAD set the flags; a null user or status leaves both
        // false, which gives the waiting icon and the in-review text.
        if ((dirtyFlags & 0x9L) != 0 && userInfo != null) {
            enterpriseStatus = userInfo.getEnterpriseReviewStatus();
            if (enterpriseStatus != null) {
                refuse = enterpriseStatus.equals("REFUSE");
                loading = enterpriseStatus.equals("LOAD");
            }
        }

        if ((dirtyFlags & 0x9L) != 0) {
            if (refuse) {
                dirtyFlags |= 0x20L;
                dirtyFlags |= 0x200L;
                dirtyFlags |= 0x800L;
            } else {
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x100L;
                dirtyFlags |= 0x400L;
            }
            dirtyFlags |= loading ? 0x80L : 0x40L;
            // For example, REFUSE gives the failure text and PASS gives the passed text; LOAD or
            // any other value, null included, gives the in-review text.
            status = refuse ? "您的企业认证审核未通过" : "PASS".equals(enterpriseStatus) ? "您的企业认证已通过" : "您的企业认证正在审核";
        }

        if ((dirtyFlags & 0xaL) != 0) {
            // A null entity or note is concatenated as the text null inside the fixed prefix and
            // brackets.
            reason = "被拒原因：（" + (authInfo != null ? authInfo.getReviewNote() : null) + "）";
        }

        // For example, status LOAD shows the wait icon and the loading view and hides the reason
        // and title. REFUSE shows the fail icon with the reason and title, and hides the loading
        // view.
        if ((dirtyFlags & 0x9L) != 0) {
            statusIcon.setImageResource(refuse ? R.mipmap.ic_company_auth_status_fail : R.mipmap.ic_company_auth_status_wait);
            showLoading = loading;
            showReason = refuse;

            TextViewBindingAdapter.setText(statusText, status);
            loadingText.setVisibility(showLoading ? View.VISIBLE : View.GONE);
            reasonText.setVisibility(showReason ? View.VISIBLE : View.GONE);
            titleText.setVisibility(showReason ? View.VISIBLE : View.GONE);
        }

        if ((dirtyFlags & 0xaL) != 0) {
            // The reason text is refreshed whenever the entity changes, even while its view is
            // hidden because the status is not REFUSE.
            TextViewBindingAdapter.setText(reasonText, reason);
        }

        // The title bar's pending bindings run last, in the same pass.
        ViewDataBinding.executeBindingsOn(titleBarBinding);
    }
}
