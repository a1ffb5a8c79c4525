/*
 * Tests MusicPlayer against a fake media store. A ContentProvider registered under MediaStore's
 * authority keeps audio rows in an in-memory SQLite table, and every inserted song also gets
 * ShadowMediaPlayer media info so its file can be prepared. MusicPlayer is expected to list only
 * rows marked as music, sorted by title. It must play the chosen track, wrap around on previous
 * and next, and keep its seek position through pause and resume. The MediaPlayer inside
 * MusicPlayer is read by reflection to see which file it was given.
 */
package com.soltetec.adultfinder.adultfriend.xbuddyfinder.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class MusicPlayerTest {

    /** The device's media store: audio rows in SQLite, queried as the framework provider does. */
    public static class MediaProvider extends ContentProvider {
        SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            // create(null) opens an in-memory database, so each provider instance starts empty;
            // its columns match the MediaStore keys that song writes.
            db = SQLiteDatabase.create(null);
            db.execSQL("create table audio(title text, artist text, _display_name text, _data text,"
                    + " duration integer, is_music integer)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The caller's projection, selection, arguments and sort order go straight to SQLite,
            // so any filter or ordering MusicPlayer asks for is done by the query.
            return db.query("audio", projection, selection, args, null, null, sortOrder);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Every insert lands in the one table whatever the URI, and returning the same URI
            // gives callers a non-null result.
            db.insert("audio", null, values);
            return uri;
        }

        @Override
        public String getType(Uri uri) { return null; }

        @Override
        public int delete(Uri uri, String s, String[] a) { return 0; }

        @Override
        public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void mediaStore() {
        // Registering under MediaStore.AUTHORITY routes the resolver's MediaStore URIs to this
        // provider, and this must happen before the inserts below.
        Robolectric.buildContentProvider(MediaProvider.class).create(MediaStore.AUTHORITY);
        // Four rows go in out of title order, one of them not music, so the listing checks both
        // the filtering and the sorting.
        song("Zebra", "z.mp3", 1);
        song("Ringtone", "b-ring.ogg", 0);
        song("Apple", "a.mp3", 1);
        song("Mango", "m.mp3", 1);
    }

    /**
     * Each song is written twice: once as a media-store row and once as shadow media info under
     * the same path, so listing and playback agree.
     */
    private static void song(String title, String file, int isMusic) {
        ContentValues v = new ContentValues();
        v.put(MediaStore.Audio.Media.TITLE, title);
        v.put(MediaStore.Audio.Media.ARTIST, "Artist");
        v.put(MediaStore.Audio.Media.DISPLAY_NAME, file);
        v.put(MediaStore.Audio.Media.DATA, "/sdcard/Music/" + file);
        v.put(MediaStore.Audio.Media.DURATION, 180000);
        v.put(MediaStore.Audio.Media.IS_MUSIC, isMusic);
        RuntimeEnvironment.getApplication().getContentResolver()
                .insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, v);
        // Without MediaInfo for the same data source the shadow player can't prepare the file; the
        // media info holds 180000 ms, the same as the duration column, and a preparation delay of
        // 0.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/sdcard/Music/" + file),
                new ShadowMediaPlayer.MediaInfo(180000, 0));
    }

    @Test
    public void listsMusicByNameAndPlaysAndSkips() throws Exception {
        MusicPlayer player = new MusicPlayer(RuntimeEnvironment.getApplication());
        // The count is three rather than four because the row with is_music 0 is left out, and the
        // titles come back as Apple, Mango, Zebra.
        assertEquals(3, player.getSongCount());
        assertEquals("Apple", player.getTracks().get(0).getTitle());
        assertEquals("Mango", player.getTracks().get(1).getTitle());
        assertEquals("Zebra", player.getTracks().get(2).getTitle());

        player.setTrackIndex(0);
        player.playCurrent();
        assertTrue(player.isPlaying());
        assertEquals(DataSource.toDataSource("/sdcard/Music/a.mp3"), dataSource(player));

        // From index 0, previous wraps to the last index, 2, and switches the data source to that
        // file; next then wraps back to 0.
        player.previous();
        assertEquals(2, player.getTrackIndex());
        assertEquals(DataSource.toDataSource("/sdcard/Music/z.mp3"), dataSource(player));
        player.next();
        assertEquals(0, player.getTrackIndex());

        // Idling lets the shadow player apply the seek, so the position is still 5000 after pause
        // and resume.
        player.seekTo(5000);
        shadowOf(Looper.getMainLooper()).idle();
        player.pause();
        assertFalse(player.isPlaying());
        player.resume();
        assertTrue(player.isPlaying());
        assertEquals(5000, player.getCurrentPosition());
        player.release();
    }

    /**
     * Reads the private field named player by reflection, so renaming that field in MusicPlayer
     * breaks this helper.
     */
    private static DataSource dataSource(MusicPlayer player) throws Exception {
        Field f = MusicPlayer.class.getDeclaredField("player");
        f.setAccessible(true);
        return shadowOf((MediaPlayer) f.get(player)).getDataSource();
    }
}
