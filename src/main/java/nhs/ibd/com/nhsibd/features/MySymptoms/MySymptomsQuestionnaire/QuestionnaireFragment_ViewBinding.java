/*
 * Connects QuestionnaireFragment's viewgroup field to the R.id.viewgroup view inside the given
 * source view, and unbind sets that field back to null; each binding can be unbound only once.
 */
package nhs.ibd.com.nhsibd.features.MySymptoms.MySymptomsQuestionnaire;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;

public class QuestionnaireFragment_ViewBinding implements Unbinder {
    private QuestionnaireFragment target;

    public QuestionnaireFragment_ViewBinding(QuestionnaireFragment target, View source) {
        this.target = target;
        // Throws if source has no view with this id, or if the view is not a LinearLayout.
        target.viewgroup = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.viewgroup, "field 'viewgroup'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        QuestionnaireFragment target = this.target;
        if (target != null) {
            this.target = null;
            target.viewgroup = null;
            return;
        }
        // A second unbind call reaches this because target was already cleared.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
