/*
 * Connects the lead capture fragment to its layout by finding each required child of the source
 * view, storing it in the fragment's field and attaching click listeners that forward to the
 * fragment's handlers. The five messaging-app icons share onClickMessagingAppsUsed, and the web
 * icon calls onClickImageGotoWeb. The lead type, province, city and next-button views have no
 * field and all forward to onClick. Each view that gets a listener is also kept in this object so
 * unbind can detach it. unbind may run once: it nulls the fragment's fields and listeners, and a
 * second call throws.
 */
package com.valvato.avon.ui.fragments;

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

public class LeadCaptureFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, and that is how a repeated unbind is
   * detected.
   */
  private LeadCaptureFragment target;

  /**
   * These views carry click listeners and are kept only so unbind can remove them. Views that only
   * fill a field need no entry here, because nulling the fragment's field is enough.
   */
  private View viberView;
  private View lineView;
  private View whatsAppView;
  private View messengerView;
  private View imageGotoWebView;
  private View weChatView;
  private View leadTypeView;
  private View provinceView;
  private View cityView;
  private View nextButtonView;

  /**
   * Must run on the UI thread, with source as the root to search. If any id is missing,
   * ButterKnife's lookup throws IllegalStateException naming the field or method from the
   * description string, so removing one id from the layout makes the whole binding fail. target is
   * final because every anonymous listener below captures it.
   */
  @UiThread
  public LeadCaptureFragment_ViewBinding(final LeadCaptureFragment target, View source) {
    this.target = target;

    // Scratch reference reused for each view that needs both a field and a listener.
    View view;
    target.mFirstNameAvonEditText = Utils.findRequiredViewAsType(source, R.id.firstNameAvonEditText, "field 'mFirstNameAvonEditText'", AvonEditText.class);
    target.mMiddleNameAvonEditText = Utils.findRequiredViewAsType(source, R.id.middleNameAvonEditText, "field 'mMiddleNameAvonEditText'", AvonEditText.class);
    target.mLastNameAvonEditText = Utils.findRequiredViewAsType(source, R.id.lastNameAvonEditText, "field 'mLastNameAvonEditText'", AvonEditText.class);
    target.mNickNameAvonEditText = Utils.findRequiredViewAsType(source, R.id.nickNameAvonEditText, "field 'mNickNameAvonEditText'", AvonEditText.class);
    target.mPhoneAvonEditText = Utils.findRequiredViewAsType(source, R.id.phoneEditText, "field 'mPhoneAvonEditText'", AvonEditText.class);
    target.mEmailEditText = Utils.findRequiredViewAsType(source, R.id.emailEditText, "field 'mEmailEditText'", AvonEditText.class);
    target.mAddressAvonEditText = Utils.findRequiredViewAsType(source, R.id.addressAvonEditText, "field 'mAddressAvonEditText'", AvonEditText.class);
    target.mProvinceAvonEditText = Utils.findRequiredViewAsType(source, R.id.provinceAvonEditText, "field 'mProvinceAvonEditText'", AvonEditText.class);
    target.mCityAvonEditText = Utils.findRequiredViewAsType(source, R.id.cityAvonEditText, "field 'mCityAvonEditText'", AvonEditText.class);
    target.mLeadTypeAvonEditText = Utils.findRequiredViewAsType(source, R.id.leadTypeAvonEditText, "field 'mLeadTypeAvonEditText'", AvonEditText.class);
    target.mUploadImageRecyclerView = Utils.findRequiredViewAsType(source, R.id.uploadImageRecyclerView, "field 'mUploadImageRecyclerView'", RecyclerView.class);
    // The view is found once and used twice: cast into the fragment's field, and kept as the
    // listener host. A view of another type makes castView throw rather than assigning a wrong
    // object.
    view = Utils.findRequiredView(source, R.id.viberImageView, "field 'mViberImageView' and method 'onClickMessagingAppsUsed'");
    target.mViberImageView = Utils.castView(view, R.id.viberImageView, "field 'mViberImageView'", AppCompatImageView.class);
    viberView = view;
    // ButterKnife's debouncing listener passes the clicked view to doClick as p0, so the shared
    // messaging handler can tell the five icons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMessagingAppsUsed(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lineImageView, "field 'mLineImageView' and method 'onClickMessagingAppsUsed'");
    target.mLineImageView = Utils.castView(view, R.id.lineImageView, "field 'mLineImageView'", AppCompatImageView.class);
    lineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMessagingAppsUsed(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.whatsAppImageView, "field 'mWhatsAppImageView' and method 'onClickMessagingAppsUsed'");
    target.mWhatsAppImageView = Utils.castView(view, R.id.whatsAppImageView, "field 'mWhatsAppImageView'", AppCompatImageView.class);
    whatsAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMessagingAppsUsed(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.messengerImageView, "field 'mMessengerImageView' and method 'onClickMessagingAppsUsed'");
    target.mMessengerImageView = Utils.castView(view, R.id.messengerImageView, "field 'mMessengerImageView'", AppCompatImageView.class);
    messengerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMessagingAppsUsed(p0);
      }
    });
    // The web icon's handler takes no argument, so the clicked view is not passed on.
    view = Utils.findRequiredView(source, R.id.image_goto_web, "field 'image_goto_web' and method 'onClickImageGotoWeb'");
    target.image_goto_web = Utils.castView(view, R.id.image_goto_web, "field 'image_goto_web'", AppCompatImageView.class);
    imageGotoWebView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickImageGotoWeb();
      }
    });
    view = Utils.findRequiredView(source, R.id.weChatImageView, "field 'mWeChatImageView' and method 'onClickMessagingAppsUsed'");
    target.mWeChatImageView = Utils.castView(view, R.id.weChatImageView, "field 'mWeChatImageView'", AppCompatImageView.class);
    weChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMessagingAppsUsed(p0);
      }
    });
    target.mnNotesAvonEditText = Utils.findRequiredViewAsType(source, R.id.notesAvonEditText, "field 'mnNotesAvonEditText'", AvonEditText.class);
    target.mConnectFbAvonEditText = Utils.findRequiredViewAsType(source, R.id.connectFbAvonEditText, "field 'mConnectFbAvonEditText'", AvonEditText.class);
    // These four views get no fragment field, only a listener, and all of them route to the same
    // onClick, so the fragment has to tell them apart by the view's id.
    view = Utils.findRequiredView(source, R.id.leadTypeView, "method 'onClick'");
    leadTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.provinceView, "method 'onClick'");
    provinceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cityView, "method 'onClick'");
    cityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nextButton, "method 'onClick'");
    nextButtonView = view;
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
    // The target is copied to a local and the field is cleared before any other cleanup, so a
    // second call finds null and throws "Bindings already cleared."
    LeadCaptureFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // After this, every bound field of the fragment is null, so fragment code that touches these
    // views after unbind fails with a NullPointerException.
    target.mFirstNameAvonEditText = null;
    target.mMiddleNameAvonEditText = null;
    target.mLastNameAvonEditText = null;
    target.mNickNameAvonEditText = null;
    target.mPhoneAvonEditText = null;
    target.mEmailEditText = null;
    target.mAddressAvonEditText = null;
    target.mProvinceAvonEditText = null;
    target.mCityAvonEditText = null;
    target.mLeadTypeAvonEditText = null;
    target.mUploadImageRecyclerView = null;
    target.mViberImageView = null;
    target.mLineImageView = null;
    target.mWhatsAppImageView = null;
    target.mMessengerImageView = null;
    target.image_goto_web = null;
    target.mWeChatImageView = null;
    target.mnNotesAvonEditText = null;
    target.mConnectFbAvonEditText = null;

    // These fields are never null here, because the constructor either assigned all of them or
    // threw. Removing each listener drops the anonymous object that still holds the fragment.
    viberView.setOnClickListener(null);
    viberView = null;
    lineView.setOnClickListener(null);
    lineView = null;
    whatsAppView.setOnClickListener(null);
    whatsAppView = null;
    messengerView.setOnClickListener(null);
    messengerView = null;
    imageGotoWebView.setOnClickListener(null);
    imageGotoWebView = null;
    weChatView.setOnClickListener(null);
    weChatView = null;
    leadTypeView.setOnClickListener(null);
    leadTypeView = null;
    provinceView.setOnClickListener(null);
    provinceView = null;
    cityView.setOnClickListener(null);
    cityView = null;
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
  }
}
