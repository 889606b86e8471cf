/*
 * Holds final typed references to the 44 views of the fragment_subscription layout and provides
 * static factories that inflate that layout or wrap an already inflated view as this type. The
 * protected constructor only stores each view it receives. FragmentSubscriptionBindingImpl, in
 * this package, looks the views up and passes them in. The convenience inflate and bind overloads
 * supply DataBindingUtil's default component and delegate to the deprecated overloads, which call
 * ViewDataBinding's inflateInternal or bind with the fragment_subscription layout id.
 */
package com.syremex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSubscriptionBinding extends ViewDataBinding {
    /**
     * Two Buttons: FragmentSubscriptionBindingImpl fills btnPrivacyPolicy from slot 43 and
     * btnTermsAndCondition from slot 42.
     */
    @NonNull
    public final android.widget.Button btnPrivacyPolicy;
    @NonNull
    public final android.widget.Button btnTermsAndCondition;
    @NonNull
    public final android.widget.TextView bullet;
    /**
     * ivDimond2 through ivDimond5 are four ImageViews filled from slots 32 to 35; there is no
     * ivDimond1 or ivDimond6 ImageView, since those names belong to TextViews.
     */
    @NonNull
    public final android.widget.ImageView ivDimond2;
    @NonNull
    public final android.widget.ImageView ivDimond3;
    @NonNull
    public final android.widget.ImageView ivDimond4;
    @NonNull
    public final android.widget.ImageView ivDimond5;
    /**
     * ivGold2 through ivGold5 are four ImageViews from slots 23 to 26; tvGold1, tvGold6 and
     * tvGold7 are TextViews.
     */
    @NonNull
    public final android.widget.ImageView ivGold2;
    @NonNull
    public final android.widget.ImageView ivGold3;
    @NonNull
    public final android.widget.ImageView ivGold4;
    @NonNull
    public final android.widget.ImageView ivGold5;
    /**
     * ivSilver1 through ivSilver7 are seven ImageViews from the consecutive slots 13 to 19.
     */
    @NonNull
    public final android.widget.ImageView ivSilver1;
    @NonNull
    public final android.widget.ImageView ivSilver2;
    @NonNull
    public final android.widget.ImageView ivSilver3;
    @NonNull
    public final android.widget.ImageView ivSilver4;
    @NonNull
    public final android.widget.ImageView ivSilver5;
    @NonNull
    public final android.widget.ImageView ivSilver6;
    @NonNull
    public final android.widget.ImageView ivSilver7;
    /**
     * Four LinearLayouts, layConinue, layDimond, layGold and laySilver, filled from slots 39, 29,
     * 20 and 11.
     */
    @NonNull
    public final android.widget.LinearLayout layConinue;
    @NonNull
    public final android.widget.LinearLayout layDimond;
    @NonNull
    public final android.widget.LinearLayout layGold;
    @NonNull
    public final android.widget.LinearLayout laySilver;
    /**
     * RatingBar from slot 3; the binding never sets its value.
     */
    @NonNull
    public final android.widget.RatingBar ratingBar2;
    /**
     * Two RecyclerViews, rvCarousal from slot 38 and rvTotalChildren from slot 5.
     * FragmentSubscriptionBindingImpl sets no adapter or layout manager on either.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCarousal;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTotalChildren;
    @NonNull
    public final android.widget.ImageView subsImage;
    /**
     * ScrollView from slot 1, the first slot after the root.
     */
    @NonNull
    public final android.widget.ScrollView svSubscribe;
    /**
     * Seventeen TextViews run from here through tvguidanceCoach, each from its own slot; bullet,
     * declared earlier, is one more TextView.
     */
    @NonNull
    public final android.widget.TextView tvAllChildrenSubscribe;
    @NonNull
    public final android.widget.TextView tvContinue;
    @NonNull
    public final android.widget.TextView tvDimond;
    @NonNull
    public final android.widget.TextView tvDimond1;
    @NonNull
    public final android.widget.TextView tvDimond6;
    @NonNull
    public final android.widget.TextView tvDimond7;
    @NonNull
    public final android.widget.TextView tvGold;
    @NonNull
    public final android.widget.TextView tvGold1;
    @NonNull
    public final android.widget.TextView tvGold6;
    @NonNull
    public final android.widget.TextView tvGold7;
    @NonNull
    public final android.widget.TextView tvOffer;
    @NonNull
    public final android.widget.TextView tvSchedule;
    @NonNull
    public final android.widget.TextView tvSilver;
    @NonNull
    public final android.widget.TextView tvSmartLearning;
    @NonNull
    public final android.widget.TextView tvTSubitle;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvguidanceCoach;

    /**
     * Parameters follow case-sensitive ASCII name order, uppercase before lowercase, so tvTSubitle
     * precedes tvTitle and tvguidanceCoach comes last. A subclass must pass its views in exactly
     * this order, because each is stored as received. _localFieldCount goes to ViewDataBinding as
     * the number of observable slots; FragmentSubscriptionBindingImpl passes 0.
     */
    protected FragmentSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnPrivacyPolicy
        , android.widget.Button btnTermsAndCondition
        , android.widget.TextView bullet
        , android.widget.ImageView ivDimond2
        , android.widget.ImageView ivDimond3
        , android.widget.ImageView ivDimond4
        , android.widget.ImageView ivDimond5
        , android.widget.ImageView ivGold2
        , android.widget.ImageView ivGold3
        , android.widget.ImageView ivGold4
        , android.widget.ImageView ivGold5
        , android.widget.ImageView ivSilver1
        , android.widget.ImageView ivSilver2
        , android.widget.ImageView ivSilver3
        , android.widget.ImageView ivSilver4
        , android.widget.ImageView ivSilver5
        , android.widget.ImageView ivSilver6
        , android.widget.ImageView ivSilver7
        , android.widget.LinearLayout layConinue
        , android.widget.LinearLayout layDimond
        , android.widget.LinearLayout layGold
        , android.widget.LinearLayout laySilver
        , android.widget.RatingBar ratingBar2
        , androidx.recyclerview.widget.RecyclerView rvCarousal
        , androidx.recyclerview.widget.RecyclerView rvTotalChildren
        , android.widget.ImageView subsImage
        , android.widget.ScrollView svSubscribe
        , android.widget.TextView tvAllChildrenSubscribe
        , android.widget.TextView tvContinue
        , android.widget.TextView tvDimond
        , android.widget.TextView tvDimond1
        , android.widget.TextView tvDimond6
        , android.widget.TextView tvDimond7
        , android.widget.TextView tvGold
        , android.widget.TextView tvGold1
        , android.widget.TextView tvGold6
        , android.widget.TextView tvGold7
        , android.widget.TextView tvOffer
        , android.widget.TextView tvSchedule
        , android.widget.TextView tvSilver
        , android.widget.TextView tvSmartLearning
        , android.widget.TextView tvTSubitle
        , android.widget.TextView tvTitle
        , android.widget.TextView tvguidanceCoach
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPrivacyPolicy = btnPrivacyPolicy;
        this.btnTermsAndCondition = btnTermsAndCondition;
        this.bullet = bullet;
        this.ivDimond2 = ivDimond2;
        this.ivDimond3 = ivDimond3;
        this.ivDimond4 = ivDimond4;
        this.ivDimond5 = ivDimond5;
        this.ivGold2 = ivGold2;
        this.ivGold3 = ivGold3;
        this.ivGold4 = ivGold4;
        this.ivGold5 = ivGold5;
        this.ivSilver1 = ivSilver1;
        this.ivSilver2 = ivSilver2;
        this.ivSilver3 = ivSilver3;
        this.ivSilver4 = ivSilver4;
        this.ivSilver5 = ivSilver5;
        this.ivSilver6 = ivSilver6;
        this.ivSilver7 = ivSilver7;
        this.layConinue = layConinue;
        this.layDimond = layDimond;
        this.layGold = layGold;
        this.laySilver = laySilver;
        this.ratingBar2 = ratingBar2;
        this.rvCarousal = rvCarousal;
        this.rvTotalChildren = rvTotalChildren;
        this.subsImage = subsImage;
        this.svSubscribe = svSubscribe;
        this.tvAllChildrenSubscribe = tvAllChildrenSubscribe;
        this.tvContinue = tvContinue;
        this.tvDimond = tvDimond;
        this.tvDimond1 = tvDimond1;
        this.tvDimond6 = tvDimond6;
        this.tvDimond7 = tvDimond7;
        this.tvGold = tvGold;
        this.tvGold1 = tvGold1;
        this.tvGold6 = tvGold6;
        this.tvGold7 = tvGold7;
        this.tvOffer = tvOffer;
        this.tvSchedule = tvSchedule;
        this.tvSilver = tvSilver;
        this.tvSmartLearning = tvSmartLearning;
        this.tvTSubitle = tvTSubitle;
        this.tvTitle = tvTitle;
        this.tvguidanceCoach = tvguidanceCoach;
    }

    /**
     * root may be null; the hierarchy is attached to it only when attachToRoot is true.
     */
    @NonNull
    public static FragmentSubscriptionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate path ends here or in the other deprecated overload, both calling
     * inflateInternal with the fragment_subscription layout id; component may be null.
     */
    @NonNull
    @Deprecated
    public static FragmentSubscriptionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentSubscriptionBinding>inflateInternal(inflater, com.syremex.R.layout.fragment_subscription, root, attachToRoot, component);
    }

    /**
     * No parent and no attaching, so the caller must add the returned root view.
     */
    @NonNull
    public static FragmentSubscriptionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSubscriptionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentSubscriptionBinding>inflateInternal(inflater, com.syremex.R.layout.fragment_subscription, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_subscription and casts the result to this type.
     */
    public static FragmentSubscriptionBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSubscriptionBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentSubscriptionBinding)bind(component, view, com.syremex.R.layout.fragment_subscription);
    }
}
