/*
 * Shows one questionnaire question on a pager page and saves the user's answers in maps held by
 * the hosting ProgrammeActivitiesDetailsActivity. newInstance packs the question as JSON, with its
 * index, the total and the questionnaire name, into the arguments; onCreate unpacks them and
 * onCreateView inflates and binds the container. onViewCreated then picks a renderer by question
 * type id. Single-choice taps store one answer per question key, multi-choice taps toggle entries
 * in a list per question, and time questions open a picker whose result comes back through
 * newTimeSelected. Click handlers cast the attached context to that activity, so the fragment must
 * be hosted there.
 */
package nhs.ibd.com.nhsibd.features.programmes.programQuestionAnswers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import nhs.ibd.com.nhsibd.DataTypes.Questionnaire.QuestionnaireAnswer;
import nhs.ibd.com.nhsibd.DataTypes.Questionnaire.QuestionnaireQuestions;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.popUps.TimePickerPopup.CustomTimePickerDialog;
import nhs.ibd.com.nhsibd.features.popUps.TimePickerPopup.TimePickerDialogViewInterface;
import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.activities.ProgrammeActivitiesDetailsActivity;

public class ProgramQuestionAnswerFragment extends Fragment implements TimePickerDialogViewInterface {

    @BindView(R.id.viewgroup)
    LinearLayout mainparentviewgroup;
    @BindView(R.id.ivnext)
    ImageView tvnext;
    @BindView(R.id.ivback)
    ImageView tvback;
    @BindView(R.id.textCurrentQuestionnumber)
    TextView textCurrentQuestionnumber;
    private Unbinder unbinder;
    /**
     * Set only when the attaching context is an Activity. Views are built and click handlers reach
     * the host activity through it.
     */
    Context context;
    private String name;
    private int pos;
    private int size;
    /**
     * Assigned only in setTimeDetails. newTimeSelected writes into it, so a time result expects
     * the time question to have been rendered first.
     */
    TextView txtTime;
    QuestionnaireQuestions acttivities;
    /**
     * Multi-select taps are collected here, and this list is stored in the activity's map on the
     * first tap.
     */
    List<QuestionnaireAnswer> selectedanswer = new ArrayList<>();
    /**
     * Id of the question whose time field was last tapped. newTimeSelected receives only an hour
     * and a minute, so it uses this as the key when storing the time. It is 0 until a tap.
     */
    private Integer timeclicked = 0;
    /**
     * Uses the 24-hour HH:mm pattern, for example "14:05". The same pattern seeds the picker and
     * formats the stored and shown time, so stored values can be passed straight back into the
     * picker.
     */
    private SimpleDateFormat displayableTimeFormatter = new SimpleDateFormat("HH:mm", Locale.getDefault());


    /**
     * The question is turned into a JSON string with Gson and stored in the bundle, so it survives
     * in the arguments. onCreate parses it back into a new object, separate from the adapter's
     * copy.
     */
    public static ProgramQuestionAnswerFragment newInstance(String name, QuestionnaireQuestions data, int pos, int size) {
        ProgramQuestionAnswerFragment myFragment = new ProgramQuestionAnswerFragment();
        Bundle args = new Bundle();
        args.putSerializable("activities", new Gson().toJson(data));
        args.putInt("pos", pos);
        args.putString("name", name);
        args.putInt("size", size);
        myFragment.setArguments(args);
        return myFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            this.context = context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Rebuilds the question from the JSON written by newInstance. Answer objects used later
        // come from this copy.
        acttivities = new Gson().fromJson(getArguments().getString("activities"), QuestionnaireQuestions.class);
        pos = getArguments().getInt("pos");
        size = getArguments().getInt("size");
        name = getArguments().getString("name");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with a null parent, so the root's layout params are not resolved against the
        // pager's container.
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.programme_questionnaire_group, null);
        unbinder = ButterKnife.bind(this, rootView);
        mainparentviewgroup.setTag(0);
        if (pos == 0) {
            setQuestionNumber("1 of " + size);
        }
        return rootView;

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Type ids map as follows: 1 is single choice, 2 is free text, 3 is multiple choice and 4
        // is a time. Any other id, or a null question, leaves the container empty.
        if (acttivities != null) {
            if (acttivities.getQuestionTypeId() == 1) {
                displaySingleQuestionAnswer(acttivities);
            } else if (acttivities.getQuestionTypeId() == 2) {
                createFreeTextQuestionAnswer(acttivities);
            } else if (acttivities.getQuestionTypeId() == 3) {
                displayMultipleQuestionAnswer(acttivities);
            } else if (acttivities.getQuestionTypeId() == 4) {
                setTimeDetails(acttivities);
            }
        }
    }


    /**
     * Shows only the heading and question text. Nothing here records an answer in the activity's
     * maps.
     */
    private void createFreeTextQuestionAnswer(QuestionnaireQuestions acttivities) {
        LayoutInflater layoutInflaterAndroid = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View promptView = layoutInflaterAndroid.inflate(R.layout.programme_question_free_text_layout, mainparentviewgroup, false);
        TextView tvHead = promptView.findViewById(R.id.tvhead);
        TextView tvBody = promptView.findViewById(R.id.tvbody);
        tvHead.setText(name);
        tvBody.setText(acttivities.getQuestion());
        mainparentviewgroup.addView(promptView);
    }

    /**
     * Builds one equal-width cell per answer. The weight sum equals the answer count, and each
     * wrapper has width 0 and weight 1, so with 3 answers each cell takes a third of the row. Each
     * TextView takes its answer's id as its view id.
     */
    public void displaySingleQuestionAnswer(final QuestionnaireQuestions acttivities) {
        LayoutInflater layoutInflaterAndroid = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View promptView = layoutInflaterAndroid.inflate(R.layout.programme_question_single_text_layout, mainparentviewgroup, false);

        TextView tvHead = promptView.findViewById(R.id.tvhead);
        TextView tvBody = promptView.findViewById(R.id.tvbody);
        LinearLayout linearLayout = promptView.findViewById(R.id.viewgroup);
        tvHead.setText(name);
        tvBody.setText(acttivities.getQuestion());
        final List<QuestionnaireAnswer> answerslist = acttivities.getQuestionnaireAvailableAnswers().getData();
        linearLayout.setWeightSum(acttivities.getQuestionnaireAvailableAnswers().getData().size());
        // Kept as an array so any click handler can reset its sibling cells through
        // makeViewsUnselect.
        final TextView[] valueTV = new TextView[answerslist.size()];
        for (int i = 0; i < answerslist.size(); i++) {
            valueTV[i] = new TextView(context);
            valueTV[i].setText(answerslist.get(i).getAnswer());
            valueTV[i].setId(answerslist.get(i).getId());
            valueTV[i].setPadding(40, 30, 40, 30);
            valueTV[i].setBackground(context.getResources().getDrawable(R.drawable.grey_unselecter));

            valueTV[i].setGravity(Gravity.CENTER);

            RelativeLayout ll = new RelativeLayout(context);
            ll.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
            ll.setGravity(Gravity.CENTER);
            ll.addView(valueTV[i]);
            linearLayout.addView(ll);
            // A one-element holder so the anonymous listener can assign to it. A new holder is
            // made for each answer, so each listener has its own.
            final QuestionnaireAnswer[] selectedAnswer = {new QuestionnaireAnswer()};
            final int finalI = i;
            valueTV[i].setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The activity's map is keyed by the question id as a string and holds at most
                    // one answer per question.
                    HashMap<String, QuestionnaireAnswer> promsAnswers = ((ProgrammeActivitiesDetailsActivity) context).getSinglePromsAnswer();
                    String questionKey = String.valueOf(acttivities.getId());

                    // Tapping the stored answer clears it and greys the cell; otherwise the tapped
                    // answer becomes the choice and turns blue. With answer 7 stored, tapping 7
                    // leaves null and tapping 9 stores 9. A missing key or a null entry counts as
                    // no selection.
                    if (promsAnswers.containsKey(questionKey)) {
                        if (promsAnswers.get(questionKey) != null) {

                            // tapping the already stored answer deselects it
                            if (promsAnswers.get(questionKey).getId().equals(answerslist.get(finalI).getId())){
                                selectedAnswer[0] = null;
                                valueTV[finalI].setBackground(context.getResources().getDrawable(R.drawable.grey_unselecter));
                            } else {
                                selectedAnswer[0] = answerslist.get(finalI);
                                valueTV[finalI].setBackground(context.getResources().getDrawable(R.drawable.blue_selecter));
                            }
                        } else {
                            selectedAnswer[0] = answerslist.get(finalI);
                            valueTV[finalI].setBackground(context.getResources().getDrawable(R.drawable.blue_selecter));
                        }
                    } else {
                        selectedAnswer[0] = answerslist.get(finalI);
                        valueTV[finalI].setBackground(context.getResources().getDrawable(R.drawable.blue_selecter));
                    }
                    // The put runs on every path, so deselecting leaves the key mapped to null
                    // rather than removing it; that is why the null check above is needed. The
                    // other cells are then greyed, so at most one cell stays blue.
                    promsAnswers.put(questionKey, selectedAnswer[0]);
                    makeViewsUnselect(finalI, valueTV);
                }
            });
        }
        mainparentviewgroup.addView(promptView);
    }

    /**
     * Lays out the same equal-weight row as the single-choice version, but each cell toggles on
     * its own and no siblings are reset.
     */
    private void displayMultipleQuestionAnswer(final QuestionnaireQuestions acttivities) {

        LayoutInflater layoutInflaterAndroid = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View promptView = layoutInflaterAndroid.inflate(R.layout.programme_question_multi_text_layout,
                mainparentviewgroup, false);

        TextView tvHead = promptView.findViewById(R.id.tvhead);
        TextView tvBody = promptView.findViewById(R.id.tvbody);
        LinearLayout linearLayout = promptView.findViewById(R.id.viewgroup);
        tvHead.setText(name);
        tvBody.setText(acttivities.getQuestion());
        final List<QuestionnaireAnswer> answerslist = acttivities.getQuestionnaireAvailableAnswers().getData();
        linearLayout.setWeightSum(acttivities.getQuestionnaireAvailableAnswers().getData().size());
        for (int i = 0; i < answerslist.size(); i++) {
            final TextView valueTV = new TextView(context);
            valueTV.setText(answerslist.get(i).getAnswer());
            valueTV.setId(answerslist.get(i).getId());
            valueTV.setPadding(40, 30, 40, 30);
            valueTV.setBackground(context.getResources().getDrawable(R.drawable.grey_unselecter));
            valueTV.setGravity(Gravity.CENTER);

            RelativeLayout ll = new RelativeLayout(context);
            ll.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
            ll.setGravity(Gravity.CENTER);
            ll.addView(valueTV);
            linearLayout.addView(ll);

            final int finalI = i;
            valueTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This map holds a list of chosen answers per question, keyed by the question
                    // id as a string.
                    HashMap<String, List<QuestionnaireAnswer>> promsAnswers = ((ProgrammeActivitiesDetailsActivity) context).getPromsAnswers();
                    String questionKey = String.valueOf(acttivities.getId());

                    // Once the key exists, a tap removes the answer if present (grey) or adds it
                    // (blue). The objects compared are entries of this fragment's own answer list.
                    if (promsAnswers.containsKey(questionKey)) {
                        List<QuestionnaireAnswer> list = promsAnswers.get(questionKey);
                        if (list.contains(answerslist.get(finalI))) {
                            list.remove(answerslist.get(finalI));
                            valueTV.setBackground(context.getResources().getDrawable(R.drawable.grey_unselecter));
                        } else {
                            list.add(answerslist.get(finalI));
                            valueTV.setBackground(context.getResources().getDrawable(R.drawable.blue_selecter));
                        }
                    } else {
                        // The first tap stores this fragment's selectedanswer list itself. Later
                        // taps find it again through the map, so they change that same list.
                        selectedanswer.add(answerslist.get(finalI));
                        promsAnswers.put(questionKey, selectedanswer);
                        valueTV.setBackground(context.getResources().getDrawable(R.drawable.blue_selecter));
                    }
                }
            });
        }
        mainparentviewgroup.addView(promptView);
    }

    public void setTimeDetails(final QuestionnaireQuestions acttivities) {
        LayoutInflater layoutInflaterAndroid = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View promptView = layoutInflaterAndroid.inflate(R.layout.programme_question_time_layout,
                mainparentviewgroup, false);

        TextView tvHead = promptView.findViewById(R.id.tvhead);
        TextView tvBody = promptView.findViewById(R.id.tvbody);
        txtTime = promptView.findViewById(R.id.tvtime);
        tvHead.setText(name);
        tvBody.setText(acttivities.getQuestion());
        txtTime.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Records the question before the picker opens, because the result callback
                // carries no question id.
                timeclicked = acttivities.getId();
                ((ProgrammeActivitiesDetailsActivity) context).timeclickedforproms(true);
                HashMap<Integer, String> promsTime = ((ProgrammeActivitiesDetailsActivity) context).getPromsTimeMap();
                // Opens the picker at this question's saved time if there is one, otherwise at the
                // current time, for example "09:30".
                if (promsTime.containsKey(timeclicked)) {
                    displayTimePicker(promsTime.get(timeclicked));
                } else {
                    displayTimePicker(displayableTimeFormatter.format(Calendar.getInstance().getTime()));
                }
            }
        });

        mainparentviewgroup.addView(promptView);

    }

    /**
     * Shows the dialog on the activity's support fragment manager under the dialog's own tag. This
     * fragment implements TimePickerDialogViewInterface, whose newTimeSelected takes the chosen
     * hour and minute.
     */
    private void displayTimePicker(String timeString) {
        CustomTimePickerDialog customTimePickerDialog = CustomTimePickerDialog.newInstance(timeString);
        customTimePickerDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), CustomTimePickerDialog.TIME_PICKER_POPUP_TAG);
    }

    /**
     * Sets today's date to the given hour and minute with seconds at 0, then formats it as HH:mm.
     * For example, 7 and 5 give "07:05", which is shown in txtTime and stored in the activity's
     * time map under timeclicked.
     */
    @Override
    public void newTimeSelected(Integer newHour, Integer newMinute) {
        Calendar calendar = Calendar.getInstance(Locale.getDefault());

        calendar.set(Calendar.HOUR_OF_DAY, newHour);
        calendar.set(Calendar.MINUTE, newMinute);
        calendar.set(Calendar.SECOND, 0);

        txtTime.setText(displayableTimeFormatter.format(calendar.getTime()));
        ((ProgrammeActivitiesDetailsActivity) context).setPromsTime(timeclicked, displayableTimeFormatter.format(calendar.getTime()));
    }

    /**
     * Greys every cell except index finalI. That cell keeps the background the click handler just
     * set, blue or grey.
     */
    private void makeViewsUnselect(int finalI, TextView[] valueTV) {

        for (int i = 0; i < valueTV.length; i++) {
            if (finalI != i) {
                valueTV[i].setBackground(context.getResources().getDrawable(R.drawable.grey_unselecter));
            }
        }
    }

    /**
     * The index is passed on unchanged, so the caller or the activity must keep position + 1
     * within the page range. The same holds for position - 1 in setPreviosFragment.
     */
    public void setNextFragment(int position) {
        ((ProgrammeActivitiesDetailsActivity) context).setViewPagerNumber(position + 1);
    }

    public void setPreviosFragment(int position) {
        ((ProgrammeActivitiesDetailsActivity) context).setViewPagerNumber(position - 1);

    }

    /**
     * The pager can destroy this view and later recreate it. Unbinding clears the bound fields,
     * and onCreateView binds them again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public void setQuestionNumber(String pos) {

    }
}
