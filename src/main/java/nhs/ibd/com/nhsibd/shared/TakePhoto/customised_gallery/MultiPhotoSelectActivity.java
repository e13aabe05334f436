/*
 * Lets the user pick several device images from a grid and returns their file paths to the calling
 * activity. onCreate queries MediaStore for every external image and stores each path in imageUrls
 * and a micro thumbnail in thumbnails at the same index. It then binds ImageAdapter to the grid.
 * The adapter records checkbox states by position, and each change recolours button1.
 * btnChoosePhotosClick collects the checked paths and either shows the limit message or finishes
 * with them as the result.
 */
package nhs.ibd.com.nhsibd.shared.TakePhoto.customised_gallery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.shared.utils.MessagesDisplayer;

public class MultiPhotoSelectActivity extends Activity
{


    /**
     * Row count of the image query; ImageAdapter reports it as its size, so it has to match the
     * lengths of thumbnails and imageUrls.
     */
    private int count;
    private Bitmap[] thumbnails;
    private String[] arrPath;
    private ArrayList<String> imageUrls;
    Button button1;
    private ImageAdapter imageAdapter;
    private DisplayImageOptions options;
    protected ImageLoader imageLoader = ImageLoader.getInstance();
    /**
     * Most paths the user may return; onCreate reads it from the "allowedimages" extra and falls
     * back to 5.
     */
    int maximages = 5;
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_image_grid);
            button1 = (Button) findViewById(R.id.button1);
        maximages = getIntent().getIntExtra("allowedimages", 5);
        String[] projection = {
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media._ID
        };


        // The query has no filter and is sorted by _ID ascending, so grid position i is the i-th
        // image by ID, and that same index is used for thumbnails and imageUrls.
        Cursor cursor = managedQuery(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, // Which columns to return
                null,       // Return all rows
                null,
                MediaStore.Images.Media._ID
        );

        // Prepare list of images
        imageUrls = new ArrayList<>();
        count = cursor.getCount();
        thumbnails = new Bitmap[count];
        int idColumnIndex = cursor.getColumnIndex(MediaStore.Images.Media._ID);
        for (int i=0; i<cursor.getCount(); i++){
            cursor.moveToPosition(i);
            int dataColumnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            imageUrls.add( cursor.getString(dataColumnIndex));
            // getThumbnail can give null for an image; getView then shows an empty cell instead of
            // resizing.
            thumbnails[i] = MediaStore.Images.Thumbnails.getThumbnail(getContentResolver(),
                    cursor.getLong(idColumnIndex), MediaStore.Images.Thumbnails.MICRO_KIND, null);
            System.out.println("=====> Array path => "+imageUrls.get(i));
        }

        imageAdapter = new ImageAdapter(this, imageUrls);

        GridView imagegrid = (GridView) findViewById(R.id.gridview);
        imagegrid.setAdapter(imageAdapter);
    }



    @Override
    protected void onStop() {
        imageLoader.stop();
        super.onStop();
    }

    // Returns the checked image paths to the caller unless more than the allowed number are selected.
    public void btnChoosePhotosClick(View v) {
        ArrayList<String> selectedPaths = imageAdapter.getCheckedItems();
        // Example: with maximages 5, six checked paths keep the activity open and show the
        // message, while five or fewer are returned.
        if (selectedPaths.size() > maximages) {
            String message = getString(R.string.upload_max_img, maximages);
            MessagesDisplayer.INSTANCE.displayInfo(this, message);
        } else {
            Bundle bundle = new Bundle();
            Intent intent = new Intent();
            // The caller must read the Bundle extra "BUNDLE", then the serialized ArrayList of
            // paths under "result".
            bundle.putSerializable("result", selectedPaths);
            intent.putExtra("BUNDLE", bundle);
            setResult(RESULT_OK, intent);
            finish();
        }
    }


    /**
     * Keeps a row's image and checkbox in the row view's tag, so a recycled row skips
     * findViewById.
     */
    class ViewHolder {
        ImageView imageview;
        CheckBox mCheckBox;
    }
    /**
     * 0 gives the disabled background; any other value gives the normal one.
     */
    private void setButtonDrawable(int button){
        if(button == 0)
            button1.setBackground(getResources().getDrawable(R.drawable.disabled_button));
        else
            button1.setBackground(getResources().getDrawable(R.drawable.button_bg));
    }

    /**
     * Scales so the longer side equals maxSize and keeps the aspect ratio. Example with maxSize
     * 100: 200x100 has ratio 2 and becomes 100x50, and 100x200 has ratio 0.5 and becomes 50x100. A
     * square takes the else branch and becomes 100x100.
     */
    public Bitmap getResizedBitmap(Bitmap bitmap, int maxSize) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        float bitmapRatio = (float)width / (float) height;
        if (bitmapRatio > 1) {
            width = maxSize;
            height = (int) (width / bitmapRatio);
        } else {
            height = maxSize;
            width = (int) (height * bitmapRatio);
        }
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    public class ImageAdapter extends BaseAdapter {

        LayoutInflater mInflater;
        Context mContext;
        SparseBooleanArray mSparseBooleanArray;
        ArrayList<String> mList;
        ArrayList<String> mTempArry;

        public ImageAdapter(Context context, ArrayList<String> imageList) {
            mContext = context;
            mInflater = LayoutInflater.from(mContext);
            mSparseBooleanArray = new SparseBooleanArray();
            mList = new ArrayList<String>();

            this.mList.addAll(imageList);
        }

        /**
         * Walks the positions in order and keeps those marked true; a position never toggled reads
         * false. The result is therefore in grid order and is empty when nothing is checked.
         */
        public ArrayList<String> getCheckedItems() {
            mTempArry = new ArrayList<String>();

            for(int i=0;i<mList.size();i++) {
                if(mSparseBooleanArray.get(i)) {
                    mTempArry.add(mList.get(i));
                }
            }

            return mTempArry;
        }


        @Override
        public int getCount() {
            // Uses the activity's count rather than mList.size(); both equal the query's row
            // count.
            return count;
        }

        @Override
        public Object getItem(int position) {
            return position;
        }


        @Override
        public long getItemId(int position) {
            return position;
        }


        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder mViewHolder = null;

            if (convertView == null) {
                mViewHolder = new ViewHolder();
                convertView = mInflater.inflate(R.layout.row_multiphoto_item, null);
                mViewHolder.mCheckBox = (CheckBox) convertView.findViewById(R.id.checkBox1);
                mViewHolder.imageview = (ImageView) convertView.findViewById(R.id.imageView1);
                convertView.setTag(mViewHolder);
            } else {
               mViewHolder = (ViewHolder) convertView.getTag();
            }

            mViewHolder.imageview.setId(position);
            Bitmap thumb = thumbnails[position];
            mViewHolder.imageview.setImageBitmap(thumb != null ? getResizedBitmap(thumb, 100) : null);

            // The tag must be set before setChecked. On a recycled row, the listener from the
            // earlier bind is still attached, so setChecked can fire it. It then writes this
            // position's own stored value back to this position, not to the previous one.
            mViewHolder.mCheckBox.setTag(position);
            mViewHolder.mCheckBox.setChecked(mSparseBooleanArray.get(position));
            mViewHolder.mCheckBox.setOnCheckedChangeListener(mCheckedChangeListener);

            return convertView;
        }

        CompoundButton.OnCheckedChangeListener mCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                // The tag holds the grid position set in getView; the new state is stored there,
                // then the button look is refreshed.
                mSparseBooleanArray.put((Integer) buttonView.getTag(), isChecked);
                checkforbuttonState();
            }
        };

        private void checkforbuttonState() {

            // The casts need mContext to be a MultiPhotoSelectActivity; onCreate passes the
            // activity itself.
            if(imageAdapter.getCheckedItems().size() == 0)
                ((MultiPhotoSelectActivity)mContext).setButtonDrawable(0);
            else
                ((MultiPhotoSelectActivity)mContext).setButtonDrawable(1);

        }

    }

}
