/*
 * Drives an order screen from loading a program through to a finished gateway payment. The screen
 * first loads the chosen program, merges it with the home feed's catalog and hands the view a
 * sorted list. It then prices a request (programs or packages, promo code, gift recipient,
 * consultation reference) and gets a breakdown and transaction id back. Checkout needs a verified
 * email and a stored mobile number before the server initiates the payment, and the gateway result
 * is pushed back under the same transaction id. Every network call subscribes on the thread
 * scheduler and delivers on the post-execution scheduler, and most callbacks first check that a
 * view is still attached.
 */
package com.evtalor.android.presentation.screens.order;

import android.util.Log;

import com.evtalor.android.NapsNibbleApp;
import com.evtalor.android.common.Utility;
import com.evtalor.android.data.gifting.GiftingDataPojo;
import com.evtalor.android.data.manager.AuthManager;
import com.evtalor.android.data.models.EmailMobileVerificationResponse;
import com.evtalor.android.data.models.HomeResponse;
import com.evtalor.android.data.models.OrderProgramPackagePojo;
import com.evtalor.android.data.models.OrderProgramPojo;
import com.evtalor.android.data.models.ProcessPaymentResponse;
import com.evtalor.android.data.models.ProgramPackage;
import com.evtalor.android.data.models.RazorPayInitiateResponse;
import com.evtalor.android.data.models.RazorPayStatusResponse;
import com.evtalor.android.data.models.custom.PreQuestionData;
import com.evtalor.android.data.models.home.Groups;
import com.evtalor.android.data.models.home.Programs;
import com.evtalor.android.data.models.program.Program;
import com.evtalor.android.data.models.program.ProgramResponse;
import com.evtalor.android.data.source.AppRepository;
import com.evtalor.android.data.source.remote.ApiService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.Retrofit;

import rx.Observer;
import rx.Scheduler;
import rx.Subscriber;

/**
 * Presenter holding the order state between calls: the last priced transaction, the selected
 * items, the program/package flag, promo codes and the consultation reference are all reused when
 * the view asks to re-price or retry.
 */
public class OrderPresenter implements OrderContract.Presenter {

    public static final String TAG = OrderPresenter.class.getSimpleName();

    Program mProgram;
    /**
     * Category passed to handleLoadData, recorded later by handlePaymentSuccess as a bought
     * program.
     */
    String mCategory;
    /**
     * Promo code last passed to processPayment; only the gifting flow reuses it, and the request
     * body takes its promoCode from mAppliedPromoCode instead.
     */
    String mPromoCode;

    /**
     * Field-injected after construction; payment and verification calls build their ApiService
     * from it, while program and home data go through appRepository.
     */
    @Inject
    Retrofit retrofit;

    AppRepository appRepository;
    private final AuthManager authManager;

    OrderContract.View mView;
    private final Scheduler threadScheduler;
    private final Scheduler postExecutionScheduler;
    /**
     * Only source of the promoCode request field; null or empty means no promo is sent.
     */
    private String mAppliedPromoCode;
    /**
     * Last successful pricing response; its txID is resent on re-pricing and is the transaction
     * both initiation and status pushes refer to.
     */
    private ProcessPaymentResponse mProcessPaymentResponse;
    /**
     * Item ids from the first processPayment call, reused by every re-pricing handler.
     */
    private List<String> mSelectedPrgramList;

    /**
     * True from the moment a gateway result is pushed until the server answers or fails;
     * handleBackPress ignores back presses meanwhile.
     */
    private boolean isProcessingRazorPayTransaction;
    /**
     * Chooses whether the selected ids go under "program" or "packages" when no consultation
     * reference is set.
     */
    private boolean isprogram;


    /**
     * Combined programs and packages from the first pricing response; while it is non-empty,
     * createProgramPackagesList leaves all three lists untouched.
     */
    private List<OrderProgramPackagePojo> OrderProgramPackageList = new ArrayList<>();
    private List<OrderProgramPackagePojo> programList = new ArrayList<>();
    private List<OrderProgramPackagePojo> packageList = new ArrayList<>();
    GiftingDataPojo giftingDataPojo;
    /**
     * Display label handed back to the view with each price breakdown; kept across re-pricing
     * calls that pass null.
     */
    String selectedProgramPackageNameLocal;
    /**
     * Consultation reference reused on re-pricing; when non-null it overrides the program/package
     * choice in processPayment.
     */
    String consoltationRef;

    /**
     * Schedulers are injected by name so background work and result delivery can be swapped, for
     * example in tests.
     */
    @Inject
    public OrderPresenter(AuthManager authManager,
                          @Named("Thread") Scheduler threadScheduler,
                          AppRepository appRepository,
                          @Named("PostExecution") Scheduler postExecutionScheduler) {
        this.threadScheduler = threadScheduler;
        this.postExecutionScheduler = postExecutionScheduler;
        this.appRepository = appRepository;
        this.authManager = authManager;
    }


    @Override
    public void attachView(OrderContract.View view) {
        mView = view;

    }

    /**
     * Callbacks still in flight after this check mView and drop their results.
     */
    @Override
    public void detachView() {
        mView = null;
    }

    /**
     * Loads the selected program, marks it selected and active, then passes it to fetchHome to be
     * merged with the rest of the catalog.
     */
    @Override
    public void handleLoadData(String category) {
        mCategory = category;
        Subscriber<ProgramResponse> mLoadProgramSubscriber = new Subscriber<ProgramResponse>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {

                Log.d(TAG, "from error : Program");

                if (mView == null) return;
                // Connection failures are matched by exception message text; any other error shows
                // a generic message.
                if (e.getMessage() != null && e.getMessage().contains("Failed to connect")) {
                    mView.noInternet(OrderActivity.LOAD_DATA_INTERNET_ERROR);
                } else {
                    mView.showMessage("Something went wrong", 1);
                }
                mView.enableProgress(false);
            }

            @Override
            public void onNext(ProgramResponse programResponse) {

                if (mView == null) return;
                mView.enableProgress(false);
                if (programResponse.success) {
                    // The selected program is keyed by category so fetchHome will not add a second
                    // entry for it from the home feed.
                    HashMap<String, ProgramPackage> programHashMap = new HashMap<>();
                    ProgramPackage prg = new ProgramPackage();
                    prg.isSelected = true;
                    prg.currency = programResponse.program.cost.currency;
                    prg.isActive = true;
                    prg.cost = programResponse.program.cost.amount;
                    prg.discountedCost = programResponse.program.discountedCost.amount;
                    prg.programDesc = programResponse.program.description;
                    prg.programName = category;
                    prg.programId = programResponse.program.id;
                    // The category argument, not a name from the response, is both key and display
                    // name.
                    programHashMap.put(category, prg);
                    fetchHome(programHashMap);
                } else {
                    mView.showMessage(programResponse.msg, 1);
                }

                Log.d(TAG, "from onNext : Program");
            }
        };

        // When saved pre-question answers hold a full date (year, month and day all above zero),
        // the program request carries it plus a pregnancy flag; otherwise only category and device
        // id are sent.
        PreQuestionData preQuestionData = authManager.getPreQuestionData();
        mView.enableProgress(true);
        if (preQuestionData != null) {
            if (preQuestionData.year > 0 && preQuestionData.month > 0 && preQuestionData.day > 0) {
                // Case-insensitive match, so "pregnant" and "Pregnant" both give true.
                boolean isPregant = preQuestionData.lifeStage.equalsIgnoreCase("PREGNANT");
                appRepository.getProgram(category, preQuestionData.day, preQuestionData.month,
                        preQuestionData.year, isPregant,
                        Utility.getDeviceId(NapsNibbleApp.getContext()))
                        .subscribeOn(threadScheduler)
                        .observeOn(postExecutionScheduler)
                        .subscribe(mLoadProgramSubscriber);
            } else {
                appRepository.getProgram(category, Utility.getDeviceId(NapsNibbleApp.getContext()))
                        .subscribeOn(threadScheduler)
                        .observeOn(postExecutionScheduler)
                        .subscribe(mLoadProgramSubscriber);
            }

        } else {
            appRepository.getProgram(category, Utility.getDeviceId(NapsNibbleApp.getContext()))
                    .subscribeOn(threadScheduler)
                    .observeOn(postExecutionScheduler)
                    .subscribe(mLoadProgramSubscriber);
        }
    }

    /**
     * Adds every program from the home feed's groups that is not already in the map, then sorts
     * and sends the list to the view.
     */
    private void fetchHome(HashMap<String, ProgramPackage> programHashMap) {

        if (mView == null) return;
        mView.enableProgress(true);

        // Both auth tokens and the device id go with the request, as they do for every payment
        // call in this presenter.
        appRepository.fetchForHome(Utility.getDeviceId(NapsNibbleApp.getContext()), authManager.getToken1(), authManager.getToken2())
                .subscribeOn(threadScheduler)
                .observeOn(postExecutionScheduler)
                .subscribe(new Subscriber<HomeResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {

                        if (mView == null) return;

                        mView.enableProgress(false);
                        mView.showMessage("something went wrong", 1);

                    }

                    @Override
                    public void onNext(HomeResponse homeResponse) {
                        if (mView == null) return;

                        mView.enableProgress(false);
                        if (homeResponse.success) {

                            Iterator<Groups> groupsIterator = homeResponse.data.groups.iterator();
                            while (groupsIterator.hasNext()) {
                                Groups groups = groupsIterator.next();
                                Iterator<Programs> programsIterator = groups.programs.iterator();

                                while (programsIterator.hasNext()) {
                                    Programs programs = programsIterator.next();
                                    // The first occurrence of a category wins; repeats in later
                                    // groups and the program chosen in handleLoadData are never
                                    // overwritten.
                                    if (!programHashMap.containsKey(programs.programId.category)) {
                                        ProgramPackage prg = new ProgramPackage();
                                        prg.isSelected = false;
                                        // The entry's isActive is set to the opposite of the
                                        // feed's active flag.
                                        if (programs.programId.active) {
                                            prg.isActive = false;
                                        } else {
                                            prg.isActive = true;
                                        }
                                        prg.programName = programs.programId.category;
                                        prg.programDesc = programs.programId.brief;
                                        programHashMap.put(programs.programId.category, prg);
                                    }
                                }

                            }

                            // With no groups at all, loadData is never called, so even the
                            // selected program is not shown.
                            if (homeResponse.data.groups.size() > 0) {
                                // HashMap values come back in no fixed order, so only the
                                // active/inactive split below is predictable.
                                ArrayList<ProgramPackage> groupsWithProgramList = new ArrayList<>(programHashMap.values());

                                Collections.sort(groupsWithProgramList, new Comparator<ProgramPackage>() {
                                    @Override
                                    public int compare(ProgramPackage o1, ProgramPackage o2) {
                                        // Reversed Boolean comparison puts true before false, for
                                        // example [false, true, false] becomes [true, false,
                                        // false].
                                        return o2.isActive.compareTo(o1.isActive);
                                    }
                                });
                                mView.loadData(groupsWithProgramList);
                            }

                        } else {
                            if (homeResponse.msg != null)
                                mView.showMessage(homeResponse.msg, 1);
                        }
                    }
                });
    }

    /**
     * Records the category from the last handleLoadData call in the repository's list of bought
     * programs.
     */
    @Override
    public void handlePaymentSuccess() {
        appRepository.saveSelectedProgramIBoughtList(mCategory);
    }

    /**
     * Reports the gateway outcome to the server for the current transaction. A null errorResponse
     * gives status "success" with the payment id; otherwise resultCode 0 gives "cancelled" and any
     * other code gives "failure". The server reply chooses which status dialog the view shows.
     */
    @Override
    public void handleRazorPayResponse(String paymentId, String errorResponse, final int resultCode, boolean isConsoltationFlow) {


        isProcessingRazorPayTransaction = true;


        HashMap<String, Object> razorPayStatusHashMap = new HashMap<>();
        mView.enableProgress(true);
        // Needs an earlier successful pricing call; the txID ties this status to the initiated
        // transaction.
        razorPayStatusHashMap.put("txnid", mProcessPaymentResponse.txID);

        if (errorResponse == null) {
            razorPayStatusHashMap.put("status", "success");
            razorPayStatusHashMap.put("razorpay_payment_id", paymentId);
        } else {
            if (resultCode == 0) {
                razorPayStatusHashMap.put("status", "cancelled");
            } else {
                razorPayStatusHashMap.put("status", "failure");
            }
        }

        Observer<RazorPayStatusResponse> razoerPayStatusObserver = new Observer<RazorPayStatusResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

                // Cleared before the view check so back navigation is unlocked even when the
                // screen has been detached.
                isProcessingRazorPayTransaction = false;

                if (mView == null) return;
                mView.enableProgress(false);

                // Both connection-refused and aborted-connection messages are treated as no
                // internet, letting the view retry this specific step.
                if ((e.getMessage() != null && e.getMessage().contains("Failed to connect")) || (e.getMessage() != null && e.getMessage().contains("Software caused connection abort")) ) {
                    mView.noInternet(OrderActivity.HANDLE_RAZORPAY_RESPONSE);
                } else {
                    mView.showMessage("Something went wrong " + e.getMessage(), 1);
                }
            }

            @Override
            public void onNext(RazorPayStatusResponse razorPayStatusResponse) {
                isProcessingRazorPayTransaction = false;
                if (mView == null) return;
                mView.enableProgress(false);
                // Dialog codes: 3 for a consultation success, 0 for any other success, 2 when the
                // server rejects and the gateway result code was 0, and 1 otherwise.
                if (razorPayStatusResponse.success) {
                    if (razorPayStatusResponse.user != null) {
                        // Stores the updated user and drops the cached home response so the next
                        // home load reflects the purchase.
                        authManager.setConfiguration(razorPayStatusResponse.user, null, false);
                        appRepository.invalidateHomeResponse();
                        if (isConsoltationFlow){
                            mView.showPaymentStatusDialog(3);
                        }else {
                            mView.showPaymentStatusDialog(0);
                        }

                    }else {
                        if (isConsoltationFlow){
                            mView.showPaymentStatusDialog(3);
                        }else {
                            mView.showPaymentStatusDialog(0);
                        }
                    }
                } else {

                    if (resultCode == 0) {
                        mView.showPaymentStatusDialog(2);
                    } else {
                        mView.showPaymentStatusDialog(1);
                    }
                }
            }
        };


        retrofit.create(ApiService.class)
                .pushRazorPayStatus(razorPayStatusHashMap, Utility.getDeviceId(NapsNibbleApp.getContext()), authManager.getToken1(), authManager.getToken2())
                .subscribeOn(threadScheduler)
                .observeOn(postExecutionScheduler)
                .subscribe(razoerPayStatusObserver);
    }

    /**
     * Clears the promo locally without re-pricing; handleRemovePromoCode is the variant that also
     * requests a new price.
     */
    @Override
    public void removeAppliedPromocode() {
        mAppliedPromoCode = null;
    }


    /**
     * Builds the pricing request from the selection, promo, gift recipient and any previous
     * transaction id, and stores the response for checkout. When callingHandleProceedClicked is
     * true, a successful price goes straight on to the verification and initiation steps.
     */
    @Override
    public void processPayment(List<String> selectedPackageList, String promocode, String selectedProgramPackageNameLocal, boolean isProgramFlow, GiftingDataPojo giftingDataPojo, final boolean callingHandleProceedClicked, String consultationRef) {
        mView.enableProgress(true);
        mSelectedPrgramList = selectedPackageList;
        isprogram = isProgramFlow;
        mPromoCode = promocode;
        this.giftingDataPojo = giftingDataPojo;
        this.consoltationRef = consultationRef;

        HashMap<String, Object> params = new HashMap<String, Object>();
        // Without a selection list no item field is sent at all. A consultation reference sends
        // the ids as "packages" next to the reference, regardless of isProgramFlow.
        if (mSelectedPrgramList != null)
            if (consultationRef != null) {
                params.put("consultationRef", consultationRef);
                params.put("packages", mSelectedPrgramList);
            } else if (isprogram)
                params.put("program", mSelectedPrgramList);
            else
                params.put("packages", mSelectedPrgramList);

        if (mAppliedPromoCode != null && !mAppliedPromoCode.isEmpty())
            params.put("promoCode", mAppliedPromoCode);

        // Email wins over phone: with both filled only giftEmail is sent. A phone gift needs both
        // number and country code, and blank values (after trimming) count as missing, so neither
        // case leaves isGift out.
        if (giftingDataPojo != null && giftingDataPojo.isGiftingEnable()) {

            if (giftingDataPojo.getEmail() != null && !giftingDataPojo.getEmail().trim().isEmpty()) {
                params.put("isGift", true);
                params.put("giftEmail", giftingDataPojo.getEmail());
            } else if (giftingDataPojo.getPhoneNumber() != null && !giftingDataPojo.getPhoneNumber().trim().isEmpty()
                    && giftingDataPojo.getCountryCode() != null && !giftingDataPojo.getCountryCode().trim().isEmpty()) {

                params.put("isGift", true);

                params.put("giftCountryCode", giftingDataPojo.getCountryCode());
                params.put("giftNumber", giftingDataPojo.getPhoneNumber());
            }
        }


        // Re-pricing handlers pass null here, so the label from the first call survives.
        if (selectedProgramPackageNameLocal != null) {
            this.selectedProgramPackageNameLocal = selectedProgramPackageNameLocal;
        }


        // Resending the stored txId lets the server re-price the same transaction rather than
        // start a new one.
        if (mProcessPaymentResponse != null && mProcessPaymentResponse.txID != null) {
            params.put("txId", mProcessPaymentResponse.txID);
            Log.i(TAG, "this is value of transaction id " + mProcessPaymentResponse.txID);
        }

        Observer<ProcessPaymentResponse> processPaymentResponseObserver = new Observer<ProcessPaymentResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

                if (mView == null) return;
                if (e.getMessage() != null && e.getMessage().contains("Failed to connect")) {
                    mView.noInternet(OrderActivity.PROCESS_PAYMENT_INTERNET_ERROR);
                } else {
                    mView.showMessage("Something went wrong", 1);
                }
                mView.enableProgress(false);
            }

            @Override
            public void onNext(ProcessPaymentResponse paymentResponse) {
                if (mView == null) return;
                mView.enableProgress(false);

                // Runs before the success check, so even a failed response can fill the lists when
                // they are still empty.
                createProgramPackagesList(paymentResponse);

                if (paymentResponse.success) {

                    mView.populatePriceBreakups(paymentResponse, programList, packageList, OrderPresenter.this.selectedProgramPackageNameLocal);
                    // Only a successful response replaces the stored transaction; after a failure
                    // the earlier txID is still used.
                    mProcessPaymentResponse = paymentResponse;
                    if (callingHandleProceedClicked) {
                        handleProceedClicked(giftingDataPojo);
                    }
                } else {

                    // Promo failures use a separate message type so the view can treat the promo
                    // field on its own.
                    if (paymentResponse.isPromoError) {
                        mView.showMessage(paymentResponse.msg, OrderActivity.PROMOCODE_ERROR);
                    } else {
                        mView.showMessage(paymentResponse.msg, 0);
                    }

                }

            }
        };


        retrofit.create(ApiService.class)
                .processPayment(params, Utility.getDeviceId(NapsNibbleApp.getContext()), authManager.getToken1(), authManager.getToken2())
                .subscribeOn(threadScheduler)
                .observeOn(postExecutionScheduler)
                .subscribe(processPaymentResponseObserver);

    }

    /**
     * Splits the response into program and package lists for the breakdown, but only the first
     * time; after that the lists keep their first contents.
     */
    public void createProgramPackagesList(ProcessPaymentResponse paymentResponse) {

        if (OrderProgramPackageList.size() == 0) {
            // Sorts the response's own list in place by descending active value: o1 active 0
            // against o2 active 1 gives 1 - 0 = 1, so the active program comes first.
            Collections.sort(paymentResponse.programs, new Comparator<OrderProgramPojo>() {
                public int compare(OrderProgramPojo o1, OrderProgramPojo o2) {
                    return o2.active - o1.active;
                }
            });

            programList.clear();
            programList.addAll(paymentResponse.programs);
            packageList.clear();
            packageList.addAll(paymentResponse.packages);

            OrderProgramPackageList.clear();
            OrderProgramPackageList.addAll(paymentResponse.programs);
            OrderProgramPackageList.addAll(paymentResponse.packages);
        }

    }


    /**
     * Checkout gate: an unverified email goes to email verification first, then a missing mobile
     * goes to mobile verification, and only with both does the payment start. The verification
     * handlers below resume this same order.
     */
    @Override
    public void handleProceedClicked(GiftingDataPojo giftingDataPojo) {

        if (!authManager.isEmailVerified()) {
            mView.initEmailVerification(authManager.getUserEmail());
            return;
        } else if (authManager.getMobile() == null) {
            mView.initMobileVerification(null, null);
            return;
        }

        // Catches exceptions thrown while building or subscribing the request, such as when no
        // priced transaction has been stored yet. Network failures arrive in onError instead.
        try {
            initiateRazorPAyPayment();
        } catch (Exception e) {
            Log.e(TAG, "Could not initiate payment", e);
            if (mView != null) {
                mView.enableProgress(false);
                mView.showMessage("Something went wrong", 1);
            }
        }

    }

    /**
     * Asks the server to open a gateway payment for the stored transaction; the returned data lets
     * the view launch the gateway, whose result comes back through handleRazorPayResponse.
     */
    private void initiateRazorPAyPayment() {
        HashMap<String, Object> razorPayParams = new HashMap<>();
        razorPayParams.put("txId", mProcessPaymentResponse.txID);
        Log.i(TAG, "this is value of " + mProcessPaymentResponse.txID);
        retrofit.create(ApiService.class)
                .razorPayInitiate(razorPayParams, Utility.getDeviceId(NapsNibbleApp.getContext()), authManager.getToken1(), authManager.getToken2())
                .subscribeOn(threadScheduler)
                .observeOn(postExecutionScheduler)
                .subscribe(new Observer<RazorPayInitiateResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null) return;
                        if (e.getMessage() != null && e.getMessage().contains("Failed to connect")) {
                            mView.noInternet(OrderActivity.INIT_RAZORPAY_PAYMENT_ERROR);
                        } else {
                            mView.showMessage("Something went wrong", 1);
                        }
                        mView.enableProgress(false);
                    }

                    @Override
                    public void onNext(RazorPayInitiateResponse razorPayInitiateResponse) {
                        if (mView == null) return;
                        mView.enableProgress(false);
                        if (razorPayInitiateResponse.success) {
                            mView.initRazorPayGateway(razorPayInitiateResponse.data);
                        } else {
                            mView.showMessage(razorPayInitiateResponse.msg, 1);
                        }
                    }
                });
    }

    /**
     * An empty code does nothing. Otherwise the code becomes the applied promo and the order is
     * re-priced with the stored selection, without gift fields and without proceeding to payment.
     */
    @Override
    public void handleApplyPromoCode(String promoCode, GiftingDataPojo giftingDataPojo) {
        if (!promoCode.isEmpty()) {
            mAppliedPromoCode = promoCode;
            this.giftingDataPojo = giftingDataPojo;
            processPayment(mSelectedPrgramList, promoCode, null, isprogram, null, false, consoltationRef);
        }
    }

    /**
     * Re-prices with the gift recipient, then proceeds to checkout automatically once the new
     * price arrives.
     */
    @Override
    public void handleGiftingBeforehandleProceedClicked(GiftingDataPojo giftingDataPojo) {
        processPayment(mSelectedPrgramList, mPromoCode, null, isprogram, giftingDataPojo, true, consoltationRef);
    }

    /**
     * Re-prices the stored selection with no promo code and no gift fields.
     */
    @Override
    public void handleRemovePromoCode() {
        mAppliedPromoCode = null;
        processPayment(mSelectedPrgramList, null, null, isprogram, null, false, consoltationRef);
    }

    /**
     * Records a verified email with the server, then continues checkout: a missing mobile number
     * leads to mobile verification, otherwise the payment is initiated. An unverified result only
     * shows a message and sends nothing.
     */
    @Override
    public void handleEmailVerification(String mobileOrEmail, boolean isVerified) {
        if (mView == null)
            return;

        if (isVerified == false) {
            mView.showMessage("Email not verified", 0);
            return;
        }

        mView.enableProgress(true);

        HashMap<String, Object> params = new HashMap<>();
        params.put("email", mobileOrEmail);
        params.put("emailVerified", isVerified);

        Subscriber<EmailMobileVerificationResponse> emailVerificationSubscriber = new Subscriber<EmailMobileVerificationResponse>() {
            @Override
            public void onCompleted() {

                // The progress indicator is also hidden on completion, so it clears even when
                // onNext returned early.
                if (mView == null)
                    return;

                mView.enableProgress(false);
            }

            @Override
            public void onError(Throwable e) {
                if (mView == null)
                    return;
                if (e.getMessage() != null && e.getMessage().contains("Failed to connect")) {
                    mView.noInternet(OrderActivity.HANDLE_EMAIL_VERIFICATION_INTERNET_ERROR);
                } else {
                    mView.showMessage("Something went wrong", 1);
                }
                mView.enableProgress(false);
            }

            @Override
            public void onNext(EmailMobileVerificationResponse emailMobileVerificationResponse) {

                if (mView == null)
                    return;

                mView.enableProgress(false);
                if (emailMobileVerificationResponse.success) {

                    // The returned user replaces the stored configuration before the mobile check,
                    // so that check sees the server's current data.
                    authManager.setConfiguration(emailMobileVerificationResponse.user, null, false);
                    if (authManager.getMobile() == null) {
                        mView.initMobileVerification(null, null);
                    } else {
                        initiateRazorPAyPayment();
                    }
                } else {
                    mView.showMessage(emailMobileVerificationResponse.msg, 1);
                }
            }
        };

        retrofit.create(ApiService.class)
                .verifyEmailOrPhone(params, Utility.getDeviceId(NapsNibbleApp.getContext()), authManager.getToken1(), authManager.getToken2())
                .subscribeOn(threadScheduler)
                .observeOn(postExecutionScheduler)
                .subscribe(emailVerificationSubscriber);
    }

    /**
     * Records a verified phone number and, on success, initiates the payment directly, since email
     * has already been checked by that point. An unverified result returns without any message.
     */
    @Override
    public void handleMobileVerification(String mobileNumber, String countryCode, boolean isVerified) {
        if (mView == null)
            return;

        if (isVerified == false) {
            return;
        }

        mView.enableProgress(true);

        HashMap<String, Object> params = new HashMap<>();
        params.put("phoneNumber", mobileNumber);
        params.put("countryCode", countryCode);
        params.put("numberVerified", isVerified);

        Subscriber<EmailMobileVerificationResponse> mobileVerificationSubscriber = new Subscriber<EmailMobileVerificationResponse>() {
            @Override
            public void onCompleted() {

                if (mView == null)
                    return;

                mView.enableProgress(false);
            }

            @Override
            public void onError(Throwable e) {
                if (mView == null)
                    return;

                mView.enableProgress(false);
                if (e.getMessage() != null && e.getMessage().contains("Failed to connect")) {
                    mView.noInternet(OrderActivity.HANDLE_MOBILE_VERIFICATION_INTERNET_ERROR);
                } else {
                    // Unlike the other error paths here, the generic failure uses message type 0.
                    mView.showMessage("Something went wrong", 0);
                }

            }

            @Override
            public void onNext(EmailMobileVerificationResponse emailMobileVerificationResponse) {

                if (mView == null)
                    return;

                mView.enableProgress(false);
                if (emailMobileVerificationResponse.success) {
                    authManager.setConfiguration(emailMobileVerificationResponse.user, null, false);
                    initiateRazorPAyPayment();
                } else {
                    mView.showMessage(emailMobileVerificationResponse.msg, 1);
                }
            }
        };

        retrofit.create(ApiService.class)
                .verifyEmailOrPhone(params, Utility.getDeviceId(NapsNibbleApp.getContext()), authManager.getToken1(), authManager.getToken2())
                .subscribeOn(threadScheduler)
                .observeOn(postExecutionScheduler)
                .subscribe(mobileVerificationSubscriber);
    }

    @Override
    public void handleBackPress() {
        // Back navigation is blocked while a payment status is being pushed
        if (isProcessingRazorPayTransaction)
            return;

        // With no transaction pending, the view decides whether to leave the screen.
        if (mView != null)
            mView.shouldBackPress();
    }
}
