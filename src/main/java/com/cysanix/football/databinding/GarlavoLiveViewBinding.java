/*
 * Abstract binding for the live-game card. It holds the container view passed in by the subclass,
 * plus the delegate, audio-playing flag and schedule that the generated subclass turns into view
 * state. Callers supply the three values through the abstract setters, and each setter also
 * schedules a rebind.
 */
package com.cysanix.football.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cysanix.football.data.videos.model.GarlavoVideoSchedule;
import com.cysanix.football.ui.videos.garlavo.view.GarlavoLiveViewExtensionDelegate;

public abstract class GarlavoLiveViewBinding extends ViewDataBinding {

    public final LinearLayout liveContainer;
    protected GarlavoLiveViewExtensionDelegate delegate;
    protected Boolean audioPlaying;
    protected GarlavoVideoSchedule schedule;

    protected GarlavoLiveViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, LinearLayout liveContainer) {
        super(bindingComponent, root, localFieldCount);
        this.liveContainer = liveContainer;
    }

    public abstract void setSchedule(GarlavoVideoSchedule schedule);

    public abstract void setDelegate(GarlavoLiveViewExtensionDelegate delegate);

    public abstract void setAudioPlaying(Boolean audioPlaying);

}
