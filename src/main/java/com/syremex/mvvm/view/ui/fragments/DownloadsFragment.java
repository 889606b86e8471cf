/*
 * Lists the activities downloaded for the current child and logged-in user, reading them
 * synchronously from the host's local database, and lets the user open or delete each one.
 * setUpAdapter wraps each row in a DownloadsModel with cycling palette colors and switches between
 * the list and an empty message. It runs when the view is created and again after every successful
 * delete. Deleting asks for confirmation, removes the database row, and only if a row was removed
 * sends a remove action for that video to VideoService. Opening an item hands the activity to
 * SingleActivityFragment as JSON.
 */
package com.syremex.mvvm.view.ui.fragments;

import android.app.Activity;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.offline.ProgressiveDownloadAction;
import com.google.android.exoplayer2.util.Util;
import com.google.gson.Gson;
import com.syremex.JyppzerApp;
import com.syremex.R;
import com.syremex.baseframework.mvp.BaseFragment;
import com.syremex.listeners.DownloadActivityClickListener;
import com.syremex.listeners.DownloadListener;
import com.syremex.localrepository.AppDatabase;
import com.syremex.localrepository.DownloadActivity;
import com.syremex.models.DownloadsModel;
import com.syremex.mvvm.model.response.ActivityResponseModel;
import com.syremex.mvvm.view.ui.activities.DashboardActivity;
import com.syremex.mvvm.view.ui.adapter.DownloadsRecyclerAdapter;
import com.syremex.mvvm.view.ui.helper.videohelpers.VideoService;
import com.syremex.network.ServerAddress;

import java.util.ArrayList;
import java.util.List;

public class DownloadsFragment extends BaseFragment implements DownloadActivityClickListener, DownloadListener {
    private RecyclerView recyclerView;

    private AppDatabase appDatabase;

    private TextView mTxtMsg;

    private int[] startColor,endColor;
    private int colorCount=0,mPosition=4;

    private DashboardActivity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The host must be a DashboardActivity or this cast throws; it supplies the database and
        // carries out fragment changes and toasts for this screen.
        activity=(DashboardActivity)getViewActivity();
        activity.changeViewsAccordingFragment(this);
        appDatabase=activity.getAppDatabase();

        // This fragment is VideoService's listener from here until onDestroyView clears it, so the
        // service is not left holding a destroyed view; the callbacks here are empty.
        VideoService.setListener(this);

        View v = inflater.inflate(R.layout.fragment_downloads, container, false);

        recyclerView = (RecyclerView) v.findViewById(R.id.recyclerView_DownloadsFragment);
        mTxtMsg = (TextView) v.findViewById(R.id.txt_msg_DownloadsFragment);
        recyclerView.setLayoutManager(new LinearLayoutManager(getViewActivity()));
        mTxtMsg.setText("No Downloaded Activities");

        startColor = JyppzerApp.getStartColorTheme1();
        endColor = JyppzerApp.getEndColorTheme1();

        setUpAdapter();

        return v;
    }

    @Override
    public void onDestroyView() {
        VideoService.setListener(null);
        super.onDestroyView();
    }

    @Override
    public Activity getViewActivity() {
        return super.getViewActivity();
    }

    private void setUpAdapter() {
        ArrayList<DownloadsModel> mData = new ArrayList<>();
        // The query runs synchronously on the calling thread, which is the main thread both from
        // onCreateView and from the delete dialog's click.
        List<DownloadActivity> mList = appDatabase.getDao().getAllDownloadActivitiesByGuardian(JyppzerApp.getCurrentChild().getId(),JyppzerApp.getLoggedInUser().getId());
        if (mList.size() > 0){
            for (int i = 0; i < mList.size(); i++){
                // Colors cycle in groups of five. With seven rows, rows 0 to 4 use colors 0 to 4.
                // Row 5 exceeds mPosition 4, so colorCount resets and mPosition becomes 9, and
                // rows 5 and 6 use colors 0 and 1. The palettes need at least five entries.
                if (i > mPosition){
                    colorCount=0;
                    mPosition=mPosition+5;
                }
                mData.add(new DownloadsModel(mList.get(i),startColor[colorCount],endColor[colorCount]));
                colorCount++;
            }

            recyclerView.setVisibility(View.VISIBLE);
            mTxtMsg.setVisibility(View.GONE);

            recyclerView.setAdapter(new DownloadsRecyclerAdapter(getViewActivity(), mData, this));
        } else {
            // With no rows, as after deleting the last one, the list is hidden and the empty
            // message shown; any earlier adapter stays attached but hidden.
            recyclerView.setVisibility(View.GONE);
            mTxtMsg.setVisibility(View.VISIBLE);
        }
        // The counters are reset after each load, so the next call starts again at color 0 with
        // limit 4.
        mPosition=4;
        colorCount=0;
    }

    @Override
    public void onActivityClicked(ActivityResponseModel.Activity datum) {
        //for backstack
        activity.setPreviousFragmentTagForActivity(this);

        // The activity travels as Gson JSON, and this fragment's class name goes under the
        // back-stack key.
        Bundle bundle = new Bundle();
        bundle.putString("single_activity_data",new Gson().toJson(datum));
        bundle.putString("previous_fragment_for_back_stacking",this.getClass().getName());
        SingleActivityFragment fragment = new SingleActivityFragment();
        fragment.setArguments(bundle);
        activity.changeFragment(fragment);
    }

    @Override
    public void onDeleteClicked(DownloadActivity mData) {
        inflateDeletePopUp(mData);
    }

    @Override
    public void onStarted() {

    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onFailed() {

    }

    /**
     * Builds the confirmation dialog from remove_child_guardian_layout, reusing its text views
     * with delete wording; No only dismisses.
     */
    private void inflateDeletePopUp(DownloadActivity mData) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getViewActivity());
        builder.setCancelable(true);
        View v = LayoutInflater.from(getViewActivity()).inflate(R.layout.remove_child_guardian_layout, null);
        builder.setView(v);
        TextView txtMsg = (TextView) v.findViewById(R.id.txt_Msg_RemoveLayout);
        TextView btnOk = (TextView) v.findViewById(R.id.btn_removeOk_RemoveLayout);
        TextView btnCancel = (TextView) v.findViewById(R.id.btn_removeCancel_RemoveLayout);

        txtMsg.setText("Are you sure want to delete the video?");

        btnOk.setText("Yes");
        btnCancel.setText("No");

        final AlertDialog alertDialog = builder.create();
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                // The stored row keeps the activity as JSON, which is parsed to get the video and
                // name needed for the remove action.
                ActivityResponseModel.Activity mAct = JyppzerApp.getGsonWithExpose().fromJson(mData.getmData(), ActivityResponseModel.Activity.class);
                // The row is matched by activity, child and guardian ids, and the returned count
                // decides what happens next.
                int row = appDatabase.getDao().deleteDownloadedActivity(mData.getmActivityId(),mData.getmChildId(),mData.getmGuardianId());
                if (row > 0){
                    // true marks this as a remove action; the activity name's UTF-8 bytes are its
                    // data, and the same URI string serves as the cache key.
                    ProgressiveDownloadAction dA = new ProgressiveDownloadAction(Uri.parse(ServerAddress.api() + "activities/"+mAct.getVideo()),
                            true,
                            Util.getUtf8Bytes(mAct.getName()),
                            Uri.parse(ServerAddress.api() + "activities/"+mAct.getVideo()).toString());
                    VideoService.deleteActivity(getViewActivity(),VideoService.class,dA,false,true);
                    // Reloads from the database so the removed row disappears, or the empty
                    // message appears if none remain.
                    setUpAdapter();
                } else {
                    // Zero rows removed: nothing is sent to VideoService and the list stays as it
                    // is.
                    activity.customToast("Try again later");
                }
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        alertDialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
        alertDialog.show();
    }
}
