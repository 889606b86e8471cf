/*
 * Requests all activities for a child and age group through RestApisImpl. It publishes the reply
 * or an APIError, both delivered as sticky EventBus events, on one LiveData of DataWrapper. That
 * LiveData is created with the object and returned by every mGetAllActivities call. Nothing is
 * delivered until registerBus has been called.
 */
package com.syremex.mvvm.viewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.syremex.baseframework.model.APIError;
import com.syremex.baseframework.mvp.BaseModel;
import com.syremex.mvvm.model.request.AllActivitiesRequestModel;
import com.syremex.mvvm.model.response.AllActivitiesResponseModel;
import com.syremex.webservice.DataWrapper;
import com.syremex.webservice.RestApisImpl;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class InfantActivityFragmentModel extends ViewModel implements BaseModel {

    /**
     * One wrapper and LiveData serve every call, so each new reply or error reaches all observers
     * of any LiveData this object has returned.
     */
    private DataWrapper<AllActivitiesResponseModel> mAllActivitiesWrapper=new DataWrapper<>();
    private MutableLiveData<DataWrapper<AllActivitiesResponseModel>> mAllActivitiesResponseData=new MutableLiveData<>();
    private final EventBus mBus;
    private final RestApisImpl mApi;

    public InfantActivityFragmentModel() {
        mBus =EventBus.getDefault();
        mApi=new RestApisImpl(mBus);
    }

    public LiveData<DataWrapper<AllActivitiesResponseModel>> mGetAllActivities(String guardianId, String mChildId, int ageGroup, String mAuth){
        AllActivitiesRequestModel mReq=new AllActivitiesRequestModel();
        mReq.setUser_id(guardianId);
        mReq.setChild_id(mChildId);
        mReq.setAge_group_id(ageGroup);
        mApi.mGetAllActivities(mReq,mAuth);
        return mAllActivitiesResponseData;
    }

    @Subscribe(sticky = true)
    public void onActivitiesReceived(AllActivitiesResponseModel mModel){
        mAllActivitiesWrapper.setData(mModel);
        mAllActivitiesResponseData.setValue(mAllActivitiesWrapper);
        mBus.removeStickyEvent(mModel);
    }

    /**
     * Takes every APIError posted on the bus while registered, not only those from this object's
     * request, and removes its sticky copy.
     */
    @Subscribe(sticky = true)
    public void onApiError(APIError error){
        mAllActivitiesWrapper.setApiError(error);
        mAllActivitiesResponseData.setValue(mAllActivitiesWrapper);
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
