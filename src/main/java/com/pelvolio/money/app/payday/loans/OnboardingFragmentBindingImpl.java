/*
 * Binds two LiveData properties of the view model to the screen and two buttons to the view
 * model's methods. Changes arrive by two routes: setViewModel sets bit 0x4, and the LiveData
 * observers registered by updateLiveDataRegistration call onFieldChange, which sets 0x1 for
 * currentPage or 0x2 for skipVisible. executeBindings snapshots and clears the bits. It then
 * rereads and reregisters only the properties whose own bit, the view model bit or the initial bit
 * is set, and it attaches the click listeners on the initial pass.
 */
package com.pelvolio.money.app.payday.loans;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.pelvolio.money.app.payday.loans.common.DataBindingAdaptersKt;
import com.pelvolio.money.app.payday.loans.ui.onboarding.OnboardingPage;
import com.pelvolio.money.app.payday.loans.ui.onboarding.OnboardingViewModel;

/**
 * Binding for fragment_onboarding: the current page's image, header and text, Skip shown while
 * skipVisible, and the Skip and Next clicks sent to the view model.
 */
public class OnboardingFragmentBindingImpl extends OnboardingFragmentBinding implements com.pelvolio.money.app.payday.loans.generated.callback.OnClickListener.Listener {

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // flags 0x1: currentPage, 0x2: skipVisible, 0x4: viewModel, 0x8: initial bind
    private long mDirtyFlags = -1L;

    public OnboardingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings locates six tagged views: the root, the image, the header, the text, the
        // Skip button at index 4 and the Next button at index 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }
    private OnboardingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed LiveData fields: 0 currentPage, 1 skipVisible
        super(bindingComponent, root, 2);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Source id 1 belongs to Skip and id 2 to Next; _internalCallbackOnClick uses the id to
        // choose skip() or next().
        mCallback1 = new com.pelvolio.money.app.payday.loans.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.pelvolio.money.app.payday.loans.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 falls inside both the 0xd and 0xe masks, so the first pass reads and
                // registers both LiveData values.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted here; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((OnboardingViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable OnboardingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A LiveData change arrives with fieldId BR._all, and the local ids are 0 for currentPage
        // and 1 for skipVisible; anything else returns false, which tells the base class that
        // nothing changed.
        if (fieldId != BR._all || localFieldId > 1) {
            return false;
        }
        synchronized(this) {
            // For example, a skipVisible update with local id 1 ORs in 0x2, and only the
            // visibility block runs on the next pass.
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnboardingViewModel viewModel = mViewModel;
        LiveData<OnboardingPage> viewModelCurrentPage = null;
        OnboardingPage viewModelCurrentPageGetValue = null;
        LiveData<Boolean> viewModelSkipVisible = null;
        int viewModelSkipVisibleVISIBLEGONE = 0;

        // The 0xd mask is 0x1 | 0x4 | 0x8: currentPage changed, the view model was replaced, or
        // this is the initial bind; a change to skipVisible alone (0x2) skips this block.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                // read viewModel.currentPage
                viewModelCurrentPage = viewModel.getCurrentPage();
            }
            // Slot 0 is moved to the current view model's LiveData, or cleared when there is none,
            // so a replaced view model's page changes stop arriving.
            updateLiveDataRegistration(0, viewModelCurrentPage);
            if (viewModelCurrentPage != null) {
                viewModelCurrentPageGetValue = viewModelCurrentPage.getValue();
            }
            // When there is no current page, all three resource ids stay 0.
            int image = viewModelCurrentPageGetValue != null ? viewModelCurrentPageGetValue.getImage() : 0;
            int header = viewModelCurrentPageGetValue != null ? viewModelCurrentPageGetValue.getHeader() : 0;
            int text = viewModelCurrentPageGetValue != null ? viewModelCurrentPageGetValue.getText() : 0;

            DataBindingAdaptersKt.setImageResource(this.mboundView1, image);
            this.mboundView2.setText(header);
            this.mboundView3.setText(text);
        }
        // The 0xe mask is 0x2 | 0x4 | 0x8, so this block runs for skipVisible, view model and
        // initial changes.
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                // read viewModel.skipVisible
                viewModelSkipVisible = viewModel.getSkipVisible();
            }
            updateLiveDataRegistration(1, viewModelSkipVisible);
            // read viewModel.skipVisible ? View.VISIBLE : View.GONE
            viewModelSkipVisibleVISIBLEGONE = safeUnbox(viewModelSkipVisible != null ? viewModelSkipVisible.getValue() : null) ? View.VISIBLE : View.GONE;

            // safeUnbox turns a missing LiveData or a null value into false, so Skip stays GONE
            // until skipVisible holds true.
            this.mboundView4.setVisibility(viewModelSkipVisibleVISIBLEGONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Bit 0x8 is set only by invalidateAll, so the listeners are attached once for each
            // full invalidation.
            this.mboundView4.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        OnboardingViewModel viewModel = mViewModel;
        // A click while no view model is set is dropped.
        if (viewModel == null) {
            return;
        }
        // Any id other than 1, which here is only 2 from Next, calls next().
        if (sourceId == 1) {
            // viewModel.skip()
            viewModel.skip();
        }
        else {
            // viewModel.next()
            viewModel.next();
        }
    }
}
