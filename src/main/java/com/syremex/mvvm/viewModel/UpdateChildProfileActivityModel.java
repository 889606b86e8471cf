/*
 * Sends a child profile update, with or without a picture, through RestApisImpl and hands the
 * outcome back as LiveData. Each update method builds a ChildRegisterRequestModel, replaces the
 * wrapper and LiveData, starts the call and returns that fresh LiveData. The sticky success or
 * APIError event later posted on the default EventBus fills the wrapper and pushes it. registerBus
 * must have been called for the results to arrive, and only the LiveData from the latest call
 * receives them.
 */
package com.syremex.mvvm.viewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.syremex.baseframework.model.APIError;
import com.syremex.baseframework.mvp.BaseModel;
import com.syremex.mvvm.model.request.ChildRegisterRequestModel;
import com.syremex.mvvm.model.response.ChildRegisterResponseModel;
import com.syremex.webservice.DataWrapper;
import com.syremex.webservice.RestApisImpl;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class UpdateChildProfileActivityModel extends ViewModel implements BaseModel {

    private DataWrapper<ChildRegisterResponseModel> mDataWrapper = new DataWrapper<>();

    private MutableLiveData<DataWrapper<ChildRegisterResponseModel>> mResponseData = new MutableLiveData<>();

    private final EventBus mBus = EventBus.getDefault();

    private final RestApisImpl mApi = new RestApisImpl(mBus);

    /**
     * mAuth is passed straight to the API call alongside the request, and no picture is sent on
     * this path.
     */
    public LiveData<DataWrapper<ChildRegisterResponseModel>> mUpdateChild(String name, String lastName, String dob, String guardianID, String gender, String ageGroupType, String mAuth, String mRelation) {
        ChildRegisterRequestModel mReq = new ChildRegisterRequestModel();
        mReq.setName(name);
        mReq.setDob(dob);
        mReq.setAge_group_type(ageGroupType);
        mReq.setAddedBy(guardianID);
        mReq.setmGender(gender);
        mReq.setLast_name(lastName);
        mReq.setRelationId(mRelation);

        // Fresh objects per call mean that a LiveData returned earlier gets no later results, and
        // data or an error from a previous update does not carry over.
        mDataWrapper = new DataWrapper<>();
        mResponseData = new MutableLiveData<>();

        mApi.mUpdateChild(mReq, mAuth);
        return mResponseData;
    }
    public LiveData<DataWrapper<ChildRegisterResponseModel>> mUpdateChildWithProfile(String name, String lastName, String dob, String guardianID, String gender, File file, String ageGroupType, String mAuth, String mRelation) {
        ChildRegisterRequestModel mReq = new ChildRegisterRequestModel();
        mReq.setName(name);
        mReq.setDob(dob);
        mReq.setAge_group_type(ageGroupType);
        mReq.setAddedBy(guardianID);
        mReq.setmGender(gender);
        mReq.setLast_name(lastName);
        mReq.setRelationId(mRelation);
        // create RequestBody instance from file
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);

        // MultipartBody.Part is used to send also the actual file name
        MultipartBody.Part body = MultipartBody.Part.createFormData("profile", file.getName(), requestFile);

        mDataWrapper = new DataWrapper<>();
        mResponseData = new MutableLiveData<>();

        mApi.mUpdateChildWithProfile(mReq, body, mAuth);
        return mResponseData;
    }

    /**
     * Both handlers write into whichever wrapper the latest update method created.
     * LiveData.setValue requires the main thread, so these events have to be delivered there.
     */
    @Subscribe(sticky = true)
    public void onChildRegistered(ChildRegisterResponseModel mModel) {
        mDataWrapper.setData(mModel);
        mResponseData.setValue(mDataWrapper);
        // Removing the sticky event keeps it from being replayed into a later registration.
        mBus.removeStickyEvent(mModel);
    }

    @Subscribe(sticky = true)
    public void onApiError(APIError error) {
        mDataWrapper.setApiError(error);
        mResponseData.setValue(mDataWrapper);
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
