// Stand-in for Login with Amazon, a sign-in service: the user always accepts the sign-in page.
package com.amazon.identity.auth.device.api.authorization;

import android.content.Context;

import com.amazon.identity.auth.device.AuthError;
import com.amazon.identity.auth.device.api.Listener;

import java.util.UUID;

public class AuthorizationManager {
    static String accessToken;
    static String userId;

    /** The sign-in page opens; its result reaches the context's listener at its onResume. */
    public static void authorize(AuthorizeRequest request) {
        request.requestContext.openSignIn();
    }

    /** The stand-in's own: the user accepts, and gets a new token and user id. */
    public static AuthorizeResult signIn() {
        accessToken = UUID.randomUUID().toString();
        userId = UUID.randomUUID().toString();
        return new AuthorizeResult(accessToken);
    }

    public static void getToken(Context context, Scope[] scopes, Listener<AuthorizeResult, AuthError> listener) {
        listener.onSuccess(new AuthorizeResult(accessToken));
    }

    public static void signOut(Context context, Listener<Void, AuthError> listener) {
        accessToken = null;
        listener.onSuccess(null);
    }
}
