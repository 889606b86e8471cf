/*
 * Shows the VARIATION_DATA argument through a VariationAdapter list, or a centred light-red
 * placeholder text when the value is null or empty.
 */
package com.syremex.mvvm.view.ui.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.R;
import com.syremex.baseframework.mvp.BaseFragment;
import com.syremex.mvvm.view.ui.adapter.VariationAdapter;

public class VariationFragment extends BaseFragment {

    private RecyclerView recyclerView;

    public VariationFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fragment must be created with an arguments bundle; without one, getArguments returns
        // null and this call throws NullPointerException. A missing key only gives null.
        String data = getArguments().getString("VARIATION_DATA");

        View v = inflater.inflate(R.layout.fragment_variation, container, false);
        recyclerView = v.findViewById(R.id.recyclerView_VariationFragment);
        TextView txtNa = v.findViewById(R.id.txt_NA);
        recyclerView.setLayoutManager(new LinearLayoutManager(getViewActivity()));
        // Null or an empty string selects the placeholder; any other text, even whitespace only,
        // goes to the adapter.
        if (data != null && !data.equalsIgnoreCase("")) {
            recyclerView.setAdapter(new VariationAdapter(getViewActivity(), data));
            recyclerView.setVisibility(View.VISIBLE);
            txtNa.setVisibility(View.GONE);
        } else {
            txtNa.setVisibility(View.VISIBLE);
            txtNa.setGravity(Gravity.CENTER);
            txtNa.setTextColor(getResources().getColor(R.color.light_red));
            recyclerView.setVisibility(View.GONE);
        }
        return v;
    }

    @Override
    public Activity getViewActivity() {
        return super.getViewActivity();
    }
}
