/* Stand-in for Android-PickerView 4.1.9's TimePickerBuilder (com.contrarywind:Android-PickerView, not served):
 * collects the options of a date/time picker and builds a kc.TimePickerView. */
package gc;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import java.util.Calendar;
import java.util.Date;

import ic.BirthdaySelectorListener;
import kc.BasePickerView;
import kc.TimePickerView;

public class TimePickerBuilder {
    /** Told the picked date when the picker's submit button is pressed. */
    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    /** Binds the views of a custom layout (its own buttons) once it is inflated. */
    public interface CustomListener {
        void customLayout(BasePickerView picker, View v);
    }

    public final Context context;
    public final OnTimeSelectListener timeSelectListener;
    public BirthdaySelectorListener selectChangeListener;
    public CustomListener customListener;
    public int layoutRes, gravity = Gravity.BOTTOM, itemsVisibleCount = 9, bgColor = 0xffffffff;
    public int dividerColor = 0xffd5d5d5, textColorCenter = 0xff2a2a2a, textColorOut = 0xffa8a8a8;
    public boolean[] type = {true, true, true, false, false, false};
    public String[] labels = {"", "", "", "", "", ""};
    public boolean cyclic, outSideCancelable = true, isDialog;
    public Calendar date, startDate, endDate;
    public ViewGroup decorView;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.timeSelectListener = listener;
    }

    public TimePickerBuilder setLayoutRes(int res, CustomListener listener) {
        layoutRes = res;
        customListener = listener;
        return this;
    }

    /** Which of year, month, day, hour, minute, second get a wheel. */
    public TimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        labels = new String[]{year, month, day, hours, mins, seconds};
        return this;
    }

    public TimePickerBuilder setDividerColor(int color) {
        dividerColor = color;
        return this;
    }

    public TimePickerBuilder setTextColorCenter(int color) {
        textColorCenter = color;
        return this;
    }

    public TimePickerBuilder setTextColorOut(int color) {
        textColorOut = color;
        return this;
    }

    public TimePickerBuilder setBgColor(int color) {
        bgColor = color;
        return this;
    }

    public TimePickerBuilder setItemsVisibleCount(int count) {
        itemsVisibleCount = count;
        return this;
    }

    public TimePickerBuilder setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        return this;
    }

    public TimePickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    public TimePickerBuilder setRangeDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    /** The view the picker is shown in (not as a dialog); the activity's content view when unset. */
    public TimePickerBuilder setDecorView(ViewGroup decorView) {
        this.decorView = decorView;
        return this;
    }

    public TimePickerBuilder setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public TimePickerBuilder setOutSideCancelable(boolean cancelable) {
        outSideCancelable = cancelable;
        return this;
    }

    public TimePickerBuilder isDialog(boolean isDialog) {
        this.isDialog = isDialog;
        return this;
    }

    public TimePickerBuilder setSelectorListener(BirthdaySelectorListener listener) {
        selectChangeListener = listener;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(this);
    }
}
