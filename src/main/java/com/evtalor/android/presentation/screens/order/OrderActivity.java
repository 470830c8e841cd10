/*
 * Runs the order summary screen, where a user picks a program or package, can mark the purchase as
 * a gift, can apply or remove a promo code, and then pays through Razorpay Checkout. onCreate
 * reads the intent extras and at once asks the injected presenter for a price through
 * processPayment. The presenter answers through the OrderContract.View callbacks, mainly
 * populatePriceBreakups, initRazorPayGateway, showMessage and noInternet. The current selection,
 * the program and package lists, giftingDataPojo and the consultation ids live in fields that both
 * the click handlers and these callbacks read and write. Razorpay results come back through
 * onPaymentSuccess and onPaymentError, which pass them to the presenter and log Facebook App
 * Events and Flurry events.
 */
package com.evtalor.android.presentation.screens.order;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.ScrollView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;
import com.flurry.android.FlurryAgent;
import com.evtalor.android.NapsNibbleApp;
import com.evtalor.android.R;
import com.evtalor.android.common.BaseActivity;
import com.evtalor.android.common.GenericDialog;
import com.evtalor.android.common.NoInternetDialogFragments;
import com.evtalor.android.common.Utility;
import com.evtalor.android.data.gifting.GiftingDataPojo;
import com.evtalor.android.data.manager.AuthManager;
import com.evtalor.android.data.models.Data;
import com.evtalor.android.data.models.OrderProgramPackagePojo;
import com.evtalor.android.data.models.ProcessPaymentResponse;
import com.evtalor.android.data.models.ProgramPackage;
import com.evtalor.android.data.models.TaxItem;
import com.evtalor.android.data.models.TaxValue;
import com.evtalor.android.databinding.LayoutOrderSummaryBinding;
import com.evtalor.android.presentation.screens.FirebaseAuthVerification.EmailAuthVerificationActivity;
import com.evtalor.android.presentation.screens.FirebaseAuthVerification.MobileNumberVerificationActiviy;
import com.evtalor.android.presentation.screens.home.HomeActivity;
import com.evtalor.android.presentation.screens.video_list.VideoPlayerActivity;
import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONObject;

/**
 * One instance is the callback target for the presenter, Razorpay payment results, the payment
 * status dialog, the no-internet retry dialog and program or package row clicks, so all of them
 * act on the same field state.
 */
public class OrderActivity extends BaseActivity implements PaymentResultListener, OrderContract.View, PaymentStatusDialog.PaymentStatusDialogListener, NoInternetDialogFragments.RetryInternetConnection, ProgramPackageAdapter.OnItemClick {

    private static final String TAG = OrderActivity.class.getSimpleName();

    @Inject
    OrderPresenter presenter;

    @Inject
    AuthManager authManager;

    LayoutOrderSummaryBinding layout;
    private PhoneNumberUtil util = null;
    boolean giftingEnable=false;
    /**
     * Set in populatePriceBreakups to the discounted cost times 100; for example, a discounted
     * cost of 499 gives 49900.
     */
    Integer mTotalPaise=0;
    String mCategeoryId;
    /**
     * Keeps its default "no-selected" unless the intent carries ARGS_CATEGEORY; it is forwarded to
     * VideoPlayerActivity and to handleLoadData on a retry.
     */
    String mCategory="no-selected";
    String ARGS_CATEGEORY_ID="ARGS_CATEGEORY_ID";
    /**
     * True after onPaymentSuccess and false after onPaymentError; noInternet reads it for
     * HANDLE_RAZORPAY_RESPONSE to choose which status dialog to show.
     */
    boolean paymentStatueForNointernet=false;
    NoInternetDialogFragments noInternetDialogFragments;
    boolean isGiftingValidNumber=false;
    GiftingDataPojo giftingDataPojo;
    String programName;
    /**
     * When true, onCreate turns gifting on at start, and moveToNext goes to HomeActivity instead
     * of the video player.
     */
    boolean isOpenFromGiftingBanner=false;
    /**
     * finalCost and currencyType are copied from the last price response so the purchase event can
     * report them after Razorpay returns.
     */
    double finalCost;
    String currencyType;

    /**
     * The full lists from the last price response, kept so the "more" links can rebuild the
     * adapters without a new request.
     */
    List<OrderProgramPackagePojo> programList=new ArrayList<>();
    List<OrderProgramPackagePojo> packageList=new ArrayList<>();

    /**
     * Hold the first two entries of each list for the collapsed view; they are filled only while
     * empty, so later rebuilds reuse the two entries captured the first time.
     */
    List<OrderProgramPackagePojo> smallPackageList=new ArrayList<>();
    List<OrderProgramPackagePojo> smallProgramList=new ArrayList<>();

    /**
     * Once a "more" link sets one of these to true, nothing in this class resets it, so every
     * later rebuild shows that full list.
     */
    public boolean loadMorePackage=false;
    public boolean loadMoreProgram=false;

    /**
     * A null or "no-selected" selectedProgramPackageName means nothing is chosen; Proceed and
     * Apply promo then show a dialog instead of calling the presenter.
     */
    String selectedProgramPackageName,consoltationReferenceId,consoltationPackageId,selectedConsultationPackage,selectedConsultationType;

    /**
     * Codes 100 to 500 make noInternet show the no-internet dialog, and 600 makes it show a
     * payment status dialog; PROMOCODE_ERROR is a showMessage type that also resets the promo
     * field.
     */
    public static final int LOAD_DATA_INTERNET_ERROR = 100;
    public static final int PROCESS_PAYMENT_INTERNET_ERROR = 200;
    public static final int INIT_RAZORPAY_PAYMENT_ERROR = 300;
    public static final int HANDLE_EMAIL_VERIFICATION_INTERNET_ERROR = 400;
    public static final int HANDLE_MOBILE_VERIFICATION_INTERNET_ERROR = 500;
    public static final int HANDLE_RAZORPAY_RESPONSE = 600;
    public static final int PROMOCODE_ERROR = 800;

    /**
     * Used both as the permission request code and as the request code for the contact picker it
     * opens.
     */
    public static final int REQUEST_CONTACT_LIST=700;

    /**
     * Flipped by taps on the total cost row to show or hide the tax breakdown list.
     */
    boolean isRvTaxesVisible = false;
    String programId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The binding must exist before any layout access below.
        layout = DataBindingUtil.setContentView(this, R.layout.layout_order_summary);
        // Injection has to come before the analytics calls just below, because they read
        // authManager, and before any presenter call.
        NapsNibbleApp.getAppComponent().inject(this);

        // Preloads Razorpay Checkout ahead of the later checkout.open in initiatePayment.
        Checkout.preload(getApplicationContext());
        // The view is attached before the first processPayment call, so the presenter has
        // somewhere to deliver the price response.
        presenter.attachView(this);

        fbEventForOrderActivity();
        flurryEventForOrderActivity();


        if(getIntent().hasExtra("INTENT_PROGRAM_NAME")){
            programName = getIntent().getStringExtra("INTENT_PROGRAM_NAME");
        }

        // Only the consultation id's presence is checked; the other three extras are read as they
        // are and may be null.
        if(getIntent().hasExtra("ARGS_CONSOLTATION_ID")){
            consoltationReferenceId = getIntent().getStringExtra("ARGS_CONSOLTATION_ID");
            consoltationPackageId = getIntent().getStringExtra("ARGS_CONSOLTATION_PACKAGE_ID");
            selectedConsultationType = getIntent().getStringExtra("ARGS_SELECTED_CONSOLTATION_TYPE");
            selectedConsultationPackage = getIntent().getStringExtra("ARGS_SELECTED_CONSOLTATION_PACKAGE");
        }

        // With a program id from the intent, Proceed starts enabled; without one it stays dimmed
        // until initProgramPackage sees a selection.
        if(getIntent().hasExtra("ARGS_PROGRAM_ID")){
            programId = getIntent().getStringExtra("ARGS_PROGRAM_ID");
            layout.btnProceed.setEnabled(true);
            layout.btnProceed.setAlpha(1f);
        }else{
            programId = null;
            layout.btnProceed.setEnabled(false);
            layout.btnProceed.setAlpha(.5f);
        }




        //get para from intent
        if(getIntent().hasExtra("ARGS_CATEGEORY")){
            mCategory=getIntent().getStringExtra("ARGS_CATEGEORY");
            Log.i(TAG, "this is value of categeory "+mCategory);
        }
        // giftingDataPojo is still null here, so the toggle creates it and switches gifting on.
        if(getIntent().hasExtra("ARGS_OPEN_FROM_GIFTING_BANNER")){
            isOpenFromGiftingBanner=getIntent().getBooleanExtra("ARGS_OPEN_FROM_GIFTING_BANNER",false);
            Log.i(TAG, "this is value of isOpenFromGiftingBanner "+isOpenFromGiftingBanner);
            if(isOpenFromGiftingBanner){
                radioButtonEnableDisableClickEvents();
            }
        }

        // The first price request: a consultation id takes precedence over a program id, and with
        // neither, processPayment gets no package ids and no selection name.
        List<String> packageIds= new ArrayList<>();
        if(consoltationReferenceId!=null){
            // For a consultation, the package extra read above is replaced by the package id, so
            // the selection name and the id sent are the same value.
            selectedConsultationPackage = consoltationPackageId;
            packageIds.add(consoltationPackageId);
            presenter.processPayment(packageIds, null, selectedConsultationPackage, true, null, false, consoltationReferenceId);
        }else{



            if(programId==null || programId.isEmpty()){
                selectedProgramPackageName = null;
                presenter.processPayment(null, null, null, true, null, false, consoltationReferenceId);

            }else{
                selectedProgramPackageName = programId;
                packageIds.add(programId);
                presenter.processPayment(packageIds, null, selectedProgramPackageName, true, null, false, consoltationReferenceId);
            }
        }

        // Proceed shows progress and disables itself before calling the presenter, which blocks
        // double taps; showMessage and onStart enable it again. With gifting on, the recipient
        // email is trimmed into giftingDataPojo and must pass validateGifting first.
        layout.btnProceed.setOnClickListener(view -> {

            if(selectedProgramPackageName==null || selectedProgramPackageName.equalsIgnoreCase("no-selected")){
                GenericDialog.newInstance("Please select a Program or Package from list.").show(getSupportFragmentManager(), "GenericDialog");
                layout.etPromocode.setText("");
            }else{
                // A giftingDataPojo that exists but has gifting switched off takes the plain path
                // and is still passed to handleProceedClicked.
                if(giftingDataPojo!=null && giftingDataPojo.isGiftingEnable()){
                    giftingDataPojo.setEmail(layout.etGiftingEmail.getText().toString().trim());
                    if(validateGifting(giftingDataPojo)){
                        enableProgress(true);
                        layout.btnProceed.setEnabled(false);
                        presenter.handleGiftingBeforehandleProceedClicked(giftingDataPojo);
                    }

                }else{
                    enableProgress(true);
                    layout.btnProceed.setEnabled(false);
                    presenter.handleProceedClicked(giftingDataPojo);

                }

            }




        });

        // The container and the radio button below run the same toggle, so a tap on either flips
        // the gifting state.
        layout.rltGiftingContainer.setOnClickListener(view -> {
            radioButtonEnableDisableClickEvents();

        });

        layout.ivBack.setOnClickListener(view -> {
            presenter.handleBackPress();
        });

        // The old promo message is cleared before the request; the outcome comes back through
        // populatePriceBreakups, or through showMessage with PROMOCODE_ERROR.
        layout.btnApplyPromocode.setOnClickListener(view -> {
            String promoCode = layout.etPromocode.getText().toString().trim();

            if(selectedProgramPackageName==null || selectedProgramPackageName.equalsIgnoreCase("no-selected")){
                GenericDialog.newInstance("Please select a Program or Package from list.").show(getSupportFragmentManager(), "GenericDialog");
                layout.etPromocode.setText("");
            }else{
                if (!promoCode.isEmpty()) {
                    flurryPromocode(promoCode);
                    showPromocodeMsg(null, 0);
                    presenter.handleApplyPromoCode(promoCode, giftingDataPojo);
                } else {
                    GenericDialog.newInstance("Please enter Promo Code").show(getSupportFragmentManager(), "GenericDialog");
                }

            }




        });

        layout.rbGifting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                radioButtonEnableDisableClickEvents();
            }
        });

        layout.btnRemovePromocode.setOnClickListener(view -> {
            presenter.handleRemovePromoCode();
        });


        // Expanding posts the scroll so it runs after the next layout pass, when the newly visible
        // tax list has its height; scrolling at once would use the old content height.
        layout.rltTotalCost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (isRvTaxesVisible) {
                    isRvTaxesVisible = false;
                    layout.rvTaxes.setVisibility(View.GONE);
                    layout.ivArrow.setImageResource(R.drawable.arrow_down);
                } else {
                    isRvTaxesVisible = true;
                    layout.rvTaxes.setVisibility(View.VISIBLE);
                    layout.ivArrow.setImageResource(R.drawable.arrow_up);

                    layout.contentContainer.post(new Runnable() {
                        @Override
                        public void run() {
                            layout.contentContainer.fullScroll(ScrollView.FOCUS_DOWN);
                        }
                    });

                }



            }
        });

        // Both "more" links only set their flag and rebuild from the stored lists, with no new
        // request.
        layout.tvLoadMorePackage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadMorePackage = true;
                initProgramPackage(programList,packageList,selectedProgramPackageName);

            }
        });

        layout.tvLoadMoreProgram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                loadMoreProgram = true;
                initProgramPackage(programList,packageList,selectedProgramPackageName);

            }
        });




    }


    /**
     * true restores an editable field with an "Apply" button; false locks the field in the applied
     * state, and TYPE_NULL keeps the keyboard from opening on it.
     */
    void toggleApplyPromoBtn(boolean state){
        if(state){
            layout.btnApplyPromocode.setText("Apply");
            layout.btnApplyPromocode.setAlpha(1.0f);
            layout.btnApplyPromocode.setEnabled(state);

            layout.etPromocode.setEnabled(true);
            layout.etPromocode.setInputType(InputType.TYPE_CLASS_TEXT);

        }else{
            layout.btnApplyPromocode.setText("Applied");
            layout.btnApplyPromocode.setAlpha(0.5f);
            layout.btnApplyPromocode.setEnabled(state);

            layout.etPromocode.setEnabled(false);
            layout.etPromocode.setInputType(InputType.TYPE_NULL);
        }




    }

    /**
     * Rebuilds both RecyclerViews from the given lists and selection. A list longer than two whose
     * flag is unset shows only its first two rows plus an underlined "& N more" link; otherwise it
     * shows every row.
     */
    void initProgramPackage(List<OrderProgramPackagePojo> programList,List<OrderProgramPackagePojo> packageList, String selectedProgramPackageName) {
        
        if (selectedProgramPackageName==null){
            layout.btnProceed.setEnabled(false);
            layout.btnProceed.setAlpha(0.5f);
        }else {
            layout.btnProceed.setAlpha(1.0f);
            layout.btnProceed.setEnabled(true);
        }

        // An empty program list hides the program heading, its link and its list.
        if(programList==null ||  programList.size()==0){
            layout.tvSelectProgram.setVisibility(View.GONE);
            layout.tvLoadMoreProgram.setVisibility(View.GONE);
            layout.rvProgram.setVisibility(View.GONE);
        }

        
        ProgramPackageAdapter adapter;
        // Example: with 5 programs and loadMoreProgram false, two rows are shown and the link
        // reads "& 3 more".
        if(programList.size()>2 && !loadMoreProgram){
            if(smallProgramList==null || smallProgramList.size()==0){
                smallProgramList.add(programList.get(0));
                smallProgramList.add(programList.get(1));
            }

            adapter = new ProgramPackageAdapter(smallProgramList,selectedProgramPackageName,this,this);
            layout.tvLoadMoreProgram.setVisibility(View.VISIBLE);
            int more = programList.size()-2;
            layout.tvLoadMoreProgram.setText("& " + more + " more");
            layout.tvLoadMoreProgram.setPaintFlags(layout.tvLoadMoreProgram.getPaintFlags() |   Paint.UNDERLINE_TEXT_FLAG);

        }else {
            adapter = new ProgramPackageAdapter(programList,selectedProgramPackageName,this,this);
            layout.tvLoadMoreProgram.setVisibility(View.GONE);
        }



        layout.rvProgram.setAdapter(adapter);
        layout.rvProgram.setLayoutManager(new LinearLayoutManager(this));
        layout.rvProgram.setNestedScrollingEnabled(false);



        ProgramPackageAdapter packageAdapter;


        // The arguments are stored so that later "more" clicks can call this method again with the
        // same data.
        this.programList = programList;
        this.packageList=packageList;
        this.selectedProgramPackageName=selectedProgramPackageName;

        // A consultation always gets the full package list, with no collapsed view.
        if(consoltationReferenceId!=null){
            loadMorePackage=true;
        }

        // With no packages, the package heading and link are hidden, and the package RecyclerView
        // gets a null adapter, which clears it.
        if(packageList==null || packageList.size()==0){
            layout.tvSuperSaverPackages.setVisibility(View.GONE);
            packageAdapter =null;
            layout.tvLoadMorePackage.setVisibility(View.GONE);
            
        }else if(packageList.size()>2 && !loadMorePackage){

            if(smallPackageList==null || smallPackageList.size()==0){
                smallPackageList.add(packageList.get(0));
                smallPackageList.add(packageList.get(1));
            }

            packageAdapter = new ProgramPackageAdapter(smallPackageList,selectedProgramPackageName,this,this);
            layout.tvLoadMorePackage.setVisibility(View.VISIBLE);
            int more = packageList.size()-2;
            layout.tvLoadMorePackage.setText("& " + more + " more");
            layout.tvLoadMorePackage.setPaintFlags(layout.tvLoadMorePackage.getPaintFlags() |   Paint.UNDERLINE_TEXT_FLAG);
        }else {
            packageAdapter = new ProgramPackageAdapter(packageList,selectedProgramPackageName,this,this);
            layout.tvLoadMorePackage.setVisibility(View.GONE);
        }






        layout.rvPackage.setAdapter(packageAdapter);
        layout.rvPackage.setLayoutManager(new LinearLayoutManager(this));
        layout.rvPackage.setNestedScrollingEnabled(false);


    }

    @Override
    protected void onStart() {

        // Runs each time the screen becomes visible again, for example when it returns from a
        // verification screen or from checkout, so Proceed, which was disabled on click, is usable
        // again.
        layout.btnProceed.setEnabled(true);
        super.onStart();


    }

    @Override
    protected void onResume() {

        super.onResume();
        // Slide-in and slide-out transitions are applied on resume and pause.
        overridePendingTransition(R.anim.slide_in_up, R.anim.stay);

    }

    @Override
    protected void onPause() {

        super.onPause();
        overridePendingTransition(R.anim.stay, R.anim.slide_out_down);

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached here, matching attachView in onCreate.
        FlurryAgent.endTimedEvent("Android User Visited Order Screen");

        presenter.detachView();
        super.onDestroy();
    }

    /**
     * s is the payment id Razorpay passes on success. The flag is set before the presenter call
     * because noInternet reads it when it picks the status dialog; the last argument marks a
     * consultation payment.
     */
    @Override
    public void onPaymentSuccess(String s) {
        paymentStatueForNointernet=true;
        fbEventsForTransactionUpdateSucess();


        if(consoltationReferenceId==null){
            presenter.handleRazorPayResponse(s,null,200,false);
        }else{
            presenter.handleRazorPayResponse(s,null,200,true);
        }

       flurryEventsForTransactionUpdate(s,true,"Transaction succesfull!!!");


        Log.i(TAG, "this is value of pass  "+s);
    }

    /**
     * i is Razorpay's error code and s its description; both are passed on, with "error" marking
     * the failure.
     */
    @Override
    public void onPaymentError(int i, String s) {
        paymentStatueForNointernet=false;
        presenter.handleRazorPayResponse(s,"error",i,false);

       fbEventsforFailPayment();

        Log.i(TAG, "this is value of fail  "+s);
        flurryEventsForTransactionUpdate(null,false,s);

    }

    /**
     * Builds the Razorpay options from the presenter's Data: name, description, currency, the
     * amount as a string, prefilled email and contact, and the transaction id under notes. An
     * exception here, from JSON building or from checkout.open, is only logged, and no dialog is
     * shown.
     */
    public void initiatePayment(Data data) {
        final Checkout checkout = new Checkout();
        checkout.setImage(R.drawable.naps_nibble_logo);


        try {
            JSONObject options = new JSONObject();
            options.put("name", data.name);
            options.put("description", data.description);
            options.put("currency", data.currency);
            options.put("amount", String.valueOf(data.amount));

            JSONObject preFill = new JSONObject();
            preFill.put("email", data.prefill.email);
            preFill.put("contact", data.prefill.contact);

            options.put("prefill", preFill);

            JSONObject note = new JSONObject();
            note.put("txnid", data.transactionId);
            options.put("notes", note);

            fbEventsForProcessToPayment(data);
            flurryEventsForProcessToPayment(data);
            checkout.open(OrderActivity.this, options);

            //log initiate checkout event.
            logInitiateCheckoutEvent(data);

        } catch(Exception e) {
            Log.e(TAG, "Error in starting Razorpay Checkout", e);
        }

    }


    @Override
    public void enableProgress(boolean active) {

        if (active) {
            layout.progressLayout.setVisibility(View.VISIBLE);
            layout.contentContainer.setVisibility(View.GONE);
            layout.btnProceed.setVisibility(View.GONE);


        } else {
            layout.progressLayout.setVisibility(View.GONE);
            layout.contentContainer.setVisibility(View.VISIBLE);
            layout.btnProceed.setVisibility(View.VISIBLE);

        }

    }

    /**
     * A new adapter is made on every call, replacing the previous breakdown.
     */
    void initTaxBreakups(List<TaxItem> taxItems) {

        TaxBreakupAdapter adapter = new TaxBreakupAdapter(taxItems);
        layout.rvTaxes.setAdapter(adapter);
        layout.rvTaxes.setLayoutManager(new LinearLayoutManager(this));
        layout.rvTaxes.setNestedScrollingEnabled(false);
    }

    @Override
    public void loadData(List<ProgramPackage> responseData) {


        ProgramPackage pp = null;

        for (ProgramPackage item : responseData) {
            if (item.isSelected) {
                pp = item;
            }
        }
        List<String> packageIds = new ArrayList<>();
        packageIds.add(pp.programId);
        presenter.processPayment(packageIds, null, pp.programName, true, null, false,consoltationReferenceId);

    }

    @Override
    public void onItemClick(List<String> packageIds, String selectedProgramPackageName, boolean shouldProrate) {
        if(giftingDataPojo!=null){
            giftingDataPojo.isGiftingEnable();
        }
        presenter.processPayment(packageIds, null, selectedProgramPackageName, shouldProrate, null, false,consoltationReferenceId);
    }

    @Override
    public void populatePriceBreakups(ProcessPaymentResponse responseData, List<OrderProgramPackagePojo> programList,List<OrderProgramPackagePojo> packageList,String selectedProgramPackageName) {
        initProgramPackage(programList,packageList,selectedProgramPackageName);

        if (responseData.cost == null) {
            layout.rltTotalCost.setVisibility(View.GONE);

             return;
        } else {
            layout.rltTotalCost.setVisibility(View.VISIBLE);

        }

        List<TaxItem> taxes = new ArrayList<>();
        taxes.add(new TaxItem("Base Value", responseData.currency + " " + Utility.getFormattedPrice(responseData.cost)));
        taxes.add(new TaxItem("Discounted Value", responseData.currency + " " + Utility.getFormattedPrice(responseData.discountedCost)));

        if (responseData.promoCode != null && !responseData.promoCode.isEmpty()) {
            layout.etPromocode.setText(responseData.promoCode);
        } else {
            layout.etPromocode.setText("");
        }

        // A promo percent above zero counts as applied: the message turns green and the field
        // locks. For example, 20 adds the row "Promo Discount Applied" with "20%". Otherwise the
        // field unlocks and any promoCodeMsg from the server shows in red.
        if (responseData.promoPercent != null && responseData.promoPercent > 0) {
            taxes.add(new TaxItem("Promo Discount Applied", responseData.promoPercent + "%"));
            showPromocodeMsg("PromoCode applied successfully", 1);
            toggleApplyPromoBtn(false);

        } else {
            toggleApplyPromoBtn(true);
            if (responseData.promoCodeMsg != null && !responseData.promoCodeMsg.isEmpty()) {
                showPromocodeMsg(responseData.promoCodeMsg, 0);
            }else{
                showPromocodeMsg(null, 0);
            }

        }

        if (responseData.taxValues != null && responseData.taxValues.size() > 0) {
            for (TaxValue taxValue : responseData.taxValues) {
                if (taxValue.tax.name != null && !taxValue.tax.name.trim().isEmpty() &&
                        taxValue.taxValue != null && !taxValue.taxValue.trim().isEmpty()) {
                    taxes.add(new TaxItem(taxValue.tax.name, responseData.currency + " " + taxValue.taxValue));
                }
            }
        }


        initTaxBreakups(taxes);

        finalCost = responseData.finalCost;
        currencyType = responseData.currency;

        // Example: a discountedCost of 800 stores 80000.
        mTotalPaise = responseData.discountedCost*100;
        // The headline shows finalCost followed by "/-", and the struck-through text shows the
        // undiscounted cost.
        layout.tvDiscountCost.setText(responseData.currency + " " + responseData.finalCost + "/-");
        layout.tvTotalCost.setText(responseData.currency + " " + responseData.cost );
        layout.tvTotalCost.setPaintFlags(layout.tvTotalCost.getPaintFlags() |   Paint.STRIKE_THRU_TEXT_FLAG);

    }

    @Override
    public void showPromocodeMsg(String msg, int msgType) {
        if (msg != null) {
          if (msgType == 0) {
                layout.tvPromocodeErr.setText(msg);
                layout.tvPromocodeErr.setTextColor(ContextCompat.getColor(this, R.color.red));
            } else if (msgType == 1) {
                layout.tvPromocodeErr.setText(msg);
                layout.tvPromocodeErr.setTextColor(ContextCompat.getColor(this, R.color.green));
            }
        } else {
            layout.tvPromocodeErr.setText(" ");
        }
    }

    @Override
    public void initMobileVerification(String phoneNumber, String countryCode) {
        Intent intent = new Intent(OrderActivity.this, MobileNumberVerificationActiviy.class);
        startActivityForResult(intent, 22);
    }

    @Override
    public void shouldBackPress() {

        finish();
    }

    @Override
    public void showPaymentStatusDialog(int errorCode) {
        // The dialog cannot be cancelled, so the user has to press its dismiss action, which
        // reaches onDismissClicked and then moveToNext.
        PaymentStatusDialog pdialog = PaymentStatusDialog.newInstance(errorCode);
        pdialog.setCancelable(false);
        pdialog.show(getSupportFragmentManager(), PaymentStatusDialog.class.getSimpleName());
    }

    @Override
    public void noInternet(int errorCode) {
        if ((errorCode == LOAD_DATA_INTERNET_ERROR) || (errorCode == PROCESS_PAYMENT_INTERNET_ERROR) || (errorCode == INIT_RAZORPAY_PAYMENT_ERROR)
          || (errorCode == HANDLE_EMAIL_VERIFICATION_INTERNET_ERROR) || (errorCode == HANDLE_MOBILE_VERIFICATION_INTERNET_ERROR)) {
            if (noInternetDialogFragments == null || noInternetDialogFragments.getDialog() == null ||
                    !noInternetDialogFragments.getDialog().isShowing() || noInternetDialogFragments.isRemoving()) {

                noInternetDialogFragments = NoInternetDialogFragments.newInstance(errorCode);
                noInternetDialogFragments.show(getSupportFragmentManager(), "NoInternetDialogFragments");
            }
        } else if (errorCode == HANDLE_RAZORPAY_RESPONSE) {
            if (paymentStatueForNointernet) {
                showPaymentStatusDialog(0);
            } else {
                if (errorCode == 0) {
                    showPaymentStatusDialog(2);
                } else {
                    showPaymentStatusDialog(1);

                }
            }
        }

    }

    @Override
    public void initRazorPayGateway(Data razerpayData) {
        initiatePayment(razerpayData);
    }

    @Override
    public void showMessage(String msg, int type) {
        if(type == PROMOCODE_ERROR){
            presenter.removeAppliedPromocode();
            toggleApplyPromoBtn(true);
            layout.etPromocode.setText("");
        }
        layout.btnProceed.setEnabled(true);
        GenericDialog.newInstance(msg).show(getSupportFragmentManager(), "GenericDialog");
    }

    @Override
    public void initEmailVerification(String email) {
        Intent intent = new Intent(OrderActivity.this, EmailAuthVerificationActivity.class);
        startActivityForResult(intent, 21);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        enableProgress(false);
        if (requestCode == 21) {
            if (resultCode == RESULT_OK) {

                String email = data.getStringExtra("email");
                Boolean verified = data.getBooleanExtra("verified", false);
                presenter.handleEmailVerification(email, verified);
            }
        }else if(requestCode == 22){
            if (resultCode == RESULT_OK) {

                String mobile = data.getStringExtra("mobile");
                String cc = data.getStringExtra("cc");
                Boolean verified = data.getBooleanExtra("verified", false);
                presenter.handleMobileVerification(mobile, cc, verified);
            }
        }
    }

    @Override
    public void moveToNext() {
        if(!isOpenFromGiftingBanner && consoltationReferenceId==null){
            Intent intent = new Intent(this, VideoPlayerActivity.class);
            intent.putExtra("INTENT_FROM", VideoPlayerActivity.FROM_VIDEO_LIST);
            intent.putExtra("INTENT_CATEGORY", mCategory);
            intent.putExtra("INTENT_PROGRAM_NAME", programName);
            intent.putExtra("INTENT_IMAGE_URL", getIntent().getStringExtra("INTENT_IMAGE_URL"));
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }else{
            Intent intent = new Intent(this, HomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }

    }

    @Override
    public void onBackPressed() {
        presenter.handleBackPress();
    }

    @Override
    public void onDismissClicked() {
        moveToNext();
    }


    @Override
    public void onClickRetryInternet(int errorCode) {
        if(errorCode==LOAD_DATA_INTERNET_ERROR){
            //handle load data
            presenter.handleLoadData(mCategory);
        }
    }

    /**
     * A null or blank email shows a message and returns false; otherwise the result of
     * validateGiftingEmail is returned.
     */
    public boolean validateGifting(GiftingDataPojo giftingDataPojo) {

        if(giftingDataPojo.getEmail()==null || (giftingDataPojo.getEmail()!=null && giftingDataPojo.getEmail().trim().isEmpty())){
            showMessage("Please enter valid recipient's Email Id",555);
            return false;
        }

        if(giftingDataPojo.getEmail()!=null && !giftingDataPojo.getEmail().trim().isEmpty()){
            return validateGiftingEmail(giftingDataPojo);
        }
        return false;

    }

    public boolean validateGiftingEmail(GiftingDataPojo giftingDataPojo) {

        if (giftingDataPojo.getEmail() == null || (giftingDataPojo.getEmail() != null && giftingDataPojo.getEmail().trim().isEmpty())) {
            showMessage("Please enter valid recipient's Email ID", 555);
            layout.ivEmailVerificationWarning.setVisibility(View.VISIBLE);
            return false;
        }
        if (TextUtils.isEmpty(giftingDataPojo.getEmail()) || !Patterns.EMAIL_ADDRESS.matcher(giftingDataPojo.getEmail()).matches()) {
            showMessage("Please enter valid recipient's Email ID", 555);
            layout.ivEmailVerificationWarning.setVisibility(View.VISIBLE);
            return false;
        }
        return true;
    }

    /**
     * Requires a non-blank country code, a non-blank phone number and isGiftingValidNumber to be
     * true; each failure shows the same message.
     */
    public boolean validateGiftPhonenumber(GiftingDataPojo giftingDataPojo) {


        if (giftingDataPojo.getCountryCode() == null || (giftingDataPojo.getCountryCode() != null && giftingDataPojo.getCountryCode().trim().isEmpty())) {
            showMessage("Please enter valid recipient's Phone Number", 555);
            return false;
        }
        if (giftingDataPojo.getPhoneNumber() == null || (giftingDataPojo.getPhoneNumber() != null && giftingDataPojo.getPhoneNumber().trim().isEmpty())) {
            showMessage("Please enter valid recipient's Phone Number", 555);
            return false;
        }
        if (!isGiftingValidNumber) {
            showMessage("Please enter valid recipient's Phone Number", 555);
            return false;

        } else {
            return true;
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Opens the contact picker only when the first result is a grant; an empty grantResults,
        // as happens for an interrupted request, does nothing.
        if (requestCode == REQUEST_CONTACT_LIST && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            startActivityForResult(intent, REQUEST_CONTACT_LIST);
        }
    }

    /**
     * Each Facebook helper builds a new logger and sends the user's email and full name; a null
     * first or last name appears as "null" in the joined string.
     */
    public void fbEventForOrderActivity(){

        AppEventsLogger logger = AppEventsLogger.newLogger(this);
        Bundle params = new Bundle();

        params.putString("EmailId", authManager.getUserEmail());
        params.putString("Name",authManager.getFirstName()+" "+authManager.getLastName());
        logger.logEvent("User Visited Order Screen", params);

    }

    public void fbEventsForProcessToPayment(Data razorPayDataResponse){

        AppEventsLogger logger = AppEventsLogger.newLogger(this);
        Bundle params = new Bundle();

        params.putString("EmailId", authManager.getUserEmail());
        params.putString("Name",authManager.getFirstName()+" "+authManager.getLastName());
        params.putString("Description",razorPayDataResponse.description);
        params.putString("Currency",razorPayDataResponse.currency);
        params.putString("Transaction Id",razorPayDataResponse.transactionId);
        params.putString("Amount",String.valueOf(razorPayDataResponse.amount));


        logger.logEvent("User Process Payment Event", params);

    }

    /**
     * Uses finalCost and currencyType from the last price response, so that response must have
     * carried a valid ISO 4217 currency code, or Currency.getInstance throws.
     */
    public void fbEventsForTransactionUpdateSucess(){

        AppEventsLogger logger = AppEventsLogger.newLogger(this);
        Bundle params = new Bundle();

        params.putString("EmailId", authManager.getUserEmail());
        params.putString("Name",authManager.getFirstName()+" "+authManager.getLastName());
        params.putString("Program",selectedProgramPackageName);


        logger.logPurchase(BigDecimal.valueOf(finalCost), Currency.getInstance(currencyType), params);


    }

    public void fbEventsforFailPayment(){
        AppEventsLogger logger = AppEventsLogger.newLogger(this);
        Bundle params = new Bundle();

        params.putString("EmailId", authManager.getUserEmail());
        params.putString("Name",authManager.getFirstName()+" "+authManager.getLastName());


        logger.logEvent("User Payment Fail", params);
    }

    /**
     * With no stored email, the event records "Explore Mode" in place of the email and leaves out
     * the name.
     */
    public void flurryEventForOrderActivity(){

        Map<String,String> eventParams = new HashMap<>();
        if(authManager.getUserEmail()!=null){
            eventParams.put("EmailId",authManager.getUserEmail());
            eventParams.put("Name",authManager.getFirstName()+" "+authManager.getLastName());
        }else{
            eventParams.put("EmailId","Explore Mode");

        }

        FlurryAgent.logEvent("Android_Payment_Page_Event ", eventParams);

    }

    public void flurryEventsForProcessToPayment(Data razorPayDataResponse){

        Map<String,String> eventParams = new HashMap<>();

        eventParams.put("EmailId",authManager.getUserEmail());
        eventParams.put("Name",authManager.getFirstName()+" "+authManager.getLastName());
        eventParams.put("Description",razorPayDataResponse.description);
        eventParams.put("Currency",razorPayDataResponse.currency);
        eventParams.put("Transaction Id",razorPayDataResponse.transactionId);
        eventParams.put("Amount",String.valueOf(razorPayDataResponse.amount));

        FlurryAgent.logEvent("Android_Transaction_Event", eventParams);

    }

    /**
     * paymentId is null on failure, and msg then holds Razorpay's error description.
     */
    public void flurryEventsForTransactionUpdate(String paymentId,boolean paymentStatue,String msg){

        Map<String,String> eventParams = new HashMap<>();

        eventParams.put("EmailId",authManager.getUserEmail());
        eventParams.put("Name",authManager.getFirstName()+" "+authManager.getLastName());
        eventParams.put("Transaction Id",paymentId);
        eventParams.put("Transaction Success",String.valueOf(paymentStatue));
        eventParams.put("Msg",msg);

        FlurryAgent.logEvent("Android_Transaction_Success_Fail_Events", eventParams);

    }

    /**
     * The gifting object is created on first enable and kept when disabled, so Proceed later sees
     * a non-null object and uses isGiftingEnable to choose its path.
     */
    public void radioButtonEnableDisableClickEvents(){
        if (giftingDataPojo!=null && giftingDataPojo.isGiftingEnable()) {
            layout.rbGifting.setChecked(false);
            layout.llGifting.setVisibility(View.GONE);
            giftingDataPojo.setGiftingEnable(false);
        } else {
            if(giftingDataPojo==null){
                giftingDataPojo=new GiftingDataPojo();
            }
            layout.rbGifting.setChecked(true);
            layout.llGifting.setVisibility(View.VISIBLE);
            giftingDataPojo.setGiftingEnable(true);
        }
    }

    /**
     * Logged before the presenter call, so attempts with invalid codes are recorded too.
     */
    public void flurryPromocode(String promoCode){
        Map<String,String> eventParams = new HashMap<>();

        eventParams.put("EmailId",authManager.getUserEmail());
        eventParams.put("Name",authManager.getFirstName()+" "+authManager.getLastName());
        eventParams.put("PromoCode",promoCode);


        FlurryAgent.logEvent("Android_PromoCode_Event", eventParams);
    }


    public void logInitiateCheckoutEvent(Data data){

        AppEventsLogger logger = AppEventsLogger.newLogger(this);
        Bundle params = new Bundle();

        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT, selectedProgramPackageName);
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, data.transactionId);
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, data.description);
        params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, data.currency);


        logger.logEvent(AppEventsConstants.EVENT_NAME_INITIATED_CHECKOUT, data.amount, params);
    }

    /**
     * Both interface methods are implemented with empty bodies.
     */
    @Override
    public void onRetryClicked() {}

    @Override
    public void showInternetNotWorkingError() {}
}
