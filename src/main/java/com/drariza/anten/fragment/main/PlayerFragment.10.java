package com.drariza.anten.fragment.main;

import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.drariza.anten.Global;
import com.drariza.anten.R;
import com.drariza.anten.adapter.TVConductorAdapter;
import com.drariza.anten.component.MyFragment;
import com.drariza.anten.component.MyImageView;
import com.drariza.anten.entity.ProgramEntity;
import com.drariza.anten.entity.ProgramStatusEntity;
import com.drariza.anten.entity.SummaryProgramEntity;
import com.drariza.anten.fragment.main.presenters.PlayerPresenter;
import com.drariza.anten.fragment.main.views.PlayerView;
import com.drariza.anten.util.CalendarUtil;
import com.drariza.anten.util.ExecutionTime;
import com.drariza.anten.util.LocalConfig;
import com.drariza.anten.util.Log;
import com.drariza.anten.util.NetworkUtil;
import com.drariza.anten.util.WebAPIUtil;
import com.google.gson.reflect.TypeToken;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import org.json.JSONObject;

public class PlayerFragment extends MyFragment implements PlayerView, TVConductorAdapter.TVConductorAdapterHeaderCallback {

    private PlayerPresenter mPresenter;
    private boolean isCacheup = false;
    private CoordinatorLayout mCoordinatorLayout;
    private View mProgressContainer, relatedContainer;
    private SwipeRefreshLayout mSwipeRefresh;
    private RecyclerView.Adapter mRelatedProgramAdapter;
    private LocalConfig localConfig = new LocalConfig();
    private TextView title, TextView, description, startTime, statusTitle;
    private View detail, statusContainer, statusBulletContainer;
    private ArrayList<SummaryProgramEntity> relatedProgramList;
    private ArrayList<ProgramStatusEntity> programStatusEntities = new ArrayList<>();
    private MyImageView guestLogo, hostLogo;
    private ImageView play, statusBullet, mVideoThumb;
    private View isLock;
    private String programID;
    private ProgramEntity programEntity;

    /**
     * Loads one program's details from "/programs/{programID}" and fills the player screen. An
     * AsyncTask instance runs only once, so every retry below builds a new task.
     */
    private class ProgramDetailTask extends AsyncTask<Void, Void, WebAPIUtil.RestResult> {
        private ExecutionTime executionTime;

        /**
         * Checks connectivity before any request is made. When offline, the task is cancelled, so
         * onPostExecute does not run, and a snackbar that stays until dismissed offers a retry.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (!NetworkUtil.isOnline(getActivity())) {
                // Cancelling here only sets the flag. The result then goes to onCancelled instead
                // of onPostExecute, so none of the result handling below runs for this task.
                cancel(true);
                Snackbar snackbar = Snackbar
                    .make(mCoordinatorLayout, R.string.msg_no_internet_connection, Snackbar.LENGTH_INDEFINITE)
                    .setActionTextColor(Color.RED)
                    .setAction(R.string.retry, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            new ProgramDetailTask().execute();
                        }
                    });
                TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
                textView.setTextColor(Color.YELLOW);
                snackbar.show();
            } else {
                // The timer is only created on the online path; onPostExecute reads it in its
                // finally block.
                executionTime = new ExecutionTime();
            }
        }

        @Override
        protected WebAPIUtil.RestResult doInBackground(Void... voids) {
            // Stays null if the request throws, and the null is handed to onPostExecute.
            WebAPIUtil.RestResult result = null;
            try {
                final String apiUrl = String.format("/programs/%s", programID);
                result = WebAPIUtil.requestGet(apiUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return result;
        }

        @Override
        protected void onPostExecute(final WebAPIUtil.RestResult restResult) {
            super.onPostExecute(restResult);

            // Reset on every completed request, whatever its outcome.
            isCacheup = false;
            try {
                // A status code of 0 is treated as no usable response and offers a retry rather
                // than reading a body.
                if (restResult.getStatusCode() == 0) {
                    Snackbar snackbar = Snackbar
                        .make(mCoordinatorLayout, R.string.msg_try_again, Snackbar.LENGTH_INDEFINITE)
                        .setActionTextColor(Color.RED)
                        .setAction(R.string.retry, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                new ProgramDetailTask().execute();
                            }
                        });
                    View sbView = snackbar.getView();
                    TextView textView = sbView.findViewById(R.id.snackbar_text);
                    textView.setTextColor(Color.YELLOW);
                    snackbar.show();
                } else if (restResult.getStatusCode() == 404) {
                    getActivity().onBackPressed();
                    Log.e("Exit", "1445");
                } else if (restResult.getStatusCode() == 401) {
                    localConfig.signOut();
                    Intent mainIntent = getActivity().getPackageManager().getLaunchIntentForPackage(getActivity().getPackageName());
                    mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(mainIntent);
                } else {
                    // Any other status is parsed as JSON. A body that carries "message" is shown
                    // as a toast instead of being read as a program.
                    JSONObject jsonResult = new JSONObject(restResult.getResultContent());
                    if (jsonResult.has("message")) {
                        String message = jsonResult.getString("message");
                        Toast.makeText(
                            getActivity(),
                            message,
                            Toast.LENGTH_SHORT
                        ).show();
                    } else {

                        programEntity = Global.gson.fromJson(jsonResult.toString(), ProgramEntity.class);

                        // Type "1" gets the live play icon and shows the status row; every other
                        // type hides the status row.
                        if (programEntity.getType().equals("1")) {
                            play.setImageResource(R.mipmap.play_live);
                            statusContainer.setVisibility(View.VISIBLE);
                        } else {
                            play.setImageResource(R.mipmap.play_normal);
                            statusContainer.setVisibility(View.GONE);
                        }

                        if (jsonResult.has("relatedPrograms")) {
                            ArrayList<SummaryProgramEntity> summaryProgramEntities = Global.gson.fromJson(
                                jsonResult.getJSONArray("relatedPrograms").toString(),
                                new TypeToken<ArrayList<SummaryProgramEntity>>() {
                                }.getType()
                            );
                            // Related programs are appended to the existing list, so the list
                            // accumulates rather than being replaced. The container's visibility
                            // follows the list size, including entries already there.
                            relatedProgramList.addAll(summaryProgramEntities);
                            mRelatedProgramAdapter.notifyDataSetChanged();
                        }

                        relatedContainer.setVisibility(relatedProgramList.size() > 0 ? View.VISIBLE : View.GONE);

                        title.setText(programEntity.getUpperTitle());

                        String startDateContent = "";
                        String startTimeContent = "";
                        try {
                            SimpleDateFormat serverDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                            // startAt is expected as "date time", for example "2020-01-05
                            // 18:30:00". The date part is parsed with the English locale so digits
                            // are read as ASCII.
                            startDateContent = CalendarUtil.getFullShamsidate(serverDateFormat.parse(programEntity.getStartAt().split(" ")[0])).replace("139", "9");
                            // Keeps the first five characters of the time part: "18:30:00" becomes
                            // "18:30".
                            startTimeContent = programEntity.getStartAt().split(" ")[1].substring(0, 5);

                        } catch (Exception e) {
                            // On any parse failure the date and time fall back to empty strings,
                            // and the schedule line shows just " - ".
                            e.printStackTrace();
                        }

                        // With a status, its title and bullet colour come from the first entry in
                        // programStatusEntities whose id, as a string, equals it. With no match,
                        // the status views keep whatever they showed before.
                        if (programEntity.getStatus() != null && !programEntity.getStatus().isEmpty()) {
                            for (ProgramStatusEntity programStatus : programStatusEntities) {
                                if (String.valueOf(programStatus.getId()).equals(programEntity.getStatus())) {
                                    statusTitle.setText(programStatus.getText());
                                    statusBullet.setColorFilter(Color.parseColor(programStatus.getBulletColor()));
                                    break;
                                }
                            }
                            startTime.setText(programEntity.getTitle());
                        } else {
                            statusBulletContainer.setVisibility(View.GONE);
                            startTime.setText(programEntity.getTitle());
                            statusTitle.setText(startDateContent + " - " + startTimeContent);
                            statusTitle.setVisibility(View.VISIBLE);
                        }

                        // Any layout value containing "1" narrows the detail pane to a weight of 4
                        // and shows only the cover as a circular host logo.
                        if (programEntity.getLayout().contains("1")) {
                            detail.setLayoutParams(new LinearLayout.LayoutParams(
                                0,
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                4
                            ));

                            // The ratio index changes only when the layout contains "1" but is not
                            // exactly "1".
                            if (!programEntity.getLayout().contentEquals("1")) {
                                hostLogo.setRatioIndex(0);
                            }

                            Glide
                                .with(getContext())
                                .load(programEntity.getCover())
                                .apply(Global.glideCircleOptions)
                                .into(hostLogo);
                            guestLogo.setVisibility(View.GONE);
                        } else {
                            // Each logo loads only when its URL is non-empty. Otherwise the view
                            // keeps its previous image.
                            if (programEntity.getLayoutDataEntity().getHostLogo() != null && !programEntity.getLayoutDataEntity().getHostLogo().isEmpty()) {
                                Glide
                                    .with(getContext())
                                    .load(programEntity.getLayoutDataEntity().getHostLogo())
                                    .apply(Global.glideCircleOptions)
                                    .into(hostLogo);
                            }

                            if (programEntity.getLayoutDataEntity().getGuestLogo() != null && !programEntity.getLayoutDataEntity().getGuestLogo().isEmpty()) {
                                Glide
                                    .with(getContext())
                                    .load(programEntity.getLayoutDataEntity().getGuestLogo())
                                    .apply(Global.glideCircleOptions)
                                    .into(guestLogo);
                            }
                        }

                        if (programEntity.getLock()) {
                            isLock.setVisibility(View.VISIBLE);
                        } else {
                            isLock.setVisibility(View.GONE);
                        }

                        // The presenter gets the raw status string, which may be null or empty.
                        mPresenter.changeProgramStatus(programEntity.getStatus());

                        description.setText(programEntity.getDescription());

                        Glide
                            .with(getContext())
                            .load(programEntity.getCover())
                            .apply(Global.glideOptions)
                            .into(mVideoThumb);

                        // Play and content are revealed, and the progress view hidden, only after
                        // every field above has been set.
                        play.setVisibility(View.VISIBLE);
                        mProgressContainer.setVisibility(View.GONE);
                        Log.e("Refresh","1600 mSwipeRefresh.setVisibility(View.VISIBLE);");
                        mSwipeRefresh.setVisibility(View.VISIBLE);

                        // The stream URL is requested only after the details load successfully,
                        // never on the error or message paths.
                        new StreamUrlTask().execute();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Runs on every outcome, including exceptions, so the pull-to-refresh spinner
                // always stops.
                Log.e("Refresh","1615 mSwipeRefresh.isRefreshing() : "+ mSwipeRefresh.isRefreshing());
                if (mSwipeRefresh.isRefreshing()) {
                    mSwipeRefresh.setRefreshing(false);
                }
                executionTime.showTimeInLog("ProgramDetailTask");
            }
        }
    }
}
