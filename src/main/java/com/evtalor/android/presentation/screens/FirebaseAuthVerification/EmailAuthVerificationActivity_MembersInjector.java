/*
 * Dagger members injector for EmailAuthVerificationActivity: it takes an AuthManager from the
 * provider on each injectMembers call and writes it into the activity's package-private field.
 */
package com.evtalor.android.presentation.screens.FirebaseAuthVerification;

import com.evtalor.android.data.manager.AuthManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EmailAuthVerificationActivity_MembersInjector implements MembersInjector<EmailAuthVerificationActivity> {
  private final Provider<AuthManager> authManagerProvider;

  public EmailAuthVerificationActivity_MembersInjector(Provider<AuthManager> authManagerProvider) {
    this.authManagerProvider = authManagerProvider;
  }

  public static MembersInjector<EmailAuthVerificationActivity> create(
      Provider<AuthManager> authManagerProvider) {
    return new EmailAuthVerificationActivity_MembersInjector(authManagerProvider);
  }

  @Override
  public void injectMembers(EmailAuthVerificationActivity instance) {
    // get() is called at injection time, so each injected activity gets whatever instance the
    // provider's scope supplies then.
    injectAuthManager(instance, authManagerProvider.get());
  }

  public static void injectAuthManager(EmailAuthVerificationActivity instance,
      AuthManager authManager) {
    // The assignment is direct, which is why the activity's authManager field cannot be private.
    instance.authManager = authManager;
  }
}
