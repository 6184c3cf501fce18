package app.ads;

import android.net.Uri;

import java.util.Arrays;

import util.Preconditions;

import player.Bundleable;

import creator.BundleCreator;

/** Represents a group of ads, with information about their states. */
public final class AdGroup implements Bundleable {
  public static final BundleCreator CREATOR = new BundleCreator(14);

  /** The time of the ad group, in microseconds. */
  public final long timeUs;

  /** The number of ads in the ad group. */
  public final int count;

  /** The content resume offset of the ad group, in microseconds. */
  public final long contentResumeOffsetUs;

  /** Whether this ad group is server-side inserted. */
  public final boolean isServerSideInserted;

  /**
   * Holds one state value per ad and must be the same length as uris, which the constructor
   * checks. getNextAdIndexToPlay treats only states 0 and 1 as playable.
   */
  public final int[] states;
  public final Uri[] uris;
  public final long[] durationsUs;

  /**
   * The arrays are stored as given, not copied, so later writes by the caller change this group
   * and its hash code. Only the lengths of states and uris are compared. count and durationsUs are
   * not checked against them.
   */
  public AdGroup(
          long timeUs,
          int count,
          int[] states,
          Uri[] uris,
          long[] durationsUs,
          long contentResumeOffsetUs,
          boolean isServerSideInserted) {
    Preconditions.checkArgument(states.length == uris.length);
    this.timeUs = timeUs;
    this.count = count;
    this.states = states;
    this.uris = uris;
    this.durationsUs = durationsUs;
    this.contentResumeOffsetUs = contentResumeOffsetUs;
    this.isServerSideInserted = isServerSideInserted;
  }

  /**
   * Returns the index of the next ad after {@code lastPlayedAdIndex} whose state is 0 or 1, or the
   * length of {@link #states} if there is none. For server-side inserted groups the next index is
   * returned directly.
   */
  public int getNextAdIndexToPlay(int lastPlayedAdIndex) {
    // Passing -1 starts the search at the first ad. For example, states {2, 3, 0} with -1 gives 2,
    // while {2, 3} gives 2, the length.
    int nextAdIndexToPlay = lastPlayedAdIndex + 1;
    // Server-side inserted groups skip the scan, so the result is just lastPlayedAdIndex + 1, even
    // when that is at or past states.length.
    while (nextAdIndexToPlay < states.length && !isServerSideInserted) {
      if (states[nextAdIndexToPlay] == 0 || states[nextAdIndexToPlay] == 1) {
        break;
      }
      nextAdIndexToPlay++;
    }
    return nextAdIndexToPlay;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || AdGroup.class != o.getClass()) {
      return false;
    }
    AdGroup adGroup = (AdGroup) o;
    return timeUs == adGroup.timeUs
            && count == adGroup.count
            && Arrays.equals(uris, adGroup.uris)
            && Arrays.equals(states, adGroup.states)
            && Arrays.equals(durationsUs, adGroup.durationsUs)
            && contentResumeOffsetUs == adGroup.contentResumeOffsetUs
            && isServerSideInserted == adGroup.isServerSideInserted;
  }

  @Override
  public int hashCode() {
    int result = count;
    long timeUs = this.timeUs;
    // Folds the 64-bit time into 32 bits, the same way Long.hashCode does.
    result = 31 * result + (int) (timeUs ^ (timeUs >>> 32));
    result = 31 * result + Arrays.hashCode(uris);
    result = 31 * result + Arrays.hashCode(states);
    result = 31 * result + Arrays.hashCode(durationsUs);
    long contentResumeOffsetUs = this.contentResumeOffsetUs;
    result = 31 * result + (int) (contentResumeOffsetUs ^ (contentResumeOffsetUs >>> 32));
    result = 31 * result + (isServerSideInserted ? 1 : 0);
    return result;
  }
}
