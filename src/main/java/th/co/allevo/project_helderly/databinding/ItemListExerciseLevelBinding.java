/*
 * Both inflate overloads finish in bind, which resolves detail, level_alphabet, level_name, name
 * and score in that order. It builds the instance only after all five are found, so the public
 * fields are never null. getRoot returns the same LinearLayout passed to bind.
 */
package th.co.allevo.project_helderly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.co.allevo.project_helderly.R;

/**
 * Holds the five required child views of item_list_exercise_level; bind fails if any is absent.
 */
public final class ItemListExerciseLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detail;

  @NonNull
  public final TextView levelAlphabet;

  @NonNull
  public final TextView levelName;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView score;

  private ItemListExerciseLevelBinding(@NonNull LinearLayout rootView, @NonNull TextView detail,
      @NonNull TextView levelAlphabet, @NonNull TextView levelName, @NonNull TextView name,
      @NonNull TextView score) {
    this.rootView = rootView;
    this.detail = detail;
    this.levelAlphabet = levelAlphabet;
    this.levelName = levelName;
    this.name = name;
    this.score = score;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListExerciseLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListExerciseLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even with a parent, which only supplies LayoutParams. The add below
    // runs before bind, so a root that bind rejects has already been added to the parent.
    View root = inflater.inflate(R.layout.item_list_exercise_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListExerciseLevelBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.detail;
      // Every lookup assigns id first, so at any break id names the lookup that just failed.
      TextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.level_alphabet;
      TextView levelAlphabet = ViewBindings.findChildViewById(rootView, id);
      if (levelAlphabet == null) {
        break missingId;
      }

      id = R.id.level_name;
      TextView levelName = ViewBindings.findChildViewById(rootView, id);
      if (levelName == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      // The root is cast without a check, so the layout root must be a LinearLayout.
      return new ItemListExerciseLevelBinding((LinearLayout) rootView, detail, levelAlphabet,
          levelName, name, score);
    }
    // For example, with detail and level_alphabet found but level_name absent, the message ends
    // with the resource name for level_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
