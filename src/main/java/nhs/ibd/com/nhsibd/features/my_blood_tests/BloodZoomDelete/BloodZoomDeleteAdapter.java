/*
 * Shows a list of image and PDF paths as thumbnails, and reports row taps back to the hosting
 * activity, which tracks the selected row. Paths arrive through setImagesList, which appends, so
 * clearImageList must come first when reloading. For each row, showAllImages loads images with
 * Picasso or renders the first page of a PDF. Remote PDFs go through DownloadFile, which calls
 * fileDownloaded back on the main thread. The ImageView tag holds the file name a row expects, so
 * a recycled row drops a late result meant for its earlier item.
 */
package nhs.ibd.com.nhsibd.features.my_blood_tests.BloodZoomDelete;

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
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.my_blood_tests.filemanageforpdf.DownloadFile;
import nhs.ibd.com.nhsibd.features.my_blood_tests.filemanageforpdf.FileDownloadedInterface;
import nhs.ibd.com.nhsibd.shared.ImagePathUtils;
import nhs.ibd.com.nhsibd.shared.Utils;

public class BloodZoomDeleteAdapter extends RecyclerView.Adapter<BloodZoomDeleteAdapter.BloodZoomDeleteHolderView> implements FileDownloadedInterface {

    /**
     * Must be a BloodZoomDeleteActivity, because row clicks cast it to that type. It is also used
     * for dp conversion and drawables.
     */
    private Context ctx;
    /**
     * A null entry is kept as a row but drawn at zero size.
     */
    List<String> imageTakenlist;
    View view;
    /**
     * Row drawn with the selection border, starting at the first row. setSelectedPosition only
     * stores the value, so rows change only when they are bound again.
     */
    int selectedposition=0;

    public BloodZoomDeleteAdapter(Context ctx) {
        this.ctx=ctx;
        imageTakenlist = new ArrayList<>();
    }

    @Override
    public BloodZoomDeleteHolderView onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Overwritten on each inflation, so it holds only the most recently created row.
        view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.blood_zoom_delete_adapter, viewGroup, false);
        return new BloodZoomDeleteHolderView(view);
    }

    @Override
    public void onBindViewHolder(BloodZoomDeleteHolderView holder, final int bloodimageposition) {
        showAllImages(holder,bloodimageposition);
        setItemViewClickListener(holder,bloodimageposition);
    }

    /**
     * Remote non-PDF URLs load through Picasso at 65dp square. Remote PDFs are downloaded first
     * and then rendered. Local files go by MIME type, then by a png or jpeg suffix. A local path whose
     * file does not exist sets no image.
     */
    private void showAllImages(BloodZoomDeleteHolderView bloodZoomDeleteHolderView, final int bloodimageposition) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        File pdfFile;
        Uri uri;
        // Clearing the tag first means a pending PDF result for the item this recycled row showed
        // before no longer matches, and is dropped.
        bloodZoomDeleteHolderView.ivbloodimage.setTag(null);
        if (imageTakenlist.get(bloodimageposition) != null) {
            // The "http" prefix already covers "https" URLs.
            if (imageTakenlist.get(bloodimageposition).startsWith("http") || imageTakenlist.get(bloodimageposition).startsWith("https")) {
                if (!imageTakenlist.get(bloodimageposition).endsWith(".pdf")) {
                    // Resized to 65dp square in pixels, so large remote images are not decoded at
                    // full size.
                    Picasso.get().load(imageTakenlist.get(bloodimageposition)).resize(Utils.convertdptoPx(ctx, 65), Utils.convertdptoPx(ctx, 65)).into(bloodZoomDeleteHolderView.ivbloodimage);
                } else {
                    String pdfURL = imageTakenlist.get(bloodimageposition);
                    download(bloodZoomDeleteHolderView.ivbloodimage, pdfURL);
                }
            } else {
                pdfFile = new File(imageTakenlist.get(bloodimageposition));
                if (pdfFile.exists()) {
                    uri = Uri.fromFile(pdfFile);
                    // Set before the synchronous render calls below, so the name check in
                    // fileDownloaded passes for local PDFs.
                    bloodZoomDeleteHolderView.ivbloodimage.setTag(pdfFile.getName());
                    if (ImagePathUtils.getMimeType(uri.getPath()) != null) {
                        if (ImagePathUtils.getMimeType(uri.getPath()).matches("application/pdf")) {
                            fileDownloaded(bloodZoomDeleteHolderView.ivbloodimage, pdfFile);
                        } else {
                            Picasso.get().load("file://" + pdfFile.getPath()).into(bloodZoomDeleteHolderView.ivbloodimage);
                        }
                    } else if (Utils.getlast3char(uri.getPath()).matches("(?i)png|jpg|peg")) {
                        Picasso.get().load("file://" + pdfFile.getPath()).into(bloodZoomDeleteHolderView.ivbloodimage);
                    } else {
                        fileDownloaded(bloodZoomDeleteHolderView.ivbloodimage, pdfFile);
                    }
                }
            }

            params.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            // setMargins takes pixels, so these margins do not scale with screen density.
            params.setMargins(10, 2, 10, 2);
            bloodZoomDeleteHolderView.rootView.setLayoutParams(params);
            if (bloodimageposition==selectedposition){
                bloodZoomDeleteHolderView.rootView.setBackground(ctx.getResources().getDrawable(R.drawable.blood_selected_image_border));
            }else {
                bloodZoomDeleteHolderView.rootView.setBackground(null);
            }
        }else {
            // A null entry collapses to 0 by 0, so it takes no space but still keeps its list
            // position.
            params.width = 0;
            params.height = 0;
            bloodZoomDeleteHolderView.rootView.setLayoutParams(params);
            bloodZoomDeleteHolderView.ivbloodimage.setBackground(null);
        }
    }

    private void download(ImageView ivbloodimage, String pdfURL) {
        // The cache name is the URL's hash followed by the text after the last '/', so URLs
        // ending in the same name get separate temp files.
        String sourceFileName = pdfURL.hashCode() + "_" + pdfURL.substring(pdfURL.lastIndexOf('/') + 1);
        // Only a result whose file name still matches this tag is drawn into the view.
        ivbloodimage.setTag(sourceFileName);
        // The thread pool executor lets several row downloads run at once, instead of queueing
        // them on AsyncTask's serial executor.
        new DownloadFile(ivbloodimage, this, ctx).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, pdfURL, sourceFileName);
    }

    private void setItemViewClickListener(BloodZoomDeleteHolderView holder, final int bloodimageposition) {
        // The position is fixed when the row is bound and passed to the activity unchanged.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((BloodZoomDeleteActivity)ctx).setSelectedPosition(bloodimageposition);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (imageTakenlist != null) {
            return imageTakenlist.size();
        }
        return 0;
    }

    /**
     * Appends without notifying the adapter, so the caller must trigger a refresh.
     */
    public void setImagesList(List<String> list) {
        imageTakenlist.addAll(list);
    }

    public void clearImageList() {
        imageTakenlist.clear();
    }

    /**
     * ButterKnife.bind fills both fields through the generated binding class for this holder.
     */
    static class BloodZoomDeleteHolderView extends RecyclerView.ViewHolder {

        @BindView(R.id.ivbloodimage)
        ImageView ivbloodimage;
        @BindView(R.id.rootvieldoter)
        ViewGroup rootView;

        public BloodZoomDeleteHolderView(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setSelectedPosition(int position) {
        this.selectedposition = position;
    }

    @Override
    public void fileDownloaded(ImageView ivbloodimage, File pdfFile) {
        // Ignores results whose file name no longer matches the row's tag, such as a download
        // finishing after the row was rebound to another item.
        if (!pdfFile.getName().equals(ivbloodimage.getTag())) {
            return;
        }

        // Render the first page of the PDF as the thumbnail.
        // Resources close in reverse order, so the page is closed before its renderer; a
        // renderer allows only one open page at a time.
        try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(new File(pdfFile.getPath()), ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(fd);
             PdfRenderer.Page page = renderer.openPage(0)) {

            // The bitmap has the page's own size, at one pixel per PDF point, with no scaling to
            // the view.
            Bitmap bitmap = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // The page is rendered over white, so its transparent areas show white rather than
            // clear.
            canvas.drawColor(Color.WHITE);
            canvas.drawBitmap(bitmap, 0, 0, null);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            ivbloodimage.setImageBitmap(bitmap);

            pdfFile.deleteOnExit();
        } catch (IOException e) {
            // On a read or render failure the ImageView keeps whatever it showed before.
            e.printStackTrace();
        }
    }

    /**
     * This adapter ignores progress and dialog callbacks, since thumbnails show no progress.
     */
    @Override
    public void settProgress(int progress) {
    }

    @Override
    public void showProgressDialog() {

    }
}
