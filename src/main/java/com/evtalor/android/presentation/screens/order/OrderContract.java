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

        void noInternet (int category);

        void showMessage(String message, int category);

        void showPromocodeMsg (String message, int category);

        /**
         * Payable and free packages come as separate lists next to the payment response and
         * currency id, so both groups arrive in one call.
         */
        void populatePriceBreakups (ProcessPaymentResponse packagePages, List<OrderProgramPackagePojo> payablePackages,
                                    List <OrderProgramPackagePojo> freePackages, String currencyId);

        void showPaymentStatusDialog(int status);
    }

    /**
     * Binding BasePresenter to this contract's View keeps the presenter and the screen paired on
     * the same method set.
     */
    interface Presenter extends BasePresenter<View>
    {
        void handleEmailVerification (String email, boolean hasChanged);

        void handleGiftingBeforehandleProceedClicked (GiftingDataPojo giftingDataPojo);

        void handleProceedClicked (GiftingDataPojo giftingDataPojo);

        void handleMobileVerification (String mobileNumber, String countryCode, boolean hasChanged);

        void handleApplyPromoCode (String promoCode, GiftingDataPojo giftingDataPojo);

        void handleRemovePromoCode ();

        void removeAppliedPromocode ();

        void processPayment (List<String> programPackages, String email, String mobileNumber,
                             boolean isWalletUsed, GiftingDataPojo giftingDataPojo, boolean isGiftingTransaction, String promocode);

        void handleRazorPayResponse(String paymentId, String orderId, int userId, boolean hasWallet);

        void handleLoadData(String promocode);

        void handlePaymentSuccess();

        void handleBackPress();

    }

    /**
     * Interface fields are implicitly public static final, so these int constants are inlined into
     * callers at compile time; changing a value needs every user rebuilt.
     */
    int TYPE_ERR = 1;
    int TYPE_MSG = 2;
}
