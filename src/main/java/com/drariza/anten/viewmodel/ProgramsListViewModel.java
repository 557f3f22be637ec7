/*
 * Loads program rows, either a category listing or a search, through the BaseListViewModel load
 * cycle: prepareFirstPage builds the URL from offset, category and searchQuery, and fetchPage
 * requests it and publishes the rows. A list type of 0 starts loading when the rows are first
 * requested; other types wait for search or onEmptyRetry. Pages fetched with request type 30 are
 * appended after the rows already shown.
 */
package com.drariza.anten.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.drariza.anten.d.b.ApiCallbacks;
import com.drariza.anten.d.b.ApiClient;
import com.drariza.anten.data.ErrorModel;
import com.drariza.anten.data.local.BaseProgramRowModel;
import com.drariza.anten.data.local.FeaturedProgramsRowModel;
import com.drariza.anten.data.local.ProgramsModel;
import com.drariza.anten.f.ApiUrls;
import com.drariza.anten.f.AppConfig;

import java.util.ArrayList;

public class ProgramsListViewModel extends BaseListViewModel
{
	private MutableLiveData<ArrayList<BaseProgramRowModel>> programRows;

	private String searchQuery = "";
	private final int category;
	private int listType;

	public ProgramsListViewModel(int type, int category)
	{
		super();
		this.category = category;
		this.listType = type;
	}

	/**
	 * The LiveData is created only once, so only the first call can start a load.
	 */
	public LiveData<ArrayList<BaseProgramRowModel>> isLoading()
	{
		if (programRows == null)
		{
			programRows = new MutableLiveData<>();
			if (listType == 0)
			{
				load(false);
			}
		}
		return programRows;
	}

	/**
	 * Clears the current list in place and republishes it so observers see it empty, then restarts
	 * from offset 0 with the new query.
	 */
	public void search(String query)
	{
		this.searchQuery = query;
		if (programRows.getValue() != null)
		{
			programRows.getValue().clear();
			programRows.setValue(programRows.getValue());
		}
		offset = 0;
		load(false);
	}

	public void onEmptyRetry()
	{
		if (programRows.getValue() != null)
		{
			programRows.getValue().clear();
			programRows.setValue(programRows.getValue());
		}
		offset = 0;
		load(false);
	}

	@Override
	public void fetchPage()
	{

		ApiClient.getInstance().getPrograms(getKeyword(), new ApiCallbacks.ProgramsListCallback()
		{
			@Override
			public void onSuccess(ProgramsModel result)
			{
				// The count passed to onSuccess is the size of the plain program list, not of the
				// rows.
				final int size = result.getProgramsList().size();

				// With request type 30 the rows already shown stay in front; for example, shown
				// rows [featured F1, A] and a result [featured F2, B] end as [F1 with F2's
				// featured programs added, A, B].
				if (requestType == 30)
				{
					// Merge the new featured programs into the featured row already shown
					if (result.getProgramRows() != null && result.getProgramRows().size() > 0 && programRows.getValue() != null && programRows.getValue().size() > 0 &&
							programRows.getValue().get(0).getType() == 1 && result.getProgramRows().get(0).getType() == 1)
					{
						((FeaturedProgramsRowModel) programRows.getValue().get(0)).getPrograms().addAll(result.getFeaturedPrograms());
						result.getProgramRows().remove(0);
					}
					result.getProgramRows().addAll(0, programRows.getValue());
				}
				programRows.setValue(result.getProgramRows());

				ProgramsListViewModel.this.onSuccess(size);
			}

			@Override
			public void onError(ErrorModel error)
			{
				ProgramsListViewModel.this.onError(error);
			}
		});

	}

	@Override
	public void prepareFirstPage()
	{
		// An offset of -1 leaves no URL; otherwise an empty query gives the category URL, which
		// also carries the show-featured config flag, and any other query the search URL at the
		// same offset.
		if (offset == -1)
		{
			setKeyword((String) null);
		}
		else
		{
			setKeyword(TextUtils.isEmpty(searchQuery) ? ApiUrls.getProgramsUrl(offset, category, AppConfig.getInstance().getConfig()
					.isShowFeaturedPrograms()) : ApiUrls.getSearchUrl(searchQuery, offset));
		}
	}

	@Override
	protected void release()
	{
		// Cancels the pending programs request.
		ApiClient.getInstance().cancelPrograms();
	}
}
