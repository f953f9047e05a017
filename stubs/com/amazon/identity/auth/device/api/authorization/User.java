// Stand-in for Login with Amazon.
package com.amazon.identity.auth.device.api.authorization;

import android.content.Context;

import com.amazon.identity.auth.device.AuthError;
import com.amazon.identity.auth.device.api.Listener;

public class User {
    private final String userId = AuthorizationManager.userId;

    public String getUserId() {
        return userId;
    }

    /**
     * Calls the listener at once; Login with Amazon answers asynchronously.
     */
    public static void fetch(Context context, Listener<User, AuthError> listener) {
        if (AuthorizationManager.accessToken == null) {
            listener.onError(new AuthError("Nobody is signed in"));
        } else {
            listener.onSuccess(new User());
        }
    }
}
