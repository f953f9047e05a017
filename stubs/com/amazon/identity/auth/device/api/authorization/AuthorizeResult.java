// Stand-in for Login with Amazon.
package com.amazon.identity.auth.device.api.authorization;

/**
 * Holds only the sign-in access token.
 */
public class AuthorizeResult {
    private final String accessToken;

    AuthorizeResult(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
