// Stand-in for com.yqritc.scalablevideoview.ScalableVideoView (android-scalablevideoview, not served
// by the registry): a TextureView that plays a raw resource through MediaPlayer, with the members
// the splash screen calls.
package com.yqritc.scalablevideoview;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import java.io.IOException;

public class ScalableVideoView extends TextureView implements TextureView.SurfaceTextureListener {
  private final MediaPlayer mediaPlayer = new MediaPlayer();

  public ScalableVideoView(Context context) {
    this(context, null);
  }

  public ScalableVideoView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setSurfaceTextureListener(this);
  }

  public void setRawData(int id) throws IOException {
    try (AssetFileDescriptor afd = getResources().openRawResourceFd(id)) {
      mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
    }
  }

  public void prepareAsync(MediaPlayer.OnPreparedListener listener) {
    mediaPlayer.setOnPreparedListener(listener);
    mediaPlayer.prepareAsync();
  }

  public void start() {
    mediaPlayer.start();
  }

  @Override
  public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
    mediaPlayer.setSurface(new Surface(surfaceTexture));
  }

  /**
   * Width and height are ignored and no transform is ever set, so the video fills the view
   * stretched, while the library scales it by the view's scalable type.
   */
  @Override
  public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {}

  @Override
  public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
    mediaPlayer.release();
    return true;
  }

  @Override
  public void onSurfaceTextureUpdated(SurfaceTexture surface) {}
}
