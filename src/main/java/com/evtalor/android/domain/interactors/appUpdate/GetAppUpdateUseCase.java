package com.evtalor.android.domain.interactors.appUpdate;

import com.evtalor.android.data.manager.AuthManager;
import com.evtalor.android.data.source.AppRepository;

import javax.inject.Inject;

/**
 * The app-update check of the splash screen, over AppRepository.getAppUpdate.
 */
public class GetAppUpdateUseCase {

    private final AppRepository appRepository;
    private final AuthManager authManager;

    @Inject
    public GetAppUpdateUseCase(AppRepository appRepository, AuthManager authManager) {
        this.appRepository = appRepository;
        this.authManager = authManager;
    }
}
