/*
 * Turns a delegate, an audio-playing flag and a video schedule into the live card's row
 * visibilities, audio icon and click handling. Each setter stores its value, marks a dirty bit
 * (delegate 0x1, audio 0x2, schedule 0x4, with 0x8 meaning everything) and requests a rebind.
 * executeBindings later snapshots and clears those bits, then recomputes only the views whose
 * inputs changed. Intermediate results are recorded as higher bits in the local copy of the flags,
 * which later steps test and which are never stored back. Clicks on the schedule button and the
 * audio row return through onItemClick with callback ids 1 and 2, which forward to the delegate.
 */
package com.cysanix.football.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.cysanix.football.listeners.PositionClickListener;
import com.cysanix.football.data.videos.model.GarlavoVideoSchedule;
import com.cysanix.football.ui.videos.garlavo.view.GarlavoLiveViewExtensionDelegate;

import uk.co.tribehive.fli.nottingham.R;

public class GarlavoLiveViewBindingImpl extends GarlavoLiveViewBinding implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps icon_container to binding slot 6, so mapBindings finds that view by id; it is passed to
     * the base class as liveContainer.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.icon_container, 6);
    }

    // views
    private final CardView cardView;
    private final LinearLayout liveInfo;
    private final RelativeLayout scheduleRow;
    private final RelativeLayout scheduleButton;
    private final RelativeLayout audioRow;
    private final ImageView audioIcon;
    // listeners
    private final View.OnClickListener audioClickListener;
    private final View.OnClickListener scheduleClickListener;
    private long mDirtyFlags = -1L;

    public GarlavoLiveViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots are filled: indices 0 to 5 are the bound views cast below, and index 6 is
        // the icon container found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private GarlavoLiveViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[6]);
        this.cardView = (CardView) bindings[0];
        // Each view's layout tag is cleared once the view is captured; setRootTag then marks the
        // root so the binding can be found from it.
        this.cardView.setTag(null);
        this.liveInfo = (LinearLayout) bindings[1];
        this.liveInfo.setTag(null);
        this.scheduleRow = (RelativeLayout) bindings[2];
        this.scheduleRow.setTag(null);
        this.scheduleButton = (RelativeLayout) bindings[3];
        this.scheduleButton.setTag(null);
        this.audioRow = (RelativeLayout) bindings[4];
        this.audioRow.setTag(null);
        this.audioIcon = (ImageView) bindings[5];
        this.audioIcon.setTag(null);
        setRootTag(root);
        // listeners
        this.audioClickListener = new PositionClickListener(this, 2);
        // Both listeners share this callback and differ only in id (2 for the audio row, 1 for the
        // schedule button), which onItemClick switches on.
        this.scheduleClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags. 0x8 is contained in every mask executeBindings tests
     * (0xd, 0xa, 0xc and 0x8), so one pass recomputes every view and reattaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter, casting the value; each id matches the one that
     * setter passes to notifyPropertyChanged. Unknown ids return false and change nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (74 == variableId) {
            setDelegate((GarlavoLiveViewExtensionDelegate) variable);
        } else if (53 == variableId) {
            setAudioPlaying((Boolean) variable);
        } else if (114 == variableId) {
            setSchedule((GarlavoVideoSchedule) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * All three setters follow the same order: store the field, set the dirty bit under the lock,
     * notify the property, then request a rebind, so the pass sees both the new value and its bit.
     */
    @Override
    public void setDelegate(GarlavoLiveViewExtensionDelegate delegate) {
        this.delegate = delegate;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public void setAudioPlaying(Boolean audioPlaying) {
        this.audioPlaying = audioPlaying;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void setSchedule(GarlavoVideoSchedule schedule) {
        this.schedule = schedule;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock, so a setter running during the bind marks a
        // fresh bit for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GarlavoLiveViewExtensionDelegate delegate = this.delegate;
        Boolean audioPlaying = this.audioPlaying;
        GarlavoVideoSchedule schedule = this.schedule;
        // delegate, schedule or a full rebind changed
        long delegateOrScheduleDirty = dirtyFlags & 0xdL;
        boolean scheduleNotNull;
        boolean scheduleNull;
        boolean hasAudio;
        int audioRowVisibility;
        boolean scheduleHasVideo;
        int scheduleButtonVisibility;
        // Records a non-null schedule as bits 0x2000000 and 0x10, and a null one as 0x1000000 and
        // 0x20; the live-state step below reads these.
        if (delegateOrScheduleDirty != 0L) {
            scheduleNotNull = schedule != null;
            scheduleNull = schedule == null;
            if (delegateOrScheduleDirty != 0L) {
                if (scheduleNotNull) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
            if ((dirtyFlags & 0xdL) != 0L) {
                if (scheduleNull) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // The audio row shows only when a delegate exists and reports audio for this schedule,
            // which may be null; with no delegate it is hidden.
            if (delegate != null) {
                hasAudio = delegate.hasAudio(schedule);
            } else {
                hasAudio = false;
            }
            if ((dirtyFlags & 0xdL) != 0L) {
                if (hasAudio) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            audioRowVisibility = hasAudio ? View.VISIBLE : View.GONE;
            long scheduleDirty = dirtyFlags & 0xcL;
            // The schedule button depends only on the schedule, so it is recomputed only for
            // schedule or full-rebind changes. A delegate-only change leaves scheduleHasVideo
            // false here; it is re-read below when the game is live.
            if (scheduleDirty != 0L) {
                if (schedule != null) {
                    scheduleHasVideo = schedule.getHasVideo();
                } else {
                    scheduleHasVideo = false;
                }
                if (scheduleDirty != 0L) {
                    if (scheduleHasVideo) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                scheduleButtonVisibility = scheduleHasVideo ? View.VISIBLE : View.GONE;
            } else {
                scheduleButtonVisibility = 0;
                scheduleHasVideo = false;
            }
        } else {
            hasAudio = false;
            audioRowVisibility = 0;
            scheduleButtonVisibility = 0;
            scheduleNotNull = false;
            scheduleNull = false;
            scheduleHasVideo = false;
        }

        long audioPlayingDirty = dirtyFlags & 0xaL;
        Drawable audioIconDrawable;
        if (audioPlayingDirty != 0L) {
            // safeUnbox turns a null audioPlaying into false, which selects the inactive icon.
            boolean isAudioPlaying = ViewDataBinding.safeUnbox(audioPlaying);
            if (audioPlayingDirty != 0L) {
                if (isAudioPlaying) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            audioIconDrawable = getDrawableFromResource(this.audioIcon, isAudioPlaying ? R.drawable.live_audio_active : R.drawable.live_audio);
        } else {
            audioIconDrawable = null;
        }

        // game state 1 means the game is live
        boolean isLive;
        boolean notLive;
        // Both bits are set only for a non-null schedule, so getGameState is read only then;
        // safeUnbox turns a missing value into 0, which counts as not live.
        if ((dirtyFlags & 0x2000010L) != 0L) {
            int gameState = ViewDataBinding.safeUnbox(schedule != null ? schedule.getGameState() : null);
            isLive = (dirtyFlags & 0x2000000L) != 0L && gameState == 1;
            notLive = (dirtyFlags & 0x10L) != 0L && gameState != 1;
        } else {
            notLive = false;
            isLive = false;
        }
        long liveStateDirty = dirtyFlags & 0xdL;
        // A null schedule forces notLive true and isLive false. The outcome is recorded as 0x800
        // (not live) or 0x400 (live), and as 0x200 or 0x100 for isLive.
        if (liveStateDirty != 0L) {
            if (scheduleNull) {
                notLive = true;
            }
            if (!scheduleNotNull) {
                isLive = false;
            }
            if (liveStateDirty != 0L) {
                if (notLive) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0xdL) != 0L) {
                if (isLive) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        } else {
            notLive = false;
            isLive = false;
        }

        boolean scheduleNoVideo;
        // Reached only for a live game (0x400 or 0x200), re-reading has-video from the schedule;
        // only the 0x400 branch derives scheduleNoVideo, recorded as 0x800000.
        if ((dirtyFlags & 0x600L) != 0L) {
            if (schedule != null) {
                scheduleHasVideo = schedule.getHasVideo();
            }
            if ((dirtyFlags & 0xcL) != 0L) {
                if (scheduleHasVideo) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
            long liveFlagDirty = dirtyFlags & 0x400L;
            if (liveFlagDirty != 0L) {
                scheduleNoVideo = !scheduleHasVideo;
                if (liveFlagDirty != 0L) {
                    if (scheduleNoVideo) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
            } else {
                scheduleNoVideo = false;
            }
        } else {
            scheduleNoVideo = false;
        }

        long liveVideoDirty = dirtyFlags & 0xdL;
        boolean liveWithVideo;
        if (liveVideoDirty != 0L) {
            // Example: game state 1 with a video gives liveWithVideo true and bit 0x20000; every
            // other case sets 0x10000.
            liveWithVideo = isLive && scheduleHasVideo;
            if (liveVideoDirty != 0L) {
                if (liveWithVideo) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
        } else {
            liveWithVideo = false;
        }

        boolean showLiveInfo;
        // The info-panel candidate is true only when the game is live without video (0x800000) and
        // the delegate reports no audio.
        if ((dirtyFlags & 0x810000L) != 0L) {
            if (delegate != null) {
                hasAudio = delegate.hasAudio(schedule);
            }
            if ((dirtyFlags & 0xdL) != 0L) {
                if (hasAudio) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            showLiveInfo = (dirtyFlags & 0x800000L) != 0L && !hasAudio;
        } else {
            showLiveInfo = false;
        }

        long scheduleRowDirty = dirtyFlags & 0xdL;
        int scheduleRowVisibility;
        if (scheduleRowDirty != 0L) {
            // The schedule row shows for a live game with video, or whenever audio is available;
            // for example, game state 2 with audio still shows it.
            boolean showScheduleRow = liveWithVideo || hasAudio;
            if (scheduleRowDirty != 0L) {
                if (showScheduleRow) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            scheduleRowVisibility = showScheduleRow ? View.VISIBLE : View.GONE;
        } else {
            scheduleRowVisibility = 0;
        }

        // For a live game with video the candidate is cleared; a not-live game or a null schedule
        // then forces the panel visible below.
        if ((dirtyFlags & 0x400L) != 0L) {
            if (!scheduleNoVideo) {
                showLiveInfo = false;
            }
        } else {
            showLiveInfo = false;
        }
        long liveInfoDirty = dirtyFlags & 0xdL;
        int liveInfoVisibility;
        // Net rule: the info panel shows when the game is not live or the schedule is null, or
        // when it is live with neither video nor audio. Example: state 1 with no video and no
        // audio gives VISIBLE here, with the schedule and audio rows GONE.
        if (liveInfoDirty != 0L) {
            if (notLive) {
                showLiveInfo = true;
            }
            if (liveInfoDirty != 0L) {
                if (showLiveInfo) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            liveInfoVisibility = showLiveInfo ? View.VISIBLE : View.GONE;
        } else {
            liveInfoVisibility = 0;
        }

        // Each view is written only under the same mask its value was computed under, so the
        // placeholder 0 (View.VISIBLE) is never applied.
        if ((dirtyFlags & 0xdL) != 0) {
            this.liveInfo.setVisibility(liveInfoVisibility);
            this.scheduleRow.setVisibility(scheduleRowVisibility);
            this.audioRow.setVisibility(audioRowVisibility);
        }
        // Listeners are attached only on a full rebind; the setters never reattach them, and the
        // callbacks read the current fields at click time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.scheduleButton.setOnClickListener(scheduleClickListener);
            this.audioRow.setOnClickListener(audioClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.scheduleButton.setVisibility(scheduleButtonVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.audioIcon, audioIconDrawable);
        }
    }

    @Override
    public final void onItemClick(int callbackId, View view) {
        switch (callbackId) {
            case 1: {
                GarlavoLiveViewExtensionDelegate delegate = this.delegate;
                GarlavoVideoSchedule schedule = this.schedule;
                boolean delegateNotNull = (delegate) != (null);
                if (delegateNotNull) {
                    delegate.openSchedule(schedule, false);
                }
                break;
            }
            case 2: {
                Boolean audioPlaying = this.audioPlaying;

                GarlavoLiveViewExtensionDelegate delegate = this.delegate;
                GarlavoVideoSchedule schedule = this.schedule;
                boolean audioPlayingDynamicSafeUnbox = ViewDataBinding.safeUnbox(audioPlaying);
                if (audioPlayingDynamicSafeUnbox) {
                    boolean delegateNotNull = (delegate) != (null);
                    if (delegateNotNull) {
                        delegate.stopAudio();
                    }
                } else {
                    boolean delegateNotNull = (delegate) != (null);
                    if (delegateNotNull) {
                        delegate.openSchedule(schedule, true);
                    }
                }
                break;
            }
        }
    }
    /**
     * No observable fields are registered (local field count 0), so field changes never trigger a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
