/*
 * Exposes the home page views that HomeFragment wires up: the search box and its button, two
 * lists, five kind entries and a more entry. FragmentHomeBindingImpl fills them from slots 1 to 10
 * of its mapped views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearch;

  /**
   * HomeFragment.initView gives rvHome1 a horizontal layout manager and rvHome2 a vertical one.
   */
  @NonNull
  public final StkRecycleView rvHome1;

  @NonNull
  public final StkRecycleView rvHome2;

  @NonNull
  public final TextView tvKind1;

  @NonNull
  public final TextView tvKind2;

  @NonNull
  public final TextView tvKind3;

  @NonNull
  public final TextView tvKind4;

  @NonNull
  public final TextView tvKind5;

  @NonNull
  public final TextView tvMore;

  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView ivSearch, StkRecycleView rvHome1, StkRecycleView rvHome2,
      TextView tvKind1, TextView tvKind2, TextView tvKind3, TextView tvKind4, TextView tvKind5,
      TextView tvMore) {
    // Stores each argument as passed; @NonNull is not checked here.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.rvHome1 = rvHome1;
    this.rvHome2 = rvHome2;
    this.tvKind1 = tvKind1;
    this.tvKind2 = tvKind2;
    this.tvKind3 = tvKind3;
    this.tvKind4 = tvKind4;
    this.tvKind5 = tvKind5;
    this.tvMore = tvMore;
  }
}
