/*
 * Passes the key event from a media button broadcast to the application's current base activity,
 * which handles it as its own key press; nothing happens if either is missing.
 */
package com.ixtevo.app.receiver;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import com.ixtevo.app.activity.MyApplication;

public class RemoteControlReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		KeyEvent event = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
		Activity activity = MyApplication.getInstance().getBaseActivity();
		if (event != null && activity != null) {
			activity.dispatchKeyEvent(event);
		}
	}

}
