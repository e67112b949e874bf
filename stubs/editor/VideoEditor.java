// Stand-in for the video editor module's entry point editor.VideoEditor: holds the editor instance.
package editor;

import editapi.VideoEditorApi;
import editimpl.VideoEditorImpl;

public class VideoEditor {
    public static VideoEditorApi instance = new VideoEditorImpl();
}
