/*
 * Loads one program's detail through the BaseListViewModel load cycle: prepareFirstPage stores the
 * detail URL for programId as the keyword, and fetchPage requests it, publishes the result and
 * reports one item.
 */
package com.drariza.anten.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.drariza.anten.d.b.ApiCallbacks;
import com.drariza.anten.d.b.ApiClient;
import com.drariza.anten.data.ErrorModel;
import com.drariza.anten.data.ProgramModel;
import com.drariza.anten.f.ApiUrls;

public class ProgramDetailViewModel extends BaseListViewModel
{
	private MutableLiveData<ProgramModel> program;
	private long programId;

	public ProgramDetailViewModel(long id)
	{
		super();
		this.programId = id;
	}

	/**
	 * The first call creates the LiveData and starts load(true); later calls return it without
	 * reloading.
	 */
	public LiveData<ProgramModel> isLoading()
	{
		if (program == null)
		{
			program = new MutableLiveData<>();
			load(true);
		}
		return program;
	}

	/**
	 * Reruns the whole load with the same true flag as the first load.
	 */
	public void onEmptyRetry()
	{
		load(true);
	}

	@Override
	protected void fetchPage()
	{
		ApiClient.getInstance().getProgram(getKeyword(), new ApiCallbacks.ProgramCallback()
		{
			@Override
			public void onSuccess(ProgramModel result)
			{
				program.setValue(result);
				ProgramDetailViewModel.this.onSuccess(1);
			}

			@Override
			public void onError(ErrorModel error)
			{
				ProgramDetailViewModel.this.onError(error);
			}
		});
	}

	@Override
	protected void prepareFirstPage()
	{
		setKeyword(ApiUrls.getProgramDetailUrl(programId));
	}

	@Override
	protected void release()
	{
		// Cancels the pending program request.
		ApiClient.getInstance().cancelProgram();
	}
}
