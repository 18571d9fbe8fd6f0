/*
 * Interceptor that passes each request on unchanged and, when the response carries a token header,
 * saves its value to Preferences under API_TOKEN before returning the response untouched.
 */
package com.valvato.avon.data.rest.interceptor;

import android.content.Context;

import com.valvato.avon.data.preference.Preferences;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class AuthorizationInterceptor implements Interceptor {

    private Context mContext;

    public AuthorizationInterceptor(Context context) {
        mContext = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // If proceed throws, nothing is saved, so the stored token changes only after a response
        // has arrived.
        Response response = chain.proceed(chain.request());

        if(response.headers().get("token") != null){
            Preferences.setString(mContext, Preferences.API_TOKEN, response.headers().get("token"));
        }

        else if(response.headers().get("Token") != null){
            Preferences.setString(mContext, Preferences.API_TOKEN, response.headers().get("Token"));
        }

        return response;
    }

}
