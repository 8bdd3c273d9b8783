/*
 * Classifies a clock-in or clock-out by whether it was late, early or outside the attendance area.
 */
package com.galdara.business.entity.enumtype;

public enum PunchClockState {

    OUTER_CLOCK  (1),
    LATE         (2),
    EARLY        (3),
    NONE         (-1);

    private int value = 0;

    private PunchClockState(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }

    /**
     * Lateness takes priority, so a punch that is both late and outside the area gives LATE. Both
     * arguments are unboxed, so neither may be null.
     */
    public static PunchClockState buildBeginType(Boolean isOutOfAttendance, Boolean isLate){

        if (isLate) {
            return LATE;
        }

        if (isOutOfAttendance) {
            return OUTER_CLOCK;
        }

        return NONE;
    }

    /**
     * Mirrors buildBeginType for clock-out: EARLY beats OUTER_CLOCK, and NONE is returned when
     * both flags are false. A null argument fails on unboxing.
     */
    public static PunchClockState buildEndType(Boolean isOutOfAttendance, Boolean isEarly){

        if (isEarly) {
            return EARLY;
        }

        if (isOutOfAttendance) {
            return OUTER_CLOCK;
        }
        return NONE;
    }
}
