/*
 * Immutable pair of a race number, kept as a string, and whether that race's result is settled.
 * Equality uses both fields, so the same race with a different settled flag is a different value.
 */
package com.ixmedor.app;

import kotlin.jvm.internal.Intrinsics;

/** A race number and whether its result is settled. */
public final class RaceStatus {
   public final java.lang.String raceNo;
   public final boolean settled;

   /**
    * raceNo is not null-checked; equals tolerates null through areEqual, but hashCode calls
    * raceNo.hashCode() directly, so raceNo must be non-null before hashing.
    */
   public RaceStatus(java.lang.String raceNo, boolean settled) {
      this.raceNo = raceNo;
      this.settled = settled;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof RaceStatus)) {
         return false;
      }
      RaceStatus other = (RaceStatus) o;
      if (!Intrinsics.areEqual(this.raceNo, other.raceNo)) {
         return false;
      }
      return settled == other.settled;
   }

   @Override
   public final int hashCode() {
      int result = raceNo.hashCode() * 31;
      return Boolean.hashCode(settled) + result;
   }

   @Override
   public final java.lang.String toString() {
      return "Race(raceNo=" + raceNo + ", settled=" + settled + ")";
   }
}
