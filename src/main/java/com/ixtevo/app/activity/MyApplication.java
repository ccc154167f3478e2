/*
 * Keeps the application object in a static field for global access, and at process start registers
 * two broadcast receivers and starts the network monitor service. Activities store an int screen
 * code from the constants below and an activity reference here. The network monitor window is
 * shown or hidden by changing the visibility of the view taken from that service. One LayoutParams
 * object is created per application and handed out by its getter.
 */
package com.ixtevo.app.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import com.ixtevo.app.receiver.HomeReceiver;
import com.ixtevo.app.receiver.RemoteControlReceiver;
import com.ixtevo.app.service.NetMonitorService;

public class MyApplication extends Application{

	// 整个栈的单例化
	public static MyApplication application;
	DisplayMetrics displayMetrics;

	HomeReceiver homeReceiver;
	RemoteControlReceiver remoteControlReceiver;

	/**
	 * Holds one of the screen constants; before any set it is 0, which equals ABOUTACTIVITY.
	 */
	private int activity;
	/**
	 * Activities set this on creation and clear it in onDestroy, as MusicListActivity does.
	 */
	private Activity baseActivity;

	public static final int NOACTIVITY = -1;
	public static final int ABOUTACTIVITY = 0;
	public static final int CONTROLACTIVITY = 1;
	public static final int GAMEFREEBALLACTIVITY = 2;
	public static final int GAMEPIANOACTIVITY = 3;
	public static final int GAMEGOLFACTIVITY = 4;
	public static final int MUSICACTIVITY = 5;
	public static final int MUSICLISTACTIVITY = 6;
	public static final int SETTINGACTIVITY = 7;

	public int getActivity() {
		return activity;
	}

	public void setActivity(int activity) {
		this.activity = activity;
	}

	public Activity getBaseActivity() {
		return baseActivity;
	}

	public void setBaseActivity(Activity baseActivity) {
		this.baseActivity = baseActivity;
	}

	public static MyApplication getInstance() {
		return application;
	}

	private WindowManager.LayoutParams wmParams = new WindowManager.LayoutParams();

	/**
	 * Returns the field itself, so every caller changes the same LayoutParams.
	 */
	public WindowManager.LayoutParams getWmParams() {
		return wmParams;
	}

	@Override
	public void onCreate() {
		// Assigned first so getInstance works for anything started below and for every later
		// activity.
		application = this;
		homeReceiver = new HomeReceiver();
		IntentFilter homeFilter = new IntentFilter(
				Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
		// ACTION_CLOSE_SYSTEM_DIALOGS is broadcast when system dialogs are dismissed, such as on a
		// home key press.
		this.registerReceiver(homeReceiver, homeFilter);

		remoteControlReceiver = new RemoteControlReceiver();
		IntentFilter remoteControlFilter = new IntentFilter(
				Intent.ACTION_MEDIA_BUTTON);
		this.registerReceiver(remoteControlReceiver, remoteControlFilter);
		this.startService(new Intent(this, NetMonitorService.class));

		super.onCreate();
	}

	public void openNetMonitorWindow() {
		// GONE hides the view and also frees its layout space; VISIBLE restores it.
		NetMonitorService.getView().setVisibility(View.VISIBLE);
	}

	public void closeNetMonitorWindow() {
		NetMonitorService.getView().setVisibility(View.GONE);
	}

	public void openPowerWindow() {
	}

	public void closePowerWindow() {
	}

}
