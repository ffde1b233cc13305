/*
 * Holds one item of the "data" array in Apps, mapping the JSON keys package, icon, name, content,
 * linkstore and images onto underscore-prefixed fields. Callers read and replace each value
 * through plain getters and setters.
 */
package com.alnotor.mvp.cross.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CrossItem {

    @SerializedName("package")
    String _package;

    @SerializedName("icon")
    String _icon;

    @SerializedName("name")
    String _name;

    @SerializedName("content")
    String _content;

    @SerializedName("linkstore")
    String _linkstore;

    /**
     * Holds the JSON "images" array as strings and stays null when the key is absent from the
     * response.
     */
    @SerializedName("images")
    ArrayList<String> _images;

    public CrossItem(String _package, String _icon, String _name, String _content, String _linkstore, ArrayList<String> _images) {
        this._package = _package;
        this._icon = _icon;
        this._name = _name;
        this._content = _content;
        this._linkstore = _linkstore;
        this._images = _images;
    }

    public String get_content() {
        return _content;
    }

    public String get_icon() {
        return _icon;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it show up in this item.
     */
    public ArrayList<String> get_images() {
        return _images;
    }

    public String get_linkstore() {
        return _linkstore;
    }

    public String get_name() {
        return _name;
    }

    public String get_package() {
        return _package;
    }

    public void set_content(String _content) {
        this._content = _content;
    }

    public void set_icon(String _icon) {
        this._icon = _icon;
    }

    public void set_images(ArrayList<String> _images) {
        this._images = _images;
    }

    public void set_linkstore(String _linkstore) {
        this._linkstore = _linkstore;
    }

    public void set_name(String _name) {
        this._name = _name;
    }

    public void set_package(String _package) {
        this._package = _package;
    }

    /**
     * Quotes each string field and prints images through ArrayList's own toString, for example
     * _images=[a, b]; null fields print as null.
     */
    @Override
    public String toString() {
        return "CrossItem{" +
                "_package='" + _package + '\'' +
                ", _icon='" + _icon + '\'' +
                ", _name='" + _name + '\'' +
                ", _content='" + _content + '\'' +
                ", _linkstore='" + _linkstore + '\'' +
                ", _images=" + _images +
                '}';
    }
}
