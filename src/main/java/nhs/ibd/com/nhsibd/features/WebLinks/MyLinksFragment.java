/*
 * Shows a vertical list of web links. onCreateView inflates web_links_layout and binds webLinksRV
 * from it. It then gives the list a WebLinksRecyclerAdapter that reads its rows from string-array
 * resources.
 */
package nhs.ibd.com.nhsibd.features.WebLinks;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import nhs.ibd.com.nhsibd.R;

public class MyLinksFragment extends Fragment
{
    @BindView(R.id.webLinksRV)
    RecyclerView webLinksRV;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.web_links_layout, container, false);
        // Binding must come before setupRecyclerView, which reads webLinksRV; that field is null
        // until bound.
        ButterKnife.bind(this, view);

        setupRecyclerView();
        return view;
    }

    private void setupRecyclerView()
    {
        webLinksRV.setLayoutManager(new LinearLayoutManager(getContext()));
        webLinksRV.setAdapter(new WebLinksRecyclerAdapter(getContext()));
    }
}
