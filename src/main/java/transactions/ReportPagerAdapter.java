/*
 * Supplies the four report pages of a fragment pager, overview, daily, monthly and yearly,
 * creating a new fragment for each position asked for.
 */
package transactions;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import fragments.DailyFragment;
import fragments.MonthlyFragment;
import fragments.OverviewFragment;
import fragments.YearlyFragment;

public class ReportPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

    public ReportPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return new OverviewFragment();
        }else if (position == 1) {
            return new DailyFragment();
        }else if (position == 2) {
            return new MonthlyFragment();
        }else if (position == 3) {
            return new YearlyFragment();
        }
        // Positions outside 0 to 3 get no fragment.
        return null;
    }

    @Override
    public int getCount() {
        // Must stay in step with the branches in getItem.
        return 4;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        if (position == 1) {
            return "DAILY";
        }else if (position == 2) {
            return "MONTHLY";
        }else if (position == 3) {
            return "YEARLY";
        }
        // Position 0 and any position past 3 have no title.
        return null;
    }
}
