/*
 * Backs a profile screen that can update the guardian's details, upload the guardian's picture,
 * update a child with a picture, change a PIN or request a forgotten PIN. Each request method
 * builds its request model, records in mApiType which call is in flight, replaces that call's
 * wrapper and LiveData, starts the RestApisImpl call and returns the new LiveData. Results come
 * back as sticky events on the default EventBus while the model is registered. Each success type
 * has its own handler, while every APIError goes through onUpdateFailed, which picks the target
 * LiveData from mApiType. Because mApiType holds one value, an error is routed to the most
 * recently started request.
 */
package com.syremex.mvvm.viewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.syremex.baseframework.model.APIError;
import com.syremex.baseframework.mvp.BaseModel;
import com.syremex.mvvm.model.request.ChildRegisterRequestModel;
import com.syremex.mvvm.model.request.ForgotPasswordRequestModel;
import com.syremex.mvvm.model.request.UpdatePinRequestModel;
import com.syremex.mvvm.model.request.UpdateProfileRequestModel;
import com.syremex.mvvm.model.request.UploadUserProfileRequestModel;
import com.syremex.mvvm.model.response.ChildRegisterResponseModel;
import com.syremex.mvvm.model.response.ForgotPasswordResponseModel;
import com.syremex.mvvm.model.response.UpdatePinResponseModel;
import com.syremex.mvvm.model.response.UpdateProfileResponseModel;
import com.syremex.mvvm.model.response.UploadProfileImageResponseModel;
import com.syremex.webservice.DataWrapper;
import com.syremex.webservice.RestApisImpl;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class UpdateProfileActivityModel extends ViewModel implements BaseModel {

    /**
     * These three pairs start out null and are only created by mUpdateProfile, mUpdatePin and
     * mForgotPin, so their success handlers and error branches depend on the matching method
     * having run first.
     */
    private DataWrapper<ForgotPasswordResponseModel> mForgotPasswordWrapper;
    private DataWrapper<UpdatePinResponseModel> mUpdatePinWrapper;
    private DataWrapper<UpdateProfileResponseModel> mUpdateProfileWrapper;

    private MutableLiveData<DataWrapper<ForgotPasswordResponseModel>> mForgetPassResponseData;
    private MutableLiveData<DataWrapper<UpdatePinResponseModel>> mUpdatePinResponseData;
    private MutableLiveData<DataWrapper<UpdateProfileResponseModel>> mUpdateProfileResponseModel;

    /**
     * The image upload and child update pairs are created up front and replaced on each call of
     * their methods.
     */
    private DataWrapper<UploadProfileImageResponseModel> mUploadImageWrapper = new DataWrapper<>();
    private MutableLiveData<DataWrapper<UploadProfileImageResponseModel>> mUploadImageResponseData = new MutableLiveData<>();

    private DataWrapper<ChildRegisterResponseModel> mDataWrapper = new DataWrapper<>();
    private MutableLiveData<DataWrapper<ChildRegisterResponseModel>> mResponseData = new MutableLiveData<>();

    private final EventBus mBus = EventBus.getDefault();

    private final RestApisImpl mApi = new RestApisImpl(mBus);
    /**
     * 1 = profile update, 2 = guardian image upload, 3 = pin update, 4 = forgot pin,
     * 5 = child profile update. 0, the initial value, matches no branch in onUpdateFailed.
     */
    private int mApiType;

    /**
     * Sends the guardian details as plain strings. For a picture upload, mUploadGuardianImage
     * takes the same fields already wrapped as RequestBody parts.
     */
    public LiveData<DataWrapper<UpdateProfileResponseModel>> mUpdateProfile(String id, String name, String email, String mobile, String reg_type, String mAuth) {
        UpdateProfileRequestModel mReq = new UpdateProfileRequestModel();
        mReq.setmId(id);
        mReq.setmName(name);
        mReq.setmEmail(email);
        mReq.setmNumber(mobile);
        mReq.setmRegType(reg_type);
        // Set before the call starts, so that an APIError arriving for it lands in the profile
        // update LiveData.
        mApiType = 1;
        mUpdateProfileWrapper = new DataWrapper<>();
        mUpdateProfileResponseModel = new MutableLiveData<>();

        mApi.mUpdateProfile(mReq, mAuth);
        return mUpdateProfileResponseModel;
    }

    /**
     * The text fields arrive already as RequestBody objects built by the caller, and only the file
     * is wrapped here.
     */
    public LiveData<DataWrapper<UploadProfileImageResponseModel>> mUploadGuardianImage(RequestBody id, RequestBody name, RequestBody email, RequestBody mobile, RequestBody reg_type, File file,String mAuth) {
        UploadUserProfileRequestModel mReq = new UploadUserProfileRequestModel();
        mReq.setId(id);
        mReq.setName(name);
        mReq.setEmail(email);
        mReq.setMobile(mobile);
        mReq.setReg_type(reg_type);

        // create RequestBody instance from file
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);

        // MultipartBody.Part is used to send also the actual file name
        MultipartBody.Part body = MultipartBody.Part.createFormData("profile", file.getName(), requestFile);

        // Marks image upload as the call in flight, so onUpdateFailed writes errors to
        // mUploadImageResponseData.
        mApiType = 2;
        mUploadImageWrapper = new DataWrapper<>();
        mUploadImageResponseData = new MutableLiveData<>();

        mApi.mUploadGuardianImage(mReq, body, mAuth);
        return mUploadImageResponseData;
    }


    /**
     * Success arrives through onChildRegistered, which fills mDataWrapper and pushes
     * mResponseData.
     */
    public LiveData<DataWrapper<ChildRegisterResponseModel>> mUpdateChildWithProfile(String name, String lastName, String dob, String guardianID, String gender, File file, String age_group_type, String mAuth) {
        ChildRegisterRequestModel mReq = new ChildRegisterRequestModel();
        mReq.setName(name);
        mReq.setDob(dob);
        mReq.setAge_group_type(age_group_type);
        mReq.setAddedBy(guardianID);
        mReq.setmGender(gender);
        mReq.setLast_name(lastName);
        // create RequestBody instance from file
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);

        // MultipartBody.Part is used to send also the actual file name
        MultipartBody.Part body = MultipartBody.Part.createFormData("profile", file.getName(), requestFile);

        // Routes a failed child update to mResponseData.
        mApiType = 5;
        mDataWrapper = new DataWrapper<>();
        mResponseData = new MutableLiveData<>();

        mApi.mUpdateChildWithProfile(mReq, body, mAuth);
        return mResponseData;
    }


    /**
     * The new and the old PIN go in one request identified by the user id, and mAuth is passed
     * with it.
     */
    public LiveData<DataWrapper<UpdatePinResponseModel>> mUpdatePin(String id, String pin, String oldPin, String mAuth) {
        UpdatePinRequestModel mReq = new UpdatePinRequestModel();
        mReq.setId(id);
        mReq.setPin(pin);
        mReq.setOld_pin(oldPin);

        mApiType = 3;
        mUpdatePinWrapper = new DataWrapper<>();
        mUpdatePinResponseData = new MutableLiveData<>();

        mApi.mUpdatePin(mReq, mAuth);
        return mUpdatePinResponseData;
    }

    /**
     * Only the email is sent, and no auth token is passed, unlike the other calls here.
     */
    public LiveData<DataWrapper<ForgotPasswordResponseModel>> mForgotPin(String email) {
        ForgotPasswordRequestModel mReq = new ForgotPasswordRequestModel();
        mReq.setmEmail(email);

        mApiType = 4;
        mForgotPasswordWrapper = new DataWrapper<>();
        mForgetPassResponseData = new MutableLiveData<>();

        mApi.mForgotPin(mReq);
        return mForgetPassResponseData;
    }

    /**
     * Each success handler fills the wrapper its request method created and pushes it through
     * LiveData.setValue, which must run on the main thread. It then removes the sticky event so
     * that a later registerBus does not replay it.
     */
    @Subscribe(sticky = true)
    public void onUpload(UploadProfileImageResponseModel mModel) {
        mUploadImageWrapper.setData(mModel);
        mUploadImageResponseData.setValue(mUploadImageWrapper);
        mBus.removeStickyEvent(mModel);
    }
    @Subscribe(sticky = true)
    public void onChildRegistered(ChildRegisterResponseModel mModel) {
        mDataWrapper.setData(mModel);
        mResponseData.setValue(mDataWrapper);
        mBus.removeStickyEvent(mModel);
    }

    @Subscribe(sticky = true)
    public void onUpdateSuccess(UpdateProfileResponseModel mModel) {
        mUpdateProfileWrapper.setData(mModel);
        mUpdateProfileResponseModel.setValue(mUpdateProfileWrapper);
        mBus.removeStickyEvent(mModel);
    }

    @Subscribe(sticky = true)
    public void onUpdatePin(UpdatePinResponseModel mModel) {
        mUpdatePinWrapper.setData(mModel);
        mUpdatePinResponseData.setValue(mUpdatePinWrapper);
        mBus.removeStickyEvent(mModel);
    }

    @Subscribe(sticky = true)
    public void onForgotPinSent(ForgotPasswordResponseModel mModel) {
        mForgotPasswordWrapper.setData(mModel);
        mForgetPassResponseData.setValue(mForgotPasswordWrapper);
        mBus.removeStickyEvent(mModel);
    }

    /**
     * Example: after mUpdatePin then mForgotPin, mApiType is 4, so the error is pushed to
     * mForgetPassResponseData. With mApiType still 0, nothing is pushed, but the sticky error is
     * removed either way.
     */
    @Subscribe(sticky = true)
    public void onUpdateFailed(APIError error) {
        if (mApiType == 1) {
            mUpdateProfileWrapper.setApiError(error);
            mUpdateProfileResponseModel.setValue(mUpdateProfileWrapper);
        }
        if (mApiType == 2) {
            mUploadImageWrapper.setApiError(error);
            mUploadImageResponseData.setValue(mUploadImageWrapper);
        }
        if (mApiType == 3) {
            mUpdatePinWrapper.setApiError(error);
            mUpdatePinResponseData.setValue(mUpdatePinWrapper);
        }
        if (mApiType == 4) {
            mForgotPasswordWrapper.setApiError(error);
            mForgetPassResponseData.setValue(mForgotPasswordWrapper);
        }
        if (mApiType == 5) {
            mDataWrapper.setApiError(error);
            mResponseData.setValue(mDataWrapper);
        }
        // Removal runs whatever mApiType is, so an unmatched error is dropped rather than replayed
        // on the next registration.
        mBus.removeStickyEvent(error);
    }


    /**
     * Registering delivers at once any sticky result that was posted while the model was not
     * registered.
     */
    @Override
    public void registerBus() {
        mBus.register(this);
    }

    @Override
    public void unRegisterBus() {
        mBus.unregister(this);
    }
}
