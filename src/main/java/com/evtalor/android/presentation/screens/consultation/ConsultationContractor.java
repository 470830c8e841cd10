/*
 * Groups the two interfaces the consultation presenter and activity talk through: the presenter
 * receives the consultation id, and the view receives progress toggles, messages and the loaded
 * response.
 */
package com.evtalor.android.presentation.screens.consultation;

import com.evtalor.android.data.models.Consultation.ConsultationResponse;
import com.evtalor.android.presentation.BasePresenter;
import com.evtalor.android.presentation.BaseView;

public class ConsultationContractor {

    interface View extends BaseView {
        void enableProgress(boolean b);

        void noInternet(int requestCode);

        void showMessage(String message);

        void loadConsultationInfo(ConsultationResponse response);
    }

    interface Presenter extends BasePresenter<View> {
        void handleViewCreated(String id);
    }
}
