/*
 * Hosts one questionnaire page. newInstance packs the questionnaire and a position into the
 * arguments bundle, and onCreateView inflates the page layout, binds its question holder and reads
 * both values back. Values kept in the arguments bundle are restored when the system re-creates
 * the fragment, which constructor parameters would not be.
 */
package nhs.ibd.com.nhsibd.features.MySymptoms;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import nhs.ibd.com.nhsibd.DataTypes.Questionnaire.Questionnaire;
import nhs.ibd.com.nhsibd.R;

public class MySymptomsAdapterFragment extends Fragment {
    Questionnaire questionnaireCurrentlyBeingAnswered;
    int pos;
    Context context;
    Unbinder unbinder;
    @BindView(R.id.questionHolderLayout)
    LinearLayout questionHolderLayout;
    public static MySymptomsAdapterFragment newInstance(Questionnaire questionnaire, int i) {


        MySymptomsAdapterFragment mySymptomsAdapterFragment = new MySymptomsAdapterFragment ();
        Bundle bundle = new Bundle ();
        // putSerializable needs Questionnaire to be Serializable, and the keys "questionnaire" and
        // "pos" must match the reads in onCreateView.
        bundle.putSerializable ("questionnaire", questionnaire);
        bundle.putInt ("pos", i);
        mySymptomsAdapterFragment.setArguments(bundle);

        return mySymptomsAdapterFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach (context);
        // context is kept only when the fragment is attached to an Activity; otherwise the field
        // stays null.
        if(context instanceof Activity){
            this.context = context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.my_symptoms_adapter_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        // getArguments returns null for an instance not made through newInstance, and this line
        // then throws.
        questionnaireCurrentlyBeingAnswered = (Questionnaire) getArguments ().getSerializable ("questionnaire");
        pos = getArguments ().getInt ("pos");


        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

}
