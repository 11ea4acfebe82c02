/*
 * Declares the typed surface of the FAQ screen's binding: the list view located in the layout and
 * two bindable variables. The subclass implements their setters so that it can mark its own dirty
 * state and schedule a rebind, while the getters here only return the stored fields.
 */
package com.pelvolio.money.app.payday.loans;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvolio.money.app.payday.loans.ui.faq.FAQItem;
import com.pelvolio.money.app.payday.loans.ui.faq.FAQViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Base binding for fragment_faq, exposing the viewModel and itemBinding variables and the list.
 */
public abstract class FAQFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @Bindable
  protected FAQViewModel mViewModel;

  @Bindable
  protected ItemBinding<FAQItem> mItemBinding;

  /**
   * The subclass passes recycler from index 2 of its mapBindings result.
   */
  protected FAQFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  public abstract void setViewModel(@Nullable FAQViewModel viewModel);

  @Nullable
  public FAQViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setItemBinding(@Nullable ItemBinding<FAQItem> itemBinding);

  @Nullable
  public ItemBinding<FAQItem> getItemBinding() {
    return mItemBinding;
  }
}
