/*
 * Builds Retrofit instances that decode with Gson over one OkHttp configuration: 300-second
 * connect and read timeouts and a logger printing full requests and responses. getClient targets
 * ServerAddress.vimeo() and getClientRegular targets ServerAddress.api(). Each call builds a new
 * OkHttpClient and Retrofit and overwrites the static retrofit field, which keeps whichever was
 * built last.
 */
package com.syremex.network;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    private static Retrofit retrofit = null;

    public static OkHttpClient getHttpClient() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // BODY level includes headers, so Authorization values and bodies of every call appear in
        // log output.
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient okClient = new OkHttpClient.Builder()
                .connectTimeout(300, TimeUnit.SECONDS)
                .readTimeout(300, TimeUnit.SECONDS)
                .addInterceptor(logging)
                .build();

        return okClient;
    }

    public static Retrofit getClient() {
        retrofit = new Retrofit.Builder()
                .baseUrl(ServerAddress.vimeo())
                .client(getHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit;
    }

    public static Retrofit getClientRegular() {
        retrofit = new Retrofit.Builder()
                .baseUrl(ServerAddress.api())
                .client(getHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit;
    }
}
