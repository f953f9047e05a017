/*
 * Connects a Unity game to Login with Amazon and reports every outcome by sending a method name
 * and a string to the Unity object "AmazonLoginCallback". The first authorize call creates the
 * RequestContext and registers the listener that receives sign-in results, so onResume does
 * nothing until authorize has run. The authorized flag is shared: the authorize listener sets it,
 * signOut clears it, and authorize checks it to skip the Amazon request. requestToken then
 * fetchUserProfile runs as one chain: a token comes first, then the user id.
 */
package com.jalbemex.clientunity.social;

import android.app.Activity;
import android.content.Context;

import com.amazon.identity.auth.device.AuthError;
import com.amazon.identity.auth.device.api.Listener;
import com.amazon.identity.auth.device.api.authorization.AuthCancellation;
import com.amazon.identity.auth.device.api.authorization.AuthorizationManager;
import com.amazon.identity.auth.device.api.authorization.AuthorizeListener;
import com.amazon.identity.auth.device.api.authorization.AuthorizeRequest;
import com.amazon.identity.auth.device.api.authorization.AuthorizeResult;
import com.amazon.identity.auth.device.api.authorization.ProfileScope;
import com.amazon.identity.auth.device.api.authorization.Scope;
import com.amazon.identity.auth.device.api.authorization.User;
import com.amazon.identity.auth.device.api.workflow.RequestContext;
import com.unity3d.player.UnityPlayer;

public class AmazonLoginHandler {
    /**
     * Stays null until the first authorize call that finds an activity; onResume checks for that
     * null.
     */
    private RequestContext requestContext;
    /**
     * Set once the listener is registered, so each later authorize call reuses that listener
     * instead of adding another one.
     */
    private boolean inited;
    private boolean authorized;

    public boolean isAuthorized() {
        return authorized;
    }

    public void authorize() {
        Activity unityActivity = UnityPlayer.currentActivity;
        // Without a current activity there is no context to work with, so the call returns and
        // Unity gets no message at all.
        if (unityActivity == null) return;
        if (!inited) {
            requestContext = RequestContext.create(unityActivity.getApplicationContext());
            requestContext.registerListener(new AuthorizeListener() {
                @Override
                public void onSuccess(AuthorizeResult authorizeResult) {
                    // The flag stays set until a successful sign-out, so a later authorize call
                    // reports success without asking Amazon.
                    authorized = true;
                    UnityPlayer.UnitySendMessage("AmazonLoginCallback", "OnAuthSuccess", "Authorized");
                }

                @Override
                public void onError(AuthError authError) {
                    UnityPlayer.UnitySendMessage("AmazonLoginCallback", "OnAuthError", authError.toString());
                }

                @Override
                public void onCancel(AuthCancellation authCancellation) {
                    UnityPlayer.UnitySendMessage("AmazonLoginCallback", "OnAuthCancel", authCancellation.toString());
                }
            });
            inited = true;
        }

        // If already authorized, notify success immediately
        if (authorized) {
            UnityPlayer.UnitySendMessage("AmazonLoginCallback", "OnAuthSuccess", "Already authorized");
            return;
        }

        // Only the profile scope is requested. The outcome arrives later through the listener
        // registered above, not as a return value.
        AuthorizationManager.authorize(new AuthorizeRequest.Builder(requestContext)
                .addScopes(ProfileScope.profile())
                .build());
    }

    public void requestToken() {
        Activity unityActivity = UnityPlayer.currentActivity;
        if (unityActivity == null) return;
        final Context ctx = unityActivity.getApplicationContext();
        // Does not look at the authorized flag. Whether a token comes back is left entirely to the
        // SDK's getToken call.
        AuthorizationManager.getToken(ctx, new Scope[]{ProfileScope.profile()},
                new Listener<AuthorizeResult, AuthError>() {
                    @Override
                    public void onSuccess(AuthorizeResult result) {
                        // A success result can still carry a null token. That case is reported as
                        // a token error, and no profile fetch follows it.
                        if (result.getAccessToken() != null) {
                            UnityPlayer.UnitySendMessage("AmazonLoginCallback", "OnTokenSuccess", result.getAccessToken());
                            // Runs only after OnTokenSuccess has been sent, so Unity receives the
                            // token before OnUserSuccess or OnUserError.
                            fetchUserProfile(ctx);
                        } else {
                            UnityPlayer.UnitySendMessage("AmazonLoginCallback", "OnTokenError", "No access token");
                        }
                    }

                    @Override
                    public void onError(AuthError authError) {
                        UnityPlayer.UnitySendMessage("AmazonLoginCallback", "OnTokenError", authError.toString());
                    }
                });
    }

    private void fetchUserProfile(Context ctx) {
        User.fetch(ctx, new Listener<User, AuthError>() {
            @Override
            public void onSuccess(User user) {
                // Only the user id is passed on. The other fields of the User object are not sent
                // to Unity.
                UnityPlayer.UnitySendMessage("AmazonLoginCallback", "OnUserSuccess", user.getUserId());
            }

            @Override
            public void onError(AuthError authError) {
                UnityPlayer.UnitySendMessage("AmazonLoginCallback", "OnUserError", authError.toString());
            }
        });
    }

    public void signOut() {
        Activity unityActivity = UnityPlayer.currentActivity;
        if (unityActivity == null) return;
        AuthorizationManager.signOut(unityActivity.getApplicationContext(),
                new Listener<Void, AuthError>() {
                    @Override
                    public void onSuccess(Void response) {
                        // The flag is cleared only here. If sign-out fails, authorized stays true
                        // and authorize keeps answering "Already authorized".
                        authorized = false;
                        // Sign-out success carries an empty string as its message argument.
                        UnityPlayer.UnitySendMessage("AmazonLoginCallback", "OnSignOutSuccess", "");
                    }

                    @Override
                    public void onError(AuthError authError) {
                        UnityPlayer.UnitySendMessage("AmazonLoginCallback", "OnSignOutError", authError.toString());
                    }
                });
    }

    public void onResume() {
        // Before the first authorize call this method does nothing, because no context exists yet.
        if (requestContext != null) {
            requestContext.onResume();
        }
    }
}
