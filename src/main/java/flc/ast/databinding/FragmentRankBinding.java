package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.CircleImageView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class FragmentRankBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent1Container a;

  @NonNull
  public final CircleImageView b;

  @NonNull
  public final CircleImageView c;

  @NonNull
  public final CircleImageView d;

  @NonNull
  public final StkRelativeLayout e;

  @NonNull
  public final StkRelativeLayout f;

  @NonNull
  public final StkRelativeLayout g;

  @NonNull
  public final StkRecycleView h;

  @NonNull
  public final TextView i;

  @NonNull
  public final TextView j;

  @NonNull
  public final TextView k;

  @NonNull
  public final TextView l;

  @NonNull
  public final TextView m;

  @NonNull
  public final TextView n;

  @NonNull
  public final TextView o;

  @NonNull
  public final TextView p;

  @NonNull
  public final TextView q;

  public FragmentRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container a, CircleImageView b, CircleImageView c, CircleImageView d,
      StkRelativeLayout e, StkRelativeLayout f, StkRelativeLayout g, StkRecycleView h, TextView i,
      TextView j, TextView k, TextView l, TextView m, TextView n, TextView o, TextView p,
      TextView q) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
    this.m = m;
    this.n = n;
    this.o = o;
    this.p = p;
    this.q = q;
  }
}
