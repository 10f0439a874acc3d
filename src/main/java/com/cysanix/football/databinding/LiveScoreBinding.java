/*
 * Declares the binding for the layout_livescore layout, which shows one match row. It exposes
 * eleven views, among them the team names, score, time, venue and date, as final fields. It also
 * holds five bound values: a LiveScoreListener, a Result, live and finished flags, and an icon
 * drawable. The abstract setters store these values and are implemented by the concrete subclass.
 * The static inflate methods create instances through DataBindingUtil.
 */
package com.cysanix.football.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.cysanix.football.data.results.model.Result;
import com.cysanix.football.ui.livescores.view.LiveScoreListener;

import uk.co.tribehive.fli.nottingham.R;

public abstract class LiveScoreBinding extends ViewDataBinding {
	public final android.widget.TextView titleText;
	public final android.widget.TextView subtitleText;
	public final android.widget.RelativeLayout liveContainer;
	public final android.widget.TextView scoreText;
	public final android.widget.TextView homeTeamText;
	public final android.widget.TextView awayTeamText;
	public final android.widget.RelativeLayout statusContainer;
	public final android.widget.TextView timeText;
	public final android.widget.TextView venueText;
	public final android.widget.TextView dateText;
	public final android.widget.LinearLayout resultContainer;
	/**
	 * The bound values are protected so the implementing subclass can read them when binding. The
	 * primitives live and finished start as false until their setters run.
	 */
	protected LiveScoreListener viewModel;
	protected Result result;
	protected boolean live;
	protected boolean finished;
	protected Drawable icon;

	/**
	 * localFieldCount is passed to ViewDataBinding as the number of observable fields tracked. The
	 * view references are final, so they stay fixed for the life of the binding.
	 */
	protected LiveScoreBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.TextView titleText, android.widget.TextView subtitleText, android.widget.RelativeLayout liveContainer, android.widget.TextView scoreText, android.widget.TextView homeTeamText, android.widget.TextView awayTeamText, android.widget.RelativeLayout statusContainer, android.widget.TextView timeText, android.widget.TextView venueText, android.widget.TextView dateText, android.widget.LinearLayout resultContainer) {
		super(bindingComponent, root, localFieldCount);
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.liveContainer = liveContainer;
		this.scoreText = scoreText;
		this.homeTeamText = homeTeamText;
		this.awayTeamText = awayTeamText;
		this.statusContainer = statusContainer;
		this.timeText = timeText;
		this.venueText = venueText;
		this.dateText = dateText;
		this.resultContainer = resultContainer;
	}

	public abstract void setViewModel(LiveScoreListener ViewModel);
	public abstract void setResult(Result Result);
	public abstract void setLive(boolean Live);
	public abstract void setFinished(boolean Finished);
	public abstract void setIcon(Drawable Icon);
	public static LiveScoreBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
		// Delegates using DataBindingUtil's default component.
		return inflate(inflater, container, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	public static LiveScoreBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent, androidx.databinding.DataBindingComponent bindingComponent) {
		// The cast relies on layout_livescore mapping to a LiveScoreBinding implementation; if it
		// does not, a ClassCastException is thrown here.
		return (LiveScoreBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.layout_livescore, container, attachToParent, bindingComponent);
	}

}
