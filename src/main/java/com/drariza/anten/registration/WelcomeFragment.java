/*
 * Shows the first registration page: it loads a configured background image, if there is one, and
 * sends the activity to page 1 when the enter button is tapped.
 */
package com.drariza.anten.registration;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.drariza.anten.Global;
import com.drariza.anten.R;
import com.drariza.anten.component.MyButton;
import com.drariza.anten.component.MyFragment;
import com.drariza.anten.util.LocalConfig;

public class WelcomeFragment extends MyFragment {

    private ImageView backGround;
    private MyButton enter;

    public WelcomeFragment() {
    }

    private boolean doubleBackPressed = false;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_welcome;
    }

    @Override
    protected String getClassName() {
        return this.getClass().getName();
    }

    @Override
    protected void findViewsById(View v) {
        backGround = v.findViewById(R.id.masterView);
        enter = v.findViewById(R.id.enter);
    }


    @Override
    protected void onCreate() {
        LocalConfig localConfig = new LocalConfig();
        String firstPageImage = localConfig.getConfig().getFirstPageImage();
        // This checks for null as well as empty before loading; in either case the layout's own
        // background stays.
        if (firstPageImage != null && !firstPageImage.isEmpty())
            Glide
                    .with(this.getContext())
                    .load(localConfig.getConfig().getFirstPageImage())
                    .apply(Global.glideRegisterOptions)
                    .into(backGround);

        enter.setOnClickListener(this);
    }

    /**
     * The id is not checked: enter is the only view given this listener, so any click means enter.
     */
    @Override
    protected void onClick(int id) {
        ((RegistrationActivity) getActivity()).goToPage(1);
    }
}
