/*
 * Shows each string of an array as one row containing a single text view; the array given at
 * construction is the whole data set and its length is the row count.
 */
package com.syremex.mvvm.view.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.R;

public class MaterialAdapter extends RecyclerView.Adapter<MaterialAdapter.VH> {

    private String[] list;
    private Context context;

    public MaterialAdapter(String[] list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.layout_material_item, parent, false);
        return new VH(v);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
       // Any exception while binding is swallowed, so the row keeps the text from whatever item
       // its recycled holder last showed.
       try {
           String s = list[position];
           holder.mTxtDescriptionMaterialRequireLayout.setText(list[position]);

       }
       catch(Exception ex)
       {

       }
    }

    @Override
    public int getItemCount() {
        // The array must be non-null, because its length is read directly.
        return list.length;
    }

    /**
     * Finds the row's only text view once, when the holder is built.
     */
    public class VH extends RecyclerView.ViewHolder {

        private TextView mTxtDescriptionMaterialRequireLayout;

        public VH(@NonNull View itemView) {
            super(itemView);

            initView(itemView);
        }

        private void initView(View view) {

            mTxtDescriptionMaterialRequireLayout = view.findViewById(R.id.txt_description_MaterialRequireLayout);
        }
    }

}
