/*
 * Shows each Music as a two-line list row, with the title on top and the artist below, using the
 * platform's two-line row layout and leaving row recycling to ArrayAdapter.
 */
package com.ixtevo.app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ixtevo.app.entity.Music;

import java.util.List;

public class MusicAdapter extends ArrayAdapter<Music> {

	public MusicAdapter(Context context, List<Music> list) {
		super(context, android.R.layout.simple_list_item_2, android.R.id.text1, list);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The superclass inflates or reuses the row and fills text1 from toString, so both lines
		// are overwritten next.
		View view = super.getView(position, convertView, parent);
		Music music = getItem(position);
		((TextView) view.findViewById(android.R.id.text1)).setText(music.getTitle());
		((TextView) view.findViewById(android.R.id.text2)).setText(music.getArtist());
		return view;
	}

}
