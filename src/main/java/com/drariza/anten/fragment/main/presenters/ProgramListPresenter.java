/*
 * Loads program lists page by page and turns the JSON responses into featured programs and date
 * sections for ProgramListView. getProgramList stores the type, the search text and the offset in
 * fields. The AsyncTask reads those fields in its background step and, after each page, advances
 * mOffset by the number of programs received, or sets it to -1 when a page comes back short or
 * empty. A second task loads channel categories into the same view and shares mOffset. Both tasks
 * handle errors the same way: status 0 shows a snack bar, 401 clears the session and relaunches
 * the app, and a JSON "message" is shown as a toast.
 */
package com.drariza.anten.fragment.main.presenters;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import com.drariza.anten.Global;
import com.drariza.anten.entity.SectionProgramEntity;
import com.drariza.anten.entity.SummaryProgramEntity;
import com.drariza.anten.entity.TVCategoryEntity;
import com.drariza.anten.entity.TVChannelEntity;
import com.drariza.anten.fragment.main.views.ProgramListView;
import com.drariza.anten.util.LocalConfig;
import com.drariza.anten.util.Log;
import com.drariza.anten.util.WebAPIUtil;

import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ProgramListPresenter {
    private ProgramListView mProgramListView;
    /**
     * Start index of the next page; -1 means there are no further pages. Each getProgramList call
     * overwrites it, and each loaded page updates it.
     */
    private int mOffset = 0;
    /**
     * Type code as a string: "0" with no search only calls setLoading, and "1" asks for featured
     * programs and keeps section dates.
     */
    private String mProgramType;
    private String mSearchContent;
    private Context mContext;

    public ProgramListPresenter(Context context, ProgramListView programListView) {
        mContext = context;
        mProgramListView = programListView;
    }

    public void getProgramList(String programType, String searchContent, int offset) {
        mProgramType = programType;
        mSearchContent = searchContent;
        mOffset = offset;
        // An offset of -1 means paging has ended, so neither a request nor setLoading happens.
        // Type "0" with an empty search makes no request, but type "0" with search text still
        // queries.
        if (mOffset != -1) {
            if (mProgramType.equals("0") && searchContent.isEmpty()) {
                mProgramListView.setLoading();
            } else {
                new ProgramListTask().execute();
            }
        }
    }

    private class ProgramListTask extends AsyncTask<Void, Void, WebAPIUtil.RestResult> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mProgramListView.showProgress(true);
        }

        @Override
        protected WebAPIUtil.RestResult doInBackground(Void... voids) {
            try {
                String apiUrl;
                // Without search text the type filter is used, and getFeatured is true only for
                // "1"; type "2" at offset 20 gives
                // /programs/?offset=20&count=20&getFeatured=false&type=2. With search text the
                // type is dropped and the text is URL-encoded, so "a b" becomes query=a+b.
                if (mSearchContent.isEmpty()) {
                    apiUrl = String.format("/programs/?offset=%s&count=%s&getFeatured=%s&type=%s",
                            mOffset, "20",
                            mProgramType.equals("1") ? "true" : "false", mProgramType);
                } else {
                    apiUrl = String.format("/programs?query=%s&offset=%s&count=%s",
                            URLEncoder.encode(mSearchContent, "UTF-8"), mOffset, "20");
                }
                Log.e("doInBackground: ", apiUrl);
                return WebAPIUtil.requestGet(apiUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A null return makes onPostExecute throw on getStatusCode; its finally block still
            // hands empty lists to the view and clears the progress indicators.
            return null;
        }

        @Override
        protected void onPostExecute(WebAPIUtil.RestResult restResult) {
            super.onPostExecute(restResult);
            // Created fresh for each response, so the view receives only this page's items.
            ArrayList<SummaryProgramEntity> mFeaturedProgramList = new ArrayList<>();
            ArrayList<SectionProgramEntity> mSectionProgramList = new ArrayList<>();

            try {
                if (restResult.getStatusCode() == 0) {
                    mProgramListView.showSnackBar();
                } else if (restResult.getStatusCode() == 401) {
                    signOut();
                } else if (restResult.getResultContent().trim().startsWith("{")
                        && restResult.getResultContent().contains("message")) {
                    JSONObject jsonResult = new JSONObject(restResult.getResultContent());
                    String errorMessage = jsonResult.getString("message");
                    mProgramListView.showToast(errorMessage);
                } else {
                    JSONArray jsonResult = new JSONArray(restResult.getResultContent());
                    if (jsonResult.length() > 0) {
                        for (int i = 0; i < jsonResult.length(); i++) {
                            SectionProgramEntity mSectionProgramEntity = Global.gson.fromJson(jsonResult.getJSONObject(i).toString(), SectionProgramEntity.class);
                            // Outside type "1" the date is blanked, so every section of the page
                            // has "" and merges into the first section below.
                            if (!mProgramType.equals("1")) {
                                mSectionProgramEntity.setPersianDate("");
                            }
                            String previousDate;
                            // Adjacent sections with the same date are merged into the last kept
                            // one: dates A, A, B give two sections, with A holding both program
                            // lists.
                            if (mSectionProgramList.size() > 0) {
                                previousDate = mSectionProgramList.get(mSectionProgramList.size() - 1).getPersianDate();
                                if (mSectionProgramEntity.getPersianDate().equals(previousDate)) {
                                    mSectionProgramList.get(mSectionProgramList.size() - 1).addAllProgram(mSectionProgramEntity.getPrograms());
                                } else {
                                    mSectionProgramList.add(mSectionProgramEntity);
                                }
                            } else {
                                mSectionProgramList.add(mSectionProgramEntity);
                            }

                            //find featured program
                            for (SummaryProgramEntity summaryProgramEntity : mSectionProgramEntity.getPrograms()) {
                                if (summaryProgramEntity.isFeatured()) {
                                    mFeaturedProgramList.add(summaryProgramEntity);
                                }
                            }
                        }
                    } else {
                        mFeaturedProgramList.clear();
                        mSectionProgramList.clear();
                        // An empty array ends paging.
                        mOffset = -1;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The finally block runs on every path, errors included, so the view gets a
                // possibly empty result and its progress and swipe-refresh indicators are cleared.
                mProgramListView.onLoadData(mFeaturedProgramList, mSectionProgramList);
                mProgramListView.showProgress(false);
                mProgramListView.hideSwipeRefresh();

                // Counts programs, not sections. A page of 20 or more programs moves the offset
                // forward by that count, and a shorter page marks the end. For example, offset 0
                // with sections holding 8, 7 and 5 programs gives 20, so mOffset becomes 20; 12
                // programs set it to -1.
                if (mOffset > -1 && mSectionProgramList.size() > 0) {
                    int rowCount = 0;
                    for (int i = 0; i < mSectionProgramList.size(); i++) {
                        rowCount += mSectionProgramList.get(i).getPrograms().size();
                    }
                    if (rowCount > Integer.valueOf("20") - 1) {
                        mOffset += rowCount;
                    } else {
                        mOffset = -1;
                    }
                }
            }
        }
    }

    /**
     * Loads channel categories for the TV list, using the same error handling and offset
     * bookkeeping as the program task.
     */
    private class TVListTask extends AsyncTask<Void, Void, WebAPIUtil.RestResult> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mProgramListView.showProgress(true);
        }

        @Override
        protected WebAPIUtil.RestResult doInBackground(Void... voids) {
            try {
                String apiUrl = "/channelCategories";

                Log.e("doInBackground: ", apiUrl);
                return WebAPIUtil.requestGet(apiUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(WebAPIUtil.RestResult restResult) {
            super.onPostExecute(restResult);
            Log.e("onPostExecute: ", restResult.toString());
            ArrayList<TVCategoryEntity> mTVCategoryList = new ArrayList<>();

            try {
                if (restResult.getStatusCode() == 0) {
                    mProgramListView.showSnackBar();
                } else if (restResult.getStatusCode() == 401) {
                    signOut();
                } else if (restResult.getResultContent().contains("message")) {
                    JSONObject jsonResult = new JSONObject(restResult.getResultContent());
                    String errorMessage = jsonResult.getString("message");
                    mProgramListView.showToast(errorMessage);
                } else {
                    JSONArray jsonResult = new JSONArray(restResult.getResultContent());
                    if (jsonResult.length() > 0) {

                        for (int i = 0; i < jsonResult.length(); i++) {
                            TVCategoryEntity mTVCategoryEntity = Global.gson.fromJson(jsonResult.getJSONObject(i).toString(), TVCategoryEntity.class);

                            // Categories with more than one channel are kept as they are. A
                            // category with exactly one channel is replaced by a category built
                            // from that channel's id, title and logo with an empty channel list. A
                            // category with no channels makes get(0) throw, which moves straight
                            // to the catch with the categories parsed so far.
                            if (mTVCategoryEntity.getChannels().size() > 1) {
                                mTVCategoryList.add(mTVCategoryEntity);
                            } else {
                                TVChannelEntity data = (TVChannelEntity) mTVCategoryEntity.getChannels().get(0);
                                TVCategoryEntity mNew = new TVCategoryEntity();
                                mNew.setId(data.getId());
                                mNew.setTitle(data.getTitle());
                                mNew.setLogo(data.getLogo());
                                mNew.setChannels(new ArrayList<TVChannelEntity>());
                                mTVCategoryList.add(mNew);
                            }

                        }
                    } else {
                        mTVCategoryList.clear();
                        mOffset = -1;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Called on every path with whatever categories were parsed before any error.
                mProgramListView.onLoadTVData(mTVCategoryList, 0);
                mProgramListView.showProgress(false);
                mProgramListView.hideSwipeRefresh();

                // Flattened categories have empty channel lists and add 0 to rowCount, so only
                // multi-channel categories count. For example, two categories with 10 and 12
                // channels give 22, which advances mOffset by 22.
                if (mOffset > -1 && mTVCategoryList.size() > 0) {
                    mProgramListView.showSlider(false);
                    int rowCount = 0;
                    for (int i = 0; i < mTVCategoryList.size(); i++) {
                        rowCount += mTVCategoryList.get(i).getChannels().size();
                    }
                    if (rowCount > Integer.valueOf("20") - 1) {
                        mOffset += rowCount;
                    } else {
                        mOffset = -1;
                    }
                }
            }
        }
    }

    /**
     * Uses a fresh LocalConfig instance to clear the session, then relaunches the app's launch
     * activity with FLAG_ACTIVITY_CLEAR_TOP.
     */
    private void signOut() {
        new LocalConfig().signOut();
        Intent mainIntent = mContext.getPackageManager().getLaunchIntentForPackage(mContext.getPackageName());
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mContext.startActivity(mainIntent);
    }
}
