/*
 * Binds one FAQ row: a FAQItem supplies the header and answer string ids plus an expanded flag,
 * and an ItemClickListener receives the row's click. setFaqItem and setListener store their value,
 * set bit 0x1 or 0x2 and request a rebind. executeBindings snapshots and clears the bits, redraws
 * the texts and the answer's visibility when the item bit or the initial bit is set, and attaches
 * the click handler to the root on the initial pass. No field of the item is observed, so a change
 * inside the item appears only after setFaqItem or invalidateAll marks the row dirty again.
 */
package com.pelvolio.money.app.payday.loans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvolio.money.app.payday.loans.BR;
import com.pelvolio.money.app.payday.loans.ui.faq.FAQItem;
import com.pelvolio.money.app.payday.loans.ui.faq.ItemClickListener;

/**
 * Binding for item_faq: the header, the answer shown only while the item is expanded, and the
 * row's click handed to the listener.
 */
public class ItemFaqBindingImpl extends ItemFaqBinding implements com.pelvolio.money.app.payday.loans.generated.callback.OnClickListener.Listener {

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // flags 0x1: faqItem, 0x2: listener, 0x4: initial bind
    private long mDirtyFlags = -1L;

    public ItemFaqBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings locates three tagged views: the root at 0, the header at 1 and the answer at
        // 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemFaqBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count is zero because the item is read directly and not observed.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The source id is ignored by _internalCallbackOnClick, since this row has only one click.
        mCallback1 = new com.pelvolio.money.app.payday.loans.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside the 0x5 mask, so the first pass draws the row even before
                // an item is set.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only faqItem and listener are accepted; for example, BR.viewModel returns false.
        if (BR.faqItem == variableId) {
            setFaqItem((FAQItem) variable);
        }
        else if (BR.listener == variableId) {
            setListener((ItemClickListener) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setFaqItem(@Nullable FAQItem FaqItem) {
        this.mFaqItem = FaqItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.faqItem);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable ItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so no inner change of the item reaches this method.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FAQItem faqItem = mFaqItem;
        int faqItemHeader = 0;
        int faqItemText = 0;
        int faqItemExpandedVISIBLEGONE = 0;

        // The 0x5 mask covers the item bit and the initial bit; a listener change alone (0x2)
        // skips the redraw, because the listener is read only when the row is clicked.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null item leaves both string ids at 0.
            if (faqItem != null) {
                faqItemHeader = faqItem.getHeader();
                faqItemText = faqItem.getText();
            }
            // read faqItem.expanded ? View.VISIBLE : View.GONE
            faqItemExpandedVISIBLEGONE = (faqItem != null && faqItem.getExpanded()) ? View.VISIBLE : View.GONE;

            this.mboundView1.setText(faqItemHeader);
            this.mboundView2.setText(faqItemText);
            // The answer is GONE when there is no item or the item is collapsed, and VISIBLE only
            // when getExpanded() is true.
            this.mboundView2.setVisibility(faqItemExpandedVISIBLEGONE);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is attached only on the initial pass; mCallback1 itself looks up the
            // current listener at click time.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener.onClick(faqItem)
        FAQItem faqItem = mFaqItem;
        // Both values are read at click time, so the latest ones set are used, and a null item is
        // passed on unchanged.
        ItemClickListener listener = mListener;
        // A click while no listener is set is ignored.
        if (listener != null) {
            listener.onClick(faqItem);
        }
    }
}
