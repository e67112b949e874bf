// Stand-in for the maker's framework class stark.common.basic.utils.FastClickUtil: drops taps within 500 ms of the last accepted one.
package stark.common.basic.utils;

import android.os.SystemClock;

public class FastClickUtil {
    private static long sLast = -1000;

    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now >= sLast && now - sLast < 500) {
            return true;
        }
        sLast = now;
        return false;
    }
}
