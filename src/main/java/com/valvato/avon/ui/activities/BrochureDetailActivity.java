/*
 * Shows one brochure in a web view: onCreate binds the presenter and asks it to load the brochure
 * named by the launching intent's "id" extra, and the activity implements the contract's view
 * callbacks showLoading, showBrochure and hideLoading. showBrochure points the web view at the
 * brochure's URL and hides the progress bar once the page reports it has finished. The presenter
 * is bound before loadBrochure is called and unbound in onDestroy before the base class tears
 * down.
 */
package com.valvato.avon.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.valvato.avon.R;
import com.valvato.avon.data.room.entities.BrochureEntity;
import com.valvato.avon.ui.presenters.BrochureDetailPresenter;
import com.valvato.avon.ui.views.BrochureDetailContract;

import java.util.Objects;

import javax.inject.Inject;

public class BrochureDetailActivity extends BaseActivity implements BrochureDetailContract.View {

    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @Inject
    BrochureDetailPresenter presenter;

    /**
     * Return an Intent to start this Activity.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, BrochureDetailActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bound before loadBrochure below, so the presenter already has this view when the load
        // starts.
        presenter.bindView(this);

        // getExtras() is null when the intent has no extras, and requireNonNull then throws
        // NullPointerException; extras without an "id" key instead pass null to loadBrochure.
        String id = Objects.requireNonNull(getIntent().getExtras()).getString("id");
        presenter.loadBrochure(id);
    }

    @Override
    protected void onDestroy() {
        // Unbinds before the base class's own teardown runs.
        presenter.unBindView();
        super.onDestroy();
    }

    @Override
    public void hideLoading() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void showBrochure(BrochureEntity brochure) {
        webView.loadUrl(brochure.getUrl());

        // A new client is installed on each call; its onPageFinished hides the progress bar when
        // the page finishes loading.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                hideLoading();
            }
        });

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
    }

    @Override
    protected int setLayoutResourceId() {
        return R.layout.content_brochure_detail;
    }
}
