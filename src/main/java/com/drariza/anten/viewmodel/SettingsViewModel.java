/*
 * Backs a settings screen with two switches: the constructor reads the auto-play and notification
 * flags from SettingsStore, and each switch listener caches the new value and writes it straight
 * back to the store. A loading state starts false and is set true by initLoading.
 */
package com.drariza.anten.viewmodel;

import android.arch.lifecycle.LiveData;

import com.drariza.anten.SingleLiveEvent;
import com.drariza.anten.f.SettingsStore;
import com.drariza.anten.widget.SwitchRowView;

public class SettingsViewModel extends BaseViewModel
{
	private boolean autoPlay;
	private boolean notifications;
	private SingleLiveEvent<Boolean> loadingState = new SingleLiveEvent<>();
	private SwitchRowView.SwitchListener autoPlayListener;
	private SwitchRowView.SwitchListener notificationListener;

	public SettingsViewModel()
	{
		// The listeners are built once, so every switch row gets the same instances.
		autoPlayListener = (b) -> setAutoPlay(b);
		notificationListener = (b) -> setNotifications(b);
		autoPlay = SettingsStore.isAutoPlayEnabled();
		notifications = SettingsStore.isNotificationsEnabled();

		loadingState.setValue(false);
	}

	private void setAutoPlay(boolean autoPlay)
	{
		this.autoPlay = autoPlay;
		SettingsStore.setAutoPlayEnabled(this.autoPlay);
	}

	private void setNotifications(boolean notifications)
	{
		this.notifications = notifications;
		SettingsStore.setNotificationsEnabled(this.notifications);
	}

	public void initLoading()
	{
		loadingState.setValue(true);
	}

	/**
	 * Returns the cached auto-play flag, which matches the store after each toggle.
	 */
	public boolean onRefresh()
	{
		return autoPlay;
	}

	public boolean isNotifications()
	{
		return notifications;
	}

	public SwitchRowView.SwitchListener getAutoPlayListener()
	{
		return autoPlayListener;
	}

	public SwitchRowView.SwitchListener getNotificationListener()
	{
		return notificationListener;
	}

	public LiveData<Boolean> getLoadingState()
	{
		return loadingState;
	}
}
