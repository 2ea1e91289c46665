/*
 * Declares a chainable builder of boolean player options, plus setListener, which returns nothing
 * and so ends a chain.
 */
package playercontrols;

/**
 * <p>
 * Builder for the player's options; each setter returns the builder.
 * </p>
 */
public interface PlayerOptionsBuilder {

  /**
   * An empty marker type; ActionClickListener casts it to VideoPlayListener to read an activity
   * and a position.
   */
  public interface Listener {
  }

  public PlayerOptionsBuilder setMuted(boolean muted);

  public PlayerOptionsBuilder setControls(boolean controls);

  public PlayerOptionsBuilder setAutoPlay(boolean autoPlay);

  public PlayerOptionsBuilder setRelated(boolean related);

  public PlayerOptionsBuilder setLoop(boolean loop);

  public PlayerOptionsBuilder setFullscreenEnabled(boolean fullscreenEnabled);

  public PlayerOptionsBuilder setCaption(boolean caption);

  public PlayerOptionsBuilder setSubtitles(boolean subtitles);

  public void setListener(Listener listener);

}
