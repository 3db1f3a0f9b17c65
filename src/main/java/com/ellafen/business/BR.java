package com.ellafen.business;

/** Variable ids of the data bindings (the data binding compiler writes this class; one numbering for all packages). */
public class BR {
  public static final int _all = 0;

  public static final int clickHandler = 31;

  public static final int clickListener = 32;

  public static final int text = 33;

  public static final int title = 34;

  public static final int titleColor = 35;
}
