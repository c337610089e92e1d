/*
 * Looks up MainActivity's views in the source through the Finder and stores them in the activity's
 * fields. It also attaches debounced click listeners that call activity methods for three of them.
 * Every lookup is required, so the layout must contain each listed id with a view of the expected
 * type. The three clickable views are kept in private fields so unbind can detach their listeners,
 * and unbind may run only once.
 */
package com.norvatec.station;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvatec.station.views.CustomViewPager;

/**
 * A null target means the binding has already been cleared.
 */
public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  public MainActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;
    //绑定会员中心
    View view;
    // findRequiredView returns a plain View, so the same object can be cast into the field and
    // also kept for its listener; the description string names the field and method for the
    // failure message.
    view = finder.findRequiredView(source, R.id.iv_current_member, "field 'ivCurrentMember' and method 'onSwitchMemberClick'");
    target.ivCurrentMember = finder.castView(view, R.id.iv_current_member, "field 'ivCurrentMember'", TextView.class);
    // Kept only so that unbind can remove this listener later.
    view2131755562 = view;
    //绑定会员中心的点击方法
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Runs through a debouncing listener, so a burst of rapid taps does not reach the activity
        // method once per tap.
        target.onSwitchMemberClick();
      }
    });

    // findRequiredViewAsType looks up and casts in one step, because these views need no listener
    // and no private copy.
    target.tv_center = finder.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    //绑定ViewPage
    target.mTabPage = finder.findRequiredViewAsType(source, R.id.tab_page, "field 'mTabPage'", CustomViewPager.class);
    //获取布局中的控件
    target.mHome = finder.findRequiredViewAsType(source, R.id.home, "field 'mHome'", LinearLayout.class);
    //智能按摩
    target.mIntelligenceMassage = finder.findRequiredViewAsType(source, R.id.intelligence_massage, "field 'mIntelligenceMassage'", LinearLayout.class);
    //在线诊断
    target.mOnlineDiagnose = finder.findRequiredViewAsType(source, R.id.online_diagnose, "field 'mOnlineDiagnose'", LinearLayout.class);
    //会员中心
    target.memberCenter = finder.findRequiredViewAsType(source, R.id.member_center, "field 'memberCenter'", RelativeLayout.class);
    //时光商城
    target.mTimeMall = finder.findRequiredViewAsType(source, R.id.time_mall, "field 'mTimeMall'", LinearLayout.class);
    //获取头部标题view
    target.layoutTitle = finder.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", RelativeLayout.class);
    //获取总的底部view
    target.mainBottomTab = finder.findRequiredViewAsType(source, R.id.radioGroup_complete, "field 'mainBottomTab'", RadioGroup.class);

    //绑定个人中心
    view = finder.findRequiredView(source, R.id.iv_person, "field 'ivPerson' and method 'jumpPersonCenter'");
    // Cast to ImageView; a view of another type under this id makes the cast fail.
    target.ivPerson = finder.castView(view, R.id.iv_person, "field 'ivPerson'", ImageView.class);
    view2131755561 = view;
    //绑定点击方法
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpPersonCenter();
      }
    });

    //绑定左侧按钮
    view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'ivLeft'");
    // Both the field and the handler are named ivLeft on the activity, and the description string
    // records both names.
    target.ivLeft = finder.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    view2131755433 = view;
    //绑定左侧按钮的方法
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivLeft();
      }
    });

    //绑定遮罩
    target.mask = finder.findRequiredViewAsType(source, R.id.activity_main_layout, "field 'mask'", LinearLayout.class);
    //是否有未读信息
    target.ivUnread = finder.findRequiredViewAsType(source, R.id.iv_user_unread, "field 'ivUnread'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call lands here, because the first call set target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing these fields stops the activity from holding on to its views after unbinding.
    target.ivCurrentMember = null;
    target.tv_center = null;
    target.mTabPage = null;
    target.mHome = null;
    target.mIntelligenceMassage = null;
    target.mOnlineDiagnose = null;
    target.memberCenter = null;
    target.mTimeMall = null;
    target.layoutTitle = null;
    target.mainBottomTab = null;
    target.ivPerson = null;
    target.ivLeft = null;
    target.mask = null;
    target.ivUnread = null;

    // Each listener is removed before its reference is dropped, because the anonymous listeners
    // capture target and would otherwise keep the activity reachable from the views.
    view2131755562.setOnClickListener(null);
    view2131755562 = null;
    view2131755561.setOnClickListener(null);
    view2131755561 = null;
    view2131755433.setOnClickListener(null);
    view2131755433 = null;
    // Cleared last, so any later unbind call throws instead of touching the fields again.
    this.target = null;
  }

  /**
   * The three private views mirror the three clickable lookups and are used only by unbind.
   */
  private View view2131755562;

  private View view2131755561;

  private View view2131755433;
}
