/*
 * Records which inputs changed as bits in mDirtyFlags: setViewModel sets 0x1, setItemBinding sets
 * 0x2, and invalidateAll sets 0x4. executeBindings reads and clears those bits under the lock. It
 * then feeds the view model's item list and the item layout binding into the list's adapter, and
 * on the first pass it wires the button. A click on the button comes back through the
 * OnClickListener with source id 1 into _internalCallbackOnClick.
 */
package com.pelvolio.money.app.payday.loans;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvolio.money.app.payday.loans.ui.faq.FAQItem;
import com.pelvolio.money.app.payday.loans.ui.faq.FAQViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Binding for fragment_faq: the view model's items shown in the list through itemBinding, and the
 * back control calling viewModel.onBackPressed().
 */
public class FAQFragmentBindingImpl extends FAQFragmentBinding implements com.pelvolio.money.app.payday.loans.generated.callback.OnClickListener.Listener {

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    /**
     * The listener is created once in the constructor and reattached on each initial pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // flags 0x1: viewModel, 0x2: itemBinding, 0x4: initial bind
    private long mDirtyFlags = -1L;

    public FAQFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings locates three tagged views: the root LinearLayout at 0, the button at 1 and
        // the list at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private FAQFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count is zero because neither variable is observed for inner changes.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // This clears the tag that mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.recycler.setTag(null);
        setRootTag(root);
        mCallback1 = new com.pelvolio.money.app.payday.loans.generated.callback.OnClickListener(this, 1);
        // The flags become 0x4, which falls inside the 0x7 mask, so the first pass fills the list
        // even before either variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed, since 0x4 alone already triggers both
                // blocks of executeBindings.
                mDirtyFlags = 0x4L;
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
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id, such as BR.faqItem (2), returns false so the caller learns the variable
        // does not belong here.
        if (BR.viewModel == variableId) {
            setViewModel((FAQViewModel) variable);
        }
        else if (BR.itemBinding == variableId) {
            setItemBinding((ItemBinding<FAQItem>) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable FAQViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // requestRebind defers the work, so setting both variables in a row leads to one
        // executeBindings pass with flags 0x3.
        super.requestRebind();
    }

    @Override
    public void setItemBinding(@Nullable ItemBinding<FAQItem> ItemBinding) {
        this.mItemBinding = ItemBinding;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemBinding);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered for observation, so no change is ever reported here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and reset atomically, so a setter running during the pass
        // marks a fresh bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FAQViewModel viewModel = mViewModel;
        ItemBinding<FAQItem> itemBinding = mItemBinding;
        java.util.List<FAQItem> viewModelItems = null;

        // The 0x7 mask covers viewModel, itemBinding and the initial bind; calling setItemBinding
        // alone gives 0x2, so the adapter is still refreshed.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.items
                viewModelItems = viewModel.getItems();
            }
            // When there is no view model, the adapter receives a null list.
            BindingRecyclerViewAdapters.setAdapter(this.recycler, itemBinding, viewModelItems, null, null, null, null);
        }
        // The listener is attached only on the initial pass, because mCallback1 never changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel.onBackPressed()
        FAQViewModel viewModel = mViewModel;
        // A click while no view model is set does nothing.
        if (viewModel != null) {
            viewModel.onBackPressed();
        }
    }
}
