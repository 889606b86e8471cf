/*
 * Drives the home screen's article list and the dashboard's terms page for a signed-in guardian
 * with one child. The first test taps the top article's card and checks which URL the article
 * WebView loaded. The second reaches the terms fragment through the dashboard's own method and
 * checks that its text was filled.
 */
package com.syremex.mvvm.view.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syremex.AppTest;
import com.syremex.R;
import com.syremex.mvvm.view.ui.activities.DashboardActivity;

import org.junit.Test;

/** Articles from the home list and the terms page the dashboard can hold. */
public class BlogDetailsFragmentTest extends AppTest {

    @Test
    public void anArticleOnTheHomeListOpensInTheArticleView() throws Exception {
        signIn();
        addChild("Mira", 3);
        // Reuses ProgressTest's home helper, which waits for the home content and then idles past
        // the dashboard's tap guard, so the card tap is not ignored.
        DashboardActivity d = ProgressTest.home();
        RecyclerView articles = d.findViewById(R.id.rvArticle);
        assertEquals("Homeschooling in 2021 #co-schooling",
                ((TextView) articles.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvHeader)).getText().toString());
        tap(articles.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivCard));
        waitFor(() -> d.findViewById(R.id.wv_BlogDetailsFragment) != null);
        WebView page = d.findViewById(R.id.wv_BlogDetailsFragment);
        // The URL is read from the WebView's shadow, since nothing is really fetched in the test.
        assertEquals("https://kidsapp.example/homeschooling-in-2020-co-schooling/", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void theTermsPageShowsInTheDashboardWhereTheCodeOpensIt() throws Exception {
        signIn();
        addChild("Mira", 3);
        DashboardActivity d = ProgressTest.home();
        d.openNavigationDrawerFragments(4);  // only a drawer list item would call this; no view does
        waitFor(() -> d.findViewById(R.id.txt_termsAndConditions) != null);
        // Drains posted main-thread work so the terms text is in place before its length is read.
        shadowOf(Looper.getMainLooper()).idle();
        // A long body shows the terms text itself has been set, not just the view inflated.
        assertTrue(((TextView) d.findViewById(R.id.txt_termsAndConditions)).getText().length() > 1000);
    }
}
