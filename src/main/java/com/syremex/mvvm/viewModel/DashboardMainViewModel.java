/*
 * Starts dashboard web requests through RestApisImpl and hands the replies to the screen as
 * DataWrapper values in LiveData. Replies come back as sticky EventBus events. Each request method
 * creates a new wrapper and LiveData for its kind of request, fires the call and returns the
 * LiveData at once. A subscriber method fills it later. The shared int apitype records which
 * request is pending, so that an AllActivitiesResponseModel or APIError reaches the right
 * LiveData. None of this happens until registerBus is called.
 */
package com.syremex.mvvm.viewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.syremex.baseframework.model.APIError;
import com.syremex.baseframework.mvp.BaseModel;
import com.syremex.mvvm.model.request.AllActivitiesRequestModel;
import com.syremex.mvvm.model.request.GetActivityByStatusRequestModel;
import com.syremex.mvvm.model.request.TodayActivitiesRequestModel;
import com.syremex.mvvm.model.response.AllActivitiesResponseModel;
import com.syremex.mvvm.model.response.BannersResponseModel;
import com.syremex.mvvm.model.response.GetActivityByStatusResponseModel;
import com.syremex.webservice.DataWrapper;
import com.syremex.webservice.RestApisImpl;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DashboardMainViewModel extends ViewModel implements BaseModel {

    private MutableLiveData<DataWrapper<BannersResponseModel>> mABannerResponseData;
    private DataWrapper<BannersResponseModel> mABannerWrapper;
    /**
     * Created here so onFailed, which writes every APIError into them without a null check, always
     * has a target; mGetTodayActivites replaces both.
     */
    private DataWrapper<AllActivitiesResponseModel> mDataWrapper=new DataWrapper<>();
    private MutableLiveData<DataWrapper<AllActivitiesResponseModel>> mResponseData=new MutableLiveData<>();
    private DataWrapper<AllActivitiesResponseModel> mAllActivitiesWrapper;
    private MutableLiveData<DataWrapper<AllActivitiesResponseModel>> mAllActivitiesResponseData;
    private DataWrapper<GetActivityByStatusResponseModel> mActivityByStatusWrapper;
    private MutableLiveData<DataWrapper<GetActivityByStatusResponseModel>> mActivityByStatusResponseData;
    /**
     * 1 while a today request is pending, 2 while a by-status request is pending, 0 once its reply
     * or error has been handled; mGetAllActivities leaves it unchanged.
     */
    private int apitype;
    private final EventBus mBus;
    private final RestApisImpl mApi;

    /**
     * RestApisImpl is given the same default bus that this object subscribes to through
     * registerBus.
     */
    public DashboardMainViewModel() {
        mBus =EventBus.getDefault();
        mApi=new RestApisImpl(mBus);
    }

    public LiveData<DataWrapper<AllActivitiesResponseModel>> mGetTodayActivites(String childId, int noOfActivities, String mAuth) {
        TodayActivitiesRequestModel mReq=new TodayActivitiesRequestModel();
        mReq.setChildId(childId);
        // New objects per call, so the reply goes only to the LiveData returned by this call;
        // observers of an older one see nothing further.
        mDataWrapper=new DataWrapper<>();
        mResponseData=new MutableLiveData<>();
        // Must be set before the call so onSuccess(AllActivitiesResponseModel) accepts the reply
        // instead of leaving it to onActivitiesReceived only.
        apitype=1;
        mApi.mGetTodayActivities(mReq,mAuth);
        return mResponseData;
    }

    public LiveData<DataWrapper<AllActivitiesResponseModel>> mGetAllActivities(String guardianId, String mChildId, int ageGroup, String mAuth){
        AllActivitiesRequestModel mReq=new AllActivitiesRequestModel();
        mReq.setUser_id(guardianId);
        mReq.setChild_id(mChildId);
        mReq.setAge_group_id(ageGroup);
        // apitype is not set here, so onActivitiesReceived handles every
        // AllActivitiesResponseModel, including replies to a today request.
        mAllActivitiesWrapper=new DataWrapper<>();
        mAllActivitiesResponseData=new MutableLiveData<>();

        mApi.mGetAllActivities(mReq,mAuth);
        return mAllActivitiesResponseData;
    }

    public LiveData<DataWrapper<GetActivityByStatusResponseModel>> mGetActivityByStatus(String childId, int status, String mAuth){
        GetActivityByStatusRequestModel mReq=new GetActivityByStatusRequestModel();
        mReq.setmChildId(childId);
        mReq.setmStatus(status);
        // Lets onApiErrorr claim an APIError for this request;
        // onSuccess(GetActivityByStatusResponseModel) resets it to 0.
        apitype=2;
        mActivityByStatusWrapper=new DataWrapper<>();
        mActivityByStatusResponseData=new MutableLiveData<>();
        mApi.mGetActivityByStatus(mReq,mAuth);
        return mActivityByStatusResponseData;
    }

    @Subscribe(sticky = true)
    public void onSuccess(GetActivityByStatusResponseModel mModel){
        mActivityByStatusWrapper.setData(mModel);
        mActivityByStatusResponseData.setValue(mActivityByStatusWrapper);
        // Removing the sticky copy stops the bus from handing the same reply again on the next
        // register.
        mBus.removeStickyEvent(mModel);
        apitype = 0;
    }

    /**
     * EventBus calls every subscriber method for a type, so each AllActivitiesResponseModel
     * reaches both this method and onActivitiesReceived. Only the answer to a pending today
     * request goes into the today LiveData.
     */
    @Subscribe(sticky = true)
    public void onSuccess(AllActivitiesResponseModel mModel){
        if (apitype != 1) {
            return;
        }
        mDataWrapper.setData(mModel);
        mResponseData.setValue(mDataWrapper);
        mBus.removeStickyEvent(mModel);
        // Reset so a later all-activities reply is not also written into the today LiveData.
        apitype = 0;
    }

    /**
     * One APIError post reaches onFailed, onApiFailed and onApiErrorr alike. This one writes every
     * error into the today LiveData, whatever request failed.
     */
    @Subscribe(sticky = true)
    public void onFailed(APIError error){
        mDataWrapper.setApiError(error);
        mResponseData.setValue(mDataWrapper);
        mBus.removeStickyEvent(error);
    }

    @Subscribe(sticky = true)
    public void onActivitiesReceived(AllActivitiesResponseModel mModel){
        mAllActivitiesWrapper.setData(mModel);
        mAllActivitiesResponseData.setValue(mAllActivitiesWrapper);
        mBus.removeStickyEvent(mModel);
    }

    @Subscribe(sticky = true)
    public void onApiFailed(APIError error){
        // Errors are ignored until mGetAllActivities has created the wrapper; after that, every
        // error is written here.
        if (mAllActivitiesWrapper == null) {
            return;
        }
        mAllActivitiesWrapper.setApiError(error);
        mAllActivitiesResponseData.setValue(mAllActivitiesWrapper);
        mBus.removeStickyEvent(error);
    }

    @Subscribe(sticky = true)
    public void onApiErrorr(APIError error){
        // Acts only while a by-status request is pending, then clears apitype so later errors skip
        // this LiveData.
        if (apitype != 2 || mActivityByStatusWrapper == null) {
            return;
        }
        mActivityByStatusWrapper.setApiError(error);
        mActivityByStatusResponseData.setValue(mActivityByStatusWrapper);
        mBus.removeStickyEvent(error);
        apitype = 0;
    }

    @Subscribe(sticky = true)
    public void onBannerReceived(BannersResponseModel mModel){
        mABannerWrapper.setData(mModel);
        mABannerResponseData.setValue(mABannerWrapper);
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
