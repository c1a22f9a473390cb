/*
 * Both inflate overloads end in bind, which finds the level_alphabet child and then the level_des
 * child under the given root. Only after both lookups succeed does it call the private
 * constructor, so an instance never holds a null field. getRoot hands back the same LinearLayout
 * that bind received.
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
 * Holds the letter badge and description of item_exercise_level; bind fails if either is absent.
 */
public final class ItemExerciseLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView levelAlphabet;

  @NonNull
  public final TextView levelDes;

  private ItemExerciseLevelBinding(@NonNull LinearLayout rootView, @NonNull TextView levelAlphabet,
      @NonNull TextView levelDes) {
    this.rootView = rootView;
    this.levelAlphabet = levelAlphabet;
    this.levelDes = levelDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExerciseLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater creates no LayoutParams for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExerciseLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's LayoutParams, and the add is
    // done separately below. attachToParent true with a null parent throws NullPointerException
    // there.
    View root = inflater.inflate(R.layout.item_exercise_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExerciseLevelBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.level_alphabet;
      TextView levelAlphabet = ViewBindings.findChildViewById(rootView, id);
      if (levelAlphabet == null) {
        break missingId;
      }

      id = R.id.level_des;
      TextView levelDes = ViewBindings.findChildViewById(rootView, id);
      if (levelDes == null) {
        break missingId;
      }

      // The root is cast without a check, so the layout root must be a LinearLayout.
      return new ItemExerciseLevelBinding((LinearLayout) rootView, levelAlphabet, levelDes);
    }
    // id holds the last lookup tried, for example level_des when level_alphabet was found;
    // getResourceName gives it in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
