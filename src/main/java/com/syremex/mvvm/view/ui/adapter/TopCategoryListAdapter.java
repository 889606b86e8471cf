/*
 * Shows a row of category images built from drawable resource ids and reports each tap as a
 * position plus the isInfant flag the adapter was constructed with. The constructor picks the list
 * once: isInfant true loads the four images from initAboveinfantList, and false loads the six from
 * initInfantList. Either init method can also be called later to swap the list; it rebuilds
 * categoryList and refreshes every item.
 */
package com.syremex.mvvm.view.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syremex.R;

import java.util.ArrayList;
import java.util.List;

public class TopCategoryListAdapter extends RecyclerView.Adapter<TopCategoryListAdapter.CategoryViewHolder>{

    private boolean isInfant;
    private Context mContext;
    private OnItemClickListener onItemClickListener;
    /**
     * Drawable resource ids in display order; an id's index is the position handed to the
     * listener.
     */
    private List<Integer> categoryList;
    public interface OnItemClickListener {
        public void onCategotyItemClicked(int position, boolean isInfant);
    }
    public TopCategoryListAdapter(Context mContext, boolean isInfant, OnItemClickListener onItemClickListener) {
        this.mContext = mContext;
        this.isInfant = isInfant;
        this.onItemClickListener =  onItemClickListener;

        // During construction no observers are registered yet, so the notifyDataSetChanged inside
        // the init methods only takes effect when they are called on an attached adapter.
        if(isInfant) {
            initAboveinfantList();
        } else  {
            initInfantList();
        }

    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_category_item, parent, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, final int position) {
        CategoryViewHolder categoryViewHolder = holder;
        int imagePath  = categoryList.get(position);
        // The resource id is resolved to a Drawable first, and Glide then loads that drawable into
        // ivCategory.
        Drawable drawable = mContext.getResources().getDrawable(imagePath);
        Glide.with(mContext).load(drawable).into(categoryViewHolder.ivCategory);
        categoryViewHolder.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured at bind time is sent together with isInfant, so the
                // receiver can tell which list the index refers to. For example, index 1 is the
                // play image when isInfant is false and the growth-mindset image when it is true.
                onItemClickListener.onCategotyItemClicked(position, isInfant);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Null counts as empty, although the constructor always fills the list.
        return categoryList == null ? 0 : categoryList.size();
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        private CardView rootLayout;
        private ImageView ivCategory;
        public CategoryViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View view) {
            this.rootLayout = view.findViewById(R.id.rootLayout);
            this.ivCategory = view.findViewById(R.id.ivCategory);

        }
    }
    public void initInfantList() {
        categoryList = new ArrayList<>();
        categoryList.add(R.drawable.ic_bath_top_cat_bg);
        categoryList.add(R.drawable.ic_play_top_cat_bg);
        categoryList.add(R.drawable.ic_meal_top_cat_bg);
        categoryList.add(R.drawable.ic_sleep_top_cat_bg);
        categoryList.add(R.drawable.ic_dressing_top_cat_bg);
        categoryList.add(R.drawable.ic_travel_top_cat_bg);
        notifyDataSetChanged();
    }
    public void initAboveinfantList() {
        categoryList = new ArrayList<>();
        categoryList.add(R.drawable.social_skills_images_new);
        categoryList.add(R.drawable.growth_mindset_images_new);
        categoryList.add(R.drawable.self_managementimages_new);
        categoryList.add(R.drawable.human_values_images_new);
        notifyDataSetChanged();
    }

}
