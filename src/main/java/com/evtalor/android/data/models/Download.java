package com.evtalor.android.data.models;

/**
 * Element of the "download" list of Video_ and FeaturedVideo; no member of it is read.
 */
public class Download {
}
