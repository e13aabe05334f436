/*
 * Calls onLoadMore once when a list scrolled by a LinearLayoutManager reaches its end. Callers
 * re-arm it through isMinimumItemLoaded after the item count grows.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public  abstract class GenericScrollListener extends RecyclerView.OnScrollListener {

    int totalItemCount,lastVisibleItemPosition;
    private int mPreviousTotal = 0;
    public boolean mLoading = true;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

        super.onScrolled(recyclerView, dx, dy);
        int visibleItemCount = recyclerView.getChildCount();
        totalItemCount = recyclerView.getLayoutManager().getItemCount();
        // These casts throw if the layout manager is not a LinearLayoutManager.
        int firstVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        lastVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();


        if (mLoading) {
            // With 5 children showing, the first visible at 15 and 20 items in total, 5 + 15 >= 20
            // fires the load.
            if ((visibleItemCount + firstVisibleItem) >= totalItemCount) {
               // The flag is cleared first, so further scroll events don't fire again before
               // re-arming.
               mLoading = false;
                onLoadMore();
            }
        }
    }

    public boolean isMinimumItemLoaded(){
        // If the total grew from 20 to 40, loading is re-armed, 40 is recorded and the method
        // returns false. An unchanged total returns true.
        if (this.totalItemCount > mPreviousTotal){
            mLoading = true;
            mPreviousTotal = this.totalItemCount;
            return false;
        }else{
            return true;
        }
    }

    public abstract void onLoadMore();

}
