/*
 * Stand-in for the SlyCalendarView library's date dialog, which no package registry here serves.
 * It has only what the app calls: a support DialogFragment with one calendar for the first date
 * and, unless single, a second for the last date. OK hands both to the callback (the second is
 * null when single, and hours and minutes are the current time of day); Cancel calls
 * onCancelled().
 */
package ru.slybeaver.slycalendarview;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.widget.CalendarView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.Calendar;

public class SlyCalendarDialog extends DialogFragment {

    public interface Callback {
        void onCancelled();

        void onDataSelected(Calendar firstDate, Calendar secondDate, int hours, int minutes);
    }

    private boolean single;
    private boolean firstMonday;
    private Callback callback;

    public SlyCalendarDialog setSingle(boolean single) {
        this.single = single;
        return this;
    }

    public SlyCalendarDialog setFirstMonday(boolean firstMonday) {
        this.firstMonday = firstMonday;
        return this;
    }

    public SlyCalendarDialog setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LinearLayout calendars = new LinearLayout(getActivity());
        calendars.setOrientation(LinearLayout.VERTICAL);
        final CalendarView first = addCalendar(calendars);
        final CalendarView second = single ? null : addCalendar(calendars);
        ScrollView scrollView = new ScrollView(getActivity());
        scrollView.addView(calendars);
        return new AlertDialog.Builder(getActivity())
                .setTitle(single ? "Choose a date" : "Choose the first and the last date")
                .setView(scrollView)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Calendar now = Calendar.getInstance();
                        if (callback != null) {
                            callback.onDataSelected(dateOf(first), second == null ? null : dateOf(second),
                                    now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE));
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                })
                .create();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (callback != null) {
            callback.onCancelled();
        }
    }

    private CalendarView addCalendar(LinearLayout parent) {
        CalendarView calendarView = new CalendarView(getActivity());
        calendarView.setFirstDayOfWeek(firstMonday ? Calendar.MONDAY : Calendar.SUNDAY);
        parent.addView(calendarView);
        return calendarView;
    }

    private static Calendar dateOf(CalendarView calendarView) {
        Calendar date = Calendar.getInstance();
        date.setTimeInMillis(calendarView.getDate());
        return date;
    }
}
