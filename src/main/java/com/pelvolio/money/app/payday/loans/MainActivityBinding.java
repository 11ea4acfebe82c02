package com.pelvolio.money.app.payday.loans;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for activity_main, the navigation host of MainActivity. It has no variables.
 */
public abstract class MainActivityBinding extends ViewDataBinding {
  /**
   * The subclass passes 0 observed fields, as the layout has no variables.
   */
  protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
