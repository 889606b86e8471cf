/*
 * Fragment that shows a subscription offer text and a bulleted feature list, both rendered from
 * HTML strings. The offer text is built when the view is created from the logged-in user's name
 * and the current child's first name, so both must be available then.
 */
package com.syremex.mvvm.view.ui.fragments;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syremex.JyppzerApp;
import com.syremex.R;
import com.syremex.baseframework.mvp.BaseFragment;
import com.syremex.mvvm.view.ui.activities.DashboardActivity;

public class JyppzerProFragment extends BaseFragment {

    private DashboardActivity activity;

    /**
     * This placeholder text is never displayed, since onCreateView replaces it before calling
     * setText.
     */
    private String PRO_TITLE = "Hey (name)! </br>\n" +
            "We’re going to be adding a lot more activities and games that you can do with (child’s name) in Jyppzer Pro! These will usually be available at the price of Rs. 499/year. But you could avail of the same for FREE for an entire year, if you subscribe NOW. \n" +
            "Hurry! This offer is limited to the first 1000 subscribers. \n" +
            "Register as an Early Bird and get 1 YEAR subscription for FREE!";


    /**
     * "&#8226" is the bullet character entity, so each feature renders as a bulleted line
     * separated by <br> tags.
     */
    private String PRO_FEATURES = "&#8226 Unlock all the activities and games that you can do with (child’s name).<br></br>\n" +
            "&#8226 Access to the dashboard with a performance chart.<br></br>\n" +
            "&#8226 Add multiple children and caregivers.<br></br> ";




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The cast requires the host to be a DashboardActivity.
        activity = (DashboardActivity) getViewActivity();
        activity.changeViewsAccordingFragment(this);
        View v = inflater.inflate(R.layout.fragment_jyppzer, container, false);

        TextView textView = (TextView) v.findViewById(R.id.txt_Subscription);
        TextView txtProFeatures = (TextView) v.findViewById(R.id.txt_proFeatures);


       // Html.fromHtml collapses the newline characters into spaces, so the line breaks come from
       // the <br> tags only. This line reads getName and getFirstName on the logged-in user and
       // current child without null checks.
       PRO_TITLE = "Hey "+ JyppzerApp.getLoggedInUser().getName() +"<br> </br><br> </br>\n" +
                "We’re going to be adding a lot more activities and games that you can do with "+ JyppzerApp.getCurrentChild().getFirstName()+" in Jyppzer Pro! These will usually be available at the price of Rs. 499/year. But you could avail of the same for FREE for an entire year, if you subscribe NOW. \n" +
                "Hurry! This offer is limited to the first 1000 subscribers. \n" +
                "Register as an Early Bird and get 1 YEAR subscription for FREE!";


        textView.setText(Html.fromHtml(PRO_TITLE));
        txtProFeatures.setText(Html.fromHtml(PRO_FEATURES));

        return v;
    }
}
