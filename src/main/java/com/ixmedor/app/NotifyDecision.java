/*
 * Immutable result of one revision check: the notify flag, the RevisionState to carry into the
 * next check, and a status string, with equals, hashCode and toString each covering all three
 * fields.
 */
package com.ixmedor.app;

/** Whether to notify, the state to carry forward, and the resulting status. */
public final class NotifyDecision {
   public final boolean notify;
   public final RevisionState state;
   public final java.lang.String status;

   /**
    * Nothing is null-checked here, but equals and hashCode call methods on state and status
    * directly, so both must be non-null.
    */
   public NotifyDecision(boolean notify, RevisionState state, java.lang.String status) {
      this.notify = notify;
      this.state = state;
      this.status = status;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof NotifyDecision)) {
         return false;
      }
      NotifyDecision other = (NotifyDecision) o;
      if (this.notify != other.notify) {
         return false;
      }
      if (!state.equals(other.state)) {
         return false;
      }
      if (!status.equals(other.status)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      int result = Boolean.hashCode(notify) * 31;
      result = (state.hashCode() + result) * 31;
      return status.hashCode() + result;
   }

   @Override
   public final java.lang.String toString() {
      return new StringBuilder("Decision(notify=").append(notify).append(", state=").append(state).append(", status=")
            .append(status).append(")").toString();
   }
}
