/*
 * Wraps one MediaPlayer around a list of music tracks, read once from external MediaStore audio at
 * construction. A current index and a saved pause position link the calls: pause and seekTo store
 * the position, and playCurrent and resume start from it. next and previous move the index with
 * wrap-around and reset the position, and they restart playback only if audio was already playing.
 */
package com.soltetec.adultfinder.adultfriend.xbuddyfinder.music;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import model.Track;

public class MusicPlayer {
    private MediaPlayer player;
    private List<Track> tracks;
    private int songCount;

    /**
     * -1 means no track has been chosen, so playCurrent must not run until setTrackIndex, next or
     * previous gives a valid index.
     */
    private int trackIndex;
    private int pausePosition;
    private Context context;

    public MusicPlayer(Context context) {
        this.context = context;
        this.pausePosition = 0;
        this.trackIndex = -1;
        this.tracks = new ArrayList<>();
        loadTracks();
        initPlayer();
    }

    public void initPlayer() {
        player = new MediaPlayer();
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
    }

    public void pause() {
        if (player.isPlaying()) {
            player.pause();
            pausePosition = player.getCurrentPosition();
        }
    }

    public void playCurrent() {
        // reset returns the player to idle so that a new data source can be set even if one was
        // loaded before.
        player.reset();
        Uri trackUri;
        trackUri = Uri.parse(tracks.get(trackIndex).getData());
        try {
            player.setDataSource(String.valueOf(trackUri));
            player.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            // On a load failure the player stays unprepared and nothing starts.
            return;
        }
        player.seekTo(pausePosition);
        player.start();
    }

    void next() {
        this.trackIndex++;
        // Wraps to the first track: with three tracks, index 2 becomes 3 and then 0.
        if (trackIndex >= tracks.size()) trackIndex = 0;
        this.pausePosition = 0;
        if (player.isPlaying()) {
        playCurrent();
        }
    }

    void previous() {
        this.trackIndex--;
        // Wraps to the last track: with three tracks, index 0 becomes 2.
        if (trackIndex < 0) trackIndex = tracks.size() - 1;
        this.pausePosition = 0;
        if (player.isPlaying()) {
        playCurrent();
        }
    }

    public void release() {
        player.reset();
        player.stop();
        player.release();
    }

    public void loadTracks() {
        ContentResolver songResolver = context.getContentResolver();
        Uri songUri = android.provider.MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        String[] columns = {
                android.provider.MediaStore.Audio.Media.TITLE,
                android.provider.MediaStore.Audio.Media.ARTIST,
                android.provider.MediaStore.Audio.Media.DISPLAY_NAME,
                android.provider.MediaStore.Audio.Media.DATA,
                android.provider.MediaStore.Audio.Media.DURATION
        };
        // Only rows flagged as music are returned, ordered by display name, and the getString
        // indices below follow the column order of this projection.
        Cursor songCursor = songResolver.query(songUri, columns, android.provider.MediaStore.Audio.Media.IS_MUSIC + "!=0", null, android.provider.MediaStore.Audio.Media.DISPLAY_NAME);

        if (songCursor != null) {
            // Rows matched by this query, which is the number of tracks the loop adds.
            songCount = songCursor.getCount();
            songCursor.moveToFirst();
            while (!songCursor.isAfterLast()) {
                Track track = new Track();
                track.setTitle(songCursor.getString(0));
                track.setArtist(songCursor.getString(1));
                track.setDisplayName(songCursor.getString(2));
                track.setData(songCursor.getString(3));
                // The duration arrives as a string and is parsed to an int.
                track.setDuration(Integer.parseInt(songCursor.getString(4)));

                tracks.add(track);
                songCursor.moveToNext();
            }
            songCursor.close();
        }
    }

    public void resume() {
        player.seekTo(pausePosition);
        player.start();
    }

    public int getTrackIndex() {
        return trackIndex;
    }

    int getCurrentPosition() {
        return player.getCurrentPosition();
    }

    int getDuration() {
        return player.getDuration();
    }

    public List<Track> getTracks() {
        return tracks;
    }

    public int getSongCount() {
        return songCount;
    }

    boolean isPlaying() {
        return player.isPlaying();
    }

    void seekTo(int position) {
        // Stored so that a later resume or playCurrent starts from the new position.
        pausePosition = position;
        player.seekTo(position);
    }

    public void setTrackIndex(int index) {
        this.trackIndex = index;
    }
}
