/*
 * Wires the views of the second registration screen into RegisterSecondStepActivity and routes
 * their clicks to its handlers, then undoes all of it in unbind. The constructor looks up each
 * view by id under a root view. It stores the input fields and image icons on the activity, and
 * gives each clickable view a debouncing listener that calls onClickMessagingAppsUsed,
 * facebookConnect or onClick. Every clickable view is also kept in a view field here so unbind can
 * detach its listener, and unbind may run only once.
 */
package com.valvato.avon.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvato.avon.R;
import com.valvato.avon.ui.custom.AvonEditText;

public class RegisterSecondStepActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it to null and uses that null to detect a
   * second call.
   */
  private RegisterSecondStepActivity target;

  /**
   * Each view field keeps one view that was given a click listener, since unbind needs them to
   * clear those listeners, and the activity has no field at all for some of them, such as
   * nextButton or cityView.
   */
  private View view2131362172;

  private View view2131361955;

  private View view2131362181;

  private View view2131361907;

  private View view2131361999;

  private View view2131362177;

  private View view2131361867;

  private View view2131362019;

  private View view2131362057;

  private View view2131361851;

  private View view2131361835;

  @UiThread
  public RegisterSecondStepActivity_ViewBinding(RegisterSecondStepActivity target) {
    // Uses the window's decor view as the search root, so every bound id must exist somewhere in
    // the window, and the content view must already be set or the lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterSecondStepActivity_ViewBinding(final RegisterSecondStepActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field if the id is
    // absent under source or the view is not of the stated class, so a layout change that drops or
    // retypes one of these views fails here at once.
    target.mFirstNameAvonEditText = Utils.findRequiredViewAsType(source, R.id.firstNameAvonEditText, "field 'mFirstNameAvonEditText'", AvonEditText.class);
    target.mMiddleNameAvonEditText = Utils.findRequiredViewAsType(source, R.id.middleNameAvonEditText, "field 'mMiddleNameAvonEditText'", AvonEditText.class);
    target.mLastNameAvonEditText = Utils.findRequiredViewAsType(source, R.id.lastNameAvonEditText, "field 'mLastNameAvonEditText'", AvonEditText.class);
    target.mNickNameAvonEditText = Utils.findRequiredViewAsType(source, R.id.nickNameAvonEditText, "field 'mNickNameAvonEditText'", AvonEditText.class);
    target.mAddressAvonEditText = Utils.findRequiredViewAsType(source, R.id.addressAvonEditText, "field 'mAddressAvonEditText'", AvonEditText.class);
    target.mProvinceAvonEditText = Utils.findRequiredViewAsType(source, R.id.provinceAvonEditText, "field 'mProvinceAvonEditText'", AvonEditText.class);
    target.mCityAvonEditText = Utils.findRequiredViewAsType(source, R.id.cityAvonEditText, "field 'mCityAvonEditText'", AvonEditText.class);
    target.mBirthdayAvonEditText = Utils.findRequiredViewAsType(source, R.id.birthdayAvonEditText, "field 'mBirthdayAvonEditText'", AvonEditText.class);
    target.mUploadImageRecyclerView = Utils.findRequiredViewAsType(source, R.id.uploadImageRecyclerView, "field 'mUploadImageRecyclerView'", RecyclerView.class);
    // A view that is both a field and a click target is found once and then cast, so the same
    // object is stored on the activity, kept in a view field, and given the listener.
    view = Utils.findRequiredView(source, R.id.viberImageView, "field 'mViberImageView' and method 'onClickMessagingAppsUsed'");
    target.mViberImageView = Utils.castView(view, R.id.viberImageView, "field 'mViberImageView'", AppCompatImageView.class);
    view2131362172 = view;
    // DebouncingOnClickListener ignores a tap that arrives before an earlier debounced tap has
    // been released on the main thread, so a fast double tap reaches the handler once; passing the
    // clicked view lets one handler serve all six icons.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMessagingAppsUsed(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lineImageView, "field 'mLineImageView' and method 'onClickMessagingAppsUsed'");
    target.mLineImageView = Utils.castView(view, R.id.lineImageView, "field 'mLineImageView'", AppCompatImageView.class);
    view2131361955 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMessagingAppsUsed(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.whatsAppImageView, "field 'mWhatsAppImageView' and method 'onClickMessagingAppsUsed'");
    target.mWhatsAppImageView = Utils.castView(view, R.id.whatsAppImageView, "field 'mWhatsAppImageView'", AppCompatImageView.class);
    view2131362181 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMessagingAppsUsed(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fbImageView, "field 'mFbImageView' and method 'onClickMessagingAppsUsed'");
    target.mFbImageView = Utils.castView(view, R.id.fbImageView, "field 'mFbImageView'", AppCompatImageView.class);
    view2131361907 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMessagingAppsUsed(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.messengerImageView, "field 'mMessengerImageView' and method 'onClickMessagingAppsUsed'");
    target.mMessengerImageView = Utils.castView(view, R.id.messengerImageView, "field 'mMessengerImageView'", AppCompatImageView.class);
    view2131361999 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMessagingAppsUsed(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weChatImageView, "field 'mWeChatImageView' and method 'onClickMessagingAppsUsed'");
    target.mWeChatImageView = Utils.castView(view, R.id.weChatImageView, "field 'mWeChatImageView'", AppCompatImageView.class);
    view2131362177 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMessagingAppsUsed(p0);
      }
    });
    // The id here is bioEditText while the field is mBioAvonEditText, so renaming either one means
    // keeping this lookup in step by hand.
    target.mBioAvonEditText = Utils.findRequiredViewAsType(source, R.id.bioEditText, "field 'mBioAvonEditText'", AvonEditText.class);
    // An edit text used as a button: its click calls facebookConnect, which takes no view
    // argument.
    view = Utils.findRequiredView(source, R.id.connectFbAvonEditText, "field 'mConnectFbAvonEditText' and method 'facebookConnect'");
    target.mConnectFbAvonEditText = Utils.castView(view, R.id.connectFbAvonEditText, "field 'mConnectFbAvonEditText'", AvonEditText.class);
    view2131361867 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.facebookConnect();
      }
    });
    // These four views get no activity field; they are bound only as click targets, and all of
    // them share onClick, which gets the clicked view as its only way to tell them apart.
    view = Utils.findRequiredView(source, R.id.nextButton, "method 'onClick'");
    view2131362019 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.provinceView, "method 'onClick'");
    view2131362057 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cityView, "method 'onClick'");
    view2131361851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.birthdayView, "method 'onClick'");
    view2131361835 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local so the activity's fields can still be cleared after this.target
    // is nulled.
    RegisterSecondStepActivity target = this.target;
    // A second call fails fast here instead of reaching the already nulled view fields below,
    // which would throw NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, code in the activity that touches these fields sees null rather than views from
    // a destroyed layout.
    target.mFirstNameAvonEditText = null;
    target.mMiddleNameAvonEditText = null;
    target.mLastNameAvonEditText = null;
    target.mNickNameAvonEditText = null;
    target.mAddressAvonEditText = null;
    target.mProvinceAvonEditText = null;
    target.mCityAvonEditText = null;
    target.mBirthdayAvonEditText = null;
    target.mUploadImageRecyclerView = null;
    target.mViberImageView = null;
    target.mLineImageView = null;
    target.mWhatsAppImageView = null;
    target.mFbImageView = null;
    target.mMessengerImageView = null;
    target.mWeChatImageView = null;
    target.mBioAvonEditText = null;
    target.mConnectFbAvonEditText = null;

    // Each listener is removed before its field is nulled; otherwise the view would keep the
    // anonymous listener, and through it the activity, reachable.
    view2131362172.setOnClickListener(null);
    view2131362172 = null;
    view2131361955.setOnClickListener(null);
    view2131361955 = null;
    view2131362181.setOnClickListener(null);
    view2131362181 = null;
    view2131361907.setOnClickListener(null);
    view2131361907 = null;
    view2131361999.setOnClickListener(null);
    view2131361999 = null;
    view2131362177.setOnClickListener(null);
    view2131362177 = null;
    view2131361867.setOnClickListener(null);
    view2131361867 = null;
    view2131362019.setOnClickListener(null);
    view2131362019 = null;
    view2131362057.setOnClickListener(null);
    view2131362057 = null;
    view2131361851.setOnClickListener(null);
    view2131361851 = null;
    view2131361835.setOnClickListener(null);
    view2131361835 = null;
  }
}
