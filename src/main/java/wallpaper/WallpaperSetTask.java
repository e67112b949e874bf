/*
 * The background step of setting the wallpaper. doBackground streams the picture at the Uri into
 * WallpaperManager and emits true or false, and accept hands that value to the setter's onResult.
 * Any failure, including an unreadable Uri, is caught and reported as false rather than thrown.
 */
package wallpaper;

import android.app.WallpaperManager;
import android.net.Uri;

import com.blankj.utilcode.util.Utils;

import java.io.InputStream;

import io.reactivex.rxjava3.core.ObservableEmitter;
import stark.common.basic.utils.RxUtil;

/** Sets the wallpaper from the Uri in the background and gives the result to the setter's onResult. */
public class WallpaperSetTask implements RxUtil.Callback<Boolean> {
    private final Uri uri;
    private final WallpaperSetter setter;

    public WallpaperSetTask(Uri uri, WallpaperSetter setter) {
        this.uri = uri;
        this.setter = setter;
    }

    @Override
    public void doBackground(ObservableEmitter<Boolean> emitter) {
        boolean success;
        try (InputStream in = Utils.getApp().getContentResolver().openInputStream(uri)) {
            WallpaperManager.getInstance(Utils.getApp()).setStream(in);
            success = true;
        } catch (Exception e) {
            e.printStackTrace();
            success = false;
        }
        // Exactly one value is emitted, whether setting the wallpaper succeeded or not.
        emitter.onNext(success);
    }

    @Override
    public void accept(Boolean success) {
        setter.onResult(success);
    }
}
