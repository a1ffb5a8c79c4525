/*
 * The pattern keeps the current year and month and drops the day.
 */
package fragments;

/** Transactions of this month. */
public class MonthlyFragment extends PeriodFragment {

    @Override
    String periodPattern() {
        return "yyyy-MM";
    }
}
