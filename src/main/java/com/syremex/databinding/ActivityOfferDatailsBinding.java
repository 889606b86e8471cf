/*
 * Holds typed references to the views of activity_offer_datails, including three offer ListViews,
 * a header text, a back image, a nested scroll view and the surrounding frame layouts. Static
 * factories inflate or bind that layout. The non-deprecated overloads supply the library's default
 * component and delegate to the deprecated ones. Those call the base class with
 * R.layout.activity_offer_datails and cast the result to this type. Every field is final and set
 * only in the constructor, so the references stay fixed for the binding's lifetime.
 */
package com.syremex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.R;

/**
 * Abstract; ActivityOfferDatailsBindingImpl supplies the views, passing the layout root as
 * flTitle.
 */
public abstract class ActivityOfferDatailsBinding extends ViewDataBinding {

    @NonNull
    public final ListView OfferList;
    @NonNull
    public final ListView OfferListThree;
    @NonNull
    public final ListView OfferListTwo;
    @NonNull
    public final FrameLayout flImsge;
    @NonNull
    public final FrameLayout flTitle;
    @NonNull
    public final ImageView ivBackFaq;
    @NonNull
    public final LinearLayout layoutEditData;
    @NonNull
    public final TextView offerHeader;
    @NonNull
    public final NestedScrollView svReferAndEarn;
    @NonNull
    public final TextView tvHeading;
    /**
     * The parameter order must match the order in which the subclass passes its cast array slots;
     * a mismatch assigns the wrong view or fails the cast.
     */
    protected ActivityOfferDatailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ListView OfferList, ListView OfferListThree, ListView OfferListTwo, FrameLayout flImsge
        , FrameLayout flTitle, ImageView ivBackFaq, LinearLayout layoutEditData
        , TextView offerHeader, NestedScrollView svReferAndEarn, TextView tvHeading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.OfferList = OfferList;
        this.OfferListThree = OfferListThree;
        this.OfferListTwo = OfferListTwo;
        this.flImsge = flImsge;
        this.flTitle = flTitle;
        this.ivBackFaq = ivBackFaq;
        this.layoutEditData = layoutEditData;
        this.offerHeader = offerHeader;
        this.svReferAndEarn = svReferAndEarn;
        this.tvHeading = tvHeading;
    }
    /**
     * root supplies layout parameters and, when attachToRoot is true, receives the inflated tree
     * as a child.
     */
    @NonNull
    public static ActivityOfferDatailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityOfferDatailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityOfferDatailsBinding)inflateInternal(inflater, R.layout.activity_offer_datails, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates detached, with no parent and no attachment; the caller places the returned root.
     */
    @NonNull
    public static ActivityOfferDatailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityOfferDatailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityOfferDatailsBinding)inflateInternal(inflater, R.layout.activity_offer_datails, null, false, bindingComponent);
    }
    /**
     * Wraps an already inflated root view of this layout without inflating again, using the
     * default component.
     */
    @NonNull
    public static ActivityOfferDatailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityOfferDatailsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityOfferDatailsBinding)bind(bindingComponent, view, R.layout.activity_offer_datails);
    }
}
