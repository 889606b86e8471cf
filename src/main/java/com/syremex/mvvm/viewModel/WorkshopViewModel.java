/*
 * Loads the upcoming workshop banners and the workshop list for the current child in JyppzerApp
 * and publishes them through public LiveData, along with progress and error flags. Each fetch sets
 * progress to true and enqueues a Retrofit call with the session token. On success it hands the
 * result to bannersRetrived or workshopsRetrived, which store it and clear progress and error.
 * Failure paths clear progress and set error to true. Both fetches share the same progress and
 * error LiveData, so running them together lets whichever finishes first set the flags.
 */
package com.syremex.mvvm.viewModel;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.syremex.JyppzerApp;
import com.syremex.models.GetWorkshopResponse;
import com.syremex.models.Workshop;
import com.syremex.models.WorkshopData;
import com.syremex.mvvm.model.request.GetWorkshopReq;
import com.syremex.mvvm.model.response.BannerResponse;
import com.syremex.network.API;
import com.syremex.network.RetrofitClient;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WorkshopViewModel extends AndroidViewModel {


    public MutableLiveData<List<Workshop>> bannerResponse;
    public MutableLiveData<WorkshopData> workshopRespoonse;
    public MutableLiveData<Boolean> progress;
    public MutableLiveData<Boolean> error;

    public WorkshopViewModel(Application application) {
        super(application);

        bannerResponse = new MutableLiveData<>();
        workshopRespoonse = new MutableLiveData<>();
        progress = new MutableLiveData<>();
        error = new MutableLiveData<>();

    }

    /**
     * These package-private getters return the same objects as the public fields.
     */
    MutableLiveData<List<Workshop>> getBannerResponse(){
        return bannerResponse;
    }

    MutableLiveData<WorkshopData> getWorkshopResponse(){
        return workshopRespoonse;
    }

    public void fetchBanners(){
        try {
            progress.setValue(true);
            GetWorkshopReq bannerReq = new GetWorkshopReq();
            // Banners are selected by the current child's age group only.
            bannerReq.setAge_group_id(String.valueOf(JyppzerApp.getCurrentChild().getAgeGroupId()));
            API api = RetrofitClient.getClientRegular().create(API.class);
            Call<BannerResponse> call = api.mGetWorkshopBanner(JyppzerApp.getmToken(), bannerReq);
            call.enqueue(new Callback<BannerResponse>() {
                @Override
                public void onResponse(Call<BannerResponse> call, Response<BannerResponse> response) {
                    if (response.isSuccessful()) {
                        // This checks the code field in the response body, whereas fetchWorkshop
                        // checks the HTTP status.
                        if (response.body().getCode() == 200) {
                            bannersRetrived(response.body().getResponse().getUpcomingWorkshopBanners());
                        } else {
                            progress.setValue(false);
                            error.setValue(true);
                        }

                    } else {
                        progress.setValue(false);
                        error.setValue(true);
                    }
                }
                @Override
                public void onFailure(Call<BannerResponse> call, Throwable t) {
                    progress.setValue(false);
                    error.setValue(true);
                }
            });
        }
            catch(Exception e){
                // An exception while building or enqueuing the request is logged under the tag
                // error.
                Log.e("error", e.getMessage());
            }
        }

    public void fetchWorkshop() {
        try {
            progress.setValue(true);
            GetWorkshopReq req = new GetWorkshopReq();
            // The age group and child id are sent as Strings, and the type is fixed to All.
            req.setAge_group_id(""+JyppzerApp.getCurrentChild().getAgeGroupId());
            req.setChild_id(""+JyppzerApp.getCurrentChild().getId());
            req.setType("All");

            API api = RetrofitClient.getClientRegular().create(API.class);
            Call<GetWorkshopResponse> call = api.mGetWorkshopList(JyppzerApp.getmToken(), req);
            call.enqueue(new Callback<GetWorkshopResponse>() {
                @Override
                public void onResponse(Call<GetWorkshopResponse> call, Response<GetWorkshopResponse> response) {
                    if (response.isSuccessful()){
                        // Here the HTTP status is tested, not a code in the body. A 200 whose
                        // response is null counts as an error.
                        if (response.code() == 200){
                            if (response.body().getResponse()!=null) {
                                workshopsRetrived(response.body().getResponse());
                            } else {
                                error.setValue(true);
                                progress.setValue(false);
                            }
                        }else if (response.code() == 400){
                            error.setValue(true);
                            progress.setValue(false);
                        }
                    }else{
                        error.setValue(true);
                        progress.setValue(false);
                    }
                }

                @Override
                public void onFailure(Call<GetWorkshopResponse> call, Throwable t) {
                    error.setValue(true);
                    progress.setValue(false);
                }
            });


        }catch (Exception e){
            e.getStackTrace();
        }
    }

    /**
     * Stores the list before clearing the flags, so observers of bannerResponse run while progress
     * is still true.
     */
    public void bannersRetrived(List<Workshop> upcomingWorkshopBanners) {
        bannerResponse.setValue(upcomingWorkshopBanners);
        progress.setValue(false);
        error.setValue(false);
    }

    /**
     * Uses the same order as bannersRetrived, for the workshop list.
     */
    public void workshopsRetrived(WorkshopData workshopData) {
        workshopRespoonse.setValue(workshopData);
        progress.setValue(false);
        error.setValue(false);
    }


}
