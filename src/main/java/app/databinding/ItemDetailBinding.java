/*
 * Declares the fourteen view references of the detail item layout: five image views, one
 * constraint Group and eight text views. The constructor passes the root and local field count to
 * ViewDataBinding and copies each view argument into a final field. A subclass decides which
 * mapped view goes into which argument. No inflate helper is declared here, so instances come only
 * from a subclass constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ItemDetailBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivShare;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivDelete;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivPlay;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivClose;
    /**
     * A Group is a ConstraintLayout helper that applies its visibility to every view it
     * references, so toggling groupInfo shows or hides those views together.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group groupInfo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSubtitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPrice;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvLabel1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvLabel2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvLabel3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvLabel4;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvLabel5;

    /**
     * Views are passed by position. Swapping two arguments of the same type still compiles, but it
     * wires the wrong widget to the field.
     */
    public ItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivBack
        , androidx.appcompat.widget.AppCompatImageView ivShare
        , androidx.appcompat.widget.AppCompatImageView ivDelete
        , androidx.appcompat.widget.AppCompatImageView ivPlay
        , androidx.appcompat.widget.AppCompatImageView ivClose
        , androidx.constraintlayout.widget.Group groupInfo
        , androidx.appcompat.widget.AppCompatTextView tvTitle
        , androidx.appcompat.widget.AppCompatTextView tvSubtitle
        , androidx.appcompat.widget.AppCompatTextView tvPrice
        , androidx.appcompat.widget.AppCompatTextView tvLabel1
        , androidx.appcompat.widget.AppCompatTextView tvLabel2
        , androidx.appcompat.widget.AppCompatTextView tvLabel3
        , androidx.appcompat.widget.AppCompatTextView tvLabel4
        , androidx.appcompat.widget.AppCompatTextView tvLabel5
    ) {
        // Must run before the field assignments, since the views are stored only after the base
        // class is set up with the root.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivShare = ivShare;
        this.ivDelete = ivDelete;
        this.ivPlay = ivPlay;
        this.ivClose = ivClose;
        this.groupInfo = groupInfo;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvPrice = tvPrice;
        this.tvLabel1 = tvLabel1;
        this.tvLabel2 = tvLabel2;
        this.tvLabel3 = tvLabel3;
        this.tvLabel4 = tvLabel4;
        this.tvLabel5 = tvLabel5;
    }

}
