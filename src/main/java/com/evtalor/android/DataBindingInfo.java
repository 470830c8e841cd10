/*
 * Empty class with only a no-argument constructor; holds no state.
 */
package com.evtalor.android;

public class DataBindingInfo {

    public DataBindingInfo() {

    }
}
