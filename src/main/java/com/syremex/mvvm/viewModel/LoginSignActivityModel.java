/*
 * Handles login, registration, password recovery and change, push-token update and child-list
 * loading, turning each into a RestApisImpl call whose result returns as LiveData. A request
 * method builds a request model, replaces the wrapper and LiveData for that call, sets mApiType
 * and starts the call. Results come back as sticky EventBus events, which the handlers write into
 * the matching wrapper and LiveData before removing the event. mApiType holds the last request's
 * code and routes an APIError to the right LiveData.
 */
package com.syremex.mvvm.viewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.syremex.baseframework.model.APIError;
import com.syremex.baseframework.mvp.BaseModel;
import com.syremex.mvvm.model.request.AllChildRequestModel;
import com.syremex.mvvm.model.request.ChangePasswordRequestModel;
import com.syremex.mvvm.model.request.ForgotPasswordRequestModel;
import com.syremex.mvvm.model.request.LoginGuardianRequestModel;
import com.syremex.mvvm.model.request.RegisterGuadianRequestModel;
import com.syremex.mvvm.model.request.UpdateTokenRequestModel;
import com.syremex.mvvm.model.response.AllChildResponseModel;
import com.syremex.mvvm.model.response.ChangePasswordResponseModel;
import com.syremex.mvvm.model.response.ForgotPasswordResponseModel;
import com.syremex.mvvm.model.response.LoginGaudianResponseModel;
import com.syremex.mvvm.model.response.RegisterGaurdianResponseModel;
import com.syremex.mvvm.model.response.UpdateTokenResponseModel;
import com.syremex.webservice.DataWrapper;
import com.syremex.webservice.RestApisImpl;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LoginSignActivityModel extends ViewModel implements BaseModel {

    /**
     * Codes: 1 login (both login methods), 2 forgot password, 3 token update, 4 registration, 5
     * social registration, 6 password change, 7 child list. While it is still 0, onApiError
     * matches no branch and only removes the error.
     */
    private int mApiType = 0;
    /**
     * The login and forgot-password pairs are created here so their handlers can write before any
     * request has run; the other pairs stay null until their request method assigns them.
     */
    private DataWrapper<LoginGaudianResponseModel> mDataWrapper = new DataWrapper<>();
    private MutableLiveData<DataWrapper<LoginGaudianResponseModel>> mResponseData = new MutableLiveData<>();
    private DataWrapper<ForgotPasswordResponseModel> mForgotPasswordWrapper = new DataWrapper<>();
    private MutableLiveData<DataWrapper<ForgotPasswordResponseModel>> mForgetPassResponseData = new MutableLiveData<>();
    private DataWrapper<UpdateTokenResponseModel> mUpdateTokenWrapper;
    private MutableLiveData<DataWrapper<RegisterGaurdianResponseModel>> mRegisterResponseData;
    private DataWrapper<RegisterGaurdianResponseModel> mRegisterDataWrapper;
    private EventBus mBus = EventBus.getDefault();
    private RestApisImpl mApi = new RestApisImpl(mBus);
    private MutableLiveData<DataWrapper<UpdateTokenResponseModel>> mUpdateTokenResponseData;
    private DataWrapper<ChangePasswordResponseModel> mChangePasswordWrapper;
    private MutableLiveData<DataWrapper<ChangePasswordResponseModel>> mChangePasswordResponseModel;
    private MutableLiveData<DataWrapper<AllChildResponseModel>> mAllChildsResponseModel;
    private DataWrapper<AllChildResponseModel> mChildDataWrapper;

    /**
     * Both login methods share this wrapper and LiveData pair and code 1. A new call replaces the
     * pair, so observers of a previously returned LiveData stop receiving updates.
     */
    public LiveData<DataWrapper<LoginGaudianResponseModel>> mLoginGuardian(String email, String password, int type) {
        LoginGuardianRequestModel mReq = new LoginGuardianRequestModel();
        mReq.setmEmail(email);
        mReq.setmPassword(password);
        mReq.setmType(type);
        mApiType = 1;
        mDataWrapper = new DataWrapper<>();
        mResponseData = new MutableLiveData<>();
        mApi.mLoginGuardian(mReq);
        return this.mResponseData;
    }

    /**
     * Uses the same request type as password login, but only email and type are set.
     */
    public LiveData<DataWrapper<LoginGaudianResponseModel>> mLoginUsingFgGoogle(String email, int type) {
        LoginGuardianRequestModel mReq = new LoginGuardianRequestModel();
        mReq.setmEmail(email);
        mReq.setmType(type);
        mApiType = 1;
        mDataWrapper = new DataWrapper<>();
        mResponseData = new MutableLiveData<>();
        mApi.mLoginGuardian(mReq);
        return this.mResponseData;
    }

    @Subscribe(sticky = true)
    public void onLoginSuccess(LoginGaudianResponseModel mModel) {
        mDataWrapper.setData(mModel);
        mResponseData.setValue(mDataWrapper);
        mBus.removeStickyEvent(mModel);
    }


    @Subscribe(sticky = true)
    public void onChangePassword(ChangePasswordResponseModel mModel) {
        // Returns early when no password change has been requested, because the wrapper is still
        // null. The sticky event is then not removed and stays available to a later registration.
        if (mChangePasswordWrapper == null) return;
        mChangePasswordWrapper.setData(mModel);
        mChangePasswordResponseModel.setValue(mChangePasswordWrapper);
        mBus.removeStickyEvent(mModel);
    }

    public LiveData<DataWrapper<UpdateTokenResponseModel>> mUpdateToken(String mUserID, String mToken, String mauth) {

        UpdateTokenRequestModel mReq = new UpdateTokenRequestModel();
        mReq.setmId(mUserID);
        mReq.setmToken(mToken);
        // The type is fixed at 0 for every token update.
        mReq.setmType(0);

        mUpdateTokenWrapper = new DataWrapper<>();
        mUpdateTokenResponseData = new MutableLiveData<>();
        mApiType = 3;
        mApi.mUpdateToken(mReq, mauth);
        return this.mUpdateTokenResponseData;
    }

    @Subscribe(sticky = true)
    public void onUpdateToken(UpdateTokenResponseModel mModel) {
        // Same guard as onChangePassword: the event is ignored, and stays sticky, until
        // mUpdateToken has created the wrapper.
        if (mUpdateTokenWrapper == null) return;
        mUpdateTokenWrapper.setData(mModel);
        mUpdateTokenResponseData.setValue(mUpdateTokenWrapper);
        mBus.removeStickyEvent(mModel);
    }

    public LiveData<DataWrapper<RegisterGaurdianResponseModel>> mRegisterGaurdian(String mName, String mEmail, String mPhone, String mPassword, int mType) {
        RegisterGuadianRequestModel mReq = new RegisterGuadianRequestModel();
        mReq.setName(mName);
        mReq.setEmail(mEmail);
        mReq.setMobile(mPhone);
        mReq.setPassword(mPassword);
        mReq.setRegType(mType);
        mApiType = 4;
        mRegisterDataWrapper = new DataWrapper<>();
        mRegisterResponseData = new MutableLiveData<>();
        mApi.mRegisterGuardian(mReq);
        return this.mRegisterResponseData;
    }


    /**
     * Shares the wrapper and LiveData of mRegisterGaurdian but uses code 5. Both codes route
     * errors to that shared pair.
     */
    public LiveData<DataWrapper<RegisterGaurdianResponseModel>> mRegisterUsingFbGoogle(String mName, String mEmail, int mType) {
        RegisterGuadianRequestModel mReq = new RegisterGuadianRequestModel();
        mReq.setName(mName);
        mReq.setEmail(mEmail);
        mReq.setRegType(mType);
        mApiType = 5;
        mRegisterDataWrapper = new DataWrapper<>();
        mRegisterResponseData = new MutableLiveData<>();
        mApi.mRegisterGuardian(mReq);
        return this.mRegisterResponseData;
    }

    public LiveData<DataWrapper<ChangePasswordResponseModel>> mChangePassword(String mid, String mPassword, String mOldPassword, String mauth) {
        ChangePasswordRequestModel mReq = new ChangePasswordRequestModel();
        mReq.setmId(mid);
        mReq.setmPassword(mPassword);
        mReq.setmOldPassword(mOldPassword);
        mChangePasswordWrapper = new DataWrapper<>();
        mChangePasswordResponseModel = new MutableLiveData<>();
        mApiType = 6;
        mApi.mChangePassword(mReq, mauth);
        return this.mChangePasswordResponseModel;
    }

    public LiveData<DataWrapper<AllChildResponseModel>> mGetAllChilds(String mid, String mauth) {

        AllChildRequestModel mReq = new AllChildRequestModel();
        mReq.setmUserID(mid);
        mChildDataWrapper = new DataWrapper<>();
        mAllChildsResponseModel = new MutableLiveData<>();
        mApiType = 7;
        mApi.mGetAllChilds(mReq, mauth);
        return this.mAllChildsResponseModel;
    }


    @Subscribe(sticky = true)
    public void onRegistered(RegisterGaurdianResponseModel mModel) {
        // Serves both registration methods and is guarded like the other lazily created pairs.
        if (mRegisterDataWrapper == null) return;
        mRegisterDataWrapper.setData(mModel);
        mRegisterResponseData.setValue(mRegisterDataWrapper);
        mBus.removeStickyEvent(mModel);

    }

    @Subscribe(sticky = true)
    public void onApiError(APIError error) {
        // An error goes to whichever request started last. Example: mForgotPassword sets code 2,
        // so an APIError arriving afterwards lands in the forgot-password LiveData even if it
        // answers a login started earlier. Codes 4 and 5 both target the registration pair.
        if (mApiType == 1) {
            mDataWrapper.setApiError(error);
            mResponseData.setValue(mDataWrapper);
        }

        if (mApiType == 2) {
            mForgotPasswordWrapper.setApiError(error);
            mForgetPassResponseData.setValue(mForgotPasswordWrapper);
        }

        if (mApiType == 3) {
            mUpdateTokenWrapper.setApiError(error);
            mUpdateTokenResponseData.setValue(mUpdateTokenWrapper);
        }

        if (mApiType == 4) {
            mRegisterDataWrapper.setApiError(error);
            mRegisterResponseData.setValue(mRegisterDataWrapper);
        }

        if (mApiType == 5) {
            mRegisterDataWrapper.setApiError(error);
            mRegisterResponseData.setValue(mRegisterDataWrapper);
        }

        if (mApiType == 6) {
            mChangePasswordWrapper.setApiError(error);
            mChangePasswordResponseModel.setValue(mChangePasswordWrapper);
        }

        if (mApiType == 7) {
            mChildDataWrapper.setApiError(error);
            mAllChildsResponseModel.setValue(mChildDataWrapper);
        }

        mBus.removeStickyEvent(error);
    }


    public LiveData<DataWrapper<ForgotPasswordResponseModel>> mForgotPassword(String email) {
        ForgotPasswordRequestModel mReq = new ForgotPasswordRequestModel();
        mReq.setmEmail(email);
        mApiType = 2;
        mForgotPasswordWrapper = new DataWrapper<>();
        mForgetPassResponseData = new MutableLiveData<>();
        mApi.mForgotPassword(mReq);
        return this.mForgetPassResponseData;
    }

    @Subscribe(sticky = true)
    public void onForgotPasswordSent(ForgotPasswordResponseModel mModel) {
        // No null check is needed, because this pair is set when the field is declared and is only
        // ever replaced, never cleared.
        mForgotPasswordWrapper.setData(mModel);
        mForgetPassResponseData.setValue(mForgotPasswordWrapper);
        mBus.removeStickyEvent(mModel);
    }

    @Override
    public void registerBus() {
        // On registration, any sticky responses already posted are delivered at once, so a reply
        // that arrived while unregistered still reaches its handler.
        mBus.register(this);
    }

    @Override
    public void unRegisterBus() {
        mBus.unregister(this);

    }
}
