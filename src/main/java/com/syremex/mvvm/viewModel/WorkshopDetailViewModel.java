/*
 * Adds a workshop purchase as a transaction and loads a workshop's details, exposing progress,
 * error text and results as public LiveData. Both calls read the session token from JyppzerApp,
 * build a Retrofit API from RetrofitClient and enqueue the request. The network work runs off the
 * main thread, while the callbacks update the LiveData. progress is set to true before each call
 * and back to false on every callback path.
 */
package com.syremex.mvvm.viewModel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.syremex.JyppzerApp;
import com.syremex.models.Workshop;
import com.syremex.mvvm.model.request.GetWorkshopDetailRequest;
import com.syremex.mvvm.model.request.WorkshopAddRequets;
import com.syremex.mvvm.model.response.AddWorkshopTransactionResponse;
import com.syremex.mvvm.model.response.GetWorkshopDetailResponse;
import com.syremex.mvvm.model.response.Transaction;
import com.syremex.network.API;
import com.syremex.network.RetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WorkshopDetailViewModel  extends AndroidViewModel {

    private String TAG = WorkshopDetailViewModel.class.getSimpleName();
    Context context;



    public MutableLiveData<Transaction> transactionMutableLiveData;
    public MutableLiveData<Boolean> progress;
    public MutableLiveData<String> errMessage;
    public MutableLiveData<Workshop> workshopData;

    public WorkshopDetailViewModel(Application application) {
        super(application);
        context = application;
        transactionMutableLiveData = new MutableLiveData<>();
        progress = new MutableLiveData<>();
        errMessage = new MutableLiveData<>();
        workshopData = new MutableLiveData<>();
    }


    /**
     * Returns the same object as the public transactionMutableLiveData field.
     */
    public MutableLiveData<Transaction> getTransactionData(){
        return transactionMutableLiveData;
    }


    @Override
    protected void onCleared() {
        super.onCleared();
    }

    /**
     * fees, prodID and name become the amount, product id and product name. The user, child and
     * age group come from the logged-in user and the current child in JyppzerApp, and the type is
     * fixed to Workshop.
     */
    public void fetchTransaction(String fees, String prodID, String name) {
        try {

            progress.setValue(true);
            WorkshopAddRequets req = new WorkshopAddRequets();
            req.setUser_id(JyppzerApp.getLoggedInUser().getId());
            req.setChild_id(JyppzerApp.getCurrentChild().getId());
            // Concatenating with an empty string converts the age group id to a String.
            req.setAge_group_id(""+JyppzerApp.getCurrentChild().getAgeGroupId());
            req.setAmount(fees);
            req.setTrans_type("Workshop");
            req.setProd_id(prodID);
            req.setProd_name(name);


            API api = RetrofitClient.getClientRegular().create(API.class);
            Call<AddWorkshopTransactionResponse> call = api.mAddWorkshop(JyppzerApp.getmToken(), req);
            call.enqueue(new Callback<AddWorkshopTransactionResponse>() {
                @Override
                public void onResponse(Call<AddWorkshopTransactionResponse> call, Response<AddWorkshopTransactionResponse> response) {
                    if (response.isSuccessful()) {
                        // Checks the code field in the body, not the HTTP status. A response that
                        // is not HTTP-successful clears progress and posts the HTTP status message.
                        if (response.body().getCode() == 200) {
                            // set value
                            transactionMutableLiveData.setValue(response.body().getResponse().getTransaction());
                            // The data is pushed before progress is cleared, so an observer of the
                            // transaction sees progress still true.
                            progress.setValue(false);
                        } else if (response.body().getCode() == 400) {
                            // Body code 400 and any other code that is not 200 are handled alike:
                            // progress is cleared and the body's message is posted to errMessage.
                            progress.setValue(false);
                            errMessage.setValue(response.body().getMessage());
                        } else {
                            progress.setValue(false);
                            errMessage.setValue(response.body().getMessage());
                        }
                    } else {
                        progress.setValue(false);
                        errMessage.setValue(response.message());
                    }
                }
                @Override
                public void onFailure(Call<AddWorkshopTransactionResponse> call, Throwable t) {
                    // A network or conversion failure posts the throwable's message, which may be
                    // null.
                    progress.setValue(false);
                    errMessage.setValue(t.getMessage());
                }
            });
        } catch (Exception e) {
        }
    }


    /**
     * Requests one workshop for the given child and workshop ids and publishes it to workshopData.
     */
    public void getWorkshopById(String chidId, String workshopId)  {
        progress.setValue(true);
        GetWorkshopDetailRequest request = new GetWorkshopDetailRequest(chidId,workshopId);
        API  api = RetrofitClient.getClientRegular().create(API.class);
        Call<GetWorkshopDetailResponse> call = api.mGetWorkshopById(JyppzerApp.getmToken(), request);
        call.enqueue(new Callback<GetWorkshopDetailResponse>() {
            @Override
            public void onResponse(Call<GetWorkshopDetailResponse> call, Response<GetWorkshopDetailResponse> response) {
                // progress is cleared first, so it ends false on every response, including the
                // ones skipped below.
                progress.setValue(false);
                if (response.isSuccessful()){
                    // Only an HTTP success whose body code is 200 updates workshopData. Any other
                    // outcome, a failure included, leaves workshopData and errMessage unchanged.
                    if (response.body().getCode() == 200){
                        workshopData.setValue(response.body().getResponse());
                    }
                }
            }

            @Override
            public void onFailure(Call<GetWorkshopDetailResponse> call, Throwable t) {
                progress.setValue(false);
            }
        });
    }
}
