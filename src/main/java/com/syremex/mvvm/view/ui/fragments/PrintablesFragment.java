/*
 * Parses the printables argument with the Gson returned by JyppzerApp.getGsonWithExpose and shows
 * the items in a three-column grid, or shows a centred red label when the argument is missing,
 * empty or parses to no items. The adapter handles clicks itself, so the listener callback does
 * nothing.
 */
package com.syremex.mvvm.view.ui.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.syremex.JyppzerApp;
import com.syremex.R;
import com.syremex.baseframework.mvp.BaseFragment;
import com.syremex.listeners.PrintablesListener;
import com.syremex.mvvm.model.response.AllActivitiesResponseModel;
import com.syremex.mvvm.view.ui.adapter.PrintablesAdapter;

import java.util.ArrayList;

/**
 * Printables tab of an activity: the JSON array passed under "PRINTABLE_DATA" as a grid (tap opens
 * ViewPrintablesActivity), or a "not available" label when there is none.
 */
public class PrintablesFragment extends BaseFragment implements PrintablesListener {

    /**
     * A public no-argument constructor lets the framework recreate the fragment from its saved
     * state; data comes only through the arguments.
     */
    public PrintablesFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String data = getArguments().getString("PRINTABLE_DATA");
        ArrayList<AllActivitiesResponseModel.Activity.Printable> mList = null;
        // A null or empty argument skips parsing and leaves mList null, which takes the same path
        // as an empty array.
        if (data != null && !data.equalsIgnoreCase("")) {
            // The TypeToken carries the generic element type, which a plain class literal would
            // lose to erasure.
            mList = JyppzerApp.getGsonWithExpose().fromJson(data,
                    new TypeToken<ArrayList<AllActivitiesResponseModel.Activity.Printable>>() {}.getType());
        }

        View v = inflater.inflate(R.layout.fragment_printables, container, false);
        RecyclerView recyclerView = v.findViewById(R.id.recyclerView_PrintablesFragment);
        TextView txtNa = v.findViewById(R.id.txt_NA);
        // Both a null list and an empty list show the label instead of the grid.
        if (mList != null && !mList.isEmpty()) {
            recyclerView.setLayoutManager(new GridLayoutManager(getViewActivity(), 3));
            // The adapter's image transition needs the DashboardActivity as its context.
            recyclerView.setAdapter(new PrintablesAdapter(getViewActivity(), mList, this));
            recyclerView.setVisibility(View.VISIBLE);
            txtNa.setVisibility(View.GONE);
        } else {
            txtNa.setVisibility(View.VISIBLE);
            // The label is centred and recoloured here because it is the only content on the tab.
            txtNa.setGravity(Gravity.CENTER);
            txtNa.setTextColor(getResources().getColor(R.color.light_red));
            recyclerView.setVisibility(View.GONE);
        }
        return v;
    }

    @Override
    public void onPrintablesClicked(AllActivitiesResponseModel.Activity.Printable printable) {
        // The adapter opens the viewer itself.
    }

    @Override
    public Activity getViewActivity() {
        return super.getViewActivity();
    }
}
