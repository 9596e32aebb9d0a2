package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityCalendarMoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backView;

  @NonNull
  public final TextView kind1Text;

  @NonNull
  public final TextView kind2Text;

  @NonNull
  public final TextView kind3Text;

  @NonNull
  public final StkEvent1Container container;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StkRecycleView listView;

  public ActivityCalendarMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container container, ImageView backView, SmartRefreshLayout refreshLayout,
      StkRecycleView listView, TextView kind1Text, TextView kind2Text, TextView kind3Text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.backView = backView;
    this.refreshLayout = refreshLayout;
    this.listView = listView;
    this.kind1Text = kind1Text;
    this.kind2Text = kind2Text;
    this.kind3Text = kind3Text;
  }
}
