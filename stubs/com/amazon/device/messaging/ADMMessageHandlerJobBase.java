// Stand-in for Amazon Device Messaging, which calls these methods on a device.
package com.amazon.device.messaging;

import android.content.Context;
import android.content.Intent;

public abstract class ADMMessageHandlerJobBase {
    protected abstract void onMessage(Context context, Intent intent);

    protected abstract void onRegistered(Context context, String registrationId);

    protected abstract void onRegistrationError(Context context, String error);

    protected abstract void onUnregistered(Context context, String registrationId);
}
