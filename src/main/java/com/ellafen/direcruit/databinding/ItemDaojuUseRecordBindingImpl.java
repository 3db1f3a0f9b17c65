/*
 * Implements the use-record item binding by writing a record's counts into a card of paired rows
 * and labels, and by choosing the card's corner radius from status. setRecord and setStatus store
 * a value, set a dirty bit under the object lock and request a rebind. executeBindings later takes
 * and clears the bits and updates only the views whose inputs changed. Each count becomes a signed
 * label and hides its row when it is zero, while status drives only the CardView corner radius.
 * The constructor ends with invalidateAll, so the first pass fills every view.
 */
package com.ellafen.direcruit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellafen.baselibrary.widget.ViewBindingAdapter2;
import com.ellafen.direcruit.R;

public class ItemDaojuUseRecordBindingImpl extends ItemDaojuUseRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null tells mapBindings there are no included layouts and no extra id lookups, so every
        // view comes from its binding index.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * mboundView1 shows modifyTimeTitle. The remaining fields come in pairs: a LinearLayout row
     * whose visibility follows one count, and the TextView that holds that count's label.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    /**
     * mboundView2 and mboundView3 form the jobTimes pair. The field numbering does not follow the
     * order in which the record's counts are read, so look up each pair in the final block of
     * executeBindings before moving one.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ItemDaojuUseRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the number of binding indexes, 0 to 23, which the private constructor casts into
        // the view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ItemDaojuUseRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing bound here is observed for its own changes, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Each setTag(null) removes the binding marker mapBindings used to locate the view,
        // leaving the tag free afterwards.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so that later lookups from the view, such as
        // bind(), find this instance.
        setRootTag(root);
        // Forces a first pass even before record or status is set. With both null, every count
        // reads as 0, so all rows start hidden and the radius uses margin_10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 2 alone passes both the 0x5 and 0x6 masks in
                // executeBindings, so every view is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the rebind-everything bit, means a change is waiting for
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller knows this layout has no such variable; a value
        // of the wrong type fails the cast with ClassCastException.
        if (21 == variableId) {
            setRecord((com.ellafen.direcruit.entity.mine.DaojuUseRecordListEntity) variable);
        }
        else if (23 == variableId) {
            setStatus((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecord(@Nullable com.ellafen.direcruit.entity.mine.DaojuUseRecordListEntity Record) {
        // The field is written before the bit is set so that the pass the bit triggers reads the
        // new record. Bit 0 passes only the 0x5 mask, so a new record leaves the corner radius
        // untouched.
        this.mRecord = Record;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of id 21, then schedules executeBindings rather than running
        // it now.
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setStatus(@Nullable java.lang.Integer Status) {
        this.mStatus = Status;
        synchronized(this) {
            // Bit 1 passes only the 0x6 mask, so a status change rewrites the corner radius but
            // none of the rows or labels.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change can make these views stale.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter that runs during this pass
        // sets a fresh bit and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellafen.direcruit.entity.mine.DaojuUseRecordListEntity record = mRecord;
        java.lang.Integer status = mStatus;

        // These defaults stand when record is null: every count stays 0, so every row is hidden
        // and the title is null. The labels are still built, as "-0" or "+0" followed by the
        // suffix.
        int recordAdvReturn = 0;
        int recordJobReturn = 0;
        int recordInvitationTimes = 0;
        java.lang.String recordModifyTimeTitle = null;
        int recordJobTimes = 0;
        int recordExcellentJobTimes = 0;
        int recordRefreshTimes = 0;
        int recordAdvTimes = 0;
        int recordViewResumeTimes = 0;
        int recordDownResumeTimes = 0;
        int recordCallPhoneTimes = 0;
        int recordCommunicateTimes = 0;
        java.lang.String recordAdvReturnText = null;
        java.lang.String recordJobReturnText = null;
        java.lang.String recordInvitationTimesText = null;
        java.lang.String recordJobTimesText = null;
        java.lang.String recordExcellentJobTimesText = null;
        java.lang.String recordRefreshTimesText = null;
        java.lang.String recordAdvTimesText = null;
        java.lang.String recordViewResumeTimesText = null;
        java.lang.String recordDownResumeTimesText = null;
        java.lang.String recordCallPhoneTimesText = null;
        java.lang.String recordCommunicateTimesText = null;
        int recordAdvReturnVisibility = 0;
        int recordJobReturnVisibility = 0;
        int recordInvitationTimesVisibility = 0;
        int recordJobTimesVisibility = 0;
        int recordExcellentJobTimesVisibility = 0;
        int recordRefreshTimesVisibility = 0;
        int recordAdvTimesVisibility = 0;
        int recordViewResumeTimesVisibility = 0;
        int recordDownResumeTimesVisibility = 0;
        int recordCallPhoneTimesVisibility = 0;
        int recordCommunicateTimesVisibility = 0;

        // 0x5 means bit 0 (record) or bit 2 (everything); only then are the counts re-read and the
        // labels rebuilt.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null record skips all getters and keeps the zero defaults, so the item shows
                // no rows instead of throwing.
                if (record != null) {
                    // read record.advReturn
                    recordAdvReturn = record.getAdvReturn();
                    // read record.jobReturn
                    recordJobReturn = record.getJobReturn();
                    // read record.invitationTimes
                    recordInvitationTimes = record.getInvitationTimes();
                    // read record.modifyTimeTitle
                    recordModifyTimeTitle = record.getModifyTimeTitle();
                    // read record.jobTimes
                    recordJobTimes = record.getJobTimes();
                    // read record.excellentJobTimes
                    recordExcellentJobTimes = record.getExcellentJobTimes();
                    // read record.refreshTimes
                    recordRefreshTimes = record.getRefreshTimes();
                    // read record.advTimes
                    recordAdvTimes = record.getAdvTimes();
                    // read record.viewResumeTimes
                    recordViewResumeTimes = record.getViewResumeTimes();
                    // read record.downResumeTimes
                    recordDownResumeTimes = record.getDownResumeTimes();
                    // read record.callPhoneTimes
                    recordCallPhoneTimes = record.getCallPhoneTimes();
                    // read record.communicateTimes
                    recordCommunicateTimes = record.getCommunicateTimes();
                }


                // read record.advReturn == 0
                boolean recordAdvReturn_Zero = (recordAdvReturn) == (0);
                // read ("+") + (record.advReturn)
                java.lang.String stringJavaLangStringRecordAdvReturn = ("+") + (recordAdvReturn);
                // read record.jobReturn == 0
                boolean recordJobReturn_Zero = (recordJobReturn) == (0);
                // read ("+") + (record.jobReturn)
                java.lang.String stringJavaLangStringRecordJobReturn = ("+") + (recordJobReturn);
                // read record.invitationTimes == 0
                boolean recordInvitationTimes_Zero = (recordInvitationTimes) == (0);
                // read ("-") + (record.invitationTimes)
                java.lang.String stringJavaLangStringRecordInvitationTimes = ("-") + (recordInvitationTimes);
                // read record.jobTimes == 0
                boolean recordJobTimes_Zero = (recordJobTimes) == (0);
                // read ("-") + (record.jobTimes)
                java.lang.String stringJavaLangStringRecordJobTimes = ("-") + (recordJobTimes);
                // read ("-") + (record.excellentJobTimes)
                java.lang.String stringJavaLangStringRecordExcellentJobTimes = ("-") + (recordExcellentJobTimes);
                // read record.excellentJobTimes == 0
                boolean recordExcellentJobTimes_Zero = (recordExcellentJobTimes) == (0);
                // read record.refreshTimes == 0
                boolean recordRefreshTimes_Zero = (recordRefreshTimes) == (0);
                // read ("-") + (record.refreshTimes)
                java.lang.String stringJavaLangStringRecordRefreshTimes = ("-") + (recordRefreshTimes);
                // read ("-") + (record.advTimes)
                java.lang.String stringJavaLangStringRecordAdvTimes = ("-") + (recordAdvTimes);
                // read record.advTimes == 0
                boolean recordAdvTimes_Zero = (recordAdvTimes) == (0);
                // read ("-") + (record.viewResumeTimes)
                java.lang.String stringJavaLangStringRecordViewResumeTimes = ("-") + (recordViewResumeTimes);
                // read record.viewResumeTimes == 0
                boolean recordViewResumeTimes_Zero = (recordViewResumeTimes) == (0);
                // read record.downResumeTimes == 0
                boolean recordDownResumeTimes_Zero = (recordDownResumeTimes) == (0);
                // read ("-") + (record.downResumeTimes)
                java.lang.String stringJavaLangStringRecordDownResumeTimes = ("-") + (recordDownResumeTimes);
                // read record.callPhoneTimes == 0
                boolean recordCallPhoneTimes_Zero = (recordCallPhoneTimes) == (0);
                // read ("-") + (record.callPhoneTimes)
                java.lang.String stringJavaLangStringRecordCallPhoneTimes = ("-") + (recordCallPhoneTimes);
                // read ("-") + (record.communicateTimes)
                java.lang.String stringJavaLangStringRecordCommunicateTimes = ("-") + (recordCommunicateTimes);
                // read record.communicateTimes == 0
                boolean recordCommunicateTimes_Zero = (recordCommunicateTimes) == (0);
            if((dirtyFlags & 0x5L) != 0) {
                if(recordAdvReturn_Zero) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(recordJobReturn_Zero) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(recordInvitationTimes_Zero) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(recordJobTimes_Zero) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(recordExcellentJobTimes_Zero) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(recordRefreshTimes_Zero) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(recordAdvTimes_Zero) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(recordViewResumeTimes_Zero) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(recordDownResumeTimes_Zero) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(recordCallPhoneTimes_Zero) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(recordCommunicateTimes_Zero) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


            // a zero count hides its row (View.GONE), otherwise it is shown (View.VISIBLE)
            recordAdvReturnVisibility = ((recordAdvReturn_Zero) ? (8) : (0));
            recordJobReturnVisibility = ((recordJobReturn_Zero) ? (8) : (0));
            recordInvitationTimesVisibility = ((recordInvitationTimes_Zero) ? (8) : (0));
            recordJobTimesVisibility = ((recordJobTimes_Zero) ? (8) : (0));
            recordExcellentJobTimesVisibility = ((recordExcellentJobTimes_Zero) ? (8) : (0));
            recordRefreshTimesVisibility = ((recordRefreshTimes_Zero) ? (8) : (0));
            recordAdvTimesVisibility = ((recordAdvTimes_Zero) ? (8) : (0));
            recordViewResumeTimesVisibility = ((recordViewResumeTimes_Zero) ? (8) : (0));
            recordDownResumeTimesVisibility = ((recordDownResumeTimes_Zero) ? (8) : (0));
            recordCallPhoneTimesVisibility = ((recordCallPhoneTimes_Zero) ? (8) : (0));
            recordCommunicateTimesVisibility = ((recordCommunicateTimes_Zero) ? (8) : (0));
            // counts of times end in "\u6b21", counts of people in "\u4eba"
            recordAdvReturnText = (stringJavaLangStringRecordAdvReturn) + ("\u6b21");
            // The two Return counts take a plus sign and all other counts a minus sign. For
            // example, jobReturn 3 yields "+3" followed by the suffix in a visible row, and
            // jobTimes 2 yields "-2" followed by the suffix.
            recordJobReturnText = (stringJavaLangStringRecordJobReturn) + ("\u6b21");
            recordInvitationTimesText = (stringJavaLangStringRecordInvitationTimes) + ("\u4eba");
            recordJobTimesText = (stringJavaLangStringRecordJobTimes) + ("\u6b21");
            recordExcellentJobTimesText = (stringJavaLangStringRecordExcellentJobTimes) + ("\u6b21");
            recordRefreshTimesText = (stringJavaLangStringRecordRefreshTimes) + ("\u4eba");
            recordAdvTimesText = (stringJavaLangStringRecordAdvTimes) + ("\u6b21");
            recordViewResumeTimesText = (stringJavaLangStringRecordViewResumeTimes) + ("\u6b21");
            recordDownResumeTimesText = (stringJavaLangStringRecordDownResumeTimes) + ("\u6b21");
            recordCallPhoneTimesText = (stringJavaLangStringRecordCallPhoneTimes) + ("\u6b21");
            recordCommunicateTimesText = (stringJavaLangStringRecordCommunicateTimes) + ("\u4eba");
        }

        // Stays 0 when status did not change; it is then never applied, because the adapter call
        // below is guarded by the same 0x6 test.
        float cardCornerRadius = 0;
        // 0x6 means bit 1 (status) or bit 2 (everything). safeUnbox turns a null status into 0, so
        // null and 0 both pick margin_10, and any other value picks margin_0.
        if ((dirtyFlags & 0x6L) != 0) {



                // read status == 0
                boolean statusZero = (ViewDataBinding.safeUnbox(status)) == (0);
            if((dirtyFlags & 0x6L) != 0) {
                if(statusZero) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }

                // read status == 0 ? @dimen/margin_10 : @dimen/margin_0
                cardCornerRadius = ((statusZero) ? (mboundView0.getResources().getDimension(R.dimen.margin_10)) : (mboundView0.getResources().getDimension(R.dimen.margin_0)));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // getDimension on the CardView's resources gives the radius in pixels for this device
            // before it is handed to ViewBindingAdapter2.bindCornerRadius.
            ViewBindingAdapter2.bindCornerRadius(this.mboundView0, cardCornerRadius);
        }
        // Rows and labels are written together from one snapshot of record, so no row pairs with a
        // label computed from a different record.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, recordModifyTimeTitle);
            // A hidden row still receives its label text, for example "-0" plus the suffix, so the
            // label is current if the count later becomes nonzero.
            this.mboundView10.setVisibility(recordViewResumeTimesVisibility);
            TextViewBindingAdapter.setText(this.mboundView11, recordViewResumeTimesText);
            this.mboundView12.setVisibility(recordCallPhoneTimesVisibility);
            TextViewBindingAdapter.setText(this.mboundView13, recordCallPhoneTimesText);
            this.mboundView14.setVisibility(recordDownResumeTimesVisibility);
            TextViewBindingAdapter.setText(this.mboundView15, recordDownResumeTimesText);
            this.mboundView16.setVisibility(recordExcellentJobTimesVisibility);
            TextViewBindingAdapter.setText(this.mboundView17, recordExcellentJobTimesText);
            this.mboundView18.setVisibility(recordAdvTimesVisibility);
            TextViewBindingAdapter.setText(this.mboundView19, recordAdvTimesText);
            this.mboundView2.setVisibility(recordJobTimesVisibility);
            this.mboundView20.setVisibility(recordJobReturnVisibility);
            TextViewBindingAdapter.setText(this.mboundView21, recordJobReturnText);
            this.mboundView22.setVisibility(recordAdvReturnVisibility);
            TextViewBindingAdapter.setText(this.mboundView23, recordAdvReturnText);
            TextViewBindingAdapter.setText(this.mboundView3, recordJobTimesText);
            this.mboundView4.setVisibility(recordCommunicateTimesVisibility);
            TextViewBindingAdapter.setText(this.mboundView5, recordCommunicateTimesText);
            this.mboundView6.setVisibility(recordInvitationTimesVisibility);
            TextViewBindingAdapter.setText(this.mboundView7, recordInvitationTimesText);
            this.mboundView8.setVisibility(recordRefreshTimesVisibility);
            TextViewBindingAdapter.setText(this.mboundView9, recordRefreshTimesText);
        }
    }
    // dirty flag: bit 0 record, bit 1 status, bit 2 rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
