/*
 * Concrete binding for the language switch layout. It holds no variables, and its only work is
 * writing three string resources as the titles of the toolbar and the two item cards. Child
 * changes and invalidation set bits in mDirtyFlags and request a rebind. executeBindings clears
 * the bits under the lock, writes the titles when the invalidation bit is set and then flushes the
 * three children. The constructor maps five slots and ends with invalidateAll, so the titles are
 * written on the first pass.
 */
package com.alralio.ou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alralio.ou.BR;
import com.alralio.ou.R;

public class ActivityLanguageSwitchBindingImpl extends ActivityLanguageSwitchBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: root relative layout 0, linear layout 1, toolbar 2, and the English and
        // Myanmar cards 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The toolbar is included directly in the root view (index 0).
        sIncludes.setIncludes(0, 
            new String[] {"main_toolbar_layout"},
            new int[] {2},
            new int[] {com.alralio.ou.R.layout.main_toolbar_layout});
        // Both cards use the same layout inside the linear layout at index 1; separate slots 3 and
        // 4 give each its own binding instance.
        sIncludes.setIncludes(1, 
            new String[] {"lang_switch_item_card_layout", "lang_switch_item_card_layout"},
            new int[] {3, 4},
            new int[] {com.alralio.ou.R.layout.lang_switch_item_card_layout,
                com.alralio.ou.R.layout.lang_switch_item_card_layout});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public ActivityLanguageSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityLanguageSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 matches the three ids dispatched in onFieldChange.
        super(bindingComponent, root, 3
            , (com.alralio.ou.databinding.MainToolbarLayoutBinding) bindings[2]
            , (com.alralio.ou.databinding.LangSwitchItemCardLayoutBinding) bindings[3]
            , (com.alralio.ou.databinding.LangSwitchItemCardLayoutBinding) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit executeBindings tests, so the titles are rewritten on each
                // full invalidation and not otherwise.
                mDirtyFlags = 0x8L;
        }
        langSwitchBar.invalidateAll();
        langSwitchEng.invalidateAll();
        langSwitchMya.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (langSwitchBar.hasPendingBindings()) {
            return true;
        }
        if (langSwitchEng.hasPendingBindings()) {
            return true;
        }
        if (langSwitchMya.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Accepts every id and ignores the value; nothing is stored.
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        langSwitchBar.setLifecycleOwner(lifecycleOwner);
        langSwitchEng.setLifecycleOwner(lifecycleOwner);
        langSwitchMya.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 1 is the Myanmar card and id 2 the English card, the reverse of field order; the ids
        // and bits 0x2 and 0x4 must stay paired this way.
        switch (localFieldId) {
            case 0 :
                return onChangeLangSwitchBar((com.alralio.ou.databinding.MainToolbarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLangSwitchMya((com.alralio.ou.databinding.LangSwitchItemCardLayoutBinding) object, fieldId);
            case 2 :
                return onChangeLangSwitchEng((com.alralio.ou.databinding.LangSwitchItemCardLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLangSwitchBar(com.alralio.ou.databinding.MainToolbarLayoutBinding LangSwitchBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Marks this binding dirty, so hasPendingBindings reports true until the next
                    // pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLangSwitchMya(com.alralio.ou.databinding.LangSwitchItemCardLayoutBinding LangSwitchMya, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLangSwitchEng(com.alralio.ou.databinding.LangSwitchItemCardLayoutBinding LangSwitchEng, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Same copy-and-clear under the lock as in the other bindings, so concurrent marks are
            // kept for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String langSwitchMyaTitleAndroidStringMyanmar = null;
        java.lang.String langSwitchEngTitleAndroidStringEnglish = null;
        java.lang.String langSwitchBarTitleAndroidStringLanguage = null;

        // Strings come from the root view's resources, so they follow that context's configuration
        // at the time of the pass.
        if ((dirtyFlags & 0x8L) != 0) {

                // read @string/english
                langSwitchEngTitleAndroidStringEnglish = getRoot().getResources().getString(R.string.english);
                // read @string/myanmar
                langSwitchMyaTitleAndroidStringMyanmar = getRoot().getResources().getString(R.string.myanmar);
                // read @string/language
                langSwitchBarTitleAndroidStringLanguage = getRoot().getResources().getString(R.string.language);

            this.langSwitchBar.setTitle(langSwitchBarTitleAndroidStringLanguage);
            this.langSwitchEng.setTitle(langSwitchEngTitleAndroidStringEnglish);
            this.langSwitchMya.setTitle(langSwitchMyaTitleAndroidStringMyanmar);
        }
        // Children are flushed on every pass, so the titles set above take effect in the same
        // frame.
        ViewDataBinding.executeBindingsOn(langSwitchBar);
        ViewDataBinding.executeBindingsOn(langSwitchEng);
        ViewDataBinding.executeBindingsOn(langSwitchMya);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): langSwitchBar
        flag 1 (0x2L): langSwitchMya
        flag 2 (0x4L): langSwitchEng
        flag 3 (0x8L): null
    flag mapping end*/
}
