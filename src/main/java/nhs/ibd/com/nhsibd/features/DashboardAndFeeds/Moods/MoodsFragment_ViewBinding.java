/*
 * Connects a MoodsFragment's view fields to views in a layout, using ButterKnife's Unbinder
 * contract. The constructor finds each view in the given source, stores it on the target and wires
 * the set-mood button to onButtonClicked. unbind later clears those fields and the listener, so it
 * may run only once and only after the constructor.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Moods;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.shared.custom_views.CustomImagedButton;
import nhs.ibd.com.nhsibd.shared.custom_views.vertical_gradient_slider.VerticalGradientSliderView;

public class MoodsFragment_ViewBinding implements Unbinder {
  private MoodsFragment target;

  private View setMoodBtnView;

  public MoodsFragment_ViewBinding(final MoodsFragment target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredViewAsType(source, 2131363062, "field 'rootView'", ViewGroup.class);
    target.question_text = Utils.findRequiredViewAsType(source, R.id.question_text, "field 'question_text'", TextView.class);
    target.vertical_gradient_slider = Utils.findRequiredViewAsType(source, R.id.vertical_gradient_slider, "field 'vertical_gradient_slider'", VerticalGradientSliderView.class);
    target.progressBarLayout = Utils.findRequiredViewAsType(source, 2131362975, "field 'progressBarLayout'", RelativeLayout.class);
    // The button view is also kept in setMoodBtnView because unbind clears the target's own field
    // before it detaches the click listener.
    View view = Utils.findRequiredView(source, R.id.set_mood_btn, "field 'setMoodBtn' and method 'onButtonClicked'");
    target.setMoodBtn = Utils.castView(view, R.id.set_mood_btn, "field 'setMoodBtn'", CustomImagedButton.class);
    setMoodBtnView = view;
    // DebouncingOnClickListener ignores a click that follows another in quick succession, so a
    // rapid double tap calls onButtonClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonClicked();
      }
    });
    target.setMoodBtnRightDrawalbe = Utils.findRequiredViewAsType(source, 2131362122, "field 'setMoodBtnRightDrawalbe'", ImageView.class);
  }

  @Override
  public void unbind() {
    MoodsFragment target = this.target;
    // A null target means the bindings were already released, so a second unbind call fails here
    // instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.question_text = null;
    target.vertical_gradient_slider = null;
    target.progressBarLayout = null;
    target.setMoodBtn = null;
    target.setMoodBtnRightDrawalbe = null;

    setMoodBtnView.setOnClickListener(null);
    setMoodBtnView = null;
  }
}
