package com.syremex.mvvm.view.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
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

/** Issue 17: the guardian's profile settings and password, and editing the profile. */
public class ProfileTest extends AppTest {

    private ActivityController<ProfileSettingsActivity> settingsScreen;

    private ProfileSettingsActivity openSettings() throws Exception {
        DashboardActivity dash = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        openDrawer(dash);
        tap(dash.findViewById(R.id.llUserName));
        Intent next = shadowOf(dash).getNextStartedActivity();
        assertEquals(ProfileSettingsActivity.class.getName(), next.getComponent().getClassName());
        settingsScreen = Robolectric.buildActivity(ProfileSettingsActivity.class, next).setup();
        ProfileSettingsActivity settings = settingsScreen.get();
        RecyclerView children = settings.findViewById(R.id.recyclerView_ProfileSettingsFragment);
        waitFor(() -> children.getAdapter() != null && children.getChildCount() > 0);
        return settings;
    }

    /** Fills the change-password popup and returns the toast that answers it. */
    private String changePassword(ProfileSettingsActivity settings, String old, String password, String confirm) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ShadowToast.reset();
        tap(settings.findViewById(R.id.btn_changePassword_ProfileSettingsFragment));
        AlertDialog popup = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) popup.findViewById(R.id.edt_oldPassword_ChangePasswordLayout)).setText(old);
        ((EditText) popup.findViewById(R.id.edt_newPassword_ChangePasswordLayout)).setText(password);
        ((EditText) popup.findViewById(R.id.edt_confirmPass_ChangePasswordLayout)).setText(confirm);
        tap(popup.findViewById(R.id.btn_change_ChangePasswordLayout));
        waitFor(() -> ShadowToast.getLatestToast() != null);
        return toast();
    }

    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.txt_message)).getText().toString();
    }

    @Test
    public void settingsShowTheGuardianAndChildrenAndChangeThePassword() throws Exception {
        JsonObject user = signIn();
        JsonObject child = addChild("Mira", 3);
        // A second caregiver follows the child by its unique id.
        post("users/register", "{\"name\":\"Ravi\",\"email\":\"ravi@example.org\",\"mobile\":\"+919800000000\",\"password\":\"pw1234\",\"reg_type\":0}", null);
        JsonObject ravi = post("users/login", "{\"email\":\"ravi@example.org\",\"password\":\"pw1234\",\"type\":0}", null);
        post("childs/addExistingChild", "{\"user_id\":\"" + ravi.getAsJsonArray("users").get(0).getAsJsonObject().get("_id").getAsString()
                + "\",\"child_id\":\"" + child.get("unique_id").getAsString() + "\"}", ravi.get("token").getAsString());
        ProfileSettingsActivity settings = openSettings();
        RecyclerView caregivers = settings.findViewById(R.id.recyclerView_Guardian_ProfileSettingsFragment);
        waitFor(() -> caregivers.getChildCount() > 0);
        assertTrue(Host.visibleTexts(settings).containsAll(List.of("Asha", user.get("email").getAsString(), "Mira", "Ravi")));
        assertEquals("Password has been changed successfully", changePassword(settings, "secret1", "secret2", "secret2"));
        JsonObject login = post("users/login", "{\"email\":\"" + user.get("email").getAsString() + "\",\"password\":\"secret2\",\"type\":0}", null);
        assertTrue(login.has("token"));
    }

    @Test
    public void editTheProfileWithACroppedPhoto() throws Exception {
        signIn();
        addChild("Mira", 3);
        ProfileSettingsActivity settings = openSettings();
        tap(settings.findViewById(R.id.layEdit));
        UpdateProfileActivity edit = Robolectric.buildActivity(UpdateProfileActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        ((EditText) edit.findViewById(R.id.edt_name_UpdateProfileActivity)).setText("Asha Rao");

        // The user allows storage, taps the photo and the gallery hands back a 40x20 picture.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityUpdateProfileBinding binding = DataBindingUtil.findBinding(edit.findViewById(R.id.flImsge));
        tap(binding.imgProfileUpdateProfileActivity);
        ShadowActivity.IntentForResult pick = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        File photo = new File(edit.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        ShadowActivity.IntentForResult crop = shadowOf(edit).getNextStartedActivityForResult();
        ImageCropActivity cropper = Robolectric.buildActivity(ImageCropActivity.class, crop.intent).setup().get();
        tap(cropper.findViewById(R.id.btn_crop_ImageCropActivity));
        shadowOf(edit).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(edit.findViewById(R.id.rl_update_UpdateProfileActivity));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_removeOk_RemoveLayout));
        waitFor(edit::isFinishing);
        assertEquals("Asha Rao", JyppzerApp.getLoggedInUser().getName());
        // Back on the settings the picture the stand-in stored shows.
        settingsScreen.pause().resume();
        ImageView picture = settings.findViewById(R.id.img_userProfile);
        waitFor(() -> picture.getDrawable().getIntrinsicWidth() == 40);
        assertTrue(JyppzerApp.getLoggedInUser().getProfile().endsWith("picked.png"));
    }

    @Test
    public void passwordRules() throws Exception {
        JsonObject user = signIn();
        addChild("Mira", 3);
        ProfileSettingsActivity settings = openSettings();
        assertEquals("Password mismatch", changePassword(settings, "secret1", "secret2", "secret3"));
        assertEquals("Old password is incorrect", changePassword(settings, "wrong1", "secret2", "secret2"));
        assertEquals("Fields are mandatory", changePassword(settings, "", "secret2", "secret2"));
        // The stand-in still holds the old password.
        assertTrue(post("users/login", "{\"email\":\"" + user.get("email").getAsString() + "\",\"password\":\"secret1\",\"type\":0}", null).has("token"));
    }

    @Test
    public void aGoogleAccountIsNotOfferedThePasswordChange() throws Exception {
        JsonObject login = post("users/login", "{\"email\":\"g@example.org\",\"name\":\"Gita\",\"type\":2}", null);
        JyppzerApp.saveLoginUser(login.getAsJsonArray("users").get(0).toString());
        JyppzerApp.saveToken(login.get("token").getAsString());
        addChild("Mira", 3);
        ProfileSettingsActivity settings = openSettings();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(settings.findViewById(R.id.btn_changePassword_ProfileSettingsFragment));
        assertEquals("Password cannot be changed for Facebook and Google Login.", toast());
        assertTrue(!(ShadowDialog.getLatestDialog() instanceof AlertDialog));
    }

    @Test
    public void aShortMobileOrABadEmailIsNotSent() throws Exception {
        signIn();
        addChild("Mira", 3);
        UpdateProfileActivity edit = Robolectric.buildActivity(UpdateProfileActivity.class).setup().get();
        EditText mobile = edit.findViewById(R.id.edt_mob_UpdateProfileActivity), email = edit.findViewById(R.id.edt_email_UpdateProfileActivity);
        mobile.setText("98765");
        tap(edit.findViewById(R.id.rl_update_UpdateProfileActivity));
        assertEquals("Enter valid mobile number", toast());
        mobile.setText("9876543210");
        email.setText("asha@");
        tap(edit.findViewById(R.id.rl_update_UpdateProfileActivity));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_removeOk_RemoveLayout));
        assertEquals("Please Enter valid Email", toast());
        assertTrue(!edit.isFinishing());
    }
}
