/*
 * Fragment that loads the about-us address from the locally stored configuration into a WebView,
 * with JavaScript and DOM storage on and the HTTP cache bypassed.
 */
package com.drariza.anten.fragment.main;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.drariza.anten.R;
import com.drariza.anten.component.MyFragment;
import com.drariza.anten.util.LocalConfig;
import com.drariza.anten.util.Log;

public class AboutUsFragment extends MyFragment {

    private WebView webView;

    public AboutUsFragment() {
    }

    @Override
    protected int getLayoutResourceId() {return R.layout.fragment_about_us;}
    @Override
    protected String getClassName() {return null;}

    @Override
    protected void findViewsById(View rootView) {webView =(WebView) rootView.findViewById(R.id.web_view);}

    @Override
    protected void onCreate() {
        Log.e("AboutUs","OnCreate");
        // The address is read each time the fragment is created, so a changed config shows up on
        // the next creation.
        LocalConfig lc=new LocalConfig();
        String url=lc.getConfig().getAboutUsContent();

        // A plain WebViewClient keeps clicked links loading inside this WebView instead of handing
        // them to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient());
        WebSettings webSettings = webView.getSettings();
        webSettings.setSavePassword(true);
        webSettings.setSaveFormData(true);


        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);
        // Pages come from the network instead of the cache on every load.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportMultipleWindows(false);




        webView.loadUrl(url);
    }
    @Override
    protected void onClick(int view) {

    }


}
