// Stand-in for Login with Amazon.
package com.amazon.identity.auth.device.api.authorization;

public interface Scope {
}
