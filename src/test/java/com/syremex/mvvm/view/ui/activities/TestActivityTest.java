/*
 * Tests TestActivity, the child profile screen that the person icon of the first child in the
 * dashboard's strip opens, running against the backend. It uses open and slowWait from
 * ChildJobTest. Each edit test first taps EditChildProfile and confirms the dialog with OK, then
 * changes fields and taps update. It then waits until the app's current child shows the change,
 * since saving is asynchronous.
 */
package com.syremex.mvvm.view.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.DatePicker;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.syremex.JyppzerApp;
import com.syremex.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Calendar;

/** A child's profile from the home strip: confirm editing, rename and give a photo. */
public class TestActivityTest extends ChildJobTest {

    /** The profile as the person icon in the home strip opens it. */
    private TestActivity openProfile() throws Exception {
        DashboardActivity dashboard = open(DashboardActivity.class, null);
        RecyclerView strip = dashboard.findViewById(R.id.rvChildList);
        // The first row must be bound before its icon can be found; clearing the started-activity
        // record then leaves the icon's intent as the next one.
        slowWait(() -> strip.findViewHolderForAdapterPosition(0) != null);
        shadowOf(dashboard).clearNextStartedActivities();
        tap(strip.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivPerson));
        Intent open = shadowOf(dashboard).getNextStartedActivity();
        return open(TestActivity.class, open);
    }

    @Test
    public void aRenameWithoutAPhotoIsStored() throws Exception {
        signIn();
        addChild("Mira", 3);
        TestActivity profile = openProfile();
        tap(profile.findViewById(R.id.EditChildProfile));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_removeOk_RemoveLayout));
        ((EditText) profile.findViewById(R.id.edt_name_UpdateChildProfileActivity)).setText("Mina");
        tap(profile.findViewById(R.id.rl_update_UpdateChildProfileActivity));
        slowWait(() -> "Mina".equals(JyppzerApp.getCurrentChild().getFirstName()));
        // A child saved without a photo keeps an empty profile string.
        assertEquals("", JyppzerApp.getCurrentChild().getProfile());
        // the relation the user left alone stays the child's own
        JsonObject listed = post("childs/list", "{\"user_id\":\"" + JyppzerApp.getLoggedInUser().getId() + "\"}", JyppzerApp.getmToken())
                .getAsJsonArray("user_child").get(0).getAsJsonObject();
        // String.valueOf gives the element's JSON text, so this passes only for the number 1; a
        // string "1" would print with quotes.
        assertEquals("1", String.valueOf(listed.get("relation_id")));
    }

    @Test
    public void aBirthDateWhoseDayHasNotComeThisMonthCountsOnlyWholeMonths() throws Exception {
        signIn();
        addChild("Mira", 3);
        TestActivity profile = openProfile();
        tap(profile.findViewById(R.id.EditChildProfile));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_removeOk_RemoveLayout));
        tap(profile.findViewById(R.id.edt_dob_UpdateChildProfileActivity));
        android.app.Dialog picker = ShadowDialog.getLatestDialog();
        // Three months back less a day: two whole months, so the 0-3 months group.
        Calendar born = Calendar.getInstance();
        born.add(Calendar.MONTH, -3);
        // Example: on 15 May, three months back gives 15 February and one day on gives 16
        // February, which is two whole months.
        born.add(Calendar.DATE, 1);
        ((DatePicker) picker.findViewById(R.id.datepicker_DatePickerLayout)).updateDate(born.get(Calendar.YEAR), born.get(Calendar.MONTH), born.get(Calendar.DAY_OF_MONTH));
        // Idling lets the picker handle the date change before OK is tapped.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        tap(picker.findViewById(R.id.btn_ok_DatePickerLayout));
        tap(profile.findViewById(R.id.rl_update_UpdateChildProfileActivity));
        // The wait ends once the stored age group id is no longer 3; the assertion then requires
        // group 0.
        slowWait(() -> JyppzerApp.getCurrentChild().getAgeGroupId() != 3);
        assertEquals(0, (int) JyppzerApp.getCurrentChild().getAgeGroupId());
    }

    @Test
    public void aChildsProfileIsEditedWithANewNameAndPhoto() throws Exception {
        signIn();
        addChild("Mira", 3);
        TestActivity profile = openProfile();
        EditText name = profile.findViewById(R.id.edt_name_UpdateChildProfileActivity);
        assertEquals("Mira", name.getText().toString());

        tap(profile.findViewById(R.id.EditChildProfile));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_removeOk_RemoveLayout));
        name.setText("Mirabel");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(profile.findViewById(R.id.img_profile_UpdateChildProfileActivity));
        File photo = File.createTempFile("mira", ".png");
        // A 2x2 PNG is written with desktop ImageIO into a temporary file.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(2, 2, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", photo);
        // The photo tap is answered against the plain started intent, not a for-result request,
        // with the file's uri.
        shadowOf(profile).receiveResult(shadowOf(profile).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        tap(profile.findViewById(R.id.rl_update_UpdateChildProfileActivity));

        slowWait(() -> "Mirabel".equals(JyppzerApp.getCurrentChild().getFirstName()));
        assertTrue(JyppzerApp.getCurrentChild().getProfile().endsWith(".png"));
        // Besides the new name and a .png profile, the screen must be closing after the save.
        assertTrue(profile.isFinishing());
    }
}
