// Stand-in for com.google.android.material.datepicker.MaterialCalendar: keeps its selector, 1 day or 2 year.
package com.google.android.material.datepicker;

public final class MaterialCalendar {
    public int calendarSelector = 1;

    /**
     * Only stores the value, while the library also switches whether the day grid or the year list
     * is shown.
     */
    public void setSelector(int selector) {
        calendarSelector = selector;
    }
}
