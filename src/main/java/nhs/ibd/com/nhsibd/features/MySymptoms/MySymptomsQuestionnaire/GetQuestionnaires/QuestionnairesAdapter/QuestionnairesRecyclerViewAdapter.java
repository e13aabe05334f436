/*
 * Shows the questionnaires as a lettered strip, one letter per item, with the item at
 * currentQuestionnaireBeingAnswered and all before it filled in. getItemViewType picks the holder:
 * the last item uses QuestionnairesHoldertype, all others QuestionnairesHolder with a width
 * computed from the list size. Binding the current item also pushes its lettered name to the
 * hosting MySymptomsQuestionnaireActivity. Callers set the list and current position, then must
 * refresh the adapter themselves, since neither setter notifies it.
 */
package nhs.ibd.com.nhsibd.features.MySymptoms.MySymptomsQuestionnaire.GetQuestionnaires.QuestionnairesAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.Questionnaire.Questionnaire;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.MySymptoms.MySymptomsQuestionnaire.MySymptomsQuestionnaireActivity;

public class QuestionnairesRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context ctx;
    /**
     * Letter per position: 0 gives A, 25 gives Z, so positions must stay below 26.
     */
    char[] alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();
    private List<Questionnaire> questionnaireList;
    /**
     * Defaults to 0, so the first item counts as current until a position is set.
     */
    private int currentQuestionnaireBeingAnswered;

    public QuestionnairesRecyclerViewAdapter(Context context){
        this.ctx = context;
        questionnaireList =  new ArrayList<>();
    }

    public void setCurrentQuestionnaireBeingAnswered(int position) {
        this.currentQuestionnaireBeingAnswered = position;
    }

    /**
     * The old list object is emptied in place before the field is swapped, so any other holder of
     * that list sees it emptied too.
     */
    public void setQuestionnaire(List<Questionnaire> filteredQuestionnaires) {
        if(this.questionnaireList != null && !this.questionnaireList.isEmpty())
            this.questionnaireList.clear();
        this.questionnaireList = filteredQuestionnaires;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last item gets type 1; with a single item, that item is last, so type 0 needs
        // at least two items.
        if (position == (questionnaireList.size() - 1)) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.questionnaires_holder_layout, parent, false);
            ctx.getResources().getDisplayMetrics();
            // Shrinks each row more when there are fewer items: 2 items take 70, 3 take 50, 4 take
            // 30, others 20.
            int params = 20;
            if (questionnaireList.size() == 2) {
                params = 70;
            } else if (questionnaireList.size() == 3) {
                params = 50;
            } else if (questionnaireList.size() == 4) {
                params = 30;
            }
            int custWidth;
            // Width splits the parent among the items before the last. With 3 items and a 900 px
            // parent: 900 / 2 - 50 = 400. From 6 items on, five fit: 900 / 5 - 20 = 160. Size 1
            // cannot reach here, so the divisor is never zero.
            if(questionnaireList.size() < 6){
                custWidth = parent.getWidth() / (questionnaireList.size()-1)-params;
            } else {
                custWidth = parent.getWidth() / 5-20;
            }
            RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(custWidth, RecyclerView.LayoutParams.WRAP_CONTENT);
            view.setLayoutParams(lp);
            return new QuestionnairesHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.questionnaire_holder_type, parent, false);
            return new QuestionnairesHoldertype(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Questionnaire questionnaire = questionnaireList.get(position);
        String str = String.valueOf(alphabet[position]);
        String questionType = str + ". " + questionnaire.getName();
        // ctx must be a MySymptomsQuestionnaireActivity; the title updates only when the current
        // row is bound, so that row must be rebound after the position changes.
        if(currentQuestionnaireBeingAnswered == position){
            ((MySymptomsQuestionnaireActivity) ctx).setQuestionType(questionType);
        }

        int holderId = holder.getItemViewType();
        switch (holderId) {
            case 0:
                QuestionnairesHolder questionnairesHolder = (QuestionnairesHolder) holder;
                questionnairesHolder.arrowNameLabel.setText(str);

                // Done and current items get white text on a grey circle; later ones use the
                // primary colour on an outlined background.
                if (position <= currentQuestionnaireBeingAnswered) {
                    questionnairesHolder.arrowNameLabel.setTextColor(ctx.getResources().getColor(R.color.white));
                    questionnairesHolder.arrowNameLabel.setBackgroundResource(R.drawable.questionnaire_grey_circle);
                } else {
                    questionnairesHolder.arrowNameLabel.setTextColor(ctx.getResources().getColor(R.color.appPrimaryColor));
                    questionnairesHolder.arrowNameLabel.setBackgroundResource(R.drawable.rounded_white_primary_transparent_on_click);
                }

                break;
            case 1:
                QuestionnairesHoldertype questionnairesHoldertype = (QuestionnairesHoldertype) holder;
                questionnairesHoldertype.arrowNameLabel.setText(str);
                // Text colour is the same in both branches; only the circle background marks
                // whether the last item is reached.
                if (position <= currentQuestionnaireBeingAnswered) {
                    questionnairesHoldertype.arrowNameLabel.setTextColor(ctx.getResources().getColor(R.color.turquoisedarktext));
                    questionnairesHoldertype.arrowNameLabel.setBackgroundResource(R.drawable.questionnaire_grey_circle);
                } else {
                    questionnairesHoldertype.arrowNameLabel.setTextColor(ctx.getResources().getColor(R.color.turquoisedarktext));
                    questionnairesHoldertype.arrowNameLabel.setBackgroundResource(R.drawable.questionnaire_transparent_circle);
                }


                break;
        }
    }

    @Override
    public int getItemCount() {
        // Guards against setQuestionnaire having been given null.
        if(questionnaireList == null) return 0;
        return questionnaireList.size();
    }
}
