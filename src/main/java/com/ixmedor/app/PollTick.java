/*
 * Immutable report of one tick that holds the result-check status and the meeting-check status
 * side by side. Result notifications are counted as announced and suppressed ints, while the
 * meeting alert is reported only as sent or suppressed flags. equals, hashCode and toString cover
 * all six fields in declaration order.
 */
package com.ixmedor.app;

import kotlin.jvm.internal.Intrinsics;

/**
 * What a tick accomplished: the result and meeting statuses, how many results were announced or suppressed, and
 * whether the meeting alert was sent or suppressed.
 */
public final class PollTick {
   public final java.lang.String status;
   public final java.lang.String meetingStatus;
   public final int announced;
   public final boolean meetingNotified;
   public final int resultsSuppressed;
   public final boolean meetingSuppressed;

   /**
    * Only the two status strings are null-checked. Nothing ties the counts to the flags, so a tick
    * may, for example, report announced 0 together with meetingNotified true.
    */
   public PollTick(java.lang.String status, java.lang.String meetingStatus, int announced, boolean meetingNotified, int resultsSuppressed, boolean meetingSuppressed) {
      Intrinsics.checkNotNullParameter(status, "status");
      Intrinsics.checkNotNullParameter(meetingStatus, "meetingStatus");
      this.status = status;
      this.meetingStatus = meetingStatus;
      this.announced = announced;
      this.meetingNotified = meetingNotified;
      this.resultsSuppressed = resultsSuppressed;
      this.meetingSuppressed = meetingSuppressed;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof PollTick)) {
         return false;
      }
      PollTick other = (PollTick) o;
      // Strings go through the null-tolerant areEqual and primitives through ==; the last
      // comparison is returned directly rather than through another branch.
      if (!Intrinsics.areEqual(this.status, other.status)) {
         return false;
      }
      if (!Intrinsics.areEqual(meetingStatus, other.meetingStatus)) {
         return false;
      }
      if (announced != other.announced) {
         return false;
      }
      if (meetingNotified != other.meetingNotified) {
         return false;
      }
      if (resultsSuppressed != other.resultsSuppressed) {
         return false;
      }
      return meetingSuppressed == other.meetingSuppressed;
   }

   @Override
   public final int hashCode() {
      // Six-step fold: each step adds one field's hash and multiplies by 31, so field order
      // matters. Boolean.hashCode gives 1231 for true and 1237 for false.
      int result = status.hashCode() * 31;
      result = (result + meetingStatus.hashCode()) * 31;
      result = (result + Integer.hashCode(announced)) * 31;
      result = (result + Boolean.hashCode(meetingNotified)) * 31;
      result = (result + Integer.hashCode(resultsSuppressed)) * 31;
      return Boolean.hashCode(meetingSuppressed) + result;
   }

   @Override
   public final java.lang.String toString() {
      // The text form begins with "Tick(" rather than the class name, which matters when searching
      // logs.
      return "Tick(status=" + status + ", meetingStatus=" + meetingStatus + ", announced=" + announced
            + ", meetingNotified=" + meetingNotified + ", resultsSuppressed=" + resultsSuppressed
            + ", meetingSuppressed=" + meetingSuppressed + ")";
   }
}
