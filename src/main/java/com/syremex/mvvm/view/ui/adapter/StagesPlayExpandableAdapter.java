package com.syremex.mvvm.view.ui.adapter;

import android.content.Context;

import com.syremex.models.StagesPlayModel;

/**
 * Stages of play as an expandable list: the same title/skills pairing as
 * ForYourKnowledgeExpandableAdapter, over a StagesPlayModel.
 */
public class StagesPlayExpandableAdapter extends ForYourKnowledgeExpandableAdapter {

    public StagesPlayExpandableAdapter(Context context, StagesPlayModel model) {
        super(context, model.getmTitle(), model.getmContent());
    }
}
