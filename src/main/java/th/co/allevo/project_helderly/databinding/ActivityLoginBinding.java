/*
 * Binds the login screen layout, whose root is a ConstraintLayout, to typed fields for its two
 * login buttons, logo, description text and grouping layouts. inflate creates the tree and passes
 * it to bind. bind checks each required child by ID in turn and treats the root itself as the
 * container. It builds the binding only when every view is found; otherwise it throws with the
 * first missing ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.co.allevo.project_helderly.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonLoginFacebook;

  @NonNull
  public final LinearLayout buttonLoginGoogle;

  /**
   * The same object as the private rootView that getRoot returns, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivLogoLogin;

  @NonNull
  public final LinearLayout loButtonLogin;

  @NonNull
  public final LinearLayout loPoweredBy;

  @NonNull
  public final LinearLayout loTopLogin;

  @NonNull
  public final TextView tvLoginDescription;

  /**
   * Called only from bind once all seven lookups have passed, so every field it sets is non-null.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonLoginFacebook, @NonNull LinearLayout buttonLoginGoogle,
      @NonNull ConstraintLayout container, @NonNull ImageView ivLogoLogin,
      @NonNull LinearLayout loButtonLogin, @NonNull LinearLayout loPoweredBy,
      @NonNull LinearLayout loTopLogin, @NonNull TextView tvLoginDescription) {
    this.rootView = rootView;
    this.buttonLoginFacebook = buttonLoginFacebook;
    this.buttonLoginGoogle = buttonLoginGoogle;
    this.container = container;
    this.ivLogoLogin = ivLogoLogin;
    this.loButtonLogin = loButtonLogin;
    this.loPoweredBy = loPoweredBy;
    this.loTopLogin = loTopLogin;
    this.tvLoginDescription = tvLoginDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating without attaching and then adding by hand keeps the return value as the inflated
   * root; a true flag with a null parent fails at addView.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the ID of the first missing view.
    int id;
    // id always names the lookup in progress, so the message after the block names the first
    // absent ID in this order; with both login buttons missing it reports button_login_facebook.
    missingId: {
      id = R.id.button_login_facebook;
      LinearLayout buttonLoginFacebook = ViewBindings.findChildViewById(rootView, id);
      if (buttonLoginFacebook == null) {
        break missingId;
      }

      id = R.id.button_login_google;
      LinearLayout buttonLoginGoogle = ViewBindings.findChildViewById(rootView, id);
      if (buttonLoginGoogle == null) {
        break missingId;
      }

      // No lookup here because container is the root view itself, and findChildViewById searches
      // only beneath the root; a root of another class throws ClassCastException at this cast.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv_logo_login;
      // The declared type drives the generic lookup's cast, so a view of another class under this
      // ID throws ClassCastException rather than the missing-view error.
      ImageView ivLogoLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoLogin == null) {
        break missingId;
      }

      id = R.id.lo_button_login;
      LinearLayout loButtonLogin = ViewBindings.findChildViewById(rootView, id);
      if (loButtonLogin == null) {
        break missingId;
      }

      id = R.id.lo_powered_by;
      LinearLayout loPoweredBy = ViewBindings.findChildViewById(rootView, id);
      if (loPoweredBy == null) {
        break missingId;
      }

      id = R.id.lo_top_login;
      LinearLayout loTopLogin = ViewBindings.findChildViewById(rootView, id);
      if (loTopLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_description;
      TextView tvLoginDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginDescription == null) {
        break missingId;
      }

      return new ActivityLoginBinding((ConstraintLayout) rootView, buttonLoginFacebook,
          buttonLoginGoogle, container, ivLogoLogin, loButtonLogin, loPoweredBy, loTopLogin,
          tvLoginDescription);
    }
    // getResourceName yields a name such as th.co.allevo.project_helderly:id/lo_top_login for the
    // message thrown next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
