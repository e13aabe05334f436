/*
 * ButterKnife binding for QuestionnairesHolder: the constructor looks up each annotated view in
 * the row and assigns it to the holder's fields, and unbind nulls them again. The lookups are
 * required, so the row layout must contain all three IDs with the stated types, or construction
 * fails.
 */
package nhs.ibd.com.nhsibd.features.MySymptoms.MySymptomsQuestionnaire.GetQuestionnaires.QuestionnairesAdapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;

public class QuestionnairesHolder_ViewBinding implements Unbinder {
    private QuestionnairesHolder target;

    public QuestionnairesHolder_ViewBinding(QuestionnairesHolder target, View source) {
        this.target = target;

        target.arrowNameLabel = Utils.findRequiredViewAsType(source, R.id.arrowNameLabel, "field 'arrowNameLabel'", TextView.class);
        target.arrowLayout = Utils.findRequiredViewAsType(source, R.id.arrowLayout, "field 'arrowLayout'", LinearLayout.class);
        // Bound as a plain View, so no type check is made on this one.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    }

    @Override
    public void unbind() {
        QuestionnairesHolder target = this.target;
        // unbind may run only once; a second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.arrowNameLabel = null;
        target.arrowLayout = null;
        target.view = null;
    }
}
