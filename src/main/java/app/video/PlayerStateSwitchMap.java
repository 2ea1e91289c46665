/*
 * Two int tables indexed by PlayerState ordinal, filled once in the static initializer. Each
 * listed state maps to a case number starting at 1; the first table lists four states and the
 * second seven. Unlisted states read 0, since Java arrays start zeroed. For example, PLAYING gives
 * 3 in the first table and 1 in the second.
 */
package app.video;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;

// Lookup tables from player state ordinals to switch cases
public final class PlayerStateSwitchMap {
    /**
     * Sized from values(), so every ordinal of the enum is a valid index.
     */
    public static final int[] SWITCH_MAP_PLAYER_STATE = new int[PlayerConstants.PlayerState.values().length];
    public static final int[] SWITCH_MAP_PLAYER_STATE_ALL;

    static {
        PlayerConstants.PlayerState ended = PlayerConstants.PlayerState.ENDED;
        SWITCH_MAP_PLAYER_STATE[ended.ordinal()] = 1;
        PlayerConstants.PlayerState paused = PlayerConstants.PlayerState.PAUSED;
        SWITCH_MAP_PLAYER_STATE[paused.ordinal()] = 2;
        PlayerConstants.PlayerState playing = PlayerConstants.PlayerState.PLAYING;
        SWITCH_MAP_PLAYER_STATE[playing.ordinal()] = 3;
        PlayerConstants.PlayerState unstarted = PlayerConstants.PlayerState.UNSTARTED;
        SWITCH_MAP_PLAYER_STATE[unstarted.ordinal()] = 4;
        SWITCH_MAP_PLAYER_STATE_ALL = new int[PlayerConstants.PlayerState.values().length];
        SWITCH_MAP_PLAYER_STATE_ALL[playing.ordinal()] = 1;
        SWITCH_MAP_PLAYER_STATE_ALL[paused.ordinal()] = 2;
        SWITCH_MAP_PLAYER_STATE_ALL[PlayerConstants.PlayerState.VIDEO_CUED.ordinal()] = 3;
        SWITCH_MAP_PLAYER_STATE_ALL[PlayerConstants.PlayerState.BUFFERING.ordinal()] = 4;
        SWITCH_MAP_PLAYER_STATE_ALL[unstarted.ordinal()] = 5;
        SWITCH_MAP_PLAYER_STATE_ALL[PlayerConstants.PlayerState.UNKNOWN.ordinal()] = 6;
        SWITCH_MAP_PLAYER_STATE_ALL[ended.ordinal()] = 7;
    }
}
