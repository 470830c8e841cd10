/*
 * Presenter contract typed by its view: a BaseView subtype is attached, then detached without an
 * argument.
 */
package com.evtalor.android.presentation;

public interface BasePresenter<T extends BaseView> {

    void attachView(T baseView);

    void detachView();
}
