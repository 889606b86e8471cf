/*
 * Holds typed references to six views of the fragment_refer_and_earn layout and provides static
 * factories that inflate that layout or wrap an already inflated view as this type. The shorter
 * inflate overloads and the one-argument bind supply DataBindingUtil's default component and
 * delegate to the deprecated overloads. Those in turn call ViewDataBinding's inflateInternal or
 * bind with the layout id.
 */
package com.syremex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentReferAndEarnBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flImsge;
    @NonNull
    public final android.widget.FrameLayout flTitle;
    @NonNull
    public final android.widget.ImageView ivBackFaq;
    @NonNull
    public final android.widget.LinearLayout layoutEditData;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvReferAndEarn;
    @NonNull
    public final android.widget.TextView tvHeading;

    /**
     * Parameters are in case-sensitive name order, flImsge first and tvHeading last. A subclass
     * must pass its views in that order, since each is stored as received in the matching final
     * field.
     */
    protected FragmentReferAndEarnBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flImsge
        , android.widget.FrameLayout flTitle
        , android.widget.ImageView ivBackFaq
        , android.widget.LinearLayout layoutEditData
        , androidx.recyclerview.widget.RecyclerView rvReferAndEarn
        , android.widget.TextView tvHeading
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flImsge = flImsge;
        this.flTitle = flTitle;
        this.ivBackFaq = ivBackFaq;
        this.layoutEditData = layoutEditData;
        this.rvReferAndEarn = rvReferAndEarn;
        this.tvHeading = tvHeading;
    }

    /**
     * root may be null; the new hierarchy is attached to it only when attachToRoot is true.
     */
    @NonNull
    public static FragmentReferAndEarnBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentReferAndEarnBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentReferAndEarnBinding>inflateInternal(inflater, com.syremex.R.layout.fragment_refer_and_earn, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and never attaches, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static FragmentReferAndEarnBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentReferAndEarnBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentReferAndEarnBinding>inflateInternal(inflater, com.syremex.R.layout.fragment_refer_and_earn, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_refer_and_earn and casts the result to this
     * type.
     */
    public static FragmentReferAndEarnBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentReferAndEarnBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentReferAndEarnBinding)bind(component, view, com.syremex.R.layout.fragment_refer_and_earn);
    }
}
