/*
 * Turns results posted on the default EventBus into updates of one LiveData. A sticky
 * AddTransactionResponseModel or APIError event is written into the shared DataWrapper, the
 * wrapper is pushed to mResponseData, and the sticky event is removed. Handlers only fire between
 * registerBus and unRegisterBus, and a sticky event posted earlier is delivered as soon as
 * registerBus runs.
 */
package com.syremex.mvvm.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.syremex.baseframework.model.APIError;
import com.syremex.baseframework.mvp.BaseModel;
import com.syremex.mvvm.model.response.AddTransactionResponseModel;
import com.syremex.webservice.DataWrapper;
import com.syremex.webservice.RestApisImpl;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TransactionActivityModel extends ViewModel implements BaseModel {

    private DataWrapper<AddTransactionResponseModel> mDataWrapper = new DataWrapper<>();

    private MutableLiveData<DataWrapper<AddTransactionResponseModel>> mResponseData = new MutableLiveData<>();

    private final EventBus mBus = EventBus.getDefault();

    private final RestApisImpl mApi = new RestApisImpl(mBus);

    @Subscribe(sticky = true)
    public void onChildRegistered(AddTransactionResponseModel mModel) {
        mDataWrapper.setData(mModel);
        mResponseData.setValue(mDataWrapper);
        // Removing the sticky event stops it from being delivered again on the next registerBus.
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
