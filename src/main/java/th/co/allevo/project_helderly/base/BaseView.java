/*
 * Visibility contract; BaseFragment satisfies it through Fragment's own isVisible().
 */
package th.co.allevo.project_helderly.base;

public interface BaseView {
    boolean isVisible();
}
