/*
 * Lets the user report an issue about one program from a dialog sized to two thirds of the screen.
 * onCreateView wires the picker, submit and cancel buttons and starts IssueCollectionTask, which
 * loads the issue items, stores them in mItemEntities, puts their titles in mItemAdapter in the
 * same order and preselects the first. Choosing a title sets issueID; submit checks that an issue
 * and a message are present and runs CreateIssueTask, which posts them and closes the dialog on a
 * 201 reply. Error replies show a toast and bring back the hidden controls so the user can try
 * again.
 */
package com.drariza.anten.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.drariza.anten.Global;
import com.drariza.anten.R;
import com.drariza.anten.entity.ItemIssueEntity;
import com.drariza.anten.util.ExecutionTime;
import com.drariza.anten.util.LocalConfig;
import com.drariza.anten.util.WebAPIUtil;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import org.apache.http.entity.ByteArrayEntity;
import org.json.JSONObject;

public class ReportIssueFragment extends DialogFragment {
   
    /**
     * Supplies the path segment of both the item list request and the report post.
     */
    private String programID;
    private View masterView, mProgress, mProgressIssue;
    private ArrayAdapter<String> mItemAdapter;
    /**
     * Index-aligned with the titles in mItemAdapter: the picker's position is used to look up the
     * entity here.
     */
    private ArrayList<ItemIssueEntity> mItemEntities;
    /**
     * Null until the item list loads and preselects its first entry, or the user picks one; submit
     * refuses to send while it is null or empty.
     */
    private String issueID;


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Window mWindow = getDialog().getWindow();

        if (mWindow != null) {
            WindowManager.LayoutParams lp = mWindow.getAttributes();
            lp.windowAnimations = R.style.DialogAnimation;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Global application = (Global) getActivity().getApplication();
        Tracker mTracker = application.getDefaultTracker();
        mTracker.setScreenName("ReportIssue Fragment");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
   
        programID = getArguments().getString("programID");
        // DialogFragment applies the style when it builds the dialog, so it has to be set here in
        // onCreate, before that happens.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        masterView = inflater.inflate(R.layout.fragment_report_issue, container, false);
        mProgress = masterView.findViewById(R.id.progress);
        mProgressIssue = masterView.findViewById(R.id.progressIssueList);

        // Both are made fresh on each view creation; the adapter starts empty and gets its titles
        // only from IssueCollectionTask.
        mItemEntities = new ArrayList<>();
        mItemAdapter = new ArrayAdapter<>(getActivity(), R.layout.item_issue);
        mItemAdapter.notifyDataSetChanged();

        masterView.findViewById(R.id.issueTitle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // While the items are still loading or failed to load, the list is empty and a tap
                // does nothing.
                if (mItemEntities.size() > 0) {
                    AlertDialog.Builder dialogIssue = new AlertDialog.Builder(getActivity(), R.style.CustomDialogTheme);
                    // Back and outside taps cannot close the picker; it closes through Cancel or,
                    // as AlertDialog list items do, when a title is chosen.
                    dialogIssue.setCancelable(false);
                    dialogIssue.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });

                    dialogIssue.setAdapter(mItemAdapter, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            // which is the adapter position; tapping the third title gives 2, and
                            // mItemEntities.get(2) is the matching entity only because both lists
                            // were filled in the same order.
                            String issueTitle = mItemEntities.get(which).getTitle();
                            issueID = mItemEntities.get(which).getId();
                            ((TextView) masterView.findViewById(R.id.title)).setText(issueTitle);
                        }
                    });
                    dialogIssue.show();
                }

            }
        });

        masterView.findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Trimmed, so a message of only spaces counts as empty.
                String bodyIssue = ((EditText) masterView.findViewById(R.id.body)).getText().toString().trim();
                // An issue must be chosen before the message is checked, so the user sees at most
                // one of the two toasts per tap.
                if (issueID == null || issueID.isEmpty()) {
                    Toast.makeText(getActivity(), R.string.msg_choose_item, Toast.LENGTH_SHORT).show();
                } else {
                    if (bodyIssue.isEmpty()) {
                        Toast.makeText(getActivity(), R.string.msg_entry_report_message, Toast.LENGTH_SHORT).show();
                    } else
                        new CreateIssueTask().execute(bodyIssue);
                }
            }
        });

        masterView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReportIssueFragment.this.dismiss();
            }
        });

        // The item list is fetched each time the view is created.
        new IssueCollectionTask().execute();

        return masterView;
    }

    @Override
    public void onResume() {
        super.onResume();

        Window window = getDialog().getWindow();

        if (window != null) {

            Display display = getActivity().getWindowManager().getDefaultDisplay();
            Point size = new Point();

            display.getSize(size);

            int width = size.x;
            int height = size.y;

            // Integer division: on a 1080 by 1920 screen the dialog becomes 1080 - 360 = 720 wide
            // and 1920 - 640 = 1280 tall, centred.
            window.setLayout(width - (width / 3), height - (height / 3));
            window.setGravity(Gravity.CENTER);
        }
    }


    /**
     * Fetches the issue items for programID with a GET to /programs/{programID}/issues/items and
     * fills the picker from the reply.
     */
    private class IssueCollectionTask extends AsyncTask<Void, Void, WebAPIUtil.RestResult> {

        private ExecutionTime executionTime;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            mProgressIssue.setVisibility(View.VISIBLE);
            // The picker row is hidden while loading, so it cannot be opened on a half-filled
            // list.
            masterView.findViewById(R.id.issueTitle).setVisibility(View.GONE);

            // Only the entity list is cleared here; the titles adapter is the fresh, empty one
            // made in onCreateView.
            mItemEntities.clear();
            mItemAdapter.notifyDataSetChanged();

            executionTime = new ExecutionTime();
        }

        @Override
        protected WebAPIUtil.RestResult doInBackground(Void... params) {

            WebAPIUtil.RestResult result = null;

            try {

                String apiUrl = String.format("/programs/%s/issues/items", programID);
                result = WebAPIUtil.requestGet(apiUrl);

            } catch (Exception e) {
                e.printStackTrace();
            }
            // A failed request returns null; the null dereference in onPostExecute lands in its
            // catch, which shows the picker row again.
            return result;
        }

        // Here on is called on UI thread and we access UI pieces
        @Override
        protected void onPostExecute(WebAPIUtil.RestResult result) {
            super.onPostExecute(result);

            try {

                if (result.getStatusCode() == 0) {
                    // A status code of 0 shows the try-again message instead of firing the same
                    // request again at once.
                    Toast.makeText(getActivity(), R.string.msg_try_again, Toast.LENGTH_SHORT).show();

                    mProgressIssue.setVisibility(View.GONE);
                    masterView.findViewById(R.id.issueTitle).setVisibility(View.VISIBLE);

                } else {

                    // A 401 reply signs the user out locally and restarts the app's launch
                    // activity, clearing activities above it if it is already in the task.
                    if (result.getStatusCode() == 401) {
                        LocalConfig localConfig = new LocalConfig();
                        localConfig.signOut();
                        Intent mainIntent = getActivity().getPackageManager().getLaunchIntentForPackage(getActivity().getPackageName());
                        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(mainIntent);
                    } else {
                        // A substring test chooses the error branch: a body containing "message"
                        // is read as an object and only its message field is shown.
                        if (result.getResultContent().contains("message")) {

                            JSONObject apiMsg = new JSONObject(result.getResultContent());
                            String messageForUser = apiMsg.getString("message");
                            Toast.makeText(getActivity(), messageForUser, Toast.LENGTH_SHORT).show();

                            mProgressIssue.setVisibility(View.GONE);
                            masterView.findViewById(R.id.issueTitle).setVisibility(View.VISIBLE);

                        } else {
                            Type itemIssueEntity = new TypeToken<ArrayList<ItemIssueEntity>>() {}.getType();
                            ArrayList<ItemIssueEntity> itemIssueEntities = Global.gson.fromJson(result.getResultContent(), itemIssueEntity);
                            mItemEntities.addAll(itemIssueEntities);

                            for (ItemIssueEntity item : itemIssueEntities) {
                                // addAll with a single title per entity keeps the adapter in the
                                // same order as mItemEntities.
                                mItemAdapter.addAll(item.getTitle());
                            }

                            // Preselecting the first item lets the user submit without opening the
                            // picker; an empty array makes get(0) throw, and the catch below
                            // restores the picker row.
                            issueID = mItemEntities.get(0).getId();
                            mItemAdapter.notifyDataSetChanged();
                            ((TextView) masterView.findViewById(R.id.title)).setText(mItemAdapter.getItem(0));

                            mProgressIssue.setVisibility(View.GONE);
                            masterView.findViewById(R.id.issueTitle).setVisibility(View.VISIBLE);

                        }
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
                mProgressIssue.setVisibility(View.GONE);
                masterView.findViewById(R.id.issueTitle).setVisibility(View.VISIBLE);
            } finally {
                //show execution time in log
                executionTime.showTimeInLog("IssueCollectionTask");
            }
        }
    }

    /**
     * Posts the report for programID with issueItemId and the trimmed message text as a JSON body.
     */
    private class CreateIssueTask extends AsyncTask<String, Void, WebAPIUtil.RestResult> {

        private ExecutionTime executionTime;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Hiding the submit area keeps a second submit from starting while this request runs.
            masterView.findViewById(R.id.submitArea).setVisibility(View.GONE);
            mProgress.setVisibility(View.VISIBLE);

            //show execution time in log
            executionTime = new ExecutionTime();
        }

        @Override
        protected WebAPIUtil.RestResult doInBackground(String... params) {

            WebAPIUtil.RestResult result = null;

            try {

                String body = params[0];

                HashMap<String, String> param = new HashMap<>();
                param.put("issueItemId", issueID);
                param.put("body", body);

                // The replace calls turn a quoted object value back into a nested object in the
                // JSON text: "a":"{...}", becomes "a":{...},.
                String apiParam = WebAPIUtil.getEncodedJsonParameter(param, false)
                        .replace(":\"{", ":{").replace("}\",", "},");


                // The JSON is sent as UTF-8 bytes, so non-ASCII letters in the message keep their
                // encoding.
                ByteArrayEntity entity = new ByteArrayEntity(apiParam.getBytes("UTF-8"));
                String apiUrl = String.format("/programs/%s/issues", programID);
                result = WebAPIUtil.requestPost(apiUrl, entity);

            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

        //called on UI thread and we access UI pieces
        @Override
        protected void onPostExecute(WebAPIUtil.RestResult result) {
            super.onPostExecute(result);

            try {

                if (result.getStatusCode() == 0) {
                    // The report is not sent again at once; the submit area comes back so the
                    // user can send it again.
                    Toast.makeText(getActivity(), R.string.msg_try_again, Toast.LENGTH_SHORT).show();

                    mProgress.setVisibility(View.GONE);
                    masterView.findViewById(R.id.submitArea).setVisibility(View.VISIBLE);

                } else {
                    // The message check comes before the status check, so even a 201 whose body
                    // contains "message" shows that text and keeps the dialog open.
                    if (result.getResultContent().contains("message")) {
                        JSONObject jsonObject = new JSONObject(result.getResultContent());
                        String errorMsg = jsonObject.getString("message");
                        Toast.makeText(getActivity(), errorMsg, Toast.LENGTH_SHORT).show();
                        mProgress.setVisibility(View.GONE);
                        masterView.findViewById(R.id.submitArea).setVisibility(View.VISIBLE);
                    } else {
                        // Only 201 counts as sent and closes the dialog; any other code shows the
                        // try-again toast and brings the submit area back.
                        if (result.getStatusCode() == 201) {
                            Toast.makeText(getActivity(), R.string.msg_report_sent, Toast.LENGTH_SHORT).show();
                            dismiss();
                        } else {

                            Toast.makeText(getActivity(), R.string.msg_try_again, Toast.LENGTH_SHORT).show();
                            mProgress.setVisibility(View.GONE);
                            masterView.findViewById(R.id.submitArea).setVisibility(View.VISIBLE);

                        }

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                // A null result or bad JSON ends here, which also restores the submit area so the
                // report can be sent again.
                mProgress.setVisibility(View.GONE);
                masterView.findViewById(R.id.submitArea).setVisibility(View.VISIBLE);
            } finally {
                //show execution time in log
                executionTime.showTimeInLog("IssueCollectionTask");
            }

        }
    }

}
