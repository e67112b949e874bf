// Stand-in for the maker's framework class stark.common.basic.event.usersys.UserSysEventProxy: billing; unpaid once the free uses are spent.
package stark.common.basic.event.usersys;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

public class UserSysEventProxy {
    public interface IPayEventCallback {
        void onPayEvent(boolean isSuccess);
    }

    private static final UserSysEventProxy INSTANCE = new UserSysEventProxy();

    public static UserSysEventProxy getInstance() {
        return INSTANCE;
    }

    public void payEventWithFreeNumOfTimes(Activity activity, String key, int freeNum, IPayEventCallback callback) {
        SharedPreferences sp = activity.getSharedPreferences("stk_pay_event", Context.MODE_PRIVATE);
        int used = sp.getInt(key, 0);
        if (used < freeNum) {
            sp.edit().putInt(key, used + 1).apply();
            callback.onPayEvent(true);
        } else {
            Toast.makeText(activity, "Free uses are spent: this is a paid feature", Toast.LENGTH_SHORT).show();
        }
    }
}
