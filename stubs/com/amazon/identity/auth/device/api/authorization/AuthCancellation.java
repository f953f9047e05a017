// Stand-in for Login with Amazon. Here the user never cancels.
package com.amazon.identity.auth.device.api.authorization;

public class AuthCancellation {
}
