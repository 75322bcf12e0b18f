package app.ui;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the "membership" object of a loyalty scheme: its rewards, each through RewardParser.
 */
public final class MembershipReader {

    private MembershipReader() {
    }

    /**
     * A membership without a "rewards" array yields an empty list.
     */
    public static List<Reward> parse(JSONObject membership) {
        JSONArray array = membership.optJSONArray("rewards");
        List<Reward> rewards = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            rewards.add(RewardParser.parse(array.optJSONObject(i)));
        }
        return rewards;
    }
}
