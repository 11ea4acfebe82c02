/*
 * Abstract data binding for the item_faq layout, holding a FAQItem and an ItemClickListener as
 * bindable variables whose setters a concrete subclass supplies. The static inflate methods create
 * the layout and its binding through ViewDataBinding.inflateInternal, and bind wraps a view that
 * already exists. The overloads without a component use DataBindingUtil's default component.
 */
package com.pelvolio.money.app.payday.loans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvolio.money.app.payday.loans.R;
import com.pelvolio.money.app.payday.loans.ui.faq.FAQItem;
import com.pelvolio.money.app.payday.loans.ui.faq.ItemClickListener;

public abstract class ItemFaqBinding extends ViewDataBinding {
  @Bindable
  protected FAQItem mFaqItem;

  @Bindable
  protected ItemClickListener mListener;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, passed unchanged to
   * the base class.
   */
  protected ItemFaqBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFaqItem(@Nullable FAQItem faqItem);

  @Nullable
  public FAQItem getFaqItem() {
    return mFaqItem;
  }

  public abstract void setListener(@Nullable ItemClickListener listener);

  @Nullable
  public ItemClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFaqBinding>inflateInternal(inflater, R.layout.item_faq, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * view group.
   */
  @NonNull
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFaqBinding>inflateInternal(inflater, R.layout.item_faq, null, false, component);
  }

  public static ItemFaqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFaqBinding bind(@NonNull View view, @Nullable Object component) {
    // Names item_faq as the layout the view is expected to come from, and the result is cast to
    // this type.
    return (ItemFaqBinding)bind(component, view, R.layout.item_faq);
  }
}
