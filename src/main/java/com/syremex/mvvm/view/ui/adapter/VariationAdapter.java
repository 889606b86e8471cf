/*
 * Shows a single text row built from mData. Placeholder tokens are replaced with details of the
 * app's current child and logged-in user: the child's first name fills "(child's name)", the
 * user's name fills "(User name)", and the child's gender picks the pronoun forms. Text without
 * any token, including null or empty text, is shown unchanged.
 */
package com.syremex.mvvm.view.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syremex.JyppzerApp;
import com.syremex.R;

public class VariationAdapter extends RecyclerView.Adapter<VariationAdapter.ViewHolder> {
    private Context mContext;
    private String mData;

    public VariationAdapter(Context context, String data) {
        this.mContext = context;
        this.mData = data;
    }

    @Override
    public VariationAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.variation_layout, viewGroup, false);
        return new VariationAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(VariationAdapter.ViewHolder viewHolder, final int i) {

        // Substitution runs only when one of these eight tokens is present. Capitalised forms
        // such as "(His/Her)" count as well.
        if (mData != null && !mData.equalsIgnoreCase("") && (mData.contains("(child's name)") || mData.contains("(his/her)")
                || mData.contains("(him/her)") || mData.contains("(User name)") || mData.contains("(he/she)")
                || mData.contains("(His/Her)") || mData.contains("(Him/Her)") || mData.contains("(He/She)"))) {
            // Replaces every occurrence, including those followed by 's, so "(child's name)'s toy"
            // becomes the first name followed by "'s toy".
            String purpose = mData.replace("(child's name)", JyppzerApp.getCurrentChild().getFirstName());
            String possessivePronoun = purpose.replace("(child's name)'s", JyppzerApp.getCurrentChild().getFirstName() + "'s");
            // Only a gender equal to "male", ignoring case, takes this branch; any other value
            // takes the female forms, so "(he/she) likes (his/her) toy" becomes "she likes her
            // toy".
            if (JyppzerApp.getCurrentChild().getGender().equalsIgnoreCase("male")) {

                if (mData.contains("(him/her)")) {
                    purpose = purpose.replace("(him/her)", "him");
                }
                if (mData.contains("(his/her)")) {
                    purpose = purpose.replace("(his/her)", "his");
                }
                if (mData.contains("(His/Her)")) {
                    purpose = purpose.replace("(His/Her)", "His");
                }
                if (mData.contains("(Him/Her)")) {
                    purpose = purpose.replace("(Him/Her)", "Him");
                }
                if (mData.contains("(he/she)")) {
                    purpose = purpose.replace("(he/she)", "he");
                }
                if (mData.contains("(He/She)")) {
                    purpose = purpose.replace("(He/She)", "He");
                }

            } else {
                if (mData.contains("(him/her)")) {
                    purpose = purpose.replace("(him/her)", "her");
                }
                if (mData.contains("(his/her)")) {
                    purpose = purpose.replace("(his/her)", "her");
                }
                if (mData.contains("(His/Her)")) {
                    purpose = purpose.replace("(His/Her)", "Her");
                }
                if (mData.contains("(Him/Her)")) {
                    purpose = purpose.replace("(Him/Her)", "Her");
                }
                if (mData.contains("(he/she)")) {
                    purpose = purpose.replace("(he/she)", "she");
                }
                if (mData.contains("(He/She)")) {
                    purpose = purpose.replace("(He/She)", "She");
                }
            }
            // The user name is filled in last, after the pronoun replacements, on the same string.
            String userName = purpose.replace("(User name)", JyppzerApp.getLoggedInUser().getName());
            viewHolder.txtDes.setText(userName);
        } else {
            viewHolder.txtDes.setText(mData);

        }


    }

    @Override
    public int getItemCount() {
        // There is always exactly one row, whatever mData holds.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView txtDes;

        public ViewHolder(View itemView) {
            super(itemView);
            txtDes = (TextView) itemView.findViewById(R.id.txt_description_VariationLayout);

        }
    }
}
