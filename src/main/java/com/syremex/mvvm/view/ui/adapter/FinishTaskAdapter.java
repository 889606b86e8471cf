/*
 * Shows a checklist of CheckListData rows, each with a checkbox and a title. Child-name, pronoun
 * and user-name placeholders in the title are filled from JyppzerApp's current child and logged-in
 * user. Each row's status is the string flag getmIs, "1" for ticked and "0" for not. A tap flips
 * that flag and the checkbox and builds a CheckListModel from user, child, activity, checklist,
 * marks and skill ids. Ticking adds the model to mChecklist, and unticking removes the stored
 * entry with the same checklist id. Callers read the gathered entries through getCheckList and
 * reset them with clearCheckListArray.
 */
package com.syremex.mvvm.view.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.JyppzerApp;
import com.syremex.R;
import com.syremex.models.ActivityCheckListAdapter;
import com.syremex.models.CheckListData;
import com.syremex.models.CheckListModel;

import java.util.ArrayList;

public class FinishTaskAdapter extends RecyclerView.Adapter<FinishTaskAdapter.FinishViewHolder> {
    private final Context mContext;
    public ArrayList<CheckListData> mActivity;
    /**
     * Gathers the toggles made since the adapter was created or last cleared; getCheckList returns
     * this same list, not a copy.
     */
    private ArrayList<CheckListModel> mChecklist=new ArrayList<>();// empty array


    public FinishTaskAdapter(Context context, ArrayList<CheckListData> list){
        mContext = context;
        this.mActivity = list;
    }

    public class FinishViewHolder extends RecyclerView.ViewHolder {
        private CheckBox chkRight;
        private TextView mQuestion;

        public FinishViewHolder(@NonNull View itemView) {
            super(itemView);
            chkRight=itemView.findViewById(R.id.chk_right_FinishTaskListView);
            mQuestion=itemView.findViewById(R.id.txt_question_FinishTaskListView);
        }
    }

    @NonNull
    @Override
    public FinishViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(mContext).inflate(R.layout.finish_task_listview_layout,parent,false);
        return new FinishViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final FinishViewHolder holder, int position) {
        final CheckListData mData=mActivity.get(position);
        final ActivityCheckListAdapter mCheck=mData.getmAdapter();

        // A flag other than "1" or "0" leaves the checkbox as the recycled view last had it.
        if(mData.getmIs().equalsIgnoreCase("1")){
            holder.chkRight.setChecked(true);
        }else if(mData.getmIs().equalsIgnoreCase("0")){
            holder.chkRight.setChecked(false);
        }

        // Substitution only runs when the title holds "(child's name)", "(User name)" or one of
        // the pronoun placeholders, in lower-case or capitalised form such as "(His/Her)".
        if (mCheck.getTitle() != null && !mCheck.getTitle().equalsIgnoreCase("") && (mCheck.getTitle().contains("(child's name)") || mCheck.getTitle().contains("(his/her)") || mCheck.getTitle().contains("(him/her)") || mCheck.getTitle().contains("(User name)") || mCheck.getTitle().contains("(he/she)")
                || mCheck.getTitle().contains("(His/Her)") || mCheck.getTitle().contains("(Him/Her)") || mCheck.getTitle().contains("(He/She)"))) {
            // Example: for a child named Sam whose gender is not "male", "Help (child's name) tie
            // (his/her) shoes" becomes "Help Sam tie her shoes".
            String purpose = mCheck.getTitle().replace("(child's name)", JyppzerApp.getCurrentChild().getFirstName());
            String s = purpose.replace("(child's name)'s", JyppzerApp.getCurrentChild().getFirstName()+"'s");
            purpose = s;
            // Any gender other than "male" (case ignored) selects the female forms.
            if (!JyppzerApp.getCurrentChild().getGender().equalsIgnoreCase("male")) {
                if (mCheck.getTitle().contains("(him/her)"))
                    purpose = purpose.replace("(him/her)", "her");
                if (mCheck.getTitle().contains("(his/her)"))
                    purpose = purpose.replace("(his/her)", "her");
                if (mCheck.getTitle().contains("(His/Her)"))
                    purpose = purpose.replace("(His/Her)", "Her");
                if (mCheck.getTitle().contains("(Him/Her)"))
                    purpose = purpose.replace("(Him/Her)", "Her");
                if (mCheck.getTitle().contains("(he/she)"))
                    purpose = purpose.replace("(he/she)", "she");
                if (mCheck.getTitle().contains("(He/She)"))
                    purpose = purpose.replace("(He/She)", "She");

            } else {
                if (mCheck.getTitle().contains("(him/her)"))
                    purpose = purpose.replace("(him/her)", "him");
                if (mCheck.getTitle().contains("(his/her)"))
                    purpose = purpose.replace("(his/her)", "his");
                if (mCheck.getTitle().contains("(His/Her)"))
                    purpose = purpose.replace("(His/Her)", "His");
                if (mCheck.getTitle().contains("(Him/Her)"))
                    purpose = purpose.replace("(Him/Her)", "Him");
                if (mCheck.getTitle().contains("(he/she)"))
                    purpose = purpose.replace("(he/she)", "he");
                if (mCheck.getTitle().contains("(He/She)"))
                    purpose = purpose.replace("(He/She)", "He");
            }
            // The user name is filled in after the pronouns. The contains checks above test the
            // original title, while each replace acts on the partly substituted text.
            purpose = purpose.replace("(User name)", JyppzerApp.getLoggedInUser().getName());
            holder.mQuestion.setText(purpose);
        } else
            holder.mQuestion.setText(mCheck.getTitle());
        // State changes come only from the click listener below, so no checked-change handler
        // fires on setChecked calls.
        holder.chkRight.setOnCheckedChangeListener(null);
        holder.chkRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckListModel mModel=new CheckListModel();
                mModel.setUser_id(JyppzerApp.getLoggedInUser().getId());
                mModel.setChild_id(JyppzerApp.getCurrentChild().getId());
                mModel.setActivity_id(mCheck.getActivityId());
                mModel.setChecklist_id(mCheck.getId());
                mModel.setMarks(mCheck.getMarks());
                mModel.setSkill_id(mCheck.getSkill_id());
                Log.v("Checklist :", String.valueOf(mModel.getChecklist_id()));
                Log.v("Checklist marks :", String.valueOf(mModel.getMarks()));
                // The stored flag, not the checkbox, decides the direction. A ticked row is
                // unticked, its flag is set to "0", and the first stored entry with the same
                // checklist id is removed.
                if(mData.getmIs().equalsIgnoreCase("1")){
                    holder.chkRight.setChecked(false);
                    mData.setmIs("0");
                    mModel.setChecklist_status(mData.getmIs());

                    for(int i=0;i<mChecklist.size();i++){
                        final CheckListModel model=mChecklist.get(i);
                        if(model.getChecklist_id().equalsIgnoreCase(mModel.getChecklist_id())){
                            mChecklist.remove(model);
                            break;
                        }
                    }
                }
                else{
                    holder.chkRight.setChecked(true);
                    mData.setmIs("1");
                    mModel.setChecklist_status(mData.getmIs());

                    // When entries exist, the new one is appended at most once, as soon as the
                    // loop meets a stored entry with a different checklist id. When none exist, it
                    // is appended directly.
                    if(mChecklist.size()>0){
                        for(int i=0;i<mChecklist.size();i++){
                            CheckListModel model=mChecklist.get(i);
                            if(!model.getChecklist_id().equalsIgnoreCase(mModel.getChecklist_id())){
                                mChecklist.add(mModel);
                                break;
                            }
                        }
                    }
                    else{
                        mChecklist.add(mModel);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mActivity == null ? 0 : mActivity.size();
    }

    public  ArrayList<CheckListModel> getCheckList(){
        return mChecklist;
    }
    /**
     * Empties the list in place, so any list returned earlier by getCheckList is emptied as well.
     */
    public void clearCheckListArray() {
        if (mChecklist != null && mChecklist.size() > 0)
            mChecklist.clear();
    }
}
