/*
 * Binds the all-news layout to typed fields: an EditText, two RecyclerViews, a TextView, and an
 * app bar nested as IncludeWhiteAppBarBinding. inflate loads R.layout.activity_all_news and defers
 * to bind, which looks up the five views in order. The first missing view aborts binding with a
 * NullPointerException naming its id.
 */
package th.co.allevo.project_helderly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.co.allevo.project_helderly.R;

public final class ActivityAllNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeWhiteAppBarBinding appBar;

  @NonNull
  public final EditText inputSearchNews;

  @NonNull
  public final RecyclerView rvNews;

  @NonNull
  public final RecyclerView rvNewsCategory;

  @NonNull
  public final TextView tvNoNews;

  /**
   * Called only from bind, after every lookup has returned non-null.
   */
  private ActivityAllNewsBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeWhiteAppBarBinding appBar, @NonNull EditText inputSearchNews,
      @NonNull RecyclerView rvNews, @NonNull RecyclerView rvNewsCategory,
      @NonNull TextView tvNoNews) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.inputSearchNews = inputSearchNews;
    this.rvNews = rvNews;
    this.rvNewsCategory = rvNewsCategory;
    this.tvNoNews = tvNoNews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the call returns the layout root itself. When attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_all_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllNewsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      IncludeWhiteAppBarBinding binding_appBar = IncludeWhiteAppBarBinding.bind(appBar);

      // Each lookup overwrites id before searching, so a break always carries the id that failed;
      // a missing rv_news, for example, leaves id as R.id.rv_news.
      id = R.id.input_searchNews;
      EditText inputSearchNews = ViewBindings.findChildViewById(rootView, id);
      if (inputSearchNews == null) {
        break missingId;
      }

      id = R.id.rv_news;
      RecyclerView rvNews = ViewBindings.findChildViewById(rootView, id);
      if (rvNews == null) {
        break missingId;
      }

      id = R.id.rv_news_category;
      RecyclerView rvNewsCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvNewsCategory == null) {
        break missingId;
      }

      id = R.id.tv_no_news;
      TextView tvNoNews = ViewBindings.findChildViewById(rootView, id);
      if (tvNoNews == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityAllNewsBinding((LinearLayout) rootView, binding_appBar, inputSearchNews,
          rvNews, rvNewsCategory, tvNoNews);
    }
    // getResourceName turns the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
