/*
 * Shows one question of a questionnaire and sends the user's answers to the host
 * MySymptomsQuestionnaireActivity through answerEntered. newInstance stores the questionnaire and
 * the question index as arguments. onCreateView reads them back, and onViewCreated builds a widget
 * from the question's type id: exclusive checkboxes for 1 and 4, a text field for 2 and 7,
 * independent checkboxes for 3, and a vertical or horizontal slider for 6 and 8. Any other type id
 * leaves the container empty. The container is tagged with the question id so that the
 * activity-facing methods singleAnswerSelected, multipleAnswerSelected and makeAllUnchecked can
 * find it again and restore checkbox state.
 */
package nhs.ibd.com.nhsibd.features.MySymptoms.MySymptomsQuestionnaire;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.Questionnaire.Questionnaire;
import nhs.ibd.com.nhsibd.DataTypes.Questionnaire.QuestionnaireAnswer;
import nhs.ibd.com.nhsibd.DataTypes.Questionnaire.QuestionnaireQuestions;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.shared.Utils;
import nhs.ibd.com.nhsibd.shared.custom_views.horizontal_gradient_slider.HorizontalGradientSliderView;
import nhs.ibd.com.nhsibd.shared.custom_views.vertical_gradient_slider.VerticalGradientSliderView;
import nhs.ibd.com.nhsibd.shared.utils.MessagesDisplayer;

public class QuestionnaireFragment extends Fragment {

    //to keep track of how many questions have been added to the view group
    int questionAddedToGroup = 0;
    /**
     * Read back from the arguments in onCreateView; the question at pos is looked up from it in
     * onViewCreated.
     */
    Questionnaire questionnaireCurrentlyBeingAnswered;
    int pos;
    /**
     * Current selection for a type-3 question. displayMultiAnswers and multipleAnswerSelected
     * start it as a new list, and the same list object is passed to answerEntered after every
     * change.
     */
    public List<QuestionnaireAnswer> selectedAnswers;
    private View view;

    /**
     * Entry i is the checkbox in row i, which shows availableAnswers.get(i). Click handlers find
     * the clicked box by identity, so this order must match the order in which rows are added.
     */
    List<CheckBox> checkboxes;


    /**
     * Bound by ButterKnife in onCreateView and set to null by unbind in onDestroyView.
     */
    @BindView(R.id.viewgroup)
    LinearLayout viewgroup;

    /**
     * Set only when the fragment is attached to an Activity; otherwise it stays null.
     */
    Context context;
    private QuestionnaireQuestions question;


    Unbinder unbinder;

    /**
     * The questionnaire goes into the arguments as a Serializable, so Questionnaire must be
     * Serializable, and a recreated fragment gets back the same question index.
     */
    public static QuestionnaireFragment newInstance(Questionnaire questionnaire, int pos) {

        QuestionnaireFragment fragment = new QuestionnaireFragment();
        Bundle args = new Bundle();
        args.putSerializable("questionnaire", questionnaire);
        args.putInt("pos", pos);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            this.context = context;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup container,
                             Bundle savedInstanceState) {

        this.view = layoutInflater.inflate(R.layout.questionnaire_single, container, false);
        // getArguments is null if the fragment was not built through newInstance, and then this
        // line throws.
        questionnaireCurrentlyBeingAnswered = (Questionnaire) getArguments().getSerializable("questionnaire");
        pos = getArguments().getInt("pos");

        // Binding must follow the inflate call, because it looks up R.id.viewgroup inside the
        // inflated view.
        this.unbinder = ButterKnife.bind(this, view);

        // Default tag before a question sets its own id. findViewWithTag compares tags with
        // equals, so an Integer question id 0 would also match this default.
        viewgroup.setTag(0);

        return view;
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

       // pos must be a valid index into the question list, or get throws.
       this.question= questionnaireCurrentlyBeingAnswered.getQuestions().getData().get(pos);
        if (question != null) {
            if (question.getQuestionTypeId() == 1) {
                //singleChoice - display multiple radio-like checkboxes
                displayAnswers(this.question.getQuestionnaireAvailableAnswers().getData());
            } else if (question.getQuestionTypeId() == 2) {
                //free text
                createFreeTextQuestionAnswer(this.question.getId(), 131073);

            } else if (question.getQuestionTypeId() == 3) {
                //multi choice - display multiple checkboxes
                displayMultiAnswers(question.getQuestionnaireAvailableAnswers().getData());
            } else if (question.getQuestionTypeId() == 4) {
                //satisfaction - display multiple radio-like checkboxes
                displayAnswers(question.getQuestionnaireAvailableAnswers().getData());
            } else if (question.getQuestionTypeId() == 6) {
                // Type 6 uses the vertical slider without a percentage display.
                displayVas10Answers(question.getQuestionnaireAvailableAnswers().getData());
            } else if (question.getQuestionTypeId() == 8) {
                // Type 8 uses the horizontal slider without a percentage display.
                displayVasHorizontalAnswers(question.getQuestionnaireAvailableAnswers().getData());
            } else if (question.getQuestionTypeId() == 7) {
                //number
                createFreeTextQuestionAnswer(this.question.getId(), InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

            }
        }
    }

    private void displayVas10Answers(List<QuestionnaireAnswer> availableAnswers) {
        setUpSlider(availableAnswers, false);
    }

    /**
     * Same as displayVas10Answers, except the slider shows a percentage.
     */
    private void displayVas100Answers(List<QuestionnaireAnswer> availableAnswers) {
        setUpSlider(availableAnswers, true);
    }

    private void displayVasHorizontalAnswers(List<QuestionnaireAnswer> availableAnswers){
        setUpHorizontalSlider(availableAnswers, false);
    }

    /**
     * The first available answer, if there is one, gives both the slider's starting value and the
     * container's tag. With an empty list the slider starts from null and the tag stays 0, so the
     * tag lookups cannot find this question.
     */
    private void setUpSlider(List<QuestionnaireAnswer> availableAnswers, boolean showPercentage) {
        viewgroup.removeAllViews();
        questionAddedToGroup++;
        String selectedVal = null;

        if (!availableAnswers.isEmpty()) {
            selectedVal = availableAnswers.get(0).getAnswer();
            viewgroup.setTag(availableAnswers.get(0).getQuestionId());
            }
            // The slider is built even when there are no available answers.
            View sliderView = setSliderView(question, selectedVal, showPercentage, availableAnswers);
            viewgroup.addView(sliderView);
        }

    private void setUpHorizontalSlider(List<QuestionnaireAnswer> availableAnswers, boolean showPercentage){
        viewgroup.removeAllViews();
        questionAddedToGroup++;
        String selectedVal = null;

        if(!availableAnswers.isEmpty()){
            selectedVal = availableAnswers.get(0).getAnswer();
            viewgroup.setTag(availableAnswers.get(0).getQuestionId());
        }

        View sliderView = setHorizontalSliderView(question, selectedVal, showPercentage, availableAnswers);
        viewgroup.addView(sliderView);
    }

    /**
     * The slider's range, step and scale labels come from the question itself, not from the
     * answers. Each value change is saved as a new answer for this question id. A progression
     * request moves the host to the next question when the host is the questionnaire activity.
     */
    private View setSliderView(QuestionnaireQuestions question, String currentlySaveAnsw, boolean percentage, final List<QuestionnaireAnswer> availableAnswers) {
        final int questionId = question.getId();
        HashMap<String, String> scaleLabels = question.getLabels();
        float min = question.getMinValue();
        float max = question.getMaxValue();
        float step = question.getStep();

        LayoutInflater inflater = (LayoutInflater) this.requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View sliderView = inflater.inflate(R.layout.questionnaire_vas_item_layout, viewgroup, false);
        VerticalGradientSliderView slider = sliderView.findViewById(R.id.vertical_gradient_slider);

slider.setSliderData(new VerticalGradientSliderView.OnValueChangeListener() {
    @Override
    public void onValueChanged(final String value) {
        // Every value change is sent straight to the activity, so the last value reported is the
        // one that stands.
        saveStringAnswer(value, questionId, availableAnswers);
    }

    @Override
    public void onProgressionRequested() {
        // Under any other host the progression request does nothing.
        if(getActivity() instanceof MySymptomsQuestionnaireActivity) {
            ((MySymptomsQuestionnaireActivity) getActivity()).displayNextQues();
        }
    }
}, currentlySaveAnsw, scaleLabels, min, max, step, percentage, true, 1500L);
return sliderView;
    }
/**
 * Same flow as setSliderView, but with the horizontal layout and the horizontal slider view.
 */
private View setHorizontalSliderView(QuestionnaireQuestions question, String currentlySaveAnsw, boolean percentage, final List<QuestionnaireAnswer> availableAnswers){
    final int questionId = question.getId();

    HashMap<String, String> scaleLabels = question.getLabels();
    float min = question.getMinValue();
    float max = question.getMaxValue();
    float step = question.getStep();

    LayoutInflater inflater = (LayoutInflater) this.requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    View sliderView = inflater.inflate(R.layout.questionnaire_vas_horizontal_item_layout, viewgroup, false);
    HorizontalGradientSliderView slider = sliderView.findViewById(R.id.horizontal_gradient_slider);

    slider.setSliderData(new HorizontalGradientSliderView.OnValueChangeListener() {
        @Override
        public void onValueChanged(final String value) {
            saveStringAnswer(value, questionId, availableAnswers);
        }

        @Override
        public void onProgressionRequested() {
            if(getActivity() instanceof MySymptomsQuestionnaireActivity) {
                ((MySymptomsQuestionnaireActivity) getActivity()).displayNextQues();
            }
        }
    }, currentlySaveAnsw, scaleLabels, min, max, step, percentage, true, 1500L);

    return sliderView;
}

    /**
     * Wraps the value in a one-element list holding a new answer with this question id and id 0.
     * It is sent the same way as free text, so the activity gets the same answer shape from
     * sliders and text fields.
     */
    private void saveStringAnswer(final String value, final int questionId, List<QuestionnaireAnswer> availableAnswers) {
        List<QuestionnaireAnswer> stringAnswer = new ArrayList<QuestionnaireAnswer>();

            QuestionnaireAnswer ans = new QuestionnaireAnswer();
            ans.setQuestionId(questionId);
            ans.setId(0);
            stringAnswer.add(ans);

            stringAnswer.get(0).setAnswer(value);

            saveEnteredAnswerAndGoNext(stringAnswer, requireActivity());
    }

    /**
     * The caller chooses the keyboard through inputType: type 7 passes a decimal number class and
     * type 2 passes its own flag value. The container tag is set to the question id so the tag
     * lookups can find this question too.
     */
    private void createFreeTextQuestionAnswer(Integer questionID, int inputType) {


        viewgroup.removeAllViews();

        LayoutInflater inflater = (LayoutInflater) this.requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.questionnaire_question_and_free_text_view, viewgroup, false);
        final EditText freeTextET = (EditText) view.findViewById(R.id.freeTextET);
        freeTextET.setInputType(inputType);
        questionAddedToGroup++;

        viewgroup.setTag(questionID);

        freeTextET.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            //when text editted
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A new list is built on every edit and carries the whole current text, so typing
                // "ab" sends "a" and then "ab". Each edit replaces what was sent before.
                List<QuestionnaireAnswer> answers = new ArrayList<>();
                QuestionnaireAnswer a = new QuestionnaireAnswer();

                a.setQuestionId(questionID);
                a.setId(0);
                answers.add(a);

                answers.get(0).setAnswer(freeTextET.getText().toString());

                // requireActivity throws if this runs while the fragment is detached.
                saveEnteredAnswerAndGoNext(answers, requireActivity());
            }
        });

        viewgroup.addView(view);
    }

    /**
     * With any other host, the answer is not sent; an info message naming that activity class is
     * shown instead.
     */
    private void saveEnteredAnswerAndGoNext(final List<QuestionnaireAnswer> answers, FragmentActivity activity) {
        if(activity instanceof MySymptomsQuestionnaireActivity) {
            ((MySymptomsQuestionnaireActivity) activity).answerEntered(answers);
        } else{
            MessagesDisplayer.INSTANCE.displayInfo(requireContext(), "No such functionality for "+activity.getClass().getSimpleName());
        }
    }

    /**
     * Hides the soft keyboard, which may still be open from a previous text question, then builds
     * one row per answer. Rows keep the order of availableAnswers, so row, checkbox and answer
     * indexes line up.
     */
    public void displayAnswers(final List<QuestionnaireAnswer> availableAnswers) {

        View v = this.requireActivity().getCurrentFocus();
        if (v != null) {
            Utils.hideSoftInput(v);
        }

        questionAddedToGroup++;
        checkboxes = new ArrayList<>();

        viewgroup.removeAllViews();

        for (int i = 0; i < availableAnswers.size(); i++) {

            LayoutInflater inflater = (LayoutInflater) this.requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.questionnaire_single_answer_large_item_layout, viewgroup, false);

            TextView answer = (TextView) view.findViewById(R.id.answerTV);
            ViewGroup answerBtn = (ViewGroup) view.findViewById(R.id.answerBtn);

            CheckBox answerIMG = (CheckBox) view.findViewById(R.id.answerIV);
            answerIMG.setChecked(false);
            checkboxes.add(answerIMG);

            answer.setText(availableAnswers.get(i).getAnswer());
            viewgroup.addView(view, i);


            // A tap anywhere on the row goes through the checkbox's click, so the box toggles and
            // its listener runs just as for a direct tap.
            answerBtn.setOnClickListener(v1 -> answerIMG.performClick());

            answerIMG.setOnClickListener(v12 -> {
                List<QuestionnaireAnswer> possibleAnswer = new ArrayList<>();
                // The box has already toggled when this runs. Example with three options where the
                // second is checked: the loop keeps answer 1 in the list and unchecks boxes 0 and
                // 2, so only one box stays checked. Unchecking sends an empty list.
                if (((CheckBox) v12).isChecked()) {
                    for (int i1 = 0; i1 < checkboxes.size(); i1++) {
                        if (checkboxes.get(i1) == v12) {
                            possibleAnswer = new ArrayList<>();
                            possibleAnswer.add(availableAnswers.get(i1));
                        } else {
                            checkboxes.get(i1).setChecked(false);
                        }
                    }
                } else {
                    possibleAnswer = new ArrayList<>();
                }


                if (requireActivity() instanceof MySymptomsQuestionnaireActivity) {
                    MySymptomsQuestionnaireActivity mySymptomQ = ((MySymptomsQuestionnaireActivity) requireActivity());
                    saveEnteredAnswerAndGoNext(possibleAnswer, mySymptomQ);
                    // The questionnaire moves on only when a box was checked and this is not the
                    // last page. With 5 questions, page 4 is the last, so checking there saves the
                    // answer without moving on.
                    if(((CheckBox) v12).isChecked() && mySymptomQ.currentpage != (questionnaireCurrentlyBeingAnswered.getQuestions().getData().size()-1))
                        mySymptomQ.displayNextQues();
                }

            });

        }

        // The tag is set after the rows are built; an empty answer list leaves it at 0.
        if (!availableAnswers.isEmpty())
            viewgroup.setTag(availableAnswers.get(0).getQuestionId());
    }




    //for this we need multiple chooses
    public void displayMultiAnswers(final List<QuestionnaireAnswer> availableAnswers) {

        // Starts a new selection each time the rows are rebuilt, so earlier selections are not
        // carried over.
        selectedAnswers = new ArrayList<QuestionnaireAnswer>();

        questionAddedToGroup++;
        checkboxes = new ArrayList<>();

        viewgroup.removeAllViews();

        for (int i = 0; i < availableAnswers.size(); i++) {

            View view;

            LayoutInflater inflater = (LayoutInflater) this.requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // More than three options switches to the compact row layout. The count comes from the
            // question's own answer list, which is the list onViewCreated passes in.
            if (question.getQuestionnaireAvailableAnswers().getData().size() > 3)
                view = inflater.inflate(R.layout.checkbox_question_item_small_layout, viewgroup, false);
            else
                view = inflater.inflate(R.layout.checkbox_question_item_layout, viewgroup, false);

            TextView answer = (TextView) view.findViewById(R.id.answerTV);
            CheckBox answerIMG = (CheckBox) view.findViewById(R.id.answerIV);
            ViewGroup answerBtn = (ViewGroup) view.findViewById(R.id.answerBtn);
            answerIMG.setChecked(false);
            checkboxes.add(answerIMG);

            answer.setText(availableAnswers.get(i).getAnswer());
            viewgroup.addView(view, i);

            // Each box gets its own listener from the same factory, and the listener finds the
            // box's index by identity in checkboxes.
            answerIMG.setOnClickListener(getOnClickListener(availableAnswers));
            answerBtn.setOnClickListener(v -> answerIMG.performClick());
        }

        if (!availableAnswers.isEmpty())
            viewgroup.setTag(availableAnswers.get(0).getQuestionId());

    }

    /**
     * When a click listener runs, Android's CompoundButton has already toggled the box, so
     * isChecked is the new state: checked adds the matching answer and unchecked removes it.
     */
    private View.OnClickListener getOnClickListener(List<QuestionnaireAnswer> availableAnswers) {
        return v -> {
            if (((CheckBox) v).isChecked()) {
                for (int i = 0; i < checkboxes.size(); i++) {
                    if (checkboxes.get(i) == v)
                        answerSelected(availableAnswers.get(i));
                }
            } else {
                for (int i = 0; i < checkboxes.size(); i++) {
                    if (checkboxes.get(i) == v)
                        answerUnselected(availableAnswers.get(i));
                }
            }
        };
    }

    /**
     * Sends the whole current selection to the activity after each change, without moving to the
     * next question.
     */
    public void answerSelected(QuestionnaireAnswer questionnaireAnswer) {
        //add answer to list
        selectedAnswers.add(questionnaireAnswer);
        checkIfReady(this.selectedAnswers);
    }

    /**
     * remove matches by equals on QuestionnaireAnswer, and removes only the first match.
     */
    public void answerUnselected(QuestionnaireAnswer questionnaireAnswer) {
        //remove answer from list
        this.selectedAnswers.remove(questionnaireAnswer);
        checkIfReady(this.selectedAnswers);
    }

    /**
     * Under any other host the selection is not reported, and nothing is shown.
     */
    private void checkIfReady(List<QuestionnaireAnswer> possibleAnswer) {

        if(requireActivity() instanceof MySymptomsQuestionnaireActivity) {
            ((MySymptomsQuestionnaireActivity) requireActivity()).answerEntered(possibleAnswer);
        }
    }

    /**
     * Restores a single-choice answer by checking row answerPosition and unchecking every other
     * row. The container is found by a tag equal to the question's id, and child i is assumed to
     * be answer row i. If the tag is not found, answerViewGroup is null and the loop throws.
     */
    public void singleAnswerSelected(int questionPosition, int answerPosition) {
        LinearLayout container = view.findViewById(R.id.viewgroup);
        int questionId = questionnaireCurrentlyBeingAnswered.getQuestions().getData().get(questionPosition).getId();
        // findViewWithTag also tests the container itself, so when its own tag equals questionId
        // it returns the container.
        ViewGroup answerViewGroup = container.findViewWithTag(questionId);

        for (int i = 0; i < this.questionnaireCurrentlyBeingAnswered.getQuestions().getData().get(questionPosition).getQuestionnaireAvailableAnswers().getData().size(); i++) {
            if (i == answerPosition) {
                //mark checked
                ((CheckBox) answerViewGroup.getChildAt(i).findViewById(R.id.answerIV)).setChecked(true);
            } else {
                //mark unchecked
                ((CheckBox) answerViewGroup.getChildAt(i).findViewById(R.id.answerIV)).setChecked(false);
            }
        }
    }

    /**
     * possibleAnswer must hold at least one answer, because the first entry's question id is used
     * to find the container. Saved answers are matched to options by id: saved ids {12} against
     * option ids [10, 12, 14] give index 1, so box 1 is checked and boxes 0 and 2 are unchecked.
     */
    public void multipleAnswerSelected(List<QuestionnaireAnswer> questionnaireAvailableAnswers, List<QuestionnaireAnswer> possibleAnswer) {
        LinearLayout container = view.findViewById(R.id.viewgroup);
        int id = possibleAnswer.get(0).getQuestionId();
        ViewGroup answerViewGroup = container.findViewWithTag(id);

        List<Integer> answerIndexes = new ArrayList<>();
        for (int i = 0; i < possibleAnswer.size(); i++) {
            for (int j = 0; j < questionnaireAvailableAnswers.size(); j++) {
                // equals is called on the saved answer's id, so a null id there throws.
                if (possibleAnswer.get(i).getId().equals(questionnaireAvailableAnswers.get(j).getId()))
                    answerIndexes.add(j);
            }
        }

        // The selection is rebuilt from the restored state, so the next click adds to or removes
        // from what is shown.
        selectedAnswers = new ArrayList<QuestionnaireAnswer>();
        for (int i = 0; i < questionnaireAvailableAnswers.size(); i++) {

            if (answerIndexes.contains(i)) {
                //mark checked
                ((CheckBox) answerViewGroup.getChildAt(i).findViewById(R.id.answerIV)).setChecked(true);
                // The selection takes entries from the question's own answer list at index i, not
                // the objects in possibleAnswer.
                selectedAnswers.add(question.getQuestionnaireAvailableAnswers().getData().get(i));
            } else {
                //mark unchecked
                ((CheckBox) answerViewGroup.getChildAt(i).findViewById(R.id.answerIV)).setChecked(false);
            }
        }
    }

    /**
     * Unchecks every answer row of the question at positionLocal. Rows that are missing or have no
     * checkbox are skipped, but the container itself must be found by its tag.
     */
    public void makeAllUnchecked(int positionLocal) {
        LinearLayout container = view.findViewById(R.id.viewgroup);
        int id = this.questionnaireCurrentlyBeingAnswered.getQuestions().getData().get(positionLocal).getId();
        ViewGroup answerViewGroup = container.findViewWithTag(id);


        for (int i = 0; i < this.questionnaireCurrentlyBeingAnswered.getQuestions().getData().get(positionLocal).getQuestionnaireAvailableAnswers().getData().size(); i++) {
            View childView = answerViewGroup.getChildAt(i);
            if (childView != null) {
                CheckBox cb = (CheckBox) childView.findViewById(R.id.answerIV);
                if (cb != null)
                    cb.setChecked(false);
            }
        }


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets viewgroup to null, so the slider-cancel walk does nothing afterwards. Unbinding a
        // second time throws.
        unbinder.unbind();
    }

    /**
     * Stops any pending automatic move to the next question, wherever a slider sits in the view
     * tree. Exceptions are printed, not passed to the caller.
     */
    public void cancelAutoProgressionFromSliders() {
        try {
            if(viewgroup != null){
                cancelAutoProgressionFromView(viewgroup);

            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Walks the view tree depth first. The slider checks come before the ViewGroup check, so the
     * walk stops at a slider and does not look inside it.
     */
    private void cancelAutoProgressionFromView(View view){
        if(view instanceof HorizontalGradientSliderView) {
            ((HorizontalGradientSliderView) view).cancelAutoProgress();
        }else if(view instanceof VerticalGradientSliderView) {
            ((VerticalGradientSliderView) view).cancelAutoProgress();
        }else if(view instanceof ViewGroup){
            ViewGroup vg = (ViewGroup)view;
            for(int i =0;i<vg.getChildCount();i++){
                cancelAutoProgressionFromView(vg.getChildAt(i));
            }
        }
    }
}
