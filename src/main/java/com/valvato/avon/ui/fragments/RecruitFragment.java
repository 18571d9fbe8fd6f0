/*
 * Shows a fixed web page inside a WebView, with a progress bar that stays visible from the start
 * of the load until the page reports it has finished. Views are bound through ButterKnife in
 * onViewCreated and released in onDestroy.
 */
package com.valvato.avon.ui.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.valvato.avon.R;

public class RecruitFragment extends BaseFragment {
    Unbinder unbinder;
    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    public static RecruitFragment newInstance() {
        Bundle args = new Bundle();
        RecruitFragment fragment = new RecruitFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);

        // The bar is shown before loadUrl so it covers the whole first load, and onPageFinished
        // hides it.
        progressBar.setVisibility(View.VISIBLE);
        webView.loadUrl("https://www.beauty-brand.example/ph/becomearep_m.html");

        // Force links and redirects to open in the WebView instead of in a browser
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // progressBar is checked because ButterKnife's unbind in onDestroy clears bound
                // fields, and a page can still finish loading after that.
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }
        });

        // Enable Javascript
        WebSettings webSettings = webView.getSettings();
        // JavaScript is enabled only for this WebView, through its own settings object.
        webSettings.setJavaScriptEnabled(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_appointment;
    }
}
