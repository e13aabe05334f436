/*
 * Displays one onboarding page. newInstance stores the page text in the fragment's arguments under
 * "onboarding", and onCreateView inflates the page layout, binds the text view and shows that
 * text. Because arguments survive fragment recreation, the text comes back when the system
 * recreates the fragment.
 */
package nhs.ibd.com.nhsibd.features.Register.registerOnboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import nhs.ibd.com.nhsibd.R;

public class RegisterOnboardingFragments extends Fragment {

    @BindView(R.id.tvpagertext)
    TextView  tvpagertext;

    private Unbinder unbinder;

    @Override
    public View onCreateView(final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, @Nullable final Bundle savedInstanceState) {
        View view = layoutInflater.inflate(R.layout.register_onboarding_allfragments,viewGroup, false);
        unbinder = ButterKnife.bind(this,view);
        // requireArguments throws IllegalStateException if the fragment was created without
        // newInstance and so has no arguments.
        tvpagertext.setText(requireArguments().getString("onboarding"));
        return view;
    }

    public static RegisterOnboardingFragments newInstance(String texts) {
        RegisterOnboardingFragments f = new RegisterOnboardingFragments();
        Bundle bundle = new Bundle();
        bundle.putString("onboarding", texts);
        f.setArguments(bundle);
        return f;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears tvpagertext after the view is destroyed, so the fragment holds no reference to
        // the old view.
        unbinder.unbind();
    }
}
