/*
 * Immutable value carrying the result-watch state from one snapshot to the next. Equality, hashing
 * and the text form all cover the same four fields, so a state rebuilt with identical contents
 * compares equal to the previous one.
 */
package com.ixmedor.app;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Set;

/**
 * State carried between result snapshots: whether the baseline is seeded, the watched meeting date, the result keys
 * already seen, and the high-water marks per date.
 */
public final class MeetingState {
   public final HashMap hwmByDate;
   public final String meetingDate;
   public final Set seenKeys;
   public final boolean seeded;

   /**
    * Only meetingDate is checked for null; the set and map references are stored as given, so
    * later changes the caller makes to them show through this state.
    */
   public MeetingState(boolean seeded, String meetingDate, Set seenKeys, HashMap hwmByDate) {
      Intrinsics.checkNotNullParameter(meetingDate, "meetingDate");
      this.seeded = seeded;
      this.meetingDate = meetingDate;
      this.seenKeys = seenKeys;
      this.hwmByDate = hwmByDate;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof MeetingState)) {
         return false;
      }
      MeetingState other = (MeetingState) o;
      if (this.seeded != other.seeded) {
         return false;
      }
      if (!Intrinsics.areEqual(meetingDate, other.meetingDate)) {
         return false;
      }
      if (!seenKeys.equals(other.seenKeys)) {
         return false;
      }
      if (!hwmByDate.equals(other.hwmByDate)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Fold with a multiplier of 31 in the order seeded, meetingDate, seenKeys, hwmByDate; equals
      // compares the same fields, so equal states hash alike.
      int result = Boolean.hashCode(seeded) * 31;
      result = (result + meetingDate.hashCode()) * 31;
      result = (seenKeys.hashCode() + result) * 31;
      return hwmByDate.hashCode() + result;
   }

   @Override
   public final String toString() {
      return "State(seeded=" + seeded + ", meetingDate=" + meetingDate + ", seenKeys=" + seenKeys + ", hwmByDate="
            + hwmByDate + ")";
   }
}
