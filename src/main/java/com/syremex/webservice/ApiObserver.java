/*
 * LiveData observer that unwraps a DataWrapper for a ChangeListener. A non-null API error goes to
 * onError, otherwise the data goes to onSuccess, and a null wrapper is ignored.
 */
package com.syremex.webservice;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.syremex.baseframework.model.APIError;

public class ApiObserver<T> implements Observer<DataWrapper<T>> {
    private ChangeListener<T> mChangeListener;

    public ApiObserver(ChangeListener<T> mChangeListener){
        this.mChangeListener = mChangeListener;
    }
    @Override
    public void onChanged(DataWrapper<T> mDataWrapper) {

        if(mDataWrapper != null){
            // The error check comes first, so a wrapper holding both an error and data reports
            // only the error. Without an error, getData() is passed on as returned, even if null.
            if(mDataWrapper.getApiError()!=null){
                mChangeListener.onError(mDataWrapper.getApiError());
                Log.i("TAG","Api Error Block");
            }else{
                mChangeListener.onSuccess(mDataWrapper.getData());
            }
        }
    }
    public interface ChangeListener<T>{
        public void onSuccess(T data);
        public void onError(APIError apiError);
    }
}
