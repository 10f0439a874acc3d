// Stand-in for the Garlavo media player SDK (com.garlavo.media, served by no registry): the player
// control and the listeners the app sets on it.
package com.garlavo.media.control;

public interface MediaControl {
    interface OnErrorListener {
        void onError(CharSequence errorMessage);
    }

    interface OnFullScreenChangedListener {
        void onFullScreenChanged(boolean fullScreen);
    }

    void openMedia(String path);

    void openMedia(MediaRequest request);

    void resumeMedia();

    void pauseMedia();

    void releaseMedia();

    void seekTo(long positionMs);

    long getCurrentPosition();

    int getDuration();
}
