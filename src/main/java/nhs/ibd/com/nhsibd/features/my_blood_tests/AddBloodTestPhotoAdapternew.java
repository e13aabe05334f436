/*
 * Pager adapter showing five fixed photo slots for a blood test. Each page is filled from either a
 * newly picked local file or an already uploaded server file at the same index. Images load
 * through Picasso, while PDFs are drawn as a bitmap of their first page. Server PDFs are
 * downloaded first by DownloadFile, which calls back into fileDownloaded. Empty slots show an
 * add-photo placeholder, and a tap anywhere on a page reports its index to the view callback.
 */
package nhs.ibd.com.nhsibd.features.my_blood_tests;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.ParcelFileDescriptor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.bloods.BloodFile;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.my_blood_tests.filemanageforpdf.DownloadFile;
import nhs.ibd.com.nhsibd.features.my_blood_tests.filemanageforpdf.FileDownloadedInterface;
import nhs.ibd.com.nhsibd.shared.ImagePathUtils;
import nhs.ibd.com.nhsibd.shared.Utils;
import nhs.ibd.com.nhsibd.shared.custom_views.CustomTextInput;

public class AddBloodTestPhotoAdapternew extends PagerAdapter implements FileDownloadedInterface {
    private final Context ctx;
    private final AddBloodTestViewInterface adaptercallback;
    private CustomTextInput add_photo_placeholder;
    private final List<File> imageTakenlist;
    private final List<BloodFile> bloodfiles;
    private final boolean showError;

    public AddBloodTestPhotoAdapternew(Context context, AddBloodTestViewInterface callback, List<File> imageTakenlist, List<BloodFile> bloodfiles, boolean showError) {
        ctx = context;
        adaptercallback=callback;
        this.imageTakenlist = imageTakenlist;
        this.bloodfiles = bloodfiles;
        this.showError = showError;
    }

    /**
     * The count is fixed, so both lists must hold at least five entries, with nulls for empty
     * slots, or instantiateItem throws on get(position).
     */
    @Override
    public int getCount() {
        return 5;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == (ViewGroup) object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull final ViewGroup container, final int position) {
        LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = inflater.inflate(R.layout.blood_test_photo_fragment, container, false);
        ImageView imageView = view.findViewById(R.id.pic_placeholder);
        // The field keeps only the most recently instantiated page's placeholder, so
        // changeDrawableAsError and changeDrawableAsNormal affect that page alone.
        add_photo_placeholder = view.findViewById(R.id.add_photo_placeholder);
        if (showError){
            changeDrawableAsError();
        }
        boolean available = false;

        if (imageTakenlist.get(position) != null && imageTakenlist.get(position).exists()) {
            Uri uri = Uri.fromFile(imageTakenlist.get(position));
            // Whitespace is removed from the path before the MIME type lookup.
            String file = uri.getPath().replaceAll("\\s+", "").trim();
           String mimetype = ImagePathUtils.getMimeType(file);
           if (mimetype != null) {
               boolean pdf = mimetype.equalsIgnoreCase("application/pdf");
               if (!pdf) {
                       Picasso.get().load("file://" + imageTakenlist.get(position).getPath()).into(imageView);
               } else {
                   fileDownloaded(imageView,imageTakenlist.get(position));

               }
           } else {
               // With no MIME type, the last three characters of the path decide the type. "png",
               // "jpg" or "peg" (the end of "jpeg"), in any case, load as an image; anything else
               // is rendered as a PDF.
               String lastlatters = Utils.getlast3char(uri.getPath());
               if (lastlatters.matches("(?i)png|jpg|peg")){
                   Picasso.get().load("file://" + imageTakenlist.get(position).getPath()).into(imageView);
               } else {
                   fileDownloaded(imageView,imageTakenlist.get(position));
               }
           }
            available = true;
        }
        // A slot holding both a local and a server file loads both into the same ImageView, with
        // the server file's request issued last.
        if (bloodfiles.get(position) != null) {
            // Server files typed "image" are resized to the screen width minus 30 dp by 340 dp;
            // any other type goes through download and PDF rendering.
            if (bloodfiles.get(position).getFileType().equals("image"))
            Picasso.get().load(bloodfiles.get(position).getFile()).resize(Utils.
                    convertdptoPx(ctx, Utils.getScreenWidth() - 30), Utils.convertdptoPx(ctx, 340.0F)).into(imageView);
            else {
                download(imageView,bloodfiles.get(position).getFile());
            }
            available = true;
        }
        if (available)
            add_photo_placeholder.setVisibility(View.GONE);
        else
        add_photo_placeholder.setVisibility(View.VISIBLE);
        container.addView(view);
        initOnClickListener(position,view,add_photo_placeholder,imageView);
        return view;

    }

    private void initOnClickListener(int position, View view,View add_photo_placeholder,ImageView imageview) {
        add_photo_placeholder.setOnClickListener(v->{
            adaptercallback.positionClicked(position);
        });
        view.setOnClickListener(v-> {
            adaptercallback.positionClicked(position);
        });
        imageview.setOnClickListener(v->{
            adaptercallback.positionClicked(position);
        });
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((ViewGroup) object);
    }

    @Override
    public void showProgressDialog() {

    }

    @Override
    public void settProgress(int progress) {

    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager rebuild every page on notifyDataSetChanged, so changes to
        // the lists always show.
        return POSITION_NONE;
    }

    //show the photo placeholder in error mode
    public void changeDrawableAsError() {
        add_photo_placeholder.updateMode(CustomTextInput.Mode.CTI_ERROR);
    }
    //show the photo placeholder in default mode
    public void changeDrawableAsNormal() {
        add_photo_placeholder.updateMode(CustomTextInput.Mode.CTI_DEFAULT);
    }

    public void download(ImageView imageView, String file) {
        // The file name is the text after the last slash of the URL. It is passed with the URL to
        // the download task on the thread pool executor.
        String filename = file.substring(file.lastIndexOf('/') + 1);

        DownloadFile downloadFile = new DownloadFile(imageView,this,ctx);
        downloadFile.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, file, filename);
    }


    @Override
    public void fileDownloaded(ImageView imageView,File file) {
        // Try-with-resources closes the page, renderer and descriptor in reverse order. An
        // unreadable or non-PDF file ends in the IOException catch and leaves the ImageView
        // unchanged.
        try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(new File(file.getPath()), ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(fd);
             PdfRenderer.Page page = renderer.openPage(0)) {
            // The bitmap matches the first page's size and is filled white, so transparent areas
            // of the page render on white.
            int width = page.getWidth();
            int height = page.getHeight();
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);

            canvas.drawColor(Color.WHITE);
            canvas.drawBitmap(bitmap, 0, 0, null);

            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            if (imageView != null) {
                imageView.setImageBitmap(bitmap);
            }
            // The file is only marked for deletion when the JVM exits; it is not removed now.
            file.deleteOnExit();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }
}
