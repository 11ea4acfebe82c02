/*
 * Binds the rate bottom sheet's views to a RateViewModel. Four LiveData values (rate, isBadRate,
 * comment, step) and the view model itself decide which of four step panels shows, how many boxes
 * are checked in each of three groups of five checkboxes, which texts are visible, and the apply
 * button's text and enabled state. setViewModel and onFieldChange only set bits in mDirtyFlags and
 * request a rebind; executeBindings later copies and clears those bits and reruns just the
 * sections whose mask they hit. Clicks on five checkboxes and on apply return through
 * _internalCallbackOnClick, and text typed in the comment field is written back into
 * viewModel.comment by the inverse listener.
 */
package com.pelvolio.money.app.payday.loans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.pelvolio.money.app.payday.loans.R;

/**
 * Implements the generated click callback's Listener so every OnClickListener built in the
 * constructor routes to _internalCallbackOnClick with its own source id.
 */
public class BottomSheetRateBindingImpl extends BottomSheetRateBinding implements com.pelvolio.money.app.payday.loans.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Each mboundViewN holds bindings[N]. The checkboxes form three groups of five (3–7, 9–13,
     * 18–22), and each group shows the rate as a count of checked boxes.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.CheckBox mboundView10;
    @NonNull
    private final android.widget.CheckBox mboundView11;
    @NonNull
    private final android.widget.CheckBox mboundView12;
    @NonNull
    private final android.widget.CheckBox mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.CheckBox mboundView18;
    @NonNull
    private final android.widget.CheckBox mboundView19;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.CheckBox mboundView20;
    @NonNull
    private final android.widget.CheckBox mboundView21;
    @NonNull
    private final android.widget.CheckBox mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.CheckBox mboundView3;
    @NonNull
    private final android.widget.CheckBox mboundView4;
    @NonNull
    private final android.widget.CheckBox mboundView5;
    @NonNull
    private final android.widget.CheckBox mboundView6;
    @NonNull
    private final android.widget.CheckBox mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.CheckBox mboundView9;
    /**
     * mCallback5 to mCallback9 carry source ids 1 to 5 and go on checkboxes 3 to 7, and
     * mCallback10 carries id 6 and goes on apply. The id, not the number in the field name, picks
     * the branch in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // Inverse Binding Event Handlers
    private InverseBindingListener outlinedEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of outlinedEditText once the full pass has installed the
        // watcher. It pushes the current text into viewModel.comment and does nothing if the view
        // model or its comment LiveData is null. Setting the value fires onFieldChange slot 2,
        // which queues a pass that writes the text back into the field.
        @Override
        public void onChange() {
            // Inverse of viewModel.comment.value
            //         is viewModel.comment.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(outlinedEditText);
            // localize variables for thread safety
            // viewModel.comment
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelComment = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.pelvolio.money.app.payday.loans.ui.main.rate.RateViewModel viewModel = mViewModel;
            // viewModel.comment != null
            boolean viewModelCommentJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelComment = viewModel.getComment();

                viewModelCommentJavaLangObjectNull = (viewModelComment) != (null);
                if (viewModelCommentJavaLangObjectNull) {




                    // setValue applies the change immediately rather than posting it, and the text
                    // watcher calls it on the UI thread.
                    viewModelComment.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // General
    private long mDirtyFlags = -1L;

    static {
        // With no included layouts and no id-only views, all 26 views come from the indexed
        // bindings array.
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Maps the 26 bound views of the inflated root (indices 0 to 25) into an array and hands it to
     * the private constructor.
     */
    public BottomSheetRateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private BottomSheetRateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData slots the base class tracks (0 rate, 1 isBadRate, 2 comment,
        // 3 step). bindings[25] becomes apply and bindings[14] becomes outlinedEditText, the two
        // views the parent class exposes.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[25]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            );
        // The tags only served to find the views while mapping, so each one is cleared once the
        // view is held in a field.
        this.apply.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.CheckBox) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.CheckBox) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.CheckBox) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.CheckBox) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.CheckBox) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.CheckBox) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.CheckBox) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.CheckBox) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.CheckBox) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView3 = (android.widget.CheckBox) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.CheckBox) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.CheckBox) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.CheckBox) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.CheckBox) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.CheckBox) bindings[9];
        this.mboundView9.setTag(null);
        this.outlinedEditText.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback6 = new com.pelvolio.money.app.payday.loans.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.pelvolio.money.app.payday.loans.generated.callback.OnClickListener(this, 5);
        mCallback5 = new com.pelvolio.money.app.payday.loans.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.pelvolio.money.app.payday.loans.generated.callback.OnClickListener(this, 4);
        mCallback10 = new com.pelvolio.money.app.payday.loans.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.pelvolio.money.app.payday.loans.generated.callback.OnClickListener(this, 3);
        // Marks everything dirty so the first executeBindings fills every view and attaches the
        // click listeners and the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 is in every section mask, so it alone forces a
                // full recompute and any older bits add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit means a pass is still owed. With no included layouts there are no
            // child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the generated id of the viewModel variable, the same id setViewModel passes to
        // notifyPropertyChanged. Any other id is reported as not set, and passing an object that
        // is not a RateViewModel throws ClassCastException.
        if (5 == variableId) {
            setViewModel((com.pelvolio.money.app.payday.loans.ui.main.rate.RateViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelvolio.money.app.payday.loans.ui.main.rate.RateViewModel ViewModel) {
        // The field is written before the flag so the following pass reads the new view model.
        // 0x10 is in every section mask, so every LiveData is read and registered again from the
        // new instance. With a null view model every value reads as null, so rate and step unbox
        // to 0 and isBadRate to false.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that its viewModel property (id 5) changed.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings. The
        // base class calls this when an observed LiveData changes, and a true result makes it
        // schedule a rebind. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRate((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelIsBadRate((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelComment((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelStep((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change a LiveData reports, and only that marks rate dirty
     * (0x1). This reruns the checkbox section, the apply-enabled check and the step logic that
     * combines step with rate.
     */
    private boolean onChangeViewModelRate(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x2 reruns the four text visibilities and the apply text, because the play-store label
     * depends on isBadRate.
     */
    private boolean onChangeViewModelIsBadRate(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsBadRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x4 reruns only the read of comment and the text set on outlinedEditText.
     */
    private boolean onChangeViewModelComment(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelComment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x8 reruns everything that depends on step: panel visibility, button text and enabled state.
     */
    private boolean onChangeViewModelStep(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelStep, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits above 0x20 exist only in the local copy. They record which branch of a condition was
     * taken, so later blocks evaluate a term only when it is needed, the way a short-circuit
     * and/or would.
     */
    @Override
    protected void executeBindings() {
        // flags 0x1-0x8: rate, isBadRate, comment, step; 0x10: viewModel; 0x20: initial bind
        long dirtyFlags = 0;
        // The copy and the reset happen under one lock. A change that arrives mid-pass sets fresh
        // bits and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works against one view model even if
        // setViewModel runs meanwhile.
        com.pelvolio.money.app.payday.loans.ui.main.rate.RateViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelRate = null;
        java.lang.Integer viewModelRateGetValue = null;
        boolean viewModelRateInt0 = false;
        boolean viewModelRateInt1 = false;
        boolean viewModelRateInt2 = false;
        boolean viewModelRateInt3 = false;
        boolean viewModelRateInt4 = false;
        boolean viewModelRateIntEq0 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsBadRate = null;
        java.lang.Boolean viewModelIsBadRateGetValue = null;
        boolean viewModelIsBadRateSafeUnbox = false;
        boolean viewModelIsBadRateNot = false;
        int viewModelIsBadRateVISIBLEGONE = 0;
        int viewModelIsBadRateNotVISIBLEGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelComment = null;
        java.lang.String viewModelCommentGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelStep = null;
        java.lang.Integer viewModelStepGetValue = null;
        int viewModelStepSafeUnbox = 0;
        boolean viewModelStepInt1 = false;
        boolean viewModelStepInt2 = false;
        boolean viewModelStepInt3 = false;
        boolean viewModelStepInt4 = false;
        boolean viewModelStepInt3OrInt2 = false;
        int viewModelStepInt1VISIBLEGONE = 0;
        int viewModelStepInt2VISIBLEGONE = 0;
        int viewModelStepInt3VISIBLEGONE = 0;
        int viewModelStepInt4VISIBLEGONE = 0;
        boolean applyEnabled = false;
        boolean applyRateOnPlayStore = false;
        java.lang.String applyText = null;

        // 0x3f covers every source bit. When none is set, only the lazy blocks below run, and they
        // find their derived bits clear.
        if ((dirtyFlags & 0x3fL) != 0) {


            // safeUnbox turns a null rate into 0, which leaves every box unchecked. Example: rate
            // 3 gives >0, >1 and >2 true and >3 and >4 false, so the first three boxes of each
            // group are checked.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.rate
                        viewModelRate = viewModel.getRate();
                    }
                // Ties slot 0 to this LiveData, which may be null, so its later changes arrive at
                // onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelRate);


                if (viewModelRate != null) {
                    // read viewModel.rate.getValue()
                    viewModelRateGetValue = viewModelRate.getValue();
                }


                // read safeUnbox(viewModel.rate.getValue())
                int viewModelRateSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRateGetValue);
                // read viewModel.rate.getValue() > 2
                viewModelRateInt2 = (viewModelRateSafeUnbox)  >  (2);
                // read viewModel.rate.getValue() > 1
                viewModelRateInt1 = (viewModelRateSafeUnbox)  >  (1);
                // read viewModel.rate.getValue() > 0
                viewModelRateInt0 = (viewModelRateSafeUnbox)  >  (0);
                // read viewModel.rate.getValue() > 4
                viewModelRateInt4 = (viewModelRateSafeUnbox)  >  (4);
                // read viewModel.rate.getValue() > 3
                viewModelRateInt3 = (viewModelRateSafeUnbox)  >  (3);
            }
            // A null isBadRate reads as false, so texts 16 and 24 show and texts 17 and 23 are
            // gone.
            if ((dirtyFlags & 0x32L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isBadRate
                        viewModelIsBadRate = viewModel.isBadRate();
                    }
                updateLiveDataRegistration(1, viewModelIsBadRate);


                if (viewModelIsBadRate != null) {
                    // read viewModel.isBadRate().getValue()
                    viewModelIsBadRateGetValue = viewModelIsBadRate.getValue();
                }


                // read safeUnbox(viewModel.isBadRate().getValue())
                viewModelIsBadRateSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBadRateGetValue);
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelIsBadRateSafeUnbox) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read safeUnbox(viewModel.isBadRate().getValue()) ? View.VISIBLE : View.GONE
                viewModelIsBadRateVISIBLEGONE = ((viewModelIsBadRateSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !safeUnbox(viewModel.isBadRate().getValue())
                viewModelIsBadRateNot = !viewModelIsBadRateSafeUnbox;
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelIsBadRateNot) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                // read !safeUnbox(viewModel.isBadRate().getValue()) ? View.VISIBLE : View.GONE
                viewModelIsBadRateNotVISIBLEGONE = ((viewModelIsBadRateNot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.comment
                        viewModelComment = viewModel.getComment();
                    }
                // Slot 2 makes each comment change, including one made by the inverse listener,
                // come back as onFieldChange case 2.
                updateLiveDataRegistration(2, viewModelComment);


                if (viewModelComment != null) {
                    // read viewModel.comment.getValue()
                    viewModelCommentGetValue = viewModelComment.getValue();
                }
            }
            // The mask 0x3b also includes rate and isBadRate, because the apply text and enabled
            // state combine step with them. A null step unboxes to 0, which matches no panel, so
            // all four panels are gone.
            if ((dirtyFlags & 0x3bL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.step
                        viewModelStep = viewModel.getStep();
                    }
                updateLiveDataRegistration(3, viewModelStep);


                if (viewModelStep != null) {
                    // read viewModel.step.getValue()
                    viewModelStepGetValue = viewModelStep.getValue();
                }


                // read safeUnbox(viewModel.step.getValue())
                viewModelStepSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStepGetValue);
                // step == 3 serves the button text (0x3a) and panel 8 (0x38). When it is false,
                // 0x100000 tells the block below to evaluate step == 2 as the second operand of
                // "step 3 or 2".
                if ((dirtyFlags & 0x3aL) != 0) {
                    // read safeUnbox(viewModel.step.getValue()) == 3
                    viewModelStepInt3 = (viewModelStepSafeUnbox) == (3);
                    if((dirtyFlags & 0x3aL) != 0) {
                        if(viewModelStepInt3) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                    if((dirtyFlags & 0x38L) != 0) {
                        if(viewModelStepInt3) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }
                    if((dirtyFlags & 0x38L) != 0) {
                        // read safeUnbox(viewModel.step.getValue()) == 3 ? View.VISIBLE : View.GONE
                        viewModelStepInt3VISIBLEGONE = ((viewModelStepInt3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
                }
                // step == 2 feeds apply-enabled (0x39) and panel 2. When it is true, 0x800 asks a
                // later block to read whether rate is 0.
                if ((dirtyFlags & 0x39L) != 0) {
                    // read safeUnbox(viewModel.step.getValue()) == 2
                    viewModelStepInt2 = (viewModelStepSafeUnbox) == (2);
                    if((dirtyFlags & 0x39L) != 0) {
                        if(viewModelStepInt2) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    if((dirtyFlags & 0x38L) != 0) {
                        if(viewModelStepInt2) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }
                    if((dirtyFlags & 0x38L) != 0) {
                        // read safeUnbox(viewModel.step.getValue()) == 2 ? View.VISIBLE : View.GONE
                        viewModelStepInt2VISIBLEGONE = ((viewModelStepInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
                }
                // step == 1 and step == 4 decide panels 1 and 15 and are computed only when step,
                // the view model or a full pass is dirty.
                if ((dirtyFlags & 0x38L) != 0) {
                    // read safeUnbox(viewModel.step.getValue()) == 1
                    viewModelStepInt1 = (viewModelStepSafeUnbox) == (1);
                    // read safeUnbox(viewModel.step.getValue()) == 4
                    viewModelStepInt4 = (viewModelStepSafeUnbox) == (4);
                    if((dirtyFlags & 0x38L) != 0) {
                        if(viewModelStepInt1) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                    if((dirtyFlags & 0x38L) != 0) {
                        if(viewModelStepInt4) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                    if((dirtyFlags & 0x4000L) != 0) {
                        if(viewModelStepInt4) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }


                    // read safeUnbox(viewModel.step.getValue()) == 4 ? View.VISIBLE : View.GONE
                    viewModelStepInt4VISIBLEGONE = ((viewModelStepInt4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read safeUnbox(viewModel.step.getValue()) == 1 ? View.VISIBLE : View.GONE
                    viewModelStepInt1VISIBLEGONE = ((viewModelStepInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
        }
        // The lazy second operand of (step == 3 || step == 2). Example: step 2 makes step3 false,
        // which sets 0x100000, so step2 is computed as true and sets 0x800.
        if ((dirtyFlags & 0x100000L) != 0) {
            // read safeUnbox(viewModel.step.getValue()) == 2
            viewModelStepInt2 = (viewModelStepSafeUnbox) == (2);
            if((dirtyFlags & 0x39L) != 0) {
                if(viewModelStepInt2) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x38L) != 0) {
                if(viewModelStepInt2) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
        }
        // When the step is neither 3 nor 2, 0x4000 tells the blocks below to choose between the
        // play-store text and the continue text.
        if ((dirtyFlags & 0x3aL) != 0) {
            // read (safeUnbox(viewModel.step.getValue()) == 3) || (safeUnbox(viewModel.step.getValue()) == 2)
            viewModelStepInt3OrInt2 = ((viewModelStepInt3) ? (true) : (viewModelStepInt2));
            if((dirtyFlags & 0x3aL) != 0) {
                if(viewModelStepInt3OrInt2) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // Runs only for steps other than 2 and 3. If step == 4, 0x800000 asks for isBadRate to be
        // read, because the play-store choice needs it even when only step changed.
        if ((dirtyFlags & 0x4000L) != 0) {
            // read safeUnbox(viewModel.step.getValue()) == 4
            viewModelStepInt4 = (viewModelStepSafeUnbox) == (4);
            if((dirtyFlags & 0x38L) != 0) {
                if(viewModelStepInt4) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x4000L) != 0) {
                if(viewModelStepInt4) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
        }
        // Runs only when step == 2. It reads rate to learn whether nothing has been chosen yet,
        // registering slot 0 again with the same LiveData.
        if ((dirtyFlags & 0x800L) != 0) {
            if(viewModel != null) {
                // read viewModel.rate
                viewModelRate = viewModel.getRate();
            }
            updateLiveDataRegistration(0, viewModelRate);


            if (viewModelRate != null) {
                // read viewModel.rate.getValue()
                viewModelRateGetValue = viewModelRate.getValue();
            }


            // read safeUnbox(viewModel.rate.getValue()) == 0
            viewModelRateIntEq0 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelRateGetValue))  ==  (0);
        }
        // Example: step 2 with rate 0 disables apply, while step 2 with rate 4, or any other step,
        // leaves it enabled. Rate is read only at step 2, the one case where it counts.
        if ((dirtyFlags & 0x39L) != 0) {
            // read !((safeUnbox(viewModel.step.getValue()) == 2) && (safeUnbox(viewModel.rate.getValue()) == 0))
            applyEnabled = !((viewModelStepInt2) ? (viewModelRateIntEq0) : (false));
        }
        // Registers slot 1 as well, so a later isBadRate change still reruns the play-store
        // choice.
        if ((dirtyFlags & 0x800000L) != 0) {
            if(viewModel != null) {
                // read viewModel.isBadRate
                viewModelIsBadRate = viewModel.isBadRate();
            }
            updateLiveDataRegistration(1, viewModelIsBadRate);


            if (viewModelIsBadRate != null) {
                // read viewModel.isBadRate().getValue()
                viewModelIsBadRateGetValue = viewModelIsBadRate.getValue();
            }


            // read safeUnbox(viewModel.isBadRate().getValue())
            viewModelIsBadRateSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBadRateGetValue);
            if ((dirtyFlags & 0x32L) != 0) {
                if(viewModelIsBadRateSafeUnbox) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // read !safeUnbox(viewModel.isBadRate().getValue())
            viewModelIsBadRateNot = !viewModelIsBadRateSafeUnbox;
            if ((dirtyFlags & 0x32L) != 0) {
                if(viewModelIsBadRateNot) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        // For steps other than 2 and 3: step 4 with isBadRate false gives
        // button_rate_on_play_store, while step 4 with isBadRate true, step 1 or step 0 give
        // button_continue.
        if ((dirtyFlags & 0x4000L) != 0) {
            // read (safeUnbox(viewModel.step.getValue()) == 4) && !safeUnbox(viewModel.isBadRate().getValue())
            applyRateOnPlayStore = ((viewModelStepInt4) ? (viewModelIsBadRateNot) : (false));
            if((dirtyFlags & 0x4000L) != 0) {
                if(applyRateOnPlayStore) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            applyText = apply.getResources().getString(applyRateOnPlayStore ? R.string.button_rate_on_play_store : R.string.button_continue);
        }
        // Steps 2 and 3 override the label with button_submit. When no 0x3a bit is set, applyText
        // is null, but the setText below is skipped too, so the button keeps its current text.
        if ((dirtyFlags & 0x3aL) != 0) {
            if(viewModelStepInt3OrInt2) {
                    applyText = apply.getResources().getString(R.string.button_submit);
            }
        }
        else {
            applyText = null;
        }

        // The enabled state and the click handling both follow applyEnabled. The adapter sets
        // mCallback10 on apply and makes it clickable only while enabled.
        if ((dirtyFlags & 0x39L) != 0) {

            this.apply.setEnabled(applyEnabled);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.apply, mCallback10, applyEnabled);
        }
        if ((dirtyFlags & 0x3aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.apply, applyText);
        }
        // Exactly one panel is visible for steps 1 to 4 (1, 2, 8 and 15 in that order), and none
        // for any other value.
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView1.setVisibility(viewModelStepInt1VISIBLEGONE);
            this.mboundView15.setVisibility(viewModelStepInt4VISIBLEGONE);
            this.mboundView2.setVisibility(viewModelStepInt2VISIBLEGONE);
            this.mboundView8.setVisibility(viewModelStepInt3VISIBLEGONE);
        }
        // Each group gets thresholds >0 to >4 in index order, so the checked count equals the rate
        // clamped to 0 to 5. Rate 7 checks all five boxes, and rate 0 or a negative rate checks
        // none.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView10, viewModelRateInt1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView11, viewModelRateInt2);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView12, viewModelRateInt3);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView13, viewModelRateInt4);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView18, viewModelRateInt0);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView19, viewModelRateInt1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView20, viewModelRateInt2);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView21, viewModelRateInt3);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView22, viewModelRateInt4);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, viewModelRateInt0);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, viewModelRateInt1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView5, viewModelRateInt2);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView6, viewModelRateInt3);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView7, viewModelRateInt4);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView9, viewModelRateInt0);
        }
        // A bad rate shows 17 and 23 and hides 16 and 24; otherwise it is the reverse, so exactly
        // one text of each pair is visible.
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView16.setVisibility(viewModelIsBadRateNotVISIBLEGONE);
            this.mboundView17.setVisibility(viewModelIsBadRateVISIBLEGONE);
            this.mboundView23.setVisibility(viewModelIsBadRateVISIBLEGONE);
            this.mboundView24.setVisibility(viewModelIsBadRateNotVISIBLEGONE);
        }
        // Attached only on a full pass. The callbacks read mViewModel at click time, so a new view
        // model needs no reattachment. Only checkboxes 3 to 7 take clicks; the other two groups
        // only display the rate.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView3.setOnClickListener(mCallback5);
            this.mboundView4.setOnClickListener(mCallback6);
            this.mboundView5.setOnClickListener(mCallback7);
            this.mboundView6.setOnClickListener(mCallback8);
            this.mboundView7.setOnClickListener(mCallback9);
            // Installs the inverse listener as the after-change hook; the three null arguments add
            // no other text callbacks.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.outlinedEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, outlinedEditTextandroidTextAttrChanged);
        }
        // Pushes the comment value into the field; with no view model or comment LiveData the
        // value passed is null.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.outlinedEditText, viewModelCommentGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor. Ids 1 to 5 pass
        // that number to viewModel.rate, so a tap on checkbox 5 (id 3) calls rate(3). Id 6 calls
        // viewModel.apply. With no view model set the click does nothing, and an unknown id
        // matches no case.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.pelvolio.money.app.payday.loans.ui.main.rate.RateViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.rate(1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.pelvolio.money.app.payday.loans.ui.main.rate.RateViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.rate(2);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.pelvolio.money.app.payday.loans.ui.main.rate.RateViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.rate(3);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.pelvolio.money.app.payday.loans.ui.main.rate.RateViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.rate(4);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.pelvolio.money.app.payday.loans.ui.main.rate.RateViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.rate(5);
                }
                break;
            }
            // Reached from the apply button, which is disabled on step 2 while the rate is 0.
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.pelvolio.money.app.payday.loans.ui.main.rate.RateViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.apply();
                }
                break;
            }
        }
    }
}
