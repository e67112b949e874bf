// Stand-in for the video editor module's editimpl.VideoEditorImpl: hands each job to Debian's ffmpeg on a background thread.
package editimpl;

import android.os.Handler;
import android.os.Looper;

import editapi.EditCallback;
import editapi.VideoEditorApi;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VideoEditorImpl implements VideoEditorApi {
    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d+):([\\d.]+)");
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):([\\d.]+)");
    private static final Pattern SIZE = Pattern.compile("Video:.*?, (\\d+)x(\\d+)");
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    public void clipVideo(String path, long startSeconds, long endSeconds, EditCallback callback) {
        long len = endSeconds - startSeconds;
        new Thread(() -> run(callback, "clip", len, Arrays.asList("-ss", "" + startSeconds, "-i", path, "-t", "" + len,
                "-map", "0:v:0", "-map", "0:a?"))).start();
    }

    @Override
    public void changeSpeed(String path, float speed, EditCallback callback) {
        new Thread(() -> run(callback, "speed", seconds(DURATION.matcher(probe(path))) / speed, Arrays.asList("-i", path,
                "-map", "0:v:0", "-map", "0:a?", "-vf", "setpts=PTS/" + speed + ",fps=source_fps", "-af", "atempo=" + speed))).start();
    }

    /** Concat filter: every video scaled/padded to the first one's size; silence stands in for missing audio. */
    @Override
    public void mergeVideos(List<String> paths, EditCallback callback) {
        new Thread(() -> {
            int n = paths.size();
            String[] info = new String[n];
            boolean audio = false;
            for (int i = 0; i < n; i++) {
                info[i] = probe(paths.get(i));
                audio |= info[i].contains("Audio:");
            }
            Matcher m = SIZE.matcher(info[0]);
            boolean sized = m.find();
            int w = sized ? Integer.parseInt(m.group(1)) / 2 * 2 : 640, h = sized ? Integer.parseInt(m.group(2)) / 2 * 2 : 360;
            List<String> args = new ArrayList<>();
            StringBuilder filter = new StringBuilder(), cat = new StringBuilder();
            double total = 0;
            for (int i = 0; i < n; i++) {
                double d = seconds(DURATION.matcher(info[i]));
                total += d;
                Collections.addAll(args, "-i", paths.get(i));
                filter.append(String.format(Locale.US, "[%d:v:0]scale=%d:%d:force_original_aspect_ratio=decrease,pad=%d:%d:(ow-iw)/2:(oh-ih)/2,setsar=1,fps=30[v%d];", i, w, h, w, h, i));
                cat.append("[v").append(i).append(']');
                if (audio) {
                    filter.append(info[i].contains("Audio:") ? "[" + i + ":a:0]aresample=44100" : "anullsrc=r=44100:cl=stereo,atrim=duration=" + d).append("[a").append(i).append("];");
                    cat.append("[a").append(i).append(']');
                }
            }
            filter.append(cat).append("concat=n=").append(n).append(":v=1:a=").append(audio ? "1[v][a]" : "0[v]");
            Collections.addAll(args, "-filter_complex", filter.toString(), "-map", "[v]");
            if (audio) Collections.addAll(args, "-map", "[a]");
            run(callback, "merge", total, args);
        }).start();
    }

    /** Runs ffmpeg with these input/filter args into a new temp mp4, reporting progress against total seconds. */
    private void run(EditCallback cb, String name, double total, List<String> args) {
        try {
            File out = File.createTempFile(name + "_", ".mp4");
            List<String> cmd = new ArrayList<>(Arrays.asList("ffmpeg", "-y", "-nostdin", "-hide_banner"));
            cmd.addAll(args);
            Collections.addAll(cmd, "-c:v", "libx264", "-preset", "veryfast", "-pix_fmt", "yuv420p", "-c:a", "aac", out.getAbsolutePath());
            Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
            BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()));
            String line, last = "";
            int shown = -1;
            while ((line = r.readLine()) != null) {
                Matcher m = TIME.matcher(line);
                if (m.find() && total > 0) {
                    int pct = (int) Math.min(99, seconds(m) * 100 / total);
                    if (pct != shown) {
                        shown = pct;
                        mHandler.post(() -> cb.onProgress(pct));
                    }
                } else if (!line.trim().isEmpty()) {
                    last = line.trim();
                }
            }
            if (p.waitFor() == 0) {
                mHandler.post(() -> cb.onSuccess(out.getAbsolutePath()));
            } else {
                out.delete();
                fail(cb, last);
            }
        } catch (IOException | InterruptedException e) {
            fail(cb, String.valueOf(e.getMessage()));
        }
    }

    private void fail(EditCallback cb, String message) {
        mHandler.post(() -> cb.onFailure(message));
    }

    /** ffmpeg's description of a file's streams ("" when ffmpeg cannot run). */
    private static String probe(String path) {
        try {
            return new String(new ProcessBuilder("ffmpeg", "-hide_banner", "-nostdin", "-i", path).redirectErrorStream(true).start().getInputStream().readAllBytes());
        } catch (IOException e) {
            return "";
        }
    }

    private static double seconds(Matcher m) {
        return m.find(0) ? Integer.parseInt(m.group(1)) * 3600 + Integer.parseInt(m.group(2)) * 60 + Double.parseDouble(m.group(3)) : 0;
    }
}
