/*
 * Binds a list of programme questions into cards, choosing a card layout from each question's type
 * id: single choice, multiple choice, free text, clock time, minute duration, deep link, or a
 * closing ribbon animation. Each position reads three parallel lists by the same index: the
 * questions, their card media and their action data. Answers go out through the
 * ProgrammeDetailsViewInterface, which also holds the maps of current answers that the click
 * handlers read back to toggle selections. Answers already submitted, carried in CompletedActions,
 * are restored onto the cards as they bind. Time and duration pickers report back through
 * newTimeSelected and onValueChange, which send the value under the action recorded by the last
 * tapped time card.
 */
package nhs.ibd.com.nhsibd.features.programmes.programQuestionAnswers;

import android.animation.Animator;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import nhs.ibd.com.nhsibd.DataTypes.programmes.activities.ActionDatum;
import nhs.ibd.com.nhsibd.DataTypes.programmes.activities.Answer;
import nhs.ibd.com.nhsibd.DataTypes.programmes.activities.CardMedia;
import nhs.ibd.com.nhsibd.DataTypes.programmes.activities.Question;
import nhs.ibd.com.nhsibd.DataTypes.programmes.myProgrammes.CompletedActions;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.popUps.TimePickerPopup.CustomTimePickerDialog;
import nhs.ibd.com.nhsibd.features.programmes.myprogrammes.ProgramDayFragment;
import nhs.ibd.com.nhsibd.features.programmes.programmeDetails.ProgrammeDetailsViewInterface;
import nhs.ibd.com.nhsibd.shared.CircleTransformation;
import nhs.ibd.com.nhsibd.shared.Constants;
import nhs.ibd.com.nhsibd.shared.MinutesPickerDialog;
import nhs.ibd.com.nhsibd.shared.NhsApplication;
import nhs.ibd.com.nhsibd.shared.utils.DynamicLinkExtractor;

/**
 * setProgrammesQuestionList must run before any card binds, because onBindViewHolder reads
 * actiondata and cardMedia at the bound position, and both start out null.
 */
public class ProgrammeQuestionAnswerAdaper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes. getItemViewType maps question type ids 1 to 4, 6 and 100 to the code with
     * the same number; every other id becomes TYPE_DURATION.
     */
    private static final int TYPE_SINGLE_SELECT = 1;
    private static final int TYPE_FREE_TEXT = 2;
    private static final int TYPE_MULTI_SELECT = 3;
    private static final int TYPE_TIME = 4;
    private static final int TYPE_DURATION = 5;
    public static final int TYPE_LINK = 6;
    private static final int TYPE_NOTHING = 100;

    /**
     * Used to inflate cards and to load drawables. The picker paths cast it to AppCompatActivity,
     * and the minutes picker also casts it to NumberPicker.OnValueChangeListener, so without a
     * fragment set it must be an activity that is both.
     */
    Context context;
    private ProgrammeDetailsViewInterface view;
    /**
     * Gives 24-hour values such as 09:05, used both for the text sent for a picked time and for
     * the starting value of a fresh time picker.
     */
    private SimpleDateFormat displayableTimeFormatter = new SimpleDateFormat("HH:mm", Locale.getDefault());
    /**
     * Working list of multi-select answers shared by all multi-select cards. A click in
     * MultiViewHolder points it at the stored list for that card's action, or at a new list,
     * before adding to it.
     */
    List<Answer> selectedanswer = new ArrayList<>();
    /**
     * Action id of the last tapped time card. The picker callbacks send their value under this
     * key, so a time card must be tapped before either callback fires.
     */
    private Integer timeclicked = 0;
    /**
     * Adapter position of the last tapped time card, passed on with picker results.
     */
    private int positionclicked = 0;
    private List<CardMedia> cardMedia;
    CompletedActions completedActions = null;
    List<ActionDatum> actiondata;
    /**
     * Last action set by a free-text bind or a time card tap. newTimeSelected and onValueChange
     * send it with their value.
     */
    private ActionDatum actiondatum;
    private GestureDetector gestureDetector;
    View.OnTouchListener gestureListener;
    private float x1,x2;
    private float y1,y2;
    private float MIN_DISTANCE = 10;
    private LottieAnimationView dynamic_lottie;
    /**
     * Receives true each time the ribbon animation finishes playing.
     */
    public MutableLiveData<Boolean> lottieResponse = new MutableLiveData<>();
    /**
     * Set only through itemchanged. The ribbon card parses it with Integer.parseInt, so it must
     * hold a numeric string before that card binds, or binding throws NumberFormatException.
     */
    String categoryid;
    /**
     * When this is a ProgramDayFragment, the time and duration pickers are handed to it instead of
     * being shown from the activity.
     */
    private Fragment fragment;


    /**
     * Questions in display order. Its size is the item count, and its positions index cardMedia
     * and actiondata.
     */
    private List<Question> activitiesList = new ArrayList<>();

    public ProgrammeQuestionAnswerAdaper(Context context, ProgrammeDetailsViewInterface view) {
        this.view = view;
        this.context = context;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each branch inflates one card layout. Most of them force full-width, wrap-content
        // LinearLayout params. Any code not matched here, including TYPE_DURATION, falls through
        // to the time layout at the end.
        if (viewType == TYPE_SINGLE_SELECT) {
            View itemView = LayoutInflater.from(context)
                    .inflate(R.layout.programme_question_single_text_layout, parent,
                            false);

            itemView.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));

            return new SingleViewHolder(itemView);
        }
        else if (viewType == TYPE_FREE_TEXT) {
            View itemView = LayoutInflater.from(context)
                    .inflate(R.layout.programme_question_free_text_layout, parent,
                            false);

            itemView.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));

            return new FreeViewHolder(itemView);
        }
        else if (viewType == TYPE_MULTI_SELECT) {
            View itemView = LayoutInflater.from(context)
                    .inflate(R.layout.programme_question_multi_text_layout, parent,
                            false);

            itemView.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));

            return new MultiViewHolder(itemView);
        }

        else if (viewType == TYPE_TIME) {
            View itemView = LayoutInflater.from(context)
                    .inflate(R.layout.programme_question_duration_layout, parent,
                            false);

            itemView.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));

            return new TimeViewHolder(itemView);
        }
        else if (viewType == TYPE_LINK) {
            // The deep-link card keeps the layout params from its own layout file.
            View itemView = LayoutInflater.from(context)
                    .inflate(R.layout.single_deep_link_layout, parent,
                            false);
            return new SingleDeepLinkHolder(itemView);
        }
        else if (viewType == TYPE_NOTHING) {
            View itemView = LayoutInflater.from(context)
                    .inflate(R.layout.programme_question_lottie_layout, parent,
                            false);

            // The ribbon card gets RelativeLayout params instead of LinearLayout params.
            itemView.setLayoutParams(new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT));

            return new NothingViewHolder(itemView);
        }

        // Fallback reached for TYPE_DURATION. The duration card shares the time layout and holder.
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.programme_question_duration_layout, parent,
                        false);

        itemView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        return new TimeViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Casts the holder to the class onCreateViewHolder made for the same view type, then
        // passes the question, the position and the matching action datum. The question type is
        // looked up again for each branch.
        if (getItemViewType(position) == TYPE_SINGLE_SELECT) {
            SingleViewHolder singleViewHolder = (SingleViewHolder) holder;
            singleViewHolder.setSingleDetails(holder, activitiesList.get(position),position,actiondata.get(position));
        }
        else if (getItemViewType(position) == TYPE_FREE_TEXT) {
            FreeViewHolder freeViewHolder = (FreeViewHolder) holder;
            freeViewHolder.setFreeTextDetails(holder,activitiesList.get(position),position,actiondata.get(position));
        }
        else if (getItemViewType(position) == TYPE_MULTI_SELECT) {
            MultiViewHolder multiViewHolder = (MultiViewHolder) holder;
            multiViewHolder.setMultiDetails(holder,activitiesList.get(position),position,actiondata.get(position));
        }
        else if (getItemViewType(position) == TYPE_TIME) {
            TimeViewHolder timeViewHolder = (TimeViewHolder) holder;
            timeViewHolder.setTimeDetails(holder,activitiesList.get(position),position,actiondata.get(position));
        }
        else if (getItemViewType(position) == TYPE_LINK) {
            SingleDeepLinkHolder singleDeepLinkHolder = (SingleDeepLinkHolder) holder;
            singleDeepLinkHolder.setSingleDeepLinkDetails(holder,activitiesList.get(position),position,actiondata.get(position));
        }
        else if (getItemViewType(position) == TYPE_NOTHING) {
            NothingViewHolder nothingViewHolder = (NothingViewHolder) holder;
            nothingViewHolder.setAnimation(holder,activitiesList.get(position),actiondata.get(position));
        }
        else if (getItemViewType(position) == TYPE_DURATION) {
            TimeViewHolder timeViewHolder = (TimeViewHolder) holder;
            timeViewHolder.setTimeDetails(holder,activitiesList.get(position),position,actiondata.get(position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Reads the nested type id from the question. A question with no type data will throw a
        // NullPointerException here.
        Question question = activitiesList.get(position);
        Integer questiontypeid = question.getQuestionType().getQuestionTypes().getId();
        // Integer.equals with an int literal autoboxes the literal, so this compares values, not
        // references.
        if (questiontypeid.equals(1)) {
            return TYPE_SINGLE_SELECT;
        }
        else if (questiontypeid.equals(2)) {
            return TYPE_FREE_TEXT;
        }
        else if (questiontypeid.equals(3)) {
            return TYPE_MULTI_SELECT;
        }
        else if (questiontypeid.equals(4)) {
            return TYPE_TIME;
        }
        else if (questiontypeid.equals(TYPE_LINK)){
            return TYPE_LINK;
        }
        else if (questiontypeid.equals(100)){
            return TYPE_NOTHING;
        }
        // Any unlisted id, 5 among them, is treated as a duration question.
        return TYPE_DURATION;
    }

    @Override
    public int getItemCount() {
        return activitiesList.size();
    }


    /**
     * Stores the caller's lists themselves, not copies, and does not notify the adapter. The three
     * lists must line up by position, with cardMedia and actiondata at least as long as the
     * question list.
     */
    public void setProgrammesQuestionList(List<Question> programmequestionList,List<CardMedia> cardMedia,List<ActionDatum> actiondata,CompletedActions completedActions) {
        this.cardMedia = new ArrayList<>();
        this.activitiesList = programmequestionList;
        this.cardMedia = cardMedia;
        this.actiondata = actiondata;
        this.completedActions = completedActions;
    }

    /**
     * Swaps in a new question list and completed-actions snapshot, and records the category that
     * picks the ribbon animation. Only the card at pos is redrawn, so other cards keep their old
     * binding until they are rebound.
     */
    public void itemchanged(List<Question> questionlist,
                            int pos, CompletedActions completedActions,String categoryid) {
        this.activitiesList = questionlist;
        this.completedActions = completedActions;
        this.categoryid = categoryid;
        notifyItemChanged(pos);

    }

    /**
     * Builds a time from the picked hour and minute with seconds zeroed. For example, 9 and 5
     * become "09:05", which is sent as the answer for the last tapped time card.
     */
    public void newTimeSelected(Integer mHour,
                                Integer mMinute) {
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        calendar.set(Calendar.HOUR_OF_DAY, mHour);
        calendar.set(Calendar.MINUTE, mMinute);
        calendar.set(Calendar.SECOND, 0);
        view.setTime(timeclicked, displayableTimeFormatter.format(calendar.getTime()),positionclicked,actiondatum);
    }

    /**
     * Sends the minutes value as text. For example, 15 becomes "15 minutes", the format that
     * showNumberPicker strips back to a number when the picker reopens.
     */
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        view.setTime(timeclicked, newVal + " minutes", positionclicked, actiondatum);
    }


    /**
     * Single-choice card. It builds one tappable text view per answer and keeps at most one of
     * them highlighted.
     */
    class SingleViewHolder extends RecyclerView.ViewHolder {
        private TextView txtTitle, txtBody,tvswipe,tvcompleted;
        private ImageView ivcardimage;
        private LinearLayout viewgroup;

        SingleViewHolder(View itemView) {
            super(itemView);
            txtTitle = itemView.findViewById(R.id.tvtitle);
            txtBody = itemView.findViewById(R.id.tvbody);
            viewgroup = itemView.findViewById(R.id.viewgroup);
            ivcardimage = itemView.findViewById(R.id.ivcardimage);
            tvswipe = itemView.findViewById(R.id.tvswipe);
            tvcompleted = itemView.findViewById(R.id.tvcompleted);
        }

        public void setSingleDetails(RecyclerView.ViewHolder holder,Question activities,int position,ActionDatum actiondatum) {
            // Recycled holders still carry the answer views of an earlier question, so they are
            // cleared before new ones are added.
            viewgroup.removeAllViews();
            txtTitle.setText(actiondatum.getTitle());
            if (activities.getBody() != null) {
                txtBody.setText(activities.getBody());
            } else {
                txtBody.setText(activities.getTitle());
            }
            // A null media entry at this position leaves the image view untouched.
            if (cardMedia.get(position) != null) {
                loadMediaImage(cardMedia.get(position).getUrl(), ivcardimage);
            }
            List<Answer> answerslist = activities.getAnswers();
            if (answerslist != null && !answerslist.isEmpty()) {
                // The weight sum equals the answer count, and each wrapper below has weight 1, so
                // the answers share the space evenly.
                viewgroup.setWeightSum(answerslist.size());
                final TextView[] valueTV = new TextView[answerslist.size()];
                for (int i=0;i<answerslist.size();i++) {
                    valueTV[i] = new TextView(context);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                    );
                    layoutParams.setMargins(0,10,0,0);
                    valueTV[i].setLayoutParams(layoutParams);
                    valueTV[i].setText(String.valueOf(answerslist.get(i).getTitle()));
                    // Answer ids must be numeric strings. The parsed id becomes the view id.
                    valueTV[i].setId(Integer.parseInt(answerslist.get(i).getId()));
                    valueTV[i].setPadding(40, 30,40,30);
                    valueTV[i].setBackground(context.getResources().getDrawable(R.drawable.grey_unselecter));
                    valueTV[i].setGravity(Gravity.CENTER);

                    RelativeLayout l = new RelativeLayout(context);
                    l.setLayoutParams(new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            1));
                    l.setGravity(Gravity.CENTER);
                    l.addView(valueTV[i]);
                    viewgroup.addView(l);
                    // A one-element array lets the anonymous click listener below assign the
                    // chosen answer.
                    final Answer[] selectedansha = {new Answer()};
                    final int finalI = i;
                    valueTV[i].setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Toggles against the answer stored for this action. Tapping the
                            // answer already stored clears the selection to null; any other case
                            // selects the tapped answer. For example, with answer 7 stored,
                            // tapping 7 sends null and tapping 8 sends 8.
                            HashMap<Integer, Answer> map = view.getSingleAnswer();
                            Integer key = Integer.parseInt(actiondatum.getId());
                            if (map.containsKey(key)) {
                                if (map.get(key)!=null) {
                                    if (Objects.equals(map.get(key).getId(), answerslist.get(finalI).getId())) {
                                        selectedansha[0] = null;
                                        valueTV[finalI].setBackground(context.getResources().getDrawable(R.drawable.grey_unselecter));
                                    }
                                    else {
                                        selectedansha[0] = answerslist.get(finalI);
                                        valueTV[finalI].setBackground(context.getResources().getDrawable(R.drawable.blue_selecter));
                                    }
                                }
                                else {
                                    selectedansha[0] = answerslist.get(finalI);
                                    valueTV[finalI].setBackground(context.getResources().getDrawable(R.drawable.blue_selecter));
                                }
                            }
                            else {
                                selectedansha[0] = answerslist.get(finalI);
                                valueTV[finalI].setBackground(context.getResources().getDrawable(R.drawable.blue_selecter));
                            }
                            // The result, possibly null, goes to the interface first, and then
                            // every other answer is greyed. Only the tapped view can stay blue.
                            view.setSingleAnswer(activities, selectedansha[0],position,actiondatum);
                            makeViewsUnselect(finalI,valueTV);



                        }
                    });
                }
                // The submitted answer is restored one second after binding rather than at once.
                Handler handler = new Handler();

                Runnable delayrunnable = new Runnable() {
                    @Override
                    public void run() {
                        // If the holder has been recycled to another position during the delay,
                        // the restore is skipped so a stale answer is not applied to a different
                        // card.
                        if (getAdapterPosition() != position) {
                            return;
                        }
                        if (completedActions != null && completedActions.getActionslist() !=
                                null) {
                            boolean isAnswerCompleted = false;
                            int index = 0;
                            for (int i =0;i<completedActions.getActionslist().size();i++) {
                                // Uses only the first completed entry whose action id equals this
                                // card's action id.
                                if (completedActions.getActionslist().get(i).getAction_id().equals(Integer.valueOf(actiondatum.getId()))) {
                                    isAnswerCompleted = true;
                                    index = i;
                                    break;
                                }
                            }
                            if (isAnswerCompleted) {
                                tvswipe.setText("");
                                tvcompleted.setVisibility(View.VISIBLE);
                                for (int i =0;i<answerslist.size();i++) {
                                    // Highlights the answer whose id equals the stored answer id,
                                    // and sends it to the interface again so the shared answer map
                                    // matches the screen.
                                    if (Integer.parseInt(answerslist.get(i).getId())==completedActions.getActionslist().get(index).getAnswerId()) {
                                        view.setSingleAnswer(activities, answerslist.get(i),position,actiondatum);
                                        valueTV[i].setBackground(context.getResources().getDrawable(R.drawable.blue_selecter));
                                        makeViewsUnselect(i,valueTV);
                                    }
                                }
                            }

                        }
                    }
                };
                handler.postDelayed(delayrunnable,1000);
            }
        }

        /**
         * Sets the grey background on every answer view except the one at pos. It does not change
         * the view at pos.
         */
        private void makeViewsUnselect(int pos,TextView[] valueTV) {
            for (int i=0;i<valueTV.length;i++) {
                if (pos!=i) {
                    valueTV[i].setBackground(context.getResources().getDrawable(R.drawable.grey_unselecter));
                }
            }
        }
    }

    /**
     * Free-text card. Each edit is sent straight through the interface's setTime, keyed by the
     * action id.
     */
    class FreeViewHolder extends RecyclerView.ViewHolder {
        private TextView txtTitle, txtBody,tvswipe,tvcompleted;
        private EditText answerEditText;
        private TextWatcher answerWatcher;
        private CharSequence swipeText;
        private int completedVisibility;
        private ImageView ivcardimage;

        FreeViewHolder(View itemView) {
            super(itemView);
            txtTitle = itemView.findViewById(R.id.tvtitle);
            txtBody = itemView.findViewById(R.id.tvbody);
            answerEditText = itemView.findViewById(R.id.freeTextET);
            ivcardimage = itemView.findViewById(R.id.ivcardimage);
            tvswipe = itemView.findViewById(R.id.tvswipe);
            tvcompleted = itemView.findViewById(R.id.tvcompleted);
            // The layout's default swipe text and completed visibility are kept so that each bind
            // can reset a recycled holder before restoring any completed state.
            swipeText = tvswipe.getText();
            completedVisibility = tvcompleted.getVisibility();

        }

        public void setFreeTextDetails(RecyclerView.ViewHolder holder,Question activities,int position,ActionDatum actiondatum) {
            // The old watcher is detached first. Otherwise clearing or restoring the text would
            // send that text through setTime for the action previously bound to this holder.
            answerEditText.removeTextChangedListener(answerWatcher);
            answerEditText.setText("");
            tvswipe.setText(swipeText);
            tvcompleted.setVisibility(completedVisibility);
            // Records this action in the adapter-wide field that the picker callbacks use.
            ProgrammeQuestionAnswerAdaper.this.actiondatum = actiondatum;
            if (completedActions != null && completedActions.getActionslist() !=
                    null) {
                boolean isAnswerCompleted = false;
                int index = 0;
                for (int i =0;i<completedActions.getActionslist().size();i++) {
                    if (completedActions.getActionslist().get(i).getAction_id().equals(Integer.valueOf(actiondatum.getId()))) {
                        isAnswerCompleted = true;
                        index = i;
                        break;
                    }
                }
                if (isAnswerCompleted) {
                    // The stored answer is written before the new watcher is attached, so
                    // restoring it does not send it back through setTime.
                    answerEditText.setText(completedActions.getActionslist().get(index).getValue());
                    tvswipe.setText("");
                    tvcompleted.setVisibility(View.VISIBLE);
                }

            }
            txtTitle.setText(actiondatum.getTitle());
            if (activities.getBody() != null) {
                txtBody.setText(activities.getBody());
            } else {
                txtBody.setText(activities.getTitle());
            }
            if (cardMedia.get(position) != null) {
                try {
                    // Offline, Picasso is limited to its cache. Images are resized to 126 by 126
                    // pixels either way.
                    if (!NhsApplication.getInstance().getNetworkState()) {
                        Picasso.get().load(cardMedia.get(position).getUrl())
                                .networkPolicy(NetworkPolicy.OFFLINE)
                                .placeholder(context.getResources().getDrawable(R.drawable.ahs_programme_placeholder_header)).resize(126, 126).into(ivcardimage);
                    } else {
                        Picasso.get().load(cardMedia.get(position).getUrl())
                                .placeholder(context.getResources().getDrawable(R.drawable.ahs_programme_placeholder_header)).resize(126, 126).into(ivcardimage);
                    }
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }

            }

            // A new watcher is made for each bind so it captures this bind's action and position.
            answerWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The action id must be a numeric string. Each keystroke sends the full
                    // current text, not just the change.
                    view.setTime(Integer.parseInt(actiondatum.getId()), s.toString(),position,actiondatum);
                }

                @Override
                public void afterTextChanged(Editable text) {
                }
            };
            answerEditText.addTextChangedListener(answerWatcher);

        }
    }

    /**
     * Time and duration card. Tapping the time text opens a clock picker for question type 4 and a
     * minutes picker for other types.
     */
    class TimeViewHolder extends RecyclerView.ViewHolder {
        private TextView txtTitle, txtBody, txtTime,tvswipe,tvcompleted;
        private TextView tvactivitytitle,tvactivityduration;
        private View linear;
        private CharSequence swipeText, timeText;
        private int completedVisibility;
        private ImageView ivcardimage;

        TimeViewHolder(View itemView) {
            super(itemView);
            txtTitle = itemView.findViewById(R.id.tvtitle);
            txtBody = itemView.findViewById(R.id.tvbody);
            txtTime = itemView.findViewById(R.id.tvtime);
            ivcardimage = itemView.findViewById(R.id.ivcardimage);
            tvactivitytitle = itemView.findViewById(R.id.tvactivitytitle);
            tvactivityduration = itemView.findViewById(R.id.tvactivityduration);
            linear = itemView.findViewById(R.id.linear);
            tvswipe = itemView.findViewById(R.id.tvswipe);
            tvcompleted = itemView.findViewById(R.id.tvcompleted);
            // The layout's default texts and visibility are kept so each bind can reset a recycled
            // holder.
            swipeText = tvswipe.getText();
            timeText = txtTime.getText();
            completedVisibility = tvcompleted.getVisibility();
        }


        public void setTimeDetails(RecyclerView.ViewHolder holder,Question activities,int position,ActionDatum actiondatum) {
            // Resets recycled state first, so a card with no completed answer shows the layout
            // defaults.
            txtTime.setText(timeText);
            tvswipe.setText(swipeText);
            tvcompleted.setVisibility(completedVisibility);
            txtTitle.setText(actiondatum.getTitle());
            if (activities.getBody() != null) {
                txtBody.setText(activities.getBody());
            } else {
                txtBody.setText(activities.getTitle());
            }
            tvactivitytitle.setText(actiondatum.getTitle());
            if (cardMedia.get(position) != null) {
                try {
                    if (!NhsApplication.getInstance().getNetworkState()) {
                        Picasso.get().load(cardMedia.get(position).getUrl())
                                .networkPolicy(NetworkPolicy.OFFLINE)
                                .placeholder(context.getResources().getDrawable(R.drawable.ahs_programme_placeholder_header)).resize(126, 126).into(ivcardimage);
                    } else {
                        Picasso.get().load(cardMedia.get(position).getUrl())
                                .placeholder(context.getResources().getDrawable(R.drawable.ahs_programme_placeholder_header)).resize(126, 126).into(ivcardimage);
                    }
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
            // The tap handler reads the question type from activitiesList at tap time, not from
            // the question passed to this bind.
            txtTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Records position, action and action id in adapter fields before opening a
                    // picker. The later picker callback depends on these values to know which card
                    // it answers.
                    positionclicked = position;
                    ProgrammeQuestionAnswerAdaper.this.actiondatum = actiondatum;
                    view.timeclickedforproms(false);
                    timeclicked = Integer.valueOf(actiondatum.getId());
                    HashMap<Integer, Answer> map = view.getTimeMap();

                    // If the interface already holds a value for this action, the picker opens on
                    // that value. Otherwise a clock picker opens on the current time and a minutes
                    // picker on "00:00".
                    if (map.containsKey(timeclicked)) {
                        if (activitiesList.get(position).getQuestionType().getQuestionTypes().getId()==
                                4) {
                            displayTimePicker(map.get(timeclicked).getTitle());
                        } else {
                            displayDurationTimePicker(map.get(timeclicked).getTitle());
                        }

                    }
                    else {
                        if (activitiesList.get(position).getQuestionType().getQuestionTypes().getId()
                                == 4) {
                            displayTimePicker(displayableTimeFormatter.format(Calendar.getInstance().getTime()));
                        } else {

                            // "00:00" is not digits only, so showNumberPicker starts the minutes
                            // picker at 0.
                            displayDurationTimePicker("00:00");
                        }
                    }
                }
            });

            // When this action has a completed entry, its stored value is sent to the interface
            // and shown in place of the default time text, and the card is marked completed.
            if (completedActions != null && completedActions.getActionslist() !=
                    null) {
                boolean isAnswerCompleted = false;
                int index = 0;
                for (int i =0;i<completedActions.getActionslist().size();i++) {
                    if (completedActions.getActionslist().get(i).getAction_id().equals(Integer.valueOf(actiondatum.getId()))) {
                        index = i;
                        isAnswerCompleted = true;
                        break;
                    }
                }
                if (isAnswerCompleted) {
                    // Both question types send the stored value unchanged, so later taps on the
                    // card open the picker on that value.
                    if (activitiesList.get(position).getQuestionType().getQuestionTypes().getId()==
                            4) {
                        view.setTime(Integer.valueOf(actiondatum.getId()), completedActions.getActionslist().get(index).getValue(),position,actiondatum);
                    } else {
                        view.setTime(Integer.valueOf(actiondatum.getId()), completedActions.getActionslist().get(index).getValue(),position,actiondatum);
                    }

                    txtTime.setText(completedActions.getActionslist().get(index).getValue());
                    tvswipe.setText("");
                    tvcompleted.setVisibility(View.VISIBLE);
                }

            }
        }

        /**
         * With a fragment set, the picker is delegated only when the fragment is a
         * ProgramDayFragment; with any other fragment nothing opens. With no fragment, the dialog
         * is shown through the activity's fragment manager.
         */
        private void displayTimePicker(String title) {
            if (fragment!=null) {
                if (fragment instanceof ProgramDayFragment)
                ((ProgramDayFragment)fragment).setInterfaceForTimePicker(title);
            }

            else {
                CustomTimePickerDialog.newInstance(title)
                        .show(((AppCompatActivity) context).getSupportFragmentManager(), CustomTimePickerDialog.TIME_PICKER_POPUP_TAG);
            }
        }

        /**
         * Follows the same delegation rule as displayTimePicker, but falls back to the minutes
         * picker.
         */
        private void displayDurationTimePicker(String title) {

            if (fragment!=null) {
                if (fragment instanceof ProgramDayFragment)
                    ((ProgramDayFragment)fragment).setInterfaceForDurationTimePicker(title);
            }
            else {
                showNumberPicker(title);
            }

        }

        /**
         * Strips the unit and parses what remains. For example, "15 minutes" gives 15 and "1
         * minute" gives 1, while "00:00" or an empty string gives 0. " minutes" is removed before
         * " minute", because the other order would turn "15 minutes" into "15s", which is not
         * digits only and would give 0.
         */
        public void showNumberPicker(String title) {
            String value =
                    title.replace(" minutes", "").replace(" minute","").trim();
            int initialValue = 0;
            if (!value.isEmpty() && TextUtils.isDigitsOnly(value)) {
                initialValue = Integer.parseInt(value);
            }

            MinutesPickerDialog minutesPickerDialog = MinutesPickerDialog.newInstance(initialValue);
            // The picker's value changes go to the context, which must implement
            // NumberPicker.OnValueChangeListener, not to this adapter's onValueChange.
            minutesPickerDialog.setValueChangeListener((NumberPicker.OnValueChangeListener) context);

            minutesPickerDialog.show(((AppCompatActivity)context).getSupportFragmentManager(), "number picker");

        }
    }

    /**
     * Multi-choice card. Any number of answers can be highlighted, and the chosen list is kept per
     * action in the interface's answer map.
     */
    class MultiViewHolder extends RecyclerView.ViewHolder {
        private TextView txtTitle, txtBody,tvswipe,tvcompleted;
        private ImageView ivcardimage;
        LinearLayout viewgroup;

        MultiViewHolder(final View itemView) {
            super(itemView);
            txtTitle = itemView.findViewById(R.id.tvtitle);
            txtBody = itemView.findViewById(R.id.tvbody);
            viewgroup = itemView.findViewById(R.id.viewgroup);
            ivcardimage = itemView.findViewById(R.id.ivcardimage);
            tvswipe = itemView.findViewById(R.id.tvswipe);
            tvcompleted = itemView.findViewById(R.id.tvcompleted);
        }

        public void setMultiDetails(RecyclerView.ViewHolder holder,final Question activities,final int position,final ActionDatum actiondatum) {
            viewgroup.removeAllViews();
            txtTitle.setText(actiondatum.getTitle());
            if (activities.getBody() != null) {
                txtBody.setText(activities.getBody());
            } else {
                txtBody.setText(activities.getTitle());
            }
            if (cardMedia.get(position) != null) {
                try {
                    if (!NhsApplication.getInstance().getNetworkState()) {
                        Picasso.get().load(cardMedia.get(position).getUrl())
                                .networkPolicy(NetworkPolicy.OFFLINE)
                                .placeholder(context.getResources().getDrawable(R.drawable.ahs_programme_placeholder_header)).resize(126, 126).into(ivcardimage);
                    } else {
                        Picasso.get().load(cardMedia.get(position).getUrl())
                                .placeholder(context.getResources().getDrawable(R.drawable.ahs_programme_placeholder_header)).resize(126, 126).into(ivcardimage);
                    }
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
            final List<Answer> answerslist = activities.getAnswers();
            // Reads the answers through a second getAnswers call. Both calls must return a
            // non-null list.
            viewgroup.setWeightSum(activities.getAnswers().size());

            for (int i =0;i<answerslist.size();i++) {

                final TextView valueTV = new TextView(context);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
                layoutParams.setMargins(0,10,0,0);
                valueTV.setLayoutParams(layoutParams);
                valueTV.setText(String.valueOf(answerslist.get(i).getTitle()));
                valueTV.setId(Integer.parseInt(answerslist.get(i).getId()));
                valueTV.setPadding(40, 30,40,30);
                valueTV.setBackground(context.getResources().getDrawable(R.drawable.grey_unselecter));
                valueTV.setGravity(Gravity.CENTER);

                RelativeLayout l = new RelativeLayout(context);
                l.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        1));
                l.setGravity(Gravity.CENTER);
                l.addView(valueTV);
                viewgroup.addView(l);

                final int finalI = i;
                // The click listener sits on the wrapper layout, not the text view. The restore
                // code below can therefore trigger it with performClick.
                l.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HashMap<Integer, List<Answer>> hashMap = view.getAnswers();
                        Integer key = Integer.parseInt(actiondatum.getId());
                        // When the map already holds a list for this action, selectedanswer
                        // becomes that same list object, so the additions below change the stored
                        // list directly.
                        selectedanswer = hashMap.containsKey(key) ? hashMap.get(key) : new ArrayList<>();
                        if (hashMap.containsKey(key)) {
                            List<Answer> list = hashMap.get(key);
                            // Membership uses the list's contains, so it depends on how Answer
                            // defines equality. A second tap on a selected answer removes it and
                            // greys it.
                            if (list.contains(answerslist.get(finalI))) {
                                list.remove(answerslist.get(finalI));
                                valueTV.setBackground(context.getResources().getDrawable(R.drawable.grey_unselecter));
                            }
                            else {
                                selectedanswer.add(answerslist.get(finalI));
                                valueTV.setBackground(context.getResources().getDrawable(R.drawable.blue_selecter));
                            }
                        }
                        else {
                            selectedanswer.add(answerslist.get(finalI));
                            valueTV.setBackground(context.getResources().getDrawable(R.drawable.blue_selecter));


                        }
                        // The current list is sent after every tap, even when the tap removed an
                        // answer.
                        view.setAnswers(activities, selectedanswer,position,actiondatum);
                    }
                });

            }

            // Restore the answers already submitted for this action
            if (completedActions != null && completedActions.getActionslist() !=
                    null) {
                // The restore builds a fresh list. Each matching answer's wrapper is clicked to
                // run the toggle logic, then forced blue and added here once.
                selectedanswer = new ArrayList<>();
                boolean isAnswerCompleted = false;
                for (int i =0;i<answerslist.size();i++) {
                    for (int j =0;j<completedActions.getActionslist().size();j++) {
                        if (completedActions.getActionslist().get(j).getAction_id().equals(Integer.valueOf(actiondatum.getId()))) {
                            if (Integer.parseInt(answerslist.get(i).getId())==completedActions.getActionslist().get(j).getAnswerId()) {
                                View child = viewgroup.getChildAt(i);
                                if (child instanceof RelativeLayout) {
                                    RelativeLayout childLayout = (RelativeLayout) child;
                                    // The performClick runs the toggle listener above, which reads
                                    // and updates the interface's map before this loop sets the
                                    // background and list.
                                    childLayout.performClick();
                                    View answerView = childLayout.getChildAt(0);
                                    if (answerView instanceof TextView) {
                                        answerView.setBackground(context.getResources().getDrawable(R.drawable.blue_selecter));
                                        if (!selectedanswer.contains(answerslist.get(i))) {
                                            selectedanswer.add(answerslist.get(i));
                                        }
                                    }
                                }
                            }
                            // This is set for any completed entry with this action id, even when
                            // none of the answer ids match. The card is then still marked
                            // completed.
                            isAnswerCompleted = true;
                        }
                    }
                }
                if (isAnswerCompleted) {
                    tvswipe.setText("");
                    tvcompleted.setVisibility(View.VISIBLE);
                    view.setAnswers(activities, selectedanswer,position,actiondatum);
                }
            }

        }
    }

    /**
     * Horizontal multi-choice layout. Wrappers have zero width and weight 1, so the answers split
     * one row evenly. Taps are handled on the text views.
     */
    class MultiViewHolderHorizontal extends RecyclerView.ViewHolder {
        private TextView txtTitle, txtBody;
        private ImageView ivcardimage;
        LinearLayout viewgroup;

        MultiViewHolderHorizontal(final View itemView) {
            super(itemView);
            txtTitle = itemView.findViewById(R.id.tvtitle);
            txtBody = itemView.findViewById(R.id.tvbody);
            viewgroup = itemView.findViewById(R.id.viewgroup);
            ivcardimage = itemView.findViewById(R.id.ivcardimage);
        }

        public void setMultiDetails(RecyclerView.ViewHolder holder,final Question activities,final int position,final ActionDatum actiondatum) {
            txtTitle.setText(actiondatum.getTitle());
            if (activities.getBody() != null) {
                txtBody.setText(activities.getBody());
            } else {
                txtBody.setText(activities.getTitle());
            }
            if (cardMedia.get(position) != null) {
                try {
                    if (!NhsApplication.getInstance().getNetworkState()) {
                        Picasso.get().load(cardMedia.get(position).getUrl())
                                .networkPolicy(NetworkPolicy.OFFLINE)
                                .placeholder(context.getResources().getDrawable(R.drawable.ahs_programme_placeholder_header)).resize(126, 126).into(ivcardimage);
                    } else {
                        Picasso.get().load(cardMedia.get(position).getUrl())
                                .placeholder(context.getResources().getDrawable(R.drawable.ahs_programme_placeholder_header)).resize(126, 126).into(ivcardimage);
                    }
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
            final List<Answer> answerslist = activities.getAnswers();
            viewgroup.setWeightSum(answerslist.size());

            for (int i =0;i<answerslist.size();i++) {

                final TextView valueTV = new TextView(context);
                valueTV.setText(String.valueOf(answerslist.get(i).getTitle()));
                valueTV.setId(Integer.parseInt(answerslist.get(i).getId()));
                valueTV.setPadding(40, 30,40,30);
                valueTV.setBackground(context.getResources().getDrawable(R.drawable.grey_unselecter));
                valueTV.setGravity(Gravity.CENTER);

                RelativeLayout l = new RelativeLayout(context);
                l.setLayoutParams(new LinearLayout.LayoutParams(
                        0,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        1));
                l.setGravity(Gravity.CENTER);
                l.addView(valueTV);
                viewgroup.addView(l);

                final int finalI = i;
                valueTV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HashMap<Integer, List<Answer>> hashMap = view.getAnswers();
                        // Here the answer map is keyed by the question type id, not by the action
                        // id.
                        Integer key = activities.getQuestionType().getQuestionTypes().getId();
                        if (hashMap.containsKey(key)) {
                            List<Answer> list = hashMap.get(key);
                            if (list.contains(answerslist.get(finalI))) {
                                list.remove(answerslist.get(finalI));
                                valueTV.setBackground(context.getResources().getDrawable(R.drawable.grey_unselecter));
                            }
                            else {
                                selectedanswer.add(answerslist.get(finalI));
                                valueTV.setBackground(context.getResources().getDrawable(R.drawable.blue_selecter));
                            }

                        }
                        else {
                            selectedanswer.add(answerslist.get(finalI));
                            valueTV.setBackground(context.getResources().getDrawable(R.drawable.blue_selecter));
                        }
                        view.setAnswers(activities, selectedanswer,position,actiondatum);
                    }
                });

            }

        }
    }

    /**
     * Closing card. It plays a ribbon animation chosen by category and reports when the animation
     * finishes.
     */
    public class NothingViewHolder extends RecyclerView.ViewHolder {
        private LottieAnimationView dynamic_lottie,dynamic_lottie2,dynamic_lottie3;
        private TextView tvTozoom;
        NothingViewHolder(View itemView) {
            super(itemView);

            dynamic_lottie = itemView.findViewById(R.id.dynamic_lottie);
            dynamic_lottie2 = itemView.findViewById(R.id.dynamic_lottie2);
            dynamic_lottie3 = itemView.findViewById(R.id.dynamic_lottie3);
            tvTozoom = itemView.findViewById(R.id.tvTozoom);

        }

        public void setAnimation(RecyclerView.ViewHolder holder,Question question,ActionDatum actiondatum) {
            // Each Constants category id picks its own ribbon file. Any other category gets the
            // general ribbon.
            if (Integer.parseInt(categoryid)==Constants.PROGRAMMES.SleepCategoryId) {
                dynamic_lottie.setAnimation("customiseribbon.json");
            }
            else if (Integer.parseInt(categoryid)==Constants.PROGRAMMES.MedicationCategoryId) {
                dynamic_lottie.setAnimation("medicationribbon.json");
            }
            else if (Integer.parseInt(categoryid)==Constants.PROGRAMMES.DietCategoryId) {
                dynamic_lottie.setAnimation("dietribbon.json");
            }
            else if (Integer.parseInt(categoryid)==Constants.PROGRAMMES.WellbeingCategoryId) {
                dynamic_lottie.setAnimation("wellbeingribbon.json");
            }
            else if (Integer.parseInt(categoryid)==Constants.PROGRAMMES.PhysicalCategoryId) {
                dynamic_lottie.setAnimation("physicalribbon.json");
            }
            else {
                dynamic_lottie.setAnimation("categoryribbon.json");
            }

            // The end listener is added after playback starts. It removes all of the view's
            // animator listeners when it fires, so the end is reported once for each bind.
            dynamic_lottie.playAnimation();
            dynamic_lottie.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // setValue, not postValue, so this must run on the main thread, where Animator
                    // callbacks arrive.
                    lottieResponse.setValue(true);
                    dynamic_lottie.removeAllAnimatorListeners();
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });

        }
    }

    /**
     * Deep-link card. The play button hands the action's deep link to DynamicLinkExtractor for
     * navigation.
     */
    class SingleDeepLinkHolder extends RecyclerView.ViewHolder {
        private TextView txtTitle, txtBody,tvswipe,tvcompleted;
        private ImageView ivcardimage,ivplay;

        SingleDeepLinkHolder(View itemView) {
            super(itemView);
            txtTitle = itemView.findViewById(R.id.tvtitle);
            txtBody = itemView.findViewById(R.id.tvbody);
            ivcardimage = itemView.findViewById(R.id.ivcardimage);
            tvswipe = itemView.findViewById(R.id.tvswipe);
            tvcompleted = itemView.findViewById(R.id.tvcompleted);
            ivplay = itemView.findViewById(R.id.ivplay);

        }

        public void setSingleDeepLinkDetails(RecyclerView.ViewHolder holder, final Question activities, int position,final ActionDatum actiondatum) {
            txtTitle.setText(actiondatum.getTitle());
            // The body is shown as is, with no fallback to the question title.
            txtBody.setText(activities.getBody());
            if (cardMedia.get(position) != null) {
                loadMediaImage(cardMedia.get(position).getUrl(), ivcardimage);
            }

            // Uri.parse runs at tap time, so the link is read from the action data captured at
            // this bind.
            ivplay.setOnClickListener(item -> DynamicLinkExtractor.INSTANCE.extractAndNavigateToDeepLinkActivity(context, Uri.parse(actiondatum.getDeepLink())));

        }
    }

    /**
     * Offline, the image is loaded from Picasso's cache only and is cropped to a circle that fits
     * the view. Online, it loads plainly with the same placeholder.
     */
    private void loadMediaImage(String url, ImageView mediaImageView) {
        try {
            if (!NhsApplication.getInstance().getNetworkState()) {
                Picasso.get().load(url)
                        .networkPolicy(NetworkPolicy.OFFLINE)
                        .placeholder(context.getResources().getDrawable(R.drawable.ahs_programme_placeholder_header))
                        .transform(new CircleTransformation())
                        .fit().centerCrop().into(mediaImageView);
            } else {
                Picasso.get()
                        .load(url)
                        .placeholder(Objects.requireNonNull(ContextCompat.getDrawable(context, R.drawable.ahs_programme_placeholder_header)))
                        .into(mediaImageView);
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    public void animate() {
    }

    /**
     * Once set, time and duration pickers go through this fragment instead of dialogs shown by the
     * adapter.
     */
    public void setFragment(ProgramDayFragment baseFragment) {
        this.fragment = baseFragment;
    }

}
