/*
 * Sends one event from the command line: system properties give the event id, its JSON message and
 * optionally the key and channel, then the code initializes the application and a resumed
 * activity, sends the event, and pauses and stops the activity.
 */
package org.garlebex.umeng;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Does the game's part: mvn -B -ntp -q test -Dtest=UmengEventExample -Devent=ID -Dmsg=JSON [-Dappkey=KEY] [-Dchannel=NAME] */
@RunWith(RobolectricTestRunner.class)
public class UmengEventExample {

    @Test
    public void run() {
        // Robolectric's Android log output goes to the console, so the logging switched on next is
        // visible.
        ShadowLog.stream = System.out;
        UmengEvent.isShowLog = true;
        // An absent property leaves the current value unchanged.
        UmengEvent.app_key = System.getProperty("appkey", UmengEvent.app_key);
        UmengEvent.channel = System.getProperty("channel", UmengEvent.channel);
        UmengEvent.initApplication(RuntimeEnvironment.getApplication());
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        UmengEvent.initActivity(controller.get());
        UmengEvent.setEvent(System.getProperty("event"), System.getProperty("msg"));
        controller.pause().stop();
    }
}
