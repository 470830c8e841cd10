package com.evtalor.android.util;

import android.text.Editable;
import android.text.Html;

import org.xml.sax.XMLReader;

/**
 * Renders ul/li tags, which older Html.fromHtml does not handle: each item on its own line with a
 * bullet.
 */
public class UlTagHandler implements Html.TagHandler {

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if (tag.equalsIgnoreCase("ul") && !opening) {
            output.append("\n");
        } else if (tag.equalsIgnoreCase("li") && opening) {
            output.append("\n\u2022 ");
        }
    }
}
