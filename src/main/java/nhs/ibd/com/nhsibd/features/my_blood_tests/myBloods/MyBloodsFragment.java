/*
 * Shows the user's blood test results in a RecyclerView; when one is tapped, it downloads that
 * result's non-image attachments one at a time before opening the details screen. onCreateView
 * binds views, wires the presenter through DaggerBloodsComponent, prepares the adapter and then
 * calls logic.viewReady, which answers through showBloodsData or noBloods. A tap fills
 * bloodpdffiles and resets bloodfiledownloadcounter. download raises the counter and starts a
 * DownloadFile task, whose fileDownloaded callback starts the next file or opens the details. The
 * dialog, task and counter are state shared by these callbacks.
 */
package nhs.ibd.com.nhsibd.features.my_blood_tests.myBloods;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import nhs.ibd.com.nhsibd.DataTypes.bloods.BloodAddedResponse;
import nhs.ibd.com.nhsibd.DataTypes.bloods.BloodFile;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.meAndMyTeam.MeAndMyTeamActivity;
import nhs.ibd.com.nhsibd.features.meAndMyTeam.MeAndMyTeamAllActivityParent;
import nhs.ibd.com.nhsibd.features.meAndMyTeam.bloods.BloodClickedInterface;
import nhs.ibd.com.nhsibd.features.meAndMyTeam.bloods.BloodsAdapter;
import nhs.ibd.com.nhsibd.features.my_blood_tests.filemanageforpdf.DownloadFile;
import nhs.ibd.com.nhsibd.features.my_blood_tests.filemanageforpdf.FileDownloadedInterface;
import nhs.ibd.com.nhsibd.shared.Constants;
import nhs.ibd.com.nhsibd.shared.NhsApplication;
import nhs.ibd.com.nhsibd.shared.RecyclerViewSpacingItemDecoration;

public class MyBloodsFragment extends Fragment implements BloodsViewInterface, BloodClickedInterface, FileDownloadedInterface {
    private FirebaseAnalytics mFirebaseAnalytics;

    @Inject
    BloodsLogicInterface logic;
    @BindView(R.id.appointmentRV)
    RecyclerView appointmentRV;
    private BloodsAdapter bloodsAdapter;
    Context context;
    @BindView(R.id.rootView)
    ViewGroup rootView;
    @BindView(R.id.progressBarLayout)
    ViewGroup progressBarLayout;

    @BindView(R.id.appointmentsemptylayout)
    RelativeLayout appointmentsemptylayout;

    @BindView(R.id.addBloodBTN)
    Button addBloodBTN;

    private ProgressDialog pDialog;
    /**
     * Remote paths of the tapped result's non-image files, in download order.
     */
    List<String> bloodpdffiles;
    BloodAddedResponse bloodDetails;
    /**
     * bloodfiledownloadcounter counts downloads started for the current tap, so it is the 1-based
     * number of the file in progress and the 0-based index of the next file to fetch.
     */
    int counter = 1, bloodfiledownloadcounter =0;
    /**
     * Kept so the cancel listener and onDestroyView can stop the running download.
     */
    private AsyncTask<String, Integer, File> downloadFiletask;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.appointments_layout, container, false);

        ButterKnife.bind(this, view);

        // context is the hosting activity and is used for dialogs, intents and Firebase, so it
        // must be set before setUpFirebase and initDependencies; the activity is also cast to
        // MeAndMyTeamAllActivityParent to set the title, so any other host throws
        // ClassCastException.
        context = getActivity();
        ((MeAndMyTeamAllActivityParent) getActivity()).setTitles(getActivity().getResources().getString(R.string.myBlood));
        setUpFirebase();

        // Injection must come before viewReady because logic is null until inject runs, and the
        // adapter must already exist because the presenter may call showBloodsData at once.
        initDependencies();
        setupRecyclerView();
        logic.viewReady();
        initOnClickListener();
        return view;
    }

    private void initOnClickListener() {
        addBloodBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the parent activity on its blood section through intentToNavDrawer.
                intentToNavDrawer(Constants.TEAM.BLOOD);


            }


        });
    }

    private void setUpFirebase() {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);


        // Logs the screen as "My Bloods", attributed to MeAndMyTeamActivity's simple class name.
        mFirebaseAnalytics.setCurrentScreen(getActivity(), "My Bloods", MeAndMyTeamActivity.class
                .getSimpleName());

    }

    private void initDependencies() {

        // The module keeps this fragment as the view, so the presenter calls back into it; the
        // application context must be an NhsApplication for the cast that supplies NetComponent.
        DaggerBloodsComponent.builder()

                .netComponent(((NhsApplication) context.getApplicationContext()).getNetComponent())
                .bloodsDIModule(new BloodsDIModule(this))
                .build()
                .inject(this);
    }

    private void setupRecyclerView() {
        appointmentRV.setLayoutManager(new LinearLayoutManager(getActivity()));
        appointmentRV.addItemDecoration(new RecyclerViewSpacingItemDecoration(15));

        bloodsAdapter = new BloodsAdapter(this, context);

        appointmentRV.setAdapter(bloodsAdapter);
    }

    @Override
    public void showBloodsData(List<BloodAddedResponse> blooddata) {
        // Swaps the empty layout for the list; this can run twice per load, first with stored and
        // then with fresh data.
        appointmentsemptylayout.setVisibility(View.GONE);
        appointmentRV.setVisibility(View.VISIBLE);

        bloodsAdapter.updateBloodList(blooddata);
        // The whole list is redrawn because the adapter's data has been replaced.
        bloodsAdapter.notifyDataSetChanged();
    }

    @Override
    public void noBloods() {

        // Finds the icon and text inside the empty layout and fills them with the bloods image and
        // message before showing the layout.
        TextView tvnofeed = (TextView) appointmentsemptylayout.findViewById(R.id.tvnofeed);
        ImageView ivnofeed = (ImageView) appointmentsemptylayout.findViewById(R.id.ivnofeed);
        ivnofeed.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.icon_empty_appointments));
        tvnofeed.setText(getString(R.string.nobloods));
        appointmentsemptylayout.setVisibility(View.VISIBLE);
        appointmentRV.setVisibility(View.GONE);
    }


    @Override
    public void bloodClicked(BloodAddedResponse bloodDetails) {

        this.bloodDetails = bloodDetails;
        bloodpdffiles = new ArrayList<>();


        // Collect every non-image file; these are downloaded one after another before opening the details
        List<BloodFile> bloodFiles = bloodDetails.getFiles().getData();
        for(int i=0; i< bloodFiles.size(); i++){
            // Only files whose type is exactly "image" are skipped; getFileType must not return
            // null, or the equals call throws.
            if(!bloodFiles.get(i).getFileType().equals("image")){
                bloodpdffiles.add(bloodFiles.get(i).getFile());

            }


        }
        // Example: with three non-image files, the counter is set to 0, the first download raises
        // it to 1, and each completion fetches the file at the current counter until it reaches 3;
        // with no such files, the details open at once.
        if(bloodpdffiles.size()>0)         {
            bloodfiledownloadcounter = 0;
            download(null, bloodpdffiles.get(0));

        }else{
            intentToBloodFragment(bloodDetails);

        }
    }


    public void download(ImageView view,String url) {
        bloodfiledownloadcounter++;
        showProgressDialog();
        // The file name is the text after the last slash; with no slash, lastIndexOf gives -1 and
        // the whole url is used.
        int last = url.lastIndexOf('/');
        String fileName = url.substring(last+1);
        // Runs on the shared thread pool and reports progress and completion back through
        // settProgress and fileDownloaded.
        downloadFiletask = new DownloadFile(view,this,context).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{url, fileName});

    }
    public void intentToBloodFragment(BloodAddedResponse bloodDetailsParam){
        Intent intent = new Intent(context, MeAndMyTeamAllActivityParent.class);
        intent.putExtra(Constants.WHICH_FRAGMENT,Constants.TEAM.BLOOD);
        // The whole BloodAddedResponse travels as an extra under "bloodDetails", so it must be
        // Serializable or Parcelable for putExtra to accept it.
        intent.putExtra("bloodDetails", bloodDetailsParam);


        context.startActivity(intent);

    }

    @Override
    public void fileDownloaded(ImageView view,File file) {
        // Each file gets its own dialog, so the current one is closed before the next download
        // opens another.
        dismissProgressDialog();
        // Example: with 2 files and the counter at 1, the file at index 1 is fetched; when it
        // completes, the counter is 2, which is not below 2, so the details open.
        if(bloodpdffiles.size()>bloodfiledownloadcounter) {
            download(null, bloodpdffiles.get(bloodfiledownloadcounter));
        }
        else{
            intentToBloodFragment(bloodDetails);

        }
    }

    private void dismissProgressDialog() {
        // pDialog is only created in showProgressDialog, so this relies on a download having
        // started.
        pDialog.dismiss();
    }

    @Override
    public void showProgressDialog() {
        pDialog = new ProgressDialog(context);

        // Uses the counter after download has raised it, so the first of three files shows
        // "Downloading file 1/3".
        pDialog.setMessage("Downloading file " + bloodfiledownloadcounter + "/" + bloodpdffiles.size() + ". Please wait...");
        pDialog.setIndeterminate(false);
        pDialog.setMax(100);
        pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // Being cancelable lets the back key fire the cancel listener set just below.
        pDialog.setCancelable(true);

        pDialog.show();
        onProgresCancelMethod();
    }

    @Override
    public void settProgress(int progress) {
        // Values are shown against the 0 to 100 range set by setMax.
        pDialog.setProgress(progress);
    }

    public void onProgresCancelMethod() {
        // Cancelling closes the dialog and stops the current task; no further file is started from
        // this listener.
        pDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                pDialog.dismiss();
                downloadFiletask.cancel(true);
                new DownloadFile().setView(null);
            }
        });

    }
    @Override
    public void onDestroyView() {
        // The download task and its dialog are stopped here so neither outlives the fragment's
        // view.
        if (downloadFiletask != null) {
            downloadFiletask.cancel(true);
        }
        if (pDialog != null && pDialog.isShowing()) {
            pDialog.dismiss();
        }
        super.onDestroyView();
    }

    public void intentToNavDrawer(int which){
        Intent intent = new Intent(context, MeAndMyTeamAllActivityParent.class);
        // Marks the launch as coming from Me and My Team and picks the section by the code given;
        // the only caller here passes Constants.TEAM.BLOOD.
        intent.putExtra(Constants.FROM_KEY,Constants.FROM.ME_AND_MY_TEAM);
        intent.putExtra(Constants.WHICH_FRAGMENT,which);

        // Starts from the fragment itself, whereas intentToBloodFragment starts from the stored
        // context.
        startActivity(intent);


    }


}
