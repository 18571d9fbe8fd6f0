/*
 * Finds the recruit fragment's web view and progress bar in the given root view and stores them in
 * its fields. unbind nulls both and throws if called twice.
 */
package com.valvato.avon.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvato.avon.R;

/**
 * Binds the recruit page's web view and its spinner.
 */
public class RecruitFragment_ViewBinding implements Unbinder {
  private RecruitFragment target;

  /**
   * Only a root-view constructor exists, since a fragment has no window; source is the fragment's
   * inflated view.
   */
  @UiThread
  public RecruitFragment_ViewBinding(RecruitFragment target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecruitFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.progressBar = null;
  }
}
