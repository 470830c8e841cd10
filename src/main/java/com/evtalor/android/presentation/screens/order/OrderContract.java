/*
 * Declares the two sides of the order screen. View lists what the screen shows or starts:
 * verification prompts, package lists, the Razorpay gateway, price breakups, messages and payment
 * status. Presenter lists the user actions and payment results it handles. Presenter parameterises
 * BasePresenter with this contract's View, and the two int constants at the end tag message kinds.
 */
package com.evtalor.android.presentation.screens.order;

import com.evtalor.android.data.gifting.GiftingDataPojo;
import com.evtalor.android.data.models.Data;
import com.evtalor.android.data.models.OrderProgramPackagePojo;
import com.evtalor.android.data.models.ProcessPaymentResponse;
import com.evtalor.android.data.models.ProgramPackage;
import com.evtalor.android.presentation.BasePresenter;
import com.evtalor.android.presentation.BaseView;

import java.util.List;

/**
 * specifies the contract between the view and the presenter
 */

public interface OrderContract {

    interface View extends BaseView
    {
        void initEmailVerification (String prefilledEmail);

        void initMobileVerification (String prefilledMobile, String mobileLabel);

        void loadData (List <ProgramPackage> programPackages);

        void initRazorPayGateway (Data data);

        void moveToNext();

        void shouldBackPress();

        void noInternet (int errorCode);

        void showMessage(String message, int type);

        void showPromocodeMsg (String message, int msgType);

        /**
         * Programs and packages come as separate lists next to the payment response and the
         * selected package name, so both groups arrive in one call.
         */
        void populatePriceBreakups (ProcessPaymentResponse responseData, List<OrderProgramPackagePojo> programList,
                                    List <OrderProgramPackagePojo> packageList, String selectedProgramPackageName);

        void showPaymentStatusDialog(int status);
    }

    /**
     * Every payment input reaches the presenter as method arguments, so its handlers depend on the
     * caller passing current screen values.
     */
    interface Presenter extends BasePresenter<View>
    {
        void handleEmailVerification (String mobileOrEmail, boolean isVerified);

        void handleGiftingBeforehandleProceedClicked (GiftingDataPojo giftingDataPojo);

        void handleProceedClicked (GiftingDataPojo giftingDataPojo);

        void handleMobileVerification (String mobileNumber, String countryCode, boolean isVerified);

        void handleApplyPromoCode (String promoCode, GiftingDataPojo giftingDataPojo);

        void handleRemovePromoCode ();

        void removeAppliedPromocode ();

        /**
         * Takes the selected packages, promo code, chosen name, the program-versus-package flag,
         * gifting data, whether handleProceedClicked made the call, and a consultation reference.
         */
        void processPayment (List<String> selectedPackageList, String promocode, String selectedProgramPackageNameLocal,
                             boolean isProgramFlow, GiftingDataPojo giftingDataPojo, boolean callingHandleProceedClicked, String consultationRef);

        /**
         * Payment id, error text and result code arrive in one call, so the presenter must tell
         * success from failure by these values. The final flag marks the consultation flow.
         */
        void handleRazorPayResponse(String paymentId, String errorResponse, int resultCode, boolean isConsoltationFlow);

        void handleLoadData(String category);

        void handlePaymentSuccess();

        void handleBackPress();

    }

    /**
     * Interface fields are implicitly public static final. Because the values 1 and 2 differ, an
     * int parameter can separate errors from plain messages.
     */
    int TYPE_ERR = 1;
    int TYPE_MSG = 2;
}
