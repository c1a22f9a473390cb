/*
 * Binds one item_all_news row: a LinearLayout root holding a date/time TextView, an ImageView and
 * a topic TextView. bind checks news_dateTime, then news_image, then news_topic, and builds the
 * holder only when all three are present; any miss throws a NullPointerException naming that ID.
 * inflate and bind are the only ways to obtain an instance, because the constructor is private.
 */
package th.co.allevo.project_helderly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.co.allevo.project_helderly.R;

public final class ItemAllNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView newsDateTime;

  @NonNull
  public final ImageView newsImage;

  @NonNull
  public final TextView newsTopic;

  private ItemAllNewsBinding(@NonNull LinearLayout rootView, @NonNull TextView newsDateTime,
      @NonNull ImageView newsImage, @NonNull TextView newsTopic) {
    this.rootView = rootView;
    this.newsDateTime = newsDateTime;
    this.newsImage = newsImage;
    this.newsTopic = newsTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_all_news, parent, false);
    // Adding the view here, rather than through inflate's attachToRoot flag, keeps the inflated
    // root as the value passed to bind; parent has to be non-null in this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllNewsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.news_dateTime;
      TextView newsDateTime = ViewBindings.findChildViewById(rootView, id);
      if (newsDateTime == null) {
        break missingId;
      }

      id = R.id.news_image;
      ImageView newsImage = ViewBindings.findChildViewById(rootView, id);
      if (newsImage == null) {
        break missingId;
      }

      id = R.id.news_topic;
      TextView newsTopic = ViewBindings.findChildViewById(rootView, id);
      if (newsTopic == null) {
        break missingId;
      }

      return new ItemAllNewsBinding((LinearLayout) rootView, newsDateTime, newsImage, newsTopic);
    }
    // getResourceName turns the int ID back into its package:type/entry name, so a missing
    // news_image yields a message ending in id/news_image instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
