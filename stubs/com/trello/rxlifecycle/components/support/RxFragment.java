// Stand-in for com.trello.rxlifecycle.components.support.RxFragment of rxlifecycle-components 1.0
// (not served, and built on the old support library): an androidx Fragment that emits its
// lifecycle events and ends bound streams at the given or the corresponding event, through the
// served rxlifecycle 1.0 core.
package com.trello.rxlifecycle.components.support;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import com.trello.rxlifecycle.LifecycleProvider;
import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.OutsideLifecycleException;
import com.trello.rxlifecycle.RxLifecycle;
import com.trello.rxlifecycle.android.FragmentEvent;
import rx.Observable;
import rx.subjects.BehaviorSubject;

public abstract class RxFragment extends Fragment implements LifecycleProvider<FragmentEvent> {

  private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();

  @Override
  public final Observable<FragmentEvent> lifecycle() {
    return lifecycleSubject.asObservable();
  }

  @Override
  public final <T> LifecycleTransformer<T> bindUntilEvent(FragmentEvent event) {
    return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
  }

  @Override
  public final <T> LifecycleTransformer<T> bindToLifecycle() {
    return RxLifecycle.bind(lifecycleSubject, event -> {
      switch (event) {
        case ATTACH: return FragmentEvent.DETACH;
        case CREATE: return FragmentEvent.DESTROY;
        case CREATE_VIEW: return FragmentEvent.DESTROY_VIEW;
        case START: return FragmentEvent.STOP;
        case RESUME: return FragmentEvent.PAUSE;
        case PAUSE: return FragmentEvent.STOP;
        case STOP: return FragmentEvent.DESTROY_VIEW;
        case DESTROY_VIEW: return FragmentEvent.DESTROY;
        case DESTROY: return FragmentEvent.DETACH;
        default: throw new OutsideLifecycleException("Cannot bind to Fragment lifecycle after detach.");
      }
    });
  }

  @Override public void onAttach(Context context) { super.onAttach(context); lifecycleSubject.onNext(FragmentEvent.ATTACH); }
  @Override public void onCreate(@Nullable Bundle savedInstanceState) { super.onCreate(savedInstanceState); lifecycleSubject.onNext(FragmentEvent.CREATE); }
  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) { super.onViewCreated(view, savedInstanceState); lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW); }
  @Override public void onStart() { super.onStart(); lifecycleSubject.onNext(FragmentEvent.START); }
  @Override public void onResume() { super.onResume(); lifecycleSubject.onNext(FragmentEvent.RESUME); }
  @Override public void onPause() { lifecycleSubject.onNext(FragmentEvent.PAUSE); super.onPause(); }
  @Override public void onStop() { lifecycleSubject.onNext(FragmentEvent.STOP); super.onStop(); }
  @Override public void onDestroyView() { lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW); super.onDestroyView(); }
  @Override public void onDestroy() { lifecycleSubject.onNext(FragmentEvent.DESTROY); super.onDestroy(); }
  @Override public void onDetach() { lifecycleSubject.onNext(FragmentEvent.DETACH); super.onDetach(); }
}
