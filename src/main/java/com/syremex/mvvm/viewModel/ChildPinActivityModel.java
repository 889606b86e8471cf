/*
 * Sends a PIN update for an id and reports the answer through a LiveData of DataWrapper. Each call
 * replaces both holders, so only the LiveData from the latest call is updated. Answers come in
 * through sticky handlers on the default EventBus after registerBus.
 */
package com.syremex.mvvm.viewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.syremex.baseframework.model.APIError;
import com.syremex.baseframework.mvp.BaseModel;
import com.syremex.mvvm.model.request.UpdatePinRequestModel;
import com.syremex.mvvm.model.response.UpdatePinResponseModel;
import com.syremex.webservice.DataWrapper;
import com.syremex.webservice.RestApisImpl;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ChildPinActivityModel extends ViewModel implements BaseModel {

    private EventBus mBus = EventBus.getDefault();
    private RestApisImpl mApi = new RestApisImpl(mBus);
    private MutableLiveData<DataWrapper<UpdatePinResponseModel>> mUpdatePinResponseData;
    private DataWrapper<UpdatePinResponseModel> mUpdatePinWrapper;

    public LiveData<DataWrapper<UpdatePinResponseModel>> mUpdatePin(String mId, String mPin, String mAuth) {

        UpdatePinRequestModel mReq = new UpdatePinRequestModel();
        mReq.setId(mId);
        mReq.setPin(mPin);

        // Fresh holders per call, so observers must switch to the newly returned LiveData.
        mUpdatePinWrapper = new DataWrapper<>();
        mUpdatePinResponseData = new MutableLiveData<>();
        mApi.mUpdatePin(mReq, mAuth);
        return mUpdatePinResponseData;
    }

    @Subscribe(sticky = true)
    public void onUpdatePin(UpdatePinResponseModel mModel) {
        mUpdatePinWrapper.setData(mModel);
        mUpdatePinResponseData.setValue(mUpdatePinWrapper);
        // Cleared so the same success is not replayed to a later registration.
        mBus.removeStickyEvent(mModel);
    }

    @Subscribe(sticky = true)
    public void onUpdateFailed(APIError error) {
        // No request from this object yet means the error has nowhere to go here, so it is left on
        // the bus.
        if (mUpdatePinWrapper == null || mUpdatePinResponseData == null) {
            return;
        }
        mUpdatePinWrapper.setApiError(error);
        mUpdatePinResponseData.setValue(mUpdatePinWrapper);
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
