package ambient.player;

/** One run of the breathwork circle: scale from startScale to endScale over durationMillis. */
public final class BreathAnimation {
  public final float startScale;
  public final float endScale;
  public final long durationMillis;

  public BreathAnimation(float startScale, float endScale, long durationMillis) {
    this.startScale = startScale;
    this.endScale = endScale;
    this.durationMillis = durationMillis;
  }
}
