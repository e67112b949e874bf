/*
 * Test helpers. install registers a fake package with a launcher activity in Robolectric's package
 * manager. opens runs ScTransitionActivity on an intent and reports which activity it started.
 * indexOf and item find an app's row in a grid and lay the grid out so that row has a view.
 */
package flc.ast;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.shortcut.ScTransitionActivity;

import flc.ast.bean.MyAppBean;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

/** Apps with a launcher activity in Robolectric's package manager; where a pinned shortcut leads. */
public final class Apps {
    public static ComponentName install(String pkg, String label, boolean system) {
        // ShortcutHelper and its store reach the context through Utils.getApp, so Utils must point
        // at this test's application before a shortcut is created.
        Utils.init(RuntimeEnvironment.getApplication()); // the sandbox outlives the test's application
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        // AppFragment splits apps by this flag, so passing true puts the package on its system
        // tab.
        info.applicationInfo.flags = system ? ApplicationInfo.FLAG_SYSTEM : 0;
        pm.installPackage(info);
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        pm.addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        // The package only appears in a MAIN/LAUNCHER query once an activity carries this filter.
        // That query is what AppFragment runs, and getLaunchIntentForPackage also depends on the
        // filter.
        pm.addIntentFilterForActivity(main, filter);
        return main;
    }

    /** The component that ScTransitionActivity starts for this intent (null: none); it always finishes. */
    public static ComponentName opens(Intent intent) {
        // Creating the activity is enough; the assertion requires that it finishes in every case.
        assertTrue(Robolectric.buildActivity(ScTransitionActivity.class, intent).create().get().isFinishing());
        // getNextStartedActivity consumes the recorded start, so each call to opens sees the next
        // start still waiting in the queue.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null ? null : next.getComponent();
    }

    public static int indexOf(RecyclerView rv, String pkg) {
        List<?> data = ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            // Rows are matched by comparing getName with pkg; -1 means the package is not listed.
            if (((MyAppBean) data.get(i)).getName().equals(pkg)) return i;
        }
        return -1;
    }

    public static View item(RecyclerView rv, int position) {
        // Measuring and laying out at 1080 by 4000 px makes the grid bind rows, so
        // findViewHolderForAdapterPosition can return a holder. A row outside that area has no
        // holder, and reading itemView would then throw.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }
}
