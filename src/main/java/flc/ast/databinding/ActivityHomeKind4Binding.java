package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityHomeKind4Binding extends ViewDataBinding {
  @NonNull
  public final ImageView backView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StkRecycleView listView;

  public ActivityHomeKind4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backView, SmartRefreshLayout refreshLayout, StkRecycleView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backView = backView;
    this.refreshLayout = refreshLayout;
    this.listView = listView;
  }
}
