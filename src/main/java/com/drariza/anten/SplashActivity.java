/*
 * Runs the launch screen: it records a screen view, plays a frame animation, closes any floating
 * widget windows still open, and then makes three GET requests in a fixed chain.
 * CheckAppVersionTask compares the server's version numbers with a constant and may stop the chain
 * with an update dialog. Otherwise GetConfigTask stores the config in Global. GetProgramStatus
 * then stores program statuses and, after a two-second delay, opens registration or home. On
 * failure each stage stops the animation and shows an indefinite Snackbar whose Retry restarts the
 * same stage or an earlier one. The three tasks share only the progress image and the coordinator
 * layout.
 */
package com.drariza.anten;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Process;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.drariza.anten.fragment.Floating.WidgetsWindow;
import com.drariza.anten.registration.RegistrationActivity;
import com.drariza.anten.util.ExecutionTime;
import com.drariza.anten.util.NetworkUtil;
import com.drariza.anten.util.WebAPIUtil;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import org.json.JSONObject;

import wei.mark.standout.StandOutWindow;

public class SplashActivity extends AppCompatActivity {

    /**
     * Holds the animated background; every failure path stops its AnimationDrawable, and most
     * Retry actions restart it before running a task again.
     */
    private ImageView mProgress;
    /**
     * Anchor for every Snackbar shown by the three tasks.
     */
    private CoordinatorLayout mCoordinatorLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The cast assumes the manifest's application class is Global; any other Application
        // subclass fails here with a ClassCastException.
        Global global = (Global) getApplication();
        Tracker mTracker = global.getDefaultTracker();
        mTracker.setScreenName("Splash");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());

        // Called before setContentView so the fade-in and zoom-out pair applies to this activity's
        // entrance.
        overridePendingTransition(android.R.anim.fade_in, R.anim.zoom_out);
        setContentView(R.layout.activity_splash);

        mCoordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinatorLayout);
        mProgress = (ImageView) findViewById(R.id.background);
        // The layout must give this ImageView an AnimationDrawable, or this cast throws and
        // onCreate fails.
        AnimationDrawable animationDrawable = (AnimationDrawable) mProgress.getDrawable();
        animationDrawable.start();

        // The shown label is the localized prefix followed by a fixed suffix, so the suffix must
        // be edited here by hand.
        String appVersion = getString(R.string.app_version) + " 2.3.1";
        ((TextView) findViewById(R.id.appVersion)).setText(appVersion);

        // The static flag is cleared before the windows are closed, so the rest of the app sees
        // floating widgets as stopped from this point on.
        if (Global.isRun) {
            Global.isRun = false;
            StandOutWindow.closeAll(this, WidgetsWindow.class);
        }

        // Starts the chain; every later task is launched only from the callbacks of the one before
        // it.
        new CheckAppVersionTask().execute();

    }

    /**
     * Fetches app information and decides whether to show a forced update dialog, an optional
     * update dialog, or neither. A response status other than 200 shows the unknown-error
     * Snackbar with Retry.
     */
    private class CheckAppVersionTask extends AsyncTask<Void, Void, WebAPIUtil.RestResult> {

        /**
         * Created in onPreExecute and read in onPostExecute, so each task instance times one run
         * of its own request.
         */
        private ExecutionTime executionTime;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // cancel(true) here means doInBackground does not run and AsyncTask calls onCancelled
            // instead of onPostExecute, so this Snackbar is the only feedback the user gets for an
            // offline start.
            if (!NetworkUtil.isOnline(SplashActivity.this)) {
                cancel(true);
                ((AnimationDrawable) mProgress.getDrawable()).stop();
                Snackbar snackbar = Snackbar.make(mCoordinatorLayout, R.string.msg_no_internet_connection, Snackbar.LENGTH_INDEFINITE).setActionTextColor(Color.RED)
                        .setAction(R.string.retry, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ((AnimationDrawable) mProgress.getDrawable()).start();
                                // A fresh task is needed because an AsyncTask instance can be
                                // executed only once.
                                new CheckAppVersionTask().execute();
                            }
                        });
                TextView mMsg = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                mMsg.setTextColor(Color.YELLOW);
                snackbar.show();
            }
            // Runs even on the cancelled offline path, but the timer is never logged there because
            // onPostExecute is skipped.
            executionTime = new ExecutionTime();
        }

        @Override
        protected WebAPIUtil.RestResult doInBackground(Void... voids) {
            try {
                String apiUrl = Config.API_URL_APP_INFORMATION;
                // Any exception becomes a null result. onPostExecute then throws on
                // restResult.getStatusCode(), and the catch block shows the unknown-error
                // Snackbar.
                return WebAPIUtil.requestGet(apiUrl);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(WebAPIUtil.RestResult restResult) {
            super.onPostExecute(restResult);
            try {
                // Only an exact 200 is parsed. Any other code throws the IllegalStateException
                // below and ends in the same catch path as a parse failure.
                if (restResult.getStatusCode() == 200) {
                    JSONObject mResultObj = new JSONObject(restResult.getResultContent());
                    String mTitle = mResultObj.getString("title");
                    String mMessage = mResultObj.getString("message");
                    int mCurrentVersion = mResultObj.getInt("currentVersion");
                    // getString and getInt throw JSONException when a key is missing or not
                    // convertible, so a response lacking any of these five fields also ends in the
                    // error Snackbar.
                    int mMinVersion = mResultObj.getInt("minVersion");

                    String mUrl = mResultObj.getString("url");
                    if (!mUrl.startsWith("http://") && !mUrl.startsWith("https://")) {
                        mUrl = "http://" + mUrl;
                    }

                    final Uri mUri = Uri.parse(mUrl);

                    // The forced check runs first, so a minVersion above 84 wins whatever
                    // currentVersion says. For example, minVersion 85 forces the update, while
                    // minVersion 80 with currentVersion 90 gives the optional dialog.
                    if (84 < mMinVersion) {
                        // The dialog is not cancelable and both buttons kill the process, so the
                        // user cannot get past this screen without updating.
                        new AlertDialog.Builder(SplashActivity.this, R.style.CustomDialogTheme)
                                .setTitle(mTitle)
                                .setMessage(mMessage)
                                .setCancelable(false)
                                .setPositiveButton(R.string.update, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        Intent mIntent = new Intent(Intent.ACTION_VIEW, mUri);
                                        startActivity(mIntent);
                                        // The process is killed right after the view intent is
                                        // sent, so the app does not go on running an older build
                                        // behind the opened page.
                                        Process.killProcess(Process.myPid());
                                    }
                                })
                                .setNegativeButton(R.string.exit, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        Process.killProcess(Process.myPid());
                                    }
                                })
                                .show();

                    } else if (84 < mCurrentVersion) {
                        new AlertDialog.Builder(SplashActivity.this, R.style.CustomDialogTheme)
                                .setTitle(mTitle)
                                .setMessage(mMessage)
                                .setCancelable(false)
                                .setPositiveButton(R.string.update, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        Intent mIntent = new Intent(Intent.ACTION_VIEW, mUri);
                                        startActivity(mIntent);
                                        Process.killProcess(Process.myPid());
                                    }
                                })
                                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        // Declining the optional update continues the chain
                                        // exactly as if no update existed.
                                        new GetConfigTask().execute();
                                        dialogInterface.dismiss();
                                    }
                                })
                                .show();
                    } else {
                        // Both numbers are at most 84, so no dialog is shown and the chain moves
                        // straight on to the config request.
                        new GetConfigTask().execute();
                    }
                } else {
                    throw new IllegalStateException("Unexpected status " + restResult.getStatusCode());
                }
            } catch (Exception e) {
                e.printStackTrace();
                ((AnimationDrawable) mProgress.getDrawable()).stop();
                Snackbar snackbar = Snackbar.make(mCoordinatorLayout, R.string.msg_error_unknown_error, Snackbar.LENGTH_INDEFINITE).setActionTextColor(Color.RED)
                        .setAction(R.string.retry, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ((AnimationDrawable) mProgress.getDrawable()).start();
                                // Restarts the whole check, so a transient server error leads back
                                // through the version comparison.
                                new CheckAppVersionTask().execute();
                            }
                        });
                TextView mMsg = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                mMsg.setTextColor(Color.YELLOW);
                snackbar.show();
            }
            executionTime.showTimeInLog("CheckAppVersionTask");
        }
    }

    /**
     * Fetches the application config and stores it in Global before the program statuses are
     * requested. A JSON body with a "message" key is treated as a server-side error.
     */
    private class GetConfigTask extends AsyncTask<Void, Void, WebAPIUtil.RestResult> {

        private ExecutionTime executionTime;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (!NetworkUtil.isOnline(SplashActivity.this)) {
                cancel(true);
                ((AnimationDrawable) mProgress.getDrawable()).stop();
                Snackbar snackbar = Snackbar.make(mCoordinatorLayout, R.string.msg_no_internet_connection, Snackbar.LENGTH_INDEFINITE).setActionTextColor(Color.RED)
                        .setAction(R.string.retry, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ((AnimationDrawable) mProgress.getDrawable()).start();
                                // Retry after an offline start goes back to the version check
                                // rather than repeating only this config request.
                                new CheckAppVersionTask().execute();
                            }
                        });
                TextView mMsg = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                mMsg.setTextColor(Color.YELLOW);
                snackbar.show();
            }
            executionTime = new ExecutionTime();
        }

        @Override
        protected WebAPIUtil.RestResult doInBackground(Void... voids) {
            try {
                String apiUrl = Config.API_URL_CONFIG_APPLICATION;
                return WebAPIUtil.requestGet(apiUrl);
            } catch (Exception ex) {
                ex.printStackTrace();
                // Exceptions become a status-0 result instead of null, and onPostExecute treats
                // status 0 as a failed request.
                return new WebAPIUtil.RestResult(0, ex.getMessage());
            }
        }

        @Override
        protected void onPostExecute(WebAPIUtil.RestResult restResult) {
            super.onPostExecute(restResult);
            try {
                // Any non-zero status is accepted here, not only 200, so an error response reaches
                // the JSON parse and either fails it or hits the "message" branch.
                if (restResult != null && restResult.getStatusCode() != 0) {
                    JSONObject mResultObj = new JSONObject(restResult.getResultContent());
                    // A "message" key marks the body as an error reply, so the config is not
                    // stored and the chain stops until Retry.
                    if (mResultObj.has("message")) {
                        ((AnimationDrawable) mProgress.getDrawable()).stop();
                        Snackbar snackbar = Snackbar.make(mCoordinatorLayout, R.string.msg_try_again, Snackbar.LENGTH_INDEFINITE).setActionTextColor(Color.RED)
                                .setAction(R.string.retry, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        ((AnimationDrawable) mProgress.getDrawable()).start();
                                        new GetConfigTask().execute();
                                    }
                                });
                        TextView mMsg = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                        mMsg.setTextColor(Color.YELLOW);
                        snackbar.show();

                    } else {
                        // The raw response text is stored, not the parsed object; the next stage
                        // starts only after this store.
                        Global.setConfig(restResult.getResultContent());
                        new GetProgramStatus().execute();
                    }
                } else {
                    ((AnimationDrawable) mProgress.getDrawable()).stop();
                    Snackbar snackbar = Snackbar.make(mCoordinatorLayout, R.string.msg_try_again, Snackbar.LENGTH_INDEFINITE).setActionTextColor(Color.RED)
                            .setAction(R.string.retry, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    ((AnimationDrawable) mProgress.getDrawable()).start();
                                    new GetConfigTask().execute();
                                }
                            });
                    TextView mMsg = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                    mMsg.setTextColor(Color.YELLOW);
                    snackbar.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
                ((AnimationDrawable) mProgress.getDrawable()).stop();
                Snackbar snackbar = Snackbar.make(mCoordinatorLayout, R.string.msg_error_unknown_error, Snackbar.LENGTH_INDEFINITE).setActionTextColor(Color.RED)
                        .setAction(R.string.retry, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Unlike the other Retry actions, this one does not restart the
                                // animation before running the task again.
                                new GetConfigTask().execute();
                            }
                        });
                TextView mMsg = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                mMsg.setTextColor(Color.YELLOW);
                snackbar.show();
            } finally {
                // In a finally block, so the elapsed time is logged on success, on a rejected
                // response and on an exception alike.
                executionTime.showTimeInLog("GetConfigTask");
            }
        }
    }

    /**
     * Final stage: stores program statuses, then picks the next screen from the stored access
     * token.
     */
    private class GetProgramStatus extends AsyncTask<Void, Void, WebAPIUtil.RestResult> {

        private ExecutionTime executionTime;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (!NetworkUtil.isOnline(SplashActivity.this)) {
                cancel(true);
                ((AnimationDrawable) mProgress.getDrawable()).stop();
                Snackbar snackbar = Snackbar.make(mCoordinatorLayout, R.string.msg_no_internet_connection, Snackbar.LENGTH_INDEFINITE).setActionTextColor(Color.RED)
                        .setAction(R.string.retry, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ((AnimationDrawable) mProgress.getDrawable()).start();
                                // As in the other stages, an offline start retries from the
                                // version check.
                                new CheckAppVersionTask().execute();
                            }
                        });
                TextView mMsg = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                mMsg.setTextColor(Color.YELLOW);
                snackbar.show();
            }
            executionTime = new ExecutionTime();
        }

        @Override
        protected WebAPIUtil.RestResult doInBackground(Void... voids) {
            try {
                String apiUrl = Config.API_URL_PROGRAM_STATUSES;
                return WebAPIUtil.requestGet(apiUrl);
            } catch (Exception ex) {
                ex.printStackTrace();
                // Same status-0 convention as GetConfigTask, so a network exception takes the
                // try-again branch below.
                return new WebAPIUtil.RestResult(0, ex.getMessage());
            }
        }

        @Override
        protected void onPostExecute(WebAPIUtil.RestResult restResult) {
            super.onPostExecute(restResult);
            try {
                if (restResult != null && restResult.getStatusCode() != 0) {
                    // Any non-zero status is stored without parsing, so an error body is saved as
                    // the program status as well.
                    Global.setProgramStatus(restResult.getResultContent());
                    // The Handler is created on the main thread in onPostExecute, so the delayed
                    // navigation runs there about 2000 ms later, keeping the splash visible that
                    // long.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            overridePendingTransition(android.R.anim.fade_in, R.anim.zoom_out);
                            // An empty access token sends the user to registration; any other
                            // value counts as signed in and opens HomeActivity.
                            if (Global.getAccessToken().isEmpty()) {
                                startActivity(new Intent(SplashActivity.this, RegistrationActivity.class));

                            } else {
                                Intent mIntent = new Intent(SplashActivity.this, HomeActivity.class);
                                // pass the launch extras on to the home screen
                                if (getIntent().getExtras() != null) {
                                    mIntent.putExtras(getIntent().getExtras());
                                }
                                startActivity(mIntent);
                            }
                            // Finishing the splash keeps it off the back stack, so Back from the
                            // next screen does not return here.
                            finish();
                        }
                    }, 2000);
                } else {
                    ((AnimationDrawable) mProgress.getDrawable()).stop();
                    Snackbar snackbar = Snackbar.make(mCoordinatorLayout, R.string.msg_try_again, Snackbar.LENGTH_INDEFINITE).setActionTextColor(Color.RED)
                            .setAction(R.string.retry, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    ((AnimationDrawable) mProgress.getDrawable()).start();
                                    // A failed status request retries from the config stage, which
                                    // fetches and stores the config again before asking for
                                    // statuses.
                                    new GetConfigTask().execute();
                                }
                            });
                    TextView mMsg = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                    mMsg.setTextColor(Color.YELLOW);
                    snackbar.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
                ((AnimationDrawable) mProgress.getDrawable()).stop();
                Snackbar snackbar = Snackbar.make(mCoordinatorLayout, R.string.msg_error_unknown_error, Snackbar.LENGTH_INDEFINITE).setActionTextColor(Color.RED)
                        .setAction(R.string.retry, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ((AnimationDrawable) mProgress.getDrawable()).start();
                                // A parse or navigation-setup failure retries only this stage,
                                // keeping the config already stored.
                                new GetProgramStatus().execute();
                            }
                        });
                TextView mMsg = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                mMsg.setTextColor(Color.YELLOW);
                snackbar.show();
            } finally {
                executionTime.showTimeInLog("GetProgramStatus");
            }
        }
    }
}
