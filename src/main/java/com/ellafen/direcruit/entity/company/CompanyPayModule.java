/*
 * Integer codes for the two pay modules, kept as plain constants.
 */
package com.ellafen.direcruit.entity.company;

public class CompanyPayModule {

    public static final int MODULE_VIP = 0; //会员
    public static final int MODULE_DAOJU =100;//道具

}
