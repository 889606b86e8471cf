/*
 * Drives LoginSignActivity through its data-binding fields and checks each outcome in three ways:
 * the latest custom toast, the next started activity, and account state read straight from the
 * backend with post. start records every activity controller it builds in a static list, and the
 * @After method tears each one down in lifecycle order, then clears the list. pause advances the
 * main looper past the double-tap guards, so tests call it between taps on the same screen. Emails
 * are random UUIDs, so registrations never collide between runs.
 */
package com.syremex.mvvm.view.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonObject;
import com.syremex.AppTest;
import com.syremex.JyppzerApp;
import com.syremex.R;
import com.syremex.databinding.ActivityLoginSignBinding;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/** Register, log in, forgot password, social sign-up/in and the missing mobile number. */
public class LoginSignActivityTest extends AppTest {
    private LoginSignActivity screen;
    private ActivityLoginSignBinding b;

    /**
     * Static so that the static start helper can add to it; it is emptied after every test.
     */
    private static final List<ActivityController<?>> started = new ArrayList<>();

    /** Starts a screen; each is paused and destroyed after the test, so its model leaves the bus. */
    static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup takes the activity through create, start and resume before it is recorded.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        return controller.get();
    }

    @After
    public void closeScreens() {
        stopStarted();
    }

    static void stopStarted() {
        for (ActivityController<?> controller : started) {
            // Pause, stop and destroy run in lifecycle order for every screen this test started.
            controller.pause().stop().destroy();
        }
        // Clearing stops the next test from tearing the same controllers down a second time.
        started.clear();
    }

    /** Lets the double-tap guards (200-500 ms) pass. */
    static void pause() {
        // One second is longer than the longest guard, 500 ms, so the next tap is accepted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private void open() {
        screen = start(LoginSignActivity.class, new Intent());
        // The binding is found on the first child of the content view, so the screen's layout must
        // be a data-binding layout.
        b = DataBindingUtil.findBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        pause();
    }

    static String toast() {
        // Returns null before any toast. Otherwise it reads txt_message from the toast's custom
        // view, which must exist.
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.txt_message)).getText().toString();
    }

    static Intent next(Activity activity) throws InterruptedException {
        // The one-element array lets the lambda keep the intent it consumed, because
        // getNextStartedActivity removes it from the queue.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    private JsonObject login(String email, String password) throws Exception {
        // Calls the login endpoint directly, with type 0, to check server state without the
        // screen.
        return post("users/login", "{\"email\":\"" + email + "\",\"password\":\"" + password + "\",\"type\":0}", null);
    }

    private void logIn(String email, String password) {
        b.edtUsernameLoginSignActivity.setText(email);
        b.edtPasswordLoginSignActivity.setText(password);
        tap(b.btnLoginLoginSignActivity);
    }

    /** Answers the sign-in stand-in's account chooser. */
    private void chooseAccount(String name, String email) {
        LinearLayout form = (LinearLayout) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
        ((EditText) form.getChildAt(0)).setText(name);
        ((EditText) form.getChildAt(1)).setText(email);
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void registerThenFirstLoginGoesToThePin() throws Exception {
        // A fresh random email lets the registration succeed on every run.
        String email = UUID.randomUUID() + "@example.org";
        open();
        // Switches the screen to the sign-up form before its fields are filled.
        tap(b.txtLogin);
        b.edtSignNameLoginSignActivity.setText("Ravi");
        b.edtSignUsernameLoginSignActivity.setText(email);
        b.edtMobLoginSignActivity.setText("9876543210");
        b.edtSignPasswordLoginSignActivity.setText("secret1");
        b.edtConfirmPasswordLoginSignActivity.setText("secret1");
        tap(b.chkTermsConditions);
        tap(b.btnSignUpLoginSignActivity);
        // A successful registration returns to the login layout with the email prefilled.
        waitFor(() -> b.loginLayout.getVisibility() == View.VISIBLE);
        assertEquals("Registration successfully and activate your account.", toast());
        assertEquals(email, b.edtUsernameLoginSignActivity.getText().toString());
        // Reads back through the backend that the mobile number was stored.
        assertEquals("9876543210", login(email, "secret1").getAsJsonArray("users").get(0).getAsJsonObject().get("mobile").getAsString());

        // Waits out the guard, because the login button is tapped soon after the sign-up button.
        pause();
        b.edtPasswordLoginSignActivity.setText("secret1");
        tap(b.btnLoginLoginSignActivity);
        // The first login of a new account starts ChildPinActivity.
        assertEquals(ChildPinActivity.class.getName(), next(screen).getComponent().getClassName());
    }

    @Test
    public void loginSavesUserAndTokenAndTheDashboardAsksForAChild() throws Exception {
        String email = UUID.randomUUID() + "@example.org";
        // Registers the account on the backend so that the test starts from an existing user.
        post("users/register", "{\"name\":\"Asha\",\"email\":\"" + email + "\",\"mobile\":\"+919876543210\",\"password\":\"secret1\",\"reg_type\":0}", null);
        open();
        logIn(email, "secret1");
        Intent dashboard = next(screen);
        assertEquals(DashboardActivity.class.getName(), dashboard.getComponent().getClassName());
        assertEquals(email, JyppzerApp.getLoggedInUser().getEmail());
        // The saved token is the stand-in's session: a call with it and no user id is answered.
        assertEquals(0, post("childs/list", "{}", JyppzerApp.getmToken()).getAsJsonArray("user_child").size());
        // The dashboard lists the children with it and, finding none, asks for one.
        assertEquals(ChildRegistrationActivity.class.getName(), next(start(DashboardActivity.class, dashboard)).getComponent().getClassName());
    }

    @Test
    public void loginMistakesAreShownAndNothingIsSaved() throws Exception {
        open();
        logIn("asha@example.org", "");
        // An empty password is rejected with a toast.
        assertEquals("Please enter password.", toast());
        pause();
        logIn("nobody@example.org", "wrong1");
        // A wrong password waits for the error toast, and afterwards no user is saved and no
        // screen is started.
        waitFor(() -> "Invalid email or password".equals(toast()));
        assertNull(JyppzerApp.getLoggedInUser());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void forgotPasswordMailsATemporaryPasswordThatIsChangedAtTheNextLogin() throws Exception {
        String email = UUID.randomUUID() + "@example.org";
        post("users/register", "{\"name\":\"Asha\",\"email\":\"" + email + "\",\"mobile\":\"+919876543210\",\"password\":\"secret1\",\"reg_type\":0}", null);
        open();
        tap(b.btnForgotPassLoginSignActivity);
        shadowOf(Looper.getMainLooper()).idle();
        // getRootView climbs from the send button to the sheet's root so that the email field can
        // be found.
        View sheet = ShadowDialog.getLatestDialog().findViewById(R.id.rl_btnSend).getRootView();
        ((EditText) sheet.findViewById(R.id.edt_Email)).setText(email);
        // printedWhile captures what is printed during the block, and the mail text is taken from
        // that output.
        String printed = printedWhile(() -> {
            tap(sheet.findViewById(R.id.rl_btnSend));
            waitFor(() -> "Forgot password email has been sent!".equals(toast()));
        });
        // After the reset, the old password logs in to an empty JSON object.
        assertTrue(login(email, "secret1").entrySet().isEmpty());

        // The mailed temporary password logs in, and the sheet that opens replaces it.
        java.util.regex.Matcher mail = java.util.regex.Pattern.compile("your temporary password is (\\S+)").matcher(printed);
        // The printed output is the failure message, so a missing mail shows what was printed.
        assertTrue(printed, mail.find());
        pause();
        logIn(email, mail.group(1));
        // Logging in with the temporary password opens the change-password dialog.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.rl_BtnChangePassword) != null);
        View change = ShadowDialog.getLatestDialog().findViewById(R.id.rl_BtnChangePassword).getRootView();
        ((EditText) change.findViewById(R.id.edt_oldPassword_ChangePasswordLayout)).setText(mail.group(1));
        ((EditText) change.findViewById(R.id.edt_newPassword_ChangePasswordLayout)).setText("secret2");
        ((EditText) change.findViewById(R.id.edt_confirmPass_ChangePasswordLayout)).setText("secret2");
        tap(change.findViewById(R.id.rl_BtnChangePassword));
        assertEquals(DashboardActivity.class.getName(), next(screen).getComponent().getClassName());
        // After the change, the new password logs in and is_temp_passw reads 0.
        assertEquals(0, login(email, "secret2").getAsJsonArray("users").get(0).getAsJsonObject().get("is_temp_passw").getAsInt());
    }

    @Test
    public void aForgotPasswordSheetOpenedOfflineSendsOnceTheNetworkIsBack() throws Exception {
        String email = UUID.randomUUID() + "@example.org";
        post("users/register", "{\"name\":\"Asha\",\"email\":\"" + email + "\",\"mobile\":\"+919876543210\",\"password\":\"secret1\",\"reg_type\":0}", null);
        open();
        ConnectivityManager cm = (ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // With the active network set to null while the sheet opens, the screen sees no network.
        // The network is restored before send, and the test passes once the success toast appears.
        shadowOf(cm).setActiveNetworkInfo(null);
        tap(b.btnForgotPassLoginSignActivity);
        shadowOf(Looper.getMainLooper()).idle();
        View sheet = ShadowDialog.getLatestDialog().findViewById(R.id.rl_btnSend).getRootView();
        shadowOf(cm).setActiveNetworkInfo(online);
        ((EditText) sheet.findViewById(R.id.edt_Email)).setText(email);
        printedWhile(() -> {
            tap(sheet.findViewById(R.id.rl_btnSend));
            waitFor(() -> "Forgot password email has been sent!".equals(toast()));
        });
    }

    @Test
    public void socialSignUpAddsTheMobileNumberThenTheChild() throws Exception {
        String email = UUID.randomUUID() + "@example.org";
        open();
        tap(b.txtLogin);
        // Tapping the social sign-in button opens the account chooser, which chooseAccount fills
        // in.
        tap(b.btnGoogleSignLoginSignActivity);
        chooseAccount("Meera", email);
        Intent mobile = next(screen);
        assertEquals(MobileUpdateActivity.class.getName(), mobile.getComponent().getClassName());
        // A new social account goes to MobileUpdateActivity with isRegister set to true.
        assertTrue(mobile.getBooleanExtra("isRegister", false));

        MobileUpdateActivity update = start(MobileUpdateActivity.class, mobile);
        ((EditText) update.findViewById(R.id.edt_mob_UpdateProfileActivity)).setText("9876543210");
        tap(update.findViewById(R.id.rl_btnSend));
        // Saving the mobile number leads on to child registration.
        assertEquals(ChildRegistrationActivity.class.getName(), next(update).getComponent().getClassName());
        JsonObject user = post("users/login", "{\"email\":\"" + email + "\",\"type\":2}", null).getAsJsonArray("users").get(0).getAsJsonObject();
        // endsWith allows the stored number to carry a prefix in front of the ten digits.
        assertTrue(user.get("mobile").getAsString().endsWith("9876543210"));
        // The account is stored with reg_type 2.
        assertEquals(2, user.get("reg_type").getAsInt());
    }

    @Test
    public void socialSignInOfAnAccountWithAMobileOpensTheDashboard() throws Exception {
        String email = UUID.randomUUID() + "@example.org";
        // The account is registered with reg_type 1 and already has a mobile number, so sign-in
        // skips the mobile step.
        post("users/register", "{\"name\":\"Dev\",\"email\":\"" + email + "\",\"mobile\":\"+919876543210\",\"reg_type\":1}", null);
        open();
        tap(b.btnFbLoginSignActivity);
        chooseAccount("Dev", email);
        assertEquals(DashboardActivity.class.getName(), next(screen).getComponent().getClassName());
        // The saved user carries reg_type 1 from the backend account.
        assertEquals(1, JyppzerApp.getLoggedInUser().getRegType());
    }
}
