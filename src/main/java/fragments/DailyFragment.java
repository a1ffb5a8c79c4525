/*
 * Narrowest period: the pattern keeps the current date down to the day.
 */
package fragments;

/** Transactions of today. */
public class DailyFragment extends PeriodFragment {

    @Override
    String periodPattern() {
        return "yyyy-MM-dd";
    }
}
