/*
 * Finds the layout's views in one pass over the tree and passes them to
 * PinValidationLayoutBinding. No variables or observable fields are bound, so the rebinding
 * machinery only sets, checks and clears a single dirty flag under the object's lock.
 */
package com.syremex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.R;

public class PinValidationLayoutBindingImpl extends PinValidationLayoutBinding  {

    /**
     * Null because the layout includes no other layouts, so mapBindings has nothing extra to merge
     * in.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its slot in the bindings array, slots 1 to 8; slot 0 holds the
     * root, which the constructor casts to RelativeLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_enter, 1);
        sViewsWithIds.put(R.id.edt_pin_PinValidationLayout, 2);
        sViewsWithIds.put(R.id.txt_confirm, 3);
        sViewsWithIds.put(R.id.edt_confirmPin_PinValidationLayout, 4);
        sViewsWithIds.put(R.id.vertical_view, 5);
        sViewsWithIds.put(R.id.horizontal_view, 6);
        sViewsWithIds.put(R.id.btn_close_PinValidationLayout, 7);
        sViewsWithIds.put(R.id.btn_save_PinValidationLayout, 8);
    }

    public PinValidationLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The value 9 sizes the bindings array: one root slot plus the eight ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PinValidationLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.view.View) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        // Clears the tag left on the root view, and setRootTag then records this binding on that
        // root.
        this.rootPinValidationLayout.setTag(null);
        setRootTag(root);
        // A new binding starts fully dirty, so a rebind is requested right away.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses; assigning it replaces the all-ones
                // starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones value a binding has
            // before its constructor runs invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is stored, and every call reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed because the local field count is 0, so no change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the same lock as invalidateAll, so a concurrent
        // invalidation is not lost; no view values are set from them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
