/*
 * Contract for showing and hiding a loading indicator and reporting errors.
 */
package com.ellafen.baselibrary.ui;

public interface ProgressView {

    void hideProgress();

    void showError(String errorMsg);

    void showProgress(String message);
}
