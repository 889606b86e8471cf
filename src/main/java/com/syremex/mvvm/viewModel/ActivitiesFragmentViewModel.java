/*
 * Wraps each activity-list request in a fresh DataWrapper and LiveData, starts the call through
 * RestApisImpl, and fills the wrapper when an answer reaches this object on the default EventBus.
 * The plain and by-skills requests share one wrapper and one LiveData, so whichever was called
 * last receives the next AllActivitiesResponseModel or APIError. registerBus must run before an
 * answer can be delivered. Because the handlers are sticky, an answer posted while this object was
 * not registered is still delivered once it registers.
 */
package com.syremex.mvvm.viewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.syremex.baseframework.model.APIError;
import com.syremex.baseframework.mvp.BaseModel;
import com.syremex.mvvm.model.request.ActivityBySkillsRequestModel;
import com.syremex.mvvm.model.request.AllActivitiesRequestModel;
import com.syremex.mvvm.model.response.AllActivitiesResponseModel;
import com.syremex.webservice.DataWrapper;
import com.syremex.webservice.RestApisImpl;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ActivitiesFragmentViewModel extends ViewModel implements BaseModel {

    /**
     * The default bus is shared across the process, so every registered subscriber for a type
     * receives each posted event of that type, not only this view model.
     */
    private EventBus mBus = EventBus.getDefault();
    /**
     * Built over the same bus that this object subscribes to, which is how its answers reach the
     * handlers below.
     */
    private RestApisImpl mApi = new RestApisImpl(mBus);
    private MutableLiveData<DataWrapper<AllActivitiesResponseModel>> mAllActivitiesResponseData;
    private DataWrapper<AllActivitiesResponseModel> mAllActivitiesWrapper;
    private int apiType;

    public LiveData<DataWrapper<AllActivitiesResponseModel>> mGetAllActivities(String mGuardianId, String mChildId, int mAge, String mAuth) {

        AllActivitiesRequestModel mReq = new AllActivitiesRequestModel();
        mReq.setUser_id(mGuardianId);
        mReq.setChild_id(mChildId);
        mReq.setAge_group_id(mAge);

        // Both holders are replaced on every call, so an observer of an earlier call's LiveData
        // sees nothing further; the caller must observe the returned one.
        mAllActivitiesWrapper = new DataWrapper<>();
        mAllActivitiesResponseData = new MutableLiveData<>();
        mApi.mGetAllActivities(mReq, mAuth);
        return mAllActivitiesResponseData;
    }

    public LiveData<DataWrapper<AllActivitiesResponseModel>> mGetAllActivitiesBySkills(String mGuardianId, String mChildId, int mAge,
                                                                                       int mCategroyID, int mSubCategory, String mAuth) {

        ActivityBySkillsRequestModel mReq = new ActivityBySkillsRequestModel();
        mReq.setUser_id(mGuardianId);
        mReq.setChild_id(mChildId);
        mReq.setAge_group_id(mAge);
        mReq.setCategory_id(mCategroyID);
        mReq.setSubcategory_id(mSubCategory);

        mAllActivitiesWrapper = new DataWrapper<>();
        mAllActivitiesResponseData = new MutableLiveData<>();
        mApi.mGetAllActivitiesBySkills(mReq, mAuth);
        return mAllActivitiesResponseData;
    }

    /**
     * Sticky delivery hands over the last posted response even if registration happens after it
     * was posted.
     */
    @Subscribe(sticky = true)
    public void onActivitiesReceived(AllActivitiesResponseModel mModel) {
        mAllActivitiesWrapper.setData(mModel);
        mAllActivitiesResponseData.setValue(mAllActivitiesWrapper);
        // Removing the sticky event stops a later registration from receiving this same stale
        // response again.
        mBus.removeStickyEvent(mModel);
    }

    @Subscribe(sticky = true)
    public void onApiError(APIError error) {
        // An APIError can arrive before any request from this object, for example one meant for
        // another view model on the shared bus; with no wrapper yet it is ignored and left sticky.
        if (mAllActivitiesWrapper == null) {
            return;
        }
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
