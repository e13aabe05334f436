package nhs.ibd.com.nhsibd.features.WebLinks;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.OnClick;

import nhs.ibd.com.nhsibd.R;

/**
 * The lifestyle page of WebLinksFragment: a word on living well, and a link that turns the pager
 * to the My links page.
 */
public class MyLifestyleFragment extends Fragment
{
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.my_lifestyle_layout, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @OnClick(R.id.useFullLinkTV)
    void onUseFullLinkTVClicked()
    {
        // The page lives in WebLinksFragment's child fragment manager, so the parent holds the
        // pager; page 0 is R.string.myLinks in its pageIds.
        Fragment parent = getParentFragment();
        if (parent instanceof WebLinksFragment && ((WebLinksFragment) parent).viewPager != null)
        {
            ((WebLinksFragment) parent).viewPager.setCurrentItem(0);
        }
    }
}
