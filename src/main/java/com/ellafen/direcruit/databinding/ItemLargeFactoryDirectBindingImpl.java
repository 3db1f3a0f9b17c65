/*
 * Binds one ConditionPageEntity and a click listener onto a card item's views: the entity's name,
 * address, release name, salary, work label, job type, avatar and first two system labels fill the
 * text and image views, and the listener goes on both the container and the action text. Setters
 * store a value, raise a bit in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits and updates only the views the set bits cover.
 * Bit 0x1 marks the condition page, 0x4 the click listener and 0x8 a full refresh from
 * invalidateAll, so the masks 0x9 and 0xc mean "that variable or everything".
 */
package com.ellafen.direcruit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellafen.baselibrary.utils.StringUtils2;
import com.ellafen.baselibrary.widget.ImageBindingAdapters;
import com.ellafen.direcruit.entity.worker.ConditionPageEntity;

public class ItemLargeFactoryDirectBindingImpl extends ItemLargeFactoryDirectBinding {

    /**
     * Both lookup tables are null, so mapBindings is given no included layouts and no id-to-slot
     * entries for this item.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final View mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView addressText;
    @NonNull
    private final TextView releaseNameText;
    @NonNull
    private final TextView salaryText;
    @NonNull
    private final TextView workLabelText;
    @NonNull
    private final TextView typeText;
    @NonNull
    private final View mboundView9;

    /**
     * Collects 14 view slots from root into an array and hands it to the private constructor,
     * which casts each slot to its view type.
     */
    public ItemLargeFactoryDirectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemLargeFactoryDirectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is passed up as the LinearLayout container and slot 13 as the action text; the 0
        // means this binding watches no observable fields, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[13]
            );
        // Each bound view's tag is cleared once it has been mapped, so the lookup tags do not stay
        // behind as view tags.
        this.container.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.nameText = (TextView) bindings[3];
        this.nameText.setTag(null);
        this.addressText = (TextView) bindings[4];
        this.addressText.setTag(null);
        this.releaseNameText = (TextView) bindings[5];
        this.releaseNameText.setTag(null);
        this.salaryText = (TextView) bindings[6];
        this.salaryText.setTag(null);
        this.workLabelText = (TextView) bindings[7];
        this.workLabelText.setTag(null);
        this.typeText = (TextView) bindings[8];
        this.typeText.setTag(null);
        this.mboundView9 = (View) bindings[9];
        this.mboundView9.setTag(null);
        this.actionText.setTag(null);
        // Links the binding to root, then marks everything dirty so the first executeBindings
        // fills every view even before any variable is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assignment rather than OR: any pending bits are replaced by 0x8, and every mask in
        // executeBindings includes 0x8, so one full pass covers them all.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from a setter or invalidateAll until the next executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its id to the typed setter; a value of the wrong type throws
     * ClassCastException from the cast, and an unknown id returns false so the caller knows it was
     * not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.ellafen.direcruit.BR.item == variableId) {
            setConditionPage((ConditionPageEntity) variable);
        }
        else if (com.ellafen.direcruit.BR.position == variableId) {
            setTypeIndex((Integer) variable);
        }
        else if (com.ellafen.direcruit.BR.doClick == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConditionPage(@Nullable ConditionPageEntity ConditionPage) {
        // Stores the entity before raising bit 0x1 under the lock, so the next pass rereads every
        // entity field; null is accepted and sends null to every text and image setter.
        this.mConditionPage = ConditionPage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setTypeIndex(@Nullable Integer TypeIndex) {
        this.mTypeIndex = TypeIndex;
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        // Bit 0x4 joins 0x8 in mask 0xc, the only mask that reattaches listeners, so a new
        // listener does not reload the entity's views.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags in one locked step, so a setter called while the views are
        // being updated raises a fresh bit for a later pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields to locals so the whole pass uses one consistent entity and listener.
        ConditionPageEntity conditionPage = mConditionPage;
        View.OnClickListener clickListener = mClickListener;
        int systemLabel1Visibility = 0;
        String systemLabel0 = null;
        String conditionPageEnterpriseAvatar = null;
        String systemLabel1 = null;
        String conditionPageAddress = null;
        String salaryStr = null;
        String jobTypeStr = null;
        String workLabel = null;
        int systemLabel0Visibility = 0;
        String releaseName = null;
        String name = null;

        // Entity part: runs when the page was set or everything was invalidated; with a null page
        // every string stays null.
        if ((dirtyFlags & 0x9L) != 0) {


                if (conditionPage != null) {
                    // read conditionPage.address
                    conditionPageAddress = conditionPage.getAddress();
                    // read conditionPage.releaseName
                    releaseName = conditionPage.getReleaseName();
                    // read conditionPage.enterpriseAvatar
                    conditionPageEnterpriseAvatar = conditionPage.getEnterpriseAvatar();
                    // read conditionPage.systemLabel[0]
                    systemLabel0 = conditionPage.getSystemLabelAtIndex(0);
                    // read conditionPage.systemLabel[1]
                    systemLabel1 = conditionPage.getSystemLabelAtIndex(1);
                    // read conditionPage.jobTypeStr
                    jobTypeStr = conditionPage.getJobTypeStr();
                    // read conditionPage.name
                    name = conditionPage.getName();
                    // read conditionPage.workLabel
                    workLabel = conditionPage.getWorkLabel();
                    // read conditionPage.salaryStr
                    salaryStr = conditionPage.getSalaryStr();
                }


                // Both labels are tested even when the page is null, so each visibility follows
                // whatever StringUtils.isEmpty reports for that value.
                boolean systemLabel0IsEmpty = StringUtils2.isEmpty(systemLabel0);
                boolean systemLabel1IsEmpty = StringUtils2.isEmpty(systemLabel1);
            if((dirtyFlags & 0x9L) != 0) {
                if(systemLabel0IsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(systemLabel1IsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read conditionPage.systemLabel[0] empty ? View.GONE : View.VISIBLE
                systemLabel0Visibility = ((systemLabel0IsEmpty) ? (View.GONE) : (View.VISIBLE));
                // read conditionPage.systemLabel[1] empty ? View.GONE : View.VISIBLE
                systemLabel1Visibility = ((systemLabel1IsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // Listener part on mask 0xc: the same listener, or null, is set on the container and the
        // action text together.
        if ((dirtyFlags & 0xcL) != 0) {
            this.container.setOnClickListener(clickListener);
            this.actionText.setOnClickListener(clickListener);
        }
        // Each separator follows the label it pairs with. Example: label 0 non-empty and label 1
        // empty gives mboundView10 with label 0 and mboundView9 VISIBLE, while mboundView12
        // receives label 1 and mboundView11 is GONE.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, systemLabel0);
            this.mboundView11.setVisibility(systemLabel1Visibility);
            TextViewBindingAdapter.setText(this.mboundView12, systemLabel1);
            // The avatar URL goes to ImageBindingAdapters.bindCirclePath on every entity pass, null
            // included.
            ImageBindingAdapters.bindCirclePath(this.mboundView2, conditionPageEnterpriseAvatar);
            TextViewBindingAdapter.setText(this.nameText, name);
            TextViewBindingAdapter.setText(this.addressText, conditionPageAddress);
            TextViewBindingAdapter.setText(this.releaseNameText, releaseName);
            TextViewBindingAdapter.setText(this.salaryText, salaryStr);
            TextViewBindingAdapter.setText(this.workLabelText, workLabel);
            TextViewBindingAdapter.setText(this.typeText, jobTypeStr);
            this.mboundView9.setVisibility(systemLabel0Visibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
