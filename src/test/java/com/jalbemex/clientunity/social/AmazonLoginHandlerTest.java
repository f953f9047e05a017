package com.jalbemex.clientunity.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.unity3d.player.UnityPlayer;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AmazonLoginHandlerTest {
    private final AmazonLoginHandler handler = new AmazonLoginHandler();
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Before
    public void signedOut() {
        UnityPlayer.currentActivity = activity;
        handler.signOut();
        ShadowLog.clear();
    }

    /**
     * Each Unity message in send order, as "object.method(argument)"; AdmMessageHandlerTest reads
     * Unity messages through it too.
     */
    public static List<String> toUnity() {
        return ShadowLog.getLogsForTag("Unity").stream().map(log -> log.msg).collect(Collectors.toList());
    }

    @Test
    public void signIn() {
        UnityPlayer.currentActivity = null;
        handler.authorize();
        UnityPlayer.currentActivity = activity;
        handler.authorize();
        // Neither call has sent anything yet: the first ran without a current activity, and the
        // second's sign-in page has not been resumed.
        assertEquals(List.of(), toUnity());
        handler.onResume();
        handler.authorize();
        assertEquals(List.of("AmazonLoginCallback.OnAuthSuccess(Authorized)",
                "AmazonLoginCallback.OnAuthSuccess(Already authorized)"), toUnity());
        assertTrue(handler.isAuthorized());
    }

    @Test
    public void requestToken() {
        handler.requestToken();
        handler.authorize();
        handler.onResume();
        handler.requestToken();
        List<String> sent = toUnity();
        assertEquals("AmazonLoginCallback.OnTokenError(No access token)", sent.get(0));
        assertTrue(sent.get(2).matches("AmazonLoginCallback\\.OnTokenSuccess\\(.+\\)"));
        assertTrue(sent.get(3).matches("AmazonLoginCallback\\.OnUserSuccess\\(.+\\)"));
        // Expected order: the token error from before sign-in, then Authorized at index 1 (left
        // unchecked), then token and user.
        assertEquals(4, sent.size());
    }

    @Test
    public void signOut() {
        handler.authorize();
        handler.onResume();
        handler.signOut();
        assertFalse(handler.isAuthorized());
        handler.authorize();
        handler.onResume();
        assertEquals(List.of("AmazonLoginCallback.OnAuthSuccess(Authorized)",
                "AmazonLoginCallback.OnSignOutSuccess()",
                "AmazonLoginCallback.OnAuthSuccess(Authorized)"), toUnity());
    }
}
