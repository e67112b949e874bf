// Stand-in for the maker's download module class com.valtaza.downloader.Downloader: HTTP download into the pictures folder.
package com.valtaza.downloader;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicInteger;

public class Downloader {
    public interface ICallback {
        void onStart(int taskId);

        void onProgress(long current, long total, int progress);

        void onComplete(@NonNull Uri uri);

        void onFail(FailCause cause);
    }

    private static final AtomicInteger sIds = new AtomicInteger();
    private static final Handler sMain = new Handler(Looper.getMainLooper());
    private final Context mContext;
    private String mUrl;
    private String mName;
    private boolean mPublic;

    private Downloader(Context context) {
        mContext = context.getApplicationContext();
    }

    public static Downloader newTask(Context context) {
        return new Downloader(context);
    }

    public Downloader url(String url) {
        mUrl = url;
        return this;
    }

    public Downloader saveToPublic(boolean savePublic) {
        mPublic = savePublic;
        return this;
    }

    public Downloader fileName(String name) {
        mName = name;
        return this;
    }

    public void start(ICallback cb) {
        int id = sIds.incrementAndGet();
        sMain.post(() -> cb.onStart(id));
        new Thread(() -> {
            File dir = mPublic ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                    : mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            File file = new File(dir, mName != null ? mName : Uri.parse(mUrl).getLastPathSegment());
            HttpURLConnection con = null;
            try {
                con = (HttpURLConnection) new URL(mUrl).openConnection();
                int code = con.getResponseCode();
                if (code / 100 != 2) throw new IOException("HTTP " + code);
                long total = con.getContentLengthLong(), cur = 0;
                int last = -1;
                dir.mkdirs();
                try (InputStream in = con.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) {
                        out.write(buf, 0, n);
                        cur += n;
                        int p = total > 0 ? (int) (cur * 100 / total) : 0;
                        if (p != last) {
                            last = p;
                            long c = cur;
                            sMain.post(() -> cb.onProgress(c, total, p));
                        }
                    }
                }
                if (mPublic) MediaScannerConnection.scanFile(mContext, new String[]{file.getPath()}, null, null);
                Uri uri = Uri.fromFile(file);
                sMain.post(() -> cb.onComplete(uri));
            } catch (Exception e) {
                file.delete();
                sMain.post(() -> cb.onFail(new FailCause(e)));
            } finally {
                if (con != null) con.disconnect();
            }
        }).start();
    }
}
