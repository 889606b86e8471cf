/*
 * Today's activities for one child are requested through RestApisImpl. The result, or an APIError,
 * is received as a sticky event on the default bus and published in a DataWrapper through
 * LiveData. Unlike the other view models here there is no request code: any APIError delivered
 * while registered is written into this view model's current wrapper.
 */
package com.syremex.mvvm.viewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.syremex.baseframework.model.APIError;
import com.syremex.baseframework.mvp.BaseModel;
import com.syremex.mvvm.model.request.TodayActivitiesRequestModel;
import com.syremex.mvvm.model.response.AllActivitiesResponseModel;
import com.syremex.webservice.DataWrapper;
import com.syremex.webservice.RestApisImpl;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TodayActivitiesViewModel extends ViewModel implements BaseModel {
    /**
     * Created at construction, so the handlers never meet null fields. Values set before the first
     * request go to this initial LiveData, which no caller holds.
     */
    private DataWrapper<AllActivitiesResponseModel> mDataWrapper = new DataWrapper();
    private MutableLiveData<DataWrapper<AllActivitiesResponseModel>> mResponseData = new MutableLiveData();
    private final RestApisImpl mApi;
    private final EventBus mBus = EventBus.getDefault();

    public TodayActivitiesViewModel() {
        this.mApi = new RestApisImpl(this.mBus);
    }

    public LiveData<DataWrapper<AllActivitiesResponseModel>> mGetTodayActivites(String childId, int noOfActivities, String mAuth) {
        TodayActivitiesRequestModel mReq = new TodayActivitiesRequestModel();
        mReq.setChildId(childId);
        // Each call replaces the pair, so a LiveData returned earlier receives no more updates.
        this.mDataWrapper = new DataWrapper();
        this.mResponseData = new MutableLiveData();
        this.mApi.mGetTodayActivities(mReq, mAuth);
        return this.mResponseData;
    }

    @Subscribe(sticky = true)
    public void onSuccess(AllActivitiesResponseModel
                                  mModel) {
        this.mDataWrapper.setData(mModel);
        this.mResponseData.setValue(this.mDataWrapper);
        this.mBus.removeStickyEvent(mModel);
    }

    @Subscribe(sticky = true)
    public void onFailed(APIError
                                 error) {
        // The wrapper is reused, so the error is set on the same object that a success would fill.
        this.mDataWrapper.setApiError(error);
        this.mResponseData.setValue(this.mDataWrapper);
        this.mBus.removeStickyEvent(error);
    }

    @Override
    public void registerBus() {
        this.mBus.register(this);
    }

    @Override
    public void unRegisterBus() {
        this.mBus.unregister(this);
    }
}
