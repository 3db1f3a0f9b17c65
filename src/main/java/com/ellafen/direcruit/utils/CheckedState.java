/*
 * Holds one mutable checked flag, which is false until it is set.
 */
package com.ellafen.direcruit.utils;

public class CheckedState {
    private boolean checked;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

}
