package com.ixmedor.app;

import kotlin.jvm.internal.Intrinsics;

/**
 * State carried between checks: whether the baseline is seeded, the previous revision, whether a meeting was seen,
 * and when the last alert was sent.
 */
public final class RevisionState {
   public final boolean hadMeeting;
   public final long lastAlertMs;
   public final java.lang.String prevRev;
   public final boolean seeded;

   public RevisionState(boolean seeded, java.lang.String prevRev, boolean hadMeeting, long lastAlertMs) {
      this.seeded = seeded;
      this.prevRev = prevRev;
      this.hadMeeting = hadMeeting;
      this.lastAlertMs = lastAlertMs;
   }

   /**
    * Copies [state]; each field whose bit is set in [mask] keeps the value of [state], while [hadMeeting] is always
    * taken from the argument.
    */
   public static RevisionState copy(RevisionState state, boolean seeded, java.lang.String prevRev, boolean hadMeeting,
         long lastAlertMs, int mask) {
      // Bit 1 keeps seeded, bit 2 keeps prevRev and bit 8 keeps lastAlertMs from state; bit 4 is
      // never read. For example, mask 9 keeps seeded and lastAlertMs and takes prevRev and
      // hadMeeting from the arguments.
      boolean newSeeded = (mask & 1) != 0 ? state.seeded : seeded;
      java.lang.String newPrevRev = (mask & 2) != 0 ? state.prevRev : prevRev;
      long newLastAlertMs = (mask & 8) != 0 ? state.lastAlertMs : lastAlertMs;
      // Checked after the mask is applied, so a null prevRev argument is allowed when bit 2 takes
      // it from state.
      Intrinsics.checkNotNullParameter(newPrevRev, "prevRev");
      return new RevisionState(newSeeded, newPrevRev, hadMeeting, newLastAlertMs);
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof RevisionState)) {
         return false;
      }
      RevisionState other = (RevisionState) o;
      if (this.seeded != other.seeded) {
         return false;
      }
      if (!Intrinsics.areEqual(prevRev, other.prevRev)) {
         return false;
      }
      if (hadMeeting != other.hadMeeting) {
         return false;
      }
      return lastAlertMs == other.lastAlertMs;
   }

   @Override
   public final int hashCode() {
      int result = Boolean.hashCode(seeded) * 31;
      // equals tolerates a null prevRev but hashCode dereferences it, so it must be non-null.
      result = (result + prevRev.hashCode()) * 31;
      result = (result + Boolean.hashCode(hadMeeting)) * 31;
      return Long.hashCode(lastAlertMs) + result;
   }

   @Override
   public final java.lang.String toString() {
      return "State(seeded=" + seeded + ", prevRev=" + prevRev + ", hadMeeting=" + hadMeeting + ", lastAlertMs="
            + lastAlertMs + ")";
   }
}
