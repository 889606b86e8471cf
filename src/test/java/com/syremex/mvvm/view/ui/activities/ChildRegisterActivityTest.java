/*
 * Links an existing child by the unique id from addChild. The first guardian adds the child and
 * its id is kept, a second signIn follows, and the id is typed into ChildRegisterActivity. The
 * test expects the dashboard to start with that child current and with the first guardian still
 * recorded as its adder. The other test checks the toasts for an empty id and for an unknown one.
 * toastText reads the message out of the toast's custom view.
 */
package com.syremex.mvvm.view.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import com.syremex.JyppzerApp;
import com.syremex.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Linking an existing child by the unique id another caregiver shared. */
public class ChildRegisterActivityTest extends ChildJobTest {

    private String toastText() {
        // The toast carries its own layout, so the message is taken from the txt_message view
        // inside it rather than from the toast's plain text.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.txt_message)).getText().toString();
    }

    @Test
    public void aChildIsLinkedByItsUniqueId() throws Exception {
        signIn();
        String uniqueId = addChild("Mira", 3).get("unique_id").getAsString();
        // Read before the second signIn, so it holds the id of the guardian who added the child,
        // for the getAddedBy check at the end.
        String firstGuardian = JyppzerApp.getLoggedInUser().getId();
        signIn();
        ChildRegisterActivity screen = open(ChildRegisterActivity.class, null);
        // Runs one second of the main looper's posted work before the field is filled.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((EditText) screen.findViewById(R.id.edt_childId_ChildRegisterActivity)).setText(uniqueId);
        tap(screen.findViewById(R.id.rl_submit_ChildRegisterActivity));
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(DashboardActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Mira", JyppzerApp.getCurrentChild().getFirstName());
        assertEquals(firstGuardian, JyppzerApp.getCurrentChild().getAddedBy());
    }

    @Test
    public void anEmptyOrUnknownIdIsRefused() throws Exception {
        signIn();
        ChildRegisterActivity screen = open(ChildRegisterActivity.class, null);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(screen.findViewById(R.id.rl_submit_ChildRegisterActivity));
        // An empty field is refused at once: the toast is checked straight after the tap, with no
        // wait.
        assertEquals("Enter Child's Id", toastText());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((EditText) screen.findViewById(R.id.edt_childId_ChildRegisterActivity)).setText("zzzzzz");
        tap(screen.findViewById(R.id.rl_submit_ChildRegisterActivity));
        // An unknown id needs a server answer, so this polls with waitFor instead of asserting
        // right away.
        waitFor(() -> "Invalid child id".equals(toastText()));
    }
}
