/*
 * Loads radar data for a child and a list of favourite activities, each exposed as a LiveData of
 * DataWrapper. The radar request gets new holders on every call, while the favourites holders are
 * created once in the constructor and reused, so every mGetFavActivity call returns the same
 * LiveData. Two APIError handlers receive every error posted on the default bus, and apiType
 * decides which one writes it. registerBus is needed before any answer arrives.
 */
package com.syremex.mvvm.viewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.syremex.baseframework.model.APIError;
import com.syremex.baseframework.mvp.BaseModel;
import com.syremex.mvvm.model.request.FavActivityRequestModel;
import com.syremex.mvvm.model.request.RadarDataRequestModel;
import com.syremex.mvvm.model.response.FavActivityResponseModel;
import com.syremex.mvvm.model.response.RadarDataResponseModel;
import com.syremex.webservice.DataWrapper;
import com.syremex.webservice.RestApisImpl;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DashboardFragmentModel extends ViewModel implements BaseModel {

    private RestApisImpl mApi;
    private EventBus mBus;

    private MutableLiveData<DataWrapper<RadarDataResponseModel>> mRadarDataWrapperResponseData;
    private DataWrapper<RadarDataResponseModel> mRadarDataWrapper;
    /**
     * 0 means no request yet, 1 favourites, 2 radar; each request overwrites it, so it names only
     * the latest one.
     */
    private int apiType;
    private DataWrapper<FavActivityResponseModel> mFavActWrapper;
    private MutableLiveData<DataWrapper<FavActivityResponseModel>> mFavActivityResponseData;

    public LiveData<DataWrapper<RadarDataResponseModel>> mGetRadarData(String mChild, String mAgeGroup, String mRange, String mAuth) {
        RadarDataRequestModel mReq = new RadarDataRequestModel();
        mReq.setChildId(mChild);
        mReq.setAge_group(mAgeGroup);
        mReq.setRange(mRange);

        mRadarDataWrapper = new DataWrapper<>();
        mRadarDataWrapperResponseData = new MutableLiveData<>();
        // Value 2 makes onFailed, not onFailedFav, act on the next error.
        apiType = 2;
        mApi.mGetRadarData(mReq, mAuth);
        return mRadarDataWrapperResponseData;
    }

    public LiveData<DataWrapper<FavActivityResponseModel>> mGetFavActivity(String mGuardianId, String mChild, String mAuth) {
        FavActivityRequestModel mReq = new FavActivityRequestModel();
        mReq.setmUserId(mGuardianId);
        mReq.setmChildId(mChild);
        // This lets onFailedFav route an APIError to the favourites LiveData.
        apiType = 1;
        mApi.mGetFavActivity(mReq, mAuth);
        // Same LiveData on every call, so an observer added once sees each later result.
        return mFavActivityResponseData;
    }


    public DashboardFragmentModel() {
        // Created once here, unlike the radar holders, because mGetFavActivity does not replace
        // them.
        mFavActWrapper = new DataWrapper<>();
        mFavActivityResponseData = new MutableLiveData<>();

        mBus = EventBus.getDefault();
        mApi = new RestApisImpl(mBus);

    }

    @Subscribe(sticky = true)
    public void onDataReceived(RadarDataResponseModel mModel) {
        mRadarDataWrapper.setData(mModel);
        mRadarDataWrapperResponseData.setValue(mRadarDataWrapper);
        mBus.removeStickyEvent(mModel);
    }

    @Subscribe(sticky = true)
    public void onFailed(APIError apiError) {
        // Both APIError handlers are called for one error; only the one matching apiType sets a
        // value, and both remove the sticky copy.
        if (apiType == 2) {
            mRadarDataWrapper.setApiError(apiError);
            mRadarDataWrapperResponseData.setValue(mRadarDataWrapper);
        }
        mBus.removeStickyEvent(apiError);
    }

    @Subscribe(sticky = true)
    public void onSuccess(FavActivityResponseModel mModel) {
        mFavActWrapper.setData(mModel);
        mFavActivityResponseData.setValue(mFavActWrapper);
        mBus.removeStickyEvent(mModel);
    }

    @Subscribe(sticky = true)
    public void onFailedFav(APIError error) {
        // With apiType 2 or 0 this only removes the error from the bus, leaving the favourites
        // LiveData unchanged.
        if (apiType == 1) {
            mFavActWrapper.setApiError(error);
            mFavActivityResponseData.setValue(mFavActWrapper);
        }
        mBus.removeStickyEvent(error);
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
