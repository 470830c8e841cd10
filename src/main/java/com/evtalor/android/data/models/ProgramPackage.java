package com.evtalor.android.data.models;

/**
 * A program offered on the order screen, built from the program and home responses.
 */
public class ProgramPackage {

    public boolean isSelected;
    public Boolean isActive;
    public String programId;
    public String programName;
    public String programDesc;
    public String currency;
    public Double cost;
    public Double discountedCost;
}
