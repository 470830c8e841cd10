/*
 * Walks the purchase screens against the test backend: OrderActivity for programs, packages and
 * gifts, and ConsultationActivity for choosing a consultation package. OrderActivity is built
 * through an ActivityController kept in a field. checkout uses that controller to pause and stop
 * the screen, run the test's answer, then restart it and wait for PaymentStatusDialog. Opened
 * checkouts are counted from OrderActivity's log lines, so checkout compares the count before and
 * after Proceed. signIn goes through AppDriver and returns its AuthManager, so a test can switch
 * accounts and read each one's bought programs.
 */
package com.evtalor.android.order;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evtalor.android.R;
import com.evtalor.android.data.manager.AuthManager;
import com.evtalor.android.presentation.screens.FirebaseAuthVerification.EmailAuthVerificationActivity;
import com.evtalor.android.presentation.screens.FirebaseAuthVerification.MobileNumberVerificationActiviy;
import com.evtalor.android.presentation.screens.consultation.ConsultationActivity;
import com.evtalor.android.presentation.screens.home.HomeActivity;
import com.evtalor.android.presentation.screens.order.OrderActivity;
import com.evtalor.android.presentation.screens.order.PaymentStatusDialog;
import com.evtalor.android.presentation.screens.specialist_details.SpecialistDetailsActivity;
import com.evtalor.android.presentation.screens.video_list.VideoPlayerActivity;
import com.evtalor.android.testing.AppDriver;
import com.razorpay.Checkout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.util.List;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Buying a program or package (OrderActivity) and booking a consultation (ConsultationActivity).
 * The Razorpay checkout can't complete here; the tests answer it through the activity's
 * PaymentResultListener, as the checkout would.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {

    @Rule
    public AppDriver app = new AppDriver();

    /**
     * order() sets this field and checkout() uses it, so a test drives one order screen at a time.
     */
    private ActivityController<OrderActivity> controller;

    private static AuthManager signIn(String email, String passcode) {
        AppDriver.signIn(email, passcode);
        return AppDriver.authManager();
    }

    private OrderActivity order(Intent intent, String total) {
        // setup() runs the activity through create, start and resume; the screen is returned only
        // once the given total shows, meaning pricing has arrived.
        controller = Robolectric.buildActivity(OrderActivity.class, intent).setup();
        OrderActivity order = controller.get();
        waitFor(order, total);
        return order;
    }

    /** The order screen with the extras the video player's unlock sends. */
    private OrderActivity orderSleep() {
        return order(new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class)
                .putExtra("ARGS_CATEGEORY", "Sleep").putExtra("ARGS_PROGRAM_ID", "p-sleep")
                .putExtra("INTENT_PROGRAM_NAME", "Sleep Program"), "INR 588.82/-");
    }

    /** Checkouts the order screen opened (with no merchant key the served checkout refuses to open, and the screen logs it). */
    private static long checkoutsOpened() {
        return ShadowLog.getLogsForTag("OrderActivity").stream()
                .filter(l -> l.msg.startsWith("Error in starting Razorpay Checkout")).count();
    }

    /** Proceed; the checkout covers the screen until it answers (answer runs the listener). */
    private void checkout(Runnable answer) {
        long opened = checkoutsOpened();
        click(controller.get(), "Proceed");
        assertTrue(AppDriver.await(5000, () -> checkoutsOpened() > opened));
        // The listener runs while the screen is stopped, and after it resumes the status dialog
        // must appear.
        controller.pause().stop();
        answer.run();
        controller.restart().resume();
        assertTrue(AppDriver.await(5000, () -> controller.get().getSupportFragmentManager()
                .findFragmentByTag(PaymentStatusDialog.class.getSimpleName()) != null));
    }

    private static void waitFor(Activity activity, String text) {
        assertTrue(text, AppDriver.await(5000, () -> AppDriver.texts(activity).contains(text)));
    }

    /** Taps the enabled view showing text, or its first clickable parent, in the window or a dialog. */
    private static void click(Activity activity, String text) {
        View v = AppDriver.find(activity.getWindow().getDecorView(), text);
        // Dialog windows are searched only while the main window has no match; the text must show
        // somewhere, because a null view fails at the climb below.
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (v == null && f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                v = AppDriver.find(((DialogFragment) f).getDialog().getWindow().getDecorView(), text);
            }
        }
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        // A disabled target fails the test here instead of being clicked silently.
        assertTrue(text + " enabled", v.isEnabled());
        v.performClick();
        AppDriver.settle(300);
    }

    @Test
    public void orderShowsItemsTaxesAndTotal() {
        signIn("parent@example.com", "1234");
        OrderActivity order = orderSleep();
        List<String> texts = AppDriver.texts(order);
        assertTrue(texts.containsAll(List.of("Sleep Program", "INR 499", "Nutrition Program", "& 2 more",
                "All programs bundle", "Sleep and Nutrition", "INR 999")));
        // The tax lines stay hidden until the total is tapped.
        assertFalse(texts.contains("CGST"));
        // The collapsed entry expands to list the remaining programs.
        click(order, "& 2 more");
        assertTrue(AppDriver.texts(order).contains("Breastfeeding Program"));
        click(order, "INR 588.82/-");
        texts = AppDriver.texts(order);
        // Base 999 and discounted 499; each tax is 9% of 499, which is 44.91, so 499 + 44.91 +
        // 44.91 = 588.82.
        assertEquals(List.of("Base Value", "INR 999", "Discounted Value", "INR 499", "CGST", "INR 44.91", "SGST", "INR 44.91"),
                texts.subList(texts.indexOf("Base Value"), texts.indexOf("Base Value") + 8));
        // choosing a package prices it instead
        click(order, "Sleep and Nutrition");
        // 883.82 equals 749 × 1.18, the same 18% of tax on a pre-tax 749.
        waitFor(order, "INR 883.82/-");
    }

    @Test
    public void promoCodeLowersTotalAndUnknownIsRefused() {
        signIn("parent@example.com", "1234");
        OrderActivity order = orderSleep();
        TextView code = order.findViewById(R.id.et_promocode);
        code.setText("WELCOME10");
        click(order, "Apply");
        // WELCOME10 takes 10% off 499 to give 449.1, and 449.1 × 1.18 = 529.938, shown as 529.94.
        waitFor(order, "INR 529.94/-");
        assertTrue(AppDriver.texts(order).containsAll(List.of("PromoCode applied successfully", "Applied")));
        click(order, "Remove");
        // Removing the code restores the original total.
        waitFor(order, "INR 588.82/-");
        code.setText("NOSUCHCODE");
        click(order, "Apply");
        waitFor(order, "Invalid promo code");
        // A refused code is cleared from the field and leaves the total unchanged.
        assertEquals("", code.getText().toString());
        assertTrue(AppDriver.texts(order).contains("INR 588.82/-"));
    }

    @Test
    public void unverifiedUserMeetsVerificationGate() {
        // This account is unverified, so Proceed opens email verification instead of the checkout.
        AuthManager auth = signIn("expecting@example.com", "2468");
        OrderActivity order = orderSleep();
        ShadowActivity shadow = shadowOf(order);
        click(order, "Proceed");
        ShadowActivity.IntentForResult email = shadow.getNextStartedActivityForResult();
        assertEquals(EmailAuthVerificationActivity.class.getName(), email.intent.getComponent().getClassName());
        // Email verification uses request code 21, and mobile verification uses 22.
        assertEquals(21, email.requestCode);
        // left unverified (back), the gate holds
        shadow.receiveResult(email.intent, Activity.RESULT_OK, new Intent().putExtra("email", auth.getUserEmail()).putExtra("verified", false));
        // A result with verified false shows the message and starts no further activity.
        waitFor(order, "Email not verified");
        assertNull(shadow.getNextStartedActivityForResult());

        click(order, "Proceed");
        email = shadow.getNextStartedActivityForResult();
        shadow.receiveResult(email.intent, Activity.RESULT_OK, new Intent().putExtra("email", auth.getUserEmail()).putExtra("verified", true));
        // The verified result is stored in AuthManager, and the mobile step follows.
        assertTrue(AppDriver.await(5000, () -> auth.isEmailVerified()));
        ShadowActivity.IntentForResult mobile = shadow.getNextStartedActivityForResult();
        assertEquals(MobileNumberVerificationActiviy.class.getName(), mobile.intent.getComponent().getClassName());
        assertEquals(22, mobile.requestCode);
        shadow.receiveResult(mobile.intent, Activity.RESULT_OK,
                new Intent().putExtra("mobile", "9876500042").putExtra("cc", "91").putExtra("verified", true));
        // After both steps the first checkout of this test opens, and the number and country code
        // from the result are saved.
        assertTrue(AppDriver.await(5000, () -> checkoutsOpened() == 1));
        assertEquals("9876500042", auth.getMobile());
        assertEquals("91", auth.getCountryCode());
    }

    @Test
    public void unpaidCheckoutPushesFailedThenCancelled() {
        signIn("parent@example.com", "1234");
        OrderActivity order = orderSleep();
        // NETWORK_ERROR is pushed to the server as failure and shown as a failed transaction.
        checkout(() -> order.onPaymentError(Checkout.NETWORK_ERROR, "Payment failed"));
        assertEquals("failure", app.server.lastPaymentStatus());
        assertTrue(AppDriver.texts(order).containsAll(List.of("Transaction Failed!", "Any amount deducted will be refunded within 4 days")));
        click(order, "Retry");
        // Retry closes the status dialog, so a second checkout can be started.
        assertNull(order.getSupportFragmentManager().findFragmentByTag(PaymentStatusDialog.class.getSimpleName()));
        checkout(() -> order.onPaymentError(Checkout.PAYMENT_CANCELED, "Payment cancelled"));
        // A cancelled checkout is pushed as cancelled, and neither error opens another screen.
        assertEquals("cancelled", app.server.lastPaymentStatus());
        assertTrue(AppDriver.texts(order).contains("Transaction Cancelled!"));
        assertNull(AppDriver.nextStarted(order));
    }

    @Test
    public void paidCheckoutOpensThePlayer() {
        AuthManager auth = signIn("parent@example.com", "1234");
        OrderActivity order = orderSleep();
        // A success answer marks the payment as success on the server and adds Sleep to the user's
        // bought programs.
        checkout(() -> order.onPaymentSuccess("pay_test_1"));
        assertEquals("success", app.server.lastPaymentStatus());
        waitFor(order, "Transaction Successful!");
        assertTrue(auth.getBoughtProgram().contains("Sleep"));
        click(order, "Dismiss");
        Intent next = AppDriver.nextStarted(order);
        assertEquals(VideoPlayerActivity.class.getName(), next.getComponent().getClassName());
        // After the dialog is dismissed, the player opens with INTENT_FROM 2 and the bought
        // category, and the order screen finishes.
        assertEquals(2, next.getIntExtra("INTENT_FROM", 0));
        assertEquals("Sleep", next.getStringExtra("INTENT_CATEGORY"));
        assertTrue(order.isFinishing());
    }

    @Test
    public void giftFromTheGiftingBannerGoesToAnEmailAndEndsHome() {
        signIn("parent@example.com", "1234");
        // With null category and program extras the user picks the item, so the list shows with no
        // total until one is chosen.
        OrderActivity order = order(new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class)
                .putExtra("ARGS_OPEN_FROM_GIFTING_BANNER", true).putExtra("ARGS_CATEGEORY", (String) null)
                .putExtra("ARGS_PROGRAM_ID", (String) null), "Sleep Program");
        assertFalse(AppDriver.texts(order).contains("Total Cost"));
        click(order, "Sleep Program");
        waitFor(order, "INR 588.82/-");
        TextView email = order.findViewById(R.id.et_gifting_email);
        email.setText("not-an-email");
        click(order, "Proceed");
        // An invalid recipient email blocks the checkout and shows a message.
        waitFor(order, "Please enter valid recipient's Email ID");
        email.setText("expecting@example.com");
        checkout(() -> order.onPaymentSuccess("pay_test_3"));
        waitFor(order, "Transaction Successful!");
        click(order, "Dismiss");
        assertEquals(HomeActivity.class.getName(), AppDriver.nextStarted(order).getComponent().getClassName());
        // Signing in again as each account shows where the gift went: the buyer has no bought
        // programs and the recipient has Sleep.
        assertNull(signIn("parent@example.com", "1234").getBoughtProgram());
        assertTrue(signIn("expecting@example.com", "2468").getBoughtProgram().contains("Sleep"));
    }

    @Test
    public void consultationShowsPackagesAndCoachesAndOrdersTheChosenPackage() throws Exception {
        signIn("parent@example.com", "1234");
        ConsultationActivity consultation = AppDriver.start(ConsultationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ConsultationActivity.class).putExtra("id", "c-sleep"));
        // the packages and coaches show a second after the reply
        assertTrue(AppDriver.await(5000, () -> {
            // Each poll moves the clock on by 1000 before the texts are read, so the delayed views
            // can appear within the wait.
            AppDriver.advance(1000);
            return AppDriver.texts(consultation).containsAll(List.of("Sleep consultation", "Single session",
                    "₹1500.0", "₹999.0", "Coaches", "Anita Paul"));
        }));

        click(consultation, "Anita Paul");
        Intent coach = AppDriver.nextStarted(consultation);
        assertEquals(SpecialistDetailsActivity.class.getName(), coach.getComponent().getClassName());
        assertEquals("d-paul", coach.getStringExtra("INTENT_DOCTOR_ID"));
        // The coach screen receives the tapped coach's id together with the full list of two
        // coaches.
        assertEquals(2, coach.getParcelableArrayListExtra("doctorList").size());

        RecyclerView packages = consultation.findViewById(R.id.view_pager);
        // Scrolling to position 1 makes the second package's view exist before its text is
        // searched.
        packages.scrollToPosition(1);
        AppDriver.settle(300);
        click(consultation, "Three sessions");
        Intent chosen = AppDriver.nextStarted(consultation);
        assertEquals(OrderActivity.class.getName(), chosen.getComponent().getClassName());
        // 2948.82 equals (1500 + 999) × 1.18, and the order lists both sessions and no program.
        OrderActivity order = order(chosen, "INR 2948.82/-");
        assertTrue(AppDriver.texts(order).containsAll(List.of("Single session", "Three sessions")));
        assertFalse(AppDriver.texts(order).contains("Sleep Program"));

        checkout(() -> order.onPaymentSuccess("pay_test_2"));
        // A consultation purchase shows its own success text, and dismissing it goes home instead
        // of to the player.
        waitFor(order, "You've successfully purchased the consultation program - Someone from Acme Wellness will contact you shortly!");
        click(order, "Dismiss");
        assertEquals(HomeActivity.class.getName(), AppDriver.nextStarted(order).getComponent().getClassName());
    }
}
