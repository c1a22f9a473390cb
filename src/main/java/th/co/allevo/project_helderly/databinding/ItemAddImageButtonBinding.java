/*
 * Wraps the item_add_image_button layout, whose root is a SquareFrameLayout and the only view
 * exposed. bind does no child lookups, so it cannot fail on a missing ID. Its only failures are a
 * null root, rejected with a NullPointerException, and a root of another type, which fails the
 * cast with ClassCastException. itemAddImageButton and rootView are set from the same cast and
 * always refer to one object.
 */
package th.co.allevo.project_helderly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import th.co.allevo.project_helderly.R;
import th.co.allevo.project_helderly.view.customView.SquareFrameLayout;

public final class ItemAddImageButtonBinding implements ViewBinding {
  @NonNull
  private final SquareFrameLayout rootView;

  @NonNull
  public final SquareFrameLayout itemAddImageButton;

  private ItemAddImageButtonBinding(@NonNull SquareFrameLayout rootView,
      @NonNull SquareFrameLayout itemAddImageButton) {
    this.rootView = rootView;
    this.itemAddImageButton = itemAddImageButton;
  }

  @Override
  @NonNull
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddImageButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddImageButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_add_image_button, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddImageButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    SquareFrameLayout itemAddImageButton = (SquareFrameLayout) rootView;

    return new ItemAddImageButtonBinding((SquareFrameLayout) rootView, itemAddImageButton);
  }
}
