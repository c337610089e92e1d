/*
 * Finds each required view of an AiChatActivity layout by resource id, stores it in the activity's
 * fields, and sends clicks and one long click to the activity's own handlers. The constructor does
 * all of the binding, and unbind later clears those fields and listeners. Views that get listeners
 * are also held in private fields here, because unbind nulls the activity's fields before it
 * detaches the listeners. unbind may run only once, since a second call finds target null and
 * throws.
 */
package com.norvatec.station.kangboshi;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.norvatec.station.R;
import com.norvatec.station.views.HotSearchLayout;

public class AiChatActivity_ViewBinding<T extends AiChatActivity> implements Unbinder {
  /**
   * Set to null by unbind, so it also records whether the bindings are still live.
   */
  protected T target;

  /**
   * These View fields hold the clickable views separately, so their listeners can still be removed
   * after the target's fields are cleared.
   */
  private View ivLeftView;

  private View inputView;

  private View ivVoiceView;

  private View btnVoiceView;

  private View btnSendView;

  public AiChatActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tv_center = finder.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    // findRequiredView uses the description string in its failure message if no view has this id.
    // The same view is then cast, stored, and given a listener.
    view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onClick'");
    target.iv_left = finder.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    ivLeftView = view;
    // A DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread. Every clickable view here calls the same onClick, which has to tell them apart by
    // the view it is passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.input, "field 'input' and method 'onClick'");
    target.input = finder.castView(view, R.id.input, "field 'input'", EditText.class);
    inputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.list = finder.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
    view = finder.findRequiredView(source, R.id.iv_voice, "field 'iv_voice', method 'onClick', and method 'onLongClick'");
    target.iv_voice = finder.castView(view, R.id.iv_voice, "field 'iv_voice'", ImageView.class);
    ivVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The handler's result is passed back unchanged. Returning true consumes the press, so the
    // click listener above does not fire for that long press.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onLongClick(p0);
      }
    });
    target.input_panel = finder.findRequiredViewAsType(source, R.id.input_panel, "field 'input_panel'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.btn_voice, "field 'btn_voice' and method 'onClick'");
    target.btn_voice = finder.castView(view, R.id.btn_voice, "field 'btn_voice'", ImageButton.class);
    btnVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_cancel_voice = finder.findRequiredViewAsType(source, R.id.iv_cancel_voice, "field 'iv_cancel_voice'", ImageView.class);
    target.voice_panel = finder.findRequiredViewAsType(source, R.id.voice_panel, "field 'voice_panel'", LinearLayout.class);
    target.frame_message = finder.findRequiredViewAsType(source, R.id.frame_message, "field 'frame_message'", PtrClassicFrameLayout.class);
    target.rootView = finder.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
    target.hotDiscoverLayout = finder.findRequiredViewAsType(source, R.id.hotDiscoverLayout, "field 'hotDiscoverLayout'", HotSearchLayout.class);
    // btn_send has no field in the activity and only gets a click handler, so the view is kept
    // only in btnSendView.
    view = finder.findRequiredView(source, R.id.btn_send, "method 'onClick'");
    btnSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, because target is nulled at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_center = null;
    target.iv_left = null;
    target.input = null;
    target.list = null;
    target.iv_voice = null;
    target.input_panel = null;
    target.btn_voice = null;
    target.iv_cancel_voice = null;
    target.voice_panel = null;
    target.frame_message = null;
    target.rootView = null;
    target.hotDiscoverLayout = null;

    // Removing the listeners drops the anonymous handlers that hold target, so these views stop
    // calling into the activity and stop keeping a reference to it.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    inputView.setOnClickListener(null);
    inputView = null;
    ivVoiceView.setOnClickListener(null);
    ivVoiceView.setOnLongClickListener(null);
    ivVoiceView = null;
    btnVoiceView.setOnClickListener(null);
    btnVoiceView = null;
    btnSendView.setOnClickListener(null);
    btnSendView = null;

    // Marks the binding as cleared, which makes any later unbind throw.
    this.target = null;
  }
}
