// Stand-in for com.trello.rxlifecycle.android.FragmentEvent of rxlifecycle-android 1.0 (not served
// by the registry): the fragment lifecycle events that RxFragment emits.
package com.trello.rxlifecycle.android;

public enum FragmentEvent {
  ATTACH, CREATE, CREATE_VIEW, START, RESUME, PAUSE, STOP, DESTROY_VIEW, DESTROY, DETACH
}
