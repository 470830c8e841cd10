package com.evtalor.android.domain.interactors.appUpdate;

import com.evtalor.android.data.manager.AuthManager;
import com.evtalor.android.data.source.AppRepository;

import javax.inject.Inject;

/**
 * The graph hands it to SplashPresenter; no caller asks it for anything.
 */
public class GetAppUpdateUseCase {

    @Inject
    public GetAppUpdateUseCase(AppRepository appRepository, AuthManager authManager) {
    }
}
