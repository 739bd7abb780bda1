/*
 * Forwards seek bar events to one of two fragment types, chosen by mode: 0 means
 * StatisticTransformationExampleFragment, any other value StatisticTransformationFragment.
 * Starting a drag stops that fragment's playback, moving updates the shown image or reveal, and
 * releasing starts playback again. host must match the mode, otherwise the casts throw
 * ClassCastException.
 */
package com.solnevik.facialyoga.page.tuibian;

import android.widget.SeekBar;

import com.solnevik.core.BaseFragment;
import com.solnevik.report.thinkingdata.ThinkingDataReporter;

public final class SeekBarProgressListener implements SeekBar.OnSeekBarChangeListener {
    public final BaseFragment host;
    public final int mode;

    public SeekBarProgressListener(BaseFragment baseFragment, int mode) {
        this.mode = mode;
        this.host = baseFragment;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser is not checked, so programmatic progress changes are handled the same way as
        // drags.
        int mode = this.mode;
        BaseFragment baseFragment = this.host;
        switch (mode) {
            case 0:
                StatisticTransformationExampleFragment statisticTransformationExampleFragment = (StatisticTransformationExampleFragment) baseFragment;
                statisticTransformationExampleFragment.progress = progress;
                // Dividing by 100 turns progress 37 into an overlay fraction of 0.37; values above
                // 100 end at 1 inside setProgress.
                statisticTransformationExampleFragment.getBinding().overlayImageView.setProgress(progress / 100.0f);
                return;
            default:
                StatisticTransformationFragment statisticTransformationFragment = (StatisticTransformationFragment) baseFragment;
                // Other modes pass the raw progress value to showImageAt.
                StatisticTransformationFragment.Companion.showImageAt(statisticTransformationFragment, progress);
                return;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        int mode = this.mode;
        BaseFragment baseFragment = this.host;
        switch (mode) {
            case 0:
                ((StatisticTransformationExampleFragment) baseFragment).stopPlay();
                return;
            default:
                // Only this mode records a UI click event when dragging begins, before pausing.
                ThinkingDataReporter.trackUIClick("蜕变播放页-进度条", null);
                ((StatisticTransformationFragment) baseFragment).pausePlay();
                return;
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        int mode = this.mode;
        BaseFragment baseFragment = this.host;
        switch (mode) {
            case 0:
                ((StatisticTransformationExampleFragment) baseFragment).startPlay();
                return;
            default:
                ((StatisticTransformationFragment) baseFragment).startPlay();
                return;
        }
    }
}
