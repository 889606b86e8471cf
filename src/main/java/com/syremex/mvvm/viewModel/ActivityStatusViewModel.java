/*
 * Sends a request for a child's activities filtered by a numeric status, and turns the answer that
 * comes back on the default EventBus into a DataWrapper set on a LiveData. Each call replaces the
 * wrapper and LiveData, so only the latest returned LiveData gets updates. Delivery needs
 * registerBus first; sticky handlers also catch an answer that was posted before registration.
 */
package com.syremex.mvvm.viewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.syremex.baseframework.model.APIError;
import com.syremex.baseframework.mvp.BaseModel;
import com.syremex.mvvm.model.request.GetActivityByStatusRequestModel;
import com.syremex.mvvm.model.response.GetActivityByStatusResponseModel;
import com.syremex.webservice.DataWrapper;
import com.syremex.webservice.RestApisImpl;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ActivityStatusViewModel extends ViewModel implements BaseModel {


    private EventBus mBus = EventBus.getDefault();
    private RestApisImpl mApi = new RestApisImpl(mBus);
    private MutableLiveData<DataWrapper<GetActivityByStatusResponseModel>> mActivityByStatusResponseData;
    private DataWrapper<GetActivityByStatusResponseModel> mActivityByStatusWrapper;
    private int apiType;

    public LiveData<DataWrapper<GetActivityByStatusResponseModel>> mGetActivityByStatus(String mChildId, int mStatus, String mAuth) {

        GetActivityByStatusRequestModel mReq = new GetActivityByStatusRequestModel();
        mReq.setmChildId(mChildId);
        mReq.setmStatus(mStatus);

        // Fresh holders per call keep one request's result or error from showing on the LiveData
        // of an earlier call.
        mActivityByStatusWrapper = new DataWrapper<>();
        mActivityByStatusResponseData = new MutableLiveData<>();
        mApi.mGetActivityByStatus(mReq, mAuth);
        return mActivityByStatusResponseData;
    }


    @Subscribe(sticky = true)
    public void onSuccess(GetActivityByStatusResponseModel mModel) {
        mActivityByStatusWrapper.setData(mModel);
        mActivityByStatusResponseData.setValue(mActivityByStatusWrapper);
        // Cleared so a later registration on the shared bus does not get this same response again.
        mBus.removeStickyEvent(mModel);
    }

    @Subscribe(sticky = true)
    public void onFailed(APIError error) {
        // Skips errors that arrive before any request was made here, since the holders are still
        // null then; the error stays sticky for other subscribers.
        if (mActivityByStatusWrapper == null || mActivityByStatusResponseData == null) {
            return;
        }
        mActivityByStatusWrapper.setApiError(error);
        mActivityByStatusResponseData.setValue(mActivityByStatusWrapper);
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
