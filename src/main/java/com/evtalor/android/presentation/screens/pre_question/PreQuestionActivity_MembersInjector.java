/*
 * Fills PreQuestionActivity's two @Inject fields from Dagger providers. injectMembers pulls one
 * value from each provider and hands it to a static helper, which writes the package-private field
 * directly. The activity needs this done before it uses presenter.
 */
package com.evtalor.android.presentation.screens.pre_question;

import com.evtalor.android.data.manager.AuthManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreQuestionActivity_MembersInjector implements MembersInjector<PreQuestionActivity> {
  private final Provider<PreQuestionPresenter> presenterProvider;

  private final Provider<AuthManager> authManagerProvider;

  public PreQuestionActivity_MembersInjector(
      Provider<PreQuestionPresenter> presenterProvider,
      Provider<AuthManager> authManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.authManagerProvider = authManagerProvider;
  }

  public static MembersInjector<PreQuestionActivity> create(
      Provider<PreQuestionPresenter> presenterProvider,
      Provider<AuthManager> authManagerProvider) {
    return new PreQuestionActivity_MembersInjector(presenterProvider, authManagerProvider);
  }

  @Override
  public void injectMembers(PreQuestionActivity instance) {
    // Each Provider.get returns a new or shared instance according to the binding's scope in
    // Dagger.
    injectPresenter(instance, presenterProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
  }

  public static void injectPresenter(
      PreQuestionActivity instance, PreQuestionPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAuthManager(PreQuestionActivity instance, AuthManager authManager) {
    instance.authManager = authManager;
  }
}
