package nhs.ibd.com.nhsibd.features.MedicalHistory.UpdateMyMedicalHistory.UpdateMyMedicalHistoryRecyclerAdapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.ConditionQuestion;
import nhs.ibd.com.nhsibd.R;

/**
 * An adapter class which provides behaviour when rendering a checkbox UI component which enables users to choose an
 * answer to a condition question. For example, the question "when did you first know you had a condition?" may
 * display several checkbox UI components with possible answers to choose from.
 */
public class ConditionQuestionRecyclerAdapter extends RecyclerView.Adapter<ConditionQuestionRecyclerAdapter.ConditionQuestionHolder> {


    /**
     * Passed as singleAnswerQuestionType. It picks the Extent callbacks (true) or the Behaviour
     * callbacks (false) for choices and removals.
     */
    public static final boolean SINGLE_ANSWER_ONLY = true;
    public static final boolean MULTI_SELECT_ANSWER = false;


    private AppCompatCheckBox checkedAnswerCB;
    private List<ConditionQuestion> conditionQuestions;
    /**
     * Each holder is added on its first bind and never removed. Only rows bound at least once can be
     * found by displayUsersAnswerToQuestion.
     */
    private List<ConditionQuestionHolder> holders;
    private Set<ConditionQuestion> checkedQuestions = new HashSet<>();
    private boolean singleAnswerQuestionType;
    private ConditionQuestionRecyclerAdapterViewInterface view;
    /**
     * A null value leaves rows usable. A non-null value, set through disableAll, dims every row
     * and receives its taps.
     */
    private View.OnClickListener disableItemListener = null;



    /**
     * Instantiate the class.
     */
    public ConditionQuestionRecyclerAdapter(ConditionQuestionRecyclerAdapterViewInterface adapterView, boolean singleAnswerQuestionType) {
        view = adapterView;
        this.singleAnswerQuestionType = singleAnswerQuestionType;
        conditionQuestions = new ArrayList<>();
        holders = new ArrayList<>();
    }



    /**
     * Called for each itemView (row) in a recycler view. Inflates a layout file and attaches it to
     * the view.
     */
    @Override
    public ConditionQuestionHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // inflate and return the view passing an [instance of our ViewHolder class as a parameter]
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.checkbox_condition_item_layout, parent, false);

        return new ConditionQuestionHolder(itemView);
    }



    /**
     * Replaces the contents of the given Recycler View with the contents of a data set which exists in a
     * given position. This method is also responsible for defining the behaviour of components
     * contained within each row in the list.
     */
    @Override
    public void onBindViewHolder(final ConditionQuestionHolder holder, int position) {

        final ConditionQuestion cq = conditionQuestions.get(position);

        holder.answertv.setText(cq.getQuestionName());
        holder.conditionQuestion = cq;
        holder.checked = checkedQuestions.contains(cq);
        holder.conditionQuestionCB.setChecked(holder.checked);
        // A rebound holder is not added again, so this list holds each holder once.
        if (!holders.contains(holder)) {
            holders.add(holder);
        }

        boolean disableItem = (disableItemListener != null)
                ? true
                : false;

        if (disableItem) {
            holder.rootView.setOnClickListener(disableItemListener);
            holder.rootView.setAlpha(0.6f);
        }
        else {
            setCheckBoxOnChangedListener(holder, cq);
            holder.rootView.setOnClickListener(null);
            holder.rootView.setAlpha(1.0f);
        }

        // A listener attached during an earlier enabled bind stays on the checkbox. Unclickable is
        // what keeps it from toggling and lets the tap reach the row's disableItemListener.
        holder.conditionQuestionCB.setClickable(!disableItem);


        // This adapter reports onRecyclerViewLayoutsFinishedBinding, and the Extent adapter
        // reports its own callback, so a view hosting both can tell them apart. Fires on every
        // bind of the last position and never for an empty list.
        if (position == conditionQuestions.size() - 1) {
            // the recycler view has now completed laying out its components, so notify the calling view
            view.onRecyclerViewLayoutsFinishedBinding();
        }
    }



    /**
     * Return number of answer choices for condition questions
     */
    @Override
    public int getItemCount() {
        return conditionQuestions.size();
    }




    /**
     * Creates an OnClickListener object and attaches it to a checkbox. Defines the behaviour
     * which will occur when a checkbox is clicked.
     */
    private void setCheckBoxOnChangedListener(final ConditionQuestionHolder holder, final ConditionQuestion conditionQuestion) {

        holder.conditionQuestionCB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                displayCheckedAnswer(holder);
            }
        });
    }



    /**
     * Change appearance of a users chosen answer.
     */
    private void displayCheckedAnswer(final ConditionQuestionHolder holder)
    {
        // singleAnswerQuestionType does not change the toggling. It only selects the callbacks.
        allowMultiAnswersToBeSelected(holder);
    }



    /**
     * Once one CheckBox-style checkbox is ticked, any other selected answer will be deselected
     */
    private void allowOnlyOneAnswerToBeSelected(final ConditionQuestionHolder holder) {

        // if there was a previously selected answer (checkedAnswerCB will only be null the first time
        // the question is answered), deselect it
        if (checkedAnswerCB != null) {
            checkedAnswerCB.setChecked(false);
        }

        holder.conditionQuestionCB.setChecked(true);
        checkedAnswerCB = holder.conditionQuestionCB;

        notifyViewOfChoice(holder.conditionQuestion);
    }



    /**
     * Once one AppCompatCheckBox-style checkbox is ticked, other checked checkboxes remain hence
     * several answers can be selected. Ticking a checked checkbox unchecks it.
     */
    private void allowMultiAnswersToBeSelected(final ConditionQuestionHolder holder) {

        // The CheckBox has already toggled itself when onClick runs, so isChecked() cannot give
        // the state before the tap. holder.checked does, and setChecked makes the box match it.
        if (holder.checked) {
            holder.conditionQuestionCB.setChecked(false);
            holder.checked = false;
            checkedQuestions.remove(holder.conditionQuestion);

            if (singleAnswerQuestionType) {
                view.AnswerForConditionExtentRemoved(holder.conditionQuestion);
            }
            else {
                view.AnswerForConditionBehaviourRemoved(holder.conditionQuestion);
            }
        }
        else {
            holder.conditionQuestionCB.setChecked(true);
            holder.checked = true;
            checkedQuestions.add(holder.conditionQuestion);
            notifyViewOfChoice(holder.conditionQuestion);
        }
    }
    /**
     * calls the appropriate view acceptor method depending on the condition question type.
     */
    private void notifyViewOfChoice(ConditionQuestion conditionQuestion) {

        // depending on the condition question type, we notify the view of
        // the type of answer the user has chosen
        if (singleAnswerQuestionType) {
            view.newAnswerForConditionExtentChosen(conditionQuestion);
        }
        else {
            view.newAnswerForConditionBehaviourChosen(conditionQuestion);
        }
    }




    /**
     * Replaces this recyclerAdapter's dataset.
     */
    public void updateConditionQuestions(List<ConditionQuestion> newConditionQuestions) {
        // Keeps the caller's list object and does not notify the RecyclerView. The caller has to
        // call notifyDataSetChanged.
        conditionQuestions = newConditionQuestions;
    }


    /**
     * Display the user's answer to a condition question.
     */
    public void displayUsersAnswerToQuestion(ConditionQuestion question) {

        // display the answer to the question which the user previously made
        for (ConditionQuestionHolder holder : holders) {
            // getId() must be non-null, since equals is called on it. Each matching holder is
            // toggled, so repeating this for the same answer unticks it.
            if (holder.conditionQuestion.getId().equals(question.getId())) {
                displayCheckedAnswer(holder);
            }
        }
    }


    public void disableAll(View.OnClickListener listener) {
        // null re-enables rows when they are next bound. notifyDataSetChanged rebinds the visible
        // rows at once, and they are not appended to holders again.
        disableItemListener = listener;
        notifyDataSetChanged();
    }



    static class ConditionQuestionHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.answerIV) AppCompatCheckBox conditionQuestionCB;
        @BindView(R.id.answerTV) TextView answertv;
        @BindView(R.id.rootView) ViewGroup rootView;

        ConditionQuestion conditionQuestion;
        /**
         * Tick state as the adapter sees it. It is set from the bound question on each bind and
         * toggled by allowMultiAnswersToBeSelected.
         */
        boolean checked;


        /**
         * ViewHolder class holds references to the UI components for row in the recyclerview
         */
        public ConditionQuestionHolder(View itemView) {
            super(itemView);

            // bind the components of the item view to this view holder
            ButterKnife.bind(this, itemView);
        }
    }
}
