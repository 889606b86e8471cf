/*
 * Binds a list of Blog items into article cards for a RecyclerView, filling each row with a title,
 * a thumbnail and a fixed byline. The context given to the constructor is used both to inflate
 * rows and to scope Glide image loads. Taps on a card go to the OnItemClickListener along with the
 * Blog bound to that row, so the hosting screen decides what opening an article does.
 */
package com.syremex.mvvm.view.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syremex.R;
import com.syremex.models.Blog;

import java.util.List;

public class ArticlesListAdapter extends RecyclerView.Adapter<ArticlesListAdapter.RecentActivitiesViewHolder> {

    private Context mContext;
    private List<Blog> itemList;
    private OnItemClickListener onItemClickListener;


    public ArticlesListAdapter(Context mContext, List<Blog> freeActivitiesList, OnItemClickListener onItemClickListener) {
        this.mContext = mContext;
        this.itemList = freeActivitiesList;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public RecentActivitiesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_article_item, parent, false);
        return new RecentActivitiesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecentActivitiesViewHolder holder, int position) {
        // The Blog is looked up by the bound position and captured by the click listener below, so
        // each tap reports the item this holder was last bound to.
        Blog blog = itemList.get(position);
        holder.tvHeader.setText(blog.getTitle());
        // When the blog URL is non-null and not empty, the thumbnail comes from the blog's image
        // value. Otherwise the bundled drawable is loaded, so a recycled holder never keeps a
        // previous row's picture.
        if (blog.getBlogUrl() != null && !blog.getBlogUrl().equalsIgnoreCase(""))
            Glide.with(mContext).load(blog.getImage()).into(holder.ivThumb);
        else {
            Glide.with(mContext).load(R.drawable.logo_jyppzer).into(holder.ivThumb);
        }
        holder.tvDesc.setText("By Example Studio");
        holder.ivCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onAticleClick(blog);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, giving zero rows instead of failing.
        return itemList == null ? 0 : itemList.size();
    }

    public class RecentActivitiesViewHolder extends RecyclerView.ViewHolder {
        private TextView tvHeader, tvDate, tvDesc;
        private CardView ivCard;
        private ImageView ivThumb;

        public RecentActivitiesViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View view) {
            tvHeader = (TextView) view.findViewById(R.id.tvHeader);
            ivCard = (CardView) view.findViewById(R.id.ivCard);
            ivThumb = (ImageView) view.findViewById(R.id.ivThumb);
            tvDate = (TextView) view.findViewById(R.id.tvDate);
            tvDesc = (TextView) view.findViewById(R.id.tvDesc);
        }
    }

    /**
     * The hosting screen implements this, and it is called from the card's click handler.
     */
    public interface OnItemClickListener {
        void onAticleClick(Blog blog);
    }
}
