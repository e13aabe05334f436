/*
 * Feeds a RecyclerView with a programme day's actions. These are media rows, labelled video or
 * audio, plus a ribbon row whose action type id is "-1". setVideo replaces the list and the
 * completed-action record, and binding marks a media row completed when its numeric id appears in
 * that record. Tapping a media row either follows its deep link or plays its media URL. The ribbon
 * row picks a Lottie animation by categoryid, which only itemchanged sets, and posts true to
 * lottieResponse when that animation ends.
 */
package nhs.ibd.com.nhsibd.features.programmes.programQuestionAnswers;

import android.animation.Animator;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.programmes.activities.ActionDatum;
import nhs.ibd.com.nhsibd.DataTypes.programmes.activities.Media;
import nhs.ibd.com.nhsibd.DataTypes.programmes.activitiespost.MyProgrammeActivitiesAnswers;
import nhs.ibd.com.nhsibd.DataTypes.programmes.myProgrammes.CompletedActions;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.programmes.myprogrammes.ProgramDayFragment;
import nhs.ibd.com.nhsibd.features.programmes.programmeDetails.ProgrammeDetailsViewInterface;
import nhs.ibd.com.nhsibd.shared.CircleTransformation;
import nhs.ibd.com.nhsibd.shared.Constants;
import nhs.ibd.com.nhsibd.shared.NhsApplication;
import nhs.ibd.com.nhsibd.shared.NhsBaseActivity;
import nhs.ibd.com.nhsibd.shared.Utils;
import nhs.ibd.com.nhsibd.shared.utils.ActivityExtenssionsKt;
import nhs.ibd.com.nhsibd.shared.utils.DynamicLinkExtractor;

public class ProgramVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Fragment fragment;
    /**
     * Receives true through postValue each time a ribbon animation finishes. It is public so
     * callers can observe it.
     */
    public MutableLiveData<Boolean> lottieResponse = new MutableLiveData<>();
    Context context;
    String categoryid;
    CompletedActions completedActions;
    /**
     * View type codes returned by getItemViewType and switched on in both onCreateViewHolder and
     * onBindViewHolder.
     */
    private static int TYPE_VIDEO = 1, TYPE_NOTHING = 2;
    /**
     * setVideo copies items into this list. itemchanged instead replaces it with the caller's own
     * list, so later changes the caller makes to that list show through here.
     */
    private List<ActionDatum> videosList = new ArrayList<>();
    private ProgrammeDetailsViewInterface view;

    public ProgramVideoAdapter(Context context, ProgrammeDetailsViewInterface view) {
        this.view = view;
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // An action type id of "-1" marks the animated ribbon item rather than a media item
        if (videosList.get(position).getActionType().getActionTypes().getId().equals("-1")) {
            return TYPE_NOTHING;
        }
        return TYPE_VIDEO;
    }

    public ActionDatum getItem(int position) {
        return videosList.get(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == TYPE_VIDEO) {

            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.program_video_type_layout, viewGroup, false);
            holder = new VideoHolder(view);
        } else {
            {

                // The ribbon row is inflated with the adapter's context, not the parent's. It is
                // given RelativeLayout params that fill the width and wrap the height, replacing
                // the params from inflation.
                View view = LayoutInflater.from(context).inflate(R.layout.programme_question_lottie_layout, viewGroup, false);
                view.setLayoutParams(new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                ));
                holder = new NothingViewHolder(view);
            }
        }
        return holder;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ActionDatum actionDatum = videosList.get(position);

        Media placeholder = actionDatum.getPlaceholder();
        if (getItemViewType(position) == TYPE_VIDEO) {
            VideoHolder videoHolder = ((VideoHolder) holder);
            ((VideoHolder) holder).tvtitle.setText(actionDatum.getTitle());
            // Any MIME type other than exactly "video/mp4" is labelled Audio, so "video/webm" also
            // shows Audio.
            if (actionDatum.getMedia().getMime().equals("video/mp4")) {
                ((VideoHolder) holder).tvactivitytitle.setText("Video");
            } else {
                ((VideoHolder) holder).tvactivitytitle.setText("Audio");
            }

            if (null != placeholder) {
                try {
                    // When getNetworkState is false, Picasso may load only from its cache
                    // (NetworkPolicy.OFFLINE), and the image is cropped to a circle. Online, the
                    // image loads without that transformation.
                    if (!NhsApplication.getInstance().getNetworkState()) {
                        Picasso.get().load(placeholder.getUrl()).networkPolicy(NetworkPolicy.OFFLINE).placeholder(context.getResources().getDrawable(R.drawable.placeholder_media)).transform(new CircleTransformation()).fit().centerCrop().into(((VideoHolder) holder).ivthumbnail);


                    } else {
                        Picasso.get().load(placeholder.getUrl()).placeholder(context.getResources().getDrawable(R.drawable.placeholder_media)).into(((VideoHolder) holder).ivthumbnail);

                    }
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
            // A null duration leaves the view's previous text, which on a recycled holder belongs
            // to an earlier row.
            if (actionDatum.getDuration() != null) {
                videoHolder.tvduration.setText(actionDatum.getDuration());
            }
            // A holder that showed another action drops its swipe state. Rebound for the same
            // action, it keeps the completed label that a swipe set.
            if (!actionDatum.getId().equals(videoHolder.actionId)) {
                // These are the swipe text and completed visibility captured from the layout when
                // the holder was created. actionId starts null, so a holder's first bind always
                // restores them.
                videoHolder.tvswiperight.setText(videoHolder.swipeRightText);
                videoHolder.tvcompleted.setVisibility(videoHolder.completedVisibility);
                videoHolder.actionId = actionDatum.getId();
            }
            // Linear scan of the completed answers, comparing each action id with the row id
            // parsed by Integer.valueOf, so a non-numeric row id throws NumberFormatException. For
            // example, row id "12" matches an answer with action id 12, and the row then shows the
            // completed label and empty swipe text. A null record or null list marks nothing.
            if (completedActions != null) {
                if (completedActions.getActionslist() != null) {
                    boolean isExisting_id = false;
                    for (int index = 0; index < completedActions.getActionslist().size(); ++index) {
                        MyProgrammeActivitiesAnswers myProgrammeActivitiesAnswer = completedActions.getActionslist().get(index);
                        if (myProgrammeActivitiesAnswer.getAction_id().equals(Integer.valueOf(actionDatum.getId()))) {
                            isExisting_id = true;
                            break;
                        }
                    }
                    // There is no else branch: an unmatched row keeps whatever the actionId check
                    // above left.
                    if (isExisting_id) {
                        videoHolder.tvswiperight.setText("");
                        videoHolder.tvcompleted.setVisibility(View.VISIBLE);

                    }
                }
            }

            // The listener is reattached on every bind, so a recycled holder acts on the row it
            // now shows.
            setHolderClickListener(videoHolder, actionDatum, position);
        } else if (getItemViewType(position) == TYPE_NOTHING) {
            ((NothingViewHolder) holder).setAnimation(holder, videosList.get(position));
        }

    }

    @Override
    public int getItemCount() {
        return videosList.size();
    }

    /**
     * Clears and refills the adapter's own list, then redraws every row. completedActions may be
     * null, and then no row is marked completed on bind.
     */
    public void setVideo(List<ActionDatum> videosList, CompletedActions completedActions) {
        this.videosList.clear();
        this.videosList.addAll(videosList);
        this.completedActions = completedActions;
        notifyDataSetChanged();
    }

    private void setHolderClickListener(VideoHolder holder, final ActionDatum actionDatum, int position) {
        holder.frame.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {
                Context context = ProgramVideoAdapter.this.context;
                // dontKillApp runs before leaving for a video or link, but only when the context
                // is an NhsBaseActivity.
                if( context instanceof NhsBaseActivity){
                    ((NhsBaseActivity)context).dontKillApp();
                }
                // The deep link takes priority. Only when isNotNullOrEmptyString rejects it is the
                // media URL played, and only if that URL passes the same check. showVideo casts
                // the context, so a context that is not a FragmentActivity throws
                // ClassCastException.
                if (!Utils.isNotNullOrEmptyString(actionDatum.getDeepLink())) {
                    String string = actionDatum.getMedia().getUrl();
                    if (Utils.isNotNullOrEmptyString(string)) {
                        ActivityExtenssionsKt.showVideo((FragmentActivity) context, actionDatum.getMedia().getUrl());

                    }
                } else {
                    navigateToDeepLinkShowingActivity(actionDatum);
                }


            }


        });
    }

    private void navigateToDeepLinkShowingActivity(final ActionDatum actionDatum) {
        // The deep link string is parsed into a Uri and handed to DynamicLinkExtractor with the
        // adapter's context.
        DynamicLinkExtractor.INSTANCE.extractAndNavigateToDeepLinkActivity(context, Uri.parse(actionDatum.getDeepLink()));
    }

    public void setFragment(ProgramDayFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Adopts the list and the category id used by ribbon rows, then notifies a change at the given
     * position only. Other rows are not redrawn even if the new list differs there.
     */
    public void itemchanged(List<ActionDatum> videosList, int postion, String categoryid) {
        this.videosList = videosList;
        this.categoryid = categoryid;
        notifyItemChanged(postion);
    }

    /**
     * This holder is an inner class rather than static because setAnimation reads the adapter's
     * categoryid and posts to lottieResponse.
     */
    public class NothingViewHolder extends RecyclerView.ViewHolder {
        private LottieAnimationView dynamic_lottie, dynamic_lottie2, dynamic_lottie3;
        private TextView tvTozoom;

        NothingViewHolder(View itemView) {
            super(itemView);
            dynamic_lottie = itemView.findViewById(R.id.dynamic_lottie);
            dynamic_lottie2 = itemView.findViewById(R.id.dynamic_lottie2);
            dynamic_lottie3 = itemView.findViewById(R.id.dynamic_lottie3);
            tvTozoom = itemView.findViewById(R.id.tvTozoom);

        }

        /**
         * categoryid is parsed on each comparison, so a null or non-numeric value throws
         * NumberFormatException. An id matching none of the five constants falls back to
         * categoryribbon.json.
         */
        public void setAnimation(RecyclerView.ViewHolder holder, ActionDatum messageDatum) {

            if (Integer.parseInt(categoryid) == Constants.PROGRAMMES.SleepCategoryId) {
                dynamic_lottie.setAnimation("customiseribbon.json");
            } else if (Integer.parseInt(categoryid) == Constants.PROGRAMMES.MedicationCategoryId) {
                dynamic_lottie.setAnimation("medicationribbon.json");
            } else if (Integer.parseInt(categoryid) == Constants.PROGRAMMES.DietCategoryId) {
                dynamic_lottie.setAnimation("dietribbon.json");
            } else if (Integer.parseInt(categoryid) == Constants.PROGRAMMES.WellbeingCategoryId) {
                dynamic_lottie.setAnimation("wellbeingribbon.json");
            } else if (Integer.parseInt(categoryid) == Constants.PROGRAMMES.PhysicalCategoryId) {
                dynamic_lottie.setAnimation("physicalribbon.json");
            } else {
                dynamic_lottie.setAnimation("categoryribbon.json");
            }
            // Playback starts before the listener is added. When the animation ends, the listener
            // posts true and removes every listener on this view, so listeners from earlier binds
            // do not fire again.
            dynamic_lottie.playAnimation();
            dynamic_lottie.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    lottieResponse.postValue(true);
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
     * ButterKnife.bind fills the annotated fields through
     * ProgramVideoAdapter$VideoHolder_ViewBinding. swipeRightText and completedVisibility keep the
     * layout's starting state so onBindViewHolder can restore it on a recycled holder. actionId
     * records which action the holder last showed.
     */
    static class VideoHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivthumbnail)
        ImageView ivthumbnail;
        @BindView(R.id.tvduration)
        TextView tvduration;
        @BindView(R.id.tvtitle)
        TextView tvtitle;
        @BindView(R.id.tvactivitytitle)
        TextView tvactivitytitle;
        @BindView(R.id.tvcompleted)
        TextView tvcompleted;
        @BindView(R.id.frame)
        FrameLayout frame;
        @BindView(R.id.tvswiperight)
        TextView tvswiperight;
        CharSequence swipeRightText;
        int completedVisibility;
        String actionId;


        public VideoHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            swipeRightText = tvswiperight.getText();
            completedVisibility = tvcompleted.getVisibility();
        }
    }

}
