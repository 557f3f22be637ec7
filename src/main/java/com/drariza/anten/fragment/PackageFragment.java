/*
 * Shows, as a dialog or inline view, the packages the signed-in user has for one program, fetched
 * from the web API. onCreate logs a screen view and reads the program ID, onCreateView builds the
 * list and starts UserPackageTask, and the task fills mDataList on the UI thread. mDataList is
 * shared by the adapter and the task, so the task changes it in place and then notifies the
 * adapter. A 401 reply signs the user out and relaunches the app's start activity.
 */
package com.drariza.anten.fragment;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import com.drariza.anten.Global;
import com.drariza.anten.R;
import com.drariza.anten.adapter.PackageAdapter;
import com.drariza.anten.entity.PackageEntity;
import com.drariza.anten.util.ExecutionTime;
import com.drariza.anten.util.LocalConfig;
import com.drariza.anten.util.Log;
import com.drariza.anten.util.WebAPIUtil;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONObject;

public class PackageFragment extends DialogFragment {

    private View masterView;
    private String programID="";
    private PackageAdapter mAdapter;
    private ArrayList<PackageEntity> mDataList;
    private View mProgress;
    private ListView mListItem;
    /**
     * The cancel handler calls this without a check, so a listener has to be set before the cancel
     * button can be tapped.
     */
    protected OnDialogClickedListener callback = null;
    private LocalConfig localConfig = new LocalConfig();
    /**
     * Kept on the fragment rather than the task, so it carries over into the fresh task that the
     * first status-0 reply starts.
     */
    private boolean retried = false;

    public interface OnDialogClickedListener {
        void onDialogClicked();
    }

    public void setOnDialogClickedListener(OnDialogClickedListener listener) {
        callback = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Global application = (Global) getActivity().getApplication();
        Tracker mTracker = application.getDefaultTracker();
        mTracker.setScreenName("Package Fragment");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());

        // Created here, before onCreateView passes it to the adapter; the task later clears and
        // refills this same instance.
        mDataList = new ArrayList<>();
        programID = getArguments().getString("programID","");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        try {

            masterView = inflater.inflate(R.layout.fragment_package, container, false);
            mProgress = masterView.findViewById(R.id.progress);

            // Cancel is shown unless the caller passes isDialog false; the demo button is shown
            // only when hasDemo is true.
            if(getArguments().getBoolean("isDialog", true)){
                masterView.findViewById(R.id.cancel).setVisibility(View.VISIBLE);
            }else {
                masterView.findViewById(R.id.cancel).setVisibility(View.GONE);
            }

            if (getArguments().getBoolean("hasDemo", false)) {
                masterView.findViewById(R.id.show_demo).setVisibility(View.VISIBLE);
            }else {
                masterView.findViewById(R.id.show_demo).setVisibility(View.GONE);
            }

            mAdapter = new PackageAdapter(getActivity(), mDataList, this);
            mListItem = (ListView) masterView.findViewById(R.id.list_item);
            mListItem.setAdapter(mAdapter);

            masterView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Log.e("PackageFragment","Dismiss");
                    PackageFragment.this.dismiss();
                    callback.onDialogClicked();
                }
            });

            // Started only after mProgress and mListItem are found, because the task's
            // onPreExecute changes their visibility at once.
            new UserPackageTask().execute();

        }catch (Exception e){
            e.printStackTrace();
        }

        return masterView;

    }

    private class UserPackageTask extends AsyncTask<Void, Void, WebAPIUtil.RestResult> {

        private ExecutionTime executionTime;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mProgress.setVisibility(View.VISIBLE);
            mListItem.setVisibility(View.GONE);

            // Clears entries from an earlier run before the request and tells the adapter, since
            // it reads this same list.
            mDataList.clear();
            mAdapter.notifyDataSetChanged();

            //show execution time in log
            executionTime = new ExecutionTime();

        }

        @Override
        protected WebAPIUtil.RestResult doInBackground(Void... params) {

            WebAPIUtil.RestResult result = null;

            try {

                String userID = localConfig.getUserID();
                // For user "42" and program "7" this gives "/users/42/packages?programId=7".
                String apiUrl = String.format("/users/%s/packages?programId=%s",userID, programID);

                result = WebAPIUtil.requestGet(apiUrl);

            } catch (Exception e) {
                e.printStackTrace();
            }
            // On any failure the result stays null; onPostExecute then throws on its first use,
            // its catch only prints, and finally still hides the spinner.
            return result;
        }

        @Override
        protected void onPostExecute(WebAPIUtil.RestResult restResult) {
            super.onPostExecute(restResult);

            try {

                Log.d("UserPackageTask", "onPostExecute: " + restResult.getResultContent());
                // A status code of 0 starts a fresh task once; a further 0 leaves the list empty.
                if (restResult.getStatusCode() == 0) {
                    if (!retried) {
                        retried = true;
                        new UserPackageTask().execute();
                    }
                } else {

                    if (restResult.getStatusCode() == 401) {
                        localConfig.signOut();
                        Intent mainIntent = getActivity().getPackageManager().getLaunchIntentForPackage(getActivity().getPackageName());
                        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(mainIntent);
                    } else {
                        // A plain substring test picks the error branch: any body holding the text
                        // "message" is parsed as an object and its message field is shown instead
                        // of filling the list.
                        if (restResult.getResultContent().contains("message")) {
                            JSONObject apiMsg = new JSONObject(restResult.getResultContent());
                            String messageForUser = apiMsg.getString("message");
                            Toast.makeText(getActivity(), messageForUser, Toast.LENGTH_SHORT).show();
                        } else {

                            // The anonymous TypeToken subclass keeps the element type
                            // PackageEntity at runtime so Gson builds the right list.
                            Type packageEntity = new TypeToken<ArrayList<PackageEntity>>() {
                            }.getType();
                            ArrayList<PackageEntity> packageEntities = Global.gson.fromJson(restResult.getResultContent(), packageEntity);

                            mDataList.addAll(packageEntities);
                            mAdapter.notifyDataSetChanged();

                        }
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                //show execution time in log
                executionTime.showTimeInLog("UserPackageTask");
                // Runs whichever branch was taken, including parse errors, so the spinner is
                // hidden and the list shown after every reply.
                mProgress.setVisibility(View.GONE);
                mListItem.setVisibility(View.VISIBLE);
            }
        }
    }
}
