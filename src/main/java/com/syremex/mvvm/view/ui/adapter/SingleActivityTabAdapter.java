/*
 * Turns one activity, held as a JSON string, into up to three tab pages. getItem parses mData with
 * Gson on each call and builds the fragment for the position: materials, printables or variations.
 * Each fragment receives its text through a Bundle. getCount reports the tab count given to the
 * constructor.
 */
package com.syremex.mvvm.view.ui.adapter;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.google.gson.Gson;
import com.syremex.JyppzerApp;
import com.syremex.mvvm.model.response.ActivityResponseModel;
import com.syremex.mvvm.view.ui.fragments.MaterialRequireFragment;
import com.syremex.mvvm.view.ui.fragments.PrintablesFragment;
import com.syremex.mvvm.view.ui.fragments.VariationFragment;

public class SingleActivityTabAdapter extends FragmentStatePagerAdapter {
    Context context;
    /**
     * JSON text of a single ActivityResponseModel.Activity; it is parsed afresh in every getItem
     * call.
     */
    public String mData;
    int totalTabs;

    public SingleActivityTabAdapter(Context c, String responseModels, FragmentManager fm, int totalTabs) {
        super(fm);
        context = c;
        this.mData = responseModels;
        this.totalTabs = totalTabs;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Bundle mBundle = new Bundle();
        ActivityResponseModel.Activity mAct = new Gson().fromJson(mData, ActivityResponseModel.Activity.class);
        switch (position) {
            case 0:
                mBundle.putString("MATERIALS_DATA", mAct.getMaterialsRequired());
                MaterialRequireFragment materialRequireFragment = new MaterialRequireFragment();
                materialRequireFragment.setArguments(mBundle);
                return materialRequireFragment;
            case 1:
                // Printable data is serialized back to JSON with the app's expose-aware Gson, so
                // the printables page gets a JSON string rather than an object.
                mBundle.putString("PRINTABLE_DATA", JyppzerApp.getGsonWithExpose().toJson(mAct.getPrintable()));
                PrintablesFragment printablesFragment = new PrintablesFragment();
                printablesFragment.setArguments(mBundle);
                return printablesFragment;
            case 2:
                mBundle.putString("VARIATION_DATA", mAct.getVariations());
                VariationFragment variationFragment = new VariationFragment();
                variationFragment.setArguments(mBundle);
                return variationFragment;
            // Only positions 0 to 2 have a page; any other position yields null.
            default:
                return null;


        }
    }

    @Override
    public int getCount() {
        return totalTabs;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return super.getItemPosition(object);
    }
}
