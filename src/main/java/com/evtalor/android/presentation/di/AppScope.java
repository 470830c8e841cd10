/*
 * Dagger scope kept at runtime; bindings marked with it are built once per AppComponent instance.
 */
package com.evtalor.android.presentation.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;
import javax.inject.Singleton;

@Scope
@Singleton
@Retention(RetentionPolicy.RUNTIME)
public @interface AppScope {
}
