/*
 * Reads the JSON text passed in the fragment arguments under "summaryProgram", builds a
 * SummaryProgramEntity from it and shows its title in the inflated layout. Each time the view is
 * created it also sends a screen-view hit to the application's analytics tracker. If parsing
 * throws JSONException, the error is printed, programEntity keeps its previous value (null on the
 * first creation) and the title view keeps the layout's own text.
 */
package com.drariza.anten.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drariza.anten.Global;
import com.drariza.anten.R;
import com.drariza.anten.entity.SummaryProgramEntity;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * featured program fragment
 * use to show featured program information header
 */
public class FeaturedProgramFragment extends Fragment {

    private View masterView;
    private SummaryProgramEntity programEntity;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The cast needs the running Application to be Global, which supplies the shared tracker.
        Global application = (Global) getActivity().getApplication();
        Tracker mTracker = application.getDefaultTracker();

        // [START screen_view_hit]
        mTracker.setScreenName("FeaturedProgram Fragment");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
        // [END screen_view_hit]

        try {
            String objectJson = this.getArguments().getString("summaryProgram");
            programEntity = new SummaryProgramEntity(new JSONObject(objectJson));
        } catch (JSONException ignore) {
            ignore.printStackTrace();
        }

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        masterView = inflater.inflate(R.layout.fragment_program_list, container, false);

        //fill view information
        if (programEntity != null)
            ((TextView) masterView.findViewById(R.id.title)).setText(programEntity.getTitle());

        return masterView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
