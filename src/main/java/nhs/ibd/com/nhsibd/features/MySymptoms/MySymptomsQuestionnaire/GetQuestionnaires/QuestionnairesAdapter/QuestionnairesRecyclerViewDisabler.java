/*
 * Touch listener that claims every gesture on a RecyclerView: intercepting all events and doing
 * nothing with them stops item taps and touch scrolling while it is attached.
 */
package nhs.ibd.com.nhsibd.features.MySymptoms.MySymptomsQuestionnaire.GetQuestionnaires.QuestionnairesAdapter;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class QuestionnairesRecyclerViewDisabler implements RecyclerView.OnItemTouchListener {
    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        return true;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }
}
