package com.ellafen.account;

/** Variable ids of the data bindings (the data binding compiler writes this class; one numbering for all packages). */
public class BR {
  public static final int _all = 0;

  public static final int upWechatEntity = 36;

  public static final int clickListener = 32;

  public static final int buttonText = 38;

  public static final int leftText = 39;

  public static final int rightText = 40;
}
