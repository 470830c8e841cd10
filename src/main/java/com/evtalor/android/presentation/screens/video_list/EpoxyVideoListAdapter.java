/*
 * Wraps a callback through which a chosen video is reported to the owner of this adapter.
 */
package com.evtalor.android.presentation.screens.video_list;

import com.evtalor.android.data.models.custom.VideoWrapper;

public class EpoxyVideoListAdapter {

    private final EpoxyVideoListAdapter.Callback mCallback;

    public EpoxyVideoListAdapter(EpoxyVideoListAdapter.Callback callback) {
        mCallback = callback;
    }

    public interface Callback {
        void onItemClick(VideoWrapper video);
    }
}
