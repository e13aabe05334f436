/*
 * Fragment whose only job is to show the splash screen layout. The view is inflated without
 * attaching to the container, because the fragment manager adds it.
 */
package nhs.ibd.com.nhsibd.shared;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import nhs.ibd.com.nhsibd.R;

public class BlurFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        return inflater.inflate(R.layout.splash_sreen_layout, container, false);
    }

}
