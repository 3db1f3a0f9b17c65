/*
 * Concrete binding for the item_worker row: it takes the thirteen views found by mapBindings,
 * tracks changed inputs in a bit mask, and writes worker fields and content visibility into the
 * views when a rebind runs. Each setter stores its value, sets its dirty bit and calls
 * requestRebind. executeBindings later takes and clears the mask under the object lock, computes
 * display values only for the groups whose bits are set, then pushes them to the views.
 * invalidateAll sets a bit that forces both groups, and the constructor uses it to trigger the
 * first bind.
 */
package com.ellafen.direcruit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellafen.baselibrary.widget.ImageBindingAdapters;
import com.ellafen.direcruit.entity.company.WorkerListEntity;

public class ItemWorkerBindingImpl extends ItemWorkerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so mapBindings locates every view
        // through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final TextView extraWorkText;
    @NonNull
    private final TextView ageText;
    @NonNull
    private final TextView nationalText;
    @NonNull
    private final TextView jobStatusText;

    public ItemWorkerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the number of view slots. The indices used below, 0 to 12, must agree with the
        // tags in the layout, or the casts in the private constructor fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemWorkerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable field of the inputs is watched, which
        // matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            );
        this.avatarView.setTag(null);
        this.sexIcon.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[10];
        this.contentLayout.setTag(null);
        this.extraWorkText = (TextView) bindings[11];
        this.extraWorkText.setTag(null);
        this.ageText = (TextView) bindings[2];
        this.ageText.setTag(null);
        this.nationalText = (TextView) bindings[3];
        this.nationalText.setTag(null);
        this.jobStatusText = (TextView) bindings[4];
        this.jobStatusText.setTag(null);
        this.workText.setTag(null);
        this.introduceText.setTag(null);
        this.nameText.setTag(null);
        this.distanceText.setTag(null);
        this.reviewTimeText.setTag(null);
        // setRootTag links this binding to the root view so that bind() can find it later.
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 overlaps both masks tested in executeBindings (0x5 and 0x6), so every view
                // is written on the next pass even if neither input was ever set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed, including the all-ones value the mask
            // starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 19 routes to setShowContent and id 21 to setWorker. Any other id returns false and
        // changes nothing, and a value of the wrong type makes the cast throw ClassCastException.
        if (19 == variableId) {
            setShowContent((Boolean) variable);
        }
        else if (21 == variableId) {
            setWorker((WorkerListEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowContent(@Nullable Boolean ShowContent) {
        // The field is written before the bit is set, so a pass that sees the bit also sees the
        // new value. The lock guards only the mask.
        this.showContent = ShowContent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered on this binding are notified first. requestRebind then schedules
        // executeBindings instead of running it here.
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setWorker(@Nullable WorkerListEntity Worker) {
        this.worker = Worker;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            // The mask is copied and zeroed in one locked step, so a setter that runs during this
            // pass sets bits for the next pass and none are lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean showContent = this.showContent;
        WorkerListEntity worker = this.worker;
        int contentVisibility = 0;
        int workerItemSexRes = 0;
        String workerAvatar = null;
        String workerNational = null;
        String workerJobStatus = null;
        String workerReviewTime = null;
        String workerRealName = null;
        Integer workerAge = null;
        String workerIntroduceStr = null;
        String workerDistanceKilo = null;
        String workerWorkStr = null;
        String reviewTimeString = null;
        String workerAgeString = null;
        String jobStatusString = null;

        // Mask 0x5 is the showContent bit or the invalidate bit. For example, showContent null
        // unboxes to false, which gives View.GONE for contentLayout.
        if ((dirtyFlags & 0x5L) != 0) {
            boolean showContentUnboxed = safeUnbox(showContent);
            if (showContentUnboxed) {
                // Bits 0x10 and 0x8 only record which branch was taken; none of the masks tested
                // later include them.
                dirtyFlags |= 0x10L;
            }
            else {
                dirtyFlags |= 0x8L;
            }
            // read showContent ? View.VISIBLE : View.GONE
            contentVisibility = showContentUnboxed ? View.VISIBLE : View.GONE;
        }
        // Mask 0x6 is the worker bit or the invalidate bit. With a null worker all locals stay
        // null and the sex resource stays 0. String concatenation then turns the nulls into text,
        // so the review line becomes "岗位通过发布时间null" and the age text becomes "null".
        if ((dirtyFlags & 0x6L) != 0) {

                if (worker != null) {
                    workerAvatar = worker.getAvatar();
                    workerNational = worker.getNational();
                    workerJobStatus = worker.getJobStatus();
                    workerItemSexRes = worker.getWorkerItemSexRes();
                    workerReviewTime = worker.getReviewTime();
                    workerRealName = worker.getRealName();
                    workerAge = worker.getAge();
                    workerIntroduceStr = worker.getIntroduceStr();
                    workerDistanceKilo = worker.getDistanceKilo();
                    workerWorkStr = worker.getWorkStr();
                }

            // Only an exact, case-sensitive "SUCCESS" counts as found. Null or any other status
            // takes the second label, so a null worker shows 正在找工作.
            boolean jobFound = "SUCCESS".equals(workerJobStatus);

            // read "岗位通过发布时间" + Worker.reviewTime
            reviewTimeString = "岗位通过发布时间" + workerReviewTime;
            // read "" + Worker.age
            workerAgeString = "" + workerAge;
            if (jobFound) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
            jobStatusString = jobFound ? "已找到工作" : "正在找工作";
        }
        // extraWorkText and workText both receive the same work string. The avatar path and sex
        // resource go to ImageBindingAdapters unchanged, including null and 0 when worker is null.
        if ((dirtyFlags & 0x6L) != 0) {
            ImageBindingAdapters.bindCirclePath(this.avatarView, workerAvatar);
            ImageBindingAdapters.bindImageResource(this.sexIcon, workerItemSexRes);
            TextViewBindingAdapter.setText(this.extraWorkText, workerWorkStr);
            TextViewBindingAdapter.setText(this.ageText, workerAgeString);
            TextViewBindingAdapter.setText(this.nationalText, workerNational);
            TextViewBindingAdapter.setText(this.jobStatusText, jobStatusString);
            TextViewBindingAdapter.setText(this.workText, workerWorkStr);
            TextViewBindingAdapter.setText(this.introduceText, workerIntroduceStr);
            TextViewBindingAdapter.setText(this.nameText, workerRealName);
            TextViewBindingAdapter.setText(this.distanceText, workerDistanceKilo);
            TextViewBindingAdapter.setText(this.reviewTimeText, reviewTimeString);
        }
        // contentLayout is the only view that depends on showContent, so setting worker alone
        // never changes its visibility.
        if ((dirtyFlags & 0x5L) != 0) {
                this.contentLayout.setVisibility(contentVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showContent
        flag 1 (0x2L): worker
        flag 2 (0x4L): null
        flag 3 (0x8L): showContent ? View.VISIBLE : View.GONE (false)
        flag 4 (0x10L): showContent ? View.VISIBLE : View.GONE (true)
        flag 5 (0x20L): "SUCCESS".equals(worker.jobStatus) (false)
        flag 6 (0x40L): "SUCCESS".equals(worker.jobStatus) (true)
    flag mapping end*/
}
