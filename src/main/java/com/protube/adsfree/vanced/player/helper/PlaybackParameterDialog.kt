package com.protube.adsfree.vanced.player.helper

// Holds the chosen tempo, pitch and skip-silence values and hands them to the callback on confirm.
class PlaybackParameterDialog(
    @JvmField var tempo: Float,
    @JvmField var pitch: Float,
    @JvmField var skipSilence: Boolean,
    private val callback: Callback?
) {
    fun interface Callback {
        fun onPlaybackParameterChanged(tempo: Float, pitch: Float, skipSilence: Boolean)
    }

    fun handleDialogClick() {
        callback?.onPlaybackParameterChanged(tempo, pitch, skipSilence)
    }
}
