// Stand-in for the maker's framework class stark.common.basic.utils.StkPermissionHelper: runtime permission requests through the top activity.
package stark.common.basic.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

public class StkPermissionHelper {
    public abstract static class ACallback {
        public void onGranted() {
        }

        public void onDenied(boolean neverAskAgain) {
        }
    }

    private final String[] mPermissions;
    private String mDesc;
    private ACallback mCallback;

    private StkPermissionHelper(String[] permissions) {
        mPermissions = permissions;
    }

    // "stark.permission.ACCESS_IMAGE_VIDEO" stands for the runtime permissions to read images and videos.
    public static StkPermissionHelper permission(String... names) {
        List<String> list = new ArrayList<>();
        for (String name : names) {
            if (!"stark.permission.ACCESS_IMAGE_VIDEO".equals(name)) {
                list.add(name);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                list.add(Manifest.permission.READ_MEDIA_IMAGES);
                list.add(Manifest.permission.READ_MEDIA_VIDEO);
            } else {
                list.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }
        return new StkPermissionHelper(list.toArray(new String[0]));
    }

    public StkPermissionHelper reqPermissionDesc(String desc) {
        mDesc = desc;
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        mCallback = callback;
        return this;
    }

    public void request() {
        FragmentActivity activity = (FragmentActivity) ActivityUtils.getTopActivity();
        if (isGranted(activity)) {
            mCallback.onGranted();
            return;
        }
        if (mDesc != null) {
            Toast.makeText(activity, mDesc, Toast.LENGTH_SHORT).show();
        }
        ReqFragment fragment = new ReqFragment();
        fragment.helper = this;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    private boolean isGranted(Context context) {
        for (String p : mPermissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    // Headless fragment that asks for the permissions and answers the helper's callback.
    public static class ReqFragment extends Fragment {
        StkPermissionHelper helper;
        private final ActivityResultLauncher<String[]> launcher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                    if (helper == null) {
                        return;
                    }
                    if (helper.isGranted(requireContext())) {
                        helper.mCallback.onGranted();
                        return;
                    }
                    boolean never = false;
                    for (String p : helper.mPermissions) {
                        never |= ContextCompat.checkSelfPermission(requireContext(), p) != PackageManager.PERMISSION_GRANTED
                                && !shouldShowRequestPermissionRationale(p);
                    }
                    helper.mCallback.onDenied(never);
                });

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (helper != null) {
                launcher.launch(helper.mPermissions);
            }
        }
    }
}
