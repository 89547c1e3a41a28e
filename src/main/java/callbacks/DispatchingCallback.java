/*
 * For type 22 it records the reward on the activity, saves the unlocked race under the reward
 * date, then reports a reward event for that race; other types are ignored.
 */
package callbacks;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.ixmedor.app.MainActivity;

/** Listener whose type picks the target's action; 22: the rewarded unlock earned its reward. */
public final class DispatchingCallback implements OnUserEarnedRewardListener {
    public final int type;
    public final Object target;

    public DispatchingCallback(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onUserEarnedReward(RewardItem reward) {
        if (type == 22) {
            MainActivity activity = (MainActivity) target;
            // Set first, so the dismissal that follows the reward sends no second event.
            activity.rewardFlag = true;
            // rewardRace is read from the activity, so it has to be set before the ad is shown.
            activity.saveUnlockedRace(activity.getRewardDate(), activity.rewardRace);
            activity.sendRewardEvent(activity.rewardRace, "reward", true);
        }
    }
}
