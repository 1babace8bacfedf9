/*
 * Implements the episode card binding by mapping the inflated card's views and pushing the bound
 * episode's name, image and download state onto them. setEpisode and invalidateAll set bits in
 * mDirtyFlags under the instance lock and request a rebind, and executeBindings later swaps the
 * mask to zero and applies the changes. In one pass the episode's download state chooses the
 * download button's icon tint, the image URL goes to the image adapter along with the previous
 * URL, and the name becomes the title text. The previous image URL is held in a field between
 * passes.
 */
package com.alralio.ou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alralio.ou.BR;
import com.alralio.ou.R;

public class EpisodeCardLayoutBindingImpl extends EpisodeCardLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slots 4 to 6 are found by id; slots 0 to 3 (card, image, title, download button)
        // are found by tag, so the 7-slot array covers indices 0 to 6.
        sViewsWithIds.put(R.id.episodeImageFrame, 4);
        sViewsWithIds.put(R.id.episodePlayBtn, 5);
        sViewsWithIds.put(R.id.episodeSubTitle, 6);
    }
    @NonNull
    public final com.google.android.material.card.MaterialCardView mboundView0;

    // old vars
    public String mOldEpisodeImage;
    /**
     * Bit 0x1 marks an episode change and 0x2 a full refresh; the initial -1 sets every bit, so a
     * rebind is pending from construction.
     */
    public  long mDirtyFlags = -1L;

    public EpisodeCardLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 7-slot array from the root hierarchy using the id table and the
        // view tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public EpisodeCardLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Clears the tags that let mapBindings find the download button, image, title and card
        // root.
        this.episodeDownloadBtn.setTag(null);
        this.episodeImage.setTag(null);
        this.episodeTitle.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with 0x2, which alone satisfies the 0x3 check in
                // executeBindings and refreshes the tint, image and title.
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
        // Variable id BR.episode is the episode variable; other ids return false.
        if (BR.episode == variableId) {
            setEpisode((com.alralio.ou.data.model.EpisodeResponse.Episode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEpisode(@Nullable com.alralio.ou.data.model.EpisodeResponse.Episode Episode) {
        this.mEpisode = Episode;
        synchronized(this) {
            // ORing preserves a pending 0x2, so invalidateAll followed by setEpisode yields 0x3
            // and is handled in one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.episode);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the mask under the lock, so a setEpisode during the pass raises a new
        // bit and schedules another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String episodeName = null;
        // Set only inside the 0x3 branch and used only inside the matching branch below; with a
        // null episode isDownloadItem stays false, so the tint resolves to R.color.colorWhite.
        int episodeDownloadBtnIconTint = 0;
        boolean episodeIsDownloadItem = false;
        java.lang.String episodeImage = null;
        // Reads mEpisode once, so every value in this pass comes from the same object.
        com.alralio.ou.data.model.EpisodeResponse.Episode episode = mEpisode;

        if ((dirtyFlags & 0x3L) != 0) {



                if (episode != null) {
                    // read episode.name
                    episodeName = episode.getName();
                    // read episode.isDownloadItem
                    episodeIsDownloadItem = episode.isDownloadItem();
                    // read episode.image
                    episodeImage = episode.getImage();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(episodeIsDownloadItem) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // downloaded episodes get the primary colour on the download button
                episodeDownloadBtnIconTint = getColorFromResource(episodeDownloadBtn, episodeIsDownloadItem ? R.color.colorPrimary : R.color.colorWhite);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setIconTint takes a ColorStateList, so the resolved color int is wrapped in one
            // before it is applied.
            this.episodeDownloadBtn.setIconTint(androidx.databinding.adapters.Converters.convertColorToColorStateList(episodeDownloadBtnIconTint));
            // Passes the previous pass's URL, null on the first pass, together with the new one.
            com.alralio.ou.adapter.BindingAdapter.setImageUrl(this.episodeImage, mOldEpisodeImage, null, episodeImage, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.episodeTitle, episodeName);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Stored after the adapter call so the next pass treats this pass's URL as the old
            // one.
            mOldEpisodeImage = episodeImage;
        }
    }
}
