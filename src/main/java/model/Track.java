/*
 * A mutable holder for one song's details, filled through setters; only title and data can be read
 * back.
 */
package model;

/** A song of the device's media store, as music/MusicPlayer lists it. */
public class Track {

    /**
     * Every field stays null, or 0 for duration, until its setter runs; an int of milliseconds
     * holds up to about 24.8 days.
     */
    private String title;
    private String artist;
    private String displayName;
    /** Path of the audio file (MediaStore DATA column): what the player plays. */
    private String data;
    /** Milliseconds. */
    private int duration;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
