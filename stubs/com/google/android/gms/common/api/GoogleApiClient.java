// Stand-in for Google Play services sign-in (Google artifacts are not served; a sign-in service
// is not rebuilt here): no Google account is ever signed in and the client never connects.
package com.google.android.gms.common.api;

import android.content.Context;
import androidx.fragment.app.FragmentActivity;
import com.google.android.gms.common.ConnectionResult;

public class GoogleApiClient {
  private OnConnectionFailedListener failedListener;
  private boolean connected;

  public interface OnConnectionFailedListener {
    void onConnectionFailed(ConnectionResult result);
  }

  /** Play services are missing here: connecting reports SERVICE_MISSING to the listener. */
  public void connect() {
    connected = false;
    if (failedListener != null) {
      failedListener.onConnectionFailed(new ConnectionResult(ConnectionResult.SERVICE_MISSING));
    }
  }

  public void disconnect() {
    connected = false;
  }

  public boolean isConnected() {
    return connected;
  }

  public void stopAutoManage(FragmentActivity activity) {
    failedListener = null;
  }

  public static final class Builder {
    private final GoogleApiClient client = new GoogleApiClient();

    public Builder(Context context) {}

    public Builder enableAutoManage(FragmentActivity activity, OnConnectionFailedListener listener) {
      client.failedListener = listener;
      return this;
    }

    public <O> Builder addApi(Api<O> api, O options) {
      return this;
    }

    public GoogleApiClient build() {
      return client;
    }
  }
}
