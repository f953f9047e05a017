/*
 * Robolectric tests of AdmMessageHandler: each push must show as its own notification tagged ADM,
 * and registration callbacks must reach Unity's NotificationsManager, read back through
 * AmazonLoginHandlerTest's log helper.
 */
package universal.tools.notifications;

import static com.jalbemex.clientunity.social.AmazonLoginHandlerTest.toUnity;
import static org.junit.Assert.assertEquals;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdmMessageHandlerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final AdmMessageHandler handler = new AdmMessageHandler();

    @Test
    public void pushes() {
        handler.onMessage(context, new Intent().putExtra("title", "Raid").putExtra("text", "Base attacked"));
        handler.onMessage(context, new Intent().putExtra("title", "Reward").putExtra("text", "Crate waiting"));
        // Two entries show that the second push got a new id instead of replacing the first, since
        // both share the tag ADM.
        assertEquals(Set.of("ADM Raid: Base attacked", "ADM Reward: Crate waiting"), shown(context));
    }

    /** Each active notification as "tag title: text". */
    static Set<String> shown(Context context) {
        // A set, so posting order is not checked and two identical notifications would count once.
        Set<String> shown = new HashSet<>();
        for (StatusBarNotification posted : context.getSystemService(NotificationManager.class).getActiveNotifications()) {
            Bundle extras = posted.getNotification().extras;
            // The tag is the one passed to notify, giving e.g. "ADM Raid: Base attacked".
            shown.add(posted.getTag() + " " + extras.getCharSequence(Notification.EXTRA_TITLE)
                    + ": " + extras.getCharSequence(Notification.EXTRA_TEXT));
        }
        return shown;
    }

    @Test
    public void registration() {
        handler.onRegistered(context, "id42");
        handler.onRegistrationError(context, "SERVICE_NOT_AVAILABLE");
        handler.onUnregistered(context, "id42");
        // onUnregistered is expected to send no message, so only these two entries appear.
        assertEquals(List.of("NotificationsManager.OnPushRegistered(ADM:id42)",
                "NotificationsManager.OnPushRegistrationFailed(SERVICE_NOT_AVAILABLE)"), toUnity());
    }
}
