/*
 * Four private fields with no accessors; code outside the class can reach them only through
 * reflection.
 */
package com.alnotor.obj;

/**
 * The old version's font-size entry, kept as JSON in the "History" preferences: its title, the
 * font scale, and whether it is selected and being applied.
 */
public class ItemFont {
    private String title;
    private float size;
    private boolean select;
    private boolean applying;
}
