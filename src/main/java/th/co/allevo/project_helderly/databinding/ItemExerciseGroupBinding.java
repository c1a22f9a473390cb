/*
 * Binds one item_exercise_group card. The root is a CardView, and bind pulls six required children
 * from it in the order description, image, name, news_date, news_hashtag, period. Every lookup
 * must succeed before the holder is built, so callers never see a null field; the first missing ID
 * is converted to its resource name and thrown in a NullPointerException. Five of the children are
 * TextViews passed by position to the private constructor, so their order there decides which
 * field each view lands in.
 */
package th.co.allevo.project_helderly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.co.allevo.project_helderly.R;

public final class ItemExerciseGroupBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView newsDate;

  @NonNull
  public final TextView newsHashtag;

  @NonNull
  public final TextView period;

  private ItemExerciseGroupBinding(@NonNull CardView rootView, @NonNull TextView description,
      @NonNull ImageView image, @NonNull TextView name, @NonNull TextView newsDate,
      @NonNull TextView newsHashtag, @NonNull TextView period) {
    this.rootView = rootView;
    this.description = description;
    this.image = image;
    this.name = name;
    this.newsDate = newsDate;
    this.newsHashtag = newsHashtag;
    this.period = period;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExerciseGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExerciseGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build layout parameters for the card
    // from that parent. The add, if requested, is done separately so that bind receives the card.
    View root = inflater.inflate(R.layout.item_exercise_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExerciseGroupBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.news_date;
      TextView newsDate = ViewBindings.findChildViewById(rootView, id);
      if (newsDate == null) {
        break missingId;
      }

      id = R.id.news_hashtag;
      TextView newsHashtag = ViewBindings.findChildViewById(rootView, id);
      if (newsHashtag == null) {
        break missingId;
      }

      id = R.id.period;
      TextView period = ViewBindings.findChildViewById(rootView, id);
      if (period == null) {
        break missingId;
      }

      // The CardView cast is the last step, so a layout that has all six children but a root of
      // another class fails here with ClassCastException.
      return new ItemExerciseGroupBinding((CardView) rootView, description, image, name, newsDate,
          newsHashtag, period);
    }
    // Example: with news_date absent the search stops there, so news_hashtag and period are not
    // checked and the message ends with id/news_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
