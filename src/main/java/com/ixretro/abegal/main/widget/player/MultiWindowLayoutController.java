/*
 * Moves one child view out of its place in a ConstraintLayout into a full-screen FrameLayout, then
 * puts it back. expand records the view's parent, parent id, child index and layout params, then
 * moves it into the container. restore reverses that: it reapplies the constraint snapshot taken
 * after construction, re-inserts the view and rebuilds the side-by-side top windows. expandedView
 * is the shared state: only one view can be expanded at a time, and restore does nothing unless
 * expand succeeded first.
 */
package com.ixretro.abegal.main.widget.player;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.ixretro.abegal.main.R;
import com.ixretro.abegal.utils.ABLogUtil;

public class MultiWindowLayoutController {
    private static final String TAG = "MultiWindowLayout";

    /**
     * Its constraints are snapshotted and reapplied, and it is the last fallback parent on
     * restore.
     */
    private final ConstraintLayout root;
    /**
     * Shown on expand and set to GONE on restore; it holds the expanded view while the view is
     * moved.
     */
    private final FrameLayout fullscreenContainer;

    /**
     * Non-null exactly while a view sits in the full-screen container; expand, restore and
     * isExpanded branch on it.
     */
    private View expandedView;
    private ConstraintSet viewConstraint;
    /**
     * Filled once by the runnable posted in the constructor; if the root was not attached then, it
     * stays a fresh, empty set.
     */
    private final ConstraintSet originSet;

    private ViewGroup originalParent;
    /**
     * -1 means no id was recorded; a parent without an id also reports -1 (View.NO_ID), so the id
     * lookup is skipped for it.
     */
    private int originalParentId=-1;
    private ViewGroup.LayoutParams originalLayoutParams;
    /**
     * Restoring at the same index keeps the view's position among its siblings, and so its drawing
     * order.
     */
    private int originalIndex;

    public MultiWindowLayoutController(ConstraintLayout root, FrameLayout fullscreenContainer) {
        this.originSet = new ConstraintSet();
        this.root = root;
        this.fullscreenContainer = fullscreenContainer;

        // Posting delays the clone until the root's message queue runs this, after the current
        // inflation and attach work.
        root.post(() -> {
            if (root.isAttachedToWindow()) {
                originSet.clone(root);
                ABLogUtil.LOGI(TAG, "Initial constraints saved", false);
            }
        });
    }

    public void expand(View view) {
        // A second expand is ignored until restore clears expandedView.
        if (expandedView != null) {
            ABLogUtil.LOGI(TAG, "Already expanded, ignoring", false);
            return;
        }

        View target = findRealExpandTarget(view);
        if (target == null) {
            ABLogUtil.LOGE(TAG, "Target view is null", false, false);
            return;
        }

        ABLogUtil.LOGI(TAG, "Expanding view with id: " + target.getId(), false);

        // A view without a parent aborts here, before expandedView is set, so the controller stays
        // unexpanded.
        originalParent = (ViewGroup) target.getParent();
        if (originalParent == null) {
            ABLogUtil.LOGE(TAG, "Original parent is null", false, false);
            return;
        }

        originalParentId = originalParent.getId();

        // Read before removeView, because after removal indexOfChild would return -1.
        originalIndex = originalParent.indexOfChild(target);
        // Keeping the original params lets restore re-add the view with its own layout params, for
        // example ConstraintLayout params that carry its constraints.
        originalLayoutParams = target.getLayoutParams();

        ABLogUtil.LOGI(TAG, "Original parent id: " + originalParentId +
                ", index: " + originalIndex, false);

        viewConstraint = new ConstraintSet();
        viewConstraint.clone(root);

        // A view that still has a parent cannot be added to another one (addView throws
        // IllegalStateException), so it must be removed first.
        originalParent.removeView(target);
        ABLogUtil.LOGI(TAG, "Removed from original parent", false);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        fullscreenContainer.addView(target, params);
        fullscreenContainer.setVisibility(View.VISIBLE);
        ABLogUtil.LOGI(TAG, "Added to fullscreen container", false);

        // Set only after the move succeeds, so any early return above leaves isExpanded false.
        expandedView = target;
    }

    public void restore() {
        if (expandedView == null) {
            ABLogUtil.LOGI(TAG, "No expanded view to restore", false);
            return;
        }

        ABLogUtil.LOGI(TAG, "Restoring view with id: " + expandedView.getId(), false);

        try {
            fullscreenContainer.removeView(expandedView);
            fullscreenContainer.setVisibility(View.GONE);
            ABLogUtil.LOGI(TAG, "Removed from fullscreen container", false);

            // Tries the stored parent, then the id lookup, then cl_parent_view, then root.
            ViewGroup parentToUse = findOriginalParent();
            if (parentToUse == null) {
                ABLogUtil.LOGE(TAG, "Cannot find original parent, adding to root", false, false);
                parentToUse = root;
            }

            try {
                // The root's saved constraints are restored before the view is re-added; a failure
                // here is only logged and the re-insert still runs.
                originSet.applyTo(root);
                ABLogUtil.LOGI(TAG, "Applied origin constraints to root", false);
            } catch (Exception e) {
                ABLogUtil.LOGE(TAG, "Failed to apply origin constraints: " + e.getMessage(), false, false);
            }

            if (originalLayoutParams != null) {
                parentToUse.addView(expandedView, originalIndex, originalLayoutParams);
            } else {
                parentToUse.addView(expandedView, originalIndex);
            }
            ABLogUtil.LOGI(TAG, "Added back to parent id: " + parentToUse.getId(), false);

            // For the two top windows, their side-by-side constraints are rebuilt after the view
            // is back in the tree.
            if (expandedView.getId() == R.id.cl_view2 || expandedView.getId() == R.id.cl_view3) {
                ABLogUtil.LOGI(TAG, "Setting up constraints for top view", false);
                setupTopViewsConstraints();
            }

            // Posted so that the layout request and redraw run after this round of view changes,
            // and only while the root is still attached.
            root.post(() -> {
                try {
                    if (root.isAttachedToWindow()) {
                        root.requestLayout();
                        root.invalidate();
                    }
                } catch (Exception e) {
                    ABLogUtil.LOGE(TAG, "Error in post layout: " + e.getMessage(), false, false);
                }
            });

        } catch (Exception e) {
            ABLogUtil.LOGE(TAG, "Error during restore: " + e.getMessage(), false, false);
            e.printStackTrace();
            // Fallback re-add directly to root, with no index or params; if the view still has a
            // parent this throws and is only logged.
            try {
                root.addView(expandedView);
            } catch (Exception ex) {
                ABLogUtil.LOGE(TAG, "Emergency recovery failed: " + ex.getMessage(), false, false);
            }
        } finally {
            // Runs on success and failure alike, so a later expand is accepted; originalIndex and
            // originalParentId are not cleared and are overwritten by the next expand.
            expandedView = null;
            originalParent = null;
            originalLayoutParams = null;
            viewConstraint = null;
        }
    }

    private ViewGroup findOriginalParent() {
        // The stored parent is used only while it is still attached to a window.
        if (originalParent != null && originalParent.isAttachedToWindow()) {
            return originalParent;
        }

        if (originalParentId != -1) {
            // findViewById searches root's whole subtree, root included, so a parent that was
            // re-created with the same id is found.
            View parent = root.findViewById(originalParentId);
            if (parent instanceof ViewGroup) {
                return (ViewGroup) parent;
            }
        }

        View clParentView = root.findViewById(R.id.cl_parent_view);
        if (clParentView instanceof ViewGroup) {
            return (ViewGroup) clParentView;
        }

        return root;
    }

    /**
     * Places cl_view2 and cl_view3 side by side in a horizontal chain inside cl_parent_view. Each
     * view spans the parent's height, and its width comes from the 9:16 ratio, so with a parent
     * 1600 px tall each view is 900 px wide. The set is cloned from root, so views not touched
     * here keep their current constraints.
     */
    private void setupTopViewsConstraints() {
        try {
            ConstraintSet cs = new ConstraintSet();
            cs.clone(root);

            ViewGroup parent = root.findViewById(R.id.cl_parent_view);
            if (parent == null) {
                ABLogUtil.LOGE(TAG, "cl_parent_view not found", false, false);
                return;
            }

            View view2 = root.findViewById(R.id.cl_view2);
            View view3 = root.findViewById(R.id.cl_view3);

            if (view2 == null || view3 == null) {
                ABLogUtil.LOGE(TAG, "Top views not found", false, false);
                return;
            }

            // The END of view2 is linked to the START of view3, and view3's START to view2's END;
            // together these form the two-way link that makes a chain.
            cs.connect(R.id.cl_view2, ConstraintSet.START,
                    R.id.cl_parent_view, ConstraintSet.START);
            cs.connect(R.id.cl_view2, ConstraintSet.END,
                    R.id.cl_view3, ConstraintSet.START);
            cs.connect(R.id.cl_view2, ConstraintSet.TOP,
                    R.id.cl_parent_view, ConstraintSet.TOP);
            cs.connect(R.id.cl_view2, ConstraintSet.BOTTOM,
                    R.id.cl_parent_view, ConstraintSet.BOTTOM);

            // 0 is MATCH_CONSTRAINT, so the size is set by the constraints and the ratio instead
            // of by a fixed value.
            cs.constrainWidth(R.id.cl_view2, 0);
            cs.constrainHeight(R.id.cl_view2, 0);

            // The leading "w" makes the width the derived side, computed from the height.
            cs.setDimensionRatio(R.id.cl_view2, "w,9:16");

            cs.connect(R.id.cl_view3, ConstraintSet.START,
                    R.id.cl_view2, ConstraintSet.END);
            cs.connect(R.id.cl_view3, ConstraintSet.END,
                    R.id.cl_parent_view, ConstraintSet.END);
            cs.connect(R.id.cl_view3, ConstraintSet.TOP,
                    R.id.cl_parent_view, ConstraintSet.TOP);
            cs.connect(R.id.cl_view3, ConstraintSet.BOTTOM,
                    R.id.cl_parent_view, ConstraintSet.BOTTOM);

            cs.constrainWidth(R.id.cl_view3, 0);
            cs.constrainHeight(R.id.cl_view3, 0);

            cs.setDimensionRatio(R.id.cl_view3, "w,9:16");

            // spacing_1 on each side of the gap puts twice that between the views; only view2 gets
            // the spacing_2 bottom margin.
            cs.setMargin(R.id.cl_view2, ConstraintSet.END,
                    root.getResources().getDimensionPixelSize(R.dimen.spacing_1));
            cs.setMargin(R.id.cl_view2, ConstraintSet.BOTTOM,
                    root.getResources().getDimensionPixelSize(R.dimen.spacing_2));

            cs.setMargin(R.id.cl_view3, ConstraintSet.START,
                    root.getResources().getDimensionPixelSize(R.dimen.spacing_1));

            // A chain's style is read from its head, which is view2, the leftmost view.
            cs.setHorizontalChainStyle(R.id.cl_view2, ConstraintSet.CHAIN_SPREAD);

            cs.applyTo(root);
            ABLogUtil.LOGI(TAG, "Top views constraints applied", false);

        } catch (Exception e) {
            ABLogUtil.LOGE(TAG, "Error setting up top views constraints: " + e.getMessage(), false, false);
        }
    }

    /**
     * Every branch returns the argument unchanged; the id and parent check only adds a log line
     * for a top window inside cl_parent_view.
     */
    private View findRealExpandTarget(View view) {
        if (view.getId() == R.id.cl_view2 || view.getId() == R.id.cl_view3) {
            View parent = (View) view.getParent();
            if (parent != null && parent.getId() == R.id.cl_parent_view) {
                ABLogUtil.LOGI(TAG, "Clicked on top window, returning itself", false);
            }
        }

        return view;
    }

    /**
     * True from a successful expand until the next restore.
     */
    public boolean isExpanded() {
        return expandedView != null;
    }
}
