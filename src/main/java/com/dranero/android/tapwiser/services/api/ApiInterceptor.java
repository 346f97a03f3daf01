/*
 * Adds an Authorization header to each request that passes through an OkHttp client. The token is
 * read from SessionHandler when the request is made, not when the interceptor is created.
 */
package com.dranero.android.tapwiser.services.api;

import com.dranero.android.tapwiser.handlers.SessionHandler;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/** Signs the app's requests with the session's access token, when there is one. */
public class ApiInterceptor implements Interceptor {

    private final SessionHandler sessionHandler;

    public ApiInterceptor(SessionHandler sessionHandler) {
        this.sessionHandler = sessionHandler;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        String token = sessionHandler.getAccessToken();
        Request request = chain.request();
        // A null or empty token sends the request unchanged. header() replaces any Authorization
        // header already set; for example, token "abc" gives "Bearer abc".
        if (token != null && !token.isEmpty()) {
            request = request.newBuilder().header("Authorization", "Bearer " + token).build();
        }
        return chain.proceed(request);
    }
}
