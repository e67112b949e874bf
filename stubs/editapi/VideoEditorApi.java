// Stand-in for the video editor module's interface editapi.VideoEditorApi.
package editapi;

import java.util.List;

public interface VideoEditorApi {
    void clipVideo(String path, long startSeconds, long endSeconds, EditCallback callback);

    void mergeVideos(List<String> paths, EditCallback callback);

    void changeSpeed(String path, float speed, EditCallback callback);
}
