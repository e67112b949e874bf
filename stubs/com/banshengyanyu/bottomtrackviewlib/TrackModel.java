// Stand-in for the unserved library class com.banshengyanyu.bottomtrackviewlib.TrackModel: the track view's modes.
package com.banshengyanyu.bottomtrackviewlib;

public class TrackModel {
    public enum ClipVideoMode { OPERATION }

    public enum ClipMode { CLIP }
}
