/*
 * Fills PreQuestionNewActivity's single @Inject presenter field. injectMembers takes one value
 * from the provider and passes it to the static helper, which writes the package-private field.
 * This must happen before the activity calls attachView in onCreate.
 */
package com.evtalor.android.presentation.screens.pre_question;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreQuestionNewActivity_MembersInjector implements MembersInjector<PreQuestionNewActivity> {
  private final Provider<PreQuestionNewPresenter> preQuestionNewPresenterProvider;

  public PreQuestionNewActivity_MembersInjector(
      Provider<PreQuestionNewPresenter> preQuestionNewPresenterProvider) {
    this.preQuestionNewPresenterProvider = preQuestionNewPresenterProvider;
  }

  public static MembersInjector<PreQuestionNewActivity> create(
      Provider<PreQuestionNewPresenter> preQuestionNewPresenterProvider) {
    return new PreQuestionNewActivity_MembersInjector(preQuestionNewPresenterProvider);
  }

  @Override
  public void injectMembers(PreQuestionNewActivity instance) {
    injectPreQuestionNewPresenter(instance, preQuestionNewPresenterProvider.get());
  }

  public static void injectPreQuestionNewPresenter(
      PreQuestionNewActivity instance, PreQuestionNewPresenter preQuestionNewPresenter) {
    instance.preQuestionNewPresenter = preQuestionNewPresenter;
  }
}
