// Stand-in for the track view library's listener track.ClipVideoListener: times in the unit the track was given.
package track;

public interface ClipVideoListener {
    void onTouchDown(long position, long startTime, long endTime, long trackStart, long trackEnd);
    void onTouchMove(long position, long startTime, long endTime, long trackStart, long trackEnd);
    void onTouchUp(long position, long startTime, long endTime, long trackStart, long trackEnd);
    void onClipChanging(long position, long startTime, long endTime, long trackStart, long trackEnd);
    void onClipChanged(long position, long startTime, long endTime, long trackStart, long trackEnd);
    void onScrollStart(long position, long startTime, long endTime, long trackStart, long trackEnd);
    void onScroll(long position, long startTime, long endTime, long trackStart, long trackEnd);
    void onScrollEnd(long position, long startTime, long endTime, long trackStart, long trackEnd);
}
