/*
 * Binds the edit-profile screen's layout to typed references for its app bar, two image views, an
 * image-picker frame, name, birth-date, height and weight fields, and a next button. Callers get
 * an instance from inflate, which inflates R.layout.activity_edit_profile and passes the root to
 * bind, or from bind directly when the view is already inflated. bind looks up each required id in
 * a fixed order and either builds the binding through the private constructor or throws on the
 * first absent view. A returned instance therefore never holds a null field, and the root is
 * reachable only through getRoot.
 */
package th.co.allevo.project_helderly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.co.allevo.project_helderly.R;

/**
 * Instances are immutable holders: each field is final and set once by the private constructor,
 * and bind is the only caller of that constructor.
 */
public final class ActivityEditProfileBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private and returned by getRoot typed as a LinearLayout,
   * the type bind casts it to.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the result of IncludeWhiteAppBarBinding.bind on the view found under R.id.app_bar, not
   * that raw view.
   */
  @NonNull
  public final IncludeWhiteAppBarBinding appBar;

  @NonNull
  public final ImageView bgProfile;

  @NonNull
  public final AppCompatButton buttonNext;

  /**
   * Declared as a FrameLayout, so the layout's view with this id must be one. A view of another
   * class fails with ClassCastException at its assignment in bind, not with the missing-view
   * error.
   */
  @NonNull
  public final FrameLayout buttonPickImage;

  @NonNull
  public final AppCompatEditText etBirthDay;

  @NonNull
  public final AppCompatEditText etBirthMonth;

  @NonNull
  public final AppCompatEditText etBirthYear;

  @NonNull
  public final AppCompatEditText etHeight;

  @NonNull
  public final AppCompatEditText etWeight;

  @NonNull
  public final AppCompatEditText inputFirstName;

  @NonNull
  public final AppCompatEditText inputLastName;

  @NonNull
  public final ImageView ivProfile;

  /**
   * Receives views that bind has already checked for null and does no checks of its own.
   */
  private ActivityEditProfileBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeWhiteAppBarBinding appBar, @NonNull ImageView bgProfile,
      @NonNull AppCompatButton buttonNext, @NonNull FrameLayout buttonPickImage,
      @NonNull AppCompatEditText etBirthDay, @NonNull AppCompatEditText etBirthMonth,
      @NonNull AppCompatEditText etBirthYear, @NonNull AppCompatEditText etHeight,
      @NonNull AppCompatEditText etWeight, @NonNull AppCompatEditText inputFirstName,
      @NonNull AppCompatEditText inputLastName, @NonNull ImageView ivProfile) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bgProfile = bgProfile;
    this.buttonNext = buttonNext;
    this.buttonPickImage = buttonPickImage;
    this.etBirthDay = etBirthDay;
    this.etBirthMonth = etBirthMonth;
    this.etBirthYear = etBirthYear;
    this.etHeight = etHeight;
    this.etWeight = etWeight;
    this.inputFirstName = inputFirstName;
    this.inputLastName = inputLastName;
    this.ivProfile = ivProfile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches, because the third argument is false. parent is passed only
    // so that the root's layout parameters are built for parent's layout type.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    // When it is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a layout missing a view throws with its root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Labeled block used as a forward jump. Any break skips the constructor call and lands on the
    // error path below, with id still holding the id of the lookup that failed.
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Wrapping happens only once app_bar is found. An exception from
      // IncludeWhiteAppBarBinding.bind propagates out of this method unchanged.
      IncludeWhiteAppBarBinding binding_appBar = IncludeWhiteAppBarBinding.bind(appBar);

      id = R.id.bg_profile;
      ImageView bgProfile = ViewBindings.findChildViewById(rootView, id);
      if (bgProfile == null) {
        break missingId;
      }

      id = R.id.button_next;
      AppCompatButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.button_pick_image;
      FrameLayout buttonPickImage = ViewBindings.findChildViewById(rootView, id);
      if (buttonPickImage == null) {
        break missingId;
      }

      id = R.id.et_birthDay;
      AppCompatEditText etBirthDay = ViewBindings.findChildViewById(rootView, id);
      if (etBirthDay == null) {
        break missingId;
      }

      id = R.id.et_birthMonth;
      AppCompatEditText etBirthMonth = ViewBindings.findChildViewById(rootView, id);
      if (etBirthMonth == null) {
        break missingId;
      }

      id = R.id.et_birthYear;
      AppCompatEditText etBirthYear = ViewBindings.findChildViewById(rootView, id);
      if (etBirthYear == null) {
        break missingId;
      }

      id = R.id.et_height;
      AppCompatEditText etHeight = ViewBindings.findChildViewById(rootView, id);
      if (etHeight == null) {
        break missingId;
      }

      id = R.id.et_weight;
      AppCompatEditText etWeight = ViewBindings.findChildViewById(rootView, id);
      if (etWeight == null) {
        break missingId;
      }

      id = R.id.input_firstName;
      AppCompatEditText inputFirstName = ViewBindings.findChildViewById(rootView, id);
      if (inputFirstName == null) {
        break missingId;
      }

      id = R.id.input_lastName;
      AppCompatEditText inputLastName = ViewBindings.findChildViewById(rootView, id);
      if (inputLastName == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      // The root's cast is checked only here, after every lookup succeeds, so a root that is not a
      // LinearLayout throws ClassCastException instead.
      return new ActivityEditProfileBinding((LinearLayout) rootView, binding_appBar, bgProfile,
          buttonNext, buttonPickImage, etBirthDay, etBirthMonth, etBirthYear, etHeight, etWeight,
          inputFirstName, inputLastName, ivProfile);
    }
    // Reached only through a break. Example: if app_bar and bg_profile are found but button_next
    // is not, id equals R.id.button_next and its full resource name goes into the message. The
    // string may share the label's name because Java keeps labels in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // An absent view is reported as NullPointerException. This keeps the non-null promise on every
    // field, since no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
