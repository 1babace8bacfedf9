// Stand-in for ExoPlayer's TrackSelectionDialogBuilder (com.google.android.exoplayer2.ui): a plain AlertDialog
// listing one renderer's tracks; picking one reports it as the selection override.
package com.google.android.exoplayer2.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector.SelectionOverride;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector.MappedTrackInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TrackSelectionDialogBuilder {
    public interface DialogCallback {
        void onTracksSelected(boolean isDisabled, List<SelectionOverride> overrides);
    }

    private final Context context;
    private final CharSequence title;
    @Nullable
    private final MappedTrackInfo mappedTrackInfo;
    private final int rendererIndex;
    private final DialogCallback callback;
    private TrackNameProvider trackNameProvider =
            format -> format.width + "x" + format.height + ", " + format.bitrate + " bps";
    @Nullable
    private SelectionOverride override;

    public TrackSelectionDialogBuilder(Context context, CharSequence title, @Nullable MappedTrackInfo mappedTrackInfo,
            int rendererIndex, DialogCallback callback) {
        this.context = context;
        this.title = title;
        this.mappedTrackInfo = mappedTrackInfo;
        this.rendererIndex = rendererIndex;
        this.callback = callback;
    }

    public TrackSelectionDialogBuilder setTrackNameProvider(TrackNameProvider trackNameProvider) {
        this.trackNameProvider = trackNameProvider;
        return this;
    }

    /** The override shown as chosen when the dialog opens; null shows none. */
    public TrackSelectionDialogBuilder setOverride(@Nullable SelectionOverride override) {
        this.override = override;
        return this;
    }

    // The list lets one track be picked at a time, which is what false asks for; true is not offered here.
    public TrackSelectionDialogBuilder setAllowMultipleOverrides(boolean allowMultipleOverrides) {
        return this;
    }

    public Dialog build() {
        List<CharSequence> names = new ArrayList<>();
        List<SelectionOverride> choices = new ArrayList<>();
        int checked = -1;
        if (mappedTrackInfo != null && rendererIndex < mappedTrackInfo.getRendererCount()) {
            TrackGroupArray groups = mappedTrackInfo.getTrackGroups(rendererIndex);
            for (int g = 0; g < groups.length; g++) {
                TrackGroup group = groups.get(g);
                for (int t = 0; t < group.length; t++) {
                    Format format = group.getFormat(t);
                    SelectionOverride choice = new SelectionOverride(g, t);
                    // Only a one-track override can match, so an override of several tracks shows
                    // nothing checked.
                    if (choice.equals(override)) {
                        checked = choices.size();
                    }
                    names.add(trackNameProvider.getTrackName(format));
                    choices.add(choice);
                }
            }
        }
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setSingleChoiceItems(names.toArray(new CharSequence[0]), checked, (dialog, which) -> {
                    dialog.dismiss();
                    // Always reports enabled; unlike ExoPlayer's dialog, there is no Disabled or
                    // Default choice to clear the override.
                    callback.onTracksSelected(false, Collections.singletonList(choices.get(which)));
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
