/*
 * Loads a guardian's favourite activities and adds an activity to favourites through RestApisImpl.
 * Results arrive as sticky EventBus events and are published as DataWrapper values in LiveData.
 * The list LiveData is created once, and every mGetFavActivity call returns that same object. Each
 * mAddActivityFav call creates a new wrapper and LiveData. apitype, 0 for list and 1 for add,
 * decides which LiveData receives an APIError.
 */
package com.syremex.mvvm.viewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.syremex.baseframework.model.APIError;
import com.syremex.baseframework.mvp.BaseModel;
import com.syremex.mvvm.model.request.AddActivityFavRequestModel;
import com.syremex.mvvm.model.request.FavActivityRequestModel;
import com.syremex.mvvm.model.response.AddActivityFavResponseModel;
import com.syremex.mvvm.model.response.FavActivityResponseModel;
import com.syremex.webservice.DataWrapper;
import com.syremex.webservice.RestApisImpl;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FavouritesFragmentModel extends ViewModel implements BaseModel {

    private DataWrapper<AddActivityFavResponseModel> mAddActivityFavWrapper;
    private MutableLiveData<DataWrapper<AddActivityFavResponseModel>> mAddActivityFavResponseData;
    /**
     * Shared by all list loads: each reply overwrites this wrapper and is set on the same
     * LiveData, so every observer ever handed it sees the latest result.
     */
    private DataWrapper<FavActivityResponseModel> mFavActWrapper=new DataWrapper<>();
    private MutableLiveData<DataWrapper<FavActivityResponseModel>> mFavActivityResponseData=new MutableLiveData<>();
    private int apitype;
    private EventBus mBus;
    private RestApisImpl mApi;

    public FavouritesFragmentModel() {
        mBus =EventBus.getDefault();
        mApi=new RestApisImpl(mBus);
    }
    public LiveData<DataWrapper<FavActivityResponseModel>> mGetFavActivity(String guardianId, String childId, String mAuth){
        FavActivityRequestModel mReq=new FavActivityRequestModel();
        mReq.setmUserId(guardianId);
        mReq.setmChildId(childId);
        // Sends a failure of this load to the list LiveData in onFailed.
        apitype=0;
        mApi.mGetFavActivity(mReq,mAuth);
        return mFavActivityResponseData;
    }

    @Subscribe(sticky = true)
    public void onSuccess(FavActivityResponseModel mModel){
        mFavActWrapper.setData(mModel);
        mFavActivityResponseData.setValue(mFavActWrapper);
        mBus.removeStickyEvent(mModel);
    }

    @Subscribe(sticky = true)
    public void onAddFavSuccess(AddActivityFavResponseModel mModel){
        // The add LiveData exists only after mAddActivityFav; without one the reply is dropped but
        // still removed from the bus.
        if (mAddActivityFavResponseData != null) {
            mAddActivityFavWrapper.setData(mModel);
            mAddActivityFavResponseData.setValue(mAddActivityFavWrapper);
        }
        mBus.removeStickyEvent(mModel);
    }

    @Subscribe(sticky = true)
   public void onFailed(APIError error){
        // apitype is not reset after an add succeeds, so errors go to the add LiveData until
        // mGetFavActivity sets it back to 0.
        if (apitype == 1) {
            mAddActivityFavWrapper.setApiError(error);
            mAddActivityFavResponseData.setValue(mAddActivityFavWrapper);
        } else {
            mFavActWrapper.setApiError(error);
            mFavActivityResponseData.setValue(mFavActWrapper);
        }
        // Removed in both branches so the same error is not delivered again when the bus is next
        // registered.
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

    public LiveData<DataWrapper<AddActivityFavResponseModel>> mAddActivityFav(
            String  activityId, String guardianId, String childId, String mAuth) {

        AddActivityFavRequestModel mReq=new AddActivityFavRequestModel();
        mReq.setmActivityId(activityId);
        mReq.setmGuardianId(guardianId);
        mReq.setmChildId(childId);
        // Fresh objects per add, so each caller observes only the outcome of its own request.
        mAddActivityFavWrapper=new DataWrapper<>();
        mAddActivityFavResponseData=new MutableLiveData<>();
        // Set before the call so an error from this add is routed to the LiveData returned below.
        apitype=1;

        mApi.mAddActivityFav(mReq,mAuth);
        return mAddActivityFavResponseData;
    }
}
