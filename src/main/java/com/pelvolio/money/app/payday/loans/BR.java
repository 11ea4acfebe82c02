package com.pelvolio.money.app.payday.loans;

/**
 * Data binding variable ids used by the layouts' bindings.
 */
public class BR {
  /**
   * Each id is an index into the mapper's BR_NAMES, where id 1 has no name.
   */
  public static final int _all = 0;

  public static final int faqItem = 2;

  public static final int itemBinding = 3;

  public static final int listener = 4;

  public static final int viewModel = 5;
}
