// Stand-in for the video player demo module's SuperPlayerModel (com.tencent.liteav.demo.play, demo
// source no registry serves): what to play.
package com.tencent.liteav.demo.play;

public class SuperPlayerModel {
    /** A URL or a local file path. */
    public String url;
    public String title;
}
