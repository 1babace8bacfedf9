/*
 * Concrete binding that shows one live video's image and English name in a card. setLiveVideo
 * stores the item and sets bit 0x1, and invalidateAll sets bit 0x2. When either bit is set,
 * executeBindings reads nameEn and image from the item and pushes them into the image view through
 * BindingAdapter.setImageUrl and into the text view. The last bound image URL is kept in
 * mOldLiveVideoImage, so the adapter receives the previous and the new URL on each pass.
 */
package com.alralio.ou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.alralio.ou.BR;
import com.alralio.ou.R;
import com.alralio.ou.adapter.BindingAdapter;
import com.alralio.ou.data.model.LivesResponse;

public class LiveVideoCardLayoutBindingImpl extends LiveVideoCardLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The frame and share button carry ids but no binding expression, so they are mapped by id
        // into slots 3 and 4, after tagged slots 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.liveVideoFrame, 3);
        sViewsWithIds.put(R.id.live_share_btn, 4);
    }
    // image URL bound in the previous pass
    public String mOldLiveVideoImage;
    // views
    @NonNull
    public final MaterialCardView mboundView0;
    @NonNull
    public final MaterialTextView mboundView2;

    public LiveVideoCardLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: 0 card root, 1 image, 2 name text, 3 frame, 4 share button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LiveVideoCardLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters: index 4 is the button, 3 the frame and 1 the image, matching the
        // sViewsWithIds entries and the tagged views.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[4]
            , (LinearLayout) bindings[3]
            , (ImageView) bindings[1]
            );
        // Only the tagged views have their tags cleared here; the id-mapped frame and button are
        // not touched.
        this.liveVideoImg.setTag(null);
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside mask 0x3, so the first pass binds the image and name even
                // before an item is set.
                mDirtyFlags = 0x2L;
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
        if (BR.liveVideo == variableId) {
            setLiveVideo((LivesResponse.LiveData.LiveVideo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLiveVideo(@Nullable LivesResponse.LiveData.LiveVideo LiveVideo) {
        this.mLiveVideo = LiveVideo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.liveVideo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps a setLiveVideo during this pass
            // queued for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LivesResponse.LiveData.LiveVideo liveVideo = mLiveVideo;
        String liveVideoImg = null;
        String liveVideoNameEn = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves both strings null, so the text is cleared and the adapter
                // gets null as the new URL.
                if (liveVideo != null) {
                    // read liveVideo.nameEn
                    liveVideoNameEn = liveVideo.getNameEn();
                    // read liveVideo.image
                    liveVideoImg = liveVideo.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The old URL comes before the new one, so the adapter can compare the two values.
            BindingAdapter.setImageUrl(this.liveVideoImg, mOldLiveVideoImage, null, liveVideoImg, null);
            TextViewBindingAdapter.setText(this.mboundView2, liveVideoNameEn);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Stored after the adapter call so the next pass's old value is this pass's new one;
            // for example, the first pass sends old null and new "a", and the next sends old "a".
            mOldLiveVideoImage = liveVideoImg;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): liveVideo
        flag 1 (0x2L): null
    flag mapping end*/
}
