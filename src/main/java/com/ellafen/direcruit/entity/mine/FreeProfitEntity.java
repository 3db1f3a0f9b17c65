/*
 * Holds two strings, grade and month, with plain getters and setters and no derived values.
 */
package com.ellafen.direcruit.entity.mine;

public class FreeProfitEntity {
    /**
     *
     "grade": String,
     "month": String,
     */

    private String grade, month;

    public String getGrade() {
        return grade;
    }

    public String getMonth() {
        return month;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setMonth(String month) {
        this.month = month;
    }
}
