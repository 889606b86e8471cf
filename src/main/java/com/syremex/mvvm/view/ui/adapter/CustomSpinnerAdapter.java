/*
 * Shows each RelationshipItems as its relationship text, using one row builder for both the closed
 * spinner and its drop-down.
 */
package com.syremex.mvvm.view.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.syremex.R;
import com.syremex.mvvm.model.RelationshipItems;

import java.util.ArrayList;

/**
 * Relationship spinner of the child screens. getItem returns the RelationshipItems itself, which
 * the callers cast back; the row shows its relationship text in spinner_layout.
 */
public class CustomSpinnerAdapter extends ArrayAdapter<RelationshipItems> {

    public CustomSpinnerAdapter(Context context, ArrayList<RelationshipItems> relationList) {
        // The layout resource is 0 because both view methods are overridden and inflate
        // spinner_layout themselves, so ArrayAdapter never uses it.
        super(context, 0, relationList);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        return initView(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        return initView(position, convertView, parent);
    }

    private View initView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is and only its text is reset. A new row is inflated
        // against the parent without being attached, since the spinner attaches it itself.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.spinner_layout, parent, false);
        }
        TextView txtItem = convertView.findViewById(R.id.txt_items);
        RelationshipItems item = getItem(position);
        if (item != null) {
            txtItem.setText(item.getRelationship());
        }
        return convertView;
    }
}
