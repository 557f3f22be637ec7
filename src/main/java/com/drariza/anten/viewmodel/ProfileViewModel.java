package com.drariza.anten.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.drariza.anten.SingleLiveEvent;
import com.drariza.anten.d.b.ApiCallbacks;
import com.drariza.anten.d.b.ApiClient;
import com.drariza.anten.data.ErrorModel;
import com.drariza.anten.data.response.UserInfoModel;
import com.drariza.anten.f.SessionManager;

/**
 * Loads the user info once, stores the user in the session and publishes the unread message count.
 */
public class ProfileViewModel extends BaseViewModel
{

	private SingleLiveEvent<Boolean> userInfoLive;
	private MutableLiveData<Integer> unreadCount = new MutableLiveData<>();

	public LiveData<Boolean> initLoading()
	{
		// The request is only made on the first call; later calls return the same event without
		// reloading.
		if (userInfoLive == null)
		{
			userInfoLive = new SingleLiveEvent<>();
			load(false);
		}
		return userInfoLive;
	}

	public LiveData<Integer> onRefresh()
	{
		return unreadCount;
	}

	@Override
	public void load(boolean reset)
	{
		ApiClient.getInstance().getUserInfo(new ApiCallbacks.UserInfoCallback()
		{
			@Override
			public void onSuccess(UserInfoModel result)
			{
				SessionManager.getInstance().setUser(result.getUserModel());
				unreadCount.setValue(result.getUnreadMessageCount());
			}

			@Override
			public void onError(ErrorModel error)
			{
				// Only unauthorized errors are acted on; other errors leave the count unchanged.
				if (isUnauthorized(error.getCode()))
				{
					setLoading(true);
				}

			}
		});
	}

	@Override
	protected void release()
	{
		ApiClient.getInstance().cancelUserInfo();
	}
}
