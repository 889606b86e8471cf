/*
 * Lists forum entries from a List of ForumData as rows of layout_forum_item. Binding only attaches
 * a click listener to each row's root layout. That listener calls OnItemClickListener.onClick with
 * no position or item, so the receiver cannot tell which row was tapped.
 */
package com.syremex.mvvm.view.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.R;
import com.syremex.models.ForumData;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ForumListAdapter extends RecyclerView.Adapter<ForumListAdapter.ForumListViewHolder> {
    private Context context;
    private List<ForumData> forumDataList;
    private OnItemClickListener onItemClickListener;

    public ForumListAdapter(Context context, List<ForumData> list, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.forumDataList = list;
        this.onItemClickListener = onItemClickListener;
    }
    @NonNull
    @Override
    public ForumListViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v=LayoutInflater.from(context).inflate(R.layout.layout_forum_item, viewGroup, false);
        return new ForumListViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ForumListViewHolder forumListViewHolder, int i) {
        // A new listener is set on each bind, replacing the one from the view's earlier binding.
        forumListViewHolder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClick();
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return (forumDataList == null) ? 0 : forumDataList.size();
    }

    public class ForumListViewHolder extends RecyclerView.ViewHolder {

        private CircleImageView imageDoctor;
        private TextView tvNameOfDoctor;
        private TextView line;
        private TextView tvDesigOfDoctor;
        private TextView tvFeesOfDoctor;
        private Button btnBookAppointment;
        private RelativeLayout root;

        public ForumListViewHolder(View v) {
            super(v);
            initView(v);
        }

        /**
         * Looks up the row's views once per holder, so later binds reuse them without further
         * findViewById calls.
         */
        private void initView(View v) {
            imageDoctor = v.findViewById(R.id.imageDoctor);
            tvNameOfDoctor = v.findViewById(R.id.tvNameOfDoctor);
            line = v.findViewById(R.id.line);
            tvDesigOfDoctor = v.findViewById(R.id.tvDesigOfDoctor);
            tvFeesOfDoctor = v.findViewById(R.id.tvFeesOfDoctor);
            btnBookAppointment = v.findViewById(R.id.btnBookAppointment);
            root = v.findViewById(R.id.root);
        }
    }

    /**
     * Row-tap callback that carries no row index or ForumData.
     */
    public interface OnItemClickListener {
        void onClick();
    }
}
