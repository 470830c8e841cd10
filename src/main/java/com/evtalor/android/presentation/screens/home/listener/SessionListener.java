/*
 * Callback interface with one method, onNext, which takes no arguments.
 */
package com.evtalor.android.presentation.screens.home.listener;

public interface SessionListener {

    void onNext();
}
