/*
 * Forwards Amazon Device Messaging callbacks to the shared Manager, tagging them with the "ADM"
 * provider name: message extras are posted as a push notification, registration IDs and errors are
 * reported, and unregistration does nothing.
 */
package universal.tools.notifications;

import android.content.Context;
import android.content.Intent;

import com.amazon.device.messaging.ADMMessageHandlerJobBase;

public class AdmMessageHandler extends ADMMessageHandlerJobBase {

    protected void onMessage(Context context, Intent intent) {
        Manager.postPushNotification(context, "ADM", intent.getExtras());
    }

    protected void onRegistered(Context context, String newRegistrationId) {
        Manager.onPushRegistered("ADM", newRegistrationId);
    }

    protected void onRegistrationError(Context context, String error) {
        Manager.onPushRegistrationFailed(error);
    }

    protected void onUnregistered(Context context, String oldRegistrationId) {
    }
}
