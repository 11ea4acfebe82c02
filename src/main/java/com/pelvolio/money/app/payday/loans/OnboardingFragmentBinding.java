/*
 * Provides the abstract side of the onboarding binding. It holds the view model field, whose
 * setter the subclass implements to mark it dirty and request a rebind, and a getter that returns
 * the field as stored.
 */
package com.pelvolio.money.app.payday.loans;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelvolio.money.app.payday.loans.ui.onboarding.OnboardingViewModel;

/**
 * Base binding for fragment_onboarding, exposing the viewModel variable.
 */
public abstract class OnboardingFragmentBinding extends ViewDataBinding {
  @Bindable
  protected OnboardingViewModel mViewModel;

  protected OnboardingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable OnboardingViewModel viewModel);

  @Nullable
  public OnboardingViewModel getViewModel() {
    return mViewModel;
  }
}
