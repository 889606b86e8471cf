/*
 * Concrete binding for finish_task_layout. It maps the layout's eight views by index and passes
 * them to the superclass. It keeps a dirty-flag word, but has no variables or observed fields to
 * react to. The constructor calls invalidateAll, which sets bit 0x1 and requests a rebind.
 * executeBindings only clears the flags, so hasPendingBindings becomes false after the first pass.
 */
package com.syremex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syremex.R;

public class FinishTaskLayoutBindingImpl extends FinishTaskLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Seven ids go to slots 1 to 7. Slot 0 is the root relative layout, whose tag the
        // constructor clears.
        sViewsWithIds.put(R.id.rlTopLayout, 1);
        sViewsWithIds.put(R.id.btn_cancel_FinishTask, 2);
        sViewsWithIds.put(R.id.txt_guide_FinishTask, 3);
        sViewsWithIds.put(R.id.txt_emptyChecklist_FinishTask, 4);
        sViewsWithIds.put(R.id.listView_FinishTask, 5);
        sViewsWithIds.put(R.id.btn_save_FinishTaskLayout, 6);
        sViewsWithIds.put(R.id.txt_footer, 7);
    }
    // runtime flag
    private long mDirtyFlags = -1L;

    public FinishTaskLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count, covering indices 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FinishTaskLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: this layout watches no observable, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.rootFinishTask.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. There are no expressions to apply, so
            // the copy is not used afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
