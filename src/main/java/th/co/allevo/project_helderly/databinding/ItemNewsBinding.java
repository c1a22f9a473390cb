/*
 * Both inflate overloads end in bind, which looks up news_date, news_detail, news_hashtag,
 * news_slide_image and news_topic in that order. It calls the private constructor only when all
 * five exist, so the final fields are non-null from then on. getRoot hands back the LinearLayout
 * that bind was given.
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

/**
 * Holds the five required child views of item_news; bind fails if any is absent.
 */
public final class ItemNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView newsDate;

  @NonNull
  public final TextView newsDetail;

  @NonNull
  public final TextView newsHashtag;

  @NonNull
  public final ImageView newsSlideImage;

  @NonNull
  public final TextView newsTopic;

  private ItemNewsBinding(@NonNull LinearLayout rootView, @NonNull TextView newsDate,
      @NonNull TextView newsDetail, @NonNull TextView newsHashtag,
      @NonNull ImageView newsSlideImage, @NonNull TextView newsTopic) {
    this.rootView = rootView;
    this.newsDate = newsDate;
    this.newsDetail = newsDetail;
    this.newsHashtag = newsHashtag;
    this.newsSlideImage = newsSlideImage;
    this.newsTopic = newsTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the root without LayoutParams from the
    // inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, so a null parent with
    // attachToParent true reaches addView and throws NullPointerException.
    View root = inflater.inflate(R.layout.item_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.news_date;
      TextView newsDate = ViewBindings.findChildViewById(rootView, id);
      if (newsDate == null) {
        break missingId;
      }

      id = R.id.news_detail;
      TextView newsDetail = ViewBindings.findChildViewById(rootView, id);
      if (newsDetail == null) {
        break missingId;
      }

      id = R.id.news_hashtag;
      TextView newsHashtag = ViewBindings.findChildViewById(rootView, id);
      if (newsHashtag == null) {
        break missingId;
      }

      id = R.id.news_slide_image;
      // The implicit cast to ImageView happens on assignment, so a non-ImageView with this ID
      // throws ClassCastException instead of reaching the null check.
      ImageView newsSlideImage = ViewBindings.findChildViewById(rootView, id);
      if (newsSlideImage == null) {
        break missingId;
      }

      id = R.id.news_topic;
      TextView newsTopic = ViewBindings.findChildViewById(rootView, id);
      if (newsTopic == null) {
        break missingId;
      }

      // The root is cast without a check, so the layout root must be a LinearLayout.
      return new ItemNewsBinding((LinearLayout) rootView, newsDate, newsDetail, newsHashtag,
          newsSlideImage, newsTopic);
    }
    // Which ID is named depends on lookup order: if news_detail and news_topic are both missing,
    // only news_detail is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
