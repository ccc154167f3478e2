/*
 * Reads the title and artist of every audio item in the external media store into a list, through
 * one shared instance.
 */
package com.ixtevo.app.method;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.MediaStore.Audio.Media;

import com.ixtevo.app.entity.Music;

import java.util.ArrayList;
import java.util.List;

public class MusicClass {

	private static final MusicClass musicClass = new MusicClass();

	public static MusicClass Initialize() {
		return musicClass;
	}

	public List<Music> SelectMusic(ContentResolver cr) {
		List<Music> list = new ArrayList<Music>();
		// Columns come back in projection order, so index 0 is the title and 1 the artist; row
		// order is left to the provider because no sort is given.
		Cursor cursor = cr.query(Media.EXTERNAL_CONTENT_URI, new String[] { Media.TITLE, Media.ARTIST }, null, null, null);
		if (cursor != null) {
			while (cursor.moveToNext()) {
				list.add(new Music(cursor.getString(0), cursor.getString(1)));
			}
			cursor.close();
		}
		return list;
	}

}
