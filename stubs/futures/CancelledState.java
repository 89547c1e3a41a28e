// Stand-in for androidx.work's future cancellation marker: the value of a cancelled future.
package futures;

public final class CancelledState {
}
