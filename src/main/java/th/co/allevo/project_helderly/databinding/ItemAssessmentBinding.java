/*
 * Binds one item_assessment row. bind looks up detail, name, number and triangle under a
 * LinearLayout root and stores them in final fields that callers read directly. Lookups run in
 * that fixed order and stop at the first miss, whose ID is reported in a NullPointerException; a
 * found view of the wrong class fails its assignment with ClassCastException. inflate is a front
 * end that builds the tree from item_assessment and then calls bind.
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

public final class ItemAssessmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detail;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView number;

  @NonNull
  public final ImageView triangle;

  private ItemAssessmentBinding(@NonNull LinearLayout rootView, @NonNull TextView detail,
      @NonNull TextView name, @NonNull TextView number, @NonNull ImageView triangle) {
    this.rootView = rootView;
    this.detail = detail;
    this.name = name;
    this.number = number;
    this.triangle = triangle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssessmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater even when not attaching, so the root can take layout
    // parameters suited to that container.
    View root = inflater.inflate(R.layout.item_assessment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssessmentBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Because id is overwritten just before each lookup, its value at the break is the failing
      // one. For a layout with detail and name but no number, the thrown message names number, and
      // triangle is never searched.
      id = R.id.detail;
      TextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.triangle;
      ImageView triangle = ViewBindings.findChildViewById(rootView, id);
      if (triangle == null) {
        break missingId;
      }

      return new ItemAssessmentBinding((LinearLayout) rootView, detail, name, number, triangle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
