/*
 * Resolves layouts to their bindings through two parallel arrays, where index i pairs the root tag
 * that TAGS holds with the layout id that LAYOUTS holds. getDataBinder finds the index of the
 * layout, checks the root view's tag against that entry, and then builds the binding. getLayoutId
 * performs the reverse lookup from a tag to a layout id. convertBrIdToString indexes BR_NAMES by a
 * BR id.
 */
package com.pelvolio.money.app.payday.loans;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvolio.money.app.payday.loans.databinding.BottomSheetRateBindingImpl;
import com.pelvolio.money.app.payday.loans.databinding.ItemFaqBindingImpl;

/**
 * Maps each layout of the app, checked by its root tag, to its binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * TAGS[i] must be the tag carried by the root of LAYOUTS[i], so a new layout goes into both
   * arrays at the same position; for example, index 1 pairs "layout/bottom_sheet_rate_0" with
   * R.layout.bottom_sheet_rate.
   */
  private static final String[] TAGS = {"layout/activity_main_0", "layout/bottom_sheet_rate_0",
      "layout/fragment_faq_0", "layout/fragment_onboarding_0", "layout/item_faq_0"};

  private static final int[] LAYOUTS = {R.layout.activity_main, R.layout.bottom_sheet_rate,
      R.layout.fragment_faq, R.layout.fragment_onboarding, R.layout.item_faq};

  /**
   * The array is indexed by BR value: BR.viewModel is 5, so BR_NAMES[5] is "viewModel", and slot 1
   * is null because BR declares no id 1.
   */
  private static final String[] BR_NAMES = {"_all", null, "faqItem", "itemBinding", "listener", "viewModel"};

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    for (int i = 0; i < LAYOUTS.length; i++) {
      if (LAYOUTS[i] != layoutId) {
        continue;
      }
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // A mismatch means the view was inflated from a different layout than the one layoutId
      // names.
      if (!TAGS[i].equals(tag)) {
        throw new IllegalArgumentException("The tag for " + TAGS[i] + " is invalid. Received: " + tag);
      }
      switch (layoutId) {
        case R.layout.activity_main:
          return new MainActivityBindingImpl(component, view);
        case R.layout.bottom_sheet_rate:
          return new BottomSheetRateBindingImpl(component, view);
        case R.layout.fragment_faq:
          return new FAQFragmentBindingImpl(component, view);
        case R.layout.fragment_onboarding:
          return new OnboardingFragmentBindingImpl(component, view);
        // This branch is reached only for item_faq, since the loop matched one of five ids and the
        // other four have their own cases.
        default:
          return new ItemFaqBindingImpl(component, view);
      }
    }
    // A layout id missing from LAYOUTS ends here, and the view's tag is never read.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout of the app has a merge root.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    for (int i = 0; i < TAGS.length; i++) {
      if (TAGS[i].equals(tag)) {
        return LAYOUTS[i];
      }
    }
    // An unknown tag, or a null one, since equals(null) is false, yields 0.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Negative ids, ids of 6 or more, and id 1 all give null.
    return localId >= 0 && localId < BR_NAMES.length ? BR_NAMES[localId] : null;
  }
}
