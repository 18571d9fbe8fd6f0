/*
 * Connects a ProspectDetailActivity to its layout. The constructor looks up each required view by
 * id and stores it in the activity's fields. It also attaches debounced click listeners that
 * forward to the activity's handlers, and unbind undoes all of this. The eight clickable views are
 * also kept in this object's own fields, so unbind can detach their listeners even though two of
 * them have no activity field. Construction must come after the activity's content is in place,
 * because a missing id makes a lookup throw, and unbind may run only once.
 */
package com.valvato.avon.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvato.avon.R;
import com.valvato.avon.ui.custom.AvonEditText;

public class ProspectDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private ProspectDetailActivity target;

  private View viberImageClickView;

  private View lineImageClickView;

  private View whatsAppImageClickView;

  private View messengerImageClickView;

  private View weChatImageClickView;

  private View locationClickView;

  /**
   * The edit and remove views are never stored on the activity, so this field and the next are the
   * only references to them.
   */
  private View editProfileClickView;

  private View removeProfileClickView;

  @UiThread
  public ProspectDetailActivity_ViewBinding(ProspectDetailActivity target) {
    // Searches from the window's decor view, so every id is resolved across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProspectDetailActivity_ViewBinding(final ProspectDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not an AvonEditText. A layout change
    // that drops or retypes one of these views therefore fails at bind time, not on first use.
    target.mBioEditText = Utils.findRequiredViewAsType(source, R.id.bioEditText, "field 'mBioEditText'", AvonEditText.class);
    target.mLocationEditText = Utils.findRequiredViewAsType(source, R.id.locationEditText, "field 'mLocationEditText'", AvonEditText.class);
    target.mPhoneEditText = Utils.findRequiredViewAsType(source, R.id.phoneEditText, "field 'mPhoneEditText'", AvonEditText.class);
    target.mEmailEditText = Utils.findRequiredViewAsType(source, R.id.emailEditText, "field 'mEmailEditText'", AvonEditText.class);
    target.mFbmessengerEditText = Utils.findRequiredViewAsType(source, R.id.fbmessengerEditText, "field 'mFbmessengerEditText'", AvonEditText.class);
    target.mdateAddedEditText = Utils.findRequiredViewAsType(source, R.id.dateAddedEditText, "field 'mdateAddedEditText'", AvonEditText.class);
    target.text_name = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'text_name'", AppCompatTextView.class);
    target.text_type = Utils.findRequiredViewAsType(source, R.id.text_type, "field 'text_type'", AppCompatTextView.class);
    // One lookup feeds the field, the click-view reference and the listener. The description names
    // both the field and the method, so a failure reports both.
    view = Utils.findRequiredView(source, R.id.viberImageView, "field 'mViberImageView' and method 'onClickMessagingAppsUsed'");
    target.mViberImageView = Utils.castView(view, R.id.viberImageView, "field 'mViberImageView'", AppCompatImageView.class);
    viberImageClickView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five messaging icons share this handler and pass the tapped view, which is how the
        // handler can tell them apart.
        target.onClickMessagingAppsUsed(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lineImageView, "field 'mLineImageView' and method 'onClickMessagingAppsUsed'");
    target.mLineImageView = Utils.castView(view, R.id.lineImageView, "field 'mLineImageView'", AppCompatImageView.class);
    lineImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMessagingAppsUsed(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.whatsAppImageView, "field 'mWhatsAppImageView' and method 'onClickMessagingAppsUsed'");
    target.mWhatsAppImageView = Utils.castView(view, R.id.whatsAppImageView, "field 'mWhatsAppImageView'", AppCompatImageView.class);
    whatsAppImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMessagingAppsUsed(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.messengerImageView, "field 'mMessengerImageView' and method 'onClickMessagingAppsUsed'");
    target.mMessengerImageView = Utils.castView(view, R.id.messengerImageView, "field 'mMessengerImageView'", AppCompatImageView.class);
    messengerImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMessagingAppsUsed(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weChatImageView, "field 'mWeChatImageView' and method 'onClickMessagingAppsUsed'");
    target.mWeChatImageView = Utils.castView(view, R.id.weChatImageView, "field 'mWeChatImageView'", AppCompatImageView.class);
    weChatImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMessagingAppsUsed(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.locationView, "field 'mLocationView' and method 'onClickLocationView'");
    // Stored as a plain View with no cast, so any view type with this id satisfies the binding.
    target.mLocationView = view;
    locationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the messaging icons, this handler receives no view argument.
        target.onClickLocationView();
      }
    });
    // No activity field is assigned for this view; it is looked up only to attach the click
    // listener.
    view = Utils.findRequiredView(source, R.id.editProfileTextView, "method 'click'");
    editProfileClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.removeProfileTextView, "method 'onClickRemove'");
    removeProfileClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRemove();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProspectDetailActivity target = this.target;
    // A second unbind throws instead of doing nothing, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every activity field that the constructor set, so the activity holds no view
    // references after unbind.
    target.mBioEditText = null;
    target.mLocationEditText = null;
    target.mPhoneEditText = null;
    target.mEmailEditText = null;
    target.mFbmessengerEditText = null;
    target.mdateAddedEditText = null;
    target.text_name = null;
    target.text_type = null;
    target.mViberImageView = null;
    target.mLineImageView = null;
    target.mWhatsAppImageView = null;
    target.mMessengerImageView = null;
    target.mWeChatImageView = null;
    target.mLocationView = null;

    // Listeners are removed through this object's own references. This also covers the edit and
    // remove views, which have no activity field.
    viberImageClickView.setOnClickListener(null);
    viberImageClickView = null;
    lineImageClickView.setOnClickListener(null);
    lineImageClickView = null;
    whatsAppImageClickView.setOnClickListener(null);
    whatsAppImageClickView = null;
    messengerImageClickView.setOnClickListener(null);
    messengerImageClickView = null;
    weChatImageClickView.setOnClickListener(null);
    weChatImageClickView = null;
    locationClickView.setOnClickListener(null);
    locationClickView = null;
    editProfileClickView.setOnClickListener(null);
    editProfileClickView = null;
    removeProfileClickView.setOnClickListener(null);
    removeProfileClickView = null;
  }
}
