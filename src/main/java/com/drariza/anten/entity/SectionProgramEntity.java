/*
 * Holds one section of a program listing as read by Gson: a date, a persian date string, a sport
 * name, an upper title, a list of programs, and lock and timer flags. Apart from setPersianDate,
 * every setter is private, so outside code sees these values only as Gson fills them.
 * addAllProgram is the one way shown to add programs to a section after it is built.
 */
package com.drariza.anten.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SectionProgramEntity {

    @SerializedName("date")
    private String date;

    @SerializedName("persianDate")
    private String persianDate;


    @SerializedName("sportName")
    private String sportName;

    @SerializedName("upperTitle")
    private String upperTitle;

    /**
     * Null when the key is absent. getPrograms returns the live list, so changes to it show up in
     * this section.
     */
    @SerializedName("programs")
    private ArrayList<SummaryProgramEntity> programs;

    /**
     * A boolean with no key in the JSON stays false.
     */
    @SerializedName("lock")
    private boolean lock;

    @SerializedName("isDisplayTimer")
    private boolean isDisplayTimer;

    public SectionProgramEntity() {
    }

    public String getPersianDate() {
        return persianDate;
    }

    public void setPersianDate(String persianDate) {
        this.persianDate = persianDate;
    }

    public String getDate() {
        return date;
    }

    private void setDate(String date) {
        this.date = date;
    }

    public String getSportName() {
        return sportName;
    }

    private void setSportName(String sportName) {
        this.sportName = sportName;
    }

    public String getUpperTitle() {
        return upperTitle;
    }

    private void setUpperTitle(String upperTitle) {
        this.upperTitle = upperTitle;
    }

    public ArrayList<SummaryProgramEntity> getPrograms() {
        return programs;
    }

    private void setPrograms(ArrayList<SummaryProgramEntity> programs) {
        this.programs = programs;
    }

    public boolean isLock() {
        return lock;
    }

    private void setLock(boolean lock) {
        this.lock = lock;
    }

    public boolean isDisplayTimer() {
        return isDisplayTimer;
    }

    private void setDisplayTimer(boolean displayTimer) {
        isDisplayTimer = displayTimer;
    }

    /**
     * Appends only when the section already has a list. If programs is null, the given entries are
     * dropped without error. Entries are appended as they are, so duplicates are kept, and a null
     * argument makes addAll throw a NullPointerException.
     */
    public void addAllProgram(ArrayList<SummaryProgramEntity> summaryProgramEntities) {
        if (programs != null) {
            programs.addAll(summaryProgramEntities);
        }
    }
}
