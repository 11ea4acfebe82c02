/*
 * Provides the base of the rate bottom sheet binding. It keeps the two views that carry ids, the
 * view model field with its abstract setter, and static entry points to inflate or bind the
 * layout. Each inflate overload without a component uses DataBindingUtil's default component and
 * ends in ViewDataBinding.inflateInternal with R.layout.bottom_sheet_rate. bind goes through the
 * layout mapper, so the view's root tag must equal "layout/bottom_sheet_rate_0".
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.pelvolio.money.app.payday.loans.R;
import com.pelvolio.money.app.payday.loans.ui.main.rate.RateViewModel;

/**
 * Base binding for bottom_sheet_rate, exposing the viewModel variable and the views with ids.
 */
public abstract class BottomSheetRateBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton apply;

  @NonNull
  public final TextInputEditText outlinedEditText;

  @Bindable
  protected RateViewModel mViewModel;

  /**
   * apply and outlinedEditText come from the subclass's lookup of the inflated views.
   */
  protected BottomSheetRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton apply, TextInputEditText outlinedEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apply = apply;
    this.outlinedEditText = outlinedEditText;
  }

  public abstract void setViewModel(@Nullable RateViewModel viewModel);

  @Nullable
  public RateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BottomSheetRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies the layout params, and when attachToRoot is true the inflated view
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetRateBinding>inflateInternal(inflater, R.layout.bottom_sheet_rate, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent and false leaves the view detached and without parent layout params.
    return ViewDataBinding.<BottomSheetRateBinding>inflateInternal(inflater, R.layout.bottom_sheet_rate, null, false, component);
  }

  public static BottomSheetRateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetRateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper builds BottomSheetRateBindingImpl for this layout id; a
    // view whose root tag belongs to another layout makes getDataBinder throw
    // IllegalArgumentException first.
    return (BottomSheetRateBinding)bind(component, view, R.layout.bottom_sheet_rate);
  }
}
