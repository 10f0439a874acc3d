// Stand-in for the Garlavo media player SDK's CommonVideoView (com.garlavo.media, served by no
// registry): a player view that decodes nothing. It keeps the opened stream, its position and
// whether it plays, and reports an error to its listener when a stream without a path, or a DRM
// stream without a licence, is opened.
package com.garlavo.media.control.impl;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.garlavo.media.control.MediaControl;
import com.garlavo.media.control.MediaLog;
import com.garlavo.media.control.MediaRequest;

public class CommonVideoView extends FrameLayout implements MediaControl {
    private OnErrorListener onErrorListener;
    private OnFullScreenChangedListener onFullScreenChangedListener;
    private MediaRequest request;
    private long position;
    private boolean playing;

    public CommonVideoView(Context context) {
        super(context);
    }

    public CommonVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    public void setOnFullScreenChangedListener(OnFullScreenChangedListener listener) {
        onFullScreenChangedListener = listener;
    }

    @Override
    public void openMedia(String path) {
        openMedia(new MediaRequest(path));
    }

    @Override
    public void openMedia(MediaRequest request) {
        String path = request.getPath();
        if (path == null || path.isEmpty()) {
            fail("No stream to open");
            return;
        }
        if (request.getDRMLicenseHeader() != null && request.getDRMLicenseUrl() == null) {
            fail("No DRM licence server");
            return;
        }
        this.request = request;
        position = 0;
        playing = true;
        MediaLog.log("Opened " + path);
    }

    private void fail(String message) {
        playing = false;
        if (onErrorListener != null) {
            onErrorListener.onError(message);
        }
    }

    /** The stream last opened, null before any. */
    public MediaRequest getMediaRequest() {
        return request;
    }

    public boolean isPlaying() {
        return playing;
    }

    @Override
    public void resumeMedia() {
        playing = request != null;
    }

    @Override
    public void pauseMedia() {
        playing = false;
    }

    @Override
    public void releaseMedia() {
        playing = false;
        request = null;
    }

    @Override
    public void seekTo(long positionMs) {
        position = Math.max(0, positionMs);
    }

    @Override
    public long getCurrentPosition() {
        return position;
    }

    @Override
    public int getDuration() {
        return 0;
    }
}
