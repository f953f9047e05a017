/*
 * Runs the login and push flows once end to end, printing instead of asserting: Unity messages
 * reach standard output through the log, and the posted notifications are printed at the end.
 */
package universal.tools.notifications;

import android.app.Activity;
import android.content.Intent;

import com.jalbemex.clientunity.social.AmazonLoginHandler;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The start: plays Unity's and Amazon Device Messaging's part under Robolectric. */
@RunWith(RobolectricTestRunner.class)
public class HostExample {
    @Test
    public void run() {
        // Must come before the calls, so their log lines are echoed to the console.
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UnityPlayer.currentActivity = activity;

        AmazonLoginHandler login = new AmazonLoginHandler();
        login.authorize();
        // Completes the sign-in that authorize opened, so requestToken then has a token.
        login.onResume();
        login.requestToken();
        login.signOut();

        AdmMessageHandler adm = new AdmMessageHandler();
        adm.onRegistered(activity, "example-registration-id");
        adm.onMessage(activity, new Intent().putExtra("title", "Hello").putExtra("text", "A push from ADM"));
        System.out.println("Notifications: " + AdmMessageHandlerTest.shown(activity));
    }
}
