/*
 * An empty class: it declares no fields, constants or methods.
 */
package com.evtalor.android.data.models.app_update;

public class AppConstants {

}
