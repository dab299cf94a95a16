/*
 * Reports analytics events through the Umeng SDK. initApplication must run after the static key,
 * channel and log flag are set, and initActivity must run before setEvent. setEvent turns a JSON
 * string into a parameter map and reports it under the event ID.
 */
package org.garlebex.umeng;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class UmengEvent {

    private static String TAG = "UMENG_EVENT";

    public static String app_key = "YOUR_UMENG_APP_KEY";
    public static String channel = "vivo";

    /**
     * Read only inside initApplication, so changing it after that call has no effect on SDK
     * logging.
     */
    public static boolean isShowLog = false;//是否显示log

    /**
     * This is shared by every setEvent call and stays null until initActivity runs.
     */
    private static Activity mActivity;

    public static void initActivity(Activity activity) {
        Log.i(TAG, "UmengEvent initActivity ");
        mActivity = activity;
        UMConfigure.setProcessEvent(true); //支持多进程打点
    }

    public static void initApplication(Context mContext) {
        Log.i(TAG, "UmengEvent initApplication app_key:" + app_key + "  channel:" + channel);
        UMConfigure.setLogEnabled(isShowLog);//设置是否打印sdk的log
        UMConfigure.init(mContext, app_key, channel, UMConfigure.DEVICE_TYPE_PHONE, null);//第五个参数：推送密钥
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);//设置页面采集方式，自动页面统计
    }

    /*
     * eventId　　String　　事件ID。相当于一个控件的ID，开发者根据需要自行设置
     * eventMsg　　String　　事件消息，JSON对象字符串，其键值对作为事件参数
     *
     * */
    public static void setEvent(String eventId, String eventMsg) {
        Log.i(TAG, "UmengEvent setEvent eventId:" + eventId + "  msg:" + eventMsg);
        Map<String, Object> eventInfo = new HashMap<>();
        try {
            JSONObject object = new JSONObject(eventMsg);
            Iterator<String> iterator = object.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                // optString stores every value as text, so {"level":3} becomes level -> "3".
                eventInfo.put(key, object.optString(key));
            }
        } catch (Exception e) {
            // 无法解析的消息按无参数事件上报
        }
        Log.i(TAG, "UmengEvent setEvent eventId：" + eventId + " eventInfo:" + eventInfo);
        //第一个参数Context为当前的上下文
        //第二个参数String为事件ID
        //第三个参数Map是事件参数，用来对某个事件增加属性描述
        MobclickAgent.onEventObject(mActivity, eventId, eventInfo);
    }
}
