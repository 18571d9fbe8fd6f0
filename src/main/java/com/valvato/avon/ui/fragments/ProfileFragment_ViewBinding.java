/*
 * Connects a ProfileFragment to its inflated layout through ButterKnife. The constructor looks up
 * every required view under source, stores them in the fragment's fields, and attaches debounced
 * click listeners that forward to the fragment's handlers. Views that carry listeners are also
 * kept in private fields here, so that unbind can later detach those listeners and null out the
 * fragment's fields. The layout must exist when the binding is built, and unbind may be called
 * only once, on the UI thread.
 */
package com.valvato.avon.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.valvato.avon.R;
import com.valvato.avon.ui.custom.AvonEditText;

public class ProfileFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null target means the bindings are already cleared.
   */
  private ProfileFragment target;

  /**
   * Each ...ClickView field keeps the exact view that received a click listener, so unbind can
   * remove that listener. There are eight of them.
   */
  private View viberClickView;

  private View lineClickView;

  private View whatsAppClickView;

  private View messengerClickView;

  private View weChatClickView;

  private View locationClickView;

  private View editProfileClickView;

  private View birthdayClickView;

  @UiThread
  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the quoted field if the id is missing from
    // source or the view has another type. A layout change therefore fails here rather than as a
    // later null.
    target.mBioEditText = Utils.findRequiredViewAsType(source, R.id.bioEditText, "field 'mBioEditText'", AvonEditText.class);
    target.mLocationEditText = Utils.findRequiredViewAsType(source, R.id.locationEditText, "field 'mLocationEditText'", AvonEditText.class);
    target.mBirthdayAvonEditText = Utils.findRequiredViewAsType(source, R.id.birthdayAvonEditText, "field 'mBirthdayAvonEditText'", AvonEditText.class);
    target.mPhoneEditText = Utils.findRequiredViewAsType(source, R.id.phoneEditText, "field 'mPhoneEditText'", AvonEditText.class);
    target.mEmailEditText = Utils.findRequiredViewAsType(source, R.id.emailEditText, "field 'mEmailEditText'", AvonEditText.class);
    target.mFbmessengerEditText = Utils.findRequiredViewAsType(source, R.id.fbmessengerEditText, "field 'mFbmessengerEditText'", AvonEditText.class);
    target.mPasswordEditText = Utils.findRequiredViewAsType(source, R.id.passwordEditText, "field 'mPasswordEditText'", AvonEditText.class);
    target.mSalesRepNameTextView = Utils.findRequiredViewAsType(source, R.id.salesRepNameTextView, "field 'mSalesRepNameTextView'", AppCompatTextView.class);
    // The five messaging image views share one handler, onClickMessagingAppsUsed, which receives
    // the clicked view p0 so it can tell them apart. Each view is looked up once as a plain View
    // and then cast, so one reference serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.viberImageView, "field 'mViberImageView' and method 'onClickMessagingAppsUsed'");
    target.mViberImageView = Utils.castView(view, R.id.viberImageView, "field 'mViberImageView'", AppCompatImageView.class);
    viberClickView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap does not run
    // the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMessagingAppsUsed(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lineImageView, "field 'mLineImageView' and method 'onClickMessagingAppsUsed'");
    target.mLineImageView = Utils.castView(view, R.id.lineImageView, "field 'mLineImageView'", AppCompatImageView.class);
    lineClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMessagingAppsUsed(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.whatsAppImageView, "field 'mWhatsAppImageView' and method 'onClickMessagingAppsUsed'");
    target.mWhatsAppImageView = Utils.castView(view, R.id.whatsAppImageView, "field 'mWhatsAppImageView'", AppCompatImageView.class);
    whatsAppClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMessagingAppsUsed(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.messengerImageView, "field 'mMessengerImageView' and method 'onClickMessagingAppsUsed'");
    target.mMessengerImageView = Utils.castView(view, R.id.messengerImageView, "field 'mMessengerImageView'", AppCompatImageView.class);
    messengerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMessagingAppsUsed(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weChatImageView, "field 'mWeChatImageView' and method 'onClickMessagingAppsUsed'");
    target.mWeChatImageView = Utils.castView(view, R.id.weChatImageView, "field 'mWeChatImageView'", AppCompatImageView.class);
    weChatClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMessagingAppsUsed(p0);
      }
    });
    target.mSinceTextView = Utils.findRequiredViewAsType(source, R.id.sinceTextView, "field 'mSinceTextView'", AppCompatTextView.class);
    // mLocationView is stored as a plain View with no cast, and its handler takes no argument.
    view = Utils.findRequiredView(source, R.id.locationView, "field 'mLocationView' and method 'onClickLocationView'");
    target.mLocationView = view;
    locationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLocationView();
      }
    });
    target.mProfileImage = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'mProfileImage'", CircularImageView.class);
    // editProfileTextView and birthdayView have no fragment field. They are bound only for their
    // click handlers, and only this class keeps a reference to them.
    view = Utils.findRequiredView(source, R.id.editProfileTextView, "method 'click'");
    editProfileClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.birthdayView, "method 'onClick'");
    birthdayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileFragment target = this.target;
    // this.target is cleared before anything else, so any later unbind hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the old view hierarchy be collected while the
    // fragment lives on. Fragment code that reads these fields afterwards sees null.
    target.mBioEditText = null;
    target.mLocationEditText = null;
    target.mBirthdayAvonEditText = null;
    target.mPhoneEditText = null;
    target.mEmailEditText = null;
    target.mFbmessengerEditText = null;
    target.mPasswordEditText = null;
    target.mSalesRepNameTextView = null;
    target.mViberImageView = null;
    target.mLineImageView = null;
    target.mWhatsAppImageView = null;
    target.mMessengerImageView = null;
    target.mWeChatImageView = null;
    target.mSinceTextView = null;
    target.mLocationView = null;
    target.mProfileImage = null;

    // Removing each listener drops the reference from the view to the fragment held by the
    // anonymous listener. These fields are non-null because the constructor either sets them all
    // or throws.
    viberClickView.setOnClickListener(null);
    viberClickView = null;
    lineClickView.setOnClickListener(null);
    lineClickView = null;
    whatsAppClickView.setOnClickListener(null);
    whatsAppClickView = null;
    messengerClickView.setOnClickListener(null);
    messengerClickView = null;
    weChatClickView.setOnClickListener(null);
    weChatClickView = null;
    locationClickView.setOnClickListener(null);
    locationClickView = null;
    editProfileClickView.setOnClickListener(null);
    editProfileClickView = null;
    birthdayClickView.setOnClickListener(null);
    birthdayClickView = null;
  }
}
