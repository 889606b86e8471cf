/*
 * Requests a child's age groups (through mGetTotalYears) and radar data for a given age group and
 * range through RestApisImpl. Replies arrive as sticky EventBus events and are published as
 * DataWrapper values in LiveData. Each request method creates a new wrapper and LiveData and
 * returns the LiveData at once; a subscriber fills it later. apiType remembers the last request
 * started so that onFailed can route an APIError to that request's LiveData.
 */
package com.syremex.mvvm.viewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.syremex.baseframework.model.APIError;
import com.syremex.baseframework.mvp.BaseModel;
import com.syremex.mvvm.model.request.RadarDataRequestModel;
import com.syremex.mvvm.model.request.TotalYearsRequestModel;
import com.syremex.mvvm.model.response.AgeGroupsResponseModel;
import com.syremex.mvvm.model.response.RadarDataResponseModel;
import com.syremex.webservice.DataWrapper;
import com.syremex.webservice.RestApisImpl;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HistoricalAnalysisFragmentModel extends ViewModel implements BaseModel{

    /**
     * 0 before any request, 1 after mGetTotalYears, 2 after mGetRadarData; replies do not reset
     * it, so it always names the latest request started.
     */
    private int apiType=0;
    private MutableLiveData<DataWrapper<AgeGroupsResponseModel>> mResponseData;
    private DataWrapper<AgeGroupsResponseModel> mDataWrapper;
    private MutableLiveData<DataWrapper<RadarDataResponseModel>> mRadarDataWrapperResponseData;
    private DataWrapper<RadarDataResponseModel> mRadarDataWrapper;
    private final EventBus mBus;
    private final RestApisImpl mApi;

    public HistoricalAnalysisFragmentModel() {
        mBus =EventBus.getDefault();
        mApi=new RestApisImpl(mBus);
    }

    public LiveData<DataWrapper<AgeGroupsResponseModel>> mGetTotalYears(String childId, String mAuth){
        TotalYearsRequestModel mReq=new TotalYearsRequestModel();
        mReq.setmId(childId);
        // Set before the call so an error from this request goes to the LiveData created below.
        apiType=1;
        mDataWrapper=new DataWrapper<>();
        mResponseData = new MutableLiveData<>();

        mApi.mGetTotalYears(mReq,mAuth);
        return mResponseData;
    }

    @Subscribe(sticky = true)
    public void onSuccess(AgeGroupsResponseModel mModel){
        mDataWrapper.setData(mModel);
        mResponseData.setValue(mDataWrapper);
        // Removed so the bus does not hand this reply again on the next register.
        mBus.removeStickyEvent(mModel);
    }

    @Subscribe(sticky = true)
    public void onFailed(APIError apiError){

        // If both requests are outstanding, an error always goes to the later one. With apiType 0,
        // the error is only removed from the bus.
        if (apiType==1){
            mDataWrapper.setApiError(apiError);
            mResponseData.setValue(mDataWrapper);
        }
        if (apiType==2){
            mRadarDataWrapper.setApiError(apiError);
            mRadarDataWrapperResponseData.setValue(mRadarDataWrapper);
        }

        mBus.removeStickyEvent(apiError);
    }

    public LiveData<DataWrapper<RadarDataResponseModel>> mGetRadarData(
            String child, String age_group, String range, String mAuth) {
        RadarDataRequestModel mReq=new RadarDataRequestModel();
        mReq.setChildId(child);
        mReq.setAge_group(age_group);
        mReq.setRange(range);
        // From here on every APIError goes to the radar LiveData until mGetTotalYears is called
        // again.
        apiType=2;
        mRadarDataWrapper=new DataWrapper<>();
        mRadarDataWrapperResponseData=new MutableLiveData<>();
        mApi.mGetRadarData(mReq,mAuth);
        return mRadarDataWrapperResponseData;
    }

    @Subscribe(sticky = true)
    public void onDataReceived(RadarDataResponseModel mModel){
        mRadarDataWrapper.setData(mModel);
        mRadarDataWrapperResponseData.setValue(mRadarDataWrapper);
        mBus.removeStickyEvent(mModel);
    }

    @Override
    public void registerBus() {
        mBus.register(this);
    }

    @Override
    public void unRegisterBus() {
        mBus.unregister(this);
    }
}
