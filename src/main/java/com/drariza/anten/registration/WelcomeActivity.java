/*
 * Welcome screen that loads the configured first-page image and opens UserPhoneActivity from
 * activation_click. Pressing back exits only when the second press comes within two seconds of the
 * first.
 */
package com.drariza.anten.registration;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.drariza.anten.Global;
import com.drariza.anten.R;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class WelcomeActivity extends AppCompatActivity {
    /**
     * Set by a back press and cleared by a delayed Runnable 2000 ms later.
     */
    private boolean doubleBackPressed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Global application = (Global) getApplication();
        Tracker mTracker = application.getDefaultTracker();
        mTracker.setScreenName("Welcome");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());

        overridePendingTransition(android.R.anim.fade_in, R.anim.slide_out_left);
        setContentView(R.layout.activity_welcome);

        try{
            Global.mPicasso.load(Global.getConfig().getFirstPageImage())
                    .placeholder(R.mipmap.default_background)
                    .fit()
                    .into((ImageView) findViewById(R.id.masterView));

        } catch (Exception e){
            e.printStackTrace();
        }
    }

    public void activation_click(View view) {
        Intent intent = new Intent(this, UserPhoneActivity.class);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        if (doubleBackPressed) {
            // finishAffinity closes this activity and the ones below it in the same task.
            finishAffinity();
        }

        doubleBackPressed = true;

        Toast.makeText(getApplicationContext(), R.string.msg_double_to_exit, Toast.LENGTH_SHORT).show();
        // After 2000 ms the flag is cleared, so a later single press only shows the toast again.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                doubleBackPressed = false;
            }
        }, 2000);
    }
}
