/*
 * Formats entries of a tag-based text format as lines, optionally indented with tabs. A block
 * opens with "#>tag_-1" and closes with "#<tag". A value fills two consecutive array slots: a
 * header "#>tag_N", where N is the value's string length, and the value line itself. Each typed
 * dataLine overload turns its value into a string and passes it to the String overload, which
 * writes into the caller's array.
 */
package utility;

import java.awt.Color;

public final class FileData {

    public static final String lineOpen(String tag) {
        return lineOpen(tag, 0);
    }

    /**
     * The -1 stands where a value header has its length, which is never negative, so a reader can
     * tell a block start from a value.
     */
    public static final String lineOpen(String tag, int indent) {
        return "\t".repeat(indent) + "#>" + tag + "_-1";
    }

    public static final String lineClose(String tag) {
        return lineClose(tag, 0);
    }

    public static final String lineClose(String tag, int indent) {
        return "\t".repeat(indent) + "#<" + tag;
    }

    public static final void dataLine(String tag, String data, String[] dataArray, int dataIndex) {
        dataLine(tag, data, 0, dataArray, dataIndex);
    }

    public static final void dataLine(String tag, String data, int indent, String[] dataArray, int dataIndex) {
        // Tag "name", data "abc" and indent 1 give "\t#>name_3" and "\tabc". The length counts
        // only the data, not the tabs. The caller must leave two slots free from dataIndex and
        // advance by 2.
        dataArray[dataIndex] = "\t".repeat(indent) + "#>" + tag + "_" + data.length();
        dataArray[dataIndex + 1] = "\t".repeat(indent) + data;
    }

    public static final void dataLine(String tag, boolean data, String[] dataArray, int dataIndex) {
        dataLine(tag, data, 0, dataArray, dataIndex);
    }

    public static final void dataLine(String tag, boolean data, int indent, String[] dataArray, int dataIndex) {
        // Booleans are written as "1" or "0", so their header length is always 1.
        dataLine(tag, (data ? "1" : "0"), indent, dataArray, dataIndex);
    }

    public static final void dataLine(String tag, int data, String[] dataArray, int dataIndex) {
        dataLine(tag, data, 0, dataArray, dataIndex);
    }

    public static final void dataLine(String tag, int data, int indent, String[] dataArray, int dataIndex) {
        dataLine(tag, String.valueOf(data), indent, dataArray, dataIndex);
    }

    public static final void dataLine(String tag, long data, String[] dataArray, int dataIndex) {
        dataLine(tag, data, 0, dataArray, dataIndex);
    }

    public static final void dataLine(String tag, long data, int indent, String[] dataArray, int dataIndex) {
        dataLine(tag, String.valueOf(data), indent, dataArray, dataIndex);
    }

    public static final void dataLine(String tag, float data, String[] dataArray, int dataIndex) {
        dataLine(tag, data, 0, dataArray, dataIndex);
    }

    public static final void dataLine(String tag, float data, int indent, String[] dataArray, int dataIndex) {
        dataLine(tag, String.valueOf(data), indent, dataArray, dataIndex);
    }

    public static final void dataLine(String tag, double data, String[] dataArray, int dataIndex) {
        dataLine(tag, data, 0, dataArray, dataIndex);
    }

    public static final void dataLine(String tag, double data, int indent, String[] dataArray, int dataIndex) {
        dataLine(tag, String.valueOf(data), indent, dataArray, dataIndex);
    }

    public static final void dataLine(String tag, Color data, String[] dataArray, int dataIndex) {
        dataLine(tag, data, 0, dataArray, dataIndex);
    }

    public static final void dataLine(String tag, Color data, int indent, String[] dataArray, int dataIndex) {
        // The color is written as red, green, blue, alpha, so opaque red becomes "255,0,0,255"
        // with length 11.
        String temp = data.getRed() + "," + data.getGreen() + "," + data.getBlue() + "," + data.getAlpha();
        dataLine(tag, temp, indent, dataArray, dataIndex);
    }

}
