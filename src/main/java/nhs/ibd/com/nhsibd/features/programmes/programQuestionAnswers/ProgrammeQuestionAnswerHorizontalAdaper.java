/*
 * Shows the questions of one questionnaire in a RecyclerView, choosing a row layout and holder
 * from each question's type id and recording taps into answer maps held by the hosting activity.
 * The adapter reads whatever questionnaire was last given to setProgrammesQuestionList.
 * getItemViewType maps type ids 1, 2 and 3 to single-select, free-text and multi-select rows and
 * any other id to a time row, and onCreateViewHolder and onBindViewHolder branch on the same
 * constants. Single- and multi-select rows build one tappable label per available answer and
 * update the activity's maps on each click. Time rows point the shared txtTime field at the tapped
 * label and notify the activity, and newTimeSelected then writes the chosen time into that label.
 */
package nhs.ibd.com.nhsibd.features.programmes.programQuestionAnswers;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import nhs.ibd.com.nhsibd.DataTypes.Questionnaire.Questionnaire;
import nhs.ibd.com.nhsibd.DataTypes.Questionnaire.QuestionnaireAnswer;
import nhs.ibd.com.nhsibd.DataTypes.Questionnaire.QuestionnaireQuestions;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.popUps.TimePickerPopup.CustomTimePickerDialog;
import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.activities.ProgrammeActivitiesDetailsActivity;
import nhs.ibd.com.nhsibd.features.programmes.programmeDetails.ProgrammeDetailsViewInterface;

/**
 * The context must be a ProgrammeActivitiesDetailsActivity, because click handlers cast it to
 * reach the answer maps; any other context throws ClassCastException on the first tap.
 */
public class ProgrammeQuestionAnswerHorizontalAdaper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row kinds returned by getItemViewType; the first three equal the question type ids they
     * stand for, while TYPE_TIME covers every other id, not just 4.
     */
    private static int TYPE_FREE_TEXT = 2;
    private static int TYPE_SINGLE_SELECT = 1;
    private static int TYPE_MULTI_SELECT = 3;
    private static int TYPE_TIME = 4;

    private ProgrammeDetailsViewInterface view;
    Context context;
    List<QuestionnaireAnswer> selectedanswer = new ArrayList<>();

    //for time picker
    public TextView txtTime;
    /**
     * Formats 24-hour time with leading zeros, so 9 hours and 5 minutes display as 09:05.
     */
    private SimpleDateFormat displayableTimeFormatter = new SimpleDateFormat("HH:mm", Locale.getDefault());
    /**
     * Type id of the question whose time label was tapped last; set in the time row's click
     * handler.
     */
    private Integer timeclicked = 0;

    /**
     * Starts as an empty Questionnaire and is replaced wholesale by setProgrammesQuestionList;
     * count, type and bind calls all read from it.
     */
    private Questionnaire activitiesList = new Questionnaire();

    public ProgrammeQuestionAnswerHorizontalAdaper(Context context, ProgrammeDetailsViewInterface view) {
        this.view = view;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Branches on the same constants as onBindViewHolder, so the cast there matches the holder
        // created here for that view type.
        if (viewType == TYPE_SINGLE_SELECT) {
            View v = LayoutInflater.from(context).inflate(R.layout.programme_question_single_text_layout, parent, false);
            return new SingleViewHolder(v);
        } else if (viewType == TYPE_FREE_TEXT) {
            View v = LayoutInflater.from(context).inflate(R.layout.programme_question_free_text_layout, parent, false);
            return new FreeViewHolder(v);
        } else if (viewType == TYPE_MULTI_SELECT) {
            View v = LayoutInflater.from(context).inflate(R.layout.programme_question_multi_text_layout, parent, false);
            return new MultiViewHolder(v);
        } else{
            View v = LayoutInflater.from(context).inflate(R.layout.programme_question_time_layout, parent, false);
            return new TimeViewHolder(v);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Passes the whole questionnaire plus the position; each holder looks up its own question
        // by that index.
        if(getItemViewType(position) == TYPE_SINGLE_SELECT){
            SingleViewHolder singleViewHolder = (SingleViewHolder) holder;
            singleViewHolder.setSingleDetails(holder, activitiesList, position);
        }else if(getItemViewType(position) == TYPE_FREE_TEXT){
            FreeViewHolder freeViewHolder = (FreeViewHolder) holder;
            freeViewHolder.setFreeTextDetails(holder, activitiesList, position);
        }else if(getItemViewType(position) == TYPE_MULTI_SELECT){
            MultiViewHolder multiViewHolder = (MultiViewHolder) holder;
            multiViewHolder.setMultiDetails(holder, activitiesList, position);
        }else {
            TimeViewHolder timeViewHolder = (TimeViewHolder) holder;
            timeViewHolder.setTimeDetails(holder, activitiesList, position);
        }
    }

    @Override
    public int getItemViewType(int position) {
      // Example: a question with type id 3 gets a multi-select row, while ids such as 0 or 5 fall
      // through to the time row.
      if (activitiesList.getQuestions().getData().get(position).getQuestionTypeId() == 1) {
            return TYPE_SINGLE_SELECT;
        }  else if (activitiesList.getQuestions().getData().get(position).getQuestionTypeId() == 2) {
            return TYPE_FREE_TEXT;
        } else if (activitiesList.getQuestions().getData().get(position).getQuestionTypeId() == 3) {
            return TYPE_MULTI_SELECT;
        }  else{
            return TYPE_TIME;
        }
    }

    @Override
    public int getItemCount() {
        // Counts questions rather than questionnaires, so there is one row per question in the
        // current questionnaire.
        return activitiesList.getQuestions().getData().size();
    }

    /**
     * Single-select row: one stored answer per questionnaire id, and tapping the stored answer
     * again clears it.
     */
    class SingleViewHolder extends RecyclerView.ViewHolder {
        private TextView txtTitle, txtBody;
        private LinearLayout viewgroup;


        SingleViewHolder(@NonNull View itemView) {
            super(itemView);
            txtTitle = itemView.findViewById(R.id.tvTitle);
            txtBody = itemView.findViewById(R.id.tvbody);
            viewgroup = itemView.findViewById(R.id.viewgroup);
        }


        /**
         * The title shows the questionnaire name and the body shows the text of the question at
         * this position.
         */
        public void setSingleDetails(RecyclerView.ViewHolder holder, Questionnaire activities, int position){
            txtTitle.setText(activities.getName());
            txtBody.setText(activities.getQuestions().getData().get(position).getQuestion());
            final TextView[] valueTV;
           List<QuestionnaireAnswer> answerslist = activities.getQuestions().getData().get(position).getQuestionnaireAvailableAnswers().getData();

           // Recycled holders keep their earlier labels, so these are removed before rebuilding;
           // without this a rebound row would stack answer sets. Every option then starts grey on
           // each bind.
           viewgroup.removeAllViews();
           // The weight sum equals the answer count and each wrapper below has width 0 and weight
           // 1, so with four answers each takes a quarter of the row.
           viewgroup.setWeightSum(answerslist.size());
            valueTV = new TextView[answerslist.size()];
            for(int i = 0; i<answerslist.size(); i++){
                valueTV[i] = new TextView(context);
                valueTV[i].setText(answerslist.get(i).getAnswer());
                valueTV[i].setId(answerslist.get(i).getId());
                valueTV[i].setPadding(40, 30, 40, 30);
                valueTV[i].setBackground(context.getResources().getDrawable(R.drawable.grey_unselecter));

                valueTV[i].setGravity(Gravity.CENTER);

                RelativeLayout rl = new RelativeLayout(context);

                LinearLayout.LayoutParams relParam = new LinearLayout.LayoutParams(0,LayoutParams.WRAP_CONTENT,1);
                rl.setLayoutParams(relParam);

                rl.setGravity(Gravity.CENTER);
                rl.addView(valueTV[i]);
                viewgroup.addView(rl);
                // A one-element array lets the click handler reassign the chosen answer from
                // inside the anonymous class; each option gets its own array.
                QuestionnaireAnswer[] selectedanswer = {new QuestionnaireAnswer()};

                int finalI = i;
                valueTV[i].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The map lives in the activity and is keyed by the questionnaire's id
                        // rather than the question's, so it persists while rows are recycled.
                        HashMap<String, QuestionnaireAnswer> singlePromsAnswers = ((ProgrammeActivitiesDetailsActivity)context).getSinglePromsAnswer();

                        // Example: if answer 7 is stored, tapping 7 stores null and greys it,
                        // while tapping 9 stores 9 and turns it blue. A missing key or a null
                        // value counts as nothing chosen.
                        if(singlePromsAnswers.containsKey(activities.getId())){
                            if(singlePromsAnswers.get(activities.getId()) != null){
                                if(singlePromsAnswers.get(activities.getId()).getId().equals(answerslist.get(finalI).getId())){
                                    selectedanswer[0] = null;
                                    valueTV[finalI].setBackground(context.getResources().getDrawable(R.drawable.grey_unselecter));
                                }else {
                                    selectedanswer[0] = answerslist.get(finalI);
                                    valueTV[finalI].setBackground(context.getResources().getDrawable(R.drawable.blue_selecter));
                                }
                            }else {
                                selectedanswer[0] = answerslist.get(finalI);
                                valueTV[finalI].setBackground(context.getResources().getDrawable(R.drawable.blue_selecter));
                            }
                        }else {
                            selectedanswer[0] = answerslist.get(finalI);
                            valueTV[finalI].setBackground(context.getResources().getDrawable(R.drawable.blue_selecter));
                        }

                            // The key is written even on deselect, leaving a null value that the
                            // next tap treats as no choice.
                            singlePromsAnswers.put(activities.getId(), selectedanswer[0]);

                            // Greys every other label in this row, so at most one stays blue; the
                            // tapped label keeps the background set above.
                            makeViewsUnselect(finalI, valueTV);

                    }
                });
            }

        }

        private void makeViewsUnselect(int position, TextView[] valueTV) {
            for(int i = 0; i< valueTV.length;i++){
                if(position != i){
                    valueTV[i].setBackground(context.getResources().getDrawable(R.drawable.grey_unselecter));
                }
            }
        }

    }

    /**
     * Multi-select row: each tap toggles one answer in a list held by the activity, so any number
     * of answers can be chosen.
     */
    class MultiViewHolder extends RecyclerView.ViewHolder {
        private TextView txtTitle, txtBody;
        LinearLayout viewgroup;


        MultiViewHolder(@NonNull View itemView) {
            super(itemView);
            txtTitle = itemView.findViewById(R.id.tvTitle);
            txtBody = itemView.findViewById(R.id.tvbody);
            viewgroup = itemView.findViewById(R.id.viewgroup);
        }


        public void setMultiDetails(RecyclerView.ViewHolder holder, Questionnaire activities, int position){
            txtTitle.setText(activities.getName());
            txtBody.setText(activities.getQuestions().getData().get(position).getQuestion());
            List<QuestionnaireAnswer> answerslist = activities.getQuestions().getData().get(position).getQuestionnaireAvailableAnswers().getData();

            // Cleared for the same recycling reason as single-select rows; options again start
            // grey on each bind.
            viewgroup.removeAllViews();
            viewgroup.setWeightSum(answerslist.size());

            for(int i = 0; i<answerslist.size(); i++){
                TextView valueTV = new TextView(context);
                valueTV.setText(answerslist.get(i).getAnswer());
                valueTV.setId(answerslist.get(i).getId());
                valueTV.setPadding(40, 30, 40, 30);
                valueTV.setBackground(context.getResources().getDrawable(R.drawable.grey_unselecter));

                valueTV.setGravity(Gravity.CENTER);
                RelativeLayout rl = new RelativeLayout(context);

                LinearLayout.LayoutParams relParam = new LinearLayout.LayoutParams(0,LayoutParams.WRAP_CONTENT,1);
                rl.setLayoutParams(relParam);

                rl.setGravity(Gravity.CENTER);
                rl.addView(valueTV);
                viewgroup.addView(rl);


                int finalI = i;
                valueTV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Maps questionnaire id to the list of chosen answers; the list is changed
                        // in place, so the map reflects each change without a new put.
                        HashMap<String, List<QuestionnaireAnswer>> multipromsAnswer = ((ProgrammeActivitiesDetailsActivity)context).getPromsAnswers();

                        if(multipromsAnswer.containsKey(activities.getId())) {
                            List<QuestionnaireAnswer> selectedANswer = multipromsAnswer.get(activities.getId());

                            // Membership and removal use QuestionnaireAnswer's equality; because
                            // the same answerslist instances are added, a second tap on a label
                            // removes what the first tap added.
                            if(selectedANswer.contains(answerslist.get(finalI))){
                                selectedANswer.remove(answerslist.get(finalI));
                                valueTV.setBackground(context.getResources().getDrawable(R.drawable.grey_unselecter));
                            }else {
                                // Additions go to this questionnaire's list in the activity's map.
                                selectedANswer.add(answerslist.get(finalI));
                                valueTV.setBackground(context.getResources().getDrawable(R.drawable.blue_selecter));
                            }
                        }else {
                            // The first choice for this questionnaire creates its list holding the
                            // tapped answer.
                            List<QuestionnaireAnswer> newAnswers = new ArrayList<>();
                            newAnswers.add(answerslist.get(finalI));
                            multipromsAnswer.put(activities.getId(), newAnswers);
                            valueTV.setBackground(context.getResources().getDrawable(R.drawable.blue_selecter));
                        }

                    }
                });
            }

        }
    }

    /**
     * Free-text row: binding fills only the title and the question text.
     */
    class FreeViewHolder extends RecyclerView.ViewHolder {
        private TextView txtTitle, txtBody;

        private EditText answerEditText;

        FreeViewHolder(@NonNull View itemView) {
            super(itemView);
            txtTitle = itemView.findViewById(R.id.tvTitle);
            txtBody = itemView.findViewById(R.id.tvbody);
            answerEditText = itemView.findViewById(R.id.freeTextET);
        }


        public void setFreeTextDetails(RecyclerView.ViewHolder holder, Questionnaire activities, int position){
            txtTitle.setText(activities.getName());
            txtBody.setText(activities.getQuestions().getData().get(position).getQuestion());

        }


    }

    /**
     * Time row: its label is the tap target that routes a later picked time back into this row.
     */
    class TimeViewHolder extends RecyclerView.ViewHolder {
        private TextView txtTitle, txtBody;
        private TextView timeLabel;

        TimeViewHolder(@NonNull View itemView) {
            super(itemView);
            txtTitle = itemView.findViewById(R.id.tvTitle);
            txtBody = itemView.findViewById(R.id.tvbody);
            // txtTime is a single adapter-wide field. Tapping a time label points it at that
            // label, so newTimeSelected writes to the question tapped most recently.
            timeLabel = itemView.findViewById(R.id.tvtime);
            // Each new time holder also takes over txtTime when it is created, before any tap.
            txtTime = timeLabel;

        }


        public void setTimeDetails(RecyclerView.ViewHolder holder, Questionnaire activities, int position){
            txtTitle.setText(activities.getName());
            txtBody.setText(activities.getQuestions().getData().get(position).getQuestion());

            // The listener is replaced on every bind, so it captures this bind's questionnaire and
            // position.
            timeLabel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    txtTime = timeLabel;
                    ((ProgrammeActivitiesDetailsActivity)context).timeclickedforproms(false);
                    // Records the question's type id, not its position in the list.
                    timeclicked = activities.getQuestions().getData().get(position).getQuestionTypeId();
                }
            });
        }

        /**
         * Shows the time picker dialog for the given value through the activity's support fragment
         * manager, so the context must be an AppCompatActivity.
         */
        private void displayTimePicker(String selectedDate) {
            CustomTimePickerDialog.newInstance(selectedDate)
                    .show(((AppCompatActivity) context).getSupportFragmentManager(),
                    CustomTimePickerDialog.TIME_PICKER_POPUP_TAG);
        }
    }

    /**
     * Builds a Calendar for the current date with the given hour and minute and zeroed seconds,
     * then formats it; for 14 and 30 the label reads 14:30. The text goes to whichever label
     * txtTime points at, which is the time label tapped or created most recently.
     */
    public void newTimeSelected(@Nullable Integer hours, @Nullable Integer minutes) {

        Calendar timeSetByUser = Calendar.getInstance(Locale.getDefault());
        timeSetByUser.set(Calendar.HOUR_OF_DAY, hours);
        timeSetByUser.set(Calendar.MINUTE, minutes);
        timeSetByUser.set(Calendar.SECOND, 0);


        txtTime.setText(displayableTimeFormatter.format(timeSetByUser.getTime()));
    }


    /**
     * Swaps in a new questionnaire without notifying the adapter, so the rows change only after
     * the adapter is told its data changed.
     */
    public void setProgrammesQuestionList(Questionnaire list){
        this.activitiesList = list;
    }
}
