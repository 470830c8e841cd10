/*
 * Callback that passes the adapter position of a tapped list row.
 */
package com.evtalor.android.common;

interface OnItemClick {
    void onItemClick(int position);
}
