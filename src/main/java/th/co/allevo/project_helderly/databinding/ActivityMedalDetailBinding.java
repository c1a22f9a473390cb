/*
 * Binds the medal detail layout, with a LinearLayoutCompat root, to typed fields: the included app
 * bar, the medal image, and text views for name, detail, date, hashtag, group and number. inflate
 * creates the tree and calls bind. bind resolves every child by ID and wraps the app bar in its
 * own binding. An instance is built only when all are present; otherwise an exception names the
 * first missing ID.
 */
package th.co.allevo.project_helderly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.co.allevo.project_helderly.R;

public final class ActivityMedalDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A nested binding for the included app bar layout, built from the include's root view rather
   * than looked up as a single widget.
   */
  @NonNull
  public final IncludeWhiteAppBarBinding appBar;

  @NonNull
  public final TextView detail;

  @NonNull
  public final ImageView medalImage;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView newsDate;

  @NonNull
  public final TextView newsHashtag;

  @NonNull
  public final TextView tvGroupLevel;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvNumber;

  /**
   * Reached only from bind after all nine lookups succeed, so no field is null.
   */
  private ActivityMedalDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull IncludeWhiteAppBarBinding appBar, @NonNull TextView detail,
      @NonNull ImageView medalImage, @NonNull TextView name, @NonNull TextView newsDate,
      @NonNull TextView newsHashtag, @NonNull TextView tvGroupLevel,
      @NonNull TextView tvGroupName, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.detail = detail;
    this.medalImage = medalImage;
    this.name = name;
    this.newsDate = newsDate;
    this.newsHashtag = newsHashtag;
    this.tvGroupLevel = tvGroupLevel;
    this.tvGroupName = tvGroupName;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes the parent only for layout parameters and attaches with addView if asked; the returned
   * binding's root is always the inflated view, and a true flag needs a non-null parent.
   */
  @NonNull
  public static ActivityMedalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_medal_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayoutCompat; that cast runs only after the app bar bind and the
   * eight other child lookups have succeeded.
   */
  @NonNull
  public static ActivityMedalDetailBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the ID of the first missing view.
    int id;
    // Checks stop at the first break, so if both name and tv_number were absent the error would
    // name only name.
    missingId: {
      id = R.id.app_bar;
      // The include is fetched as a plain View and then wrapped by IncludeWhiteAppBarBinding.bind;
      // this method checks only that the include's root exists.
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      IncludeWhiteAppBarBinding binding_appBar = IncludeWhiteAppBarBinding.bind(appBar);

      id = R.id.detail;
      TextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.medalImage;
      // The generic lookup casts to ImageView through the assignment, so a different view class
      // under medalImage throws ClassCastException rather than the missing-view error.
      ImageView medalImage = ViewBindings.findChildViewById(rootView, id);
      if (medalImage == null) {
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

      id = R.id.tv_groupLevel;
      TextView tvGroupLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupLevel == null) {
        break missingId;
      }

      id = R.id.tv_groupName;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The cast to LinearLayoutCompat is the only check on the root's type.
      return new ActivityMedalDetailBinding((LinearLayoutCompat) rootView, binding_appBar, detail,
          medalImage, name, newsDate, newsHashtag, tvGroupLevel, tvGroupName, tvNumber);
    }
    // Only reached by a break; the resource name, such as
    // th.co.allevo.project_helderly:id/news_date, makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
