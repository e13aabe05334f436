/*
 * Lists a category's articles with a title, a read time and a bar showing how much has been read,
 * and opens the tapped article in LibraryWebViewActivity. Pages arrive through setArticlesList and
 * read records through setReadList. onBindViewHolder joins the two by article id and copies any
 * stored read time onto the article. The click listener then passes that article and the adapter's
 * category as intent extras.
 */
package nhs.ibd.com.nhsibd.features.library.libraryCategoryDetails;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.library.LibraryReadTime;
import nhs.ibd.com.nhsibd.DataTypes.library.libraryarticles.LibraryArticles;
import nhs.ibd.com.nhsibd.DataTypes.library.librarycategories.Categories;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.library.libraryCategories.LibraryViewInterface;
import nhs.ibd.com.nhsibd.features.library.libraryWebView.LibraryWebViewActivity;

public class LibraryArticlesRecyclerAdapter extends RecyclerView.Adapter<LibraryArticlesRecyclerAdapter.LibraryHolder> {

    private List<LibraryArticles> articlesList = new ArrayList<>();
    private LibraryViewInterface view;
    /**
     * May be null until setReadList runs, and while it is null, binding leaves every bar at zero.
     */
    List<LibraryReadTime> articlesReadList;

    Context context;
    Categories categorydata;

    public LibraryArticlesRecyclerAdapter(Context context, LibraryViewInterface view, Categories categorys, List<LibraryReadTime> articlesReadList) {

        this.view = view;
        this.context = context;
        this.categorydata = categorys;
        this.articlesReadList = articlesReadList;

    }

    @Override
    public LibraryHolder onCreateViewHolder(
            ViewGroup parent, int viewType) {

        View view =
                LayoutInflater.from(parent.getContext())
                        .inflate(
                                R.layout.library_articles_items_layout,
                                parent,
                                false);

        return new LibraryHolder(view);
    }

    @Override
    public void onBindViewHolder(LibraryHolder holder, int position) {

        final LibraryArticles articlesdata = articlesList.get(position);
        holder.tvarticle.setText(articlesdata.getTitle());
        holder.tvtime.setText(articlesdata.getReadTime() + " MIN READ");
        // The bar's scale is minutes times 100: a 5 minute read gets a max of 500, so a stored
        // read time of 250 fills half the bar.
        holder.progressbar.setMax(articlesdata.getReadTime().intValue() * 100);
        // Resetting to 0 stops a recycled row from keeping the previous article's progress when no
        // read record matches.
        holder.progressbar.setProgress(0);



        // Show how far the user already read this article, if recorded
        if (articlesReadList != null) {
            for (int i = 0; i < articlesReadList.size(); i++) {
                // String.matches treats the article id as a regular expression that must match the
                // whole record id; the break means the first matching record wins.
                if (articlesReadList.get(i).getId().matches(articlesdata.getId())) {
                    holder.progressbar.setProgress(articlesReadList.get(i).getAlreadyreadtime().intValue());
                    // Copying the value onto the article makes it travel with the article in the
                    // intent extra when the row is tapped.
                    articlesdata.setAlreadyreadtime(articlesReadList.get(i).getAlreadyreadtime());
                    break;
                }

            }
        }
        setItemViewClickListener(holder, articlesdata);
    }

    private void setItemViewClickListener(LibraryHolder holder, LibraryArticles articlesdata) {

        holder.rootview.setOnClickListener(v -> {
            Intent intent = new Intent(context, LibraryWebViewActivity.class);
            intent.putExtra(LibraryWebViewActivity.ARTICLESDATA, articlesdata);
            intent.putExtra(LibraryCategoryDetailsActivity.CATEGORY_DATA, categorydata);
            // The cast needs context to be an Activity; with any other Context it throws before
            // the new activity is started.
            Activity activity = (Activity) context;
            context.startActivity(intent);
            activity.overridePendingTransition(R.anim.enter, R.anim.exit);
        });
    }

    @Override
    public int getItemCount() {

        return articlesList.size();
    }

    public void setArticlesList(List<LibraryArticles> articles, int curPage) {
        // Page 1 replaces the contents and later pages append, so page 1 with 10 articles followed
        // by page 2 with 10 leaves 20 rows.
        if (curPage == 1) {
            articlesList.clear();
            articlesList = new ArrayList<>();
        }
        articlesList.addAll(articles);
        notifyDataSetChanged();
    }
    public void clearArticlesList() {
        articlesList.clear();
    }

    /**
     * Stores the list without notifying; the caller must call notifyDataSetChanged for the bars to
     * update.
     */
    public void setReadList(List<LibraryReadTime> articlesReadList) {
        this.articlesReadList = articlesReadList;
    }

    static class LibraryHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvarticle)
        TextView tvarticle;

        @BindView(R.id.tvtime)
        TextView tvtime;

        @BindView(R.id.progressbar)
        ProgressBar progressbar;

        @BindView(R.id.rootview)
        RelativeLayout rootview;


        public LibraryHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
