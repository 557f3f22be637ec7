/*
 * Fragment with a header page, a message box and a submit button; the header is loaded into a
 * WebView from the configured contact-us address. A tap on submit trims the text and shows a toast
 * if nothing is left. Otherwise it hides the keyboard and hands the text to ContactUsPresenter,
 * which reports back through showProgress, showToast and clearBody.
 */
package com.drariza.anten.fragment.main;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.Toast;

import com.drariza.anten.Global;
import com.drariza.anten.R;
import com.drariza.anten.component.MyButton;
import com.drariza.anten.component.MyEditText;
import com.drariza.anten.component.MyFragment;
import com.drariza.anten.fragment.main.presenters.ContactUsPresenter;
import com.drariza.anten.fragment.main.views.ContactUsView;
import com.drariza.anten.util.LocalConfig;
import com.drariza.anten.util.Log;

public class ContactUsFragment extends MyFragment implements ContactUsView {
    private View mProgress;
    private MyButton submit;
    private MyEditText body;
    private ContactUsPresenter mPresenter;
    private ImageView logo;
    private WebView contact_us_title;


    public ContactUsFragment() {
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_contact_us;
    }

    @Override
    protected String getClassName() {
        return null;
    }

    @Override
    protected void findViewsById(View view) {
        mProgress = view.findViewById(R.id.progress);
        submit = (MyButton) view.findViewById(R.id.submit);
        body = (MyEditText) view.findViewById(R.id.body);
        logo = (ImageView) view.findViewById(R.id.logo);
        contact_us_title = (WebView) view.findViewById(R.id.contact_us_title);
    }

    @Override
    protected void onCreate() {
        Log.e("ContactUs", "OnCreate");
        // The presenter is created before the click listener is set, so a tap never reaches a null
        // presenter.
        mPresenter = new ContactUsPresenter(this, getActivity());
        LocalConfig lc = new LocalConfig();
        String url = lc.getConfig().getContactUsContent();

        contact_us_title.loadUrl(url);
        submit.setOnClickListener(this);
    }


    @Override
    protected void onClick(int view) {
        // Compares the given value with the submit button's id, so only that button starts a post.
        if (view == submit.getId()) {
            String msg = body.getText().toString().trim();

            // Text of only spaces trims to empty, so "   " gets the prompt toast and nothing is
            // sent.
            if (msg.isEmpty()) {
                showToast(getString(R.string.msg_entry_contact_us));
            } else {
                Global.hideKeyboard(getActivity(), body);
                mPresenter.postFeedback(msg);
            }
        }
    }

    @Override
    public void showProgress(boolean show) {
        // While posting, the button is removed and the progress view shown, so the message can't
        // be sent again until the presenter hides progress.
        submit.setVisibility(show ? View.GONE : View.VISIBLE);
        mProgress.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void clearBody() {
        body.setText("");
    }

}
