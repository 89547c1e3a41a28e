package com.ixmedor.app;

import java.util.List;

/**
 * What the caller should do after folding in the latest settled set: which race numbers to notify about, the
 * carried-forward state, whether the baseline was adopted silently this call, and whether the watched meeting
 * advanced.
 */
public final class AnnounceDecision {
   /**
    * Declared as Object but always given a List by the constructor; equals uses List equality, so
    * the same race numbers in another order make a different decision.
    */
   public final Object announceRaceNos;
   public final MeetingState state;
   public final boolean seededSilently;
   public final boolean meetingAdvanced;

   /**
    * No null checks; equals and hashCode dereference announceRaceNos and state.
    */
   public AnnounceDecision(List announceRaceNos, MeetingState state, boolean seededSilently, boolean meetingAdvanced) {
      this.announceRaceNos = announceRaceNos;
      this.state = state;
      this.seededSilently = seededSilently;
      this.meetingAdvanced = meetingAdvanced;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof AnnounceDecision)) {
         return false;
      }
      AnnounceDecision other = (AnnounceDecision) o;
      if (!this.announceRaceNos.equals(other.announceRaceNos)) {
         return false;
      }
      if (!state.equals(other.state)) {
         return false;
      }
      if (seededSilently != other.seededSilently) {
         return false;
      }
      return meetingAdvanced == other.meetingAdvanced;
   }

   @Override
   public final int hashCode() {
      int result = announceRaceNos.hashCode() * 31;
      result = (state.hashCode() + result) * 31;
      result = (result + Boolean.hashCode(seededSilently)) * 31;
      return Boolean.hashCode(meetingAdvanced) + result;
   }

   @Override
   public final String toString() {
      // Prints with the prefix Decision, the same as NotifyDecision, so the two look alike in
      // logs.
      return "Decision(announceRaceNos=" + announceRaceNos + ", state=" + state + ", seededSilently=" + seededSilently
            + ", meetingAdvanced=" + meetingAdvanced + ")";
   }
}
