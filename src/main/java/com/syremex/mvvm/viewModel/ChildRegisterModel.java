/*
 * Runs two independent requests, a child-existence check and a push token update, each with its
 * own DataWrapper and LiveData. Successes are told apart by response type, but both failures
 * arrive as the same APIError type, so apiType records which request was started last and picks
 * the LiveData for the error. All answers come through sticky handlers on the default EventBus
 * after registerBus.
 */
package com.syremex.mvvm.viewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.syremex.baseframework.model.APIError;
import com.syremex.baseframework.mvp.BaseModel;
import com.syremex.mvvm.model.request.ChildExistRequestModel;
import com.syremex.mvvm.model.request.UpdateTokenRequestModel;
import com.syremex.mvvm.model.response.ChildExistResponseModel;
import com.syremex.mvvm.model.response.UpdateTokenResponseModel;
import com.syremex.webservice.DataWrapper;
import com.syremex.webservice.RestApisImpl;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ChildRegisterModel extends ViewModel implements BaseModel {

    private final EventBus mBus = EventBus.getDefault();
    private final RestApisImpl mApi = new RestApisImpl(mBus);
    private MutableLiveData<DataWrapper<ChildExistResponseModel>> mChildExistResponseData;
    private DataWrapper<ChildExistResponseModel> mChildExistWrapper;

    /**
     * 0 means no request yet, 1 the existence check, 2 the token update; it holds only the most
     * recent request.
     */
    private int apiType = 0;
    private MutableLiveData<DataWrapper<UpdateTokenResponseModel>> mUpdateTokenResponseData;
    private DataWrapper<UpdateTokenResponseModel> mUpdateTokenWrapper;

    public LiveData<DataWrapper<ChildExistResponseModel>> mExistChild(String mGuardianId, String mChildId, int viaSare, String mAuth) {

        ChildExistRequestModel mReq = new ChildExistRequestModel();
        mReq.setmChildId(mChildId);
        mReq.setmGuardianId(mGuardianId);
        mReq.setViaShare(viaSare);

        mChildExistWrapper = new DataWrapper<>();
        mChildExistResponseData = new MutableLiveData<>();
        // Set before the call so an immediate error is routed to the existence-check LiveData.
        apiType = 1;
        mApi.mChildExist(mReq, mAuth);
        return mChildExistResponseData;

    }

    public LiveData<DataWrapper<UpdateTokenResponseModel>> mUpdateToken(String mId, String mFirebaseToken, String mAuth) {
        UpdateTokenRequestModel mReq = new UpdateTokenRequestModel();
        mReq.setmId(mId);
        mReq.setmToken(mFirebaseToken);

        mUpdateTokenWrapper = new DataWrapper<>();
        mUpdateTokenResponseData = new MutableLiveData<>();
        // After mExistChild then mUpdateToken, apiType is 2, so the next APIError goes to the
        // token LiveData whichever request failed.
        apiType = 2;
        mApi.mUpdateToken(mReq, mAuth);
        return mUpdateTokenResponseData;
    }

    @Subscribe(sticky = true)
    public void onUpdateToken(UpdateTokenResponseModel mModel) {
        mUpdateTokenWrapper.setData(mModel);
        mUpdateTokenResponseData.setValue(mUpdateTokenWrapper);
        mBus.removeStickyEvent(mModel);
    }

    @Subscribe(sticky = true)
    public void onSuccess(ChildExistResponseModel mModel) {
        mChildExistWrapper.setData(mModel);
        mChildExistResponseData.setValue(mChildExistWrapper);
        mBus.removeStickyEvent(mModel);
    }

    @Subscribe(sticky = true)
    public void onFailed(APIError error) {
        // With apiType 0, neither branch runs and the error is only removed from the bus.
        if (apiType == 1) {
            mChildExistWrapper.setApiError(error);
            mChildExistResponseData.setValue(mChildExistWrapper);
        }
        if (apiType == 2) {
            mUpdateTokenWrapper.setApiError(error);
            mUpdateTokenResponseData.setValue(mUpdateTokenWrapper);
        }
        // Removal runs in every case, including apiType 0, so the same error is not replayed on a
        // later registration.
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
