/*
 * Shows one block of text in a single row, filling in placeholder tokens at bind time. The child's
 * first name and gender and the user's name come from app-wide state in JyppzerApp at that moment.
 * Text with no recognised token is shown unchanged.
 */
package com.syremex.mvvm.view.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.JyppzerApp;
import com.syremex.R;

public class MaterialRequireAdapter extends RecyclerView.Adapter<MaterialRequireAdapter.ViewHolder> {

    private Context mContext;
    private String mData;

    public MaterialRequireAdapter(Context context, String data) {

        mContext = context;
        mData = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(mContext).inflate(R.layout.material_require_layout, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        // Substitution runs only when a pronoun token, lowercase or capitalised, "(child's name)"
        // or "(User name)" appears.
        if (mData != null && !mData.equalsIgnoreCase("") && (mData.contains("(child's name)")
                || mData.contains("(his/her)")
                || mData.contains("(him/her)") || mData.contains("(User name)")||mData.contains("(he/she)")
                || mData.contains("(His/Her)") || mData.contains("(Him/Her)") || mData.contains("(He/She)"))) {
            // This replaces every "(child's name)" occurrence, including one followed by 's, so
            // the next line finds nothing left to replace.
            String purpose = mData.replace("(child's name)", JyppzerApp.getCurrentChild().getFirstName());
            purpose = purpose.replace("(child's name)'s", JyppzerApp.getCurrentChild().getFirstName()+"'s");
            // Gender is compared to "male" ignoring case; any other value takes the else branch.
            // For example, "(He/She) needs (his/her) book" becomes "He needs his book" for male
            // and "She needs her book" otherwise.
            if(JyppzerApp.getCurrentChild().getGender().equalsIgnoreCase("male")){
            if (mData.contains("(him/her)"))
                purpose = purpose.replace("(him/her)", "him");
            if (mData.contains("(his/her)"))
                purpose = purpose.replace("(his/her)", "his");
            if (mData.contains("(His/Her)"))
                purpose = purpose.replace("(His/Her)", "His");
            if (mData.contains("(Him/Her)"))
                purpose = purpose.replace("(Him/Her)", "Him");
            if (mData.contains("(he/she)"))
                purpose = purpose.replace("(he/she)", "he");
            if (mData.contains("(He/She)"))
                purpose = purpose.replace("(He/She)", "He");
            }else {
                if (mData.contains("(him/her)"))
                    purpose = purpose.replace("(him/her)", "her");
                if (mData.contains("(his/her)"))
                    purpose = purpose.replace("(his/her)", "her");
                if (mData.contains("(His/Her)"))
                    purpose = purpose.replace("(His/Her)", "Her");
                if (mData.contains("(Him/Her)"))
                    purpose = purpose.replace("(Him/Her)", "Her");
                if (mData.contains("(he/she)"))
                    purpose = purpose.replace("(he/she)", "she");
                if (mData.contains("(He/She)"))
                    purpose = purpose.replace("(He/She)", "She");
            }
            // The user-name token is filled in for either gender.
            purpose = purpose.replace("(User name)", JyppzerApp.getLoggedInUser().getName());
            viewHolder.txtDes.setText(purpose);
        } else {
            // This covers null, empty or token-free text; a TextView shows null as empty.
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

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            // Looks up the same view id that MaterialAdapter's row layout uses, here inside
            // material_require_layout.
            txtDes = itemView.findViewById(R.id.txt_description_MaterialRequireLayout);
        }
    }
}
