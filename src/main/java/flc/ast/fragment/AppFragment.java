/*
 * Fills a four-column grid of launchable apps. newInstance stores a type argument, and
 * onCreateView builds the grid from loadApps: type 0 selects apps with the system flag, and any
 * other value selects the rest. A tap hands the chosen app to IconReplaceActivity through its
 * static fields and then starts that activity. The fields must therefore be written before
 * startActivity.
 */
package flc.ast.fragment;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.activity.IconReplaceActivity;
import flc.ast.adapter.AppAdapter;
import flc.ast.bean.MyAppBean;
import gzqf.ztkbz.lkiszjn.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Launchable apps: tab 0 the system ones, tab 1 the downloaded ones; a tap opens IconReplaceActivity for it. */
public class AppFragment extends Fragment {

    public static AppFragment newInstance(int type) {
        AppFragment fragment = new AppFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView rv = (RecyclerView) inflater.inflate(R.layout.fragment_app, container, false);
        rv.setLayoutManager(new GridLayoutManager(getContext(), 4));
        AppAdapter adapter = new AppAdapter();
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener((a, v, position) -> {
            // This fragment writes 0 here, while IconTabFragment writes 1 along with an icon URL
            // in place of an app.
            IconReplaceActivity.type = 0;
            IconReplaceActivity.sAppBean = adapter.getItem(position);
            startActivity(new Intent(getContext(), IconReplaceActivity.class));
        });
        // The apps are loaded by a direct call when the view is created. Apps installed later
        // appear only when the view is built again.
        adapter.setList(loadApps(requireArguments().getInt("type") == 0));
        return rv;
    }

    /**
     * Keeps each package that has a launcher activity and whose system flag matches the argument,
     * in the order the package manager returns them.
     */
    private List<MyAppBean> loadApps(boolean system) {
        PackageManager pm = requireContext().getPackageManager();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        List<MyAppBean> list = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        // An app with two launcher activities comes back twice from this query. The seen set keeps
        // only its first entry, so each package is listed once.
        for (ResolveInfo info : pm.queryIntentActivities(main, 0)) {
            ApplicationInfo app = info.activityInfo.applicationInfo;
            // FLAG_SYSTEM is one bit of the flags mask, so it is tested with AND, since other bits
            // may also be set.
            boolean isSystem = (app.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            if (isSystem == system && seen.add(app.packageName)) {
                list.add(new MyAppBean(app.packageName, app.sourceDir, isSystem));
            }
        }
        return list;
    }
}
