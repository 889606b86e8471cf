/*
 * Drives the guardian's profile settings screen and the profile edit screen under Robolectric,
 * then checks each result both on screen and by calling the backend's JSON endpoints directly.
 * openSettings reaches the settings screen as a user would, from the dashboard's drawer through
 * the user name. It keeps that screen's controller in settingsScreen so a test can pause and
 * resume it later. changePassword and changePin reset the toast record, submit a popup and return
 * the text of the next toast, so each call reads only its own answer. pickFromGallery answers the
 * screen's pending picker request with a freshly written 40x20 PNG, so a shown width of 40 means
 * uncropped and 20 means cropped.
 */
package com.syremex.mvvm.view.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.syremex.AppTest;
import com.syremex.JyppzerApp;
import com.syremex.R;
import com.syremex.databinding.ActivityUpdateProfileBinding;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import host.Host;

/** The guardian's profile settings and password, and editing the profile. */
public class ProfileTest extends AppTest {

    /**
     * Controller of the settings screen most recently opened by openSettings;
     * editTheProfileWithACroppedPhoto pauses and resumes this same screen so it reloads the
     * profile picture.
     */
    private ActivityController<ProfileSettingsActivity> settingsScreen;

    private ProfileSettingsActivity openSettings() throws Exception {
        DashboardActivity dash = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // A second of main-looper time lets the dashboard finish its posted work before the drawer
        // is opened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        openDrawer(dash);
        tap(dash.findViewById(R.id.llUserName));
        Intent next = shadowOf(dash).getNextStartedActivity();
        // Fails here if the tap on the user name started any other screen, rather than failing
        // later on a missing view.
        assertEquals(ProfileSettingsActivity.class.getName(), next.getComponent().getClassName());
        settingsScreen = Robolectric.buildActivity(ProfileSettingsActivity.class, next).setup();
        ProfileSettingsActivity settings = settingsScreen.get();
        RecyclerView children = settings.findViewById(R.id.recyclerView_ProfileSettingsFragment);
        // The wait needs at least one child row bound, so it can only pass once a child exists;
        // every test here adds one before calling this.
        waitFor(() -> children.getAdapter() != null && children.getChildCount() > 0);
        return settings;
    }

    /** Fills the change-password popup and returns the toast that answers it. */
    private String changePassword(ProfileSettingsActivity settings, String old, String password, String confirm) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Without this reset, the wait below could be met by a toast left over from an earlier
        // call, for example the second of passwordRules' three calls in a row.
        ShadowToast.reset();
        tap(settings.findViewById(R.id.btn_changePassword_ProfileSettingsFragment));
        // The cast expects the password popup to be an AlertDialog;
        // aGoogleAccountIsNotOfferedThePasswordChange relies on this when it checks that no
        // AlertDialog appeared.
        AlertDialog popup = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) popup.findViewById(R.id.edt_oldPassword_ChangePasswordLayout)).setText(old);
        ((EditText) popup.findViewById(R.id.edt_newPassword_ChangePasswordLayout)).setText(password);
        ((EditText) popup.findViewById(R.id.edt_confirmPass_ChangePasswordLayout)).setText(confirm);
        tap(popup.findViewById(R.id.btn_change_ChangePasswordLayout));
        waitFor(() -> ShadowToast.getLatestToast() != null);
        return toast();
    }

    /** The gallery the screen opened hands back a 40x20 picture. */
    private static void pickFromGallery(Activity screen) throws Exception {
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        // The pending request must be a get-content pick; any other started-for-result intent
        // fails here.
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        File photo = new File(screen.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result goes back against the same request intent, carrying a file uri for the PNG
        // just written into the cache directory.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    private static String toast() {
        // The message is read from the txt_message view inside the toast's own view, so only
        // toasts that carry that view can be read this way.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.txt_message)).getText().toString();
    }

    @Test
    public void settingsShowTheGuardianAndChildrenAndChangeThePassword() throws Exception {
        JsonObject user = signIn();
        JsonObject child = addChild("Mira", 3);
        // A second caregiver follows the child by its unique id.
        post("users/register", "{\"name\":\"Ravi\",\"email\":\"ravi@example.org\",\"mobile\":\"+919800000000\",\"password\":\"pw1234\",\"reg_type\":0}", null);
        JsonObject ravi = post("users/login", "{\"email\":\"ravi@example.org\",\"password\":\"pw1234\",\"type\":0}", null);
        // The link uses the second user's id, taken from the first entry of its login's users
        // array, the child's unique_id and the second user's token.
        post("childs/addExistingChild", "{\"user_id\":\"" + ravi.getAsJsonArray("users").get(0).getAsJsonObject().get("_id").getAsString()
                + "\",\"child_id\":\"" + child.get("unique_id").getAsString() + "\"}", ravi.get("token").getAsString());
        ProfileSettingsActivity settings = openSettings();
        RecyclerView caregivers = settings.findViewById(R.id.recyclerView_Guardian_ProfileSettingsFragment);
        waitFor(() -> caregivers.getChildCount() > 0);
        // containsAll ignores order and any other texts on screen; it only requires the guardian's
        // name and email, the child and the second caregiver to appear somewhere.
        assertTrue(Host.visibleTexts(settings).containsAll(List.of("Asha", user.get("email").getAsString(), "Mira", "Ravi")));
        assertEquals("Password has been changed successfully", changePassword(settings, "secret1", "secret2", "secret2"));
        // secret1 is the password signIn leaves, as passwordRules shows by logging in with it; a
        // token from logging in with secret2 proves the backend took the change.
        JsonObject login = post("users/login", "{\"email\":\"" + user.get("email").getAsString() + "\",\"password\":\"secret2\",\"type\":0}", null);
        assertTrue(login.has("token"));
    }

    @Test
    public void theSettingsPhotosPlusPicksAPictureThatShows() throws Exception {
        signIn();
        addChild("Mira", 3);
        ProfileSettingsActivity settings = openSettings();
        // Storage access is granted before the plus tap, because a picker request must already be
        // pending when pickFromGallery runs.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(settings.findViewById(R.id.img_plus));
        // a picker whose file has no row in the media store
        pickFromGallery(settings);
        // A width of 40 shows the picked picture itself, not a crop of it.
        assertEquals(40, ((ImageView) settings.findViewById(R.id.img_userProfile)).getDrawable().getIntrinsicWidth());
    }

    @Test
    public void editTheProfileWithACroppedPhoto() throws Exception {
        signIn();
        addChild("Mira", 3);
        ProfileSettingsActivity settings = openSettings();
        tap(settings.findViewById(R.id.layEdit));
        // The edit screen is built from the intent that the edit tap started on settings.
        UpdateProfileActivity edit = Robolectric.buildActivity(UpdateProfileActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        ((EditText) edit.findViewById(R.id.edt_name_UpdateProfileActivity)).setText("Asha Rao");

        // The user allows storage, taps the photo and the gallery hands back a 40x20 picture, cropped to 20x20.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The binding is found through the flImsge view, which gives typed access to the photo
        // view that is tapped next.
        ActivityUpdateProfileBinding binding = DataBindingUtil.findBinding(edit.findViewById(R.id.flImsge));
        tap(binding.imgProfileUpdateProfileActivity);
        pickFromGallery(edit);
        ShadowActivity.IntentForResult crop = shadowOf(edit).getNextStartedActivityForResult();
        // The cropper is built from the crop request that edit started after the pick, and its
        // crop button is tapped.
        ImageCropActivity cropper = Robolectric.buildActivity(ImageCropActivity.class, crop.intent).setup().get();
        tap(cropper.findViewById(R.id.btn_crop_ImageCropActivity));
        // The cropper's own result code and intent are passed back to edit, as if the cropper had
        // returned to it.
        shadowOf(edit).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(edit.findViewById(R.id.rl_update_UpdateProfileActivity));
        // Update first shows a confirm dialog; only its OK sends the profile, and the screen
        // finishing is taken as the sign the save went through.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_removeOk_RemoveLayout));
        waitFor(edit::isFinishing);
        assertEquals("Asha Rao", JyppzerApp.getLoggedInUser().getName());
        // The stand-in stored the crop, and back on the settings that picture shows.
        String stored = JyppzerApp.getLoggedInUser().getProfile();
        assertTrue(stored, stored.contains("crop_"));
        try (okhttp3.Response file = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(backend.url() + "profile/" + stored).build()).execute()) {
            byte[] bytes = file.body().bytes();
            BitmapFactory.Options size = new BitmapFactory.Options();
            // Only the bounds are decoded: 20x20 proves the uploaded file is the crop, not the
            // 40x20 original.
            size.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(bytes, 0, bytes.length, size);
            assertEquals("20x20", size.outWidth + "x" + size.outHeight);
        }
        // Pausing and resuming the settings screen makes it reload, and the wait then holds until
        // the 20-wide crop is shown.
        settingsScreen.pause().resume();
        ImageView picture = settings.findViewById(R.id.img_userProfile);
        waitFor(() -> picture.getDrawable().getIntrinsicWidth() == 20);
    }

    /** Fills the change-PIN popup of the profile screen and returns the toast that answers it. */
    private String changePin(UpdateProfileActivity edit, ActivityUpdateProfileBinding binding, String old, String pin, String confirm) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ShadowToast.reset();
        // The change-PIN row is tapped through the binding, and the popup is read as a plain
        // Dialog, not an AlertDialog.
        tap(binding.rlChangePinUpdateProfileActivity);
        android.app.Dialog popup = ShadowDialog.getLatestDialog();
        ((EditText) popup.findViewById(R.id.edt_oldPin_ChangePinLayout)).setText(old);
        ((EditText) popup.findViewById(R.id.edt_newPin_ChangePinLayout)).setText(pin);
        ((EditText) popup.findViewById(R.id.edt_confirmPin_ChangePinLayout)).setText(confirm);
        tap(popup.findViewById(R.id.btn_change_ChangePinLayout));
        waitFor(() -> ShadowToast.getLatestToast() != null);
        return toast();
    }

    private boolean pinAccepted(String userId, String pin) throws Exception {
        // A PIN counts as accepted when the verify-pin answer contains a users key.
        return post("users/verify-pin", "{\"id\":\"" + userId + "\",\"pin\":\"" + pin + "\"}", JyppzerApp.getmToken()).has("users");
    }

    @Test
    public void changeThePinThenRecoverItByEmail() throws Exception {
        JsonObject user = signIn();
        addChild("Mira", 3);
        String id = user.get("_id").getAsString();
        // The PIN is set to 1234 straight on the backend, so the popup has a known old PIN to
        // check against.
        post("users/update-pin", "{\"id\":\"" + id + "\",\"pin\":\"1234\"}", JyppzerApp.getmToken());  // set at sign-up, as ChildPinActivity does
        ProfileSettingsActivity settings = openSettings();
        tap(settings.findViewById(R.id.layEdit));
        UpdateProfileActivity edit = Robolectric.buildActivity(UpdateProfileActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        ActivityUpdateProfileBinding binding = DataBindingUtil.findBinding(edit.findViewById(R.id.flImsge));
        assertEquals("Old pin does not match", changePin(edit, binding, "9999", "5678", "5678"));
        // After each rejected change, 1234 must still verify, so a failed attempt has left the PIN
        // untouched.
        assertTrue(pinAccepted(id, "1234"));
        assertEquals("Pin does not match", changePin(edit, binding, "1234", "5678", "5679"));
        assertTrue(pinAccepted(id, "1234"));
        assertEquals("Pin has been changed successfully", changePin(edit, binding, "1234", "5678", "5678"));
        assertTrue(pinAccepted(id, "5678"));

        // Forgotten: the stand-in mails a new PIN (it prints the mail).
        tap(binding.rlChangePinUpdateProfileActivity);
        // The forgot link in a fresh change-PIN popup opens the email dialog, which becomes the
        // latest dialog.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.txt_forgotPin_ChangePinLayout));
        android.app.Dialog mail = ShadowDialog.getLatestDialog();
        ((EditText) mail.findViewById(R.id.edt_email_ForgetPasswordLayout)).setText(user.get("email").getAsString());
        String printed = printedWhile(() -> {
            tap(mail.findViewById(R.id.btn_send_ForgotPasswordLayout));
            // The toast record is not reset here and still holds the last PIN-change toast, so the
            // wait matches the exact text of this toast.
            waitFor(() -> ShadowToast.getLatestToast() != null && "Forgot pin email has been sent!".equals(toast()));
        });
        // The email is quoted because its dots would otherwise match any character; group 1 holds
        // the digits of the new PIN, which is then verified on the backend.
        java.util.regex.Matcher sent = java.util.regex.Pattern.compile("mail to " + java.util.regex.Pattern.quote(user.get("email").getAsString())
                + ": your PIN has been reset to (\\d+)").matcher(printed);
        assertTrue(printed, sent.find());
        assertTrue(pinAccepted(id, sent.group(1)));
    }

    @Test
    public void passwordRules() throws Exception {
        JsonObject user = signIn();
        addChild("Mira", 3);
        ProfileSettingsActivity settings = openSettings();
        // The three attempts are a mismatched confirm, a wrong old password and an empty old
        // field, and each is read from its own toast.
        assertEquals("Password mismatch", changePassword(settings, "secret1", "secret2", "secret3"));
        assertEquals("Old password is incorrect", changePassword(settings, "wrong1", "secret2", "secret2"));
        assertEquals("Fields are mandatory", changePassword(settings, "", "secret2", "secret2"));
        // The stand-in still holds the old password.
        assertTrue(post("users/login", "{\"email\":\"" + user.get("email").getAsString() + "\",\"password\":\"secret1\",\"type\":0}", null).has("token"));
    }

    @Test
    public void aGoogleAccountIsNotOfferedThePasswordChange() throws Exception {
        // This login has type 2 and no password; its user and token are saved into the app
        // directly instead of through signIn.
        JsonObject login = post("users/login", "{\"email\":\"g@example.org\",\"name\":\"Gita\",\"type\":2}", null);
        JyppzerApp.saveLoginUser(login.getAsJsonArray("users").get(0).toString());
        JyppzerApp.saveToken(login.get("token").getAsString());
        addChild("Mira", 3);
        ProfileSettingsActivity settings = openSettings();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(settings.findViewById(R.id.btn_changePassword_ProfileSettingsFragment));
        // The toast is read right away, with no wait, so it must be shown during the tap itself.
        assertEquals("Password cannot be changed for Facebook and Google Login.", toast());
        // No AlertDialog means the password popup never opened; the latest dialog may be another
        // kind or none.
        assertTrue(!(ShadowDialog.getLatestDialog() instanceof AlertDialog));
    }

    @Test
    public void aShortMobileOrABadEmailIsNotSent() throws Exception {
        signIn();
        addChild("Mira", 3);
        // This edit screen is built without an intent, not reached through the settings screen.
        UpdateProfileActivity edit = Robolectric.buildActivity(UpdateProfileActivity.class).setup().get();
        EditText mobile = edit.findViewById(R.id.edt_mob_UpdateProfileActivity), email = edit.findViewById(R.id.edt_email_UpdateProfileActivity);
        mobile.setText("98765");
        tap(edit.findViewById(R.id.rl_update_UpdateProfileActivity));
        // Five digits are rejected before any confirm dialog appears; the ten-digit number then
        // passes, so the email is checked only after the dialog's OK.
        assertEquals("Enter valid mobile number", toast());
        mobile.setText("9876543210");
        email.setText("asha@");
        tap(edit.findViewById(R.id.rl_update_UpdateProfileActivity));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_removeOk_RemoveLayout));
        assertEquals("Please Enter valid Email", toast());
        // The screen stays open because the bad email stopped the save.
        assertTrue(!edit.isFinishing());
    }
}
