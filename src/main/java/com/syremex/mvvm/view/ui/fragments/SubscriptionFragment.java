/*
 * Runs the subscription screen: the user picks one of three fixed plans and one or more children
 * who are not yet subscribed, and the server then creates or updates a transaction whose result
 * opens SubscriptionDetailsFragment. onCreate decides the host mode from its arguments.
 * onCreateView inflates the binding and calls init, which builds the child list from the session,
 * the child grid, the plan list and a progress dialog. The carousel adapter reports plan taps to
 * onSubscriptionClick, which stores the amount and highlights one column, while the child adapter
 * toggles selections through myCallback. The continue tap in onClick checks both choices, computes
 * the total and the comma-joined child IDs into shared fields, and then calls the add or the
 * update request, whose asynchronous callbacks read those same fields.
 */
package com.syremex.mvvm.view.ui.fragments;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appsflyer.AppsFlyerLib;
import com.syremex.JyppzerApp;
import com.syremex.R;
import com.syremex.baseframework.mvp.BaseFragment;
import com.syremex.databinding.FragmentSubscriptionBinding;
import com.syremex.listeners.Callback;
import com.syremex.models.AllChildSelectedStateModel;
import com.syremex.models.Subscription.SubscriptionPlan;
import com.syremex.models.TransactionUpdate.BodyTransactionUpdate;
import com.syremex.models.TransactionUpdate.ResponseTransactionUpdate;
import com.syremex.mvvm.model.Transaction.AddTransactionRequestModel;
import com.syremex.mvvm.model.Transaction.ResponseAddTransaction;
import com.syremex.mvvm.model.request.SubscribeChildren;
import com.syremex.mvvm.model.response.AllChildResponseModel;
import com.syremex.mvvm.view.ui.activities.DashboardActivity;
import com.syremex.mvvm.view.ui.activities.SubscriptionContainerActivity;
import com.syremex.mvvm.view.ui.adapter.CarousalViewAdapter;
import com.syremex.mvvm.view.ui.adapter.SubscribeChildrenAdapter;
import com.syremex.mvvm.view.ui.helper.AppDataHolder;
import com.syremex.mvvm.view.ui.helper.TransactionSingletone;
import com.syremex.mvvm.view.ui.helper.Utility;
import com.syremex.network.RetrofitClient;
import com.syremex.webservice.RestApis;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jsoup.helper.StringUtil;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Acts as three listeners at once: Callback receives child-grid taps in myCallback,
 * OnClickListener receives taps on the continue layout in onClick, and
 * CarousalViewAdapter.OnItemClickListener receives plan taps in onSubscriptionClick.
 */
public class SubscriptionFragment extends BaseFragment implements Callback, View.OnClickListener, CarousalViewAdapter.OnItemClickListener {

    /**
     * Inflated in onCreateView and used for every view access afterwards, so init and everything
     * it calls must run only after the inflate in onCreateView.
     */
    private FragmentSubscriptionBinding mBinding;

    /**
     * Assigned only when the fragment has no arguments (dashboard mode); in profile-setting mode
     * it stays null, which is why init and the add-transaction callback check it before use.
     */
    private DashboardActivity activity;
    private SubscriptionContainerActivity pactivity;
    /**
     * Modal progress dialog that cannot be cancelled. Each network call shows it before the
     * request, and both onResponse and onFailure dismiss it, so every finished request closes it.
     */
    private Dialog dialog;

    private ScrollView scrollView;
    /**
     * Children who are not yet subscribed, each holding a first name, an ID and a selected flag.
     * The same list instance is given to SubscribeChildrenAdapter, and myCallback indexes it by
     * adapter position, so the positions in the list and in the grid must match.
     */
    private List<SubscribeChildren> subscribeChildrenList;
    private SubscribeChildrenAdapter subscribeChildrenAdapter;
    /**
     * Rebuilt from scratch on each continue tap. It is created as an ArrayList, which is what lets
     * the callbacks cast it for Bundle.putParcelableArrayList.
     */
    private List<SubscribeChildren> selectedSubscribeChildrenList;

    /**
     * The number of selected children times the plan amount, set in onClick; for example, two
     * children on a 3499 plan give 6998.
     */
    private int totalAmount = 0;
    /**
     * The selected child IDs joined with commas, for example "12,15", set in onClick and sent to
     * the server by both the add and the update request.
     */
    private String strChildrenId = "";
    /**
     * The transaction ID from the latest server response; the update request first loads it from
     * TransactionSingletone.
     */
    private String strTransactionId = "";
    /**
     * Empty by default and replaced by the "profileSetting" argument when arguments exist. The
     * value "profileSetting" (compared ignoring case) selects the profile-settings host mode both
     * in init and in the add-transaction callback.
     */
    private String profile = "";
    /**
     * Amount of the chosen plan as passed by the carousel adapter. Zero means no plan has been
     * picked yet, and onClick refuses to continue in that case.
     */
    private int subscription_amount=0;

    /**
     * Adapter for the plan row; it receives subscriptionPlansList and calls back
     * onSubscriptionClick.
     */
    CarousalViewAdapter carousalViewAdapter;
    LinearLayoutManager linearLayoutManager;
    /**
     * Filled by createPlanList during init and handed to CarousalViewAdapter in onCreateView. The
     * order of its entries is the position that onSubscriptionClick maps to a highlight method.
     */
    private ArrayList<SubscriptionPlan> subscriptionPlansList;

    /**
     * Sets the host mode before any view exists. Any arguments at all mean profile-setting mode.
     * No arguments mean the host must be a DashboardActivity, because getViewActivity's result is
     * cast to it without a check.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments()!=null) {
            profile = getArguments().getString("profileSetting");
        }
        else {
            // The cast fails with a ClassCastException if a fragment with no arguments is hosted
            // by any other activity.
            activity = (DashboardActivity) getViewActivity();
            // Passes this fragment to the dashboard activity right after the cast, while the
            // fragment is still being created.
            activity.changeViewsAccordingFragment(this);
        }
    }

    /**
     * The order matters. init runs before the carousel adapter is built, because init's
     * createPlanList is what fills subscriptionPlansList; building the adapter first would give it
     * a null list.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with the host activity's inflater rather than the one passed in; the binding's
        // root is what this method returns.
        mBinding = DataBindingUtil.inflate(getViewActivity().getLayoutInflater(), R.layout.fragment_subscription, container, false);

        // The continue layout is the only view routed to this fragment's onClick; the terms
        // buttons get their own anonymous listeners in init.
        mBinding.layConinue.setOnClickListener(this);
        init();

        // Three columns match the three plans from createPlanList, so all plans sit in one row.
        mBinding.rvCarousal.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        carousalViewAdapter = new CarousalViewAdapter(this, subscriptionPlansList);
        mBinding.rvCarousal.setAdapter(carousalViewAdapter);

        // When the horizontal scroll offset is an exact multiple of the list width, divides the
        // offset by the width to get a page index and prints it; for example, an offset of 2160
        // with a width of 1080 prints position 2, and an offset of 0 prints position 0. Nothing
        // else reads this value.
        mBinding.rvCarousal.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int offset = mBinding.rvCarousal.computeHorizontalScrollOffset();
                if (offset % mBinding.rvCarousal.getWidth() == 0) {
                    int position = offset / mBinding.rvCarousal.getWidth();
                    System.out.println("Current position is" + position);

                }
            }
        });

        return mBinding.getRoot();

    }


    /**
     * Highlights the first plan column: it gets the bordered drawable and white text and icons,
     * while the other two columns get a transparent background and black text and icons. Each of
     * the three setSelection methods restyles all three columns, so a highlight is cleared no
     * matter which one was on before.
     */
    public void setSelection1() {
        // The first column's views are one text view and seven icons, while the second and third
        // columns mix text views and icons, so each column's views are restyled by their own
        // calls.
        mBinding.laySilver.setBackgroundResource(R.drawable.custom_border_round_popup_title);
        mBinding.layGold.setBackgroundColor(Color.TRANSPARENT);
        mBinding.layDimond.setBackgroundColor(Color.TRANSPARENT);
        mBinding.tvSilver.setTextColor(getResources().getColor(R.color.white));
        mBinding.ivSilver1.setColorFilter(ContextCompat.getColor(getContext(), R.color.white));
        mBinding.ivSilver2.setColorFilter(ContextCompat.getColor(getContext(), R.color.white));
        mBinding.ivSilver3.setColorFilter(ContextCompat.getColor(getContext(), R.color.white));
        mBinding.ivSilver4.setColorFilter(ContextCompat.getColor(getContext(), R.color.white));
        mBinding.ivSilver5.setColorFilter(ContextCompat.getColor(getContext(), R.color.white));
        mBinding.ivSilver6.setColorFilter(ContextCompat.getColor(getContext(), R.color.white));
        mBinding.ivSilver7.setColorFilter(ContextCompat.getColor(getContext(), R.color.white));
        mBinding.tvGold.setTextColor(getResources().getColor(R.color.black));
        mBinding.tvGold1.setTextColor(getResources().getColor(R.color.black));
        mBinding.ivGold2.setColorFilter(ContextCompat.getColor(getContext(), R.color.black));
        mBinding.ivGold3.setColorFilter(ContextCompat.getColor(getContext(), R.color.black));
        mBinding.ivGold4.setColorFilter(ContextCompat.getColor(getContext(), R.color.black));
        mBinding.ivGold5.setColorFilter(ContextCompat.getColor(getContext(), R.color.black));
        mBinding.tvGold6.setTextColor(getResources().getColor(R.color.black));
        mBinding.tvGold7.setTextColor(getResources().getColor(R.color.black));
        mBinding.tvDimond.setTextColor(getResources().getColor(R.color.black));
        mBinding.tvDimond1.setTextColor(getResources().getColor(R.color.black));
        mBinding.ivDimond2.setColorFilter(ContextCompat.getColor(getContext(), R.color.black));
        mBinding.ivDimond3.setColorFilter(ContextCompat.getColor(getContext(), R.color.black));
        mBinding.ivDimond4.setColorFilter(ContextCompat.getColor(getContext(), R.color.black));
        mBinding.ivDimond5.setColorFilter(ContextCompat.getColor(getContext(), R.color.black));
        mBinding.tvDimond6.setTextColor(getResources().getColor(R.color.black));
        mBinding.tvDimond7.setTextColor(getResources().getColor(R.color.black));

    }

    /**
     * Same scheme as setSelection1 but for the second column: its background gets the border
     * drawable and its text views and icons turn white, while the first and third columns turn
     * transparent and black.
     */
    public void setSelection2() {

        mBinding.layGold.setBackgroundResource(R.drawable.custom_border_round_popup_title);
        mBinding.layDimond.setBackgroundColor(Color.TRANSPARENT);
        mBinding.laySilver.setBackgroundColor(Color.TRANSPARENT);
        mBinding.tvGold.setTextColor(getResources().getColor(R.color.white));
        mBinding.tvGold1.setTextColor(getResources().getColor(R.color.white));
        mBinding.ivGold2.setColorFilter(ContextCompat.getColor(getContext(), R.color.white));
        mBinding.ivGold3.setColorFilter(ContextCompat.getColor(getContext(), R.color.white));
        mBinding.ivGold4.setColorFilter(ContextCompat.getColor(getContext(), R.color.white));
        mBinding.ivGold5.setColorFilter(ContextCompat.getColor(getContext(), R.color.white));
        mBinding.tvGold6.setTextColor(getResources().getColor(R.color.white));
        mBinding.tvGold7.setTextColor(getResources().getColor(R.color.white));
        mBinding.tvSilver.setTextColor(getResources().getColor(R.color.black));
        mBinding.ivSilver1.setColorFilter(ContextCompat.getColor(getContext(), R.color.black));
        mBinding.ivSilver2.setColorFilter(ContextCompat.getColor(getContext(), R.color.black));
        mBinding.ivSilver3.setColorFilter(ContextCompat.getColor(getContext(), R.color.black));
        mBinding.ivSilver4.setColorFilter(ContextCompat.getColor(getContext(), R.color.black));
        mBinding.ivSilver5.setColorFilter(ContextCompat.getColor(getContext(), R.color.black));
        mBinding.ivSilver6.setColorFilter(ContextCompat.getColor(getContext(), R.color.black));
        mBinding.ivSilver7.setColorFilter(ContextCompat.getColor(getContext(), R.color.black));

        mBinding.tvDimond.setTextColor(getResources().getColor(R.color.black));
        mBinding.tvDimond1.setTextColor(getResources().getColor(R.color.black));
        mBinding.ivDimond2.setColorFilter(ContextCompat.getColor(getContext(), R.color.black));
        mBinding.ivDimond3.setColorFilter(ContextCompat.getColor(getContext(), R.color.black));
        mBinding.ivDimond4.setColorFilter(ContextCompat.getColor(getContext(), R.color.black));
        mBinding.ivDimond5.setColorFilter(ContextCompat.getColor(getContext(), R.color.black));
        mBinding.tvDimond6.setTextColor(getResources().getColor(R.color.black));
        mBinding.tvDimond7.setTextColor(getResources().getColor(R.color.black));

    }
    /**
     * Same scheme for the third column, reached from onSubscriptionClick when the plan position is
     * 2: this column gets the border and white, and the first two columns are reset to transparent
     * and black.
     */
    public void setSelection3() {

        mBinding.laySilver.setBackgroundColor(Color.TRANSPARENT);
        mBinding.layGold.setBackgroundColor(Color.TRANSPARENT);
        mBinding.layDimond.setBackgroundResource(R.drawable.custom_border_round_popup_title);
        mBinding.tvDimond.setTextColor(getResources().getColor(R.color.white));
        mBinding.tvDimond1.setTextColor(getResources().getColor(R.color.white));
        mBinding.ivDimond2.setColorFilter(ContextCompat.getColor(getContext(), R.color.white));
        mBinding.ivDimond3.setColorFilter(ContextCompat.getColor(getContext(), R.color.white));
        mBinding.ivDimond4.setColorFilter(ContextCompat.getColor(getContext(), R.color.white));
        mBinding.ivDimond5.setColorFilter(ContextCompat.getColor(getContext(), R.color.white));
        mBinding.tvDimond6.setTextColor(getResources().getColor(R.color.white));
        mBinding.tvDimond7.setTextColor(getResources().getColor(R.color.white));

        mBinding.tvSilver.setTextColor(getResources().getColor(R.color.black));
        mBinding.ivSilver1.setColorFilter(ContextCompat.getColor(getContext(), R.color.black));
        mBinding.ivSilver2.setColorFilter(ContextCompat.getColor(getContext(), R.color.black));
        mBinding.ivSilver3.setColorFilter(ContextCompat.getColor(getContext(), R.color.black));
        mBinding.ivSilver4.setColorFilter(ContextCompat.getColor(getContext(), R.color.black));
        mBinding.ivSilver5.setColorFilter(ContextCompat.getColor(getContext(), R.color.black));
        mBinding.ivSilver6.setColorFilter(ContextCompat.getColor(getContext(), R.color.black));
        mBinding.ivSilver7.setColorFilter(ContextCompat.getColor(getContext(), R.color.black));

        mBinding.tvGold.setTextColor(getResources().getColor(R.color.black));
        mBinding.tvGold1.setTextColor(getResources().getColor(R.color.black));
        mBinding.ivGold2.setColorFilter(ContextCompat.getColor(getContext(), R.color.black));
        mBinding.ivGold3.setColorFilter(ContextCompat.getColor(getContext(), R.color.black));
        mBinding.ivGold4.setColorFilter(ContextCompat.getColor(getContext(), R.color.black));
        mBinding.ivGold5.setColorFilter(ContextCompat.getColor(getContext(), R.color.black));
        mBinding.tvGold6.setTextColor(getResources().getColor(R.color.black));
        mBinding.tvGold7.setTextColor(getResources().getColor(R.color.black));


    }
    /**
     * Called once from onCreateView after the binding exists. initArray must run before
     * initGridView, because the grid adapter is built on the list that initArray fills, and
     * createPlanList must finish before onCreateView creates the carousel adapter.
     */
    private void init() {

        initArray();
        initGridView();
        createPlanList();

        // A new progress dialog is built each time the view is created. It is non-cancelable, so
        // the user cannot dismiss it while a request is in flight, and its transparent decor
        // leaves only the progress layout visible.
        dialog = new Dialog(getViewActivity());
        dialog.setContentView(R.layout.progress_bar_layout);
        dialog.setCancelable(false);
        dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);

        // Only in dashboard mode, and only when the activity reference exists, is a new
        // DashboardMainFragment handed to the activity as the previous fragment tag. The empty
        // default of profile keeps this comparison from running on null when there are no
        // arguments.
        if (!profile.equalsIgnoreCase("profileSetting")) {
            if (activity != null) {
                activity.setPreviousFragmentTagForActivity(new DashboardMainFragment());
            }
        }


        // Scrolls the subscription ScrollView to its top and then gives focus to the child grid.
        mBinding.svSubscribe.fullScroll(ScrollView.FOCUS_UP);

        mBinding.rvTotalChildren.requestFocus();



        // The privacy-policy and the terms buttons both open the same terms dialog.
        mBinding.btnPrivacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openTermsAndCondition();
            }
        });
        mBinding.btnTermsAndCondition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openTermsAndCondition();
            }
        });
    }

    /**
     * Builds the child list from the session. Each session entry is cast to
     * AllChildSelectedStateModel, the first child of its nested child list is read, and only
     * children whose subscribed flag is not "1.0" (ignoring case) are added, unselected. For
     * example, flags "1.0", "0.0" and "0.0" give a list of two. The list is created only when
     * null, so an existing list is appended to rather than replaced.
     */
    private void initArray() {
        if (subscribeChildrenList == null) {
            subscribeChildrenList = new ArrayList<>();
        }
        // The session list is fetched again on every iteration and at each access inside the loop;
        // every entry must hold at least one nested child, or get(0) fails.
        for (int i=0; i<AppDataHolder.getSession(getActivity()).getChildrenList().size(); i++){
            if (!((AllChildResponseModel.UserChild.Child) ((AllChildSelectedStateModel) AppDataHolder.getSession(getActivity()).getChildrenList().get(i)).getmChild().getChild().get(0)).getIsSubscribed().equalsIgnoreCase("1.0")){
                subscribeChildrenList.add(new SubscribeChildren(((AllChildResponseModel.UserChild.Child) ((AllChildSelectedStateModel) AppDataHolder.getSession(getActivity()).getChildrenList().get(i)).getmChild().getChild().get(0)).getFirstName(),
                        ((AllChildResponseModel.UserChild.Child) ((AllChildSelectedStateModel) AppDataHolder.getSession(getActivity()).getChildrenList().get(i)).getmChild().getChild().get(0)).getId(),
                        false));
            }
        }
        // With no unsubscribed children the whole form is hidden and a message that all children
        // are subscribed is shown in its place; otherwise the form shows and the message is
        // hidden.
        if (subscribeChildrenList.size() == 0){
            mBinding.svSubscribe.setVisibility(View.GONE);
            mBinding.tvAllChildrenSubscribe.setVisibility(View.VISIBLE);
        } else {
            mBinding.svSubscribe.setVisibility(View.VISIBLE);
            mBinding.tvAllChildrenSubscribe.setVisibility(View.GONE);
        }
    }

    /**
     * Lays the children out in a vertical three-column grid; for example, five children fill one
     * full row and two cells of a second.
     */
    private void initGridView() {
        GridLayoutManager manager = new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false);
        mBinding.rvTotalChildren.setLayoutManager(manager);

        subscribeChildrenAdapter = new SubscribeChildrenAdapter(getActivity(), subscribeChildrenList);
        // Registers this fragment so that child taps in the adapter arrive in myCallback with the
        // tapped position.
        subscribeChildrenAdapter.setCallback(this);
        // With nested scrolling off, the grid does not scroll on its own, and scrolling is left to
        // the enclosing subscribe ScrollView.
        mBinding.rvTotalChildren.setNestedScrollingEnabled(false);
        mBinding.rvTotalChildren.setAdapter(subscribeChildrenAdapter);
    }

    /**
     * Flips the selected flag of the child at the given adapter position, so a second tap on the
     * same child unselects it. Only the model flag changes here; onClick reads these flags later
     * to decide who is subscribed.
     */
    @Override
    public void myCallback(int position) {
        if (subscribeChildrenList.get(position).isSelected()) {
            subscribeChildrenList.get(position).setSelected(false);
        } else {
            subscribeChildrenList.get(position).setSelected(true);
        }
    }

    /**
     * Handles the continue tap in a fixed order: a plan must be chosen first, then at least one
     * child, each failure showing its own toast. On success, it computes totalAmount and
     * strChildrenId into the fields and then sends an update when TransactionSingletone's update
     * flag equals "yes", otherwise a new transaction.
     */
    @Override
    public void onClick(View view) {
        if(subscription_amount==0){
            customToast("Please select plan.");
        }else {
            // Collects the selected children into a fresh list each time, so a child unselected
            // since the last tap is not carried over.
            selectedSubscribeChildrenList = new ArrayList<>();
            for (int i = 0; i < subscribeChildrenList.size(); i++) {
                if (subscribeChildrenList.get(i).isSelected()) {
                    selectedSubscribeChildrenList.add(subscribeChildrenList.get(i));
                }
            }

            // A second pass over the same flags builds the ID list, so the IDs come in the same
            // order as selectedSubscribeChildrenList.
            if (selectedSubscribeChildrenList.size() > 0) {
                List<String> listChildId = new ArrayList<>();
                for (int i = 0; i < subscribeChildrenList.size(); i++) {
                    if (subscribeChildrenList.get(i).isSelected()) {
                        listChildId.add(subscribeChildrenList.get(i).getChildrenId());
                    }
                }
                // For example, three selected children on a 1999 plan give 5997.
                totalAmount = listChildId.size() * subscription_amount;
                // jsoup's StringUtil.join puts a comma between the IDs, so one ID gives just that
                // ID with no comma.
                strChildrenId = StringUtil.join(listChildId, ",");

                // The update path takes no arguments and reads strChildrenId and totalAmount from
                // the fields set just above, while the add path receives the same values as
                // parameters.
                if (TransactionSingletone.getInstance().getUpdateTransaction().equals("yes")) {
                    webApiUpdateTransaction();
                } else {
                    webApiAddTransaction(strChildrenId, String.valueOf(totalAmount), selectedSubscribeChildrenList, subscription_amount);
                }

            } else {
                customToast("Please select child for subscription.");
            }
        }
    }

    /**
     * Shows a short toast whose view is info_message_layout with the message placed in its
     * txt_message text view, instead of the default toast look.
     */
    private void customToast(String message) {
        Toast toast = new Toast(getViewActivity());
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.info_message_layout, null, false);
        TextView txtMessage = (TextView) view.findViewById(R.id.txt_message);
        txtMessage.setText(message);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * Sends an add-transaction request with the total, the comma-joined child IDs and the
     * logged-in user's ID, and handles the reply asynchronously. The parameters shadow the fields
     * of the same names; totalAmount is already a String here, so String.valueOf passes it through
     * unchanged. sub_amount is forwarded to the details screen only on the profile-setting and
     * dashboard success paths.
     */
    private void webApiAddTransaction(String strChildrenId, String totalAmount, List<SubscribeChildren> selectedSubscribeChildrenList,int sub_amount) {
        dialog.show();
        RestApis restApis = RetrofitClient.getClientRegular().create(RestApis.class);
        Call<ResponseAddTransaction> responseAddTransactionCall = restApis.mAddTransaction(new AddTransactionRequestModel(String.valueOf(totalAmount), strChildrenId, JyppzerApp.getLoggedInUser().getId()));
        // Retrofit's enqueue runs the request in the background and delivers onResponse or
        // onFailure on Android's main thread, which is what allows the dialog and fragment calls
        // inside them.
        responseAddTransactionCall.enqueue(new retrofit2.Callback<ResponseAddTransaction>() {
            @Override
            public void onResponse(Call<ResponseAddTransaction> call, Response<ResponseAddTransaction> response) {
                dialog.dismiss();
                // A reply with an empty or null code shows a generic toast. A code of "200"
                // continues, and any other code shows the server's message. A "200" reply without
                // a transaction ID only closes the progress dialog.
                if (!Utility.isNullOrEmpty(response.body().getCode())) {
                    if (response.body().getCode().equals("200")) {
                        if (response.body().getTransactionResponse().getTransactions().getTransactionId() != null) {
                            // Two host modes. Opened from profile settings, the details screen
                            // goes into frame_Container with activity "notfound". Opened from the
                            // dashboard, it goes into frame_DashboardActivity. Both carry
                            // pay_type "pay_subscription", which the details screen reads.
                            if (profile.equalsIgnoreCase("profileSetting")) {
                                // Storing the ID in TransactionSingletone is what
                                // webApiUpdateTransaction later reads, so an update is sent
                                // against the transaction created here.
                                strTransactionId = response.body().getTransactionResponse().getTransactions().getTransactionId();
                                TransactionSingletone.getInstance().setTransactionId(strTransactionId);
                                String strOrderDate = response.body().getTransactionResponse().getTransactions().getCreatedAt();
                                // AppsFlyer Tracking
                                try {
                                    Map<String, Object> eventValues = new HashMap<String, Object>();
                                    eventValues.put("user_id", JyppzerApp.getLoggedInUser().getId());
                                    eventValues.put("child_id", JyppzerApp.getCurrentChild().getId());
                                    eventValues.put("trans_id", strTransactionId);
                                    AppsFlyerLib.getInstance().logEvent(getActivity(), "Subscription", eventValues);
                                } catch (Exception e) {
                                }

                                // The details screen is handed the selected children, transaction
                                // ID, child IDs, order date taken from the transaction's
                                // created-at value, the host marker "notfound", the plan amount
                                // and pay_type.
                                Bundle b = new Bundle();
                                b.putParcelableArrayList("childrenList", (ArrayList<? extends Parcelable>) selectedSubscribeChildrenList);
                                b.putString("transactionId", strTransactionId);
                                b.putString("childrenId", strChildrenId);
                                b.putString("orderDate", strOrderDate);
                                b.putString("activity", "notfound");
                                b.putInt("sub_amount",sub_amount);
                                b.putString("pay_type", "pay_subscription");

                                SubscriptionDetailsFragment fragment = new SubscriptionDetailsFragment();
                                fragment.setArguments(b);

                                // The details fragment is added on top, not swapped in, so this
                                // fragment stays in the container underneath; no back-stack entry
                                // is recorded here.
                                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                                FragmentTransaction transaction = fragmentManager.beginTransaction();
                                transaction.setCustomAnimations(R.anim.animation_enter, R.anim.animation_leave);
                                transaction.add(R.id.frame_Container, fragment);
                                transaction.commit();
                            } else {
                                // In dashboard mode the whole success path, tracking included,
                                // runs only when the activity reference exists; a new
                                // SubscriptionFragment is then given to the activity as the
                                // previous fragment tag.
                                if (activity != null) {
                                    activity.setPreviousFragmentTagForActivity(new SubscriptionFragment());

                                    strTransactionId = response.body().getTransactionResponse().getTransactions().getTransactionId();
                                    TransactionSingletone.getInstance().setTransactionId(strTransactionId);
                                    String strOrderDate = response.body().getTransactionResponse().getTransactions().getCreatedAt();
                                    // AppsFlyer Tracking
                                    try {
                                        Map<String, Object> eventValues = new HashMap<String, Object>();
                                        eventValues.put("user_id", JyppzerApp.getLoggedInUser().getId());
                                        eventValues.put("child_id", JyppzerApp.getCurrentChild().getId());
                                        eventValues.put("trans_id", strTransactionId);
                                        AppsFlyerLib.getInstance().logEvent(getActivity(), "Subscription", eventValues);
                                    } catch (Exception e) {
                                    }
                                    Bundle b = new Bundle();
                                    b.putParcelableArrayList("childrenList", (ArrayList<? extends Parcelable>) selectedSubscribeChildrenList);
                                    b.putString("transactionId", strTransactionId);
                                    b.putString("childrenId", strChildrenId);
                                    b.putString("orderDate", strOrderDate);
                                    // Apart from the target container, the empty "activity" value
                                    // is the only thing in this bundle that differs from the
                                    // profile-setting bundle.
                                    b.putString("activity","");
                                    b.putInt("sub_amount",sub_amount);
                                    b.putString("pay_type", "pay_subscription");

                                    SubscriptionDetailsFragment fragment = new SubscriptionDetailsFragment();
                                    fragment.setArguments(b);

                                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                                    transaction.setCustomAnimations(R.anim.animation_enter, R.anim.animation_leave);
                                    transaction.add(R.id.frame_DashboardActivity, fragment);
                                    transaction.commit();
                                }
                            }
                        }
                    } else {
                        customToast(response.body().getMessage());
                    }

                } else {
                    customToast("Something went wrong");
                }
            }

            // A network failure only closes the progress dialog; no message is shown and the
            // user's selections stay as they were.
            @Override
            public void onFailure(Call<ResponseAddTransaction> call, Throwable t) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Sends the child IDs and total set by onClick against the transaction ID stored in
     * TransactionSingletone by an earlier add. On success it always opens the details screen in
     * the dashboard container, with a bundle of only four keys: children list, transaction ID,
     * child IDs and order date.
     */
    private void webApiUpdateTransaction() {
        strTransactionId = TransactionSingletone.getInstance().getTransactionId();
        dialog.show();
        RestApis restApis = RetrofitClient.getClientRegular().create(RestApis.class);
        BodyTransactionUpdate bodyTransactionUpdate= new BodyTransactionUpdate(strTransactionId, strChildrenId, String.valueOf(totalAmount));
        Call<ResponseTransactionUpdate> responseTransactionUpdateCall = restApis.mUpdateTransaction(bodyTransactionUpdate);
        responseTransactionUpdateCall.enqueue(new retrofit2.Callback<ResponseTransactionUpdate>() {
            @Override
            public void onResponse(Call<ResponseTransactionUpdate> call, Response<ResponseTransactionUpdate> response) {
                dialog.dismiss();
                // Unlike the add path, the code is compared to "200" directly, with no empty check
                // first; any other code shows the server's message.
                if (response.body().getCode().equals("200")) {
                    if (response.body().getTransactionResponse().getTransactions().getTransactionId() != null) {
                        // This call uses the dashboard activity reference without the null check
                        // the add path has.
                        activity.setPreviousFragmentTagForActivity(new SubscriptionFragment());

                        // The returned ID replaces the field but is not written back to
                        // TransactionSingletone.
                        strTransactionId = response.body().getTransactionResponse().getTransactions().getTransactionId();
                        String strOrderDate = response.body().getTransactionResponse().getTransactions().getCreatedAt();

                        Bundle b = new Bundle();
                        b.putParcelableArrayList("childrenList", (ArrayList<? extends Parcelable>) selectedSubscribeChildrenList);
                        b.putString("transactionId", strTransactionId);
                        b.putString("childrenId", strChildrenId);
                        b.putString("orderDate", strOrderDate);

                        SubscriptionDetailsFragment fragment = new SubscriptionDetailsFragment();
                        fragment.setArguments(b);

                        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.setCustomAnimations(R.anim.animation_enter, R.anim.animation_leave);
                        // As in the add path, the details fragment is added over this one rather
                        // than replacing it.
                        transaction.add(R.id.frame_DashboardActivity, fragment);
                        transaction.commit();
                    }
                } else {
                    customToast(response.body().getMessage());
                }

            }

            @Override
            public void onFailure(Call<ResponseTransactionUpdate> call, Throwable t) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Opens a modal terms dialog built from terms_conditions_layout. Because the builder is not
     * cancelable, only the two buttons close it, and both do nothing but dismiss, so accepting or
     * declining changes no state in this fragment.
     */
    private void openTermsAndCondition() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getViewActivity());
        builder.setCancelable(false);
        View dialogView = getLayoutInflater().inflate(R.layout.terms_conditions_layout, null);
        builder.setView(dialogView);
        // The scroll view is looked up but not used afterwards; the text inside it is what gets
        // filled.
        ScrollView view = dialogView.findViewById(R.id.scroll_termsAndCondition);
        TextView txtTerms = dialogView.findViewById(R.id.txt_termsAndConditions);
        Button btnAccept = (Button) dialogView.findViewById(R.id.btnAccept_termsAndCondition);
        Button btnDecline = (Button) dialogView.findViewById(R.id.btnDecline_termsAndCondition);
        // The full terms text is set in code as one long string literal and is not loaded from a
        // resource.
        txtTerms.setText("You are reading Terms of Use (\"Terms\"), which is the agreement between you and Jyppzer when you are using Jyppzer on any social networking podium which is pertaining towards mobile software / application / Websites / Social Media / DTH/OTT Platforms etc. (\"Jyppzer \"). Through the mobile software / application, Jyppzer shall provide you edutainment platform (Mobile App) which has over fun, learning, knowledgeable and education activities that can be performed with your kids which not only fosters brain development but also strengthen your\u00a0inter-personal bond\u00a0with your\u00a0child.  \n" +
                "\n" +
                "By accessing or using Jyppzer through or in connection with the service (\"Service\"), you signify that you have read, understood, and agree to be bound by this Terms, Jyppzer Privacy Policy and other applicable terms posted on Jyppzer or provided with the Service, whether or not you are a registered User of our Service.\n" +
                "\n" +
                "Jyppzer reserve the right to amend these Terms at any time in our sole discretion, by notifying you of the change in writing or electronically (including without limitation, by e-mail or by posting a notice on Jyppzer that the terms have been updated).\u00a0The changes also will appear in this document, which you can access at any time by going to the Terms of Use Section.\u00a0Your continued use of the Service after any such changes constitutes your acceptance of the revised Terms. These Terms applies to all visitors, users, and others who access the Service (\"Users\").\n" +
                "\n" +
                "(1) Eligibility for using Jyppzer\n" +
                "\n" +
                "To access or use Jyppzer, you should be at least 3 (three) years of age or, if older, the age of majority in your jurisdiction, otherwise you shall not use Jyppzer. However, for the age gap in between 0 (Zero) to 5 (five) years, it is highly recommended that to access or use Jyppzer assistance is being provided at all times by the Guardian. Nevertheless, even for kids\u2019 above the age of 5 (five) years, it is suggested that for the use or access of Jyppzer, Guardian should examine the activities duly being conducted by the kids. Jyppzer is for your personal, non-commercial use unless you enter into a separate agreement with us for your commercial use. You shall not use Jyppzer if we have terminated your account or banned you. \n" +
                "\n" +
                "(2) Use of the Services \n" +
                "\n" +
                "Jyppzer provides a edutainment platform to the visitors, Users and others people to ascertain, read, track and speak fun, learning, knowledgeable and education activities that can be performed with your kids which not only fosters brain development but also strengthen\u00a0inter-personal bond\u00a0with your\u00a0child.\n" +
                "Jyppzer is an edutainment company that promotes the development of life skills, values and other important skills through fun activities and games for children (ages 3-12).\u00a0Jyppzer provides age appropriate brain stimulating activities, carefully curated and approved by Early Childhood and Child Development experts, that foster the development of the 10 life skills, identified and emphasized by the World Health Organization, as well as other significant skills and values that are crucial to dealing with life's demands and challenges.\n" +
                "Jyppzer also caters to children between the age group of 0 months to 2 years with a focus on the child\u2019s general growth and development keeping in mind age-appropriate developmental milestones. This allows Jyppzer to be a one-stop platform for parents seeking to be an active part of their child\u2019s holistic growth and development. Most of the Jyppzer activities require parent involvement and, thereby, enables and empowers parents and caregivers to contribute to their child's development while performing activities. This, in turn, makes for quality bonding time.\n" +
                "Each activity video/text contains a demonstration/explanation of the activity along with an explanation of how it helps the child grow and develop. Jyppzer also provides a performance analysis which is based on a weighted average of various developmental domains and multiple intelligences. This helps a parent or caregiver understand their child's abilities and opportunities for growth. \n" +
                "\n" +
                "It is not mandatory to complete the registration process in order to visit Jyppzer. \n" +
                "\n" +
                "To access certain features of the Service, posting reviews about the fun, learning, knowledgeable and education activities, commenting on other members' reviews, you will need to register with Jyppzer and create an account, by providing true and correct credentials, including valid e-mail address. You will then be able to access to the services and functionality that we may establish and maintain from time to time, in our sole discretion. Such e-mail address must be one where we can reach you. In the event we cannot correspond with you through the given e-mail address, your User Content may be rejected and your account may be disabled. When you set up an individual user account on Jyppzer along with the password, we create a member profile called as My Account for you that will include personal information you provide. You are entirely responsible for maintaining the confidentiality of your password and My Account. You agree to notify us immediately if you suspect any unauthorized use of My Account or access to your password. You are solely responsible for any and all use of your account. Passwords are subject to cancellation or suspension by Jyppzer at any time.  \n" +
                "\n" +
                "You may also be able to register an account and subsequently access My Account through a social networking site, such as Facebook or Google+ (\"Social Networking Website\"). If you access Jyppzer through a Social Networking Website you agree that we may access, make available through Jyppzer, and store (if applicable) any information, data, text and / or other materials that you have provided to and stored and made accessible in your Social Networking Website account so that it is available on and through Jyppzer via your account and your profile page. Subject to the privacy settings that you have set with the Social Networking Website account you use to access Jyppzer, personally identifiable information that you post to that Social Networking Website may be displayed on My Account. You acknowledge that your relationship with Social Networking Website is governed solely by your agreement with those Social Networking Website and we disclaim any liability for personally identifiable information that may be provided to us by a Social Networking Site in violation of the privacy settings that you have set with that Social Networking Website account.\n" +
                "\n" +
                "Subject to your compliance of these Terms, we grant you a limited, non-exclusive, non-transferable, non-sub-licensable license to access and make personal and non-commercial use of the Service. This license does not include any resale or commercial use of any part of the Service, or its contents; any collection and use of any book listings, descriptions, reviews or other material included in the Service; any derivative use of any part of the Service or its contents; any downloading, copying, or other use of account information for the benefit of any third party; or any use of data mining, robots, or similar data gathering and extraction tools. \n" +
                "\n" +
                "All rights not expressly granted to you in these Terms are reserved and retained by us or our licensors, suppliers, publishers, rights-holders, or other content providers. No part of the Service may be reproduced, duplicated, copied, sold, resold, visited, or otherwise exploited for any commercial purpose without our express written consent. You may not frame or utilize framing techniques to enclose any trademark, logo, or other proprietary information (including images, text, page layout, or form) of Jyppzer without our express written consent. \n" +
                "\n" +
                "Needless to say, the licenses granted by us automatically terminates if you do not comply with these Terms. \n" +
                "\n" +
                "In order to protect our Members from unsolicited advertising or solicitation, Jyppzer reserves the right to restrict the number of communications that a Member may send to other Members in any 24-hour period to a number that Jyppzer deems appropriate in its sole discretion. s\n" +
                "\n" +
                "There may be scheduled as well unscheduled service interruptions and you acknowledge that Jyppzer will not be liable for any interruption of the Service, delay or failure to perform.\n" +
                "\n" +
                "You are solely responsible for your interactions with other Jyppzer Users. We have the right, but not an obligation, to monitor disputes between you and other Users. Jyppzer shall have no liability for your interactions with other Users, or for any User\u2019s action or inaction.  \n" +
                "\n" +
                "(3) User Content\n" +
                "\n" +
                "Some areas of the Service may allow Users to upload, publish, display, link to or otherwise make available (hereinafter, \"post\") reviews, comments, questions, highlights, and other information including Users\u2019 names, voices and likenesses (\"User Content\"). You are solely responsible for your User Content. \n" +
                "\n" +
                "You agree not to post User Content that is illegal, obscene, threatening, defamatory, invasive of privacy, infringing of intellectual property rights (including publicity rights), or otherwise injurious to third parties or objectionable, and does not consist of or contain software viruses, political campaigning, commercial solicitation, chain letters, mass mailings, or any form of \"spam\" or unsolicited commercial electronic messages. You shall not use a false e-mail address, impersonate any person or entity, or otherwise mislead as to the origin of content. You hereby represent that you are the owner of all the copyright rights with respect to, or that you have the legal right to post, your User Content, and that you have the power to grant the license granted below. Jyppzer reserves the right to monitor, reject and/or remove any User Content at any time. For example, Jyppzer may, but is not obligated to, reject and/or remove any User Content that Jyppzer believes, in its sole discretion, violates these provisions. \n" +
                "\n" +
                "Jyppzer takes no responsibility and assumes no liability for any User Content that you or any other Users or third parties post or send over the Service. You understand and agree that any loss or damage of any kind that occurs as a result of the use of any User Content that you post is solely your responsibility. Jyppzer is not responsible for any public display or misuse of your User Content. You understand and acknowledge that you may be exposed to User Content that is inaccurate, offensive, indecent, or objectionable, and you agree that Jyppzer shall not be liable for any damages you allege to incur as a result of such User Content. Jyppzer may provide tools for you to remove some User Content, but does not guarantee that all or any User Content will be removable.\n" +
                "\n" +
                "(4) License Grant\n" +
                "\n" +
                "By posting any User Content on the Service, you expressly grant to Jyppzer a nonexclusive, royalty-free, perpetual, irrevocable, and fully sub-licensable right to use, reproduce, modify, adapt, publish, perform, translate, create derivative works from, distribute, and display such content throughout the world in any media. You represent and warrant that you own or otherwise control all of the rights to the content that you post; that the content is accurate; that use of the content you supply does not violate this policy and will not cause injury to any person or entity; and that you will indemnify Jyppzer for all claims resulting from content you supply. \n" +
                "\n" +
                "(5) Our Proprietary Rights\n" +
                "\n" +
                "Except for your User Content, the Service and all materials therein or transferred thereby, including, without limitation, software, images, text, graphics, illustrations, logos, patents, trademarks, service marks, copyrights, photographs, audio, videos, music, and User Content (the \"Jyppzer Content\"), and all intellectual property Rights related thereto, are the exclusive property of Jyppzer and its licensors. Except as explicitly provided herein, nothing in these Terms shall be deemed to create a license in or under any such intellectual property Rights, and you agree not to sell, license, rent, modify, distribute, copy, reproduce, transmit, publicly display, publicly perform, publish, adapt, edit or create derivative works from any materials or content accessible on the Service. Use of the Jyppzer Content or materials on the Service for any purpose not expressly permitted by these Terms is strictly prohibited.\n" +
                "\n" +
                "You may choose to or we may invite you to submit comments or ideas about the Service, including without limitation about how to improve the Service or our products (\"Ideas\"). By submitting any Idea, you agree that your disclosure is gratuitous, unsolicited and without restriction and will not place Jyppzer under any fiduciary or other obligation, and that we are free to use the Idea without any additional compensation to you, and/or to disclose the Idea on a non-confidential basis or otherwise to anyone. You further acknowledge that, by acceptance of your submission, Jyppzer does not waive any rights to use similar or related ideas previously known to Jyppzer, or developed by its employees, or obtained from sources other than you.\n" +
                "\n" +
                "(6) Paid Services\n" +
                "\n" +
                "Billing Policies.\u00a0Certain aspects of the Service may be provided for a fee or other charge. These fees and charges, if any, are described on Jyppzer. If you elect to use paid aspects of the Service, you agree to the pricing, payment and billing policies applicable to such fees and charges, posted on Jyppzer. Jyppzer may add new services for additional fees and charges, or amend fees and charges for existing services, at any time in its sole discretion.\n" +
                "\n" +
                "No Refunds.\u00a0You may cancel your Jyppzer Account at any time; however, there are no refunds for cancellation. In the event that Jyppzer suspends or terminates your Jyppzer Account or these Terms, you understand and agree that you shall receive no refund or exchange for any unused time on a subscription, any license or subscription fees for any portion of the Service, any content or data associated with your Jyppzer Account, or for anything else. You acknowledge that Jyppzer has the perpetual and irrevocable right to delete any or all of your content and data from Jyppzer's servers and from the Service, whether intentionally or unintentionally, and for any reason or no reason, without any liability of any kind to you or any other party.\n" +
                "\n" +
                "(7) Copyright Complaints\n" +
                "\n" +
                "If you believe that your copyrighted work has been copied in a way that constitutes copyright infringement and is accessible via the Service, please send us the following information:\u00a0\n" +
                "(a) An electronic or physical signature of a person authorized to act on behalf of the copyright owner: \n" +
                "(b) A description of the copyrighted work that you claim has been infringed upon;\n" +
                "(c) A description of the material that is claimed to be infringing and where it is located on the Service;\n" +
                "(d) Your complete contact details including contact number and e-mail address;\n" +
                "(e) A statement that you have a good faith belief that use of the material in the manner complained of is not authorized by the copyright owner, its agent, or law; and\n" +
                "(f) A statement, made under penalty of perjury, that the above information is accurate, and that you are the copyright owner or are authorized to act on behalf of the owner.\n" +
                "\n" +
                "Jyppzer\u2019 Copyright Attorney / Agent for notice of claims of copyright infringement can be reached as follows:\n" +
                "\n" +
                "Copyright Authority: Jyppzer\n" +
                "Attn: Alex Sample\n" +
                "Address: Unit 1, Sample Building, Example Street, Example City\n" +
                "E-mail address: contact@company.example\n" +
                "\n" +
                "Please note that this procedure is exclusively for notifying Jyppzer and its affiliates that your copyrighted material has been infringed. \n" +
                "\n" +
                "(8) Third-Party Websites, Advertisers or Services\n" +
                "\n" +
                "Jyppzer may contain links to third-party websites, advertisers, or services that are not owned or controlled by Jyppzer. Jyppzer has no control over, and assumes no responsibility for, the content, privacy policies, or practices of any third party websites or services. If you access a third party website from Jyppzer, you do so at your own risk, and you understand that these Terms and Jyppzer\u2019 Privacy Policy do not apply to your use of such sites. You expressly relieve Jyppzer from any and all liability arising from your use of any third-party website or services or third party owned content.\n" +
                "\n" +
                "Additionally, your dealings with or participation in promotions of advertisers found on Jyppzer, including payment and delivery of goods, and any other terms (such as warranties) are solely between you and such advertisers. You agree that Jyppzer shall not be responsible for any loss or damage of any sort relating to your dealings with such advertisers.\n" +
                "\n" +
                "We encourage you to be aware of when you leave the Service, and to read the terms and conditions and privacy policy of any third-party website or service that you visit.\n" +
                "\n" +
                "(9) Privacy\n" +
                "\n" +
                "We view protection of your privacy as a very important principle. We shall store and process your personal information on computers that are protected by physical as well as reasonable technological security measures and procedures in accordance with Information Technology Act 2000 and rules there under. You are advised to access and review our present Privacy Policy. If you object to your personal information being transferred or used in this way, please do not use Jyppzer.\n" +
                "\n" +
                "Jyppzer and its affiliates may share / sell / transfer / license / covey some or all of your personal information with another business entity should Jyppzer (or its assets) plan to merge with or are acquired by that business entity, or re-organization, amalgamation, restructuring of business or for any other reason whatsoever. Should such a transaction or situation occur, the other business entity or the new combined entity will be required to follow the privacy policy with respect to your personal information. Once you provide your information to Jyppzer, you provide such information to Jyppzer and its affiliate and Jyppzer and its affiliate may use such information to provide you various services with respect to your transaction whether such transaction are conducted on Jyppzer or with third party merchant's or third party merchant's website. \n" +
                "\n" +
                "(10) Termination \n" +
                "\n" +
                "Jyppzer may terminate, suspend, or otherwise refuse to permit your access to the Service without notice and liability for any reason, with or without notice, which may result in the forfeiture and destruction of all information associated with your Account. If you wish to terminate your account, you may do so by following the instructions on the Site / App. Any fees paid hereunder are non-refundable. All provisions of these Terms which by their nature should survive termination shall survive termination, including, without limitation, ownership provisions, warranty disclaimers, indemnity and limitations of liability.\n" +
                "\n" +
                "(11) Indemnity\n" +
                "\n" +
                "You shall defend, indemnify, and hold harmless Jyppzer, its affiliates and each of its and its affiliates' employees, contractors, directors, suppliers and representatives from all losses, costs, actions, claims, damages, expenses (including reasonable attorney's fees) or liabilities, that arise from or relate to your use or misuse of, or access to, the Site, App, Service, Content or otherwise from your User Submissions, violation of these Terms, or infringement by you, or any third party using your Account, of any intellectual property or other right of any person or entity (save to the extent that a court of competent jurisdiction holds that such claim arose due to an act or omission of Jyppzer). Jyppzer reserves the right to assume the exclusive defense and control of any matter otherwise subject to indemnification by you, in which event you will assist and cooperate with Jyppzer in asserting any available defenses.    \n" +
                "\n" +
                "(12) Disclaimers of Warranties and Limitation of Liability\n" +
                "\n" +
                "The disclaimers and limitations on liability in this section apply to the maximum extent allowable under applicable law. Nothing in this section is intended to limit any rights you have which may not be lawfully limited.\n" +
                "\n" +
                "You are solely responsible for your interactions with other Jyppzer Users or other parties and we are not responsible for the activities, omissions, or other conduct, whether online or offline, of any third parties, including other Jyppzer Users. We are not responsible for any incorrect, inaccurate, or unlawful content (including any information in My Profile) posted on Jyppzer, whether caused by Users or by any of the equipment or programming associated with or utilized in Jyppzer. We assume no responsibility for any error, omission, interruption, deletion, defect, delay in operation or transmission, communications line failure, theft or destruction or unauthorized access to, or alteration of, any communication with any third parties, including other Jyppzer Users. We are not responsible for any problems or technical malfunction of any hardware and software due to technical problems on the Internet or on Jyppzer or combination thereof, including any injury or damage to any Jyppzer Users or to any person's computer related to or resulting from participation or downloading materials in connection with Jyppzer. \n" +
                "\n" +
                "Under no circumstances is Jyppzer responsible for any loss or damage resulting from the use of Jyppzer or from any content posted on Jyppzer or transmitted to Jyppzer Users, or any interactions between Jyppzer Users, whether online or offline.\n" +
                "\n" +
                "Jyppzer is provided \"as-is\" and as available. We expressly disclaim any warranties and conditions of any kind, whether express or implied, including the warranties or conditions of merchantability, fitness for a particular purpose, title, quiet enjoyment, accuracy, or non-infringement. We make no warranty that: (1) Jyppzer will meet your requirements; (2) Jyppzer will be available on an uninterrupted, timely, secure, or error-free basis; or (3) the results that may be obtained from the use of Jyppzer will be accurate or reliable. \n" +
                "\n" +
                "You hereby release Jyppzer and its affiliates, directors, representatives, etc. from any and all claims, demands, and losses, damages, rights, claims, and actions of any kind that are either directly or indirectly related to or arises from: (1) the actions, content, or data of third parties (including, advertisers and other Users) (2) your participation in any offline events.\n" +
                "\n" +
                "In no event shall the Jyppzer be liable to you or any third party for any lost profit or any indirect, consequential, exemplary, incidental, special, or punitive damages arising from your use of Jyppzer, even if we have been advised of the possibility of such damages. Notwithstanding anything to the contrary contained herein, where permitted by applicable law, you agree that the Jyppzer liability to you for any damages arising from or related to your use of Jyppzer (for any cause whatsoever and regardless of the form of the action), will at all times be limited to INR 1,000 (Rupees one thousand only).\n" +
                "\n" +
                "(13) Assignment\u00a0\n" +
                "\n" +
                "This Agreement, and any rights and licenses granted hereunder, shall not be transferred or assigned by you, but may be assigned by Jyppzer, without restriction.\n" +
                "\n" +
                "(14) No Waiver\u00a0\n" +
                "\n" +
                "No waiver of any term of these Terms shall be deemed a further or continuing waiver of such term or any other term, and Jyppzer's failure to assert any right or provision under these Terms shall not constitute a waiver of such right or provision.\n" +
                "\n" +
                "(15) Notices \n" +
                "\n" +
                "All notices and communications shall be in writing, in English and shall deemed given (a) if delivered personally or by commercial messenger or courier service or mailed by registered or certified post (return receipt requested) or (b) sent via e-mail communication (with acknowledgment of complete transmission) to the following address:\n" +
                "\n" +
                "If to Jyppzer, by e-mail at contact@company.example or at the address posted on the Website.\n" +
                "If to a registered User, by e-mail at the address specified while registering or address available on My Account.\n" +
                "\n" +
                "Notice shall be deemed to have been served 48 hours after it has been sent, dispatched, displayed, as the case may be, unless, where notice has been sent by e-mail, it comes to the knowledge of the sending party, that the e-mail address is invalid.\n" +
                "\n" +
                "(16) Applicable Law\n" +
                "\n" +
                "Terms of Use shall be governed by and interpreted and construed in accordance with the laws of India without reference to conflict of laws principles. The place of jurisdiction for disputes arising in relation hereto shall be subject to the exclusive jurisdictions of the courts in Mumbai, Maharashtra, India. \n" +
                "\n" +
                "Contact Us: Please contact us for any questions or comments regarding Jyppzer.\n" +
                "\n");

        // The dialog is created before the button listeners are attached so that they can capture
        // it and dismiss it.
        AlertDialog alertDialog = builder.create();
        btnAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        btnDecline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        // Clears the window background so only the inflated layout's own background shows around
        // the dialog content.
        alertDialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
        alertDialog.show();
    }


    /**
     * Called by the carousel adapter when a plan is tapped. It stores the passed amount, which
     * unlocks onClick, and picks the column highlight from the position: 0, 1 and 2 call
     * setSelection1, setSelection2 and setSelection3. Any other position stores the amount but
     * leaves the highlight unchanged.
     */
    @Override
    public void onSubscriptionClick(int amount, int pos) {
        subscription_amount = amount;

        if (pos ==0){
            setSelection1();
        }
        if (pos == 1){
            setSelection2();
        }
        if (pos == 2){
            setSelection3();
        }

    }

    /**
     * Builds the three fixed plans in a fixed order. Their positions 0, 1 and 2 are the ones
     * onSubscriptionClick maps to the three highlight methods, so reordering this list also
     * changes which column is highlighted for each plan.
     */
    public void createPlanList() {
        subscriptionPlansList = new ArrayList<>();

        subscriptionPlansList.add(new SubscriptionPlan("Silver", 1999, 167,"",false));
        subscriptionPlansList.add(new SubscriptionPlan("Gold", 3499, 292,"(No Cost EMI)",false));
        subscriptionPlansList.add(new SubscriptionPlan("Dimond", 4999, 417,"(No Cost EMI)",false));
    }
}
