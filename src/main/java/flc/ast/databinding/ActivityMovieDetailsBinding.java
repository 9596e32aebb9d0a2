/*
 * Holds the views of the movie details screen as final fields, each stored as the constructor
 * receives it. It has no logic of its own; a subclass maps the layout's views into these fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityMovieDetailsBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent1Container rootLayout;

  @NonNull
  public final StkEvent1Container contentLayout;

  @NonNull
  public final ImageView backIcon;

  /**
   * backgroundImage, posterImage and thumbImage share a type, so swapped constructor arguments
   * still compile but bind each field to the wrong image.
   */
  @NonNull
  public final RoundImageView backgroundImage;

  @NonNull
  public final RoundImageView posterImage;

  @NonNull
  public final RoundImageView thumbImage;

  @NonNull
  public final ImageView shareIcon;

  /**
   * kindList and performerList are both StkRecycleView, and only their position in the constructor
   * tells them apart.
   */
  @NonNull
  public final StkRecycleView kindList;

  @NonNull
  public final StkRecycleView performerList;

  /**
   * The five text views that follow share one type and fall under the same argument-order rule.
   */
  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView actorText;

  @NonNull
  public final TextView likeText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  public ActivityMovieDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container rootLayout, StkEvent1Container contentLayout, ImageView backIcon,
      RoundImageView backgroundImage, RoundImageView posterImage, RoundImageView thumbImage,
      ImageView shareIcon, StkRecycleView kindList, StkRecycleView performerList,
      TextView descText, TextView actorText, TextView likeText, TextView nameText,
      TextView timeText) {
    // The @NonNull marks are declarations only: the constructor stores each argument as passed and
    // checks none of them.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.backIcon = backIcon;
    this.backgroundImage = backgroundImage;
    this.posterImage = posterImage;
    this.thumbImage = thumbImage;
    this.shareIcon = shareIcon;
    this.kindList = kindList;
    this.performerList = performerList;
    this.descText = descText;
    this.actorText = actorText;
    this.likeText = likeText;
    this.nameText = nameText;
    this.timeText = timeText;
  }
}
