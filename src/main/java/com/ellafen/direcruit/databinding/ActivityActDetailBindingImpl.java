/*
 * Concrete binding for activity_act_detail that ties the loading flag to the visibility of the
 * included title bar. Two dirty bits track state: setLoading sets 0x1 and invalidateAll sets 0x2.
 * executeBindings acts when either bit is set, reads mLoading and shows or hides the title bar
 * root. The title bar is a contained binding, so invalidation, pending checks, the lifecycle owner
 * and each binding pass are passed on to it after this layout's own work.
 */
package com.ellafen.direcruit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityActDetailBindingImpl extends ActivityActDetailBinding {

	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;

	static {
		// There are four slots: the root at 0, the title bar include at 1, the web view at 2 and
		// the progress bar at 3. The constructor's casts depend on this order.
		sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
		sIncludes.setIncludes(0,
				new String[]{"business_include_title_bar_theme"},
				new int[]{1},
				new int[]{com.ellafen.direcruit.R.layout.business_include_title_bar_theme});
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(com.ellafen.direcruit.R.id.webView, 2);
		sViewsWithIds.put(com.ellafen.direcruit.R.id.progress_bar_load, 3);
	}

	@Nullable
	private final com.ellafen.business.databinding.BusinessIncludeTitleBarThemeBinding titleBarBinding;
	@NonNull
	private final android.widget.LinearLayout rootLayout;
	private long mDirtyFlags = -1L;

	public ActivityActDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	private ActivityActDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The progress bar comes from slot 3 and the web view from slot 2, which is the reverse of
		// the order of the parent's parameters.
		super(bindingComponent, root, 0
				, (android.widget.ProgressBar) bindings[3]
				, (com.github.lzyzsd.jsbridge.BridgeWebView) bindings[2]
		);
		this.titleBarBinding = (com.ellafen.business.databinding.BusinessIncludeTitleBarThemeBinding) bindings[1];
		setContainedBinding(this.titleBarBinding);
		// The root is kept in a private field here because the parent class exposes no field for
		// it.
		this.rootLayout = (android.widget.LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Sets only the full-rebind bit. Because 0x2 lies inside the 0x3 mask, the next pass
			// reapplies the visibility even though loading did not change.
			mDirtyFlags = 0x2L;
		}
		titleBarBinding.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (titleBarBinding.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// The same id is sent to notifyPropertyChanged in setLoading. A null variable throws
		// NullPointerException when it is unboxed, and any other id returns false.
		if (26 == variableId) {
			setLoading((Boolean) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setLoading(boolean Loading) {
		this.mLoading = Loading;
		synchronized (this) {
			// OR-ed in so that a pending 0x2 full-rebind bit is kept.
			mDirtyFlags |= 0x1L;
		}
		// Notifies property listeners first, then requests a pass that runs executeBindings.
		notifyPropertyChanged(26);
		super.requestRebind();
	}

	@Override
	public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		titleBarBinding.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// The flags are copied and cleared under the lock, so a setLoading call during the pass
		// sets its bit again and is not lost.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		boolean loading = mLoading;
		int androidxDatabindingViewDataBindingSafeUnboxLoadingViewGONEViewVISIBLE = 0;

		// Example: after construction the flags are 0x2, and 0x2 & 0x3 gives 0x2, so with loading
		// false the title bar is made VISIBLE. A later setLoading(true) sets 0x1, and the title
		// bar becomes GONE.
		if ((dirtyFlags & 0x3L) != 0) {
				// the title bar is hidden while the flag is set
				androidxDatabindingViewDataBindingSafeUnboxLoadingViewGONEViewVISIBLE = ((loading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
		}
		if ((dirtyFlags & 0x3L) != 0) {
			this.titleBarBinding.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxLoadingViewGONEViewVISIBLE);
		}
		// Runs after the visibility change, so the include updates in the same pass.
		androidx.databinding.ViewDataBinding.executeBindingsOn(titleBarBinding);
	}
}
