/* Stand-in for Android-PickerView 4.1.9's TimePickerView (not served): one WheelView per shown field of year, month,
 * day, hour, minute, second, kept inside the range; each move tells the select-change listener the date, submit tells
 * the time-select listener. */
package kc;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.widget.view.WheelView;

import java.util.Calendar;
import java.util.Date;

import app.wheel.WheelAdapter;
import gc.TimePickerBuilder;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final TimePickerBuilder options;
    private final WheelView[] wheels = new WheelView[6];
    private final int[] values = new int[6], mins = new int[6];
    private final Calendar start, end;
    private Calendar time;

    public TimePickerView(TimePickerBuilder options) {
        super(options.context);
        this.options = options;
        isDialog = options.isDialog;
        decorView = options.decorView;
        gravity = options.gravity;
        outSideCancelable = options.outSideCancelable;
        start = options.startDate != null ? options.startDate : new java.util.GregorianCalendar(1900, 0, 1);
        end = options.endDate != null ? options.endDate : new java.util.GregorianCalendar(2100, 11, 31, 23, 59, 59);
        ViewGroup box;
        if (options.layoutRes != 0) {
            contentView = LayoutInflater.from(context).inflate(options.layoutRes, null, false);
            // Found by the tag "timepicker" here; Android-PickerView finds this box by the id
            // R.id.timepicker.
            box = contentView.findViewWithTag("timepicker");
            if (options.customListener != null) options.customListener.customLayout(this, contentView);
        } else {
            LinearLayout column = new LinearLayout(context);
            column.setOrientation(LinearLayout.VERTICAL);
            LinearLayout bar = new LinearLayout(context);
            bar.addView(button(android.R.string.cancel, v -> dismiss()), new LinearLayout.LayoutParams(0, -2, 1f));
            bar.addView(button(android.R.string.ok, v -> {
                if (options.timeSelectListener != null) options.timeSelectListener.onTimeSelect(getTime(), v);
                dismiss();
            }), new LinearLayout.LayoutParams(0, -2, 1f));
            column.addView(bar);
            box = new LinearLayout(context);
            column.addView(box);
            contentView = column;
        }
        contentView.setBackgroundColor(options.bgColor);
        for (int i = 0; i < 6; i++) {
            if (!options.type[i]) continue;
            final int col = i;
            WheelView wheel = wheels[i] = new WheelView(context);
            wheel.setCyclic(options.cyclic);
            wheel.setItemsVisibleCount(options.itemsVisibleCount);
            wheel.setDividerColor(options.dividerColor);
            wheel.setTextColorCenter(options.textColorCenter);
            wheel.setTextColorOut(options.textColorOut);
            wheel.setOnItemSelectedListener(index -> {
                values[col] = mins[col] + index;
                refresh();
                if (options.selectChangeListener != null) options.selectChangeListener.setBirthday(getTime());
            });
            box.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        setDate(options.date != null ? options.date : Calendar.getInstance());
    }

    private TextView button(int text, View.OnClickListener listener) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setPadding(0, 24, 0, 24);
        button.setOnClickListener(listener);
        return button;
    }

    /** Moves the wheels to date (kept inside the range) without telling the listeners. */
    public void setDate(Calendar date) {
        for (int i = 0; i < 6; i++) values[i] = date.get(FIELDS[i]);
        refresh();
    }

    public Date getTime() {
        return time.getTime();
    }

    /** Rebuilds the date field by field, each clamped to what the range and the larger fields allow. */
    private void refresh() {
        Calendar c = Calendar.getInstance();
        c.clear();
        for (int i = 0; i < 6; i++) {
            int f = FIELDS[i];
            int min = c.getActualMinimum(f), max = c.getActualMaximum(f);
            if (same(c, start, i)) min = Math.max(min, start.get(f));
            if (same(c, end, i)) max = Math.min(max, end.get(f));
            values[i] = Math.max(min, Math.min(values[i], max));
            mins[i] = min;
            c.set(f, values[i]);
            if (wheels[i] != null) {
                wheels[i].setAdapter(new Range(min, max, i == 1 ? 1 : 0, options.labels[i]));
                wheels[i].setCurrentItem(values[i] - min);
            }
        }
        time = c;
    }

    private static boolean same(Calendar c, Calendar ref, int fields) {
        for (int j = 0; j < fields; j++) if (c.get(FIELDS[j]) != ref.get(FIELDS[j])) return false;
        return true;
    }

    private static class Range implements WheelAdapter<String> {
        private final int min, max, shown;
        private final String label;

        Range(int min, int max, int shown, String label) {
            this.min = min;
            this.max = max;
            this.shown = shown;
            this.label = label == null ? "" : label;
        }

        @Override
        public int getItemsCount() {
            return max - min + 1;
        }

        @Override
        public String getItem(int index) {
            return (min + index + shown) + label;
        }
    }
}
