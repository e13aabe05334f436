/*
 * Binds the questionnaire activity's layout views to its fields with ButterKnife, and routes three
 * buttons to activity methods. The constructor looks up each required view by id and casts it. It
 * then attaches debouncing click listeners for next, previous question and next question. unbind
 * reverses this: it nulls every field, detaches the listeners, then hands off to the base binding.
 * After unbind a second call fails, so the binding's life must follow the activity's view life.
 */
package nhs.ibd.com.nhsibd.features.MySymptoms.MySymptomsQuestionnaire;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.tabs.TabLayout;

import me.grantland.widget.AutofitTextView;

import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.shared.ConnectionBaseActivity_ViewBinding;
import nhs.ibd.com.nhsibd.shared.HeightWrappingViewPager;

public class MySymptomsQuestionnaireActivity_ViewBinding extends ConnectionBaseActivity_ViewBinding {
  private MySymptomsQuestionnaireActivity target;

  /**
   * The clicked views are kept here as well as on the activity, so that unbind can still detach
   * their listeners after the activity's fields are nulled.
   */
  private View nextQuestionnaireBtnView;

  private View goLeftView;

  private View goRightView;

  public MySymptomsQuestionnaireActivity_ViewBinding(MySymptomsQuestionnaireActivity target) {
    // Binds against the window's decor view, so any id in the activity's content can be found from
    // the top of the window.
    this(target, target.getWindow().getDecorView());
  }

  public MySymptomsQuestionnaireActivity_ViewBinding(final MySymptomsQuestionnaireActivity target,
      View source) {
    // The base binding handles the views it declares first, using only the context of the source
    // view.
    super(target, source.getContext());

    this.target = target;

    // Each findRequiredViewAsType throws if the id is missing from the layout or the view is not
    // the given type. A layout change that drops or retypes one of these views makes the activity
    // fail here, at bind time, rather than later.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.parent_container, "field 'rootView'", ViewGroup.class);
    target.progressBarLayout = Utils.findRequiredViewAsType(source, R.id.progressBar_layout, "field 'progressBarLayout'", ViewGroup.class);
    target.textquestionnaireType = Utils.findRequiredViewAsType(source, R.id.textquestionnaireType, "field 'textquestionnaireType'", TextView.class);
    target.textquestion = Utils.findRequiredViewAsType(source, R.id.textquestion, "field 'textquestion'", AutofitTextView.class);
    target.questionImage = Utils.findRequiredViewAsType(source, R.id.question_image, "field 'questionImage'", ImageView.class);
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", HeightWrappingViewPager.class);
    View view;
    // The button is looked up once and used three ways: cast for the field, kept for unbind, and
    // given the click handler. The message names both the field and the method, so a failure
    // points at either.
    view = Utils.findRequiredView(source, R.id.nextQuestionnaireBtn, "field 'nextQuestionnaireBtn' and method 'next'");
    target.nextQuestionnaireBtn = Utils.castView(view, R.id.nextQuestionnaireBtn, "field 'nextQuestionnaireBtn'", AppCompatButton.class);
    nextQuestionnaireBtnView = view;
    // The debouncing listener drops further clicks until the main thread lets it fire again, so a
    // fast double tap runs next() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.next();
      }
    });
    target.textCurrentQuestionnumber = Utils.findRequiredViewAsType(source, R.id.textCurrentQuestionnumber, "field 'textCurrentQuestionnumber'", TextView.class);
    target.circular_indicator = Utils.findRequiredViewAsType(source, R.id.circular_indicator, "field 'circular_indicator'", CircularProgressIndicator.class);
    // go_left and go_right are stored as plain View, so no cast is needed.
    view = Utils.findRequiredView(source, R.id.go_left, "field 'go_left' and method 'displayPreviousQues'");
    target.go_left = view;
    goLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.displayPreviousQues();
      }
    });
    view = Utils.findRequiredView(source, R.id.go_right, "field 'go_right' and method 'displayNextQues'");
    target.go_right = view;
    goRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.displayNextQues();
      }
    });
    target.mShimmerViewContainer = Utils.findRequiredViewAsType(source, R.id.shimmerLayoutquestion, "field 'mShimmerViewContainer'", ShimmerFrameLayout.class);
    target.rvshimmer = Utils.findRequiredViewAsType(source, R.id.rvshimmer, "field 'rvshimmer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MySymptomsQuestionnaireActivity target = this.target;
    // The target is nulled before the fields are cleared. A second unbind therefore throws instead
    // of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.progressBarLayout = null;
    target.textquestionnaireType = null;
    target.textquestion = null;
    target.questionImage = null;
    target.tab_layout = null;
    target.viewPager = null;
    target.nextQuestionnaireBtn = null;
    target.textCurrentQuestionnumber = null;
    target.circular_indicator = null;
    target.go_left = null;
    target.go_right = null;
    target.mShimmerViewContainer = null;
    target.rvshimmer = null;

    // Listeners are removed so the views stop holding the anonymous classes, which capture the
    // activity.
    nextQuestionnaireBtnView.setOnClickListener(null);
    nextQuestionnaireBtnView = null;
    goLeftView.setOnClickListener(null);
    goLeftView = null;
    goRightView.setOnClickListener(null);
    goRightView = null;

    // The base class's views are released last, after this class's own bindings.
    super.unbind();
  }
}
