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
public class ConditionQuestionExtentRecyclerAdapter extends RecyclerView.Adapter<ConditionQuestionExtentRecyclerAdapter.ConditionQuestionHolder> {


    /**
     * Passed as singleAnswerQuestionType. SINGLE_ANSWER_ONLY sends choices and removals to the
     * view's Extent callbacks, and MULTI_SELECT_ANSWER sends them to its Behaviour callbacks.
     */
    public static final boolean SINGLE_ANSWER_ONLY = true;
    public static final boolean MULTI_SELECT_ANSWER = false;


    private List<ConditionQuestion> conditionQuestions;
    /**
     * Each bound holder is added here once and the list is never cleared.
     * displayUsersAnswerToQuestion can reach only rows that have been bound at least once.
     */
    private List<ConditionQuestionHolder> holders;
    private Set<Object> checkedIds = new HashSet<>();
    private AppCompatCheckBox checkedAnswerCB;
    private boolean singleAnswerQuestionType;
    private ConditionQuestionRecyclerAdapterViewInterface view;
    /**
     * While this is null, rows stay interactive. Once disableAll sets it, every row is dimmed and
     * row taps go to this listener.
     */
    private View.OnClickListener disableItemListener = null;



    /**
     * instantiate class
     */
    public ConditionQuestionExtentRecyclerAdapter(ConditionQuestionRecyclerAdapterViewInterface adapterView, boolean singleAnswerQuestionType) {
        view = adapterView;

        this.singleAnswerQuestionType = singleAnswerQuestionType;

        conditionQuestions = new ArrayList<>();
        holders = new ArrayList<>();
    }





    /**
     * called for each itemView (row) in a recycler view. Inflates a layout file and attaches it to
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
     * replaces the contents of the given Recycler View with the contents of a data set which exists in a
     * given position. This method is also responsible for defining the behaviour of components
     * contained within each row in the list.
     */
    @Override
    public void onBindViewHolder(final ConditionQuestionHolder holder, int position) {

        final ConditionQuestion cq = conditionQuestions.get(position);

        holder.answertv.setText(cq.getQuestionName());
        holder.conditionQuestion = cq;
        holder.checked = checkedIds.contains(cq.getId());
        holder.conditionQuestionCB.setChecked(holder.checked);

        // A recycled holder is bound again, but it is added here only once.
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

        // The checkbox keeps any click listener from an earlier enabled bind. Making it
        // unclickable is what stops it toggling, and taps then reach the row's
        // disableItemListener.
        holder.conditionQuestionCB.setClickable(!disableItem);


        // Fires each time the last position is bound, so it fires again after notifyDataSetChanged
        // or after scrolling back to the end. With an empty list it never fires.
        if (position == conditionQuestions.size() - 1) {
            // the recycler view has now completed laying out its components, so notify the calling view
            view.onRecyclerViewExtentLayoutsFinishedBinding();
        }
    }



    /**
     * return number of answer choices for condition questions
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
        // Both question types go through the toggle path. singleAnswerQuestionType only chooses
        // which view callbacks fire.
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

        // By the time onClick runs, the tap has already flipped the CheckBox, so isChecked() no
        // longer shows the earlier state. holder.checked keeps that state, and the setChecked
        // calls below bring the box into line.
        if (holder.checked) {
            holder.conditionQuestionCB.setChecked(false);
            holder.checked = false;
            checkedIds.remove(holder.conditionQuestion.getId());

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
            checkedIds.add(holder.conditionQuestion.getId());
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
        // Stores the caller's list itself, not a copy, and does not notify. Call
        // notifyDataSetChanged afterwards so the rows redraw.
        conditionQuestions = newConditionQuestions;
    }


    /**
     * Display the user's answer to a condition question.
     */
    public void displayUsersAnswerToQuestion(ConditionQuestion question) {

        // display the answer to the question which the user previously made
        for (ConditionQuestionHolder holder : holders) {
            // Matches by id with equals, so getId() must be non-null on every bound question. A
            // match is toggled, not set: calling this for an answer already ticked unticks it.
            if (holder.conditionQuestion.getId().equals(question.getId())) {
                displayCheckedAnswer(holder);
            }
        }
    }


    /**
     * Passing null re-enables the rows on their next bind. notifyDataSetChanged rebinds the
     * visible rows now.
     */
    public void disableAll(View.OnClickListener listener) {
        disableItemListener = listener;
        notifyDataSetChanged();
    }


    static class ConditionQuestionHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.answerIV) AppCompatCheckBox conditionQuestionCB;
        @BindView(R.id.answerTV) TextView answertv;
        @BindView(R.id.rootView) ViewGroup rootView;

        ConditionQuestion conditionQuestion;
        /**
         * The adapter's own record of whether this row is ticked. It is set on each bind and
         * allowMultiAnswersToBeSelected flips it.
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
