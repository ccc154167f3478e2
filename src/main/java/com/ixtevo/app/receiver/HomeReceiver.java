/*
 * When a broadcast's reason extra is exactly homekey, marks the application as having no activity
 * in front; any other reason, or none, is ignored.
 */
package com.ixtevo.app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixtevo.app.activity.MyApplication;

public class HomeReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		if ("homekey".equals(intent.getStringExtra("reason"))) {
			MyApplication.getInstance().setActivity(MyApplication.NOACTIVITY);
		}
	}

}
