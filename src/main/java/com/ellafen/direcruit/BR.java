/*
 * Assigns the integer ids that data-binding layouts use for their variables; a binding's
 * setVariable compares the id it receives against these to pick the variable, and the binding
 * implementations in this set accept none of them.
 */
package com.ellafen.direcruit;

/** Variable ids of the data bindings (the data binding compiler writes this class; one numbering for all packages). */
public class BR {
  /**
   * Id 0 is the value data binding uses to signal that every property of an observable changed,
   * not a named variable.
   */
  public static final int _all = 0;

  public static final int address = 1;

  public static final int authInfoEntity = 2;

  public static final int avatar = 3;

  public static final int cacheNum = 4;

  public static final int canBuy = 5;

  public static final int cancelStr = 6;

  public static final int checkListener = 7;

  public static final int checking = 8;

  public static final int click = 9;

  public static final int doClick = 10;

  public static final int entity = 11;

  public static final int firstItem = 12;

  public static final int good = 13;

  public static final int imgUrl = 14;

  public static final int inputInfo = 15;

  public static final int integral = 16;

  public static final int isDraft = 17;

  public static final int isMySelf = 18;

  public static final int isTest = 19;

  public static final int isTitleHide = 20;

  public static final int item = 21;

  public static final int judgeExpire = 22;

  public static final int position = 23;

  public static final int refuse = 24;

  public static final int remindInfo = 25;

  public static final int secondItem = 26;

  public static final int selectedMemberGrade = 27;

  public static final int user = 28;

  public static final int userInfo = 29;

  public static final int userInfoEntity = 30;

  /**
   * The ids do not follow declaration order: after userInfoEntity the values jump to 41, and
   * clickHandler and clickListener below take 31 and 32. A new variable therefore needs an id that
   * no entry already uses.
   */
  public static final int loading = 41;

  public static final int orderDetail = 42;

  public static final int isEmpty = 43;

  public static final int isSearch = 44;

  public static final int cacheSize = 45;

  public static final int editable = 46;

  public static final int resume = 47;

  public static final int clickHandler = 31;

  public static final int clickListener = 32;

  public static final int detail = 48;

  public static final int goodDetail = 49;

  public static final int isMine = 50;

  public static final int videoEntity = 51;

  public static final int districtItem = 52;

  public static final int type = 53;

  public static final int equityUseRecord = 54;

  public static final int integralGood = 55;

  public static final int secondEntity = 56;

  public static final int mine = 57;

  public static final int hasInfo = 58;

  public static final int reviewing = 59;
}
