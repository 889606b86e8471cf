/*
 * Exercises the FAQ and contact, terms, about and child QR screens that open from the dashboard.
 * home signs in, adds a child and builds a dashboard whose content has loaded, and it stores that
 * dashboard in a field. open then taps an id on that dashboard and builds whichever screen the tap
 * started. Every test must call home before open, because open reads the field.
 */
package com.syremex.mvvm.view.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syremex.AppTest;
import com.syremex.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import host.Host;

/** FAQ and contact, terms, about, the child's QR code. */
public class InfoPagesTest extends AppTest {
    /**
     * Set only by home; open dereferences it, so it is null until home runs.
     */
    private DashboardActivity dashboard;

    private void home() throws Exception {
        signIn();
        addChild("Mira", 3);
        dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // Polls until the dashboard shows its loaded content, which proves the child list has
        // arrived.
        waitFor(() -> Host.visibleTexts(dashboard).contains("Most Popular in Meal/Snack Time"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));  // past the dashboard's tap debounce
    }

    /** Taps the view on the dashboard and opens the screen it starts. */
    @SuppressWarnings("unchecked")
    private <T extends Activity> T open(int id, Class<T> screen) throws InterruptedException {
        // Opens the drawer only when the id lives inside the navigation view. Toolbar ids, such as
        // the QR button, are tapped directly.
        if (dashboard.findViewById(R.id.navView_DashboardActivity).findViewById(id) != null) {
            openDrawer(dashboard);
        }
        tap(dashboard.findViewById(id));
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        // Checks the target class before building, so a wrong destination fails here with the
        // class name.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        T a = Robolectric.buildActivity(screen, next).setup().get();
        // Runs work that the new screen posted during setup.
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    @Test
    public void faqAnswersOpenOnTapAndContactOpensAWhatsAppChat() throws Exception {
        home();
        FaqAndContactActivity faq = open(R.id.ll_Faq_NavHeaderlayout, FaqAndContactActivity.class);
        RecyclerView list = faq.findViewById(R.id.rvFaq);
        // The second FAQ entry, at position 1, starts with its answer collapsed.
        TextView answer = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tx_desc_Faq);
        assertFalse(answer.isShown());
        tap(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.layAnswerDown));
        shadowOf(Looper.getMainLooper()).idle();
        // Looks the view holder up again after idling, because the expand tap may have rebound the
        // row.
        answer = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tx_desc_Faq);
        assertTrue(answer.isShown());
        assertTrue(answer.getText().toString().startsWith("Each activity has a unique checklist"));

        tap(faq.findViewById(R.id.tvContactdfaq));
        Intent chat = shadowOf(faq).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        // The contact link is a chat URL with an empty text parameter.
        assertEquals("https://wa.me/+910000000000/?text=", chat.getDataString());
    }

    @Test
    public void termsShowAndTheContactCallsOnceCallingIsAllowed() throws Exception {
        home();
        TermsAndConditionActivity terms = open(R.id.ll_TermCondition_NavHeaderlayout, TermsAndConditionActivity.class);
        assertTrue(((TextView) terms.findViewById(R.id.tv_TAndC)).getText().toString().startsWith("You are reading Terms of Use"));

        tap(terms.findViewById(R.id.tvTAndCContact));
        // Without the CALL_PHONE permission, the tap starts no activity and only shows a denial
        // toast.
        assertEquals(null, shadowOf(terms).getNextStartedActivity());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Permission Denied"));

        // After the permission is granted, the same tap starts an ACTION_CALL intent to the
        // contact number.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        tap(terms.findViewById(R.id.tvTAndCContact));
        Intent call = shadowOf(terms).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:+910000000000", call.getDataString());
    }

    @Test
    public void aboutShowsTheAppsText() throws Exception {
        home();
        AboutJyppzerActivity about = open(R.id.ll_about_jyppzer_NavHeaderlayout, AboutJyppzerActivity.class);
        assertEquals(about.getString(R.string.certified_text), ((TextView) about.findViewById(R.id.txt_About)).getText().toString());
    }

    @Test
    public void theToolbarButtonShowsTheChildsQrCode() throws Exception {
        home();
        // The QR button is on the toolbar and is visible once a child exists.
        assertTrue(dashboard.findViewById(R.id.btn_QRcode_DashboardActivity).isShown());
        QRCodeActivity qr = open(R.id.btn_QRcode_DashboardActivity, QRCodeActivity.class);
        String id = com.syremex.JyppzerApp.getCurrentChild().getUniqueId();
        // The label combines the current child's first name and its unique id.
        assertEquals("Scan to add Mira (ID " + id + ")", ((TextView) qr.findViewById(R.id.txt_child_QRCodeActivity)).getText().toString());
        // The cast fails unless the image holds a BitmapDrawable, and the check requires an actual
        // bitmap.
        assertNotNull(((BitmapDrawable) ((ImageView) qr.findViewById(R.id.img_qrCode_QRCodeActivity)).getDrawable()).getBitmap());
    }
}
