/*
 * Both inflate overloads end in bind, which looks up six children by ID in this order: count,
 * detail, exercise_type_image, image, name and type_name. It builds the instance only if all are
 * found, so no public field is ever null. getRoot returns the LinearLayout that bind was given.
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
 * Holds the six required child views of item_exercise_recommend; bind fails if any is absent.
 */
public final class ItemExerciseRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView detail;

  @NonNull
  public final ImageView exerciseTypeImage;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView typeName;

  private ItemExerciseRecommendBinding(@NonNull LinearLayout rootView, @NonNull TextView count,
      @NonNull TextView detail, @NonNull ImageView exerciseTypeImage, @NonNull ImageView image,
      @NonNull TextView name, @NonNull TextView typeName) {
    this.rootView = rootView;
    this.count = count;
    this.detail = detail;
    this.exerciseTypeImage = exerciseTypeImage;
    this.image = image;
    this.name = name;
    this.typeName = typeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExerciseRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no LayoutParams for the root, leaving its layout_*
    // attributes unapplied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExerciseRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's LayoutParams and attaching happens below, so
    // attachToParent true needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_exercise_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExerciseRecommendBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.detail;
      TextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.exercise_type_image;
      // The ImageView type comes from the assignment, so a view with this ID that is not an
      // ImageView fails with ClassCastException rather than the missing-view message.
      ImageView exerciseTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (exerciseTypeImage == null) {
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

      id = R.id.type_name;
      TextView typeName = ViewBindings.findChildViewById(rootView, id);
      if (typeName == null) {
        break missingId;
      }

      // The root is cast without a check, so the layout root must be a LinearLayout.
      return new ItemExerciseRecommendBinding((LinearLayout) rootView, count, detail,
          exerciseTypeImage, image, name, typeName);
    }
    // The lookup order decides what is reported: with both image and name missing, id still holds
    // R.id.image and the message names image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
