/*
 * Shows a list built from the string passed in the fragment arguments under "MATERIALS_DATA", or
 * shows a centred red placeholder text when that string is missing or empty. onCreateView reads
 * the argument, inflates the layout and decides which of the two views is visible. The adapter
 * receives the raw string together with the host activity.
 */
package com.syremex.mvvm.view.ui.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.R;
import com.syremex.baseframework.mvp.BaseFragment;
import com.syremex.mvvm.view.ui.adapter.MaterialRequireAdapter;

public class MaterialRequireFragment extends BaseFragment {

    private RecyclerView recyclerView;
    /**
     * Starts as "" and is replaced by the argument value, which can be null when the key is
     * absent.
     */
    private String data = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        Bundle bundle = getArguments();
        if (bundle != null) {
            this.data = bundle.getString("MATERIALS_DATA");
        }

        View v = inflater.inflate(R.layout.fragment_material_require, container, false);

        recyclerView = v.findViewById(R.id.recyclerView_MaterialRequireFragment);
        TextView txtNA = v.findViewById(R.id.txt_NA);

        recyclerView.setLayoutManager(new LinearLayoutManager(getViewActivity()));

        // Null and "" both take the placeholder branch; for example, an argument of "" hides the
        // list and shows txtNA in red.
        if (data != null && !data.equalsIgnoreCase("")) {
            recyclerView.setAdapter(new MaterialRequireAdapter(getViewActivity(), data));
            recyclerView.setVisibility(View.VISIBLE);
            txtNA.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            txtNA.setVisibility(View.VISIBLE);
            txtNA.setGravity(Gravity.CENTER);
            txtNA.setTextColor(getResources().getColor(R.color.light_red));
        }

        return v;
    }

    @Override
    public Activity getViewActivity() {
        return super.getViewActivity();
    }

}
