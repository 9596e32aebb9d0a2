package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentCalendarBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent1Container a;

  @NonNull
  public final StkEvent1Container b;

  @NonNull
  public final StkEvent1Container c;

  @NonNull
  public final ImageView d;

  @NonNull
  public final ImageView e;

  @NonNull
  public final ImageView f;

  @NonNull
  public final StkLinearLayout g;

  @NonNull
  public final StkLinearLayout h;

  @NonNull
  public final StkLinearLayout i;

  @NonNull
  public final StkLinearLayout j;

  @NonNull
  public final StkLinearLayout k;

  @NonNull
  public final StkLinearLayout l;

  @NonNull
  public final StkLinearLayout m;

  @NonNull
  public final StkRecycleView n;

  @NonNull
  public final TextView o;

  @NonNull
  public final TextView p;

  @NonNull
  public final TextView q;

  @NonNull
  public final TextView r;

  @NonNull
  public final TextView s;

  @NonNull
  public final TextView t;

  @NonNull
  public final TextView u;

  @NonNull
  public final TextView v;

  @NonNull
  public final TextView w;

  @NonNull
  public final TextView x;

  @NonNull
  public final TextView y;

  @NonNull
  public final TextView z;

  @NonNull
  public final TextView A;

  @NonNull
  public final TextView B;

  @NonNull
  public final TextView C;

  public FragmentCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container a, StkEvent1Container b, StkEvent1Container c, ImageView d, ImageView e,
      ImageView f, StkLinearLayout g, StkLinearLayout h, StkLinearLayout i, StkLinearLayout j,
      StkLinearLayout k, StkLinearLayout l, StkLinearLayout m, StkRecycleView n, TextView o,
      TextView p, TextView q, TextView r, TextView s, TextView t, TextView u, TextView v,
      TextView w, TextView x, TextView y, TextView z, TextView A, TextView B, TextView C) {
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
    this.r = r;
    this.s = s;
    this.t = t;
    this.u = u;
    this.v = v;
    this.w = w;
    this.x = x;
    this.y = y;
    this.z = z;
    this.A = A;
    this.B = B;
    this.C = C;
  }
}
