/*
 * Shows library categories as rows, each with a title and an image, and reports a tapped category
 * back to the screen through LibraryViewInterface.passSelectedSlug. Data enters through
 * setCategoriesList, which swaps in the list and redraws. onBindViewHolder reads the category at
 * the bound position and loads its remote image with Picasso. When the category has no image URL,
 * it loads a bundled drawable chosen by position instead, and it then attaches a click listener
 * that holds that category.
 */
package nhs.ibd.com.nhsibd.features.library.libraryCategories;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.library.librarycategories.Categories;
import nhs.ibd.com.nhsibd.R;

public class LibraryRecyclerAdapter extends RecyclerView.Adapter<LibraryRecyclerAdapter.LibraryHolder> {

    /**
     * Starts empty so getItemCount returns 0 before any data arrives; setCategoriesList later uses
     * the caller's list object itself rather than filling this one.
     */
    private List<Categories> categoriesList = new ArrayList<>();
    private LibraryViewInterface view;
    Context context;

    public LibraryRecyclerAdapter(Context context, LibraryViewInterface view) {

        this.view = view;
        this.context = context;
    }

    @Override
    public LibraryHolder onCreateViewHolder(
            ViewGroup parent, int viewType) {

        View view =
                LayoutInflater.from(parent.getContext())
                        .inflate(
                                R.layout.library_categories_item_adapter,
                                parent,
                                false);

        return new LibraryHolder(view);
    }

    @Override
    public void onBindViewHolder(LibraryHolder holder, int position) {

        final Categories categoriesdata = categoriesList.get(position);
        holder.category_name_tv.setText(categoriesdata.getTitle());

        // Computed for every row but used only when the category has no image URL; for position 3
        // the adapter looks for a drawable named lib_img_3.
        int placeholder = getPlaceHolderId(holder.rootview.getContext(), position);


        Picasso picasso = Picasso.get();
        if (categoriesdata.getImageUrl() == null) {
            picasso
                    .load(placeholder)
                    .placeholder(R.drawable.image_place_holder)
                    .into(holder.category_image);
        } else {
            picasso
                    .load(categoriesdata.getImageUrl())
                    .placeholder(R.drawable.image_place_holder)
                    .into(holder.category_image);
        }

        // Set on every bind so a recycled row reports the category it shows now, not the one it
        // held before.
        setItemViewClickListener(holder, categoriesdata);
    }

    // Looks up a bundled "lib_img_<position>" drawable, falling back to the generic placeholder
    private int getPlaceHolderId(Context context, int position) {
        int id = R.drawable.image_place_holder;

        try {
            String resourceName = "lib_img_" + position;
            // getIdentifier returns 0 when no drawable has that name, and the check below treats 0
            // as a miss, so the generic placeholder id is kept.
            int result = context.getResources().getIdentifier(resourceName, "drawable", context.getPackageName());
            if(result != 0) {
                id = result;
            }
        } catch (Resources.NotFoundException | IllegalArgumentException ex) {
            ex.printStackTrace();
        }
        return id;
    }

    private void setItemViewClickListener(LibraryHolder holder, Categories categoriesdata) {


        holder.rootview.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // The qualified this is needed because onClick's parameter named view
                        // hides the adapter's view field.
                        LibraryRecyclerAdapter.this.view.passSelectedSlug(categoriesdata);

                    }
                });
    }

    @Override
    public int getItemCount() {
        return categoriesList.size();
    }

    public void setCategoriesList(List<Categories> categoriesResults) {
        categoriesList = categoriesResults;
        notifyDataSetChanged();
    }
    /**
     * Empties the list in place, so the list last passed to setCategoriesList is emptied for its
     * owner too.
     */
    public void clearCategoriesList() {
        categoriesList.clear();
    }



    static class LibraryHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.category_name_tv)
        TextView category_name_tv;
        @BindView(R.id.category_image)
        ImageView category_image;
        @BindView(R.id.rootview)
        ViewGroup rootview;

        public LibraryHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
