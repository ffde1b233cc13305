/*
 * Holds typed references to the views of the big-icon search screen, including a nested binding
 * for the included search bar, a RecyclerView for suggestions and a SearchViewModel slot. inflate
 * loads LayoutIds.activity_big_icon_search through the data binding runtime, which creates a
 * concrete subclass that passes the views it finds to the constructor. How setViewModel stores and
 * applies the model is left to that subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.bigfont.views.StatusBarView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.bigfont.search.SearchViewModel;
import app.res.LayoutIds;

public abstract class ActivityBigIconSearchBinding extends ViewDataBinding {
    /**
     * Holds the search model for the layout's expressions; it stays null until a subclass stores
     * one.
     */
    public SearchViewModel viewModel;
     public final AppCompatTextView titleText;
     public final AppCompatImageView backIcon;
     public final ConstraintLayout rootLayout;
     public final Group emptyGroup;
     /**
      * This is the binding of the included search bar layout, not a view.
      */
     public final AbstractSearchBarBinding searchInclude;
     public final ConstraintLayout contentLayout;
     /**
      * Filled from the constructor parameter named recyclerView.
      */
     public final RecyclerView rvAppSuggestions;
     public final StatusBarView statusBar;
     public final AppCompatTextView subtitleText;
     public final AppCompatTextView actionText;
   /**
    * Parameter order differs from field declaration order; subclasses must pass views in this
    * parameter order, since same-typed views swapped here would compile but bind the wrong view.
    */
   public ActivityBigIconSearchBinding( Object _bindingComponent, View _root, int _localFieldCount  , final AppCompatTextView titleText, final AppCompatImageView backIcon, final ConstraintLayout rootLayout, final Group emptyGroup, final AbstractSearchBarBinding searchInclude, final ConstraintLayout contentLayout, final RecyclerView recyclerView, final StatusBarView statusBar, final AppCompatTextView subtitleText, final AppCompatTextView actionText ) {
      super( _bindingComponent, _root, _localFieldCount ) ;
    this.titleText = titleText;
    this.backIcon = backIcon;
    this.rootLayout = rootLayout;
    this.emptyGroup = emptyGroup;
    this.searchInclude = searchInclude;
    this.contentLayout = contentLayout;
    this.rvAppSuggestions = recyclerView;
    this.statusBar = statusBar;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
  }
  /**
   * Delegates with the default binding component.
   */
  public static ActivityBigIconSearchBinding inflate( LayoutInflater inflater )  {
      return inflate( inflater, DataBindingUtil.getDefaultComponent() ) ;
  }
  @Deprecated
  public static ActivityBigIconSearchBinding inflate( LayoutInflater inflater,  Object component )  {
      // With no parent and attachToRoot false the returned root is detached; the cast needs the
      // runtime to produce an ActivityBigIconSearchBinding for this layout id.
      return (ActivityBigIconSearchBinding) ViewDataBinding.inflateInternal( inflater, LayoutIds.activity_big_icon_search, null, false, component ) ;
  }
  public abstract void setViewModel( SearchViewModel viewModel ) ;
}
