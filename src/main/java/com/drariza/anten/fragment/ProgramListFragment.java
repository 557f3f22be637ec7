/*
 * Shows a paged list of programs fetched from a web API. The results are split into an in-play
 * list and an ordinary list, with an optional auto-advancing featured banner and a choice of list
 * or two-column grid display. Fragment arguments choose a program type or a search query, and
 * ProgramListTask builds each request from them and the current offset, then appends the results
 * to the shared lists and toggles views. Requests start from onResume when the list is empty, from
 * the scroll listener near the bottom, from pull-to-refresh (which clears everything first) and
 * from the retry action. The scroll view's tag serves as the paging flag, where -1 means no more
 * pages, and isLoading keeps the scroll listener from starting overlapping requests.
 */
package com.drariza.anten.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.SearchEvent;
import com.drariza.anten.Global;
import com.drariza.anten.MainActivity;
import com.drariza.anten.R;
import com.drariza.anten.adapter.FeaturedAdapter;
import com.drariza.anten.adapter.ProgramAdapter;
import com.drariza.anten.component.MyTextView;
import com.drariza.anten.entity.SummaryProgramEntity;
import com.drariza.anten.util.ExecutionTime;
import com.drariza.anten.util.TextUtil;
import com.drariza.anten.util.WebAPIUtil;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONObject;

public class ProgramListFragment extends Fragment
{
	private View masterView;
	private ViewPager mFeaturedPager;
	private FeaturedAdapter mFeaturedAdapter;
	private RecyclerView mProgramView;
	private RecyclerView mInPlayProgramView;
	private SwipeRefreshLayout mSwipeRefresh;
	private ProgressBar mBannerProgressBar;
	/**
	 * Type "1" is the only type that asks the API for featured programs and splits results into
	 * in-play and ordinary lists; other types fill programList alone.
	 */
	private String programType = "";
	private String query = "";
	/**
	 * Set by pull-to-refresh and cleared only by the delayed runnable at the end of onPostExecute,
	 * so a second swipe during a reload is ignored.
	 */
	private boolean isReloading = false;
	/**
	 * Count of items already received, sent as the offset parameter; it advances only when a full
	 * page of 10 comes back.
	 */
	private int offset = 0;
	/**
	 * Counts 500 ms timer ticks; the banner buttons reset it so a manual move restarts the
	 * countdown.
	 */
	private int currentSliderTime = 0;
	private Snackbar mSnackbar;
	private RecyclerView.Adapter mProgramAdapter;
	private RecyclerView.Adapter mInPlayProgramAdapter;
	private RecyclerView.LayoutManager mLinearLayout;
	private RecyclerView.LayoutManager mGridLayout;
	private RecyclerView.LayoutManager mInPlayLinearLayout;
	private RecyclerView.LayoutManager mInPlayGridLayout;
	private LinearLayout mIndicatorContainer;
	private NestedScrollView mScrollView;
	/**
	 * True from onPreExecute until the finally block of onPostExecute.
	 */
	private boolean isLoading = false;
	/**
	 * Makes the switch to another tab on an empty first result happen at most once.
	 */
	private boolean isFirstShow = true;

	/**
	 * Runs on the Timer's own thread every 500 ms. After 61 ticks (about 30.5 s) it resets the
	 * counter and clicks nextBanner through runOnUiThread, because views may only be touched on
	 * the UI thread; a detached fragment has no activity, so the click is skipped.
	 */
	private TimerTask timerBannerSlider = new TimerTask()
	{
		@Override
		public void run()
		{
			try
			{
				currentSliderTime++;
				if (currentSliderTime > 60)
				{
					currentSliderTime = 0;
					if (getActivity() != null)
					{
						getActivity().runOnUiThread(new Runnable()
						{
							@Override
							public void run()
							{
								masterView.findViewById(R.id.nextBanner).performClick();
							}
						});
					}
				}
			} catch (Exception ex)
			{
				ex.printStackTrace();
			}
		}
	};

	/**
	 * The adapters hold these same list objects, so code mutates them in place and then notifies
	 * the adapter. A featured item is also added to one of the other two lists.
	 */
	private ArrayList<SummaryProgramEntity> programList = new ArrayList<>();
	private ArrayList<SummaryProgramEntity> featuredProgramList = new ArrayList<>();
	private ArrayList<SummaryProgramEntity> inPlayProgramList = new ArrayList<>();

	/**
	 * Cancelled in onDestroy and when a response has no featured section; a cancelled Timer
	 * accepts no new tasks, so the banner stays stopped for the rest of the fragment's life.
	 */
	private Timer mTimerSlider = new Timer();

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		mTimerSlider
			.scheduleAtFixedRate(timerBannerSlider, 0, 500); // scheduleAtFixedRate repeat itself again and again but schedule is execute only once.
		// getArguments() must be non-null, so the fragment has to be created with a Bundle;
		// missing keys fall back to "".
		programType = getArguments().getString("programType", "");
		query = getArguments().getString("query", "");
		// A search event is logged on every creation, including when the query is empty.
		Answers.getInstance().logSearch(new SearchEvent().putQuery(query));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// A second call returns the cached view, so the lists, adapters and listeners set up below
		// are built once per fragment instance and survive view recreation.
		if (masterView != null)
		{
			return masterView;
		}
		masterView = inflater.inflate(R.layout.fragment_program_list, container, false);
		mIndicatorContainer = (LinearLayout) masterView.findViewById(R.id.indicatorContainer);
		mScrollView = (NestedScrollView) masterView.findViewById(R.id.scroll_View);
		// The cast requires the host to be MainActivity. The indefinite duration keeps the retry
		// message up until the user acts on it.
		mSnackbar = Snackbar.make(((MainActivity) getActivity()).mCoordinatorLayout, "", Snackbar.LENGTH_INDEFINITE);
		mBannerProgressBar = (ProgressBar) masterView.findViewById(R.id.bannerProgress);
		mBannerProgressBar.setMax(60);
		// Types other than "1" get a section title from the config's active types: "2" uses entry
		// "2" with the time-lapse icon, and any other value uses entry "3" with the animation
		// icon.
		if (programType != null && !programType.contentEquals("1"))
		{
			masterView.findViewById(R.id.sectionViewer).setVisibility(View.GONE);
			String sectionTitle;
			if (programType.contentEquals("2"))
			{
				sectionTitle = (String) Global.getConfig().getActiveTypes().get("2");
			} else
			{
				sectionTitle = (String) Global.getConfig().getActiveTypes().get("3");
			}
			((TextView) masterView.findViewById(R.id.section_title)).setText(sectionTitle);
			String sectionIcon = getString(programType.contentEquals("2") ? R.string.icon_time_lapse : R.string.icon_animation);
			((TextView) masterView.findViewById(R.id.section_icon)).setText(sectionIcon);
		}
		// Search mode shows the search heading and hides the second section; the adapters below
		// receive true for it.
		if (query != null && !query.isEmpty())
		{
			masterView.findViewById(R.id.searchTitle).setVisibility(View.VISIBLE);
			masterView.findViewById(R.id.section_container_two).setVisibility(View.GONE);
		}

		mFeaturedAdapter = new FeaturedAdapter(getContext(), featuredProgramList);
		mFeaturedPager = (ViewPager) masterView.findViewById(R.id.featuredPager);
		mFeaturedPager.setAdapter(mFeaturedAdapter);
		mFeaturedPager.setPageTransformer(true, new DepthPageTransformer());
		// Indicator dots are MyTextView children added in onPostExecute in featured order, so
		// child i matches page i. While scrolling, the dot at the current position turns violet
		// red and the rest turn white; other children are left alone.
		mFeaturedPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener()
		{

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
			{
				for (int i = 0; i < mIndicatorContainer.getChildCount(); i++)
				{
					View vIndicator = mIndicatorContainer.getChildAt(i);
					if (vIndicator instanceof MyTextView)
					{
						if (i != position)
						{
							((TextView) vIndicator).setTextColor(getResources().getColor(R.color.white));
						} else
						{
							((TextView) vIndicator).setTextColor(getResources().getColor(R.color.violet_red));
						}
					}
				}
			}

			@Override
			public void onPageSelected(int position)
			{

			}

			@Override
			public void onPageScrollStateChanged(int state)
			{

			}
		});

		mProgramAdapter = new ProgramAdapter(programList, getContext(), !query.isEmpty());
		mInPlayProgramAdapter = new ProgramAdapter(inPlayProgramList, getContext(), !query.isEmpty());
		// Each RecyclerView gets its own pair of layout managers because a LayoutManager can
		// belong to only one RecyclerView at a time; the same instances are reused on every
		// toggle.
		mLinearLayout = new LinearLayoutManager(getContext());
		mGridLayout = new GridLayoutManager(getContext(), 2);
		mInPlayLinearLayout = new LinearLayoutManager(getContext());
		mInPlayGridLayout = new GridLayoutManager(getContext(), 2);
		mProgramView = (RecyclerView) masterView.findViewById(R.id.programList);
		// Tag 1 marks list mode and 2 marks grid mode.
		mProgramView.setTag(1);
		mProgramView.setHasFixedSize(true);
		mProgramView.setLayoutManager(mLinearLayout);
		mProgramView.setAdapter(mProgramAdapter);

		mInPlayProgramView = (RecyclerView) masterView.findViewById(R.id.inPlayProgramList);
		mInPlayProgramView.setTag(1);
		mInPlayProgramView.setHasFixedSize(true);
		mInPlayProgramView.setLayoutManager(mInPlayLinearLayout);
		mInPlayProgramView.setAdapter(mInPlayProgramAdapter);

		// Steps the pager one index back and restarts the countdown. From index 0 it asks for
		// index featuredProgramList.size(), which ViewPager clamps to the last page; with 5 items
		// that is index 4. The timer also drives this button, so automatic sliding moves backward
		// by index.
		masterView.findViewById(R.id.nextBanner).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				currentSliderTime = 0;
				int current = mFeaturedPager.getCurrentItem() - 1;
				if (current < 0)
				{
					current = featuredProgramList.size();
				}
				mFeaturedPager.setCurrentItem(current, true);
			}
		});
		// Steps one index forward and wraps after the last item; with 3 items, index 2 gives 3,
		// which becomes 0.
		masterView.findViewById(R.id.prevBanner).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				currentSliderTime = 0;
				int current = mFeaturedPager.getCurrentItem() + 1;
				if (current >= featuredProgramList.size())
				{
					current = 0;
				}
				mFeaturedPager.setCurrentItem(current, true);
			}
		});
		// Swaps both lists to their grid managers and sets the adapter again so rows are rebuilt
		// for the new layout. rotationY 180 mirrors each list horizontally.
		masterView.findViewById(R.id.showAsGrid).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				mProgramView.setTag(2);
				mProgramView.setLayoutManager(mGridLayout);
				mProgramView.setAdapter(mProgramAdapter);
				mProgramView.setRotationY(180);
				mInPlayProgramView.setTag(2);
				mInPlayProgramView.setLayoutManager(mInPlayGridLayout);
				mInPlayProgramView.setAdapter(mInPlayProgramAdapter);
				mInPlayProgramView.setRotationY(180);
				view.setBackgroundResource(R.drawable.bg_round_black);
				masterView.findViewById(R.id.showAsList).setBackgroundResource(R.color.black_light);
			}
		});
		// Restores linear managers and undoes the mirroring; the pressed button gets the rounded
		// background and the other one the plain colour.
		masterView.findViewById(R.id.showAsList).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				mProgramView.setTag(1);
				mProgramView.setLayoutManager(mLinearLayout);
				mProgramView.setAdapter(mProgramAdapter);
				mProgramView.setRotationY(0);
				mInPlayProgramView.setTag(1);
				mInPlayProgramView.setLayoutManager(mInPlayLinearLayout);
				mInPlayProgramView.setAdapter(mInPlayProgramAdapter);
				mInPlayProgramView.setRotationY(0);
				view.setBackgroundResource(R.drawable.bg_round_black);
				masterView.findViewById(R.id.showAsGrid).setBackgroundResource(R.color.black_light);
			}
		});

		mSwipeRefresh = (SwipeRefreshLayout) masterView.findViewById(R.id.swipeRefresh);
		mSwipeRefresh.setColorSchemeColors(getResources().getColor(R.color.primaryColor));
		// Hides the banner and both lists behind spinners and resets offset and the paging tag so
		// loading restarts at the first page. The featured list is only cleared together with the
		// others, which covers it because every featured item is also placed in one of them.
		mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
		{
			@Override
			public void onRefresh()
			{
				if (!isReloading)
				{
					isReloading = true;
					masterView.findViewById(R.id.progressSlider).setVisibility(View.VISIBLE);
					masterView.findViewById(R.id.nextBanner).setVisibility(View.GONE);
					masterView.findViewById(R.id.prevBanner).setVisibility(View.GONE);
					mFeaturedPager.setVisibility(View.GONE);
					masterView.findViewById(R.id.progressInPlayList).setVisibility(View.VISIBLE);
					mInPlayProgramView.setVisibility(View.GONE);
					masterView.findViewById(R.id.progressProgramList).setVisibility(View.VISIBLE);
					mProgramView.setVisibility(View.GONE);
					if (programList.size() > 0 || inPlayProgramList.size() > 0)
					{
						programList.clear();
						mProgramAdapter.notifyDataSetChanged();
						inPlayProgramList.clear();
						mInPlayProgramAdapter.notifyDataSetChanged();
						featuredProgramList.clear();
						mFeaturedAdapter.notifyDataSetChanged();
						mIndicatorContainer.removeAllViews();
					}
					offset = 0;
					mScrollView.setTag(0);
					new ProgramListTask().execute();
				}
			}
		});

		if (mScrollView != null)
		{
			// Posting defers registering the listener until the view's message queue runs it.
			mScrollView.post(new Runnable()
			{
				@Override
				public void run()
				{
					ViewTreeObserver vto = mScrollView.getViewTreeObserver();
					vto.addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener()
					{
						@Override
						public void onScrollChanged()
						{
							//The process of loading data before you roll to the bottom
							int maxScroll;
							int currentScroll;
							// With content 3000 px tall in a 1000 px viewport, maxScroll is 2000,
							// so a load is requested once scrollY reaches 1990.
							maxScroll = mScrollView.getChildAt(0).getHeight();
							maxScroll -= mScrollView.getMeasuredHeight();
							currentScroll = mScrollView.getScrollY();
							if (currentScroll >= (maxScroll - 10)) //If 10 pixels are left until the bottom
							{
								// Tag -1 means the last page arrived. The isLoading check stops a
								// burst of scroll events near the bottom from queuing several
								// tasks.
								if (mScrollView.getTag() != null && ((Integer) mScrollView.getTag() != -1))
								{
									if (!isLoading)
									{
										loadData();
									}
								}
							}
						}
					});
				}
			});
		}

		return masterView;
	}


	@Override
	public void onPause()
	{
		super.onPause();
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		// Stops the timer thread so it no longer clicks banner buttons after the fragment is gone.
		mTimerSlider.cancel();
	}

	@Override
	public void onResume()
	{
		super.onResume();
		// Loads only when programList is empty, so coming back to a fragment that already has
		// items does not fetch again.
		masterView.findViewById(R.id.load_more_progress).setVisibility(View.GONE);
		if (programList.size() <= 0)
		{
			loadData();
		}
	}

	private void loadData()
	{
		// A null tag is treated as the start of paging; with tag -1 no request is made and
		// isLoading is just cleared.
		if (mScrollView.getTag() == null)
		{
			mScrollView.setTag(0);
		}
		if ((int) mScrollView.getTag() == -1)
		{
			isLoading = false;
		} else if (!isLoading)
		{
			new ProgramListTask().execute();
		}
	}

	/**
	 * Loads one page: doInBackground builds the URL and performs the GET, and onPostExecute on the
	 * UI thread merges the JSON into the shared lists and updates visibility.
	 */
	private class ProgramListTask extends AsyncTask<Void, Void, WebAPIUtil.RestResult>
	{
		private ExecutionTime executionTime;

		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();
			// isLoading is set for every request, including a pull-to-refresh, so the scroll
			// listener does not start a second request meanwhile.
			isLoading = true;
			masterView.findViewById(R.id.load_more_progress).setVisibility(View.VISIBLE);
			executionTime = new ExecutionTime();
		}

		@Override
		protected WebAPIUtil.RestResult doInBackground(Void... params)
		{
			try
			{
				String apiUrl;
				// With type "1" and offset 20 the URL ends in
				// offset=20&count=10&getFeatured=true&type=1. A search sends only the query (UTF-8
				// encoded), offset and count. Any exception leads to a null result.
				if (query.isEmpty())
				{
					apiUrl = String.
						format("https://programs-api.example/v1.0/programs/?offset=%s&count=%s&getFeatured=%s&type=%s", offset, "10", programType.equals("1") ? "true" : "false", programType);
				} else
				{
					apiUrl = String.format("https://programs-api.example/v1.0/programs?query=%s&offset=%s&count=%s", URLEncoder.encode(query, "UTF-8"), offset, "10");
				}
				return WebAPIUtil.requestGet(apiUrl);
			} catch (Exception ex)
			{
				ex.printStackTrace();
			}
			return null;
		}


		@Override
		protected void onPostExecute(final WebAPIUtil.RestResult data)
		{
			super.onPostExecute(data);
			try
			{
				// Status 0 shows the retry snackbar. Each return inside this try still runs the
				// finally block, so spinners are hidden and isLoading is cleared on every outcome.
				// Retry starts a new task at the current offset.
				if (data.getStatusCode() == 0)
				{
					mSnackbar.setText(R.string.msg_try_again);
					mSnackbar.setActionTextColor(Color.RED);
					mSnackbar.setAction(R.string.retry, new View.OnClickListener()
					{
						@Override
						public void onClick(View view)
						{
							new ProgramListTask().execute();
						}
					});
					View sbView = mSnackbar.getView();
					TextView textView = (TextView) sbView.findViewById(R.id.snackbar_text);
					textView.setTextColor(Color.YELLOW);
					mSnackbar.show();
					return;
				} else if (data.getStatusCode() == 401)
				{
					//if api return 401 , log out , restart app
					Global.signOut();
					// On 401 the session is signed out and the app's launch activity is started
					// again with CLEAR_TOP.
					Intent mainIntent = getActivity().getPackageManager().getLaunchIntentForPackage(getActivity().getPackageName());
					mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(mainIntent);
					return;
				}
				JSONObject jsonResult = new JSONObject(data.getResultContent());
				// A "message" key is shown as a toast and no items from this response are added.
				if (jsonResult.has("message"))
				{
					String message = jsonResult.getString("message");
					Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
					return;
				}
				// Featured data is used only when the key is present and not null, the config's
				// showFeaturedPrograms contains "true", and the type is "1". Each item goes to
				// inPlayProgramList unless its status is exactly "1", and each one adds an
				// indicator dot tagged with its index.
				if (jsonResult.has("featuredPrograms") && !jsonResult.get("featuredPrograms").toString().contentEquals("null") && Global.getConfig().getShowFeaturedPrograms().contains("true") && programType.equals("1"))
				{
					masterView.findViewById(R.id.sliderContainer).setVisibility(View.VISIBLE);
					JSONArray jsonFeaturedProgram = jsonResult.getJSONArray("featuredPrograms");
					for (int i = 0; i < jsonFeaturedProgram.length(); i++)
					{
						SummaryProgramEntity summaryProgramEntity = new SummaryProgramEntity(jsonFeaturedProgram.getJSONObject(i));
						featuredProgramList.add(summaryProgramEntity);
						if (!summaryProgramEntity.getStatus().equals("1"))
						{
							inPlayProgramList.add(summaryProgramEntity);
						} else
						{
							programList.add(summaryProgramEntity);
						}
						if (programType.contentEquals("1"))
						{
							// 3 dp converted to pixels and rounded; at density 2.0 that is 6 px of
							// right padding between dots.
							int defaultPadding = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics()));
							LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
							MyTextView textView = new MyTextView(getActivity());
							textView.setText(getString(R.string.icon_circle));
							textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
								getResources().getDimensionPixelSize(R.dimen.text_size_smaller));
							textView.setPadding(0, 0, defaultPadding, 0);
							textView.setTypeface(TextUtil.getTypeFace(TextUtil.MyFonts.Icons, getActivity()));
							textView.setTag(i);
							textView.setTextColor(getResources().getColor(R.color.white));
							mIndicatorContainer.addView(textView, layoutParams);
						}
					}
					mFeaturedAdapter.notifyDataSetChanged();
					// The banner is hidden when nothing came back, and the arrows are hidden for a
					// single item since there is no other page to move to.
					if (featuredProgramList.size() <= 0)
					{
						masterView.findViewById(R.id.sliderContainer).setVisibility(View.GONE);
						mFeaturedPager.setVisibility(View.GONE);
					} else
					{
						masterView.findViewById(R.id.sliderContainer).setVisibility(View.VISIBLE);
						mFeaturedPager.setVisibility(View.VISIBLE);
						if (featuredProgramList.size() == 1)
						{
							masterView.findViewById(R.id.nextBanner).setVisibility(View.GONE);
							masterView.findViewById(R.id.prevBanner).setVisibility(View.GONE);
						} else
						{
							masterView.findViewById(R.id.nextBanner).setVisibility(View.VISIBLE);
							masterView.findViewById(R.id.prevBanner).setVisibility(View.VISIBLE);
						}
					}
					masterView.findViewById(R.id.progressSlider).setVisibility(View.GONE);
				} else
				{
					// Without a featured section the slider is hidden and the timer is cancelled
					// for good.
					masterView.findViewById(R.id.sliderContainer).setVisibility(View.GONE);
					mTimerSlider.cancel();
				}

				// Non-"1" types append every item to programList. Type "1" sends items whose
				// status merely contains "1" to programList and the rest to the in-play list.
				if (jsonResult.has("othersPrograms") && !jsonResult.get("othersPrograms").toString().contentEquals("null"))
				{
					JSONArray jsonProgram = jsonResult.getJSONArray("othersPrograms");
					if (!programType.contentEquals("1"))
					{
						for (int i = 0; i < jsonProgram.length(); i++)
						{
							programList.add(new SummaryProgramEntity(jsonProgram.getJSONObject(i)));
						}
						masterView.findViewById(R.id.sectionViewer).setVisibility(View.GONE);
						masterView.findViewById(R.id.progressProgramList).setVisibility(View.GONE);
						mProgramView.setVisibility(View.VISIBLE);
					} else
					{
						for (int i = 0; i < jsonProgram.length(); i++)
						{
							SummaryProgramEntity programEntity = new SummaryProgramEntity(jsonProgram.getJSONObject(i));
							if (!programEntity.getStatus().contains("1"))
							{
								inPlayProgramList.add(programEntity);
							} else
							{
								programList.add(programEntity);
							}
						}
						masterView.findViewById(R.id.sectionViewer).setVisibility(View.VISIBLE);
					}

					// Paging rule: with count 10, a page of 10 at offset 0 moves offset to 10,
					// while a page of 7 sets the tag to -1 so the scroll listener stops requesting
					// more.
					if (jsonProgram.length() > Integer.valueOf("10") - 1)
					{
						offset = offset + jsonProgram.length();
					} else
					{
						mScrollView.setTag(-1);
					}
				}
			} catch (Exception ex)
			{
				ex.printStackTrace();
			} finally
			{
				// Posted to the main looper, since onPostExecute runs on the UI thread, so the
				// scroll reset and adapter refresh run after this round of visibility changes.
				new Handler().post(new Runnable()
				{
					@Override
					public void run()
					{
						mScrollView.scrollTo(0, 0);
						mProgramAdapter.notifyDataSetChanged();
						mInPlayProgramAdapter.notifyDataSetChanged();
					}
				});
				masterView.findViewById(R.id.progressInPlayList).setVisibility(View.GONE);
				masterView.findViewById(R.id.progressProgramList).setVisibility(View.GONE);
				// The in-play list is shown when it has items, otherwise its section header is
				// hidden. The ordinary list is shown when it has items, otherwise the second
				// section is hidden. With both empty, the no-data view replaces the data
				// container.
				if (inPlayProgramList.size() > 0 || programList.size() > 0)
				{
					if (inPlayProgramList.size() > 0)
					{
						mInPlayProgramView.setVisibility(View.VISIBLE);
					} else
					{
						masterView.findViewById(R.id.sectionViewer).setVisibility(View.GONE);
					}
					if (programList.size() > 0)
					{
						mProgramView.setVisibility(View.VISIBLE);
					} else if (programList.size() > 0 && (query == null || query.isEmpty()))
					{
						masterView.findViewById(R.id.section_container_two).setVisibility(View.VISIBLE);
					} else
					{
						masterView.findViewById(R.id.section_container_two).setVisibility(View.GONE);
					}

					masterView.findViewById(R.id.dataContainer).setVisibility(View.VISIBLE);
					masterView.findViewById(R.id.noData).setVisibility(View.GONE);
				} else
				{
					masterView.findViewById(R.id.dataContainer).setVisibility(View.GONE);
					masterView.findViewById(R.id.noData).setVisibility(View.VISIBLE);
					// On the first empty result for type "1", MainActivity's tab host switches to
					// tab 1.
					if (programType.equals("1") && isFirstShow && getActivity() != null)
					{
						((MainActivity) getActivity()).mTabHost.setCurrentTab(1);
						isFirstShow = false;
					}

				}
				isLoading = false;
				masterView.findViewById(R.id.load_more_progress).setVisibility(View.GONE);
				executionTime.showTimeInLog("ProgramListTask");
				// After 500 ms the swipe indicator is stopped. isReloading is cleared only if the
				// indicator was still refreshing, so only a swipe-started load reopens the refresh
				// gate.
				new Handler().postDelayed(new Runnable()
				{
					public void run()
					{
						if (mSwipeRefresh.isRefreshing())
						{
							mSwipeRefresh.setRefreshing(false);
							isReloading = false;
						}
					}
				}, 500);

			}
		}
	}


	/**
	 * position is the page's offset from the centre: 0 is the current page, -1 is one page to the
	 * left and 1 is one to the right. Pages on the left slide normally, while a page on the right
	 * is held in place as it fades and shrinks. At position 0.5, alpha is 0.5, translationX is
	 * minus half the width and scale is 0.75 + 0.25 × 0.5 = 0.875.
	 */
	private class DepthPageTransformer implements ViewPager.PageTransformer
	{
		private static final float MIN_SCALE = 0.75f;

		public void transformPage(View view, float position)
		{
			int pageWidth = view.getWidth();

			if (position < -1)
			{ // [-Infinity,-1)
				// This page is way off-screen to the left.
				view.setAlpha(0);
			} else if (position <= 0)
			{ // [-1,0]
				// Use the default slide transition when moving to the left page
				view.setAlpha(1);
				// Resets translation and scale because the pager reuses page views that may still
				// carry values from the (0,1] branch.
				view.setTranslationX(0);
				view.setScaleX(1);
				view.setScaleY(1);

			} else if (position <= 1)
			{ // (0,1]
				// Fade the page out.
				view.setAlpha(1 - position);
				// Counteract the default slide transition
				view.setTranslationX(pageWidth * -position);
				// Scale the page down (between MIN_SCALE and 1)
				float scaleFactor = MIN_SCALE
					+ (1 - MIN_SCALE) * (1 - Math.abs(position));
				view.setScaleX(scaleFactor);
				view.setScaleY(scaleFactor);

			} else
			{ // (1,+Infinity]
				// This page is way off-screen to the right.
				view.setAlpha(0);
			}
		}
	}
}
