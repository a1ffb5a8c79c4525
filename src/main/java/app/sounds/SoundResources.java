/*
 * Holds raw sound resource ids as constants; the private constructor keeps the class from being
 * instantiated.
 */
package app.sounds;

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R;

/** Sound resources SoundEffectPlayer loads. */
public final class SoundResources {

	public static final int alertSound = R.raw.misc_alert;

	private SoundResources() {}

}
