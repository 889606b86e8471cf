/*
 * Fetches the child list asynchronously through Retrofit and reports the outcome to the caller's
 * listener. Exactly one of onSuccess or onFailure is called per request. On Android, Retrofit's
 * default executor runs these callbacks on the main thread.
 */
package com.syremex.mvvm.models;

import com.syremex.mvvm.contract.AllChildListContract;
import com.syremex.mvvm.model.entity.AllChildResponse;
import com.syremex.mvvm.model.request.AllChildRequestModel;
import com.syremex.network.API;
import com.syremex.network.RetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetAllChildListModel implements AllChildListContract.Model
{
    @Override
    public void getAllChild(final OnFinishedListener onFinishedListener, AllChildRequestModel allChildRequestModel,String mAuth)
    {
        // A new service proxy is built on every call from the shared regular client.
        API apis = RetrofitClient.getClientRegular().create(API.class);
        Call<AllChildResponse> call = apis.mGetAllChilds(allChildRequestModel,mAuth);
        call.enqueue(new Callback<AllChildResponse>()
        {
            @Override
            public void onResponse(Call<AllChildResponse> call, Response<AllChildResponse> response)
            {
                // Only 2xx codes count as success. A successful response with no content gives a
                // null body, which is passed on unchanged.
                if (response.isSuccessful())
                {
                    onFinishedListener.onSuccess(response.body());
                }
                else
                {
                    // Non-2xx replies become an exception whose message holds the status code, for
                    // example "HTTP 401".
                    onFinishedListener.onFailure(new Exception("HTTP " + response.code()));
                }
            }

            @Override
            public void onFailure(Call<AllChildResponse> call, Throwable t)
            {
                // Network errors and body-conversion errors arrive here and are forwarded
                // unchanged.
                onFinishedListener.onFailure(t);
            }
        });

    }
}
