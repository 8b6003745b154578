/*
 * Checks that PlayService plays a registered 3 s clip to its end, or until stopped, and that it
 * keeps the icon, the label and both playing flags in step. A create listener captures the shadow
 * of the player the service makes, so its state can be read while the main looper is advanced in
 * steps.
 */
package com.leo.xiepei.ui.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class PlayServiceTest {

    /**
     * Registered below as a 3000 ms clip that needs 100 ms to prepare.
     */
    private static final String URL = "http://127.0.0.1/files/1/voice.amr";

    @Test
    public void aClipPlaysToItsEndOrUntilStoppedAndIsPlayingFollows() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(URL), new ShadowMediaPlayer.MediaInfo(3000, 100));
        final ShadowMediaPlayer[] player = new ShadowMediaPlayer[1];
        ShadowMediaPlayer.setCreateListener((mp, shadow) -> player[0] = shadow);
        PlayService service = Robolectric.buildService(PlayService.class).create().get();
        ImageView icon = new ImageView(RuntimeEnvironment.getApplication());
        TextView label = new TextView(RuntimeEnvironment.getApplication());
        // The label's duration text, which must come back once playback ends or stops.
        label.setText("3‘");

        service.setImageView(icon, label);
        service.play(URL);
        assertTrue(service.isPlaying());
        assertTrue(PlayService.isPlaying);
        assertEquals(URL, service.getUrl());
        // While playing, the label shows the playing text and the icon animates.
        assertEquals("播放中", label.getText().toString());
        assertNotNull(icon.getAnimation());
        // 200 ms covers the 100 ms preparation, so the player has started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(ShadowMediaPlayer.State.STARTED, player[0].getState());

        // Another 3000 ms runs past the clip's end: playing stops, the label is restored and the
        // animation is cleared.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertFalse(service.isPlaying());
        assertEquals("3‘", label.getText().toString());
        assertNull(icon.getAnimation());

        service.play(URL);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(ShadowMediaPlayer.State.STARTED, player[0].getState());
        // Stopping early clears the static flag and resets the player to IDLE.
        service.stopPlayVoiceAnimation();
        assertFalse(PlayService.isPlaying);
        assertEquals(ShadowMediaPlayer.State.IDLE, player[0].getState());
        assertEquals("3‘", label.getText().toString());
    }
}
