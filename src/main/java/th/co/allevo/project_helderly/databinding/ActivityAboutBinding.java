/*
 * Binds the about-screen layout to typed fields. inflate loads R.layout.activity_about and passes
 * the root to bind. bind looks up seven required child views by id, wraps the app bar in its own
 * IncludeWhiteAppBarBinding, and returns a holder whose getRoot gives back the root LinearLayout.
 * Lookups run in a fixed order, and the first one that fails stops binding with a
 * NullPointerException naming that id, so a caller gets either every field set or no binding at
 * all.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.co.allevo.project_helderly.R;

/**
 * Holds view references only; every field is final and set once through the private constructor,
 * which only bind calls.
 */
public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView aboutBanana;

  @NonNull
  public final LinearLayout aboutEmailButton;

  @NonNull
  public final NestedScrollView aboutNestedscroll;

  @NonNull
  public final LinearLayout aboutTelButton;

  @NonNull
  public final TextView aboutVersion;

  /**
   * A nested binding rather than a raw View, so callers reach the app bar's own children through
   * it.
   */
  @NonNull
  public final IncludeWhiteAppBarBinding appBar;

  @NonNull
  public final TextView latestDate;

  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull ImageView aboutBanana,
      @NonNull LinearLayout aboutEmailButton, @NonNull NestedScrollView aboutNestedscroll,
      @NonNull LinearLayout aboutTelButton, @NonNull TextView aboutVersion,
      @NonNull IncludeWhiteAppBarBinding appBar, @NonNull TextView latestDate) {
    this.rootView = rootView;
    this.aboutBanana = aboutBanana;
    this.aboutEmailButton = aboutEmailButton;
    this.aboutNestedscroll = aboutNestedscroll;
    this.aboutTelButton = aboutTelButton;
    this.aboutVersion = aboutVersion;
    this.appBar = appBar;
    this.latestDate = latestDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach turned off, this call returns the layout root that bind needs instead of the
    // parent. When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // If about_banana is found but about_emailButton is not, id still holds
      // R.id.about_emailButton when the break lands, so the message names that view.
      id = R.id.about_banana;
      ImageView aboutBanana = ViewBindings.findChildViewById(rootView, id);
      if (aboutBanana == null) {
        break missingId;
      }

      id = R.id.about_emailButton;
      LinearLayout aboutEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (aboutEmailButton == null) {
        break missingId;
      }

      id = R.id.about_nestedscroll;
      NestedScrollView aboutNestedscroll = ViewBindings.findChildViewById(rootView, id);
      if (aboutNestedscroll == null) {
        break missingId;
      }

      id = R.id.about_telButton;
      LinearLayout aboutTelButton = ViewBindings.findChildViewById(rootView, id);
      if (aboutTelButton == null) {
        break missingId;
      }

      id = R.id.about_version;
      TextView aboutVersion = ViewBindings.findChildViewById(rootView, id);
      if (aboutVersion == null) {
        break missingId;
      }

      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      IncludeWhiteAppBarBinding binding_appBar = IncludeWhiteAppBarBinding.bind(appBar);

      id = R.id.latest_date;
      TextView latestDate = ViewBindings.findChildViewById(rootView, id);
      if (latestDate == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityAboutBinding((LinearLayout) rootView, aboutBanana, aboutEmailButton,
          aboutNestedscroll, aboutTelButton, aboutVersion, binding_appBar, latestDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
