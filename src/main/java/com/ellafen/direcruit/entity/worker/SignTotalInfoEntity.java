/*
 * Holds a sign-in summary: a consecutive sign-in count, a Boolean sign flag, and eight more
 * Integer values named one through seven and overSeven. Every field is a wrapper type, so each
 * stays null until set. Unboxing an unset field into an int or boolean throws
 * NullPointerException.
 */
package com.ellafen.direcruit.entity.worker;

public class SignTotalInfoEntity {

    private Integer continuousSignIn;
    /**
     * Declared out of numeric order, unlike the alphabetical getters; the declaration order has no
     * effect on the accessors.
     */
    private Integer one;
    private Integer seven;
    private Integer four;
    private Integer two;
    private Integer overSeven;
    private Integer six;
    private Integer five;
    private Boolean isSign;
    private Integer three;

    public Integer getContinuousSignIn() {
        return continuousSignIn;
    }

    public Integer getFive() {
        return five;
    }

    public Integer getFour() {
        return four;
    }

    /**
     * Returns the Boolean wrapper, which can be null. Test it with Boolean.TRUE.equals rather than
     * unboxing when the value may be missing.
     */
    public Boolean getIsSign() {
        return isSign;
    }

    public Integer getOne() {
        return one;
    }

    public Integer getOverSeven() {
        return overSeven;
    }

    public Integer getSeven() {
        return seven;
    }

    public Integer getSix() {
        return six;
    }

    public Integer getThree() {
        return three;
    }

    public Integer getTwo() {
        return two;
    }

    public void setContinuousSignIn(Integer continuousSignIn) {
        this.continuousSignIn = continuousSignIn;
    }

    public void setFive(Integer five) {
        this.five = five;
    }

    public void setFour(Integer four) {
        this.four = four;
    }

    public void setIsSign(Boolean isSign) {
        this.isSign = isSign;
    }

    public void setOne(Integer one) {
        this.one = one;
    }

    public void setOverSeven(Integer overSeven) {
        this.overSeven = overSeven;
    }

    public void setSeven(Integer seven) {
        this.seven = seven;
    }

    public void setSix(Integer six) {
        this.six = six;
    }

    public void setThree(Integer three) {
        this.three = three;
    }

    public void setTwo(Integer two) {
        this.two = two;
    }
}
