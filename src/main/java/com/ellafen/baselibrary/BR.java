package com.ellafen.baselibrary;

/** Variable ids of the data bindings (the data binding compiler writes this class; one numbering for all packages). */
public class BR {
  public static final int _all = 0;

  public static final int clickListener = 32;

  public static final int doClick = 10;

  public static final int item = 21;

  public static final int position = 23;

  public static final int title = 34;
}
