// Stand-in for the video editor module's callback editapi.EditCallback: answered on the main thread.
package editapi;

public interface EditCallback {
    void onProgress(int percent);

    void onSuccess(String outputPath);

    void onFailure(String message);
}
