/*
 * Immutable summary of one poll: a status string, the counts of results announced and suppressed,
 * and the ResultFlags gathered, compared and hashed field by field in that order.
 */
package com.ixmedor.app;

import kotlin.jvm.internal.Intrinsics;

/** The outcome of a poll: its status, how many results were announced or suppressed, and the flags. */
public final class PollOutcome {
   public final java.lang.String status;
   public final int announced;
   public final int suppressed;
   public final ResultFlags flags;

   /**
    * status is rejected when null; flags is not checked, but hashCode calls flags.hashCode()
    * directly, so it must also be non-null before hashing.
    */
   public PollOutcome(java.lang.String status, int announced, int suppressed, ResultFlags flags) {
      Intrinsics.checkNotNullParameter(status, "status");
      this.status = status;
      this.announced = announced;
      this.suppressed = suppressed;
      this.flags = flags;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof PollOutcome)) {
         return false;
      }
      PollOutcome other = (PollOutcome) o;
      if (!Intrinsics.areEqual(this.status, other.status)) {
         return false;
      }
      if (announced != other.announced) {
         return false;
      }
      if (suppressed != other.suppressed) {
         return false;
      }
      // areEqual treats two null flags as equal, where a direct equals call on a null flags would
      // throw.
      if (!Intrinsics.areEqual(flags, other.flags)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Each field is added and the sum multiplied by 31: status hash h, announced 1, suppressed 0
      // and flags hash f give ((h*31+1)*31+0)*31+f, with int overflow wrapping silently.
      int result = status.hashCode() * 31;
      result = (result + Integer.hashCode(announced)) * 31;
      result = (result + Integer.hashCode(suppressed)) * 31;
      return flags.hashCode() + result;
   }

   @Override
   public final java.lang.String toString() {
      return "PollOutcome(status=" + status + ", announced=" + announced + ", suppressed=" + suppressed + ", flags="
            + flags + ")";
   }
}
