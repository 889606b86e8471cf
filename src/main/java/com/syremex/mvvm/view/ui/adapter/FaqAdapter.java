/*
 * Lists FAQ entries as question rows whose HTML answers expand beneath them, with at most one row
 * open at a time. mExpandedPosition holds the open row, or -1 for none. Each bind compares its
 * position with it to choose answer visibility, bold question text and the arrow icon. A tap on a
 * row's arrow area updates mExpandedPosition and asks RecyclerView to rebind both the previously
 * open row and the tapped one, so the old row collapses as the new one opens.
 */
package com.syremex.mvvm.view.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.R;
import com.syremex.models.AboutUsFaqModel;
import com.syremex.network.CallBack;

import java.util.List;

public class FaqAdapter extends RecyclerView.Adapter<FaqAdapter.ViewHodler> {
    private Context mContext;
    private List<AboutUsFaqModel> mData;
    public String txt_Question;
    private boolean isExpanded;
    /**
     * Row whose answer is shown, or -1 when every answer is collapsed.
     */
    public int mExpandedPosition = -1;
    /**
     * Last row bound in the expanded state, starting at -1; the click handler rebinds it so it
     * collapses when another row opens.
     */
    public int previousExpandedPosition = -1;
    private CallBack callBack;

    public FaqAdapter(Context context, List<AboutUsFaqModel> models){
        mContext = context;
        this.mData=models;
    }

    public void setCallBack(CallBack call){
        this.callBack = call;
    }

    @Override
    public FaqAdapter.ViewHodler onCreateViewHolder(final ViewGroup viewGroup, int i) {
        View v=LayoutInflater.from(mContext).inflate(R.layout.faq_list_layout, viewGroup, false);
        return new ViewHodler(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHodler viewHodler, final int position) {
        final AboutUsFaqModel item = mData.get(position);
        // Recomputed on every bind, so this field only reflects the row bound last.
        isExpanded=position==mExpandedPosition;
        viewHodler.tvAnswer.setVisibility(isExpanded?View.VISIBLE:View.GONE);

        // Question and answer are parsed as HTML, so tags in the model text show as formatting
        // rather than as literal text.
        viewHodler.tvQuestion.setText(Html.fromHtml(item.getmQuestion()));
        viewHodler.tvAnswer.setText(Html.fromHtml(item.getmAns()));
        viewHodler.tvAnswer.setLinksClickable(true);

        if (!isExpanded) {
            viewHodler.tvQuestion.setTypeface(null, Typeface.NORMAL);
            viewHodler.btnDown.setImageResource(R.drawable.ic_down_arrow_red);
            viewHodler.tvAnswer.setVisibility(View.GONE);
        } else {
            previousExpandedPosition = position;
            viewHodler.tvQuestion.setTypeface(null, Typeface.BOLD);
            viewHodler.tvAnswer.setVisibility(View.VISIBLE);
            viewHodler.btnDown.setImageResource(R.drawable.ic_up_arrow_white);
        }
        // The handler uses the position captured at bind time.
        viewHodler.layAnswerDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Collapse if this row is the expanded one, otherwise expand it
                if(mExpandedPosition==position)
                    mExpandedPosition=-1;
                else
                    mExpandedPosition=position;

                // Example: with row 2 open, a tap on row 5 sets mExpandedPosition to 5, rebinds
                // row 2 collapsed and rebinds row 5 expanded, which also sets
                // previousExpandedPosition to 5. Tapping row 5 again sets -1, and both calls
                // rebind row 5 collapsed.
                notifyItemChanged(previousExpandedPosition);
                notifyItemChanged(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Holds one FAQ row's question, answer, arrow icon and tappable arrow area.
     */
    public class ViewHodler extends RecyclerView.ViewHolder   {
        private TextView tvQuestion ;
        private LinearLayout layRoot ;
        private ImageView btnDown ;
        private TextView tvAnswer ;
        private ConstraintLayout layAnswerDown ;

        public ViewHodler(View v) {
            super(v);
            tvQuestion = v.findViewById(R.id.txt_title_Faq);
            tvAnswer = v.findViewById(R.id.tx_desc_Faq);
            btnDown = v.findViewById(R.id.iv_drop_ans);
            layAnswerDown = v.findViewById(R.id.layAnswerDown);
            layRoot =v.findViewById(R.id.layRoot);
        }
    }

}
