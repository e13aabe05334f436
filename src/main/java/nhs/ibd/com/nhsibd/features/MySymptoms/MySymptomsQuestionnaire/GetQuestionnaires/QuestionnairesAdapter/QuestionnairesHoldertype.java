/*
 * ViewHolder for the last item in the strip, inflated from a separate layout; unlike
 * QuestionnairesHolder it binds no extra view field and keeps its layout's own width.
 */
package nhs.ibd.com.nhsibd.features.MySymptoms.MySymptomsQuestionnaire.GetQuestionnaires.QuestionnairesAdapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import nhs.ibd.com.nhsibd.R;

class QuestionnairesHoldertype extends RecyclerView.ViewHolder {

    @BindView(R.id.arrowNameLabel)
    TextView arrowNameLabel;

    @BindView(R.id.arrowLayout)
    LinearLayout arrowLayout;

    public QuestionnairesHoldertype(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
