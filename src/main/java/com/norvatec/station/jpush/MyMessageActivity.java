/*
 * Opens ServiceActivity when a message in the inherited message list is tapped. The 'item' extra
 * comes from the notice second type and, for ISCALLTIME notices, from the ServiceType field in the
 * message's page arguments JSON. The lifecycle callbacks report each start, stop, post-create and
 * post-resume to the tracing agent by class name, then run the parent behavior.
 */
package com.norvatec.station.jpush;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.norvatec.login.MessageApi;
import com.norvatec.login.MsgListActivity;
import com.norvatec.station.myservice.ServiceActivity;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import org.json.JSONException;

@NBSInstrumented
public class MyMessageActivity extends MsgListActivity implements TraceFieldInterface {
	public static final int ISCALLTIME = 105026;
	public static final String TAG = "MyMessageActivity";

	@Override
	public void goToDetail(MessageApi.Message msg) {
        Log.i(TAG, "goToDetail: " + msg.getNoticeSecondType());
        Intent intent = new Intent(this, ServiceActivity.class);
        // Mapping: 10 gives item 0, 11 gives item 2 and 12 gives item 1; a type with no case is
        // only logged and opens nothing.
        switch (msg.getNoticeSecondType()) {  // 推送信息的类型
            case 10:
                intent.putExtra("item", 0);
                startActivity(intent);
                break;
            case ISCALLTIME:
                // 根据服务类型决定打开的页签
                int serviceType = getServiceType(msg.getPageArgs());
                // ServiceType 1 gives item 0 and 3 gives item 1; any other value, including the 0
                // returned for missing or bad arguments, starts no activity.
                if (1 == serviceType) {
                    intent.putExtra("item", 0);
                    startActivity(intent);
                } else if (3 == serviceType) {
                    intent.putExtra("item", 1);
                    startActivity(intent);
                }
                break;
            case 11:
                intent.putExtra("item", 2);
                startActivity(intent);
                break;
            case 12:
                intent.putExtra("item", 1);
                startActivity(intent);
                break;
        }

    }

    /**
     * 得到服务类型
     * */
    private int getServiceType(String pageArgs) {
        // Stays 0 when pageArgs is null or empty, when parsing throws JSONException, or when
        // optInt finds no ServiceType key; for example {"ServiceType":3} yields 3.
        int serviceType = 0;
        if (!TextUtils.isEmpty(pageArgs)) {
            try {
                serviceType = NBSJSONObjectInstrumentation.init(pageArgs).optInt("ServiceType");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return serviceType;
    }

    @Override
    public void onPostCreate(Bundle arg0) {
        // Each lifecycle hook reports its event to the tracing agent before it delegates to super.
        NBSEventTraceEngine.onPostCreateEvent(this.getClass().getName());
        super.onPostCreate(arg0);
    }

    @Override
    public void onPostResume() {
        NBSEventTraceEngine.onPostResumeEvent(this.getClass().getName());
        super.onPostResume();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(
                this.getClass().getName());
        super.onStart();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(
                this.getClass().getName());
        super.onStop();
    }


}
