/*
 * Holds the ranking page's views: one container, a list, and three numbered sets of images,
 * layouts, kind texts, like texts and name texts, each numbered 1 to 3. The constructor only
 * stores its arguments.
 */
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
  public final StkEvent1Container container;

  /**
   * The three CircleImageView arguments and the three StkRelativeLayout arguments are told apart
   * only by position.
   */
  @NonNull
  public final CircleImageView ivRankImg1;

  @NonNull
  public final CircleImageView ivRankImg2;

  @NonNull
  public final CircleImageView ivRankImg3;

  @NonNull
  public final StkRelativeLayout rlRankView1;

  @NonNull
  public final StkRelativeLayout rlRankView2;

  @NonNull
  public final StkRelativeLayout rlRankView3;

  @NonNull
  public final StkRecycleView rvRankList;

  /**
   * The nine TextView parameters come in three runs (kind, like and name), each numbered 1 to 3. A
   * caller must keep that exact order, since swapping two still compiles and shows text in the
   * wrong view.
   */
  @NonNull
  public final TextView tvRankKind1;

  @NonNull
  public final TextView tvRankKind2;

  @NonNull
  public final TextView tvRankKind3;

  @NonNull
  public final TextView tvRankLike1;

  @NonNull
  public final TextView tvRankLike2;

  @NonNull
  public final TextView tvRankLike3;

  @NonNull
  public final TextView tvRankName1;

  @NonNull
  public final TextView tvRankName2;

  @NonNull
  public final TextView tvRankName3;

  public FragmentRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container container, CircleImageView ivRankImg1, CircleImageView ivRankImg2,
      CircleImageView ivRankImg3, StkRelativeLayout rlRankView1, StkRelativeLayout rlRankView2,
      StkRelativeLayout rlRankView3, StkRecycleView rvRankList, TextView tvRankKind1,
      TextView tvRankKind2, TextView tvRankKind3, TextView tvRankLike1, TextView tvRankLike2,
      TextView tvRankLike3, TextView tvRankName1, TextView tvRankName2, TextView tvRankName3) {
    // @NonNull is declared, not enforced: whatever is passed, including null, is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivRankImg1 = ivRankImg1;
    this.ivRankImg2 = ivRankImg2;
    this.ivRankImg3 = ivRankImg3;
    this.rlRankView1 = rlRankView1;
    this.rlRankView2 = rlRankView2;
    this.rlRankView3 = rlRankView3;
    this.rvRankList = rvRankList;
    this.tvRankKind1 = tvRankKind1;
    this.tvRankKind2 = tvRankKind2;
    this.tvRankKind3 = tvRankKind3;
    this.tvRankLike1 = tvRankLike1;
    this.tvRankLike2 = tvRankLike2;
    this.tvRankLike3 = tvRankLike3;
    this.tvRankName1 = tvRankName1;
    this.tvRankName2 = tvRankName2;
    this.tvRankName3 = tvRankName3;
  }
}
