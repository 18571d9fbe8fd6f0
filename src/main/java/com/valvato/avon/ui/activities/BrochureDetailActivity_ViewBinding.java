/*
 * Butter Knife binding that fills the activity's webView and progressBar fields from its views
 * when constructed and clears them in unbind(). The stored target is cleared too, so calling
 * unbind() a second time throws instead of passing silently.
 */
package com.valvato.avon.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvato.avon.R;

/**
 * Binds the brochure page's web view and its loading bar.
 */
public class BrochureDetailActivity_ViewBinding implements Unbinder {
  private BrochureDetailActivity target;

  @UiThread
  public BrochureDetailActivity_ViewBinding(BrochureDetailActivity target) {
    // Looks the views up from the window's decor view, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrochureDetailActivity_ViewBinding(BrochureDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if R.id.webview is missing or is not a WebView, and names the
    // field in its message.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrochureDetailActivity target = this.target;
    // A second unbind() finds target already null and throws an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.progressBar = null;
  }
}
