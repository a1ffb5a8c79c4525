/*
 * Plays one alert sound from a SoundPool and, if enabled, vibrates for 200 ms. The constructor
 * loads the sound under key 1. alert checks the two public flags on every call, and release frees
 * the pool.
 */
package app.media;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Vibrator;

import app.sounds.SoundResources;

import java.util.HashMap;

public class SoundEffectPlayer {

	// =========================================================================
	// Fields
	// =========================================================================

	private Context 						context;

	public SoundPool 						soundPool;
	public HashMap<Integer, Integer> 		sounds;
	public boolean soundEnabled 			= true;
	public boolean vibrateEnabled 			= true;


	// =========================================================================
	// Implementation
	// =========================================================================

	public SoundEffectPlayer(Activity parent) {
		this.context = parent;
		loadSounds();
	}

	private void loadSounds() {
		this.sounds = new HashMap<Integer, Integer>();
		// Up to 10 streams at once on the system audio stream.
		this.soundPool = new SoundPool(10, AudioManager.STREAM_SYSTEM, 5);
		// Key 1 maps to the pool's id for the loaded sound; loading is asynchronous, so an early
		// play may be silent.
		this.sounds.put(1, this.soundPool.load(context, SoundResources.alertSound, 1));
	}

	public void playSound() {
		this.soundPool.play(sounds.get(1), 1.0f, 1.0f, 0, 0, 1.0f);
	}

	public synchronized void alert() {
		if (soundEnabled) { playSound(); }
		if (vibrateEnabled) {
			Vibrator v = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
			v.vibrate(200);
		}
	}

	public void release() {
		try {
			// Any exception from releasing is swallowed.
			if (this.soundPool != null) {
				this.soundPool.release();
			}
		} catch (Exception e) {}
	}

}
