/*
 * Lists songs read through the content resolver, or shows a no-data text when there are none, and
 * returns the tapped row's index to the activity that started it before closing. On creation it
 * registers itself with the application singleton as the current screen code and base activity. On
 * destroy it clears that base activity, but only if it still points here. The other lifecycle
 * callbacks only log.
 */
package com.ixtevo.app.activity;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.ixtevo.app.adapter.MusicAdapter;
import com.ixtevo.app.entity.Music;
import com.ixtevo.app.method.MusicClass;

import java.util.List;

public class MusicListActivity extends Activity implements AdapterView.OnItemClickListener{

	ListView lv_music_list;
	TextView tv_music_no_data;

	ContentResolver cr;

	MusicAdapter adapter;
	List<Music> list;
	Music music;

	/**
	 * Field initializers run when the activity is constructed, after MyApplication.onCreate has
	 * stored the instance, so getInstance returns it here.
	 */
	MusicClass musicClass = MusicClass.Initialize();
	MyApplication application = MyApplication.getInstance();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.music_list);

		System.out.println("MusicListActivity---onCreate");
		
		// InitUI must come first because InitData uses both views it finds.
		InitUI();
		InitData();
	}

	@Override
	protected void onStart() {
		super.onStart();
		System.out.println("MusicListActivity---onStart");
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		System.out.println("MusicListActivity---onRestart");
	}

	@Override
	protected void onResume() {
		super.onResume();
		System.out.println("MusicListActivity---onResume");
	}

	@Override
	protected void onPause() {
		super.onPause();
		System.out.println("MusicListActivity---onPause");
	}

	@Override
	protected void onStop() {
		super.onStop();
		System.out.println("MusicListActivity---onStop");
	}

	public void InitUI() {
		lv_music_list = findViewById(R.id.lv_music_list);
		tv_music_no_data = findViewById(R.id.tv_music_no_data);

		lv_music_list.setOnItemClickListener(this);
	}
    
    public void InitData() {
    	// Stores MUSICLISTACTIVITY (6) and this instance so code holding the application can tell
    	// which screen is in front.
    	application.setActivity(MyApplication.MUSICLISTACTIVITY);
    	application.setBaseActivity(this);
    	
    	cr = this.getContentResolver();
		list = musicClass.SelectMusic(cr);
		
		// The adapter is only built when there is at least one song; an empty result hides the
		// list and shows the no-data text instead.
		if (list.size() > 0) {
			adapter = new MusicAdapter(this, list);
			lv_music_list.setAdapter(adapter);
		} else {
			lv_music_list.setVisibility(View.GONE);
			tv_music_no_data.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent();
		// The caller reads the index from the "position" extra, so tapping the third row sends 2,
		// with result code RESULT_CANCELED.
		intent.putExtra("position", position);
		this.setResult(RESULT_CANCELED, intent);
		finish();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		System.out.println("MusicListActivity---onDestroy");
		// Another activity may have registered itself since, so the reference is cleared only
		// while it still points to this one.
		if (application.getBaseActivity() == this) {
			application.setBaseActivity(null);
		}
	}

}
