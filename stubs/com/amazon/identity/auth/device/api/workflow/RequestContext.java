// Stand-in for Login with Amazon.
package com.amazon.identity.auth.device.api.workflow;

import android.content.Context;

import com.amazon.identity.auth.device.api.authorization.AuthorizationManager;
import com.amazon.identity.auth.device.api.authorization.AuthorizeListener;

public class RequestContext {
    private AuthorizeListener listener;
    private boolean signInOpen;

    /**
     * Ignores the context; Login with Amazon binds the request context to it.
     */
    public static RequestContext create(Context context) {
        return new RequestContext();
    }

    public void registerListener(AuthorizeListener listener) {
        this.listener = listener;
    }

    /** The stand-in's own: AuthorizationManager.authorize opened the sign-in page. */
    public void openSignIn() {
        signInOpen = true;
    }

    public void onResume() {
        if (signInOpen) {
            signInOpen = false;
            listener.onSuccess(AuthorizationManager.signIn());
        }
    }
}
