/*
 * Holds typed references to the terms screen: the included app bar, a scroll container and the
 * title and body text views for the terms and the privacy policy. inflate builds
 * R.layout.activity_terms and passes the root to bind. bind finds each required child in turn and
 * creates the instance only when all seven are present. The app bar is wrapped in its own
 * IncludeWhiteAppBarBinding, the same type the registration binding uses for its app_bar.
 */
package th.co.allevo.project_helderly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.co.allevo.project_helderly.R;

public final class ActivityTermsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeWhiteAppBarBinding appBar;

  @NonNull
  public final LinearLayout loTermUpperLayout;

  @NonNull
  public final NestedScrollView termsNestedscroll;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvTermsAndConditions;

  @NonNull
  public final TextView tvTitlePrivacyPolicy;

  @NonNull
  public final TextView tvTitleTerm;

  /**
   * Private, so instances come only from bind, after all lookups succeed.
   */
  private ActivityTermsBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeWhiteAppBarBinding appBar, @NonNull LinearLayout loTermUpperLayout,
      @NonNull NestedScrollView termsNestedscroll, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvTermsAndConditions, @NonNull TextView tvTitlePrivacyPolicy,
      @NonNull TextView tvTitleTerm) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.loTermUpperLayout = loTermUpperLayout;
    this.termsNestedscroll = termsNestedscroll;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTermsAndConditions = tvTermsAndConditions;
    this.tvTitlePrivacyPolicy = tvTitlePrivacyPolicy;
    this.tvTitleTerm = tvTitleTerm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes LayoutParams; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermsBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below, reporting its ID.
    int id;
    missingId: {
      // Each lookup searches only this root's tree, so the app_bar ID, which the registration
      // layout also uses, does not clash.
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The nested binding receives the found app bar view as its own root.
      IncludeWhiteAppBarBinding binding_appBar = IncludeWhiteAppBarBinding.bind(appBar);

      id = R.id.lo_term_upper_layout;
      LinearLayout loTermUpperLayout = ViewBindings.findChildViewById(rootView, id);
      if (loTermUpperLayout == null) {
        break missingId;
      }

      id = R.id.terms_nestedscroll;
      // Searching from the root reaches views nested at any depth, so views inside the scroll
      // container still match by ID.
      NestedScrollView termsNestedscroll = ViewBindings.findChildViewById(rootView, id);
      if (termsNestedscroll == null) {
        break missingId;
      }

      id = R.id.tv_privacyPolicy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_termsAndConditions;
      TextView tvTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.tv_title_privacy_policy;
      TextView tvTitlePrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_title_term;
      TextView tvTitleTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTerm == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityTermsBinding((LinearLayout) rootView, binding_appBar, loTermUpperLayout,
          termsNestedscroll, tvPrivacyPolicy, tvTermsAndConditions, tvTitlePrivacyPolicy,
          tvTitleTerm);
    }
    // For example, if only tv_title_term is missing, the six earlier lookups succeed and the
    // message ends in id/tv_title_term.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
