/*
 * Holds typed, final references to the views of its layout so callers reach them as fields rather
 * than looking them up by id. The constructor passes the binding component, root and local field
 * count up to ViewDataBinding, then stores each view once. ActivityCalendarMoreBindingImpl
 * supplies those views by position.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityCalendarMoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvCalendarMoreKind1;

  @NonNull
  public final TextView tvCalendarMoreKind2;

  @NonNull
  public final TextView tvCalendarMoreKind3;

  @NonNull
  public final StkEvent1Container event1Container;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StkRecycleView rvList;

  /**
   * The parameter order differs from the field order, and the subclass passes views by position.
   * Reordering these parameters needs the same change to its casts.
   */
  public ActivityCalendarMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container event1Container, ImageView ivBack, SmartRefreshLayout refreshLayout,
      StkRecycleView rvList, TextView tvCalendarMoreKind1, TextView tvCalendarMoreKind2,
      TextView tvCalendarMoreKind3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.event1Container = event1Container;
    this.ivBack = ivBack;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.tvCalendarMoreKind1 = tvCalendarMoreKind1;
    this.tvCalendarMoreKind2 = tvCalendarMoreKind2;
    this.tvCalendarMoreKind3 = tvCalendarMoreKind3;
  }
}
