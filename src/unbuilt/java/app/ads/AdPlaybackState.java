package app.ads;

import android.net.Uri;

import java.util.Arrays;

import media.playback.ObjectsUtil;

import player.Bundleable;

import creator.BundleCreator;

/**
 * Represents ad group times and information on the state and URIs of ads within each ad group.
 *
 * <p>Ad group times and ad durations are in microseconds.
 */
public final class AdPlaybackState implements Bundleable {

  public static final BundleCreator CREATOR = new BundleCreator(13);
  /**
   * An AdPlaybackState with no ad groups.
   */
  public static final AdPlaybackState NONE =
          new AdPlaybackState(
                  /* adsId= */ null,
                  /* adGroups= */ new AdGroup[0],
                  /* adResumePositionUs= */ 0,
                  /* contentDurationUs= */ -9223372036854775807L,
                  /* removedAdGroupCount= */ 0);

  /**
   * Placeholder ad group for the removed ad groups.
   */
  public static final AdGroup PLACEHOLDER_AD_GROUP;

  static {
    // NONE above is built before this block runs. That works only because the constructor never
    // reads PLACEHOLDER_AD_GROUP. Math.max(0, 0) is 0, so every array here is empty, the fill
    // calls touch nothing, and the placeholder has no ads.
    int stateCount = Math.max(0, 0);
    int[] states = Arrays.copyOf(new int[0], stateCount);
    Arrays.fill(states, 0, stateCount, 0);
    int durationCount = Math.max(0, 0);
    long[] durationsUs = Arrays.copyOf(new long[0], durationCount);
    // The fill value is Long.MIN_VALUE + 1, the same as NONE's contentDurationUs. With zero length
    // it is never stored.
    Arrays.fill(durationsUs, 0, durationCount, -9223372036854775807L);
    Uri[] uris = Arrays.copyOf(new Uri[0], 0);
    PLACEHOLDER_AD_GROUP =
            new AdGroup(
                    /* timeUs= */ 0, /* count= */ 0, states, uris, durationsUs,
                    /* contentResumeOffsetUs= */ 0,
                    /* isServerSideInserted= */ false);
  }

  /**
   * An object to identify the set of ads this instance represents. Null if {@code NONE}, or
   * unknown.
   */
  public final Object adsId;
  /**
   * The ad resume position in microseconds.
   */
  public final long adResumePositionUs;
  /**
   * The total duration of the content in microseconds.
   */
  public final long contentDurationUs;
  /**
   * The number of ad groups, including removed ones.
   */
  public final int adGroupCount;
  /**
   * The ad groups.
   */
  public final AdGroup[] adGroups;
  /**
   * The number of removed ad groups.
   */
  public final int removedAdGroupCount;

  /**
   * Creates a new ad playback state.
   *
   * @param adsId The opaque identifier for ads with which this instance is associated, or {@code
   *              null} if unknown.
   */
  public AdPlaybackState(
          Object adsId,
          AdGroup[] adGroups,
          long adResumePositionUs,
          long contentDurationUs,
          int removedAdGroupCount) {
    this.adsId = adsId;
    this.adResumePositionUs = adResumePositionUs;
    this.contentDurationUs = contentDurationUs;
    // Removed groups are not stored but are still counted. For example, 3 stored and 2 removed
    // give adGroupCount 5. adGroups is kept as given, not copied.
    this.adGroupCount = adGroups.length + removedAdGroupCount;
    this.adGroups = adGroups;
    this.removedAdGroupCount = removedAdGroupCount;
  }

  /**
   * Returns the specified {@link AdGroup}.
   */
  public AdGroup getAdGroup(int adGroupIndex) {
    // Every index below removedAdGroupCount returns the same empty placeholder. Other indices
    // shift down, e.g. with 2 removed, index 3 reads adGroups[1]. Indices at or past adGroupCount
    // throw ArrayIndexOutOfBoundsException.
    return adGroupIndex < removedAdGroupCount
            ? PLACEHOLDER_AD_GROUP
            : adGroups[adGroupIndex - removedAdGroupCount];
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    AdPlaybackState other = (AdPlaybackState) obj;
    return ObjectsUtil.equal(adsId, other.adsId)
            && adGroupCount == other.adGroupCount
            && adResumePositionUs == other.adResumePositionUs
            && contentDurationUs == other.contentDurationUs
            && removedAdGroupCount == other.removedAdGroupCount
            && Arrays.equals(adGroups, other.adGroups);
  }

  @Override
  public int hashCode() {
    int result = adGroupCount;
    result = 31 * result + (adsId == null ? 0 : adsId.hashCode());
    // The casts keep only the low 32 bits. Equal values still hash equally, so this stays
    // consistent with equals.
    result = 31 * result + (int) adResumePositionUs;
    result = 31 * result + (int) contentDurationUs;
    result = 31 * result + removedAdGroupCount;
    result = 31 * result + Arrays.hashCode(adGroups);
    return result;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("AdPlaybackState(");
    sb.append("adsId=").append(adsId);
    sb.append(", adResumePositionUs=").append(adResumePositionUs);
    // Only stored groups are printed. Removed groups and contentDurationUs do not appear.
    sb.append(", adGroups=[");
    for (int adGroupIndex = 0; adGroupIndex < adGroups.length; adGroupIndex++) {
      sb.append("adGroup(timeUs=").append(adGroups[adGroupIndex].timeUs);
      // Ads.
      sb.append(", ads=[");
      for (int adIndex = 0; adIndex < adGroups[adGroupIndex].states.length; adIndex++) {
        sb.append("ad(state=");
        // Each state value prints as one symbol, and any value outside 0 to 4 prints '?'.
        switch (adGroups[adGroupIndex].states[adIndex]) {
          case 0:
            sb.append('_');
            break;
          case 1:
            sb.append('R');
            break;
          case 3:
            sb.append('P');
            break;
          case 4:
            sb.append('!');
            break;
          case 2:
            sb.append('S');
            break;
          default:
            sb.append('?');
            break;
        }
        // durationsUs is read at each states index, so it needs at least as many entries as
        // states.
        sb.append(", durationUs=").append(adGroups[adGroupIndex].durationsUs[adIndex]);
        sb.append(')');
        if (adIndex < adGroups[adGroupIndex].states.length - 1) {
          sb.append(", ");
        }
      }
      sb.append("])");
      if (adGroupIndex < adGroups.length - 1) {
        sb.append(", ");
      }
    }
    sb.append("])");
    return sb.toString();
  }

}
