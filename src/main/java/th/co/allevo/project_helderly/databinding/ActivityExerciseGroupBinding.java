/*
 * Binds the exercise-group layout to typed references for its app bar, start button, an image, a
 * recycler list and several text views. inflate inflates R.layout.activity_exercise_group and
 * passes the root to bind. bind looks up nine ids in order and returns a fully populated binding,
 * or throws a NullPointerException naming the first absent id.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.co.allevo.project_helderly.R;

/**
 * The fields are final and set only by the private constructor, which only bind calls. Every
 * public field is non-null once an instance exists.
 */
public final class ActivityExerciseGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The wrapper from IncludeWhiteAppBarBinding.bind for the app_bar view is stored here, not the
   * view itself.
   */
  @NonNull
  public final IncludeWhiteAppBarBinding appBar;

  @NonNull
  public final AppCompatButton buttonStart;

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

  @NonNull
  public final RecyclerView rvExerciseGesture;

  private ActivityExerciseGroupBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeWhiteAppBarBinding appBar, @NonNull AppCompatButton buttonStart,
      @NonNull TextView description, @NonNull ImageView image, @NonNull TextView name,
      @NonNull TextView newsDate, @NonNull TextView newsHashtag, @NonNull TextView period,
      @NonNull RecyclerView rvExerciseGesture) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.buttonStart = buttonStart;
    this.description = description;
    this.image = image;
    this.name = name;
    this.newsDate = newsDate;
    this.newsHashtag = newsHashtag;
    this.period = period;
    this.rvExerciseGesture = rvExerciseGesture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExerciseGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExerciseGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root. parent is used only so the root's layout parameters fit
    // its layout type.
    View root = inflater.inflate(R.layout.activity_exercise_group, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because binding follows addView, a missing view throws after the root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityExerciseGroupBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // A break from any lookup skips the return and reaches the error code below, with id set to
    // that lookup's id.
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The wrapping happens only after a non-null app_bar view is found. Exceptions from
      // IncludeWhiteAppBarBinding.bind leave bind unchanged.
      IncludeWhiteAppBarBinding binding_appBar = IncludeWhiteAppBarBinding.bind(appBar);

      id = R.id.button_start;
      AppCompatButton buttonStart = ViewBindings.findChildViewById(rootView, id);
      if (buttonStart == null) {
        break missingId;
      }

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

      id = R.id.rv_exercise_gesture;
      RecyclerView rvExerciseGesture = ViewBindings.findChildViewById(rootView, id);
      if (rvExerciseGesture == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all nine lookups succeed. A root of another class
      // throws ClassCastException at this point.
      return new ActivityExerciseGroupBinding((LinearLayout) rootView, binding_appBar, buttonStart,
          description, image, name, newsDate, newsHashtag, period, rvExerciseGesture);
    }
    // Example: if news_date is absent, id is R.id.news_date and news_hashtag, period and
    // rv_exercise_gesture are never checked, so the message names only news_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
