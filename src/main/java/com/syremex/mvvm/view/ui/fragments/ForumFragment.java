package com.syremex.mvvm.view.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syremex.baseframework.mvp.BaseFragment;
import com.syremex.databinding.LayoutComingSoonForumBinding;

/**
 * Forum tab of the bottom bar. The forum is not open yet, so the tab shows the "coming soon" page;
 * its back arrow leaves the tab as the Back key does.
 */
public class ForumFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutComingSoonForumBinding mBinding = LayoutComingSoonForumBinding.inflate(inflater, container, false);
        mBinding.ivBackFaq.setOnClickListener(v -> getViewActivity().onBackPressed());
        return mBinding.getRoot();
    }
}
