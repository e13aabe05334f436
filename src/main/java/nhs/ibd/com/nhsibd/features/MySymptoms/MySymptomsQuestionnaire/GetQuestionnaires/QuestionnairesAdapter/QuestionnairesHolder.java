/*
 * ViewHolder for every row except the last in the questionnaire strip; ButterKnife fills its three
 * view fields from the row layout when constructed. The adapter sets this row's width itself and
 * styles arrowNameLabel by position.
 */
package nhs.ibd.com.nhsibd.features.MySymptoms.MySymptomsQuestionnaire.GetQuestionnaires.QuestionnairesAdapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import nhs.ibd.com.nhsibd.R;

public class QuestionnairesHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.arrowNameLabel)
    TextView arrowNameLabel;

    @BindView(R.id.arrowLayout)
    LinearLayout arrowLayout;

    @BindView(R.id.view)
    View view;

    public QuestionnairesHolder(View view) {
        super(view);
        // Binding must run here, before the adapter reads arrowNameLabel in onBindViewHolder.
        ButterKnife.bind(this, view);
    }
}
