/*
 * Registers a child, either with plain fields or with a profile image sent as a multipart part,
 * and delivers the server's answer or an APIError through a LiveData of DataWrapper. The
 * constructor creates a wrapper and LiveData up front, and each request replaces them, so results
 * always land on the LiveData the latest call returned. Answers arrive on the default EventBus,
 * which this object joins through registerBus.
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

public class ChildOptionFragmentModel extends ViewModel implements BaseModel {

    private EventBus mBus = EventBus.getDefault();
    private RestApisImpl mApi = new RestApisImpl(mBus);

    private DataWrapper<ChildRegisterResponseModel> mDataWrapper;
    private MutableLiveData<DataWrapper<ChildRegisterResponseModel>> mResponseData;

    /**
     * Creating the holders here means an APIError delivered before any request sets a value on
     * this unobserved LiveData instead of hitting a null wrapper.
     */
    public ChildOptionFragmentModel() {
        mDataWrapper = new DataWrapper<>();
        mResponseData = new MutableLiveData<>();
    }

    public LiveData<DataWrapper<ChildRegisterResponseModel>> mRegisterChild(String mName, String mDOB, String mLName, int mAge_group, String mGaurdian, String mRelation, String mGender, String mReferral, String mAuth) {

        ChildRegisterRequestModel mReq = new ChildRegisterRequestModel();
        mReq.setName(mName);
        mReq.setLast_name(mLName);
        mReq.setDob(mDOB);
        mReq.setAgeGroupId(mAge_group);
        mReq.setAddedBy(mGaurdian);
        mReq.setRelationId(mRelation);
        mReq.setmGender(mGender);
        mReq.setReferral_codel(mReferral);

        // New holders for every request, so the caller must observe the LiveData returned by this
        // call.
        mDataWrapper = new DataWrapper<>();
        mResponseData = new MutableLiveData<>();
        mApi.mRegisterChild(mReq, mAuth);
        return mResponseData;
    }

    /**
     * Takes the same fields as mRegisterChild plus the image, but mReferral comes after mAuth
     * here, unlike in mRegisterChild.
     */
    public LiveData<DataWrapper<ChildRegisterResponseModel>> mRegisterChildWithProfile(String mName, String mDOB, String mLname, int mAge_group, String mGaurdian, String mRelation, String mGender, File mImage, String mAuth,String mReferral) {

        ChildRegisterRequestModel mReq = new ChildRegisterRequestModel();
        mReq.setName(mName);
        mReq.setLast_name(mLname);
        mReq.setDob(mDOB);
        mReq.setAgeGroupId(mAge_group);
        mReq.setAddedBy(mGaurdian);
        mReq.setRelationId(mRelation);
        mReq.setmGender(mGender);
        mReq.setReferral_codel(mReferral);


        // The file's contents become the part body with the media type multipart/form-data.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), mImage);

        // The server receives the image under the form field name profile, with the local file's
        // name as its file name.
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("profile", mImage.getName(), requestFile);

        mDataWrapper = new DataWrapper<>();
        mResponseData = new MutableLiveData<>();

        mApi.mRegisterChildWithProfile(mReq, body, mAuth);
        return mResponseData;

    }

    @Subscribe(sticky = true)
    public void onChildRegistered(ChildRegisterResponseModel mModel) {
        mDataWrapper.setData(mModel);
        mResponseData.setValue(mDataWrapper);
        // Removing the sticky copy keeps a later registration from replaying this registration
        // result.
        mBus.removeStickyEvent(mModel);
    }

    @Subscribe(sticky = true)
    public void onApiError(APIError error) {
        // Every APIError on the shared bus reaches this handler while registered, whichever
        // request it belongs to.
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
