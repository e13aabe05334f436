/*
 * Adds a fixed gap of the given size above every item in a RecyclerView, the first one included.
 * Only the top offset is set, so the other sides stay at zero.
 */
package nhs.ibd.com.nhsibd.shared;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 *
 * The spacing above items in a view.
 */

public class RecyclerViewSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int space;

    public RecyclerViewSpacingItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.top = space;
    }
}
