/*
 * The pattern keeps only the current year, the widest period here.
 */
package fragments;

/** Transactions of this year. */
public class YearlyFragment extends PeriodFragment {

    @Override
    String periodPattern() {
        return "yyyy";
    }
}
