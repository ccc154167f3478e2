/*
 * An immutable pair of a song's title and artist, set once at construction.
 */
package com.ixtevo.app.entity;

public class Music {

	private String title;
	private String artist;

	public Music(String title, String artist) {
		this.title = title;
		this.artist = artist;
	}

	public String getTitle() {
		return title;
	}

	public String getArtist() {
		return artist;
	}

}
