/*
 * View contract that BasePresenter's type parameter requires: switch progress display on or off,
 * and show a no-internet error.
 */
package com.evtalor.android.presentation;

public interface BaseView {
    void enableProgress(boolean enable);
    void showInternetNotWorkingError();
}
