/*
 * Holds the calendar page's views as final fields: three containers, three kind images, seven each
 * of week backgrounds, week dates and week texts numbered 1 to 7, a list and a more text. The
 * constructor only stores its arguments, in parameter order.
 */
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
  /**
   * The numbered fields are independent views. The binding links no container to a kind image and
   * no week background to its texts; any pairing is left to the code that uses them.
   */
  @NonNull
  public final StkEvent1Container container1;

  @NonNull
  public final StkEvent1Container container2;

  @NonNull
  public final StkEvent1Container container3;

  @NonNull
  public final ImageView ivCalendarKind1;

  @NonNull
  public final ImageView ivCalendarKind2;

  @NonNull
  public final ImageView ivCalendarKind3;

  /**
   * The seven week backgrounds are the only StkLinearLayout arguments, but among themselves only
   * argument position decides which layout becomes llWeekBg1.
   */
  @NonNull
  public final StkLinearLayout llWeekBg1;

  @NonNull
  public final StkLinearLayout llWeekBg2;

  @NonNull
  public final StkLinearLayout llWeekBg3;

  @NonNull
  public final StkLinearLayout llWeekBg4;

  @NonNull
  public final StkLinearLayout llWeekBg5;

  @NonNull
  public final StkLinearLayout llWeekBg6;

  @NonNull
  public final StkLinearLayout llWeekBg7;

  @NonNull
  public final StkRecycleView rvCalendarList;

  @NonNull
  public final TextView tvCalendarMore;

  /**
   * tvCalendarMore and the fourteen week TextViews form one run of same-typed parameters. Shifting
   * any of them by one position still compiles and binds every later field to its neighbour's
   * view.
   */
  @NonNull
  public final TextView tvWeekDate1;

  @NonNull
  public final TextView tvWeekDate2;

  @NonNull
  public final TextView tvWeekDate3;

  @NonNull
  public final TextView tvWeekDate4;

  @NonNull
  public final TextView tvWeekDate5;

  @NonNull
  public final TextView tvWeekDate6;

  @NonNull
  public final TextView tvWeekDate7;

  @NonNull
  public final TextView tvWeekText1;

  @NonNull
  public final TextView tvWeekText2;

  @NonNull
  public final TextView tvWeekText3;

  @NonNull
  public final TextView tvWeekText4;

  @NonNull
  public final TextView tvWeekText5;

  @NonNull
  public final TextView tvWeekText6;

  @NonNull
  public final TextView tvWeekText7;

  public FragmentCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container container1, StkEvent1Container container2, StkEvent1Container container3,
      ImageView ivCalendarKind1, ImageView ivCalendarKind2, ImageView ivCalendarKind3,
      StkLinearLayout llWeekBg1, StkLinearLayout llWeekBg2, StkLinearLayout llWeekBg3,
      StkLinearLayout llWeekBg4, StkLinearLayout llWeekBg5, StkLinearLayout llWeekBg6,
      StkLinearLayout llWeekBg7, StkRecycleView rvCalendarList, TextView tvCalendarMore,
      TextView tvWeekDate1, TextView tvWeekDate2, TextView tvWeekDate3, TextView tvWeekDate4,
      TextView tvWeekDate5, TextView tvWeekDate6, TextView tvWeekDate7, TextView tvWeekText1,
      TextView tvWeekText2, TextView tvWeekText3, TextView tvWeekText4, TextView tvWeekText5,
      TextView tvWeekText6, TextView tvWeekText7) {
    // _localFieldCount goes straight to ViewDataBinding, and the @NonNull marks are declarations
    // only; nothing here checks the arguments.
    super(_bindingComponent, _root, _localFieldCount);
    this.container1 = container1;
    this.container2 = container2;
    this.container3 = container3;
    this.ivCalendarKind1 = ivCalendarKind1;
    this.ivCalendarKind2 = ivCalendarKind2;
    this.ivCalendarKind3 = ivCalendarKind3;
    this.llWeekBg1 = llWeekBg1;
    this.llWeekBg2 = llWeekBg2;
    this.llWeekBg3 = llWeekBg3;
    this.llWeekBg4 = llWeekBg4;
    this.llWeekBg5 = llWeekBg5;
    this.llWeekBg6 = llWeekBg6;
    this.llWeekBg7 = llWeekBg7;
    // The assignments follow the parameter list one to one, so a new view must be added in both
    // places in matching order.
    this.rvCalendarList = rvCalendarList;
    this.tvCalendarMore = tvCalendarMore;
    this.tvWeekDate1 = tvWeekDate1;
    this.tvWeekDate2 = tvWeekDate2;
    this.tvWeekDate3 = tvWeekDate3;
    this.tvWeekDate4 = tvWeekDate4;
    this.tvWeekDate5 = tvWeekDate5;
    this.tvWeekDate6 = tvWeekDate6;
    this.tvWeekDate7 = tvWeekDate7;
    this.tvWeekText1 = tvWeekText1;
    this.tvWeekText2 = tvWeekText2;
    this.tvWeekText3 = tvWeekText3;
    this.tvWeekText4 = tvWeekText4;
    this.tvWeekText5 = tvWeekText5;
    this.tvWeekText6 = tvWeekText6;
    this.tvWeekText7 = tvWeekText7;
  }
}
