/*
 * Robolectric tests of UmengEvent. One test checks that initApplication stores the key and channel
 * assigned before it in the "umeng_common_config" preferences. The others mock MobclickAgent
 * statically and check which activity, event id and map setEvent passes to onEventObject.
 */
package org.garlebex.umeng;

import static org.junit.Assert.assertEquals;
import static org.mockito.Mockito.mockStatic;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.umeng.analytics.MobclickAgent;

import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.MockedStatic;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UmengEventTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void initApplicationStartsTheSdkWithTheKeyAndChannelSetBeforeIt() {
        // Both fields must be set before initApplication, because the preferences are read back
        // only after it runs.
        UmengEvent.app_key = "key42";
        UmengEvent.channel = "test";
        UmengEvent.initApplication(app);
        SharedPreferences config = app.getSharedPreferences("umeng_common_config", Context.MODE_PRIVATE);
        assertEquals("key42", config.getString("appkey", null));
        assertEquals("test", config.getString("channel", null));
    }

    @Test
    public void setEventHandsTheActivityIdAndEveryValueAsText() {
        Activity activity = start();
        try (MockedStatic<MobclickAgent> agent = mockStatic(MobclickAgent.class)) {
            UmengEvent.setEvent("level_start", "{\"level\":3,\"name\":\"dirt\"}");
            // The JSON number 3 must arrive as the string "3", so the map's values are compared as
            // text.
            agent.verify(() -> MobclickAgent.onEventObject(activity, "level_start", Map.of("level", "3", "name", "dirt")));
        }
    }

    @Test
    public void setEventWithAMalformedOrNullMessageSendsAnEmptyMap() {
        Activity activity = start();
        try (MockedStatic<MobclickAgent> agent = mockStatic(MobclickAgent.class)) {
            // Truncated JSON and a null message must both produce an empty map rather than
            // throwing.
            UmengEvent.setEvent("bad", "{level:");
            UmengEvent.setEvent("none", null);
            agent.verify(() -> MobclickAgent.onEventObject(activity, "bad", Collections.emptyMap()));
            agent.verify(() -> MobclickAgent.onEventObject(activity, "none", Collections.emptyMap()));
        }
    }

    // The SDK starts once a process, so only the initApplication test starts it.
    private Activity start() {
        // setup drives the activity to resumed, and initActivity makes it the activity that the
        // tests expect setEvent to pass.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UmengEvent.initActivity(activity);
        return activity;
    }
}
