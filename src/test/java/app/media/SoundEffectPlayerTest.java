/*
 * Checks that alert always plays the alert sound and vibrates only when vibrateEnabled is set. The
 * test reads the package-visible soundPool and flag directly.
 */
package app.media;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Vibrator;

import app.sounds.SoundResources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SoundEffectPlayerTest {

    @Test
    public void alertPlaysTheSoundAndVibratesAsEnabled() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SoundEffectPlayer player = new SoundEffectPlayer(activity);
        player.vibrateEnabled = false;
        player.alert();
        // Robolectric's SoundPool shadow records which resources were played.
        assertTrue(shadowOf(player.soundPool).wasResourcePlayed(SoundResources.alertSound));
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        assertFalse(shadowOf(vibrator).isVibrating());
        player.vibrateEnabled = true;
        player.alert();
        // Changing the flag takes effect on the next alert without recreating the player; release
        // frees the pool at the end.
        assertTrue(shadowOf(vibrator).isVibrating());
        player.release();
    }
}
