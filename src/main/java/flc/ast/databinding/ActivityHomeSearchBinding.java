/*
 * Holds final references to the views of its layout: a text field, back, clear and search icons, a
 * container and a result list. The constructor stores each view once after passing the binding
 * component, root and local field count to ViewDataBinding. Its parameters put the container
 * first, an order that differs from the field declarations, so callers must pass views in the
 * parameter order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityHomeSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final StkEvent1Container container;

  @NonNull
  public final StkRecycleView resultList;

  public ActivityHomeSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container container, EditText searchEdit, ImageView backIcon, ImageView clearIcon,
      ImageView searchIcon, StkRecycleView resultList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.searchEdit = searchEdit;
    this.backIcon = backIcon;
    this.clearIcon = clearIcon;
    this.searchIcon = searchIcon;
    this.resultList = resultList;
  }
}
