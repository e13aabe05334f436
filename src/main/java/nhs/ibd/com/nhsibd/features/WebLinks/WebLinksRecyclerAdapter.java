/*
 * Lists named web links from two parallel string arrays and opens the tapped link in an app the
 * user picks. The constructor loads names and URLs once. Each bind writes a row's name and URL
 * into its holder, and the row's click listener reads that URL back when tapped.
 */
package nhs.ibd.com.nhsibd.features.WebLinks;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Arrays;
import java.util.List;

import nhs.ibd.com.nhsibd.R;

public class WebLinksRecyclerAdapter extends RecyclerView.Adapter<WebLinksRecyclerAdapter.WebLinkHolder>
{
    private Context ctx;
    private List<String> webLinkNames;
    private List<String> webLinkUrls;

    public WebLinksRecyclerAdapter(Context ctx)
    {
        this.ctx = ctx;

        // Names and URLs are paired by index, and the item count comes from the names. If the URL
        // array is shorter, onBindViewHolder throws for the extra rows.
        webLinkNames = Arrays.asList(ctx.getResources().getStringArray(R.array.webLinkNames));
        webLinkUrls = Arrays.asList(ctx.getResources().getStringArray(R.array.webLinkUrls));
    }

    @Override
    public WebLinkHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.web_links_item_layout, parent, false);

        return new WebLinkHolder(view);
    }

    @Override
    public void onBindViewHolder(final WebLinkHolder holder, int position)
    {
        holder.webLinkNameTV.setText(webLinkNames.get(position));
        // Holders are recycled, and the listener reads holder.webLinkUrl only at click time, so it
        // opens the URL most recently bound, not the one from the holder's first row.
        holder.webLinkUrl = webLinkUrls.get(position);

        setClickListener(holder);
    }

    private void setClickListener(final WebLinkHolder holder)
    {
        holder.rootView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(holder.webLinkUrl));
                // If no installed app can handle the view intent, the tap does nothing.
                if (browserIntent.resolveActivity(ctx.getPackageManager()) != null)
                {
                    ctx.startActivity(Intent.createChooser(browserIntent, "Open..."));
                }
            }
        });
    }

    @Override
    public int getItemCount()
    {
        return webLinkNames.size();
    }

    static class WebLinkHolder extends RecyclerView.ViewHolder
    {
        String webLinkUrl;

        @BindView(R.id.rowRootFrameLayout)
        ViewGroup rootView;

        @BindView(R.id.webLinkNameTV)
        TextView webLinkNameTV;

        public WebLinkHolder(View view)
        {
            super(view);

            ButterKnife.bind(this, view);
        }
    }
}
