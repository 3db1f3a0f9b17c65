/*
 * Drives the worker item row. It maps the layout's nine binding slots to views and keeps pending
 * work as bits in mDirtyFlags. setWorker or invalidateAll sets a bit and calls requestRebind; the
 * library later calls executeBindings. executeBindings takes and clears the flags under the same
 * lock, reads the worker entity once, and pushes its values into the check box, the avatar and sex
 * images, and four text views. The worker is the only variable that feeds the views, and
 * onFieldChange returns false because no observable fields are registered.
 */
package com.ellafen.direcruit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellafen.direcruit.R;
import com.ellafen.direcruit.entity.company.WorkerListEntity;

public class ItemResumeDownloadWorkerBindingImpl extends ItemResumeDownloadWorkerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // imageView5 has no binding expression, so mapBindings finds it by id and puts it in slot
        // 8. That slot becomes extraImage.
        sViewsWithIds.put(R.id.imageView5, 8);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView rootCardView;
    // bit 0: worker changed, bit 1: rebind everything
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemResumeDownloadWorkerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 to 8. The root card view is at 0, the tagged views at 1 to 7,
        // and the view found by id at 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemResumeDownloadWorkerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the binding tag each mapped view carried for mapBindings. extraImage was matched
        // by id, so it has no such tag and is skipped.
        this.checkBox.setTag(null);
        this.avatarImage.setTag(null);
        this.sexImage.setTag(null);
        this.rootCardView = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCardView.setTag(null);
        this.workText.setTag(null);
        this.introduceText.setTag(null);
        this.nameText.setTag(null);
        this.phoneText.setTag(null);
        // Tags the root with this binding, so later bind calls on the same root view can return
        // this instance.
        setRootTag(root);
        // Schedules the first full bind. Until setWorker is called mWorker is null, so the first
        // pass leaves the check box unchecked and the texts empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because bit 1 alone is enough: executeBindings tests
                // both bits together with mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the only id this binding accepts. Any other id returns false so the caller knows
        // nothing was applied, and a value of the wrong type fails the cast.
        if (21 == variableId) {
            setWorker((WorkerListEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWorker(@Nullable WorkerListEntity Worker) {
        // The field is written before the bit is set. A rebind that sees the bit then also reads
        // the new entity.
        this.mWorker = Worker;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of id 21 hear of the change at once. The views change only later, when
        // executeBindings runs.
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
            // Copying and zeroing in one locked step means a setWorker that arrives during a pass
            // sets a fresh bit and causes another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String workerAvatar = null;
        java.lang.String workerWorkStr = null;
        boolean workerCheck = false;
        java.lang.String workerRealName = null;
        com.ellafen.direcruit.entity.company.WorkerListEntity worker = mWorker;
        int workerSexRes = 0;
        java.lang.String workerPhone = null;
        java.lang.String workerIntroduceStr = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null worker every local keeps its default. The check box is unchecked,
                // the sex image gets resource 0, and the avatar and all four texts get null.
                if (worker != null) {
                    // read worker.avatar
                    workerAvatar = worker.getAvatar();
                    // read worker.workStr
                    workerWorkStr = worker.getWorkStr();
                    // read worker.check
                    workerCheck = worker.isCheck();
                    // read worker.realName
                    workerRealName = worker.getRealName();
                    // read worker.sexRes
                    workerSexRes = worker.getSexRes();
                    // read worker.phone
                    workerPhone = worker.getPhone();
                    // read worker.introduceStr
                    workerIntroduceStr = worker.getIntroduceStr();
                }
        }
        // Runs on a worker change or a full rebind. After setWorker alone the flags are 0x1, and
        // 0x1 & 0x3 is nonzero, so all seven views are refreshed together.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, workerCheck);
            com.ellafen.baselibrary.widget.ImageBindingAdapters.bindCirclePath(this.avatarImage, workerAvatar);
            com.ellafen.baselibrary.widget.ImageBindingAdapters.bindImageResource(this.sexImage, workerSexRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workText, workerWorkStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.introduceText, workerIntroduceStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, workerRealName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, workerPhone);
        }
    }
}
