/*
 * Robolectric tests that drive the music list screen, both receivers and the network monitor
 * through the single application instance, checking what is shown after each step.
 */
package com.ixtevo.app.activity;

import static android.content.Intent.*;
import static android.view.KeyEvent.*;
import static android.view.View.*;
import static org.junit.Assert.*;
import static org.robolectric.Robolectric.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore.Audio.Media;
import android.view.KeyEvent;
import android.widget.ListView;
import android.widget.TextView;

import com.ixtevo.app.service.NetMonitorService;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTrafficStats;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	MyApplication application = MyApplication.getInstance();

	/**
	 * Broadcasts are delivered on the main looper, so it is drained before any assertion checks
	 * their effect.
	 */
	void send(Intent intent) {
		application.sendBroadcast(intent);
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void listsSongsAndReturnsTappedRow() {
		// Two rows inserted into the media store give the list one item per title, each with the
		// title plus Band as the artist.
		for (String title : new String[] { "Alpha", "Beta" }) {
			ContentValues values = new ContentValues();
			values.put(Media.TITLE, title);
			values.put(Media.ARTIST, title + " Band");
			application.getContentResolver().insert(Media.EXTERNAL_CONTENT_URI, values);
		}
		MusicListActivity activity = setupActivity(MusicListActivity.class);
		ListView list = activity.findViewById(R.id.lv_music_list);
		assertEquals("Alpha", ((TextView) list.getChildAt(0).findViewById(android.R.id.text1)).getText());
		assertEquals("Beta Band", ((TextView) list.getChildAt(1).findViewById(android.R.id.text2)).getText());
		// Tapping row 1 must finish the screen with result code 0 and the tapped position in the
		// position extra.
		shadowOf(list).performItemClick(1);
		assertEquals(0, shadowOf(activity).getResultCode());
		assertEquals(1, shadowOf(activity).getResultIntent().getIntExtra("position", -1));
		assertTrue(activity.isFinishing());
		// Destroying the screen must clear the application's base activity.
		activity.onDestroy();
		assertNull(application.getBaseActivity());
	}

	@Test
	public void showsNoDataWithoutSongs() {
		MusicListActivity activity = setupActivity(MusicListActivity.class);
		// With no media rows, the list is hidden and the empty-state text is shown instead.
		assertEquals(GONE, activity.findViewById(R.id.lv_music_list).getVisibility());
		assertEquals(VISIBLE, activity.findViewById(R.id.tv_music_no_data).getVisibility());
	}

	@Test
	public void homeKeyLeavesForeground() {
		setupActivity(MusicListActivity.class);
		// A reason other than homekey must leave the tracked activity unchanged.
		send(new Intent(ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "recentapps"));
		assertEquals(MyApplication.MUSICLISTACTIVITY, application.getActivity());
		send(new Intent(ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
		assertEquals(MyApplication.NOACTIVITY, application.getActivity());
	}

	@Test
	public void mediaButtonReachesOpenScreen() {
		MusicListActivity activity = setupActivity(MusicListActivity.class);
		// Back key down and up, routed through the media button receiver, reach the screen as a
		// real back press and finish it.
		send(new Intent(ACTION_MEDIA_BUTTON).putExtra(EXTRA_KEY_EVENT, new KeyEvent(ACTION_DOWN, KEYCODE_BACK)));
		send(new Intent(ACTION_MEDIA_BUTTON).putExtra(EXTRA_KEY_EVENT, new KeyEvent(ACTION_UP, KEYCODE_BACK)));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void netMonitorWindowShowsRate() {
		// Starting the application has already requested a service.
		assertNotNull(shadowOf(application).getNextStartedService());
		// onCreate reads this baseline, so the first tick measures 4096 - 1024 = 3072 bytes, shown
		// as 3 KB/s.
		ShadowTrafficStats.setTotalRxBytes(1024);
		buildService(NetMonitorService.class).create();
		application.openNetMonitorWindow();
		assertEquals(VISIBLE, NetMonitorService.getView().getVisibility());
		ShadowTrafficStats.setTotalRxBytes(4096);
		// Advancing one second runs the first scheduled tick.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals("3 KB/s", NetMonitorService.getView().getText());
		application.closeNetMonitorWindow();
		assertEquals(GONE, NetMonitorService.getView().getVisibility());
	}

}
