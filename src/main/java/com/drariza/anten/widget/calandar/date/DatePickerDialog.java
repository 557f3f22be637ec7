/*
 * newInstance stores the initial date, the calendar type, the listener and the current year
 * straight in fields, and onCreateDialog builds three NumberPicker wheels from them. The year and
 * month wheels share one listener that resizes the day wheel to the chosen month's length. Type,
 * date and maxYear go through the saved state, while the listener and typeface are kept only in
 * fields. OK reports the wheels' values at the moment of the click, with a 0-based month.
 */
package com.drariza.anten.widget.calandar.date;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.drariza.anten.widget.calandar.JalaliCalendar;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * A date picker dialog of year, month and day wheels, in the Jalali or the Gregorian calendar.
 * Months are 0-based, as in java.util.Calendar. The listener gets the picked date and the dialog.
 */
public class DatePickerDialog extends DialogFragment {

    public enum Type { GREGORIAN, JALALI }

    public interface OnDateSetListener {
        void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth);
    }

    private static final String[] JALALI_MONTHS = {
            "فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور",
            "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"
    };
    private static final int YEARS_BACK = 100;

    private Type type = Type.JALALI;
    private OnDateSetListener listener;
    private int year;
    private int month;
    private int day;
    private int maxYear;
    private Typeface typeface;

    public static DatePickerDialog newInstance(Context context, Type type, OnDateSetListener listener, int year, int month, int day) {
        DatePickerDialog dialog = new DatePickerDialog();
        dialog.type = type;
        dialog.listener = listener;
        dialog.year = year;
        dialog.month = month;
        dialog.day = day;
        // The year wheel ends at the current year of the chosen calendar. setCalendar can replace
        // this before the dialog is built.
        dialog.maxYear = type == Type.JALALI ? JalaliCalendar.getInstance().getYear() : Calendar.getInstance().get(Calendar.YEAR);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the saved values replace the fields. Each default is the field's current
        // value, so a missing key leaves that field as it is.
        if (savedInstanceState != null) {
            // This is always a name written by onSaveInstanceState, so valueOf finds it.
            type = Type.valueOf(savedInstanceState.getString("type", type.name()));
            year = savedInstanceState.getInt("year", year);
            month = savedInstanceState.getInt("month", month);
            day = savedInstanceState.getInt("day", day);
            maxYear = savedInstanceState.getInt("maxYear", maxYear);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("type", type.name());
        outState.putInt("year", year);
        outState.putInt("month", month);
        outState.putInt("day", day);
        outState.putInt("maxYear", maxYear);
    }

    public void setTypeface(@Nullable Typeface typeface) {
        this.typeface = typeface;
    }

    /** Today's date in [calendar] ends the year wheel. */
    public void setCalendar(JalaliCalendar calendar) {
        // Only onCreateDialog reads this field, so the call has effect only before the dialog is
        // created. The value is then kept in the saved state.
        this.maxYear = calendar.getYear();
    }

    private int daysInMonth(int y, int m) {
        if (type == Type.JALALI) return JalaliCalendar.getDaysInMonth(y, m);
        // GregorianCalendar takes the same 0-based month, so month 1 gives 28 or 29.
        return new GregorianCalendar(y, m, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Context context = requireContext();
        // The year wheel spans 101 values, from maxYear - 100 to maxYear inclusive.
        int minYear = maxYear - YEARS_BACK;
        // A year outside the range is clamped to its nearest end rather than rejected.
        NumberPicker yearPicker = wheel(context, minYear, maxYear, Math.max(minYear, Math.min(maxYear, year)));
        NumberPicker monthPicker = wheel(context, 0, 11, Math.max(0, Math.min(11, month)));
        if (type == Type.JALALI) monthPicker.setDisplayedValues(JALALI_MONTHS);
        // The wheel is built with value 1 because its maximum is known only once the year and
        // month wheels hold their clamped values. A day of 31 in Esfand of a non-leap Jalali year
        // then shows as 29.
        NumberPicker dayPicker = wheel(context, 1, daysInMonth(yearPicker.getValue(), monthPicker.getValue()), 1);
        dayPicker.setValue(Math.max(1, Math.min(dayPicker.getMaxValue(), day)));
        // NumberPicker lowers its value to a reduced maximum, so the day stays valid when a
        // shorter month is chosen.
        NumberPicker.OnValueChangeListener lengthOfMonth = (picker, oldValue, newValue) ->
                dayPicker.setMaxValue(daysInMonth(yearPicker.getValue(), monthPicker.getValue()));
        yearPicker.setOnValueChangedListener(lengthOfMonth);
        monthPicker.setOnValueChangedListener(lengthOfMonth);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);
        wheels.addView(dayPicker);
        wheels.addView(monthPicker);
        wheels.addView(yearPicker);

        TextView title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        // This padding is in raw pixels, not dp.
        title.setPadding(0, 32, 0, 0);
        title.setText(type == Type.JALALI ? "تاریخ" : "Date");
        if (typeface != null) title.setTypeface(typeface);

        return new AlertDialog.Builder(context)
                .setCustomTitle(title)
                .setView(wheels)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    if (listener != null) {
                        // Passes this fragment as the dialog argument, not the AlertDialog d.
                        listener.onDateSet(this, yearPicker.getValue(), monthPicker.getValue(), dayPicker.getValue());
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    /**
     * Sets min, then max, then value, so the value is clamped to the final range.
     */
    private static NumberPicker wheel(Context context, int min, int max, int value) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        return picker;
    }
}
