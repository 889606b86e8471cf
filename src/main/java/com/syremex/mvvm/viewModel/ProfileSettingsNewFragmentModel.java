/*
 * Profile-settings requests (fetching the children, changing a password, removing a child or
 * caregiver, and uploading a profile picture) are built here and handed to RestApisImpl, and their
 * results are received as sticky events on the default EventBus. Each request method creates a
 * fresh DataWrapper and MutableLiveData pair, records a numeric request code in mApiType, starts
 * the call and returns the LiveData. The matching @Subscribe handler then fills the wrapper and
 * publishes it. registerBus must be called for any handler to run, and onApiError uses mApiType to
 * send a failure to the stream of the most recent request.
 */
package com.syremex.mvvm.viewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.syremex.baseframework.model.APIError;
import com.syremex.baseframework.mvp.BaseModel;
import com.syremex.mvvm.model.request.AllChildRequestModel;
import com.syremex.mvvm.model.request.ChangePasswordRequestModel;
import com.syremex.mvvm.model.request.RemoveCaregiverRequestModel;
import com.syremex.mvvm.model.request.RemoveChildRequestModel;
import com.syremex.mvvm.model.request.UploadUserProfileRequestModel;
import com.syremex.mvvm.model.response.AllChildResponseModel;
import com.syremex.mvvm.model.response.ChangePasswordResponseModel;
import com.syremex.mvvm.model.response.RemoveCaregiverResponseModel;
import com.syremex.mvvm.model.response.RemoveChildResponseModel;
import com.syremex.mvvm.model.response.UploadProfileImageResponseModel;
import com.syremex.webservice.DataWrapper;
import com.syremex.webservice.RestApisImpl;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ProfileSettingsNewFragmentModel extends ViewModel implements BaseModel {
    /**
     * Each DataWrapper/MutableLiveData pair below serves one request kind. Both are null until
     * that request method first runs, and each call replaces them, so a LiveData returned by an
     * earlier call receives nothing further.
     */
    private DataWrapper<AllChildResponseModel> mChildDataWrapper;
    private MutableLiveData<DataWrapper<AllChildResponseModel>> mAllChildsResponseModel;
    private DataWrapper<ChangePasswordResponseModel> mChangePasswordWrapper;
    private MutableLiveData<DataWrapper<ChangePasswordResponseModel>> mChangePasswordResponseModel;
    private DataWrapper<UploadProfileImageResponseModel> mUploadImageWrapper;
    private MutableLiveData<DataWrapper<UploadProfileImageResponseModel>> mUploadImageResponseData;
    private DataWrapper<RemoveChildResponseModel> mRemoveChildWrapper;
    private MutableLiveData<DataWrapper<RemoveChildResponseModel>> mRemoveChildResponseModel;
    private DataWrapper<RemoveCaregiverResponseModel> mRemoveCaregiverWrapper;
    private MutableLiveData<DataWrapper<RemoveCaregiverResponseModel>> mRemoveCaregiverResponseModel;
    private final RestApisImpl mApi;
    private final EventBus mBus;
    /**
     * Code of the last request sent: 1 all children, 2 change password, 3 remove child, 4 upload
     * image, 5 remove caregiver. It is 0 until any request, and only onApiError reads it.
     */
    private int mApiType;

    public ProfileSettingsNewFragmentModel() {
        new EventBus();
        // The same default bus is passed to RestApisImpl and used here for register, unregister
        // and removeStickyEvent.
        this.mBus = EventBus.getDefault();
        this.mApi = new RestApisImpl(this.mBus);
    }

    public LiveData<DataWrapper<AllChildResponseModel>> mGetAllChilds(String mId, String mAuth) {
        AllChildRequestModel mReq = new AllChildRequestModel();
        mReq.setmUserID(mId);
        // Wrapper, LiveData and code are all assigned before the API call, so a result delivered
        // before the call returns finds them in place. The returned LiveData stays empty until
        // onAllChilds or onApiError sets it.
        this.mChildDataWrapper = new DataWrapper();
        this.mAllChildsResponseModel = new MutableLiveData();
        this.mApiType = 1;
        this.mApi.mGetAllChilds(mReq, mAuth);
        return this.mAllChildsResponseModel;
    }

    /**
     * Because the subscription is sticky, a response posted while this object was unregistered is
     * delivered on the next registerBus. If mGetAllChilds has not run in this instance, the
     * wrapper is null and the event is left on the bus instead of being consumed.
     */
    @Subscribe(sticky = true)
    public void onAllChilds(AllChildResponseModel
                                    mModel) {
        if (this.mChildDataWrapper == null) {
            return;
        }
        this.mChildDataWrapper.setData(mModel);
        this.mAllChildsResponseModel.setValue(this.mChildDataWrapper);
        // Removing the sticky event stops the same response from being delivered again on a later
        // registration.
        this.mBus.removeStickyEvent(mModel);
    }

    public LiveData<DataWrapper<ChangePasswordResponseModel>> mChangePassword(String id, String newPass, String oldPass, String mAuth) {
        ChangePasswordRequestModel mReq = new ChangePasswordRequestModel();
        mReq.setmId(id);
        mReq.setmPassword(newPass);
        mReq.setmOldPassword(oldPass);
        this.mChangePasswordWrapper = new DataWrapper();
        this.mChangePasswordResponseModel = new MutableLiveData();
        this.mApiType = 2;
        this.mApi.mChangePassword(mReq, mAuth);
        return this.mChangePasswordResponseModel;
    }

    @Subscribe(sticky = true)
    public void onUpload(UploadProfileImageResponseModel
                                 mModel) {
        // Only handled after mUploadGuardianImage has created the wrapper; otherwise the event
        // stays on the bus.
        if (this.mUploadImageWrapper == null) {
            return;
        }
        this.mUploadImageWrapper.setData(mModel);
        this.mUploadImageResponseData.setValue(this.mUploadImageWrapper);
        this.mBus.removeStickyEvent(mModel);
    }

    @Subscribe(sticky = true)
    public void onChangePassword(ChangePasswordResponseModel
                                         mModel) {
        // Only handled after mChangePassword has run; the old and new passwords are sent as
        // separate request fields.
        if (this.mChangePasswordWrapper == null) {
            return;
        }
        this.mChangePasswordWrapper.setData(mModel);
        this.mChangePasswordResponseModel.setValue(this.mChangePasswordWrapper);
        this.mBus.removeStickyEvent(mModel);
    }

    public LiveData<DataWrapper<RemoveChildResponseModel>> mRemoveChild(String id, String userId, String mAuth) {
        RemoveChildRequestModel mReq = new RemoveChildRequestModel();
        mReq.setmId(id);
        mReq.setmUserid(userId);
        this.mRemoveChildWrapper = new DataWrapper();
        this.mRemoveChildResponseModel = new MutableLiveData();
        this.mApiType = 3;
        this.mApi.mRemoveChild(mReq, mAuth);
        return this.mRemoveChildResponseModel;
    }

    public LiveData<DataWrapper<RemoveCaregiverResponseModel>> mRemoveCaregiver(String childID, String caregiverId, String mAuth) {
        RemoveCaregiverRequestModel mReq = new RemoveCaregiverRequestModel();
        mReq.setChildId(childID);
        mReq.setCaregiverId(caregiverId);
        this.mRemoveCaregiverWrapper = new DataWrapper();
        this.mRemoveCaregiverResponseModel = new MutableLiveData();
        // Code 5 is caregiver removal and 4 belongs to the image upload below, so the codes do not
        // follow method order.
        this.mApiType = 5;
        this.mApi.mRemoveCaregiver(mReq, mAuth);
        return this.mRemoveCaregiverResponseModel;
    }

    public LiveData<DataWrapper<UploadProfileImageResponseModel>> mUploadGuardianImage(String id, File mFile, String mAuth) {
        // The file goes as a multipart part named "picture" that carries its own file name, while
        // the id is wrapped as a separate text/plain body inside the request model. A null file
        // fails here, before any request is sent.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), mFile);
        MultipartBody.Part body = MultipartBody.Part.createFormData("picture", mFile.getName(), requestFile);
        UploadUserProfileRequestModel mReq = new UploadUserProfileRequestModel();
        mReq.setId(RequestBody.create(MediaType.parse("text/plain"), id));
        this.mUploadImageWrapper = new DataWrapper();
        this.mUploadImageResponseData = new MutableLiveData();
        this.mApiType = 4;
        this.mApi.mUploadGuardianImage(mReq, body, mAuth);
        return this.mUploadImageResponseData;
    }

    @Subscribe(sticky = true)
    public void onCaregiverRemove(RemoveCaregiverResponseModel mModel) {
        if (this.mRemoveCaregiverWrapper == null) {
            return;
        }
        this.mRemoveCaregiverWrapper.setData(mModel);
        this.mRemoveCaregiverResponseModel.setValue(this.mRemoveCaregiverWrapper);
        this.mBus.removeStickyEvent(mModel);
    }

    @Subscribe(sticky = true)
    public void onChildRemove(RemoveChildResponseModel mModel) {
        if (this.mRemoveChildWrapper == null) {
            return;
        }
        this.mRemoveChildWrapper.setData(mModel);
        this.mRemoveChildResponseModel.setValue(this.mRemoveChildWrapper);
        this.mBus.removeStickyEvent(mModel);
    }

    @Subscribe(sticky = true)
    public void onApiError(APIError
                                   error) {
        // Only the branch for the last request code runs. For example, calling mRemoveChild (3)
        // and then mChangePassword (2) before the removal fails sends that failure to the
        // change-password LiveData. With code 0 no branch runs and the error is only removed from
        // the bus. No null check is needed because each code is set together with its wrapper.
        if (this.mApiType == 1) {
            this.mChildDataWrapper.setApiError(error);
            this.mAllChildsResponseModel.setValue(this.mChildDataWrapper);
        }
        if (this.mApiType == 2) {
            this.mChangePasswordWrapper.setApiError(error);
            this.mChangePasswordResponseModel.setValue(this.mChangePasswordWrapper);
        }
        if (this.mApiType == 3) {
            this.mRemoveChildWrapper.setApiError(error);
            this.mRemoveChildResponseModel.setValue(this.mRemoveChildWrapper);
        }
        if (this.mApiType == 4) {
            this.mUploadImageWrapper.setApiError(error);
            this.mUploadImageResponseData.setValue(this.mUploadImageWrapper);
        }
        if (this.mApiType == 5) {
            this.mRemoveCaregiverWrapper.setApiError(error);
            this.mRemoveCaregiverResponseModel.setValue(this.mRemoveCaregiverWrapper);
        }
        // The error is consumed in every case, so a later registration does not replay it.
        this.mBus.removeStickyEvent(error);
    }

    @Override
    public void registerBus() {
        // Registering delivers any pending sticky response or error at once. LiveData.setValue in
        // the handlers requires the main thread.
        this.mBus.register(this);
    }

    @Override
    public void unRegisterBus() {
        this.mBus.unregister(this);
    }
}
