/*
 * Feeds the onboarding pager one fragment per string, with each page showing its own string. A
 * null array yields zero pages.
 */
package nhs.ibd.com.nhsibd.features.Register.registerOnboarding;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class RegisterOnboardingPagerAdapter extends FragmentPagerAdapter {

    private final String[] texts;

    public RegisterOnboardingPagerAdapter(FragmentManager fm, String[] texts) {
        super(fm);
        this.texts=texts;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only for positions it has not yet created, and getCount
        // bounds those positions to the array's range.
        return RegisterOnboardingFragments.newInstance(texts[position]);
    }

    @Override
    public int getCount() {
        return texts!=null ? texts.length : 0;
    }
}
