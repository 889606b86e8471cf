/*
 * Loads the current child's activities with status 2 each time the fragment becomes visible to the
 * user. The view model's bus is registered when the fragment is shown and unregistered when it is
 * hidden, and the request result is observed with this fragment as lifecycle owner. On success
 * each returned activity is wrapped in a ScheduledModel with a start and end color from the app
 * palette, then the list view is shown and the empty message hidden. On error only the progress
 * dialog is dismissed.
 */
package com.syremex.mvvm.view.ui.fragments;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.syremex.JyppzerApp;
import com.syremex.R;
import com.syremex.baseframework.model.APIError;
import com.syremex.baseframework.mvp.BaseFragment;
import com.syremex.models.ScheduledModel;
import com.syremex.mvvm.model.response.GetActivityByStatusResponseModel;
import com.syremex.mvvm.viewModel.ActivityStatusViewModel;
import com.syremex.webservice.ApiObserver;

import java.util.ArrayList;

public class CompletedFragment extends BaseFragment {
    private ActivityStatusViewModel mCallModel;

    private ListView mListView;
    private TextView mTxtMsg;

    private Dialog dialog;

    private int[] startColor,endColor;
    private int colorCount=0,mPosition=4;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate so it exists before setUserVisibleHint fetches; ViewModelProviders
        // scopes it to this fragment.
        mCallModel = ViewModelProviders.of(this).get(ActivityStatusViewModel.class);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs on every change to visible, so each time the tab is shown a fresh request is made
        // and a new observer is added.
        if (isVisibleToUser) {
            mCallModel.registerBus();
            // Status 2 selects the activities this screen loads, for the app's current child, with
            // the stored token.
            mGetScheduledActivities(JyppzerApp.getCurrentChild().getId(), 2);
        } else {
            // The null check covers a hide hint that arrives before onCreate has created the view
            // model.
            if (mCallModel != null)
                mCallModel.unRegisterBus();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_completed, container, false);
        mListView = v.findViewById(R.id.lv_CompletedFragment);
        mTxtMsg = v.findViewById(R.id.txt_message_CompletedFragment);
        startColor = JyppzerApp.getStartColorTheme1();
        endColor = JyppzerApp.getEndColorTheme1();
        // The progress dialog cannot be cancelled by the user; both result paths dismiss it.
        dialog = new Dialog(getViewActivity());
        dialog.setContentView(R.layout.progress_bar_layout);
        dialog.setCancelable(false);
        dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
        return v;
    }

    private void mGetScheduledActivities(String childId, int mStatus) {
        mCallModel.mGetActivityByStatus(childId,mStatus,JyppzerApp.getmToken())
                .observe(this, new ApiObserver<>(new ApiObserver.ChangeListener<GetActivityByStatusResponseModel>() {
                    @Override
                    public void onSuccess(GetActivityByStatusResponseModel dataWrapper) {
                        Log.e("Scheduled Activity", dataWrapper.toString());
                        // An empty child list leaves the list and message views as they were
                        // inflated.
                        if (dataWrapper.getChild().size() > 0){
                            ArrayList<ScheduledModel> models = new ArrayList<>();
                            for (int i = 0; i < dataWrapper.getChild().size(); i++) {
                                GetActivityByStatusResponseModel.Activity mAct = dataWrapper.getChild().get(i);
                                // Colors cycle in groups of five. Items 0 to 4 take colors 0 to 4,
                                // item 5 goes back to color 0 and moves the limit to 9, and so on,
                                // so the palettes need at least five entries. These counters are
                                // reset at the start of each load.
                                if (i == 0){
                                    colorCount=0;
                                    mPosition=4;
                                }
                                if (i > mPosition){
                                    colorCount=0;
                                    mPosition=mPosition+5;
                                }
                                models.add(new ScheduledModel(mAct,startColor[colorCount],endColor[colorCount]));
                                colorCount++;
                            }
                            mListView.setVisibility(View.VISIBLE);
                            mTxtMsg.setVisibility(View.GONE);
                        }
                        dialog.dismiss();
                    }

                    @Override
                    public void onError(APIError error) {
                        dialog.dismiss();
                        error.getHttpErrorCode();
                    }
                }));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
