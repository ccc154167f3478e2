/*
 * Shows the download rate in a small overlay window, refreshed once a second on the main thread.
 * The overlay TextView is static so the application can reach it through getView to show or hide
 * it, and it starts hidden.
 */
package com.ixtevo.app.service;

import android.app.Service;
import android.content.Intent;
import android.net.TrafficStats;
import android.os.Handler;
import android.os.IBinder;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.TextView;

import com.ixtevo.app.activity.MyApplication;

public class NetMonitorService extends Service implements Runnable {

	private static TextView view;
	private Handler handler = new Handler();
	private long rxBytes;

	public static TextView getView() {
		return view;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		view = new TextView(this);
		view.setVisibility(View.GONE);
		// These layout params come from the application and are changed in place before the
		// overlay is added.
		LayoutParams wmParams = MyApplication.getInstance().getWmParams();
		wmParams.type = LayoutParams.TYPE_APPLICATION_OVERLAY;
		wmParams.flags = LayoutParams.FLAG_NOT_FOCUSABLE;
		wmParams.width = wmParams.height = LayoutParams.WRAP_CONTENT;
		((WindowManager) getSystemService(WINDOW_SERVICE)).addView(view, wmParams);
		// Baseline for the first tick, so the first reading covers only the first second.
		rxBytes = TrafficStats.getTotalRxBytes();
		handler.postDelayed(this, 1000);
	}

	@Override
	public void run() {
		long total = TrafficStats.getTotalRxBytes();
		// Bytes received since the last tick, rounded down to whole KB: going from 1024 to 4096
		// gives 3072 / 1024 = 3 KB/s.
		view.setText((total - rxBytes) / 1024 + " KB/s");
		rxBytes = total;
		handler.postDelayed(this, 1000);
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

}
