/*
 * Shows a swipeable onboarding carousel and routes the user into registration or login. onCreate
 * clears the application's opening-from-background flag, inflates the layout, binds views with
 * ButterKnife, loads background drawables and page texts from resource arrays, and attaches a
 * pager adapter and a page listener. The listener swaps the background on page selection and
 * toggles the logo, swipe hint and tab indicator while scrolling. Each button starts another
 * activity and finishes this one. The TypedArray of backgrounds is held for the activity's
 * lifetime and released in onDestroy.
 */
package nhs.ibd.com.nhsibd.features.Register.registerOnboarding;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.Login.FreshLogin.FreshLoginActivity;
import nhs.ibd.com.nhsibd.features.Register.RegistrationActivity;
import nhs.ibd.com.nhsibd.shared.ConnectionBaseActivity;
import nhs.ibd.com.nhsibd.shared.Constants;
import nhs.ibd.com.nhsibd.shared.NhsApplication;
import nhs.ibd.com.nhsibd.shared.custom_views.CustomTabLayout;

public class RegisterOnBoardingActivity extends ConnectionBaseActivity {

    @BindView(R.id.on_boarding_viewpager)
    ViewPager on_boarding_viewpager;

    @BindView(R.id.login_tv)
    TextView login_tv;

    @BindView(R.id.tablayout)
    CustomTabLayout tabLayout;

    @BindView(R.id.image_background)
    ImageView imageBackground;

    @BindView(R.id.ibd_logo_img)
    View ibd_logo_img;

    @BindView(R.id.swipe_text)
    View swipe_text;

    @BindString(R.string.login_your_account)
    String loginString;

    /**
     * Obtained once in setUpOnBoardingResources and read on every page selection. It must stay
     * unrecycled until onDestroy, because TypedArray reads throw after recycle.
     */
    private TypedArray onBoardingBackgrounds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NhsApplication.getInstance().setOpeningFromBackgroundState(false);
        setupUI();
    }

    @Override
    public void onDestroy() {
        // Relies on setupUI having run during onCreate, which is what assigns this array.
        onBoardingBackgrounds.recycle();
        super.onDestroy();
    }

    private void setupUI() {
        // ButterKnife.bind must follow setContentView so the view IDs exist. Resources load after
        // binding because setOnBoardingBackground writes to the bound imageBackground.
        setContentView(R.layout.activity_onboarding_register);
        ButterKnife.bind(this);
        setUpOnBoardingResources();
        addPageChangeListener();
    }

    @OnClick(R.id.registerBTN)
    void onRegisterNowTVClicked() {
        // Both register buttons open RegistrationActivity and differ only in the FROM_KEY value:
        // REGISTRATION here, REGISTRATION_BY_HOSPITAL below.
        Intent intent = new Intent(getApplication(), RegistrationActivity.class);
        intent.putExtra(Constants.FROM_KEY, Constants.LOGIN.REGISTRATION);
        startActivity(intent);
        // Finishing removes onboarding from the back stack, so pressing Back from the next screen
        // does not return here.
        finish();
    }

    @OnClick(R.id.registerByHospitalBTN)
    void onRegisterByHospitalNowTVClicked() {
        Intent intent = new Intent(getApplication(), RegistrationActivity.class);
        intent.putExtra(Constants.FROM_KEY, Constants.LOGIN.REGISTRATION_BY_HOSPITAL);
        startActivity(intent);
        finish();
    }

    @OnClick(R.id.login_tv)
    void onLoginNowTVClicked() {
        // start the FreshLoginActivity
        Intent intent = new Intent(getApplication(), FreshLoginActivity.class);
        // Only when this activity was launched with a FROM_KEY string are that value and the
        // serializable medication extra forwarded to login. Otherwise login starts with no extras.
        if(getIntent().getStringExtra(Constants.FROM_KEY) != null){
            intent.putExtra(Constants.FROM_KEY,getIntent().getStringExtra(Constants.FROM_KEY));
            intent.putExtra("medication",getIntent().getSerializableExtra("medication"));
        }
        startActivity(intent);
        finish();
    }

    private void setUpOnBoardingResources(){
        onBoardingBackgrounds = getResources().obtainTypedArray(R.array.onBoardingBackgrounds);
        String[] onBoardingString = getResources().getStringArray(R.array.onBoardingTexts);
        // Shows page 0's background up front. The page listener is added afterwards and responds
        // only to later scrolling and selection.
        setOnBoardingBackground(0);
        setupAdapter(onBoardingString);
    }

    private void setupAdapter(String[] onBoardingString){
        RegisterOnboardingPagerAdapter registerPagerAdapter = new RegisterOnboardingPagerAdapter(getSupportFragmentManager(), onBoardingString);
        on_boarding_viewpager.setAdapter(registerPagerAdapter);
        tabLayout.setupWithViewPager(on_boarding_viewpager, true);
        // The string resource is parsed as HTML, so any markup in it is rendered as styled text.
        login_tv.setText(Html.fromHtml(loginString));
    }

    private void addPageChangeListener(){
        on_boarding_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The position reported here is the leftmost visible page. Dragging from page 0
                // toward page 1 keeps reporting 0, so the logo and hint stay visible until page 1
                // becomes the leftmost page.
                setLogoAndSwipeVisibility(position);
            }

            @Override
            public void onPageSelected(int position) {
                setOnBoardingBackground(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void setLogoAndSwipeVisibility(int position){
        // Page 0 shows the logo and swipe hint and hides the tab dots with INVISIBLE, which keeps
        // their space. Later pages remove the logo and hint with GONE and show the dots.
        if(position == 0){
            ibd_logo_img.setVisibility(View.VISIBLE);
            swipe_text.setVisibility(View.VISIBLE);
            tabLayout.setVisibility(View.INVISIBLE);
        }else{
            ibd_logo_img.setVisibility(View.GONE);
            swipe_text.setVisibility(View.GONE);
            tabLayout.setVisibility(View.VISIBLE);
        }
    }

    private void setOnBoardingBackground(int position){
        // getResourceId falls back to 0 when the entry at this position is not a resource
        // reference.
        imageBackground.setImageResource(onBoardingBackgrounds.getResourceId(position, 0));
    }
}
