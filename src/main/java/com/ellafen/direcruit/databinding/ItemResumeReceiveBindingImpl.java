/*
 * Drives a row for a received resume. The constructor maps sixteen slots to the public views and
 * to nine private views only this class updates. Two variables feed it, and each has its own bit
 * in mDirtyFlags. A resume change refreshes the avatar, texts, sex image, unread indicator, fit
 * section and the enabled state of the fit action. A listener change attaches one listener to all
 * three action views. invalidateAll sets bit 2, which both masks include. Because each block in
 * executeBindings is gated by its own mask, changing one variable never reapplies the other's
 * views.
 */
package com.ellafen.direcruit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellafen.direcruit.R;
import com.ellafen.direcruit.entity.company.WorkerResumeListEntity;

public class ItemResumeReceiveBindingImpl extends ItemResumeReceiveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_title and imageView22 carry no binding tag, so they are matched by id into slots 14
        // and 15. These become descriptionText and extraImage.
        sViewsWithIds.put(R.id.tv_title, 14);
        sViewsWithIds.put(R.id.imageView22, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * A plain View that is only ever shown or hidden, according to isUnRead.
     */
    @NonNull
    private final android.view.View unreadIndicator;
    /**
     * Its visibility follows isFit. The same flag sets whether fitActionView is enabled.
     */
    @NonNull
    private final android.widget.LinearLayout fitLayout;
    @NonNull
    private final android.widget.TextView jobText;
    @NonNull
    private final android.widget.TextView workNamesText;
    @NonNull
    private final android.widget.TextView jobStrText;
    @NonNull
    private final android.widget.TextView addressText;
    @NonNull
    private final android.widget.ImageView sexImage;
    @NonNull
    private final android.widget.TextView ageText;
    // bit 0: resume changed, bit 1: click listener changed, bit 2: rebind everything
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemResumeReceiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: 0 to 13 come from binding tags, and 14 and 15 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemResumeReceiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order. For example, extraImage comes from slot
        // 15 and descriptionText from 14, so changing the id table shifts these casts.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.ellafen.direcruit.widget.expendtextview.ExpandableTextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            );
        // Clears binding tags on the tagged views. descriptionText and extraImage were found by
        // id, so they are left alone.
        this.avatarImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.unreadIndicator = (android.view.View) bindings[1];
        this.unreadIndicator.setTag(null);
        this.fitLayout = (android.widget.LinearLayout) bindings[10];
        this.fitLayout.setTag(null);
        this.jobText = (android.widget.TextView) bindings[2];
        this.jobText.setTag(null);
        this.workNamesText = (android.widget.TextView) bindings[3];
        this.workNamesText.setTag(null);
        this.jobStrText = (android.widget.TextView) bindings[4];
        this.jobStrText.setTag(null);
        this.addressText = (android.widget.TextView) bindings[5];
        this.addressText.setTag(null);
        this.sexImage = (android.widget.ImageView) bindings[8];
        this.sexImage.setTag(null);
        this.ageText = (android.widget.TextView) bindings[9];
        this.ageText.setTag(null);
        this.nameText.setTag(null);
        this.firstActionView.setTag(null);
        this.secondActionView.setTag(null);
        this.fitActionView.setTag(null);
        // Links the binding to the root view so a later bind on it returns this instance.
        setRootTag(root);
        // Queues the first full pass. Both variables are null then, so the action views get no
        // listener and the fit and unread views start out GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls in both the resume mask 0x5 and the listener mask 0x6, so a full
                // invalidate runs every block.
                mDirtyFlags = 0x4L;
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
        // Id 21 sets the resume and id 10 the listener. Any other id returns false, and a value of
        // the wrong type fails the cast.
        if (21 == variableId) {
            setResume((WorkerResumeListEntity) variable);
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
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 1 is covered only by mask 0x6, so a new listener rebinds just the three action
            // views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setResume(@Nullable WorkerResumeListEntity Resume) {
        this.mResume = Resume;
        synchronized(this) {
            // Bit 0 is covered only by mask 0x5, so a new resume leaves the listeners as they are.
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
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock means a setter called during the pass
            // sets a new bit and triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.String resumeAvatar = null;
        java.lang.String resumeWorkNamesStr = null;
        java.lang.String resumeRealName = null;
        java.lang.String resumeAddressStr = null;
        int resumeSexRes1 = 0;
        java.lang.String resumeAgeText = null;
        java.lang.String resumeJob = null;
        int resumeAge = 0;
        com.ellafen.direcruit.entity.company.WorkerResumeListEntity resume = mResume;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String resumeJobStr = null;

        boolean resumeIsFit = false;

        int unreadVisibility = 0;

        int fitVisibility = 0;

        boolean resumeIsUnRead = false;
        // Entered for a resume change or a full rebind. With flags 0x2 from a listener-only
        // change, 0x2 & 0x5 is zero and no getters are called.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null resume the locals keep their defaults: age 0, isFit and isUnRead
                // false, sex resource 0, and null strings.
                if (resume != null) {
                    // read resume.avatar
                    resumeAvatar = resume.getAvatar();
                    // read resume.workNamesStr
                    resumeWorkNamesStr = resume.getWorkNamesStr();
                    // read resume.realName
                    resumeRealName = resume.getRealName();
                    // read resume.addressStr
                    resumeAddressStr = resume.getAddressStr();
                    // read resume.sexRes1
                    resumeSexRes1 = resume.getSexRes1();
                    // read resume.age
                    resumeAge = resume.getAge();
                    // read resume.job
                    resumeJob = resume.getJob();
                    // read resume.jobStr
                    resumeJobStr = resume.getJobStr();
                    // read resume.isFit
                    resumeIsFit = resume.isFit();
                    // read resume.isUnRead
                    resumeIsUnRead = resume.isUnRead();
                }
            if ((dirtyFlags & 0x5L) != 0) {
                if(resumeIsFit) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if(resumeIsUnRead) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                    // age followed by the years-old suffix
                    resumeAgeText = (resumeAge) + ("岁");
                // read resume.isFit() ? View.VISIBLE : View.GONE
                fitVisibility = (resumeIsFit) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read resume.isUnRead() ? View.VISIBLE : View.GONE
                unreadVisibility = ((resumeIsUnRead) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs for flags 0x2 or 0x4. The one listener, possibly null, goes to all three views, so
        // a single handler has to tell them apart by the View it receives.
        if ((dirtyFlags & 0x6L) != 0) {

            this.firstActionView.setOnClickListener(clickListener);
            this.secondActionView.setOnClickListener(clickListener);
            this.fitActionView.setOnClickListener(clickListener);
        }
        // After setResume alone the flags are 0x1. 0x1 & 0x5 is nonzero, so this block runs, while
        // 0x1 & 0x6 is zero, so the listener block above was skipped.
        if ((dirtyFlags & 0x5L) != 0) {

            com.ellafen.baselibrary.widget.ImageBindingAdapters.bindCirclePath(this.avatarImage, resumeAvatar);
            // isUnRead false gives GONE, so the indicator takes no space for resumes that have
            // been read.
            this.unreadIndicator.setVisibility(unreadVisibility);
            // isFit false hides the whole fit section with GONE.
            this.fitLayout.setVisibility(fitVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jobText, resumeJob);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workNamesText, resumeWorkNamesStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jobStrText, resumeJobStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, resumeAddressStr);
            com.ellafen.baselibrary.widget.ImageBindingAdapters.bindImageResource(this.sexImage, resumeSexRes1);
            // The age text is built even when resume is null, so a missing resume shows 0 followed
            // by the suffix. An age of 25 shows 25 followed by the suffix.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ageText, resumeAgeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, resumeRealName);
            // Enabled only when isFit is true, matching when fitLayout is visible. A null resume
            // leaves it disabled.
            this.fitActionView.setEnabled(resumeIsFit);
        }
    }
}
