/*
 * ButterKnife binding for QuestionnairesHoldertype: the constructor finds the two required views
 * in the row and assigns them, and unbind clears them. Both IDs must exist in the last-item layout
 * with these types, or binding fails.
 */
package nhs.ibd.com.nhsibd.features.MySymptoms.MySymptomsQuestionnaire.GetQuestionnaires.QuestionnairesAdapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;

public class QuestionnairesHoldertype_ViewBinding implements Unbinder {
    private QuestionnairesHoldertype target;

    public QuestionnairesHoldertype_ViewBinding(QuestionnairesHoldertype target, View source) {
        this.target = target;

        target.arrowNameLabel = Utils.findRequiredViewAsType(source, R.id.arrowNameLabel, "field 'arrowNameLabel'", TextView.class);
        target.arrowLayout = Utils.findRequiredViewAsType(source, R.id.arrowLayout, "field 'arrowLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        QuestionnairesHoldertype target = this.target;
        // A second unbind throws, because target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.arrowNameLabel = null;
        target.arrowLayout = null;
    }
}
