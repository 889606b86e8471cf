/*
 * Walks through adding a child on two screens. pickBirthDate opens the first screen, sets a birth
 * date 30 months back in the date dialog, checks the age-group label and follows the started
 * intent to the second screen. There the tests fill name, relation, gender or photo, tap next,
 * poll until JyppzerApp has a current child, and read the server's childs/list back. Other tests
 * cover the dashboard sending a childless guardian to registration, the dialog's OK and Cancel
 * buttons, and a registration refused for an expired token. next checks which screen was started
 * and opens it through ChildJobTest.open, so it is paused when the test ends.
 */
package com.syremex.mvvm.view.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.net.Uri;
import android.content.Intent;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.syremex.JyppzerApp;
import com.syremex.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Calendar;

import javax.imageio.ImageIO;

/** Adding a child (date of birth, then name, relation, gender) and the route for a guardian with no child. */
public class ChildRegistrationTest extends ChildJobTest {


    /**
     * getNextStartedActivity removes the intent it returns, so each call moves on to the next one
     * started. The assert fails the test if a different screen was launched.
     */
    private <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    /** Picks a date of birth two and a half years back and goes on to the second screen. */
    private ChildRegistrationTwoActivity pickBirthDate() {
        ChildRegistrationActivity first = open(ChildRegistrationActivity.class, null);
        tap(first.findViewById(R.id.edtDateOfBirth));
        android.app.Dialog picker = ShadowDialog.getLatestDialog();
        Calendar dob = Calendar.getInstance();
        // Thirty months back falls between two and three years, which is why the label checked
        // below must read "2 - 3 Years" and the stored age group is expected to be 5.
        dob.add(Calendar.MONTH, -30);
        ((DatePicker) picker.findViewById(R.id.datepicker_DatePickerLayout)).updateDate(dob.get(Calendar.YEAR), dob.get(Calendar.MONTH), dob.get(Calendar.DAY_OF_MONTH));
        // Lets the picker's pending updates run before OK is tapped, so OK reads the updated date.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        tap(picker.findViewById(R.id.btn_ok_DatePickerLayout));
        assertEquals("2 - 3 Years", ((TextView) first.findViewById(R.id.tvAgeGroup)).getText().toString().trim());
        tap(first.findViewById(R.id.btnNext));
        return next(first, ChildRegistrationTwoActivity.class);
    }

    @Test
    public void aChildAddedFromItsBirthDateBecomesTheCurrentChild() throws Exception {
        signIn();
        ChildRegistrationTwoActivity two = pickBirthDate();
        ((EditText) two.findViewById(R.id.tvFirstName)).setText("Mira");
        tap(two.findViewById(R.id.spnRelations));
        ((Spinner) two.findViewById(R.id.spnRelations)).setSelection(1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        tap(two.findViewById(R.id.layBoyUnselected));
        ((EditText) two.findViewById(R.id.tvFirstName)).setText("Mira");
        Button next = two.findViewById(R.id.btnNext);
        assertTrue(next.isEnabled());
        tap(next);
        // slowWait rather than waitFor, because registering the child chains several requests.
        slowWait(() -> JyppzerApp.getCurrentChild() != null);
        assertEquals("Mira", JyppzerApp.getCurrentChild().getFirstName());
        assertEquals(5, (int) JyppzerApp.getCurrentChild().getAgeGroupId());
        // Reads the first entry of this guardian's children from the server, to check the relation
        // and gender the screen sent.
        JsonObject listed = post("childs/list", "{\"user_id\":\"" + JyppzerApp.getLoggedInUser().getId() + "\"}", JyppzerApp.getmToken())
                .getAsJsonArray("user_child").get(0).getAsJsonObject();
        assertEquals("1", listed.get("relation_id").getAsString());
        assertEquals("male", listed.getAsJsonArray("child").get(0).getAsJsonObject().get("gender").getAsString());
        // The dashboard start is checked only after the dialog's Got it button has been tapped.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_gotIt));
        next(two, DashboardActivity.class);
    }

    @Test
    public void aGuardianWithNoChildIsSentToAddOne() throws Exception {
        signIn();
        // No addChild before opening, so the dashboard has no child to show.
        DashboardActivity dashboard = open(DashboardActivity.class, null);
        slowWait(() -> {
            // peekNextStartedActivity leaves the intent queued, so polling repeatedly does not use
            // up the intent being waited for.
            Intent i = shadowOf(dashboard).peekNextStartedActivity();
            return i != null && i.getComponent().getClassName().equals(ChildRegistrationActivity.class.getName());
        });
    }

    @Test
    public void aChildAddedWithAPhotoKeepsIt() throws Exception {
        signIn();
        ChildRegistrationTwoActivity two = pickBirthDate();
        ((EditText) two.findViewById(R.id.tvFirstName)).setText("Mira");
        // Both storage permissions are granted before the image tap, so the tap starts the picker
        // intent that is answered below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(two.findViewById(R.id.cvUserImage));
        File photo = File.createTempFile("mira", ".png");
        ImageIO.write(new BufferedImage(2, 2, BufferedImage.TYPE_INT_RGB), "png", photo);
        // Hands a real 2x2 PNG from a temp file back to the screen as the result of the intent the
        // image tap started, as a gallery pick would.
        shadowOf(two).receiveResult(shadowOf(two).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        tap(two.findViewById(R.id.btnNext));
        slowWait(() -> JyppzerApp.getCurrentChild() != null);
        // The current child's profile path must keep the .png extension of the file that was
        // picked.
        assertTrue(JyppzerApp.getCurrentChild().getProfile().endsWith(".png"));
        // The relation left as first shown, Father, is the one registered.
        assertEquals("0", post("childs/list", "{\"user_id\":\"" + JyppzerApp.getLoggedInUser().getId() + "\"}", JyppzerApp.getmToken())
                .getAsJsonArray("user_child").get(0).getAsJsonObject().get("relation_id").getAsString());
    }

    @Test
    public void okTakesTheDateThePickerShowsAndCancelKeepsTheEarlierOne() throws Exception {
        signIn();
        ChildRegistrationActivity first = open(ChildRegistrationActivity.class, null);
        tap(first.findViewById(R.id.edtDateOfBirth));
        // OK on an untouched picker takes today's date.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok_DatePickerLayout));
        EditText dob = first.findViewById(R.id.edtDateOfBirth);
        Calendar today = Calendar.getInstance();
        // Builds today as day/month/year without zero padding, with the month shifted from
        // Calendar's 0-based index. For example, the 5th of January gives "5/1/" followed by the
        // year.
        String born = today.get(Calendar.DAY_OF_MONTH) + "/" + (today.get(Calendar.MONTH) + 1) + "/" + today.get(Calendar.YEAR);
        assertEquals(born, dob.getText().toString().trim());
        assertTrue(first.findViewById(R.id.btnNext).isEnabled());
        tap(dob);
        android.app.Dialog picker = ShadowDialog.getLatestDialog();
        ((DatePicker) picker.findViewById(R.id.datepicker_DatePickerLayout)).updateDate(today.get(Calendar.YEAR) - 2, 0, 1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        tap(picker.findViewById(R.id.btn_cancel_DatePickerLayout));
        assertEquals(born, dob.getText().toString().trim());
    }

    @Test
    public void aRefusedRegistrationShowsTheServersMessage() throws Exception {
        signIn();
        // Replaces the signed-in token so the registration request is refused.
        JyppzerApp.saveToken("expired");
        ChildRegistrationTwoActivity two = pickBirthDate();
        Button next = two.findViewById(R.id.btnNext);
        // Next stays disabled while the name is empty.
        assertFalse(next.isEnabled());
        ((EditText) two.findViewById(R.id.tvFirstName)).setText("Mira");
        tap(next);
        slowWait(() -> org.robolectric.shadows.ShadowToast.getLatestToast() != null);
        assertEquals("Session expired, please log in again",
                ((TextView) org.robolectric.shadows.ShadowToast.getLatestToast().getView().findViewById(R.id.txt_message)).getText().toString());
        // A refused registration sets no current child.
        assertEquals(null, JyppzerApp.getCurrentChild());
        // Next is enabled again after the failure, so the user can retry.
        assertTrue(next.isEnabled());
    }
}
