/*
 * Handles profile-settings requests: list a user's children, change the password, remove a child,
 * remove a caregiver, and upload a profile image as multipart. Each request method builds its
 * request model, creates a new DataWrapper and MutableLiveData, records a numeric type in
 * mApiType, starts the call through RestApisImpl and returns that LiveData. Results come back as
 * sticky events on the default EventBus. Each response handler fills the wrapper and publishes it,
 * while onApiError uses the last mApiType to choose which stream receives a failure. Handlers run
 * only after registerBus.
 */
package com.syremex.mvvm.viewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.syremex.baseframework.model.APIError;
import com.syremex.baseframework.mvp.BaseModel;
import com.syremex.mvvm.model.request.UploadUserProfileRequestModel;
import com.syremex.mvvm.model.request.AllChildRequestModel;
import com.syremex.mvvm.model.request.ChangePasswordRequestModel;
import com.syremex.mvvm.model.request.RemoveCaregiverRequestModel;
import com.syremex.mvvm.model.request.RemoveChildRequestModel;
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

public class ProfileSettingsFragmentModel extends ViewModel implements BaseModel {

    /**
     * Each MutableLiveData publishes the wrapper declared beside it, and both are recreated on
     * every request of that kind.
     */
    private MutableLiveData<DataWrapper<AllChildResponseModel>> mAllChildsResponseModel;
    private DataWrapper<AllChildResponseModel> mChildDataWrapper;

    private MutableLiveData<DataWrapper<ChangePasswordResponseModel>> mChangePasswordResponseModel;
    private DataWrapper<ChangePasswordResponseModel> mChangePasswordWrapper;

    private MutableLiveData<DataWrapper<RemoveChildResponseModel>> mRemoveChildResponseModel;
    private DataWrapper<RemoveChildResponseModel> mRemoveChildWrapper;


    private MutableLiveData<DataWrapper<RemoveCaregiverResponseModel>> mRemoveCaregiverResponseModel;
    private DataWrapper<RemoveCaregiverResponseModel> mRemoveCaregiverWrapper;

    private MutableLiveData<DataWrapper<UploadProfileImageResponseModel>> mUploadImageResponseData;
    private DataWrapper<UploadProfileImageResponseModel> mUploadImageWrapper;

    private final EventBus mBus;
    private final RestApisImpl mApi;
    /**
     * Holds the last request started: 1 all children, 2 change password, 3 remove child, 4 upload
     * image, 5 remove caregiver. The numbers for upload and caregiver removal do not follow the
     * order of the methods.
     */
    private int mApiType;


    public ProfileSettingsFragmentModel() {
        new EventBus();
        // Uses the default bus and passes the same instance to RestApisImpl, so the results it
        // posts reach this model's handlers.
        mBus = EventBus.getDefault();
        mApi = new RestApisImpl(mBus);
    }


    public LiveData<DataWrapper<AllChildResponseModel>> mGetAllChilds(String mId, String mAuth) {
        final AllChildRequestModel mReq = new AllChildRequestModel();
        mReq.setmUserID(mId);
        mChildDataWrapper = new DataWrapper<>();
        mAllChildsResponseModel = new MutableLiveData<>();
        mApiType =1;
        // The outcome arrives later on mBus as an AllChildResponseModel or an APIError; the
        // LiveData returned below stays empty until then.
        mApi.mGetAllChilds(mReq, mAuth);
        return mAllChildsResponseModel;
    }

    @Subscribe(sticky = true)
    public void onAllChilds(AllChildResponseModel mModel) {
        // This early return leaves the sticky event on the bus, so the response stays there and is
        // delivered again the next time a subscriber for it registers. The handlers in the
        // notification model clear it instead.
        if (mChildDataWrapper == null) {
            return;
        }
        mChildDataWrapper.setData(mModel);
        mAllChildsResponseModel.setValue(mChildDataWrapper);
        // Removed only after publishing, so re-registering does not replay a response that has
        // already been handled.
        mBus.removeStickyEvent(mModel);
    }

    /**
     * Arguments are the id, then the new password, then the old one; swapping the two strings
     * would send them in the wrong fields.
     */
    public LiveData<DataWrapper<ChangePasswordResponseModel>> mChangePassword(String id, String newPass, String oldPass, String mAuth) {
        final ChangePasswordRequestModel mReq = new ChangePasswordRequestModel();
        mReq.setmId(id);
        mReq.setmPassword(newPass);
        mReq.setmOldPassword(oldPass);
        mChangePasswordWrapper = new DataWrapper<>();
        mChangePasswordResponseModel = new MutableLiveData<>();
        mApiType = 2;
        mApi.mChangePassword(mReq, mAuth);
        return mChangePasswordResponseModel;
    }


    @Subscribe(sticky = true)
    public void onUpload(UploadProfileImageResponseModel mModel) {
        // Returns when mUploadGuardianImage has not run; as in onAllChilds, the sticky response is
        // left on the bus.
        if (mUploadImageWrapper == null) {
            return;
        }
        mUploadImageWrapper.setData(mModel);
        mUploadImageResponseData.setValue(mUploadImageWrapper);
        mBus.removeStickyEvent(mModel);
    }

    @Subscribe(sticky = true)
    public void onChangePassword(ChangePasswordResponseModel mModel) {
        if (mChangePasswordWrapper == null) {
            return;
        }
        mChangePasswordWrapper.setData(mModel);
        mChangePasswordResponseModel.setValue(mChangePasswordWrapper);
        mBus.removeStickyEvent(mModel);
    }

    /**
     * id is the child to remove and userId the owning user, both sent in the request model.
     */
    public LiveData<DataWrapper<RemoveChildResponseModel>> mRemoveChild(String id, String userId, String mAuth) {
        final RemoveChildRequestModel mReq = new RemoveChildRequestModel();
        mReq.setmId(id);
        mReq.setmUserid(userId);
        mRemoveChildWrapper = new DataWrapper<>();
        mRemoveChildResponseModel = new MutableLiveData<>();
        mApiType = 3;
         mApi.mRemoveChild(mReq, mAuth);
        return mRemoveChildResponseModel;
    }


    /**
     * The child id comes first and the caregiver id second, and both are set on the request model.
     */
    public LiveData<DataWrapper<RemoveCaregiverResponseModel>> mRemoveCaregiver
            (String childID, String caregiverId, String mAuth) {
        final RemoveCaregiverRequestModel mReq = new RemoveCaregiverRequestModel();
        mReq.setChildId(childID);
        mReq.setCaregiverId(caregiverId);
        mRemoveCaregiverWrapper = new DataWrapper<>();
        mRemoveCaregiverResponseModel = new MutableLiveData<>();
        mApiType = 5;
        mApi.mRemoveCaregiver(mReq, mAuth);
        return mRemoveCaregiverResponseModel;
    }


    public LiveData<DataWrapper<UploadProfileImageResponseModel>>
    mUploadGuardianImage(String id, File file, String mAuth) {
        // The file's bytes go out with the generic multipart/form-data type as their part type.
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);

        // Form field named "picture", carrying the file's own name as its filename.
        MultipartBody.Part body = MultipartBody.Part.createFormData("picture", file.getName(), requestFile);
        UploadUserProfileRequestModel mReq = new UploadUserProfileRequestModel();
        // The id travels as a separate text/plain part inside the request model, next to the file
        // part passed alongside it.
        mReq.setId(RequestBody.create(MediaType.parse("text/plain"), id));
        mUploadImageWrapper = new DataWrapper<>();
        mUploadImageResponseData = new MutableLiveData<>();
        mApiType = 4;
        // The image part goes to the API separately from mReq.
        mApi.mUploadGuardianImage(mReq, body, mAuth);
        return mUploadImageResponseData;
    }


    @Subscribe(sticky = true)
    public void onCaregiverRemove(RemoveCaregiverResponseModel mModel) {
        if (mRemoveCaregiverWrapper == null) {
            return;
        }
        mRemoveCaregiverWrapper.setData(mModel);
        mRemoveCaregiverResponseModel.setValue(mRemoveCaregiverWrapper);
        mBus.removeStickyEvent(mModel);
    }

    @Subscribe(sticky = true)
    public void onChildRemove(RemoveChildResponseModel mModel) {
        if (mRemoveChildWrapper == null) {
            return;
        }
        mRemoveChildWrapper.setData(mModel);
        mRemoveChildResponseModel.setValue(mRemoveChildWrapper);
        mBus.removeStickyEvent(mModel);
    }

    @Subscribe(sticky = true)
    public void onApiError(APIError error) {

        // Worked case: after mRemoveCaregiver, mApiType is 5, so an APIError sets the error on
        // mRemoveCaregiverWrapper and only that stream republishes. An error for an earlier
        // request that is still pending also lands there.
        if (mApiType == 1) {
            mChildDataWrapper.setApiError(error);
            mAllChildsResponseModel.setValue(mChildDataWrapper);
        }

        if (mApiType == 2) {
            mChangePasswordWrapper.setApiError(error);
            mChangePasswordResponseModel.setValue(mChangePasswordWrapper);
        }

        if (mApiType == 3) {
            mRemoveChildWrapper.setApiError(error);
            mRemoveChildResponseModel.setValue(mRemoveChildWrapper);
        }

        if (mApiType == 4) {
            mUploadImageWrapper.setApiError(error);
            mUploadImageResponseData.setValue(mUploadImageWrapper);
        }

        if (mApiType == 5) {
            mRemoveCaregiverWrapper.setApiError(error);
            mRemoveCaregiverResponseModel.setValue(mRemoveCaregiverWrapper);
        }

        // The error is cleared whichever branch ran, including none when mApiType is still 0.
        mBus.removeStickyEvent(error);
    }

    @Override
    public void registerBus() {
        // Registering delivers any sticky responses already on the bus, including ones left there
        // by the early returns above.
        mBus.register(this);
    }

    @Override
    public void unRegisterBus() {
        // After this, events on the shared default bus no longer reach this model.
        mBus.unregister(this);
    }
}
