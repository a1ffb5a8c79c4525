/* Stand-in for Android-PickerView 4.1.9's OnTimeSelectChangeListener (not served): told the date each time a wheel moves. */
package ic;

import java.util.Date;

public interface BirthdaySelectorListener {
    void setBirthday(Date date);
}
