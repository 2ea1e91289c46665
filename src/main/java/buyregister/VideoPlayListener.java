/*
 * Pairs a buy-and-register activity with one video's position as a PlayerOptionsBuilder listener;
 * both are fixed at construction, so each instance stands for exactly one video.
 */
package buyregister;

import com.evnevo.afs.module.more.BuyAndRegisterActivity;

import playercontrols.PlayerOptionsBuilder;

/**
 * Tells the buy-and-register screen which of its videos belongs to a player's controls; the play
 * button (ActionClickListener) reads it when that video first starts.
 */
public final class VideoPlayListener implements PlayerOptionsBuilder.Listener {
    public final BuyAndRegisterActivity activity;
    public final int position;

    public VideoPlayListener(BuyAndRegisterActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }
}
