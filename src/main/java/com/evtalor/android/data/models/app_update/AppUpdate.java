package com.evtalor.android.data.models.app_update;

/**
 * Reply of POST app/update; no member of it is read.
 */
public class AppUpdate {
}
